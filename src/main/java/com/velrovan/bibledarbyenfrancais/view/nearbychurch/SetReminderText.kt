/*
 * Draws the white, resource-based "set reminder" label for a button's row, at size 20 on tablets
 * and 14 on other devices. The caller calls the instance from inside a Row.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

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
import com.velrovan.bibledarbyenfrancais.nonScaledSp

class SetReminderText(val isTab: Boolean) {

    @Composable
    operator fun invoke(buttonScope: RowScope) {

        // The 10dp vertical padding gives the button its height around the label. FontWeight(400)
        // is the normal weight, so the label does not appear bold.
        Text(
            stringResource(R.string.set_reminder),
            modifier = Modifier.padding(vertical = 10.dp),
            color = Color.White,
            fontSize = if (isTab) 20.nonScaledSp else 14.nonScaledSp,
            fontWeight = FontWeight(400),
            fontFamily = FontFamily(
                Font(R.font.regular)
            ),
        )
    }


}
