/*
 * Draws a row of three icon-and-label entries that navigate between reading plan routes. The
 * activity supplies strings, drawables and preferences. The navigation controller and options
 * builder carry out each tap, and statuebarColor is the accent colour in light mode. Each time it
 * composes, the row reads the shared route in utils.screenHandling_variableForReadingPlans and the
 * dark and theme preferences through utils.sharedHelper. That route is only read here, so
 * whichever code sets it decides which entry is highlighted and disabled. All three entries follow
 * the same pattern and differ only in route, drawable, label string and letter spacing.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils

// Bottom bar switching between the active, new and completed reading plan screens.
// The entry for the current screen is highlighted and not clickable.
class ActivePlanScreenContent(private val mainActivity: MainActivity, private val navController: NavHostController,
                              private val builder: NavOptionsBuilder.() -> Unit, private val statuebarColor: Int) {
    /**
     * The operator lets a caller invoke an instance directly, for example content(), inside a
     * composable scope.
     */
    @Composable
    operator fun invoke(){
        // The row fills the space it is given, spaces the three columns evenly and centres them
        // vertically. Only the bottom padding varies: 9dp when utils.isTabDevice reports a tablet
        // and 3dp otherwise.
        Row(modifier = Modifier
            .fillMaxSize()
            .padding(
                start = 0.dp,
                end = 0.dp,
                top = 0.dp,
                bottom = if (utils.isTabDevice(mainActivity)) 9.dp else 3.dp
            ), horizontalArrangement = Arrangement.SpaceEvenly, verticalAlignment = Alignment.CenterVertically
        ) {
            // The entry is disabled while the shared route already equals this route, so tapping
            // the current screen does nothing. Otherwise it navigates with the same builder the
            // other two entries use, so all three apply the same navigation options.
            Column(
                modifier = Modifier
                    .clickable(
                        enabled = utils.screenHandling_variableForReadingPlans != Screen.activePlanScreen.route,
                        onClick = {
                            navController.navigate(Screen.activePlanScreen.route, builder)
                        }
                    ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tint is picked in this order. The current entry in dark mode parses the
                // theme preference string with android.graphics.Color.parseColor, which throws if
                // the string is not a colour it accepts. The current entry in light mode uses
                // statuebarColor. Any other entry is white in dark mode and black in light mode.
                // For example, with dark on and the route on new plans, this icon is white. The
                // content description is empty, so the icon carries no spoken label of its own.
                Icon(
                    painter = painterResource(R.drawable.active_plans), contentDescription = "",
                    modifier = Modifier.size(25.dp),
                    tint = if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                    else if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(statuebarColor) else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                )

                // The colour repeats the icon's tint chain, so both must be edited together or the
                // icon and label will drift apart. The size is 15 on tablets and 12 otherwise,
                // passed through getNonScaledSp.
                Text(
                    text = mainActivity.getString(R.string.activeplans),
                    modifier = Modifier.padding(1.dp),
                    color = if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                    else if (utils.screenHandling_variableForReadingPlans == Screen.activePlanScreen.route && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(statuebarColor) else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                    fontSize = if (utils.isTabDevice(mainActivity)) 15.getNonScaledSp() else 12.getNonScaledSp(),
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
            // The second entry targets Screen.readingplanshome. The enabled check and navigation
            // call are the same as the first entry's, with this route in their place.
            Column(
                modifier = Modifier
                    .clickable(
                        enabled = utils.screenHandling_variableForReadingPlans != Screen.readingplanshome.route,
                        onClick = {
                            navController.navigate(Screen.readingplanshome.route, builder)
                        }
                    ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tint chain is keyed on readingplanshome. With dark off and this route
                // current, it shows statuebarColor.
                Icon(
                    painter = painterResource(R.drawable.new_plans), contentDescription = "",
                    modifier = Modifier.size(25.dp),
                    tint = if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                    else if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(statuebarColor) else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                )

                // The label uses the new plans string and the same colour chain and sizing as the
                // icon above it.
                Text(
                    text = mainActivity.getString(R.string.newplans),
                    modifier = Modifier.padding(1.dp),
                    color = if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                    else if (utils.screenHandling_variableForReadingPlans == Screen.readingplanshome.route && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(statuebarColor) else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                    fontSize = if (utils.isTabDevice(mainActivity)) 15.getNonScaledSp() else 12.getNonScaledSp(),
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
            // The third entry targets Screen.completedPlans. It is disabled only while that route
            // is current.
            Column(
                modifier = Modifier
                    .clickable(
                        enabled = utils.screenHandling_variableForReadingPlans != Screen.completedPlans.route,
                        onClick = {
                            navController.navigate(Screen.completedPlans.route, builder)
                        }
                    ), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The tint follows the same four-way choice as the other icons, keyed on
                // completedPlans.
                Icon(
                    painter = painterResource(R.drawable.completed_plan), contentDescription = "",
                    modifier = Modifier.size(25.dp),
                    tint = if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(
                        android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
                    )
                    else if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(statuebarColor) else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                )

                // This is the only label that sets letterSpacing: 1 on phones and 2 on tablets,
                // through getNonScaledSp. Its text is therefore spaced wider than the other two
                // labels.
                Text(
                    text = mainActivity.getString(R.string.completedplans),
                    modifier = Modifier.padding(1.dp),
                    color = if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(
                        android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
                    )
                    else if (utils.screenHandling_variableForReadingPlans == Screen.completedPlans.route && !utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color(statuebarColor) else if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                    fontSize = if (utils.isTabDevice(mainActivity)) 15.getNonScaledSp() else 12.getNonScaledSp(),
                    fontWeight = FontWeight.ExtraBold, letterSpacing = if (!utils.isTabDevice(mainActivity)) 1.getNonScaledSp() else 2.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
    }
}
