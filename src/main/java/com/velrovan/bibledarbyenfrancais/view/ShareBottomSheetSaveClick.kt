/*
 * Runs the save callback at once, on the caller's coroutine, with no wait.
 */
package com.velrovan.bibledarbyenfrancais.view

suspend fun shareBottomSheetSaveClick(OnClickSaveButton: () -> Unit) {
    OnClickSaveButton()
}
