/*
 * Lays out the body of an information dialog: a bold title, a description and a right-aligned
 * green action text. Tapping the action clears the shared dialog flag and opens this app's system
 * details settings page. It does this through an intent whose data is a package URI built from the
 * activity's package name. Each text's size comes from utils.default_fontSize passed through
 * getNonScaledSp.
 */
package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Emits its pieces with no container of its own, so their arrangement depends on the caller's
 * layout scope; openDialog is only written, on tap.
 */
@Composable
fun SimpleAlertDialogContent(openDialog: MutableState<Boolean>, mainActivity: MainActivity) {
    Text(
        text = stringResource(id = R.string.label_info),
        modifier = Modifier.padding(start = 20.dp, top = 10.dp),
        fontSize= getNonScaledSp(utils.default_fontSize),
        fontWeight = FontWeight.Black
    )
    Spacer(modifier = Modifier.padding(10.dp))
    Text(
        text = stringResource(id = R.string.label_info_dec),
        modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
        fontSize= getNonScaledSp(utils.default_fontSize)
    )
    Spacer(modifier = Modifier.padding(20.dp))
    // The Column holds only the action text, and its End alignment places that text at the right
    // edge.
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.End
    ) {
        Text(
            text = stringResource(id = R.string.label_allow),
            modifier = Modifier
                .padding(end = 15.dp, bottom = 10.dp)
                .clickable {
                    // Close the dialog and open this app's system settings page
                    openDialog.value = false
                    val intent = Intent()
                    intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS;
                    // The details settings screen uses the "package" scheme with the package name
                    // as its specific part to choose which app to show; the fragment is null.
                    val uri = Uri.fromParts("package", mainActivity.packageName, null);
                    intent.data = uri
                    mainActivity.startActivity(intent)
                },
            textAlign = TextAlign.End,
            color = Color.Green,
            fontSize= getNonScaledSp(utils.default_fontSize)
        )
    }
}
