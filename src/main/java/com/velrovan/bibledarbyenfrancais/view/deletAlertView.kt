/*
 * Lays out a delete confirmation: a centred question over two text buttons, cancel and delete,
 * spread evenly across the width. It has no dialog or state of its own. The caller decides what
 * each button does, including closing the dialog.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

// The body of the delete confirmation dialogs: cancel calls onDismiss, delete calls onDelete.
@Composable
fun deletAlertView(onDismiss: () -> Unit, onDelete: () -> Unit) {
    // One FontFamily is built per composition and shared by the question and both labels, so all
    // three match.
    val font = FontFamily(Font(R.font.regular))
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = stringResource(R.string.are_you_sure_want_to_delete),
            fontSize = getNonScaledSp(18),
            fontFamily = font,
            textAlign = TextAlign.Center
        )
        // Cancel comes first, so it sits on the left in left-to-right layouts. Neither button
        // closes anything by itself, so onDelete must also dismiss the dialog if it should close.
        Row(modifier = Modifier.fillMaxWidth().padding(top = 16.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.label_cancel), fontFamily = font)
            }
            TextButton(onClick = onDelete) {
                Text(text = stringResource(R.string.label_delete), fontFamily = font)
            }
        }
    }
}
