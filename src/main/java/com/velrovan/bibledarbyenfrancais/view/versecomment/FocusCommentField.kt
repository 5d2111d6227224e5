package com.velrovan.bibledarbyenfrancais.view.versecomment

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.delay

// Focuses the comment field after a short delay and opens the keyboard.
suspend fun focusCommentField(
    focusRequester: FocusRequester,
    keyboardController: SoftwareKeyboardController?
) {
    // Gives the field time to be composed and attached before focus is requested.
    delay(100)
    focusRequester.requestFocus()
    keyboardController?.show()
}
