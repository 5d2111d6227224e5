/*
 * Draws one label whose text comes from a string resource. Its colour follows the length of a
 * shared description string and the dark-mode flag, so the label changes as the description is
 * edited.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlin.jvm.internal.Ref

@Composable
internal fun PrayerDescriptionText(
    description: Ref.ObjectRef<MutableState<String>>,
    isDark: Boolean,
) {
    // With "abc" (length 3) the label is grey in light mode and white in dark mode. With "abcd" it
    // is white in light mode and black in dark mode. Reading value here makes the label recompose
    // whenever the description state changes.
    Text(
        text = stringResource(id = R.string.Update_Post),
        fontFamily = FontFamily(Font(R.font.regular)),
        modifier = Modifier.padding(20.dp, 8.dp, 20.dp,8.dp),
        fontSize = getNonScaledSp(utils.size16),
        // The label is highlighted once the description is longer than three characters
        color = if (description.element.value.length > 3 && isDark)
            Color.Black
        else if (description.element.value.length > 3 && !isDark)
            Color.White
        else if (description.element.value.length <= 3 && !isDark)
            Color(0xFF808081)
        else
            Color.White
    )
}
