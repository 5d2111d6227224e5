/*
 * Supplies the body of a storage permission dialog as a composable lambda: a bold info heading, a
 * message joining the app name with the storage permission text, and a green allow link. The
 * caller owns openDialog. Tapping the link sets it to false and opens this app's system settings
 * page, where the permission can be granted by hand.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Intent
import android.net.Uri
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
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
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class SimpleAlertDialogContent(private val mainActivity: MainActivity, private val openDialog: MutableState<Boolean>): @Composable ()->Unit {

    @Composable
    override fun invoke() {
        // Every text here takes its size from utils.default_fontSize through getNonScaledSp.
        Text(
            text = mainActivity.resources.getString(R.string.info),
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontWeight = FontWeight.Black
        )

        Spacer(modifier = Modifier.padding(10.dp))
        Text(
            text = mainActivity.resources.getString(R.string.app_name) + " " + mainActivity.resources.getString(
                R.string.storage_permission
            ),
            modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
            fontFamily = FontFamily(Font(R.font.regular)),
            fontSize = getNonScaledSp(utils.default_fontSize)

        )

        Spacer(modifier = Modifier.padding(20.dp))
        // End alignment pushes the allow link to the right edge of the dialog.
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = mainActivity.resources.getString(R.string.allow),
                textAlign = TextAlign.End,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = getNonScaledSp(utils.default_fontSize),
                color = Color.Green,
                modifier = Modifier
                    .padding(end = 15.dp, bottom = 10.dp)
                    .clickable {
                        // Closing the dialog first means it is already gone when the user comes
                        // back from settings.
                        openDialog.value = false
                        val intent = Intent()
                        intent.action = ACTION_APPLICATION_DETAILS_SETTINGS
                        // The package-scheme URI, here package followed by this app's package
                        // name, tells the details screen which app to show.
                        val uri: Uri = Uri.fromParts("package", mainActivity.packageName, null)
                        intent.data = uri
                        mainActivity.startActivity(intent)
                    }
            )
        }
    }

}
