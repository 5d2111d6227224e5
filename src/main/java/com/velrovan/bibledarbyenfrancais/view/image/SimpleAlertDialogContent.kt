/*
 * Fills the body of an info dialog with a bold title, a description and a green Allow label
 * aligned to the end. Tapping Allow writes false to the caller's openDialog flag, which hides the
 * dialog, and then opens this app's page in the system settings. All three texts use the same font
 * resource and the same size, getNonScaledSp applied to utils.default_fontSize.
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun SimpleAlertDialogContent(
    openDialog: MutableState<Boolean>,
    context: MainActivity,
) {

    Text(
        text = stringResource(id = R.string.label_info),
        modifier = Modifier.padding(start = 20.dp, top = 10.dp), fontWeight = FontWeight.Black,
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = getNonScaledSp(utils.default_fontSize),

        )
    // The spacer has no size of its own, so the gap comes only from its 10dp padding on every
    // side.
    Spacer(modifier = Modifier.padding(10.dp))
    Text(
        text = stringResource(id = R.string.label_info_dec),
        modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = getNonScaledSp(utils.default_fontSize)
    )

    Spacer(modifier = Modifier.padding(20.dp))

    // Arrangement.Bottom and Alignment.End together push the Allow label to the column's trailing
    // edge.
    Column(
        verticalArrangement = Arrangement.Bottom,
        horizontalAlignment = Alignment.End
    ) {
        // Opens this app's system settings page so the user can grant the permission
        val allowOnClick = remember(openDialog, context) {
            {
                // The dialog flag is cleared before settings is launched, so the dialog is already
                // closed when the user comes back.
                openDialog.value = false
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // This builds a URI of the form package:<packageName> with no fragment, which
                // tells the details screen which app to open.
                val uri = Uri.fromParts("package", context.packageName, null)
                intent.data = uri
                context.startActivity(intent)

            }
        }
        // Because padding comes before clickable, the padding lies outside the tap area and only
        // the text itself responds.
        Text(
            text = stringResource(id = R.string.label_allow),
            modifier = Modifier
                .padding(end = 15.dp, bottom = 10.dp)
                .clickable(
                    onClick = allowOnClick
                ),
            color = Color.Green,
            fontFamily = FontFamily(Font(R.font.regular)),
            fontSize = getNonScaledSp(utils.default_fontSize),
            textAlign = TextAlign.End

        )
    }
}
