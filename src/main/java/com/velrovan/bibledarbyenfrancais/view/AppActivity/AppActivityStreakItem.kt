/*
 * Wraps StreakCount in a LazyItemScope lambda so a lazy list can host it; all five arguments are
 * captured and passed on unchanged each time the item composes.
 */
package com.velrovan.bibledarbyenfrancais.view.AppActivity

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.MainActivity

fun AppActivityStreakItem(isDark: Boolean, mainActivity: MainActivity, bestcardcolor: Color, commonTextModeColor: Color, backgroundColor: Color): @Composable LazyItemScope.() -> Unit {
    return {
        StreakCount(isDark, mainActivity, bestcardcolor, commonTextModeColor, backgroundColor)
    }
}
