package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController

import kotlinx.coroutines.CoroutineScope

/**
 * @property items list of screen items
 * @property coroutineScope coroutine scope
 * @property menuStatusController menu controller
 * @property navController navigation controller
 * @property menuScreenBooks menu transition state
 * @property pagerState pager controller
 * @property mainActivity Main activity
 * @property rateUs The state of rate us
 * @property darkmode The state of dark mode
 * @property angleOfAxisY Angle of rotation
 * @property widthOfShadowBrush Width of the shimmer shadow brush
 * @property translateAnimation Animation effect
 * @property shimmerColors The colours that will comprise the gradient
 * @property isTab check device is tablet or phone
 * @property iconsSettingMenu The painter of menu setter
 */
class MenuScreenItemLambda(
    val items: List<*>,
    val coroutineScope: CoroutineScope,
    val menuStatusController: MenuStatusController,
    val navController: NavHostController,
    val menuScreenBooks: MutableTransitionState<Boolean>,
    val pagerState: PagerState,
    val mainActivity: MainActivity,
    val rateUs: MutableState<Boolean>,
    val darkmode: MutableState<Boolean>,
    val angleOfAxisY: Float,
    val widthOfShadowBrush: Int,
    val translateAnimation: State<Float>,
    val shimmerColors: List<Color>,
    val isTab: Boolean,
    val iconsSettingMenu: State<Painter>
)

@Composable
internal operator fun MenuScreenItemLambda.invoke(
    scope: LazyGridItemScope,
    index: Int
) {
    with(scope) {
        // The unchecked cast requires every entry of items to be a MenuSetter, or a
        // ClassCastException is thrown here.
        val item = items[index] as MenuSetter
        var modifier = Modifier.height(170.dp)
        // The click handler is rebuilt only when one of these keys changes; rateUs is not a key,
        // so the first rateUs passed in stays captured.
        val onClick = remember(coroutineScope, menuStatusController, item, navController, menuScreenBooks, pagerState, mainActivity) {
            MenuScreenItemClick(coroutineScope,
                item,
                navController,
                rateUs,
                mainActivity,
                menuStatusController,
                menuScreenBooks,
                pagerState)
        }
        // clickable comes before padding, so the 10dp margin around the card also takes taps
        // across the full 170x170 area.
        modifier = modifier
            .clickable(onClick = onClick)
            .width(170.dp)
        modifier = modifier.padding(10.dp)

        //Card
        val cardBgColor = if(utils.APPTYPE == 2) {
            if (darkmode.value) {
                Color(android.graphics.Color.parseColor("#000000")) //dark mode (hexadecimal color bit string)
            }else{
                Color(android.graphics.Color.parseColor("#FFFFFF")) //light mode (hexadecimal color bit string)
            }
        }else if((index in 3..5) || (index >= 1 && (index+2) % 3 == 0)) {
            Color(android.graphics.Color.parseColor("#fcf6ca"))
        }else {
            Color(if (darkmode.value) {
                android.graphics.Color.parseColor("#000000") //dark mode (hexadecimal color bit string)
            }else{
                android.graphics.Color.parseColor("#FFFFFF") //light mode (hexadecimal color bit string)
            })
        }

        Card(modifier = modifier,
            shape = RoundedCornerShape(10.dp),
            backgroundColor = cardBgColor,
            elevation = 10.dp,
        ) {
            //Box: Column: Icon, Text
            MenuScreenItemBody(item,
                angleOfAxisY,
                widthOfShadowBrush,
                translateAnimation,
                shimmerColors,
                index,
                isTab,
                iconsSettingMenu,
                darkmode)
        }
    }
}

/**
 * Menu screen item body items.
 * Column::: Icon, Text
 *
 * @param angleOfAxisY Angle of rotation, [angleOfAxisY]
 * @param widthOfShadowBrush Width of the shimmer shadow brush, [widthOfShadowBrush]
 * @param isTab check device is tablet, [isTab]
 * @param iconsSettingMenu The painter of menu setter, [iconsSettingMenu]
 */
@Composable
fun MenuScreenItemLambda.MenuScreenItemBody(
    menuSetter: MenuSetter,
    angleOfAxisY: Float,
    widthOfShadowBrush: Int,
    translateAnimation: State<Float>,
    shimmerColors: List<Color>,
    index: Int,
    isTab: Boolean,
    iconsSettingMenu: State<Painter>,
    darkmode: MutableState<Boolean>) {

    Box(modifier = Modifier
        .fillMaxSize(), contentAlignment = Alignment.Center) {
        // The circle colour follows the same APPTYPE switch as the card background.
        val colorId = if(utils.APPTYPE == 2) R.color.menuHistory else R.color.main
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Surface(
                modifier = Modifier
                    .size(60.dp)
                    .padding(5.dp)
                    .graphicsLayer {
                        rotationY = angleOfAxisY
                        // Scaling by density keeps the Y rotation's perspective the same across
                        // screen densities.
                        cameraDistance = 12f * density
                    },
                elevation = 4.dp,
                shape = CircleShape,
                color = colorResource(colorId)
            ) {
                // The title text below labels the item, so the icon has no content description of
                // its own.
                Icon(
                    modifier = Modifier.size(30.dp),
                    painter = iconsSettingMenu.value,
                    contentDescription = null,
                    tint = Color.White
                )
            }
            // With APPTYPE 2 the title comes from TitleMenuTrans at index-3, so items at indices 0
            // to 2 must not reach this line in that mode, or the lookup gets a negative index.
            Text(modifier = Modifier.Shimmer(translateAnimation,
                shimmerColors,
                angleOfAxisY,
                menuSetter,
                widthOfShadowBrush,
                darkmode,
                true),
                fontSize = utils.APPTEXTSIZE2,
                text = if(utils.APPTYPE == 2) TitleMenuTrans[LAN][index-3] else TitleMenu[LAN][index],
                color = if (isTab) Color.Black else Color.DarkGray)
        }
    }
}
