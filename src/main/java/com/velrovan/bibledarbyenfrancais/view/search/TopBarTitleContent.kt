/*
 * Draws the search screen's top bar as a composable lambda over a RowScope. It fills the space
 * with a box whose background follows the saved theme, puts a back arrow at the left edge and
 * places a bold white title in the centre. The colour, icon size and font size come from utils and
 * from shared preferences, which are read again on each composition.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils

class TopBarTitleContent(private val mainActivity: MainActivity,
                         private val navController: NavHostController,
                         private val fonterFamily: FontFamily) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // In dark mode the background is black; otherwise the stored theme string goes to
        // parseColor, which accepts forms such as "#RRGGBB" and throws IllegalArgumentException on
        // a string it cannot parse.
        Box(
            Modifier
                .fillMaxSize()
                .background(
                    Color(
                        android.graphics.Color.parseColor(
                            if (utils.sharedHelper.getBoolean(
                                    mainActivity,
                                    utils.dark
                                )
                            ) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
                        )
                    )
                ), contentAlignment = Alignment.TopStart,
        ) {

            // The arrow uses the shared interactionSource with no indication, so a tap shows no
            // ripple before navigateBack runs.
            Icon(
                Icons.Default.KeyboardArrowLeft,
                contentDescription = "",
                Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = utils.interactionSource,
                        indication = null, onClick = {
                            navController.navigateBack()
                        }),
                tint = Color.White
            )
            // The title comes from a string resource, so it follows the device locale.
            Text(
                text = mainActivity.resources.getString(R.string.search),
                Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = getNonScaledSp(utils.fontsizefortoppar),
                fontWeight = FontWeight.Bold, fontFamily = fonterFamily
            )
        }
    }
}
