/*
 * Renders one related reading plan in a lazy list as a clickable rounded card, with
 * PlanItemContent drawing its contents. Tapping it resets the apiOneTimeRun and relatedplanonetime
 * counters to 0 and sets relatedplanApicall to true. It then copies the chosen plan's fields from
 * planList[index] into package-level values: image, description, name, day count, site link,
 * publisher and id, plus the index itself. All of these writes finish before navigation to the
 * plan description route starts.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.graphics.Color
import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun LazyItemScope.PlanItemCard(
    mainActivity: MainActivity,
    planList: ArrayList<Data>,
    navController: NavHostController,
    relatedplanApicall: MutableState<Boolean>,
    index: Int
) {
    // Tablets get 10 dp of side and bottom padding and phones get 5 dp. Top padding is always 0,
    // so each card's bottom padding alone separates stacked cards.
    val widthPadding = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp
    // The background follows the dark flag in shared preferences: black in dark mode and white
    // otherwise. The flag is read again each time the card composes.
    Card(
        modifier = Modifier
            .padding(start = widthPadding, bottom = widthPadding, end = widthPadding, top = 0.dp)
            .clickable(
                onClick = {
                    // Open the selected related plan and reload its data
                    apiOneTimeRun = 0
                    relatedplanonetime = 0
                    relatedplanApicall.value = true
                    planImage = planList[index].plan_img
                    planDesc = planList[index].description
                    planName = planList[index].plan_name
                    plandayCount = planList[index].no_of_days
                    planSiteLink = planList[index].site_link
                    planPublisherDetails = planList[index].publisher_details
                    planPublisherName = planList[index].publisher_name
                    planId = planList[index].plan_id
                    readingPlansIndex = index
                    navController.navigate(Screen.readingplansdesc.route) {
                        // launchSingleTop stops repeated taps from pushing a second copy of the
                        // description destination while it is already on top of the back stack.
                        launchSingleTop = true
                    }
                }
            ),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) ComposeColor(Color.parseColor("#000000")) else ComposeColor.White,
        elevation = 10.dp
    ) {
        PlanItemContent(mainActivity, planList, index)
    }
}
