package com.velrovan.bibledarbyenfrancais.view

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun delayThenSave(onClickSaveButton: () -> Unit) {
        // If the caller is cancelled during this wait, no save happens.
        kotlinx.coroutines.delay(800L)
        // Switch to the main thread to call onClickSaveButton
        withContext(Dispatchers.Main) {
            onClickSaveButton()
        }
    }
