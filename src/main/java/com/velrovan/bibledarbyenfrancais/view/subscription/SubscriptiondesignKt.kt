/*
 * Builds the subscription screen's Compose UI: an animated indicator dot and the scrollable
 * content that shows the media carousel, the upgrade heading and the plan area.
 * SubscriptionContent takes its layout from isWide (plans beside the carousel in a Row, or stacked
 * in a Column) and its sizes from isTab. The plan area shows a plan list, an offline panel with a
 * refresh button, or a loading bar, chosen from isLoading, whether the top-level
 * SubscrionApiDetails is null, and the view model's planProductLoader flag. Plan taps and refresh
 * requests go back to the caller through onClickPlan and onRefresh.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.ui.theme.fer

// A small circle whose colour and size animate with its selected state.
@Composable
fun IndicatorDot(
    selected: Boolean,
    color: Color
) {
    // Animate colour and size with tweens to add movement
    val colorAnimation by animateColorAsState(
        targetValue = if (selected) color.compositeOver(Color.White) else Color.LightGray,
        animationSpec = tween(durationMillis = 800) // Animation duration in milliseconds
    )

    // The selected dot grows to 10.dp and an unselected one shrinks to 5.dp, over the same 800 ms
    // as the colour, so both changes run together.
    val sizeAnimation by animateDpAsState(
        targetValue = if (selected) 10.dp else 5.dp,
        animationSpec = tween(durationMillis = 800)
    )

    // Clip comes before background, so the fill is drawn inside the circle; with the order swapped
    // the dot would paint as a square.
    Box(
        modifier = Modifier
            .size(sizeAnimation)
            .clip(CircleShape)
            .background(colorAnimation)
    ) {}
}

// This file holds one part of the subscription screen's top-level composables.
// It draws the subscription content: a scrollable column that shows the media
// carousel, the upgrade heading, and either the plan list, an offline message
// or a loading bar.
@Composable
fun SubscriptionContent(
    color : Color = Color.Blue,
    viewmodel: subscriptionlocalViewmodel = viewModel(),
    isTab : Boolean = false,
    modifier: Modifier = Modifier,
    textColor: Color = Color.Black,
    padding : Dp = 8.dp,
    onClickPlan: (Int, PlanDetails) -> Unit,
    selectedplan : String,
    useWhiteProgress : Boolean,
    onRefresh: () -> Unit,
    isLoading : Boolean,
    isWide: Boolean,
) {
    // Dynamic spacing values based on isTab
    val mainSpacing = if (isTab) 18.dp else 5.dp
    // This is a Dp used as the spacer height under the heading, not a text size: 25.dp on tablets
    // and 3.dp otherwise.
    val secondaryText = if (isTab) 25.dp else 3.dp
    val planCardHorizontalPadding = if (isTab) 13.dp else 3.dp
    // The caller's modifier is applied first, then scrolling, then padding, so the padding scrolls
    // with the content rather than staying fixed around it.
    Column(  modifier = modifier.verticalScroll(rememberScrollState()).padding(padding)) {
        // Wide layouts put the carousel and the plan column side by side; the else branch repeats
        // the same content stacked vertically.
        if (isWide) {
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
                Modifier.weight(1.0f)
                if (isTab) {
                    // A Spacer given only padding measures twice that padding, so this adds a
                    // 20.dp gap before the carousel on tablets.
                    Spacer(modifier = Modifier.padding(10.dp))
                }
                // The spacer lambda adds 36.dp between pager and indicator on tablets and nothing
                // otherwise; isTablet receives isWide, not isTab.
                MediaCarousel(themeColor = color, pagerAndIndicatorSpacer = {
                    if (isTab) {
                        Spacer(modifier = Modifier.padding(18.dp))
                    }
                }, isTablet = isWide)

                // Inside a Row this spacer has height but no width, so the horizontal gap comes
                // from spacedBy(10.dp).
                Spacer(modifier = Modifier.height(mainSpacing))
                // Only this column has a weight, so it takes whatever width is left after the
                // carousel is measured.
                Column(modifier = Modifier.weight(1.0f)) {
                    SharedTextComponent("Upgrade To Ad Free Version", fontWeight = FontWeight.Bold, fontSize = 20.sp, color = textColor)
                    Spacer(modifier = Modifier.height(secondaryText))
                    // The text sizes passed to PlanListCard as monthTextSize are (23, 18, 15) on
                    // tablets and (17, 15, 10) on phones.
                    val plans = Triple(if (isTab) 23 else 17, if (isTab) 18 else 15, if (isTab) 15 else 10)
                    // The value 140 or 120 is passed to PlanListCard's i parameter.
                    val cardHeight = if (isTab) 140 else 120
                    // States resolve as follows: not loading with null details gives the offline
                    // panel; not loading with details gives the plans; loading with
                    // planProductLoader set gives the bar; loading without it gives the plans.
                    if (!isLoading ){
                        // When loading has finished, a null SubscrionApiDetails is treated as a
                        // lack of network, so no plan cards are drawn.
                        if (SubscrionApiDetails == null) {
                            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                                // A null contentDescription marks the icon as decorative, so
                                // accessibility services skip it and read only the message text.
                                Image(painter = painterResource(id = R.drawable.nowifi), contentDescription = null, modifier = Modifier.size(40.dp))
                                Text(
                                    text = stringResource(R.string.no_internet_desc),
                                    color = textColor
                                )
                                    // The button only calls onRefresh; leaving this panel depends
                                    // on the caller changing isLoading or SubscrionApiDetails.
                                    OutlinedButton(
                                        onClick = onRefresh,
                                        border = BorderStroke(2.dp,color),
                                        shape = RoundedCornerShape(20.dp),
                                        content = { Text(text = "Refresh") }
                                    )
                                }
                        }
                        else  {
                            // All four PlanListCard calls in this function take identical
                            // arguments, so a change to one has to be repeated in the others.
                            PlanListCard(
                                color = color,
                                onClickPlan = onClickPlan,
                                selectedplan = selectedplan,
                                monthTextSize = plans,
                                i = cardHeight,
                                subLocalViewmodel = viewmodel,
                                isLandscape = isTab,
                                mCradSpacing = mainSpacing
                            )
                        }
                    } else {
                        // isLoading alone does not show the bar; the view model's
                        // planProductLoader must also be true.
                        if (viewmodel.planProductLoader) {
                            // The bar is white when useWhiteProgress is set, for dark backgrounds;
                            // otherwise it uses the theme colour.
                            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(10.dp), color = if (useWhiteProgress) Color.White else color)
                        } else {
                            // Loading without the product loader set still shows the plans, using
                            // whatever the view model already holds.
                            PlanListCard(
                                color = color,
                                onClickPlan = onClickPlan,
                                selectedplan = selectedplan,
                                monthTextSize = plans,
                                i = cardHeight,
                                subLocalViewmodel = viewmodel,
                                isLandscape = isTab,
                                mCradSpacing = mainSpacing
                            )
                        }
                    }
                }
            }
        } else {
            // The narrow layout uses plain Columns with no weights, so the carousel sits above the
            // plans at full width.
            Column(modifier = Modifier) {
                if (isTab) {
                    Spacer(modifier = Modifier.padding(10.dp))
                }
                MediaCarousel(themeColor = color, pagerAndIndicatorSpacer = {
                    if (isTab) {
                        Spacer(modifier = Modifier.padding(18.dp))
                    }
                }, isTablet = isWide)

                // Here the spacer's height is the vertical gap between carousel and heading: 18.dp
                // on tablets, 5.dp otherwise.
                Spacer(modifier = Modifier.height(mainSpacing))
                Column(modifier = Modifier) {
                    SharedTextComponent("Upgrade To Ad Free Version", fontWeight = FontWeight.Bold, fontSize = 20.sp, color = textColor)
                    Spacer(modifier = Modifier.height(secondaryText))
                    // Same tablet and phone sizes as in the wide branch; keep both copies in step.
                    val plans = Triple(if (isTab) 23 else 17, if (isTab) 18 else 15, if (isTab) 15 else 10)
                    val cardHeight = if (isTab) 140 else 120
                    if (!isLoading ){
                        // Same null check as the wide branch, leading to the same offline panel.
                        if (SubscrionApiDetails == null) {
                            Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                                Image(painter = painterResource(id = R.drawable.nowifi), contentDescription = null, modifier = Modifier.size(40.dp))
                                Text(
                                    text = stringResource(R.string.no_internet_desc),
                                    color = textColor
                                )
                                // Same refresh button as in the wide layout; it only forwards the
                                // tap to onRefresh.
                                OutlinedButton(
                                    onClick = onRefresh,
                                    border = BorderStroke(2.dp,color),
                                    shape = RoundedCornerShape(20.dp),
                                    content = { Text(text = "Refresh") }
                                )
                            }
                        }
                        else  {
                            // Plans shown once loading has finished and details are present.
                            PlanListCard(
                                color = color,
                                onClickPlan = onClickPlan,
                                selectedplan = selectedplan,
                                monthTextSize = plans,
                                i = cardHeight,
                                subLocalViewmodel = viewmodel,
                                isLandscape = isTab,
                                mCradSpacing = mainSpacing
                            )
                        }
                    } else {
                        // The loading bar needs both isLoading and planProductLoader, as in the
                        // wide branch.
                        if (viewmodel.planProductLoader) {
                            LinearProgressIndicator(modifier = Modifier.fillMaxWidth().padding(10.dp), color = if (useWhiteProgress) Color.White else color)
                        } else {
                            // Loading with no product loader active falls back to the plan list.
                            PlanListCard(
                                color = color,
                                onClickPlan = onClickPlan,
                                selectedplan = selectedplan,
                                monthTextSize = plans,
                                i = cardHeight,
                                subLocalViewmodel = viewmodel,
                                isLandscape = isTab,
                                mCradSpacing = mainSpacing
                            )
                        }
                    }
                }
            }
        }
    }
}
