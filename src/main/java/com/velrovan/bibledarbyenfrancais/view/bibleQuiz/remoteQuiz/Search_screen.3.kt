package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Wraps the search UI in the share container.
@Composable
fun SearchView (navHostController: NavHostController,mainActivity: MainActivity,quizid: String,heading: String)
{
    // The search UI is passed as composableContent, so CustomShare decides where it appears.
    CustomShare(context = bitmaptest, content = contenttest, composableContent = { SearchViewUI(navHostController,mainActivity,quizid,heading) }, mainActivity = mainActivity, showIcon = true)
}

/**
 * Top-level state: one flag shared by every screen in the process, false until set and not reset
 * when a composable leaves.
 */
var quizid_api_initialcheck:Boolean = false

// Keyboard action of the quiz text field: runs the search in the given scope.
fun customTextFieldQuizKeyboardActions(
    scope: CoroutineScope,
    UserItem: MutableState<UserModel?>,
    likeQuizCount: MutableState<Int>,
    loadingLike: MutableState<Boolean>,
    LikeCheck: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    mainActivity: MainActivity,
    isFirstLoad: MutableState<Boolean>,
    keyboardActions: KeyboardActionScope
) {
    // The launched block only hides the soft keyboard, and does nothing when the controller is
    // null.
    scope.launch {
        keyboardController?.hide()
    }
}
