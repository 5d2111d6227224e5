/*
 * Builds the confirmation card that asks whether to delete a calendar note. The answer buttons act
 * on shared screen state rather than returning a result. Both buttons reset the shared delete
 * flag. "Yes" also asks calendar_note_viewModel to delete the note, choosing the deletion path
 * from utils.APPTHEME. The card holds only the status-bar colour, the view model and the
 * selected-year state that the caller supplies, and it reads the note's id or date from shared
 * variables when clicked.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel

 /**
  * statuebarColor is a packed ARGB Int, wrapped in Color(...) for the confirm button, so the
  * caller must pass a colour int rather than a resource id.
  */
 class CalendarNoteCard(statuebarColor: Int, calendarNote: calendar_note_viewModel, festivalYear: MutableState<Int>) {

    val statuebarColor = statuebarColor
    val calendarNote = calendarNote
    val festivalYear = festivalYear
    @Composable
    operator fun invoke(){
        // The size is fixed at 320 by 150 dp, so a long translated prompt has to fit in that
        // height together with the button row.
        Card(
            modifier = Modifier
                .height(150.dp)
                .width(320.dp)
        ) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                // getNonScaledSp keeps the prompt at utils.default_fontSize regardless of the
                // system font scale, which helps it stay inside the fixed-height card.
                Text(
                    text = stringResource(id = R.string.label_do_you_want_delete_this_notes),
                    modifier = Modifier.padding(start = 9.dp, end = 9.dp), fontSize = utils.default_fontSize.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )

                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.Top) {
                    // "No" only resets the shared delete flag and leaves the stored notes
                    // untouched.
                    OutlinedButton(
                        onClick = {
                            delete.value = false
                        },
                        modifier = Modifier.padding(10.dp),
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_no),
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                    }
                    // The flag is reset before deletion, so the reset happens even if the delete
                    // call fails. When APPTHEME is 8 the note is removed by noteUpdateId. For any
                    // other value it is removed by dater, month and the selected festivalYear, so
                    // those shared values must already describe the note before this button is
                    // pressed.
                    Button(
                        onClick = {
                            delete.value = false
                            if (utils.APPTHEME==8)
                                calendarNote.delete_note_byId(noteUpdateId)
                            else
                                calendarNote.delete_note(
                                    dater,
                                    month,
                                    festivalYear.value
                                )

                        },
                        modifier = Modifier.padding(10.dp),
                        colors = ButtonDefaults.buttonColors(Color(statuebarColor)),
                        shape = RoundedCornerShape(10.dp)
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_yes),
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                    }

                }
            }
        }
    }
}
