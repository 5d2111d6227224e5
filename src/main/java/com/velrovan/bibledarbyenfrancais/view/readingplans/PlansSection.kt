/*
 * Draws a reading-plans block meant to sit inside a lazy list: a header with a title and a "view
 * all" link, then a horizontal row of selectable plan-duration cards, then a spacer. The selected
 * card index and the chosen plan's count string live in two mutable states passed in by the
 * caller. Tapping a card scrolls the row, updates those states and resets a top-level flag. The
 * link resets another top-level value and navigates to the overall reading-plans screen.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The constructor takes everything the block needs: the row's scroll state and coroutine scope,
 * the activity for resources and the dark-mode preference, a packed ARGB colour for the selected
 * card, and the navigation controller. It also takes two mutable states that the caller reads
 * back: the selected index and the plan count.
 */
internal class PlansSection(
    private val planstate: LazyListState,
    private val scope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val statuebarColor: Int,
    private val navController: NavHostController,
    private val playdurationclickaction: androidx.compose.runtime.MutableIntState,
    private val plansOfDays: androidx.compose.runtime.MutableState<String>,
) {

    /**
     * Emits its content in a fixed order: the header Box, then the LazyRow, then the Spacer. Each
     * piece is stacked by whatever layout the caller's lazy item provides.
     */
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {

                // Title and link share one full-width Box. The title is aligned to the start and
                // the link to the end, both vertically centred.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding( start = 13.dp , top = 15.dp, end = 13.dp, bottom = 15.dp)
                        ,
                    contentAlignment = Alignment.TopStart
                ) {
                    // The colour is White when the stored dark preference is true and Black
                    // otherwise. Tablets get 20 non-scaled sp and other devices get 18.
                    Text(text = mainActivity.resources.getString(R.string.plansforyou),
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                        ,
                        color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                        fontSize = if (utils.isTabDevice(mainActivity)) 20.getNonScaledSp() else 18.getNonScaledSp(),
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )

                    Text(text = mainActivity.resources.getString(R.string.viewall),
                        modifier = Modifier
                            .clickable(
                                onClick = remember(navController){
                                    {
                                        // This top-level value is reset to 0 before every
                                        // navigation from this link.
                                        overallplansscreenlazylistState_reinitialize = 0
                                        navController.navigate(Screen.overAllreadingPlans.route){
                                            // With launchSingleTop, a second tap does not push a
                                            // duplicate copy of the destination when it is already
                                            // on top of the back stack.
                                            launchSingleTop = true
                                        }
                                    }
                                }
                            )
                            .align(Alignment.CenterEnd)
                        ,
                        color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) Color.White else Color.Black,
                        fontSize = if (utils.isTabDevice(mainActivity)) 20.getNonScaledSp() else 18.getNonScaledSp(),
                        fontWeight = FontWeight.Light,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }

                /**
                 * Reading plans type
                 */
                val content  = remember (scope , planstate ,mainActivity ,statuebarColor){
                    // The row gets one card per entry in plandurations. The item index `it` is
                    // used both to look up the entry and to compare against the selected index.
                    val lambda : LazyListScope.() -> Unit = {
                        items(plandurations.count()){
                            Card(modifier = Modifier
                                .wrapContentSize()
                                .padding(3.dp)
                                .clickable(
                                    onClick = remember(scope,planstate, it) {
                                        {

                                            // This flag is reset on every tap, including a tap on
                                            // the card that is already selected.
                                            apiCallStopOnce_dayPlan = 0
                                            scope.launch {
                                                // animateScrollToItem is a suspend function, so it
                                                // runs in the supplied scope and the click handler
                                                // returns at once.
                                                planstate.animateScrollToItem(it)
                                            }

                                            // State is written only when the selection changes.
                                            // For example, if the selected index is 2 and card 0
                                            // is tapped, plansOfDays becomes
                                            // plandurations[0].count and the index becomes 0.
                                            // Tapping card 0 again only scrolls and resets the
                                            // flag.
                                            if (playdurationclickaction.intValue != it) {
                                                plansOfDays.value = plandurations[it].count
                                                playdurationclickaction.intValue = it
                                            }
                                        }
                                    }
                                ),
                                shape = RoundedCornerShape(20.dp),
                                backgroundColor = if (playdurationclickaction.intValue != it) {
                                    // An unselected card is White in light mode and dark grey in
                                    // dark mode. The selected card uses statuebarColor with a Blue
                                    // border instead of Gray.
                                    if (!utils.sharedHelper.getBoolean(
                                            mainActivity,
                                            utils.dark
                                        )
                                    ) Color.White else Color(
                                        android.graphics.Color.parseColor(
                                            "#454545"
                                        )
                                    )
                                } else
                                    Color(statuebarColor),
                                border = BorderStroke(
                                    1.dp,
                                    if (playdurationclickaction.intValue != it) Color.Gray else Color.Blue
                                )

                            ) {
                                Text(
                                    text = plandurations[it].plans,
                                    modifier = Modifier.padding(6.dp),
                                    color = if (playdurationclickaction.intValue != it) {
                                        // Unselected text is Gray in light mode and White in dark
                                        // mode. Selected text is always White on the
                                        // statuebarColor background.
                                        if (!utils.sharedHelper.getBoolean(
                                                mainActivity,
                                                utils.dark
                                            )
                                        ) Color.Gray else Color.White
                                    } else {
                                        Color.White
                                    },
                                    fontSize = if(utils.isTabDevice(mainActivity)) 17.getNonScaledSp() else 14.getNonScaledSp(),
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                        }
                    }

                    lambda
                }
                // The row uses the same planstate that the click handler scrolls, so the tapped
                // card animates to the leading position of this row.
                LazyRow(
                    modifier = Modifier.padding(start = 8.dp),
                    state = planstate,
                    content = content
                )

                // Adds 5 dp of padding-only space below the row, separating it from the next list
                // item.
                Spacer(modifier = Modifier.padding(5.dp))
            }
        }
