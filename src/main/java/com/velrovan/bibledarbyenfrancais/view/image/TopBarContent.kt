/*
 * Draws the quotes screen's top bar, with a back arrow at the left, the title in the centre and
 * the faved icon at the right. The back arrow pops navigation. The right icon opens the mylib
 * route with an argument taken from the pager's current page. Both icons share
 * utils.interactionSource and show no click indication.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_My_Libarary
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun RowScope.TopBarContent(statuebarColor:Int, navController: NavHostController, pagerState: PagerState){
    // The box fills the row and is filled with statuebarColor, an ARGB Int wrapped by Color(Int).
    // Each child places itself with align.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(statuebarColor)),
        contentAlignment = Alignment.TopStart

    ) {

        // The icon's size comes from utils.iconfortopbar in dp, and indication = null removes the
        // visual press feedback.
        Icon(
            imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            contentDescription = "",
            modifier = Modifier
                .size(utils.iconfortopbar.dp)
                .align(Alignment.CenterStart)
                .clickable(
                    interactionSource = utils.interactionSource,
                    indication = null
                ) {
                    navController.navigateBack()
                },
            tint = Color.White
        )
        // The title shows the label_Quotes string, sized through getNonScaledSp with
        // utils.fontsizefortoppar.
        Text(
            text = stringResource(R.string.label_Quotes),
            modifier = Modifier.align(Alignment.Center),
            color = Color.White,
            fontSize = getNonScaledSp(utils.fontsizefortoppar),
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(R.font.regular))
        )

        // Padding comes after size, so the 5 dp end padding is taken from inside the icon's fixed
        // square instead of adding space around it.
        Icon(
            painter = painterResource(id = R.drawable.faved),
            contentDescription = "",
            modifier = Modifier
                .size(utils.iconfortopbar.dp)
                .padding(0.dp,0.dp,5.dp,0.dp)
                .align(Alignment.CenterEnd)
                .clickable(
                    interactionSource = utils.interactionSource,
                    indication = null
                ) {
                    adView_CollapsibleBannerAds_My_Libarary = null
                    // The route argument is the current page plus 3, so page 0 gives mylib/3 and
                    // page 1 gives mylib/4.
                    navController.navigate(Screen.mylib.route + "/" + (pagerState.currentPage + 3)) {
                        // launchSingleTop stops a repeated tap from stacking a second copy of the
                        // destination when it is already on top of the back stack.
                        launchSingleTop = true
                    }
                },
            tint = Color(android.graphics.Color.parseColor("#fb3958"))
        )

    }


}
