/*
 * Shows the localized okay string as white, extra-bold text sized through getNonScaledSp(18).
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

/**
 * The RowScope receiver allows calls only inside a row scope, such as a Material Button's content.
 */
@Composable
internal fun RowScope.OkayLabel(mainActivity: MainActivity) {
    Text(
        text = mainActivity.resources.getString(R.string.label_okay),
        color = Color.White,
        fontSize = getNonScaledSp(18),
        fontWeight = FontWeight.ExtraBold,
    )
}
