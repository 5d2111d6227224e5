/*
 * Closes the sheet by passing false to the state callback and does nothing else.
 */
package com.velrovan.bibledarbyenfrancais.view.video

internal suspend fun closeVideoplaySheet(
    sheetStateChange: (Boolean) -> Unit
) {
    sheetStateChange(false)
}
