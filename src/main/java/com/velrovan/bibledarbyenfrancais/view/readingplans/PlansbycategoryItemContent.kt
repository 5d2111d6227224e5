/*
 * Draws one reading-plan card in a category list, sized for tablet or phone and coloured for the
 * dark-mode setting. Clicking it copies the chosen plan's fields from the list into shared mutable
 * variables, then navigates to the plan description route. The copying happens before the navigate
 * call, and the card body is drawn by ReadingPlanItemCardContent.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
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

// Item of the plans-by-category list: a card that opens the plan description when clicked
@Composable
internal fun LazyItemScope.PlansbycategoryItemContent(
    liveplansby_categorys: List<readingPlan_planDetails>,
    navController: NavHostController,
    mainActivity: MainActivity,
    index: Int
) {
    val modifier = Modifier

    // Keyed on the list, index and controller, so the same click lambda is reused across
    // recompositions until one of these changes.
    val onClickedHnadler = remember(liveplansby_categorys, index, navController) {
        {
            apiOneTimeRun = 0
            // Every read uses index, so the index must be within the list's bounds or the click
            // throws.
            planImage = liveplansby_categorys[index].planImage
            planDesc = liveplansby_categorys[index].planDescription
            planName = liveplansby_categorys[index].planName
            plandayCount = liveplansby_categorys[index].planDaysCount
            planSiteLink = liveplansby_categorys[index].planPublisherSiteLink
            planPublisherDetails =liveplansby_categorys[index].planPublisherDetails
            planPublisherName =liveplansby_categorys[index].planPublisherName
            planId =liveplansby_categorys[index].planId
            readingPlansIndex = index
            categoryId = liveplansby_categorys[index].categoryId
            category_name = liveplansby_categorys[index].categoryTitle
            // With launchSingleTop, a second click while the description screen is already on top
            // does not add another copy to the back stack.
            navController.navigate(Screen.readingplansdesc.route) {
                launchSingleTop = true
            }
        }
    }

    // Tablets get a 105dp height and 4dp top padding, and phones get 100dp and 3dp. The dark flag
    // picks a black background over white.
    Card(
        modifier = modifier
            .clickable(onClick = onClickedHnadler)
            .height(if (utils.isTabDevice(mainActivity)) 105.dp else 100.dp)
            .padding(
                start = 5.dp,
                top = if (utils.isTabDevice(mainActivity)) 4.dp else 3.dp,
                end = 5.dp,
                bottom = 4.dp
            ),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (utils.sharedHelper.getBoolean(
                mainActivity,
                utils.dark
            )
        ) Color(
            android.graphics.Color.parseColor("#000000")
        ) else Color.White,
        elevation = 10.dp,
    ) {
        // Receives the same list and index, so the card shows the plan its click selects.
        ReadingPlanItemCardContent( mainActivity, liveplansby_categorys, index)
    }
}
