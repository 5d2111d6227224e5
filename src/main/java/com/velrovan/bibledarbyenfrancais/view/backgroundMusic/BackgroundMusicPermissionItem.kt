/*
 * Shows a permission prompt whose allow button opens the application-details settings screen for
 * this app's package. The settings lambda is remembered per activity, so the button gets the same
 * callback across recompositions.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velrovan.bibledarbyenfrancais.MainActivity

class BackgroundMusicPermissionItem(
    val isDark: Boolean,
    val mainActivity: MainActivity
) {

    @Composable
    operator fun invoke() {
        // Opens this app's system settings page so the permission can be granted there
        val function = remember(mainActivity) {
            {
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // The "package" scheme with the activity's own package name opens this app's
                // details page rather than the general settings list.
                val uri = Uri.fromParts("package", mainActivity.packageName, null)
                intent.data = uri
                mainActivity.startActivity(intent)
            }
        }
        DownloadPermissionAsk(darkMode = isDark, onClickAllowButton = function)
    }

}
