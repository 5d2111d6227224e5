package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.R
import kotlin.math.abs

@Composable
fun PlanListCard(color: Color,
                 onClickPlan: (index: Int, plan: PlanDetails) -> Unit,
                 selectedplan: String,
                 monthTextSize: Triple<Int, Int, Int>, i: Int,
                 subLocalViewmodel: subscriptionlocalViewmodel,
                 isLandscape: Boolean ,mCradSpacing :Dp) {

    // List order fixes the card order. A plan shows an offer only when its offer text is neither
    // empty nor "0".
    val planDetailsList = listOf(
            PlanDetails(pr1_Month,
            pr1_Month_Offer.isNotEmpty() && pr1_Month_Offer != "0",
            pr1_Month_Offer,
            pr1_Month_Stick,
            R.string.plan_one_Month,
            recommededPlan_id == pr1_Month_id, pr1_Month.isNotEmpty(), pr1_Month_id),
            PlanDetails(pr1,
            pr1Offer.isNotEmpty() && pr1Offer != "0",
            pr1Offer,
            pr1Strick,
            R.string.plan_one,
            recommededPlan_id == pr1_id,pr1.isNotEmpty(), pr1_id),
            PlanDetails(pr2,
                pr2Offer.isNotEmpty() && pr2Offer!= "0",
                pr2Offer,
                pr2Strick,
                R.string.plan_two,
                recommededPlan_id == pr2_id,pr2.isNotEmpty(),pr2_id),
            PlanDetails(pr3,
                pr3Offer.isNotEmpty() && pr3Offer != "0",
                pr3Offer,
                pr3Stick,
                R.string.one_year,
                recommededPlan_id == pr3_id,pr3.isNotEmpty(),pr3_id),
            PlanDetails(pr4,
                pr4Offer.isNotEmpty() && pr4Offer != "0",
                pr4Offer,
                pr4Stick,
                R.string.two_year,
                recommededPlan_id == pr4_id,pr4.isNotEmpty(),pr4_id)

    )

    // The filter runs before forEachIndexed, so the index passed to MoneyCard counts only enabled
    // plans, not positions in the full list.
    planDetailsList
        .filter { it.isEnable } // only plans that have a price
        .forEachIndexed { index, plan ->


            MoneyCard(
                color = color,
                index = index,
                plan = plan,
                onClickPlan = onClickPlan,
                selectedplan = selectedplan,
                monthTextSize = monthTextSize,
                i = i,
                planProductLoader = subLocalViewmodel.planProductLoader,
                mCradSpacing = if (isLandscape) 10.dp else mCradSpacing,
                iSHeightFor = if (isLandscape ) 65.dp else 58.dp,
                iSHeightForCardref = if (isLandscape ) 29.dp else 20.dp
            )

        }
}
@Composable
fun isLancapeSup(isTablet: Boolean, caroselImage:@Composable (Modifier) -> Unit, subscriptionCard:@Composable (Modifier) -> Unit){
    if (isTablet){
        // Both slots get weight 1f, so on tablets the carousel and card each take half the width.
        Row( Modifier.fillMaxWidth() ,
            horizontalArrangement = Arrangement.spacedBy(10.dp),
            verticalAlignment = Alignment.Top) {
            caroselImage (Modifier.weight(1f))
            subscriptionCard (Modifier.weight(1f))
        }
    }else{
        // 📱 PORTRAIT / MOBILE
        Column(
            modifier = Modifier  ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            caroselImage (Modifier)
            subscriptionCard  (Modifier)
        }
    }

}
@Composable
fun CarouselBox(image: Int, height: Dp) {

    Box(
        modifier = Modifier,
        contentAlignment =  Alignment.TopStart
    ) {
        // FillBounds stretches the image to the given height and full width without keeping its
        // aspect ratio.
        AsyncImage(
            model = image,
            contentDescription = null,
            modifier = Modifier
                .height(height)

                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds
        )
    }
}

fun Modifier.carouselTransition(
    page: Int,
    pagerState: PagerState
): Modifier {
    return this.graphicsLayer {

        // Distance of this page from the scroll position, e.g. current page 2, page 3, fraction
        // 0.25 gives 0.75.
        val pageOffset = abs(
                (pagerState.currentPage - page) +
                        pagerState.currentPageOffsetFraction
                )

        val minAlpha = 0.8f
        val maxAlpha = 1f

        // The offset is clamped to 0..1, so every page one or more pages away gets fraction 0 and
        // the same minimum value.
        val alpha = testlerp(
            start = minAlpha,
            stop = maxAlpha,
            fraction = 1f - pageOffset.coerceIn(0f, 1f)
        )

        this.alpha = alpha
        // scaleY reuses the alpha value, so a card shrinks vertically as it fades.
        scaleY = alpha
    }
}
