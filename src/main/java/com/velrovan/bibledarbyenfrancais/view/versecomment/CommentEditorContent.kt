/*
 * Draws a bottom editing sheet for an existing verse comment or reply over a dimmed full-screen
 * scrim, with a text field prefilled from the comment list data and focused with the keyboard
 * shown. All state lives in MutableState and transition-state objects owned by the caller, so
 * closing the sheet or submitting an edit works by writing those shared values rather than by
 * returning anything. Each user action (tapping the scrim, tapping the close icon, pressing the
 * keyboard Go key) is first stored in selectedUnit and runs at once only when isLogin is true;
 * otherwise screenAction is set to true and the action stays stored. A submit calls
 * versecommentreportApiCall or putcommentApiCall depending on which ids are set, then clears the
 * selection, while the trailing PostCommentIcon gets the same state and the live edited text.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import kotlinx.coroutines.launch

class CommentEditorContent(
    private val delete: MutableTransitionState<Boolean>,
    private val isLogin: MutableState<Boolean>,
    private val clickedCommentId: MutableState<String>,
    private val clickedReplyId: MutableState<String>,
    private val clickedForUpdate: MutableState<Boolean>,
    private val selectedUnit: MutableState<() -> Unit>,
    private val screenAction: MutableState<Boolean>,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val app_id: String,
    private val user_id: String,
    private val booknum: String,
    private val chapternum: String,
    private val versenum: String,
    private val clickedSmallChildIndex: MutableState<Int>,
    private val clickedIndex: MutableState<Int>,
    private val clickedChildIndex: MutableState<Int>,
    private val loader: MutableState<Boolean>,
    private val themeColor: Long
) : @Composable () -> Unit {

    @Composable
    override operator fun invoke() {

            // Remembered so the same requester stays attached to the TextField and used by the
            // effect below across recompositions.
            val focusRequester = remember { FocusRequester() }
            val keyboardController = LocalSoftwareKeyboardController.current

            // Keyed on Unit, so it runs once when the sheet enters composition and not on
            // recomposition; it runs after composition, when the focusRequester modifier on the
            // TextField is already attached, so requestFocus has a target.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
                // The controller can be null, in which case only focus is requested and no
                // keyboard is forced open.
                keyboardController?.show()
            }

            // Tied to this composition, so coroutines started by the close actions are cancelled
            // if the sheet leaves composition before they run.
            val scope = rememberCoroutineScope()

            Box(modifier = Modifier
                .fillMaxSize()
                .noRippleClickable {

                    // Closing resets the shared selection: delete's target goes to false for
                    // whatever observes that transition state, and the ids and update flag are
                    // cleared so the next opening starts with nothing selected.
                    val action: () -> Unit = {
                        scope.launch {
                            delete.targetState = false
                            clickedCommentId.value = ""
                            clickedReplyId.value = ""
                            clickedForUpdate.value = false
                        }
                    }

                    // Stored before the login check, so the same action sits in selectedUnit
                    // whether or not it runs now.
                    selectedUnit.value = action

                    if (isLogin.value) {
                        action()
                    } else {
                        // Not logged in: nothing closes here; only screenAction is raised and the
                        // stored action is left unrun.
                        screenAction.value = true
                    }


                }
                .background(ModalBottomSheetDefaults.scrimColor)) {
                // Aligned to the bottom of the full-screen Box so it sits like a bottom sheet; its
                // empty click handler gives taps inside the sheet a target of their own, separate
                // from the scrim's closing handler.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .background(if (isDark) Color(0xFF464646) else Color.White)
                        .noRippleClickable {

                        },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {

                    TabRowDefaults.Divider(
                        modifier = Modifier.fillMaxWidth(),
                        thickness = 1.dp,
                        color = if (isDark) Color.White else Color(0xFFD0D0D0)
                    )
                    Row(
                        modifier = Modifier
                            .padding(10.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            "Editing comment",
                            modifier = Modifier.weight(1f),
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = getNonScaledSp(utils.size14),
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                        // AddCircle turned 45 degrees so its plus shows as a cross; tapping it
                        // runs the same close-and-reset flow as tapping the scrim, under the same
                        // login gate.
                        Icon(
                            imageVector = Icons.Filled.AddCircle,
                            contentDescription = "Subscription Icon",
                            modifier = Modifier
                                .rotate(45f)
                                .size(utils.size25.dp)
                                .clickable {
                                    // Same body as the scrim's close action, so both ways of
                                    // closing leave the shared state in the same condition.
                                    val action: () -> Unit = {
                                        scope.launch {
                                            delete.targetState = false
                                            clickedCommentId.value = ""
                                            clickedReplyId.value = ""
                                            clickedForUpdate.value = false
                                        }
                                    }

                                    selectedUnit.value = action

                                    if (isLogin.value) {
                                        action()
                                    } else {
                                        screenAction.value = true
                                    }


                                },
                            tint = if (isDark) Color.White else Color(0xFFB9BBBD)
                        )

                    }

                    // remember has no keys, so the starting text is chosen once when the field
                    // first composes and later changes to ids or indexes do not reload it.
                    // Example: clickedCommentId "c1", clickedReplyId "r1", clickedForUpdate false
                    // loads
                    // apigetcommentListData[clickedIndex].childData[clickedChildIndex].reply_text;
                    // with clickedReplyId empty it loads that comment's command_text.
                    val replyText = remember {
                        mutableStateOf(
                            if (clickedCommentId.value != "") {
                                if (clickedReplyId.value != "") {
                                    if (clickedForUpdate.value) {
                                        // Updating a reply reads from getreplyshowresponse
                                        // instead, indexed by clickedSmallChildIndex; the !!
                                        // throws a NullPointerException if that response is null
                                        // when this branch is taken.
                                        getreplyshowresponse!!.data[clickedSmallChildIndex.value].reply_text
                                    } else {
                                        apigetcommentListData[clickedIndex.value].childData[clickedChildIndex.value].reply_text
                                    }
                                } else {
                                    apigetcommentListData[clickedIndex.value].command_text
                                }
                            } else {
                                // With no comment id set the text still comes from the comment at
                                // clickedIndex, the same value as the comment-only branch above.
                                apigetcommentListData[clickedIndex.value].command_text
                            }
                        )
                    }

                    // The trailing PostCommentIcon receives replyText itself, so it sees the
                    // current edited text and the same shared selection state that the Go handler
                    // uses.
                    TextField(
                        value = replyText.value,
                        onValueChange = {
                            if (it.length <= 400) { // Limiting to 400 letters
                                // An edit that would pass 400 characters is dropped whole, so
                                // pasting 450 characters into an empty field leaves it empty
                                // rather than cutting the paste to 400.
                                replyText.value = it
                            }
                        },
                        modifier = Modifier
                            .focusRequester(focusRequester)
                            .fillMaxWidth()
                            .padding(horizontal = utils.size10.dp, vertical = 10.dp),
                        textStyle = TextStyle(
                            color = Color.Black,
                            fontSize = getNonScaledSp(utils.size15to20),
                            fontWeight = FontWeight.Normal,
                            fontFamily = FontFamily(Font(R.font.regular)),
                        ),
                        readOnly = false,
                        trailingIcon = {
                            PostCommentIcon(
                                themeColor = Color(themeColor),
                                isDark = isDark,
                                mainActivity = mainActivity,
                                app_id = app_id,
                                user_id = user_id,
                                booknum = booknum,
                                chapternum = chapternum,
                                versenum = versenum,
                                delete = delete,
                                isLogin = isLogin,
                                commentforedit = replyText,
                                clickedcommentid = clickedCommentId,
                                clickedreplyid = clickedReplyId,
                                clickedforupdate = clickedForUpdate,
                                clickedindex = clickedIndex,
                                clickedchildindex = clickedChildIndex,
                                loader = loader,
                                selectedUnit = selectedUnit,
                                screenAction = screenAction
                            )
                        },
                        keyboardOptions = KeyboardOptions(
                            imeAction = ImeAction.Go,
                        ),
                        keyboardActions = KeyboardActions(onGo = {
                            val action: () -> Unit = {
                                if (checkForInternet(mainActivity)) {
                                    // Needs at least two characters; a one-character or empty edit
                                    // makes Go do nothing, with no message and the sheet left
                                    // open.
                                    if (replyText.value.length > 1) {
                                        // loader is set false before the request starts and is
                                        // handed to both API calls.
                                        loader.value = false

                                        // Both ids set means a reply is being edited:
                                        // versecommentreportApiCall gets "5", then "" when
                                        // clickedForUpdate is true or "-2" otherwise, with the ids
                                        // passed as state objects and the list indexes as plain
                                        // values.
                                        if (clickedCommentId.value != "" && clickedReplyId.value != "") {
                                            versecommentreportApiCall(
                                                mainActivity,
                                                loader,
                                                app_id,
                                                user_id,
                                                booknum,
                                                chapternum,
                                                versenum,
                                                clickedCommentId, clickedReplyId,
                                                "5",
                                                if (clickedForUpdate.value) {
                                                    ""
                                                } else {
                                                    "-2"
                                                },
                                                replyText.value,
                                                clickedIndex.value,
                                                clickedChildIndex.value
                                            )
                                        } else {
                                            // Otherwise the comment itself is edited, with its id
                                            // and index read now and passed as plain values.
                                            putcommentApiCall(
                                                mainActivity,
                                                loader,
                                                app_id,
                                                user_id,
                                                booknum,
                                                chapternum,
                                                versenum,
                                                replyText.value,
                                                clickedCommentId.value,
                                                clickedIndex.value
                                            )
                                        }

                                        // Cleared right after starting the request, without
                                        // waiting for it; versecommentreportApiCall received
                                        // clickedCommentId as the state object itself, so any
                                        // later read of it there sees this reset value.
                                        clickedCommentId.value = ""
                                        clickedIndex.value = 0
                                        clickedChildIndex.value = 0
                                        // Setting delete's target to false closes the sheet the
                                        // same way the close actions do.
                                        delete.targetState = false
                                        clickedForUpdate.value = false

                                    }
                                } else {
                                    // No connection: only a toast is shown, and the sheet stays
                                    // open with the edit kept.
                                    utils.ToastMessage(
                                        mainActivity,
                                        mainActivity.resources.getString(R.string.no_internet_desc)
                                    )
                                }
                            }

                            selectedUnit.value = action

                            if (isLogin.value) {
                                // Same login gate as the close actions: the submit runs only when
                                // logged in, otherwise screenAction is raised and the submit waits
                                // in selectedUnit.
                                action()
                            } else {
                                screenAction.value = true
                            }


                        }),
                        singleLine = false,
                        shape = RoundedCornerShape(25.dp),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = if (isDark) Color.White else Color.LightGray,
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        ),
                    )
                }
            }
        }


}
