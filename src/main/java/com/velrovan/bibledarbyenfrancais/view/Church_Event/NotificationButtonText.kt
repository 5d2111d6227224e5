/*
 * Renders the white "set reminder" label for a button laid out in a Row. The text comes from a
 * string resource and uses a regular font with vertical padding. Only the font size changes with
 * the isTab flag.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

@Composable
fun RowScope.NotificationButtonText(isTab: Boolean) {
    Text(
        stringResource(R.string.set_reminder),
        modifier = Modifier.padding(vertical = 10.dp),
        color = Color.White,
        fontSize = getNonScaledSp(if (isTab) 20 else 14),
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(
            Font(R.font.regular)
        )
    )
}
