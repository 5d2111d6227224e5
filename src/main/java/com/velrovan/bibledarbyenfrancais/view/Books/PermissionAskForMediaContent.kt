/*
 * Pieces of the media permission dialog: two buttons, a title and a message. Both buttons close
 * the dialog by setting the shared mediaAskPermission state to false.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

// Parts of the media permission dialog: allow opens the app's system settings, cancel just closes it

@Composable
fun ConfirmButtonForMedia() {
    // The dialog closes first. The intent then carries a "package" URI with this app's package
    // name, so the system opens this app's own details page, where the permission can be granted.
    TextButton(onClick = {
        mediaAskPermission.value = false
        val activity = utils.activity!!
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        intent.data = Uri.fromParts("package", activity.packageName, null)
        activity.startActivity(intent)
    }) {
        Text(stringResource(R.string.allow), fontFamily = FontFamily(Font(R.font.regular)))
    }
}

@Composable
fun DismissButtonForMedia() {
    TextButton(onClick = { mediaAskPermission.value = false }) {
        Text(stringResource(R.string.cancel), fontFamily = FontFamily(Font(R.font.regular)))
    }
}

@Composable
fun Title() {
    Text(
        stringResource(R.string.info),
        fontSize = getNonScaledSp(utils.default_fontSize),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}

@Composable
fun Description() {
    Text(
        stringResource(R.string.app_name) + " " + stringResource(R.string.storage_permission),
        fontSize = getNonScaledSp(utils.size14),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}
