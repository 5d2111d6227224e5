/*
 * Shows a full-width text button labelled with the localized cancel string. It forwards each click
 * to the caller's lambda and keeps no state of its own.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.velrovan.bibledarbyenfrancais.R

@Composable
fun ReportCancelButton(cancelButtonOnClick: () -> Unit, ) {

    // fillMaxWidth stretches the button across the width of its parent.
    TextButton(
        onClick = cancelButtonOnClick,
        modifier = Modifier.fillMaxWidth(),

        ) {

        Text(
            text = stringResource(id = R.string.cancel)
        )

    }
}
