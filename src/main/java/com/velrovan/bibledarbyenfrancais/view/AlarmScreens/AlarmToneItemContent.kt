/*
 * Renders one alarm tone row in a lazy list by handing the song at the given index to
 * AlarmToneItem. The click handler is remembered with the activity and song as keys, so
 * recomposition reuses it until either changes. The shared selected index is read on each
 * composition, so changing it redraws the row.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.bibledarbyenfrancais.MainActivity

class AlarmToneItemContent(private val items: List<Any?>,private val mainActivity:MainActivity, private val isDark: Boolean,private val theme:Color, private val songPlayScreen: MutableState<Boolean>, private val indexS: MutableIntState) :
    @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // The list must hold only alarmToneSong values at these indexes, otherwise this cast
        // throws.
        val song = items[index] as alarmToneSong
       AlarmToneItem(
            onSongClick = remember(mainActivity, song) { AlarmToneItemClick(mainActivity,song,songPlayScreen) }, alarmToneSong = song, isSelected = isDark, color = theme, songIndex = index, selectedIndex = indexS.value
        )
    }
}
