/*
 * Draws the body of a dialog that tells the user notifications need permission and offers an allow
 * action. Two text blocks from string resources are stacked with spacers, then a right-aligned
 * green label closes the dialog through the shared openDialog state and opens the app's details
 * screen in system settings. The activity supplies both the strings and the packageName used to
 * build the settings link.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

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
 * openDialog is owned by the caller; this class only ever writes false to it.
 */
internal class NotificationPermissionDialogContent(
    private val mainActivity: MainActivity,
    private val openDialog: MutableState<Boolean>
) {

    @Composable
    fun invoke() {
        Text(
            text = mainActivity.resources.getString(R.string.info),
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily(Font(R.font.regular))
        )
        Spacer(modifier = Modifier.padding(10.dp))
        Text(
            text = mainActivity.resources.getString(R.string.notification_permission),
            modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontFamily = FontFamily(Font(R.font.regular))
        )
        Spacer(modifier = Modifier.padding(20.dp))
        // Arrangement.Bottom and Alignment.End push the allow label to the lower right of the
        // dialog body.
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = mainActivity.resources.getString(R.string.allow),
                modifier = Modifier
                    .padding(end = 15.dp, bottom = 10.dp)
                    .clickable {
                        // The dialog is hidden before leaving for settings, so it is already gone
                        // when the user comes back to the app.
                        openDialog.value = false
                        // Opens the app's system settings page so the user can allow notifications
                        val intent = Intent()
                        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
                        // A URI of the form package:<packageName> selects this app's own details
                        // page rather than the general settings list.
                        intent.data = Uri.fromParts("package", mainActivity.packageName, null)
                        mainActivity.startActivity(intent)
                    },
                color = Color.Green,
                fontSize = getNonScaledSp(utils.default_fontSize),
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.End
            )
        }
    }
}
