package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.commonUI.PermissionController
import com.velrovan.bibledarbyenfrancais.view.utils

class BackgroundMusicItem(
    private val isDark: Boolean,
    private val permissionController: PermissionController,
    private val navController: NavHostController,
    private val permissionLauncher: androidx.activity.compose.ManagedActivityResultLauncher<String, Boolean>,
    private val alert: androidx.compose.runtime.MutableState<Boolean>
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope
    ) {
        // Bottom alignment keeps the 18 and 14 size labels on a common lower edge.
        Row(
            verticalAlignment = Alignment.Bottom
        ) {
            // weight(1f) lets the title take the spare width, which pushes "See all" to the row's
            // end.
            Text(
                text = "Yours Downloads",
                modifier = Modifier
                    .weight(1f)
                    .padding(utils.size12.dp),
                color = if (isDark) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.size18),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )

            // The "See all" link only shows once more than three tracks are downloaded
            if (downloadedMusic.size > 3) {
                // A new permission state is built on each tap. PermissionController decides
                // whether to navigate, show the custom alert or request the permission.
                val onClick = {
                    permissionController.permissionManagerClickEvent(
                        BackgroundMusicPermissionState(navController, alert, permissionLauncher)
                    )
                }
                Text(
                    text = "See all",
                    modifier = Modifier
                        .padding(utils.size12.dp)
                        .noRippleClickable { onClick() },
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = getNonScaledSp(utils.size14),
                    fontWeight = FontWeight.Normal,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
    }
}
