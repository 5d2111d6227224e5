/*
 * Click handler for one settings menu entry that routes on the entry's id to raise either the
 * log-out dialog state or the delete state.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState

class SettingMenuClick(
    private val item: SettingMenuHandler,
    private val openLogOutDialog: MutableState<Boolean>,
    private val openDelete: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // 101: log out, 102: delete account
        when (item.id) {
            101 -> {
                openLogOutDialog.value = true
            }
            102 -> {
                openDelete.value = true
            }
        }
    }
}
