/*
 * Draws the inside of the comment input: a placeholder shown while the text is empty, the field
 * itself, and either a post button or a small spinner, depending on `loader`. `loader` is true
 * when idle and false while a request is in flight. A tap on the button builds the post action and
 * stores it in `selectedUnit`. It then either runs the action at once or, for a user who is not
 * logged in, keeps the typed text in `comment_textvalue` and sets `screenAction`. The post action
 * picks a reply to a reply, a reply to a comment or a new comment from the two clicked ids. Those
 * ids are cleared after a reply, so the next post goes to the right target.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

// Decoration of the comment input: placeholder, text field and the post button or a progress indicator.
class CommentTextFieldContent(
    private val loader: MutableState<Boolean>,
    private val themeColor: Color,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val appId: String,
    private val userId: String,
    private val bookNum: String,
    private val chapterNum: String,
    private val verseNum: String,
    private val isLogin: MutableState<Boolean>,
    private val commentText: MutableState<String>,
    private val clickedCommentId: MutableState<String>,
    private val clickedReplyId: MutableState<String>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val screenAction: MutableState<Boolean>
) {
    /**
     * Meant to be called as a decoration box, wrapping the `innerTextField` lambda supplied by the
     * caller's text field.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Weight 1 gives the field every width the trailing button or spinner leaves free.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // The placeholder is drawn under the field in the same Box, so it vanishes as soon
                // as one character is typed.
                if (commentText.value.isEmpty()) {
                    Text(
                        text = stringResource(R.string.Write_a_comment),
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = utils.size14.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                }
                innerTextField()

            }
            // The button exists only while `loader` is true, so a second tap cannot start another
            // post before the first ends.
            if (loader.value) {
                Icon(
                    painter = painterResource(R.drawable.postbutton),
                    contentDescription = "post icon",
                    modifier = Modifier.noRippleClickable {
                        // Built on every tap rather than once, so it reads the clicked ids and
                        // text as they are at tap time.
                        val onClick: () -> Unit = {
                            if (checkForInternet(mainActivity) && commentText.value != "") {
                                // Switching `loader` off swaps the button for the spinner before
                                // the request is sent.
                                loader.value = false
                                // Both ids set means the target is a reply inside a thread; both
                                // ids are cleared afterwards.
                                if (clickedCommentId.value != "" && clickedReplyId.value != "") {
                                    putreplyApiCall(mainActivity,
                                        loader,
                                        appId,
                                        userId,
                                        bookNum,
                                        chapterNum,
                                        verseNum,
                                        clickedCommentId.value,
                                        clickedReplyId.value,
                                        commentText.value,
                                        clickedIndex.value,
                                        clickedChildIndex.value,
                                        false
                                    )
                                    clickedCommentId.value = ""
                                    clickedReplyId.value = ""
                                } else if (clickedCommentId.value != "" && clickedReplyId.value == "") {
                                    // Here only the comment id is set, so `clickedReplyId.value`
                                    // passed below is the empty string.
                                    putreplyApiCall(mainActivity,
                                        loader,
                                        appId,
                                        userId,
                                        bookNum,
                                        chapterNum,
                                        verseNum,
                                        clickedCommentId.value,
                                        clickedReplyId.value,
                                        commentText.value,
                                        clickedIndex.value,
                                        clickedChildIndex.value,
                                        false
                                    )
                                    clickedCommentId.value = ""
                                } else {
                                    // With no comment id, a new top-level comment is posted, and
                                    // an empty string goes in the slot a reply id takes in the
                                    // reply call.
                                    putcommentApiCall(mainActivity,
                                        loader,
                                        appId,
                                        userId,
                                        bookNum,
                                        chapterNum,
                                        verseNum,
                                        commentText.value,
                                        "",
                                        clickedIndex.value
                                    )
                                }
                            } else if (!checkForInternet(mainActivity)) {
                                // Connectivity is checked a second time here, so a connected user
                                // with empty text falls through to the last branch.
                                val string =
                                    mainActivity.resources.getString(R.string.no_internet_desc)
                                utils.ToastMessage(mainActivity, string)
                            } else {
                                // Reached only when connected with empty text.
                                utils.ToastMessage(mainActivity, "Type something...")
                            }
                        }
                        // Kept so the post can run once the user has logged in
                        selectedUnit.value = onClick

                        // When not logged in, `onClick` is not called here; it stays in
                        // `selectedUnit` for later.
                        if (isLogin.value) {
                            onClick()
                        } else {
                            // Keeps the typed text outside this class while the login flow runs.
                            comment_textvalue = commentText.value
                            // Raising this flag hands control to whatever screen observes
                            // `screenAction`.
                            screenAction.value = true
                        }
                    },
                    tint = if (commentText.value != "") themeColor else if (isDark && commentText.value == "") Color.White else Color.Black,
                )
            } else {
                CircularProgressIndicator(
                    modifier = Modifier.size(15.dp),
                    color = themeColor
                )
                // This runs during composition whenever the spinner is shown, so the text stays
                // empty for as long as `loader` is false.
                commentText.value = ""
            }
        }
    }
}
