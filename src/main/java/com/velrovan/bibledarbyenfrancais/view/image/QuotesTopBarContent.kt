/*
 * Draws a top bar as a full-size box filled with the given status bar color. On its left is a
 * white back arrow that pops the navigation stack, and in its center is a bold white title taken
 * from the label_image_quotes string. The class keeps its color and navigation controller as
 * constructor state. Its composable invoke takes a RowScope that it never uses, so it can be
 * dropped into a row-based bar slot.
 */
package com.velrovan.bibledarbyenfrancais.view.image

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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * statuebarColor is read by Color(Int) as a packed ARGB value, so its top byte sets the bar's
 * opacity.
 */
class QuotesTopBarContent(private val statuebarColor: Int,
                          private val navController: NavHostController) {

    @Composable
    operator fun invoke(rowScope: RowScope) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(color = Color(statuebarColor)),
            contentAlignment = Alignment.TopStart
        ) {
            // The arrow's click shows no ripple because indication is null, and it shares
            // utils.interactionSource. The click lambda is kept by remember keyed on
            // navController, so it is rebuilt only when the controller changes.
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft, contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = utils.interactionSource,
                        indication = null, onClick = remember(navController) {
                            {
                                navController.navigateBack()
                            }
                        }
                    ), tint = Color.White
            )

            // The title is centered against the whole box width, not the space left after the
            // arrow.
            Text(
                text = stringResource(R.string.label_image_quotes),
                color = Color.White,
                modifier = Modifier.align(Alignment.Center),
                fontSize = utils.fontsizefortoppar.nonScaledSp ,
                fontWeight = FontWeight.Bold
            )
        }
    }
}
