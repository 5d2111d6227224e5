/*
 * Renders one reading plan as a clickable card in a grid and opens the plan description screen
 * when it is tapped. Card padding depends on whether the device is treated as a tablet. The
 * background is black or white according to a stored dark-mode flag. On a tap, the selected plan's
 * fields are copied into top-level variables of this package first, and only then does it navigate
 * to the description route.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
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

class PlanGridItem(
    private val mainActivity: MainActivity,
    private val planList: List<readingPlan_planDetails>,
    private val navController: NavHostController,
    private val itemSize: Float
) {

    @Composable
    operator fun invoke(scope: BoxScope, i: Int) {
        // Tablets get 10dp on the start, end and bottom and other devices get 5dp; top padding is
        // always zero.
        val modifier = Modifier
            .padding(
                start = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                top = 0.dp,
                end = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                bottom = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp
            )
            .clickable {
                // Because clickable comes after padding, only the card area inside the padding
                // responds to taps.
                onItemClick(i)
            }

        // A true dark flag gives a pure black card; a false or missing flag gives white.
        val newBkBrush = if (utils.sharedHelper.getBoolean(
                mainActivity,
                utils.dark
            )
        ) Color(android.graphics.Color.parseColor("#000000")) else Color.White

        Card(
            modifier = modifier,
            shape = RoundedCornerShape(10.dp),
            backgroundColor = newBkBrush,
            elevation = 10.dp
        ) {
            PlanCardContent(mainActivity, itemSize, planList, i)
        }
    }

    /**
     * index must be valid for planList, since every field is read by indexing the list again.
     */
    private fun onItemClick(index: Int) {
        // apiOneTimeRun is set back to 0 on every tap, before any plan field is copied.
        apiOneTimeRun = 0
        planImage = planList[index].planImage
        planDesc = planList[index].planDescription
        planName = planList[index].planName
        plandayCount = planList[index].planDaysCount
        planSiteLink = planList[index].planPublisherSiteLink
        planPublisherDetails = planList[index].planPublisherDetails
        planPublisherName = planList[index].planPublisherName
        planId = planList[index].planId
        // Stores the position within this list, which is separate from the plan's own id.
        readingPlansIndex = index
        categoryId = planList[index].categoryId
        category_name = planList[index].categoryTitle
        navController.navigate(Screen.readingplansdesc.route) {
            // If the description screen is already on top, the same route does not create a second
            // copy on the back stack.
            launchSingleTop = true
        }
    }
}
