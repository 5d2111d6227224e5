package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.window.SecureFlagPolicy
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.calendar_notes
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.myCustomFont
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel
import java.util.Calendar

/**
 * Dialog for adding, editing or deleting the note of the selected calendar day.
 */
@Composable
internal fun calendar_UI(
    mainActivity: MainActivity,
    theme: Color,
    statuebarColor: Int,
    monthsup: String,
    festivalyear: MutableState<Int>,
    calendarNote: calendar_note_viewModel,
    tabTextSize: Int,
    mopTextSize: Int,
    tabTitleFieldWidth: Dp,
    mopTitleFieldWidth: Dp,
    tabDescFieldHeight: Dp,
    mopDescFieldHeight: Dp
) {
    // The dialog lives only while alert_displayer is true. Every way out (outside tap, back press,
    // close icon, save, delete) sets it false rather than closing the dialog directly.
    if (alert_displayer.value) {

        Dialog(onDismissRequest = {
            alert_displayer.value = false
           },
            properties = DialogProperties( dismissOnBackPress = true, dismissOnClickOutside = true, decorFitsSystemWindows = true, securePolicy = SecureFlagPolicy.Inherit ))
        {

            Column (
                modifier = Modifier
                    .wrapContentHeight()
                    .background(Color.White),

                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                ) {
                    // If a note already exists for this day and the theme is not 8, the header
                    // reads "Edit Notes". Theme 8 always shows the date, and so does a day without
                    // a note.
                    if (calendarNote.check_note(dater, month, festivalyear.value)){
                        Text(
                            if (utils.APPTHEME == 8) "${dater.toString()} - $monthsup - ${festivalyear.value}" else "Edit Notes",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(10.dp),
                            textAlign = TextAlign.Center,
                            color = Color.Black,
                            fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),

                            fontWeight = FontWeight.Bold,
                        )
                    }else {
                        Text(
                            "${dater.toString()} - $monthsup - ${festivalyear.value} ",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(10.dp),
                            textAlign = TextAlign.Center,
                            color = Color.Black,
                            fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                    }
                    // Closing here only hides the dialog. Title and description are not reset, so
                    // a draft is still there when the dialog opens again.
                    Icon(
                        painter = painterResource(id = R.drawable.close),
                        "",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .rotate(45f).padding(8.dp).clickable {
                                alert_displayer.value = false
                            },
                    )

                }

                Box(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 0.dp, top = 0.dp, end = 5.dp)){
                    Text(stringResource(R.string.label_title),modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = if (TabDevice(mainActivity)) 50.dp else 30.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp)

                    // The "/ 25" counter matches the limit in the title's onValueChange, which
                    // accepts at most 25 characters.
                    Text("${calendar_title.value.length} / 25",
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.align(Alignment.CenterEnd).padding(end=40.dp),
                        color = Color.LightGray,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = 8.nonScaledSp
                    )
                }

                Spacer(Modifier.padding(6.dp))
                Column {


                    // The border tint is theme at 20% alpha laid over white, which gives an opaque
                    // pale colour. For example, pure blue (0,0,255) becomes (204,204,255). Focused
                    // and unfocused borders are the same, so focus does not change the border.
                    OutlinedTextField(
                        value = calendar_title.value,
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp,
                            fontFamily = myCustomFont
                        ),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = theme.copy(alpha = 0.2f).compositeOver(Color.White),
                            unfocusedBorderColor = theme.copy(alpha = 0.2f).compositeOver(Color.White),
                        ),

                        placeholder = {

                        },
                        onValueChange = { if (it.length<26)calendar_title.value = it },
                        singleLine = true,
                        modifier = Modifier
                            .background(Color(android.graphics.Color.parseColor("#FFFFFF")))
                            .width(if (TabDevice(mainActivity)) tabTitleFieldWidth else mopTitleFieldWidth)
                    )
                }

                Column {
                    Text(stringResource(R.string.label_description),modifier = Modifier.padding(top = 13.dp),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp)

                    Spacer(Modifier.padding(6.dp))
                    OutlinedTextField(

                        value = calendar_noter.value,
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontSize = if (TabDevice(mainActivity)) tabTextSize.nonScaledSp else mopTextSize.nonScaledSp,
                            fontFamily = myCustomFont
                        ),
                        colors = TextFieldDefaults.outlinedTextFieldColors(
                            focusedBorderColor = theme.copy(alpha = 0.2f).compositeOver(Color.White),
                            unfocusedBorderColor = theme.copy(alpha = 0.2f).compositeOver(Color.White),
                        ),
                        placeholder = {

                        },
                        onValueChange = { calendar_noter.value = it },
                        shape = RoundedCornerShape(if (utils.APPTHEME == 8) 5.dp else 10.dp),
                        modifier = Modifier
                            .background(Color(android.graphics.Color.parseColor("#FFFFFF")))
                            .height(if (TabDevice(mainActivity)) tabDescFieldHeight else mopDescFieldHeight)
                            .width(if (TabDevice(mainActivity)) tabTitleFieldWidth else mopTitleFieldWidth)
                            .clip(RoundedCornerShape(if (utils.APPTHEME == 8) 5.dp else 10.dp))
                    )
                }

                Spacer(Modifier.padding(9.dp))

                // Theme 8 fills the button with theme. Other themes use statuebarColor, an ARGB
                // Int that Color(Int) converts.
                OutlinedButton(
                    border = BorderStroke(1.dp, Color.White),
                    shape = RoundedCornerShape(if (utils.APPTHEME == 8) 5.dp else 10.dp),
                    colors = ButtonDefaults.buttonColors(
                        if (utils.APPTHEME == 8) theme else Color(statuebarColor),
                    ),
                    onClick = {
                        val cal = Calendar.getInstance()
                        cal[Calendar.MONTH] = monthlist.indexOf(monthsup)
                        cal[Calendar.YEAR] = festivalyear.value
                        cal[Calendar.DAY_OF_MONTH] = dater

                        val notes = calendar_notes(0, dater, month, festivalyear.value, calendar_title.value.trim(), calendar_noter.value.trim(), cal.timeInMillis)

                        if (calendar_noter.value.isNullOrEmpty() || calendar_noter.value.isBlank()) {
                            // Description is checked before title, so when both are blank only the
                            // description message appears. isBlank also catches empty and
                            // whitespace-only text. The stored values are trimmed.
                            utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_please_enter_description))
                        }else if (calendar_title.value.isNullOrEmpty() || calendar_title.value.isBlank()) {
                            utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.label_please_enter_title))

                        } else {

                            // Theme 8 decides by updateNoteOrAddNoteView: 0 inserts a new row, any
                            // other value updates the row with noteUpdateId. Other themes keep one
                            // note per day and pick update or insert by looking the day up.
                            if (utils.APPTHEME == 8 ){
                                if (updateNoteOrAddNoteView == 0) {

                                    calendarNote.insertdata(notes)

                                } else {
                                    calendarNote.update_note_by_notesId(noteUpdateId, calendar_noter.value.trim(), calendar_title.value.trim())

                                }
                                // The dialog is hidden and the fields are cleared only after a
                                // save passes validation. A failed check leaves the dialog open
                                // with the text in place.
                                alert_displayer.value = false
                                calendar_noter.value = ""
                                calendar_title.value = ""
                            }else{
                                if (!calendarNote.check_note(dater,month,festivalyear.value)){
                                    calendarNote.insertdata(notes)

                                }else{
                                    calendarNote.update_note(dater,month,festivalyear.value,calendar_noter.value.trim(), calendar_title.value.trim())

                                }
                                alert_displayer.value = false
                                calendar_noter.value = ""
                                calendar_title.value = ""
                            }

                        }

                    },
                ) {

                    Text(
                        stringResource(R.string.label_save),
                        color = Color.White,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                }
                // With theme 8, Delete appears only in edit mode (updateNoteOrAddNoteView == 1)
                // and removes the note by noteUpdateId.
                if (utils.APPTHEME == 8){
                    if (updateNoteOrAddNoteView == 1){
                        OutlinedButton(
                            onClick = {
                                if (utils.APPTHEME == 8 ){
                                    calendarNote.delete_note_byId(noteUpdateId)

                                }else{
                                    calendarNote.delete_note(dater,month,festivalyear.value)
                                }

                                alert_displayer.value = false
                            },
                        ) {

                            Text(stringResource(R.string.label_delete),
                                color = Color.Red,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )
                        }
                    }
                } else {
                    // With other themes, Delete appears only when a note exists for this day,
                    // month and year, and it removes that day's note.
                    if (calendarNote.check_note(dater,month,festivalyear.value)){

                        OutlinedButton(
                            onClick = {
                                calendarNote.delete_note(dater,month,festivalyear.value)
                                alert_displayer.value = false
                            },
                        ) {

                            Text(stringResource(R.string.label_delete),
                                color = Color.Red,
                                fontFamily = FontFamily(Font(R.font.regular)),
                            )
                        }
                    }
                }

                // Deleting hides the dialog but does not clear calendar_title or calendar_noter.
                Spacer(Modifier.padding(10.dp))
            }

        }

    }
}
