/*
 * Renders the body of a storage-permission dialog: a title, a message built from the app name and
 * a permission string, and a green allow action. Tapping allow clears the shared openDialog flag,
 * then opens this app's system settings page through mainActivity. All text uses string resources,
 * the regular font and getNonScaledSp of utils.default_fontSize.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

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
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class SimpleAlertDialog1Content(
	private val mainActivity: MainActivity,
	private val openDialog: MutableState<Boolean>,
) {

	@Composable
	operator fun invoke() {
		Text(
			text = mainActivity.resources.getString(R.string.info),
			modifier = Modifier.padding(start = 20.dp, top = 10.dp),
			fontSize = getNonScaledSp(utils.default_fontSize),
			fontWeight = FontWeight.Black,
			fontFamily = FontFamily(Font(R.font.regular))
		)

		// Padding on an empty Spacer gives it 10dp on each side, so it takes up 20dp.
		Spacer(Modifier.padding(10.dp))
		Text(
			text = (mainActivity.resources.getString(R.string.app_name)) + " " + mainActivity.resources.getString(R.string.storage_permission),
			modifier = Modifier.padding(start = 20.dp, top = 40.dp, end = 10.dp),
			fontSize = getNonScaledSp(utils.default_fontSize),
			fontFamily = FontFamily(Font(R.font.regular))
		)
		Spacer(Modifier.padding(20.dp))
		// Aligned to End, the allow action sits at the right edge in left-to-right layouts.
		Column(
			modifier = Modifier,
			verticalArrangement = Arrangement.Bottom,
			horizontalAlignment = Alignment.End
		) {
			Text(
				text = mainActivity.resources.getString(R.string.allow),
				modifier = Modifier.padding(end = 15.dp, bottom = 10.dp)
					.clickable {
						// The flag is cleared first, so the dialog state is reset before the
						// settings screen takes over.
						openDialog.value = false
						// Opens this app's system settings page so the user can grant the permission
						val appSettingsIntent = Intent()
						appSettingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
						// The scheme "package" plus this app's package name selects its own
						// details page, and no fragment is set.
						appSettingsIntent.data =
							Uri.fromParts("package", mainActivity.packageName, null)
						mainActivity.startActivity(appSettingsIntent)
					},
				textAlign = TextAlign.End,
				fontSize = getNonScaledSp(utils.default_fontSize),
				color = Color.Green,
				fontFamily = FontFamily(Font(R.font.regular))
			)

		}

	}


}
