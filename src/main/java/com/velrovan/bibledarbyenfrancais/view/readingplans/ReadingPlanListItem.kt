/*
 * Draws one reading-plan entry as a card in a lazy list. Tapping it copies the chosen plan's
 * fields and its index into shared top-level variables, then navigates to the plan description
 * screen. The assignments run before the navigate call. The card's colour follows the saved
 * dark-mode setting, and its height and padding grow slightly on tablets.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * planList[index] is read only when the card is tapped, so an index outside the list fails then
 * rather than at composition.
 */
@Composable
fun LazyItemScope.ReadingPlanListItem(
    index: Int,
    planList: List<readingPlan_planDetails>,
    navController: NavHostController,
    mainActivity: MainActivity
) {
    Card(
        shape = RoundedCornerShape(10.dp),
        elevation = 10.dp,
        backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)){
            Color(android.graphics.Color.parseColor("#000000"))
        }else{
            Color.White
        },
        modifier = Modifier
            .clickable(onClick = {
                // Store the selected plan globally before opening its description screen
                apiOneTimeRun = 0
                planImage = planList[index].planImage
                planDesc = planList[index].planDescription
                planName = planList[index].planName
                plandayCount = planList[index].planDaysCount
                planSiteLink = planList[index].planPublisherSiteLink
                planPublisherDetails = planList[index].planPublisherDetails
                planPublisherName = planList[index].planPublisherName
                planId = planList[index].planId
                readingPlansIndex = index
                categoryId = planList[index].categoryId
                category_name = planList[index].categoryTitle
                navController.navigate(Screen.readingplansdesc.route) {
                    // Stops repeated taps from stacking a second copy of the description screen
                    // when it is already on top.
                    launchSingleTop = true
                }

            })
            .height(if (utils.isTabDevice(mainActivity)) 105.dp else 100.dp)
            .padding(5.dp, if (utils.isTabDevice(mainActivity)) 4.dp else 3.dp, 5.dp, 10.dp),

        ) {
        // The content gets the whole list plus the index and picks out its own plan.
        ReadingPlanItemCardContent(mainActivity, planList, index)
    }
}
