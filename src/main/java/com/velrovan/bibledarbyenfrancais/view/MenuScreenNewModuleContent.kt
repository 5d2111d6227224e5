/*
 * Draws one menu tile: an icon above a centred, extra-bold label, wrapped in NewModuleIndicator,
 * which gets the item's new-menu flag and the shimmer animation values. The icon and text come
 * from the shared iconsSettingMenu list at index. The label colour depends on dark mode,
 * utils.APPTYPE and the tile's index. Tablet layouts get a larger icon and a font size taken from
 * utils.default_fontSize.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.NewModuleIndicator
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

@Composable
fun MenuScreenNewModuleContent(
    item: MenuSetter,
    angleOfAxisY: Float,
    widthOfShadowBrush: Int,
    translateAnimation: State<Float>,
    shimmerColors: List<Color>,
    index: Int,
    isTab: Boolean,
    iconsSettingMenu: State<List<MenuSetter>>,
    darkmodeState: MutableState<Boolean>
) {
    // The shimmer arguments are passed on unchanged; the column below is the indicator's content
    // lambda.
    NewModuleIndicator(
        item.isNewMenu,
        angleOfAxisY,
        widthOfShadowBrush,
        translateAnimation,
        shimmerColors

    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .shadow(elevation = 0.dp)
                .background(Color.Transparent),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // Icon and name are read from iconsSettingMenu at index rather than from item, so
            // index must lie inside that list or the lookup throws.
            Image(
                painter = painterResource(iconsSettingMenu.value[index].menuIcon),
                contentDescription = null,
                modifier = Modifier.size(
                    if (isTab) 90.dp else 60.dp
                ),
                contentScale = ContentScale.Fit
            )
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 4.dp),
                text = iconsSettingMenu.value[index].menuName,
                color = if (utils.APPTYPE == 2) {
                    if (darkmodeState.value) {
                        Color.White
                    } else {
                        Color.Black
                    }
                } else {
                    // In dark mode, white is used only for indices outside 3..5 that are not of
                    // the form 3k+1. For example, index 2 gives (2+2)%3=1, so white; index 7 gives
                    // 9%3=0, so black; index 4 falls in 3..5, so black. Indices 1, 3, 4, 5, 7 and
                    // 10 stay black.
                    if (darkmodeState.value && index !in 3..5 && (index < 1 || ((index + 2) % 3) != 0)) {
                        Color.White
                    } else {
                        Color.Black
                    }
                },
                fontSize =
                if (isTab) getNonScaledSp(utils.default_fontSize) else getNonScaledSp(16),
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
        }
    }
}
