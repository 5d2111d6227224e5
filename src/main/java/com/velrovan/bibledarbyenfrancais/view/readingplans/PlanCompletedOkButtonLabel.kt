/*
 * Supplies the label for the OK button shown when a reading plan is completed: the localized okay
 * string in extra-bold white text at size 18.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

internal class PlanCompletedOkButtonLabel(
    private val mainActivity: MainActivity
) {

    // Content of the OK button
    @Composable
    fun invoke(rowScope: RowScope) {
        // The string is read from the activity's resources on each composition, so it follows the
        // current locale.
        Text(
            text = this.mainActivity.resources.getString(R.string.label_okay),
            color = Color.White,
            fontSize = getNonScaledSp(18),
            fontWeight = FontWeight.ExtraBold
        )
    }
}
