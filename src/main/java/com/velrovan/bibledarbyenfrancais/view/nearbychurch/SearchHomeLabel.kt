/*
 * Draws the church name label from string resources, in a color parsed from a fixed hex string,
 * with its size from getNonScaledSp: 18 when isTab is true and 14 otherwise. It keeps no state, so
 * each call simply redraws from isTab.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.graphics.Color.parseColor

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

internal class SearchHomeLabel(
    private val isTab: Boolean
) {
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(R.string.label_church_name),
            color = Color(parseColor("#767676")),
            fontSize = getNonScaledSp(if (isTab) 18 else 14),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
