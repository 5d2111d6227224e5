/*
 * Draws one cell of the home menu grid for the MenuSetter at a given index: an icon above a bold,
 * centered name, wrapped in NewModuleIndicator. NewModuleIndicator gets the item's isNewMenu flag
 * and the shimmer settings. The constructor holds the state shared by the whole grid: the list,
 * the shimmer values, the coroutine scope, navigation, the pager, the activity, and the rate_us
 * and darkmode states. Because of this, invoke needs only the item scope and an index. Taps go to
 * menuScreenHomeOnClick along with that state.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.commonUI.NewModuleIndicator
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

import kotlinx.coroutines.CoroutineScope

/**
 * Fields after items are passed on unchanged. The shimmer values go to NewModuleIndicator, and the
 * navigation and state holders go to menuScreenHomeOnClick. darkmode is read only to pick the text
 * color.
 */
internal class MenuScreenHomeItemContent(
    private val items: List<MenuSetter>,
    private val angleOfAxisY: Float,
    private val widthOfShadowBrush: Int,
    private val translateAnimation: State<Float>,
    private val shimmerColors: List<Color>,
    private val scope: CoroutineScope,
    private val menuStausController: MenuStatusController,
    private val navController: NavHostController,
    private val pagerState: PagerState,
    private val mainActivity: MainActivity,
    private val rate_us: MutableState<Boolean>,
    private val darkmode: MutableState<Boolean>
    ) {
        @Composable
        fun invoke(gridScope: LazyGridItemScope, itemIndex: Int) {
            // itemIndex must lie within items, or List.get throws IndexOutOfBoundsException.
            val item = items[itemIndex]

            NewModuleIndicator(
                isNewModule = item.isNewMenu,
                angleOfAxisY = angleOfAxisY,
                widthOfShadowBrush = widthOfShadowBrush,
                translateAnimation = translateAnimation,
                shimmerColors = shimmerColors,
            ) {
                // Modifier order matters here: the bottom padding comes before clickable, so it
                // lies outside the tap area. The 20 dp vertical padding comes after clickable, so
                // it lies inside the tap area and makes the touch target larger.
                Column(
                    modifier = Modifier
                        .padding(bottom = utils.size10Padding.dp)
                        .clickable {
                            // The click lambda captures this cell's item, so each cell passes its
                            // own menu; darkmode is not passed on.
                            menuScreenHomeOnClick(
                                scope = scope,
                                menu = item,
                                navController = navController,
                                rate_us = rate_us,
                                mainActivity = mainActivity,
                                menuStausController = menuStausController,
                                pagerState = pagerState
                            )
                        }
                        .padding(vertical = 20.dp)
                        .wrapContentSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The icon is a drawable resource id taken from the item, drawn as a square
                    // utils.settingIcons dp on each side.
                    Image(
                        painter = painterResource(item.menuIcon),
                        contentDescription = "painters",
                        modifier = Modifier
                            .size(utils.settingIcons.dp)
                    )

                    Column (
                        modifier = Modifier
                            .fillMaxWidth(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        // Reading darkmode.value during composition makes the cell recompose when
                        // the flag changes, switching the text between white and black.
                        Text(
                            text = item.menuName,
                            modifier = Modifier
                                .fillMaxWidth(),
                            color = if (darkmode.value) Color.White else Color.Black,
                            fontSize = getNonScaledSp(14),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.Center
                        )
                    }
                }

            }
        }
}
