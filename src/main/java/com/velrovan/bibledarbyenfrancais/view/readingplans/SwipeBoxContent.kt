/*
 * Draws the foreground of a recent-search row from recentSearches[index]: the plan name, a
 * day-count line and a divider. Text and divider colours come from the boolean stored under
 * utils.dark through utils.sharedHelper, which gives white when true and black when false.
 * Clicking the row copies that entry's fields into package-level variables such as planName and
 * planId. It then navigates to the reading plan description route, and it does so only after every
 * copy is done.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Foreground content of a recent reading plan search entry: name, day count and a divider.
 * Clicking it opens the plan description.
 */
@Composable
internal fun SwipeBoxContent(
    index: Int,
    recentSearches: List<readingplan_recent_view>,
    navController: NavHostController,
    mainActivity: MainActivity
) {
    // The padding is applied after clickable, so the clickable area also covers the inset, which
    // is 3 dp on phones and 5 dp when utils.isTabDevice is true.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                // The whole column is the tap target and passes the row's index and list through
                // to the navigation helper.
                navigateToreadingPlanhome(index, recentSearches, navController)
            }
            .padding(if (!utils.isTabDevice(mainActivity)) 3.dp else 5.dp)
    ) {
        // Long plan names are cut to two lines and end with an ellipsis.
        Text(
            text = recentSearches[index].planName,
            fontWeight = FontWeight.Bold,
            fontSize = 17.nonScaledSp,
            fontFamily = FontFamily(Font(R.font.regular)),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            color = if (utils.sharedHelper.getBoolean(
                    mainActivity,
                    utils.dark
                )
            ) Color.White else Color.Black
        )
        Spacer(modifier = Modifier.padding(2.dp))
        Row {
            // If planDaysCount is 30, this line reads 30, then the days string, then the plan
            // string, each preceded by a space and followed by a trailing space.
            Text(
                text = recentSearches[index].planDaysCount.toString() + " " + mainActivity.getString(
                    R.string.days
                ) + " " + mainActivity.getString(R.string.plan) + " ",
                fontWeight = FontWeight.Bold,
                fontSize = 13.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                color = if (utils.sharedHelper.getBoolean(
                        mainActivity,
                        utils.dark
                    )
                ) Color.White else Color.Black
            )

            Spacer(modifier = Modifier.padding(3.dp))
            Text(
                text = "",
                fontSize = 13.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                color = if (utils.sharedHelper.getBoolean(
                        mainActivity,
                        utils.dark
                    )
                ) Color.White else Color.Black
            )
        }
        Spacer(modifier = Modifier.padding(2.dp))
        // The background is set before the padding, so the theme colour covers the divider's full
        // width, and the 7 dp start and end padding only insets what is drawn inside it.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    if (utils.sharedHelper.getBoolean(
                            mainActivity,
                            utils.dark
                        )
                    ) Color.White else Color.Black
                )
                .padding(start = 7.dp, end = 7.dp)
        )
    }
}

/**
 * Writes the chosen entry into package-level variables that are shared across this package and
 * then opens the description screen.
 */
private fun navigateToreadingPlanhome(
    index: Int,
    recentSearches: List<readingplan_recent_view>,
    navController: NavHostController
) {
    // apiOneTimeRun is reset to 0 on every selection, before the new plan's fields are stored.
    apiOneTimeRun = 0
    // The list position is stored alongside the plan's fields.
    readingPlansIndex = index
    planImage = recentSearches[index].planImage
    planDesc = recentSearches[index].planDescription
    planName = recentSearches[index].planName
    plandayCount = recentSearches[index].planDaysCount
    planSiteLink = recentSearches[index].planPublisherSiteLink
    planId = recentSearches[index].planId
    // Navigation comes last, so every variable above already holds the selected plan's values when
    // the route is opened.
    navController.navigate(
        Screen.readingplansdesc.route
    ) {
        // launchSingleTop stops a second copy of the description destination from being pushed
        // when it is already on top of the back stack, for example after a double tap.
        launchSingleTop = true
    }
}
