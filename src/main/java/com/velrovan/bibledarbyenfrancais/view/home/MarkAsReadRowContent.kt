/*
 * Draws the content of a mark-as-read control: a check icon followed by a label that reflects
 * whether the item is marked. The shared markAsReadColor state decides the wording, so whichever
 * code sets it to Color.Green switches the label to the marked form and recomposes this row.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

internal class MarkAsReadRowContent(private val markAsReadColor: MutableState<Color>, private val activity: MainActivity) :
    @Composable (RowScope) -> Unit {

    @Composable
    override fun invoke(rowScope: RowScope) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                Icons.Rounded.Check,
                contentDescription = null,
                tint = if (markAsReadColor.value == Color.Green) Color.White

                else Color.White
            )
            // When the color is Green the label uses the marked_as_read string; any other color
            // uses mark_as_read. The size is 23 on a tablet device and 18 otherwise, passed
            // through getNonScaledSp.
            Text(
                text = if (markAsReadColor.value == Color.Green) activity.resources.getString(R.string.marked_as_read)
                else activity.resources.getString(R.string.mark_as_read),
                fontSize = getNonScaledSp(if (utils.isTabDevice(activity)) 23 else 18),
                color = if (markAsReadColor.value == Color.Green) Color.White
                else Color.White,
                fontFamily = FontFamily(Font(R.font.regular)),

                )
        }
    }

}
