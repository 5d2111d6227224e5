package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

// Alert dialog whose width and text size depend on whether the device is a tablet.
@Composable
fun changeBibleWhenAvilable_ActiveAndCompletedPlans(
    onDismiss: () -> Unit,
    mainActivity: MainActivity,
    confirmButtonOnClick: () -> Unit,
    cancelButtonOnClick: () -> Unit,
    theme: Color,
    title: String,
    content: String
) {
    val context: Context = mainActivity
    // The tablet check runs twice, once for the width and once for the text size. Both values are
    // plain numbers turned into dp or sp at use.
    val width = if (utils.isTabDevice(context)) 400 else 300
    val size12to17 = if (utils.isTabDevice(context)) 17 else 12

    // Tapping outside or pressing back calls onDismiss, not cancelButtonOnClick, so callers must
    // handle both paths.
    AlertDialog(
        onDismissRequest = onDismiss,
        title = {
            Text(
                text = title,
                fontSize = getNonScaledSp(size12to17),
                fontWeight = FontWeight.Bold
            )

        },
        text = {
            Text(
                text = content,
                fontSize = getNonScaledSp(size12to17)
            )
        },
        // The cancel button sits in the confirm slot and the confirm button in the dismiss slot.
        confirmButton = {
            TextButton(
                onClick = cancelButtonOnClick
            ) {
                Text(text = "Cancel", color = theme, fontSize = getNonScaledSp(size12to17))
            }

        },
        dismissButton = {
            TextButton(
                onClick = confirmButtonOnClick
            ) {
                // The "Change" label triggers confirmButtonOnClick even though it sits in the
                // dismiss slot.
                Text(text = "Change", color = theme, fontSize = getNonScaledSp(size12to17))
            }
        },
        shape = RoundedCornerShape(10.dp),
        modifier = Modifier.width(width.dp)
    )
}
