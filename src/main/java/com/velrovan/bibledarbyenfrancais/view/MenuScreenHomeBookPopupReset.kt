/*
 * Sets the target state of bookListPopup_MenuScreenHome to false.
 */
package com.velrovan.bibledarbyenfrancais.view

internal suspend fun menuScreenHomeBookPopupReset() {
    bookListPopup_MenuScreenHome.targetState = false
}
