/*
 * Draws the body of an informational dialog: a bold title, a description and a green label that
 * sends the user to this app's system settings page. The class itself is the composable lambda, so
 * an instance can be passed wherever `@Composable () -> Unit` content is expected. The caller owns
 * the `openDialog` state, and this code only writes `false` to it, when the label is tapped.
 * `mainActivity` supplies the package name and the context used to start the settings screen.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Implementing the composable function type lets the caller pass an instance directly as dialog
 * content instead of wrapping it in a lambda.
 */
class SimpleAlertDialogContent(private val openDialog: MutableState<Boolean>, private val mainActivity: MainActivity) :@Composable  () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = stringResource(R.string.label_info),
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
            fontWeight = FontWeight.Black,
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontFamily = FontFamily(Font(R.font.regular))
        )
        // Padding on an empty Spacer is its whole size, so 10dp on every side gives a 20dp by 20dp
        // gap.
        Spacer(Modifier.padding(10.dp))
        Text(
            text = stringResource(R.string.label_info_dec),
            fontSize = getNonScaledSp(utils.default_fontSize),
            modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
            fontFamily = FontFamily(Font(R.font.regular))
        )
        // With 20dp of padding on every side, this Spacer is 40dp by 40dp.
        Spacer(Modifier.padding(20.dp))
        Column(verticalArrangement = Arrangement.Bottom, horizontalAlignment = Alignment.End,modifier = Modifier) {

            // Tapping this label first clears `openDialog`, so the dialog is already gone when the
            // user comes back from settings.
            Text(
                text = stringResource(R.string.label_allow),
                color = Color.Green,
                fontSize = getNonScaledSp(utils.default_fontSize),
                textAlign = TextAlign.End,
                modifier = Modifier
                    .padding(end = 15.dp, bottom = 10.dp)
                    .clickable(onClick = {
                        openDialog.value = false
                        // Opens this app's system settings page
                        val intent = Intent().apply {
                            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            // `fromParts` builds a `package:<name>` URI, and the details-settings
                            // action uses it to choose which app's page to open.
                            data = Uri.fromParts("package", mainActivity.packageName, null)

                        }
                        mainActivity.startActivity(intent)
                    }), fontFamily = FontFamily(Font(R.font.regular))
            )

        }
    }
}
