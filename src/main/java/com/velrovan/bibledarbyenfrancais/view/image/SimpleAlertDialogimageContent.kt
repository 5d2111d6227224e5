/*
 * Lays out the body of an information dialog: a bold heading, a description, and a green "allow"
 * action aligned to the end. Tapping the action writes false to the caller-owned openDialog flag,
 * which closes the dialog. It then opens the system app-details settings page for this app's own
 * package. The class never sets the flag to true; opening the dialog is left to whoever owns that
 * state.
 */
package com.velrovan.bibledarbyenfrancais.view.image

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class SimpleAlertDialogimageContent(
    private val openDialog: MutableState<Boolean>,
    private val mainActivity: MainActivity
) {
    /**
     * Emits its children with no container of its own, so how they stack depends on the layout the
     * caller places it in.
     */
    @Composable
     operator fun invoke() {
        Text(
            text = stringResource(id = R.string.label_info),
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
            fontSize = utils.default_fontSize.nonScaledSp , fontWeight = FontWeight.Black
        )
        // A Spacer has no size of its own, so padding(10.dp) yields 20.dp in each direction, 10 on
        // each side.
        Spacer(modifier = Modifier.padding(10.dp))
        Text(
            text = stringResource(id = R.string.label_info_dec),
            modifier = Modifier.padding(start = 20.dp, end = 10.dp, top = 40.dp),
            fontSize = utils.default_fontSize.nonScaledSp,
        )
        // Likewise, padding(20.dp) here gives a 40.dp gap.
        Spacer(modifier = Modifier.padding(20.dp))

        // Alignment.End pushes the allow text to the trailing edge; Arrangement.Bottom only has an
        // effect if the column is given extra height.
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = stringResource(R.string.label_allow),
                modifier = Modifier
                    .padding(end = 15.dp, bottom = 10.dp)
                    .clickable(
                        onClick = remember(openDialog, mainActivity) {
                            {
                                // The dialog is dismissed before the settings screen is launched,
                                // so it is already closed when the user returns.
                                openDialog.value = false

                                val intent = Intent().apply {
                                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                                    // Uri.fromParts builds a package-scheme URI from the app's
                                    // package name, which tells the details-settings action which
                                    // app to show.
                                    data = Uri.fromParts("package", mainActivity.packageName, null)
                                }
                                // Launching from the activity itself means no new-task flag is
                                // needed on the intent.
                                mainActivity.startActivity(intent)

                            }
                        }
                    ),
                color = Color.Green,
                fontSize = utils.default_fontSize.nonScaledSp,
                textAlign = TextAlign.End,
            )
        }
    }

}
