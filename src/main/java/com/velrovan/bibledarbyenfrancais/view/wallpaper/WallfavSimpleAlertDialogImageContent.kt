/*
 * Renders an information dialog's content asking the user to grant this app a storage permission,
 * followed by a green action that leads to the app's details screen in system settings. The
 * strings come from the activity's resources, and every text size goes through getNonScaledSp with
 * utils.default_fontSize. The visibility flag belongs to the caller and is only written here. A
 * click first hides the dialog by setting the flag to false, then starts the settings activity.
 * invoke is @Composable, so it must run inside a composition.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import android.content.Intent
import android.net.Uri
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
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * mainActivity supplies resources, the package name and startActivity, while openDialog is the
 * caller's show flag that this class only turns off.
 */
internal class WallfavSimpleAlertDialogImageContent(private val mainActivity: MainActivity, private val openDialog: MutableState<Boolean>) {


    @Composable
    operator fun invoke() {
        Text(
            text =  mainActivity.resources.getString(R.string.info),
            modifier = Modifier
                .padding(start = 20.dp, top = 10.dp),
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily(Font(R.font.regular)))
        Spacer(modifier = Modifier.padding(10.dp))
        // Joins the app name and the permission text with a single space to form one sentence.
        Text(
            mainActivity.resources.getString(R.string.app_name).toString() + " " + mainActivity.resources.getString(
                R.string.storage_permission
            ),
            modifier = Modifier
                .padding(start = 20.dp, top = 40.dp, end = 10.dp),
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontFamily = FontFamily(Font(R.font.regular)))
        Spacer(modifier = Modifier.padding(20.dp))
        // The end-aligned column places the lone action at the trailing side, like a dialog's
        // confirm button.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End,
        ) {
            Text(
                text = mainActivity.resources.getString(R.string.allow),
                color = Color.Green,
                fontSize = getNonScaledSp(utils.default_fontSize),
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.End,
                modifier = Modifier
                    .padding(end = 15.dp, bottom = 10.dp)
                    .clickable {
                        // Hiding happens before the intent is sent, so the flag is false by the
                        // time settings opens.
                        openDialog.value = false
                        // Open the app settings screen
                        val intent = Intent()
                        // The application-details action expects a URI identifying which package's
                        // page to show.
                        intent.action = android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        // The URI has the "package" scheme, this app's package name and a null
                        // fragment.
                        val uri = Uri.fromParts("package", mainActivity.packageName, null)
                        intent.data = uri
                        mainActivity.startActivity(intent)
                    })
        }
    }
}
