/*
 * Captures a triple, a click handler, the selected index and styling values so that a two-argument
 * function over a Composer and an Int can later pass them all on to rateUsScreenLambda.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.graphics.Color

class RateusscreenLambda8(
    private val triple: Triple<Int, String, Int>,
    private val onClick: () -> Unit,
    private val selectedIndex: Int,
    private val theme: Color,
    private val size: TextUnit,
    private val tab: Boolean,
    private val isDark: Boolean,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Arguments are passed by position, so this order must match rateUsScreenLambda's
        // parameter list, with the received composer and int last.
        rateUsScreenLambda(
            triple,
            onClick,
            selectedIndex,
            theme,
            size,
            tab,
            isDark,
            changed,
            p1,
            p2
        )
    }

}
