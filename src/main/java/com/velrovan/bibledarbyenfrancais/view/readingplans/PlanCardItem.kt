/*
 * Renders one tappable card for the plan at a given index in a list of reading plans. A tap copies
 * that plan's details into shared variables and then opens the plan description screen. The card
 * body is drawn by PlanCardContent. Tablets get wider padding, and a dark-mode preference turns
 * the card background black.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils

class PlanCardItem(private val mainActivity: MainActivity, private val planList: List<readingPlan_planDetails>, private val navController: NavHostController, private val itemSize: Float) {

    @Composable
    fun BoxScope.Content(index: Int) {
        // Tablets get 10dp padding on the start, end and bottom and phones get 5dp; the top
        // padding stays 0 so cards in a list sit close vertically.
        Card(
            modifier = Modifier
                .padding(
                    start = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                    top = 0.dp, end = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                    bottom = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp
                )
                .clickable(onClick = remember(index, planList, navController) {
                    {
                        apiOneTimeRun = 0
                        // The tapped plan's fields are copied into shared variables before
                        // navigate is called, so they are already set when the description route
                        // is opened.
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
                        // launchSingleTop stops a second copy of the description screen from being
                        // pushed if it is already on top, for example after a quick double tap.
                        navController.navigate(Screen.readingplansdesc.route) {
                            launchSingleTop = true
                        }
                    }
                }),
            shape = RoundedCornerShape(10.dp), backgroundColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(android.graphics.Color.parseColor("#000000")) else Color.White, elevation = 10.dp
        ) {
            // The same planList and index are passed on, so the card content shows the same plan
            // whose details the click stores.
            PlanCardContent(mainActivity, itemSize, planList, index)
        }
    }
}
