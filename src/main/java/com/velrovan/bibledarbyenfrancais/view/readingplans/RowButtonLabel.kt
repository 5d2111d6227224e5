/*
 * Fills a button row with either a progress spinner or a start or end plan label, driven by two
 * MutableState flags owned by the caller. While circularprogresstrue is true, only the spinner
 * shows. Otherwise startplan chooses the text: false gives startplan and true gives endplan.
 * Writing either flag recomposes this label.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun RowScope.RowButtonLabel(
    mainActivity: MainActivity,
    circularprogresstrue: MutableState<Boolean>,
    startplan: MutableState<Boolean>
) {
    if (circularprogresstrue.value) {
        CircularProgressIndicator()
    } else {
        val str = if (!startplan.value) {
            mainActivity.resources.getString(R.string.startplan)
        } else {
            mainActivity.resources.getString(R.string.endplan)
        }
        val fontFamily = FontFamily(Font(R.font.regular))
        // Tablets use 21 and phones 18 before getNonScaledSp converts the number. The other labels
        // here use utils.fontsizefortoppar.sp instead.
        val font_size = if (utils.isTabDevice(mainActivity)) 21 else 18
        val fontSize = getNonScaledSp(font_size)

        Text(
            text = str,
            color = Color.White,
            fontSize = fontSize,
            fontFamily = fontFamily
        )
    }
}
