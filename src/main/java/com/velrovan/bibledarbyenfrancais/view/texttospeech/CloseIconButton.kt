/*
 * Shows a close icon button that hides whatever the caller ties to visibleState by setting that
 * shared flag to false on tap.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Tapping only writes false and never toggles, so repeated taps keep it false and the caller must
 * set it true again to show the content.
 */
@Composable
fun closeIconButton(visibleState: MutableState<Boolean>) {
    // Close icon
    IconButton(
        onClick = {
            visibleState.value = false
        }, content = {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
    )
}
