/*
 * Draws the mark-as-read toggle for the question at newIndex in checklist, and markasreadIcon
 * decides which icon appears. A click writes the new flag through localdbQuestion, then reloads
 * markasreadIcon from the same store, so the icon shows the stored status rather than the intended
 * one. Marking also sets startAnimation and toastmessage for the caller to react to, while
 * unmarking shows a Toast itself.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.content.Context
import android.widget.Toast

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

@Composable
fun QuestionAnswerCheckIcon(
    markasreadIcon: MutableState<Boolean>,
    checkedState: Boolean,
    checklist: List<questionpage>,
    localdbQuestion: dbviewmodel_question_page,
    mainActivity: MainActivity,
    context: Context,
    newIndex: MutableIntState,
    startAnimation: MutableState<Boolean>,
    toastmessage: MutableState<String>,
) {
    // False means unread, so this branch offers marking and the else branch offers unmarking.
    if (markasreadIcon.value == false) {
        Icon(
            painter = painterResource(id = R.drawable.check_story),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .clickable {
                    // newIndex must be a valid position in checklist at click time, or the lookup
                    // throws IndexOutOfBoundsException.
                    localdbQuestion.get_markasread_update(
                        true,
                        checklist[newIndex.intValue].questionId
                    )
                    adshow.value = false
                    startAnimation.value = true
                    toastmessage.value = "Marked as Read"
                    // Reading the status back rather than assigning true keeps the icon in step
                    // with what the store reports.
                    markasreadIcon.value = localdbQuestion.getMarkasReadStatus(
                        checklist[newIndex.intValue].questionId
                    )
                },
            tint = if (checkedState) {
                Color.White
            } else {
                Color.DarkGray
            }
        )

    } else {
        Icon(
            painter = painterResource(id = R.drawable.check_story2),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .clickable {
                    localdbQuestion.get_markasread_update(
                        false,
                        checklist[newIndex.intValue].questionId
                    )

                    Toast
                        .makeText(
                            context,
                            "Removed From Mark as Read.",
                            Toast.LENGTH_SHORT
                        )
                        .show()

                    markasreadIcon.value = localdbQuestion.getMarkasReadStatus(
                        checklist[newIndex.intValue].questionId
                    )
                },
            tint = (Color(
                android.graphics.Color.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity,
                        utils.theme
                    )
                )
            ))
        )
    }

}
