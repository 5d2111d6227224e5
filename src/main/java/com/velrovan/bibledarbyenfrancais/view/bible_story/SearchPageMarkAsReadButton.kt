/*
 * Renders the mark-as-read toggle for the question at store[sampleIndex] and writes the change to
 * the local question table through localdbQuestion. The branch is chosen first by
 * checkIsQidAvailable, which says whether that question already has a local row, and then by the
 * row's stored markasread flag. A click swaps the drawable held in markasreadIcon and updates the
 * row. Marking a question as read does not show a Toast: it sets adshow to false, sets
 * startAnimation to true and puts the text into toastMessage, while unmarking shows a Toast at
 * once. All of this state is held by the caller and shared with it.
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
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.ui.theme.blue1
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

/**
 * The states passed in are owned by the caller and changed here by reference; mCheckedState only
 * picks the tint of the unread icons.
 */
@Composable
fun SearchPageMarkAsReadButton(
    checkIsQidAvailable: MutableState<Boolean>,
    localdbQuestion: dbviewmodel_question_page,
    sampleIndex: MutableState<Int>,
    markasreadIcon: MutableIntState,
    context: Context,
    mCheckedState: MutableState<Boolean>,
    startAnimation: MutableState<Boolean>,
    toastMessage: MutableState<String>
) {
    if (checkIsQidAvailable.value == true) {
        // Runs a database lookup on every recomposition while a local row is expected, and reads
        // element 0, so a row for this question_id must exist whenever checkIsQidAvailable is
        // true.
        val dbisQuesionRead =
            localdbQuestion.get_questionid(_id = store[sampleIndex.value].question_id.toString())

        // The stored flag only chooses which click action applies; the drawable shown comes from
        // markasreadIcon, not from this flag.
        if (dbisQuesionRead[0].markasread) {
            // When the question is already read, a click clears the flag, switches the drawable to
            // check_story and confirms the removal with a short Toast.
            Icon(
                painterResource(id = markasreadIcon.intValue),
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .clickable(
                        onClick = {
                            markasreadIcon.intValue = R.drawable.check_story
                            localdbQuestion.get_markasread_update(
                                false,
                                store[sampleIndex.value].question_id.toString()
                            )

                            Toast.makeText(
                                context, "Removed From Mark as Read.", Toast.LENGTH_SHORT
                            ).show()
                        }
                    ),

                tint = blue1
            )
        } else {
            // When the row exists but is unread, a click sets the flag to true and switches the
            // drawable to check_story2, with a fixed tint in the read branch and a white or dark
            // gray tint here.
            Icon(
                painterResource(id = markasreadIcon.intValue),
                contentDescription = "",
                modifier = Modifier
                    .size(30.dp)
                    .clickable(
                        onClick = {
                            markasreadIcon.intValue = R.drawable.check_story2
                            localdbQuestion.get_markasread_update(
                                true,
                                store[sampleIndex.value].question_id.toString()
                            )

                            adshow.value = false

                            startAnimation.value = true
                            toastMessage.value = "Marked as Read"
                        }
                    ),

                tint = if (mCheckedState.value == true) Color.White else Color.DarkGray
            )
        }
    } else {
        // When no local row exists, a click builds a questionpage from the store entry with its
        // other boolean flags set to false and its timestamps set to the current time. Setting
        // checkIsQidAvailable to true last moves the next composition to the database branch,
        // where the row just inserted is looked up.
        Icon(
            painterResource(id = markasreadIcon.intValue),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .clickable(
                    onClick = {
                        markasreadIcon.intValue = R.drawable.check_story2

                        // The question is not stored locally yet: save it first, then mark it as read
                        localdbQuestion.insert(
                            questionpage(
                                0,
                                store[sampleIndex.value].question_id.toString(),
                                store[sampleIndex.value].question_name,
                                store[sampleIndex.value].question_image,
                                store[sampleIndex.value].question_description,
                                store[sampleIndex.value].question_short_description,
                                false,
                                false,
                                System.currentTimeMillis(),
                                System.currentTimeMillis(),
                                System.currentTimeMillis(),
                                false,
                                false,
                                System.currentTimeMillis(),
                                store[sampleIndex.value].category_id.toString(),
                                store[sampleIndex.value].question_version
                            )
                        )

                        localdbQuestion.get_markasread_update(
                            true,
                            store[sampleIndex.value].question_id.toString()
                        )


                        adshow.value = false

                        startAnimation.value = true
                        toastMessage.value = "Marked as Read"
                        checkIsQidAvailable.value = true

                    }
                ),

            tint = if (mCheckedState.value == true) Color.White else Color.DarkGray
        )
    }
}
