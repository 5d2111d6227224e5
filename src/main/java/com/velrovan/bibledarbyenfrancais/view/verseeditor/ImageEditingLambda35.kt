/*
 * Captures the text, font, spacing, alignment and line-limit settings for one piece of verse text,
 * along with a font size range and a Boolean state holder. It replays them on demand by calling
 * imageEditLambda35 with a Composer and an Int. Nothing is computed here.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit

import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange

class ImageEditingLambda35(
    val text: String,
    val fontSizeRange: FontSizeRange,
    val modifier: Modifier,
    val fontSize: TextUnit,
    val fontStyle: FontStyle,
    val fontWeight: FontWeight,
    val fontFamily: FontFamily,
    val letterSpacing: TextUnit,
    val decoration: TextDecoration,
    val align: TextAlign,
    val lineHeight: TextUnit,
    val minLines: Int,
    val enabled: Boolean,
    val maxLines: Int,
    val textStyle: TextStyle,
    val state: MutableState<Boolean>,
    val changed: Int,
    val changed1: Int,
    val changed2: Int
) : Function2<Composer?, Int, Unit> {
    /**
     * Forwards all nineteen stored values in declaration order, followed by p1 and p2. The order
     * must match imageEditLambda35 exactly: fontSize, letterSpacing and lineHeight are all
     * TextUnit, and minLines, maxLines and the changed values are all Int, so a swap would compile
     * silently.
     */
    override fun invoke(p1: Composer?, p2: Int) {
        imageEditLambda35(text, fontSizeRange, modifier, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, decoration, align, lineHeight, minLines, enabled, maxLines, textStyle, state, changed, changed1, changed2, p1, p2)
    }
}
