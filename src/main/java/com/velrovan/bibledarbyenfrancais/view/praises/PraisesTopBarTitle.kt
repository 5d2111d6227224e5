/*
 * Draws the title area of the praises top bar: a box that fills the available space with the given
 * background colour and holds a back arrow at the start edge and a fixed centred title. Tapping
 * the arrow calls navController.navigateBack. Because Content extends RowScope, it can only be
 * called from inside a Row.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils

@Stable
class PraisesTopBarTitle(private val darkModeBackgroundTopAppBar: Color, private val navController: NavHostController){
    @Composable
    fun RowScope.Content() {
        // fillMaxSize makes the background cover the whole slot rather than just the text, and
        // each child sets its own align, so TopStart only affects children without one.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(darkModeBackgroundTopAppBar),
            contentAlignment = Alignment.TopStart
        ) {
            // With indication set to null, a tap shows no visual feedback, and the shared
            // utils.interactionSource receives the click interactions.
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        indication = null,
                        interactionSource = utils.interactionSource
                    ) {
                        navController.navigateBack()
                    },
                tint = Color.White
            )
            Text(
                text = "1000 Praises",
                color = Color.White,
                fontSize = getNonScaledSp(utils.fontsizefortoppar),
                modifier = Modifier.align(Alignment.Center),
                fontFamily = FontFamily(
                    Font(R.font.regular)
                )
            )
        }
    }
}
