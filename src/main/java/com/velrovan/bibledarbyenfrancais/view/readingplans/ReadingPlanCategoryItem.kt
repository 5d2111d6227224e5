/*
 * Draws one tappable card for a reading-plan category in a grid, with a repeating background
 * image, the category title and its plan count. A tap writes the chosen category into shared
 * top-level state (currentCategoryPlanList, category_name, categoryId, apiWorkRestriction) and
 * only then navigates to the plans-by-category screen. The caller's counter is overwritten here on
 * each composition before it is passed to BackgroundCategoryImage.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingbible_category
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlin.jvm.internal.Ref

/**
 * index must be a valid position in livecategoryids, and backgroundCatList must not be empty once
 * index reaches its size, because the modulo below divides by that size.
 */
@Composable
fun BoxScope.ReadingPlanCategoryItem(
    index: Int,
    counter: Ref.IntRef,
    backgroundCatList: List<Int>,
    itemSize: Dp,
    mainActivity: MainActivity,
    livecategoryids: List<readingbible_category>,
    navController: NavHostController,
) {

    // Cycle through the background list by item index
    counter.element = if (index > backgroundCatList.size - 1) {
        // With 4 backgrounds, index 6 gives 6 % 4 = 2, so backgrounds repeat every 4 items;
        // indexes below the size are used as they are.
        index % backgroundCatList.size
    } else index
    // Keyed on the list, index and controller so the lambda is rebuilt when any of them changes,
    // rather than keeping an older list or position.
    val action2: () -> Unit = remember(livecategoryids, index, navController) {
        {
            // The previous category's plans are cleared before the target screen is opened.
            currentCategoryPlanList.clear()
            // These writes must happen before navigate, so the destination finds the chosen title
            // and id already set.
            category_name = livecategoryids[index].categoryTitle.toString()
            categoryId = livecategoryids[index].categoryId
            apiWorkRestriction =    0
            navController.navigate(route = Screen.plansbycategory.route) {
                // Keeps a second copy of the destination from being pushed if it is already on
                // top, for example after a quick double tap.
                launchSingleTop = true
            }
        }
    }
    Card(
        modifier = Modifier
            .width(itemSize)
            .height(
                if (utils.isTabDevice(mainActivity)) {
                    // Tablets get half the width as height; phones get half plus a third, so a
                    // 120dp item is 60dp tall on a tablet and 100dp tall on a phone.
                    itemSize / 2
                } else {
                    (itemSize / 2) + (itemSize / 3)
                }
            ).padding(
                if (utils.isTabDevice(mainActivity)) {
                    12.dp
                } else {
                    7.dp
                }
            ),
        shape = RoundedCornerShape(15.dp),
        elevation = 10.dp,

        ) {
        // The click handler sits on the Box that wraps every layer, so a tap anywhere on the card
        // opens the category.
        Box(
            modifier = Modifier.clickable {
                action2()
            } ,
            contentAlignment = Alignment.TopStart
        ) {
            // Box draws its children in order, so this white card with the background image sits
            // beneath the text column and the arrow.
            Card(
                modifier = Modifier
                    .fillMaxSize(),
                backgroundColor = Color.White,
                shape = RoundedCornerShape(15.dp)

            ) {
                BackgroundCategoryImage(backgroundCatList, counter)
            }

            Column(
                modifier = Modifier.align(Alignment.Center),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // The title is taken from the same index that the click handler uses.
                Text(
                    text = livecategoryids[index].categoryTitle.toString()
                        .capitalize(),
                    color = Color.Black,
                    fontSize = getNonScaledSp(utils.textcontent),
                    fontWeight = FontWeight.Bold,
                   fontFamily = FontFamily(
                        Font(R.font.regular))
                )
                Spacer(Modifier.padding(3.dp))

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    Text(
                        text = mainActivity.resources.getString(R.string.total) + " : ",
                        color = Color.Black,
                        fontSize = if (utils.isTabDevice(mainActivity)) getNonScaledSp(13) else getNonScaledSp(
                            10
                        ),
                       fontFamily = FontFamily(
                            Font(R.font.regular))
                    )
                    // The count is followed by the localized plans string, on the same line as the
                    // total label.
                    Text(
                        text = livecategoryids[index].plan_count.toString() + " " + mainActivity.getString(
                            R.string.plans
                        ),
                        color = Color.Black,
                        fontSize = if (utils.isTabDevice(mainActivity)) getNonScaledSp(13) else getNonScaledSp(
                            10
                        ),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(
                            Font(R.font.regular))
                    )

                }
                Spacer(Modifier.padding(3.dp))

            }
            // The arrow is placed in the bottom-end corner, above the centred text column.
            Icon(
                painter = painterResource(id = R.drawable.arrow),
                contentDescription = "",
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(if (utils.isTabDevice(mainActivity)) 12.dp else 9.dp)
            )

        }
    }
}
