/*
 * Renders a bold white "Clear" label as an object that can be passed wherever a `@Composable () ->
 * Unit` slot is expected.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

internal class ClearFilterText(
    private val isTab: Boolean
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "Clear", modifier = Modifier
                .padding(horizontal = 8.dp, vertical = 2.dp),
            color = Color.White,
            fontSize = if (isTab) getNonScaledSp(12)
            else getNonScaledSp(8),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
