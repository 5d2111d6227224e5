/*
 * Click callback that, when invoked, writes its fixed index into the shared selected-emoji state.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.runtime.MutableIntState

class AlarmEditEmojiSelection(private val index:Int, private val selectEmojiIndex: MutableIntState) : () -> Unit  {
    override fun invoke() {
        selectEmojiIndex.value = index
    }
}
