/*
 * Shows the localized select-city prompt as grey text in the regular font, larger on tablets.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

@Composable
internal fun CountryResultSelectCityLabel(isTab: Boolean) {
    // The hex colour string is parsed on every composition; the size is 18 on tablets and 14
    // otherwise, both passed through getNonScaledSp.
    Text(
        text = stringResource(id =R.string.label_select_city),
        color = Color(android.graphics.Color.parseColor("#767676")),
        fontSize = if (isTab) 18.getNonScaledSp() else 14.getNonScaledSp(),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
