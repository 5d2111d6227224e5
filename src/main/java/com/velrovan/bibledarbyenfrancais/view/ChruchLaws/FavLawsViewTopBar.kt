/*
 * Draws the top bar of the favourite law detail screen: a back arrow at the left and the law's
 * name centred over a background coloured by the theme. The arrow closes the customShare panel
 * when that panel is showing, and navigates back only when it is not, so a single tap never does
 * both. The title reads lawsDetails.value, so it updates when another law is selected.
 */
package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.church_law_entity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

internal class FavLawsViewTopBar(
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val lawsDetails: MutableState<church_law_entity>,
) {
    @Composable
    operator fun invoke(rowScope: RowScope) {
        // The handler is remembered per navController, so the same lambda survives recompositions.
        // It reads customShare's state at tap time, not at composition time.
        val onClick: () -> Unit = remember(navController) {
            {
                if (customShare.currentState) {
                    customShare.targetState = false
                } else {
                    navController.navigateBack()
                }
            }

        }
        // The dark theme always uses black. Otherwise the colour string stored under utils.theme
        // is read through sharedHelper and parsed, and parseColor throws IllegalArgumentException
        // if that string is not a valid colour.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    color = Color(
                        AndroidColor.parseColor(
                            if (isDark) "#000000" else utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )
                        )
                    )
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // The arrow is always white, sits at the start edge, and has a ripple-free tap area of
            // utils.iconfortopbar dp.
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(
                        Alignment.CenterStart
                    )
                    .noRippleClickable(onClick = onClick),
                tint = Color.White
            )

            // Horizontal padding of utils.size30 dp on both sides keeps the centred title clear of
            // the arrow. A long name is cut to one line with an ellipsis, and the font size comes
            // from getNonScaledSp on utils.fontsizefortoppar.
            Text(
                text = lawsDetails.value.law_name,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(vertical = 0.dp, horizontal = utils.size30.dp),
                color = Color.White,
                fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
    }
}
