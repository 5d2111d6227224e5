/*
 * Shows the post icon and, on tap, submits the text in commentforedit for the verse given by
 * booknum, chapternum and versenum. If both a comment id and a reply id are set, the text goes to
 * versecommentreportApiCall. Otherwise it goes to putcommentApiCall with the comment id as it
 * stands. After either call the shared selection state is reset and delete's target is set to
 * false. The tint follows the same two-character threshold that gates sending.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun PostCommentIcon(
    themeColor:Color,
    isDark: Boolean,
    mainActivity: MainActivity,
    app_id:String,
    user_id:String,
    booknum: String,
    chapternum: String,
    versenum: String,
    delete: MutableTransitionState<Boolean>,
    isLogin:MutableState<Boolean>,
    commentforedit:MutableState<String>,
    loader:MutableState<Boolean>,
    clickedcommentid: MutableState<String>,
    clickedreplyid: MutableState<String>,
    clickedforupdate: MutableState<Boolean>,
    clickedindex:MutableState<Int>,
    clickedchildindex:MutableState<Int>,
    selectedUnit: MutableState<() -> Unit>,
    screenAction: MutableState<Boolean>

    ) {
    Icon(
        painterResource(id = R.drawable.postbutton),
        "post icon",
        Modifier
            .noRippleClickable(
                onClick = {
                    val postComment: () -> Unit = {
                        if (checkForInternet(mainActivity)) {
                            // Text shorter than two characters is ignored: nothing is sent, no
                            // state is reset and no message appears.
                            if (commentforedit.value.length > 1) {
                                // loader is set to false before the call, and the same state
                                // object is passed into both calls.
                                loader.value = false
                                // Both ids must be non-empty; with only a comment id set, the else
                                // branch passes it to putcommentApiCall.
                                if (clickedcommentid.value != "" && clickedreplyid.value != "") {
                                    // The literal "5" is passed, and the next argument is empty
                                    // when clickedforupdate is true and "-2" otherwise.
                                    versecommentreportApiCall(
                                        mainActivity,
                                        loader,
                                        app_id,
                                        user_id,
                                        booknum,
                                        chapternum,
                                        versenum,
                                        clickedcommentid,
                                        clickedreplyid,
                                        "5",
                                        if(clickedforupdate.value) "" else "-2", commentforedit.value,
                                        clickedindex.value,
                                        clickedchildindex.value
                                    )
                                } else {
                                    putcommentApiCall(
                                        mainActivity,
                                        loader,
                                        app_id,
                                        user_id,
                                        booknum,
                                        chapternum,
                                        versenum,
                                        commentforedit.value,
                                        clickedcommentid.value,
                                        clickedindex.value
                                    )
                                }
                                // Reset runs once the call returns; clickedreplyid is not cleared
                                // here, unlike in clearCommentInputState.
                                clickedcommentid.value = ""
                                clickedindex.value = 0
                                clickedchildindex.value = 0
                                delete.targetState = false
                                clickedforupdate.value = false
                            }
                        } else {
                            // Without a connection only the toast is shown, and all selection
                            // state is kept.
                            utils.ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.no_internet_desc)
                            )
                        }
                    }
                    // The action is always stored; it runs right away only for a logged-in user
                    selectedUnit.value = postComment
                    if(isLogin.value){
                        postComment()
                    } else {
                        // A logged-out user posts nothing here; only screenAction is set.
                        screenAction.value = true
                    }
                }
            ),
        tint = if (commentforedit.value.length > 1) {
            // themeColor is used for two or more characters, the same length check as the send
            // path.
            themeColor
        } else if (isDark == true) {
            // isDark is a non-null Boolean, so this is a plain isDark test.
            Color.White
        } else {
            Color.Black
        },

        )

}
