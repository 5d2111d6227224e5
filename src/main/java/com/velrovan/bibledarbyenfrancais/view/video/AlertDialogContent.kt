/*
 * Builds the body of a dialog that sends the user to this app's system settings page: a bold
 * heading, a paragraph of explanation and a green, right-aligned action label. The dialog's
 * visibility lives in the openDialog state owned by the caller. Tapping the label first sets that
 * state to false and then starts the app-details settings screen for mainActivity's package, so
 * the dialog is already closed when the user comes back. All three texts use the same size, taken
 * from utils.default_fontSize.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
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
import androidx.compose.ui.res.stringResource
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
 * The interactionSource comes from the caller and is only used by the label's clickable, which has
 * no indication, so taps show no ripple.
 */
class AlertDialogContent(
    private val interactionSource: MutableInteractionSource,
    private val openDialog: MutableState<Boolean>,
    private val mainActivity: MainActivity
) {

    /**
     * As a composable invoke operator, an instance can be called like a function inside a dialog's
     * content slot. The first four children go straight into the caller's layout, so their
     * stacking depends on the caller's container.
     */
    @Composable
    operator fun invoke() {
        Text(
            text = stringResource(id = R.string.label_info),
            modifier = Modifier.padding(start = 20.dp, top = 10.dp),
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontWeight = FontWeight.Black,
            fontFamily = FontFamily(Font(R.font.regular))
        )
        // A Spacer padded by 10dp on every side takes up 20dp by 20dp, which gives a 20dp gap.
        Spacer(modifier = Modifier.padding(all = 10.dp))
        Text(
            text = stringResource(id = R.string.label_info_dec),
            modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
            fontSize = getNonScaledSp(utils.default_fontSize),
            fontFamily = FontFamily(Font(R.font.regular))
        )
        // Padding of 20dp on each side gives a 40dp gap above the action label.
        Spacer(modifier = Modifier.padding(all = 20.dp))
        // Alignment.End pushes the action label to the right edge of this column.
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.End
        ) {
            // Opens this app's system settings page so the user can grant the permission.
            Text(
                text = stringResource(id = R.string.label_allow),
                color = Color.Green,
                textAlign = TextAlign.End,
                fontSize = getNonScaledSp(utils.default_fontSize),
                modifier = Modifier
                    .padding(end = 15.dp, bottom = 10.dp)
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            openDialog.value = false
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri: Uri = Uri.fromParts("package", mainActivity.packageName, null)
                            intent.data = uri
                            mainActivity.startActivity(intent)
                        },
                    ),
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }
}
