/*
 * Renders one row of a reading-plan search result list. When tapped, the row records that plan in
 * a recent-search table and opens the plan description screen. The row's data always comes from
 * searchvaluelist at the given index, while recentSearchViews is read only for its size, to decide
 * whether the recent table is full. A tap runs in a fixed order: it computes a timestamp, updates
 * or inserts the recent entry through the view model, copies the plan's fields into shared
 * package-level values, then navigates. The visible part is a cropped thumbnail card beside the
 * plan name and its day count, with sizes and paddings switched by a tablet check and text colors
 * by a stored dark flag.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import coil.compose.rememberImagePainter
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.readingplan_recent_view
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel
import java.util.Calendar

/**
 * Holds everything one row needs; index must be a valid position in searchvaluelist, because every
 * field is read as searchvaluelist[index] with no bounds check.
 */
internal class ReadingPlanSearchItem(
    private val recentSearchViews: List<readingplan_recent_view>,
    private val index: Int,
    private val searchViewModel: readingBiblerecentlySearch_viewmodel,
    private val navController: NavHostController,
    private val mainActivity: MainActivity,
) {

    /**
     * As a composable invoke operator, an instance is called like a function, e.g.
     * ReadingPlanSearchItem(...)(), from inside a composable scope.
     */
    @Composable
    operator fun invoke() {
        // The activity serves as the Context passed to utils.isTabDevice and to the
        // shared-preference lookup of the dark flag.
        val context: Context = mainActivity
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    onClick = {
                        val currentTime = Calendar.getInstance()
                        val timeInMillis = currentTime.timeInMillis

                        // At most three recent searches are kept; when full, the oldest one is dropped
                        if (recentSearchViews.size < 3) {

                            // The first two arguments fix the category to "0" and "cattitle",
                            // matching categoryId and category_name assigned after the branch, and
                            // timeInMillis becomes the entry's timestamp.
                            val readingPlanRecent = readingplan_recent_view(
                                "0", "cattitle",
                                searchvaluelist[index].planDaysCount,
                                searchvaluelist[index].planDescription,
                                searchvaluelist[index].planId,
                                searchvaluelist[index].planImage,
                                searchvaluelist[index].planName,
                                searchvaluelist[index].planPublisherDetails,
                                searchvaluelist[index].planPublisherName,
                                searchvaluelist[index].planPublisherSiteLink,
                                timeInMillis
                            )
                            // The lookup is by planName, so two plans with the same name count as
                            // one recent entry.
                            val alreadyHere: Boolean =
                                searchViewModel.getSelectedRecentSearch(searchvaluelist[index].planName)

                            // When the plan is already stored, only its timestamp is refreshed, so
                            // no duplicate is added and the row count stays the same; e.g. with
                            // two stored entries, tapping one of them still leaves two.
                            if (alreadyHere) {
                                searchViewModel.UpdatealreadyherePlans(
                                    timeInMillis,
                                    searchvaluelist[index].planName
                                )
                            } else {
                                // Below the limit, a new plan simply adds a row, e.g. two stored
                                // entries become three.
                                searchViewModel.insertReadingBibleRecentSearch(readingPlanRecent)
                            }
                        } else {
                            // Built exactly as in the branch above; only the handling of a plan
                            // that is not yet stored differs.
                            val readingPlanRecent = readingplan_recent_view(
                                "0", "cattitle",
                                searchvaluelist[index].planDaysCount,
                                searchvaluelist[index].planDescription,
                                searchvaluelist[index].planId,
                                searchvaluelist[index].planImage,
                                searchvaluelist[index].planName,
                                searchvaluelist[index].planPublisherDetails,
                                searchvaluelist[index].planPublisherName,
                                searchvaluelist[index].planPublisherSiteLink,
                                timeInMillis
                            )
                            val alreadyHere: Boolean =
                                searchViewModel.getSelectedRecentSearch(searchvaluelist[index].planName)

                            // Re-tapping a stored plan while the table is full needs no eviction,
                            // since it only updates that entry's time.
                            if (alreadyHere) {
                                searchViewModel.UpdatealreadyherePlans(
                                    timeInMillis,
                                    searchvaluelist[index].planName
                                )
                            } else {
                                // The delete runs before the insert, so the table goes from three
                                // entries to two and back to three instead of reaching four.
                                searchViewModel.deleteMintimestamp()
                                searchViewModel.insertReadingBibleRecentSearch(readingPlanRecent)
                            }
                        }
                        apiOneTimeRun = 0
                        readingPlansIndex = index
                        planImage = searchvaluelist[index].planImage
                        planDesc = searchvaluelist[index].planDescription
                        planName = searchvaluelist[index].planName
                        plandayCount = searchvaluelist[index].planDaysCount
                        planSiteLink =
                            searchvaluelist[index].planPublisherSiteLink
                        planPublisherDetails = searchvaluelist[index].planPublisherDetails
                        planPublisherName = searchvaluelist[index].planPublisherName
                        planId = searchvaluelist[index].planId
                        categoryId = "0"
                        category_name = "cattitle"
                        navController.navigate(Screen.readingplansdesc.route) {
                            // launchSingleTop stops a second copy of the description destination
                            // from being pushed when it is already on top of the back stack; all
                            // the shared values above are assigned before navigate is called, so
                            // they already hold this plan's data when the route opens.
                            launchSingleTop = true
                        }
                    },
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The card is 150 by 100 dp on phones and 155 by 105 dp on tablets, and its 10 dp
            // rounded shape also rounds the corners of the image inside it.
            Card(
                modifier = Modifier
                    .height(if (utils.isTabDevice(context)) 105.dp else 100.dp)
                    .width(if (utils.isTabDevice(context)) 155.dp else 150.dp),
                shape = RoundedCornerShape(10.dp)
            ) {

                // Coil loads planImage asynchronously and fades it in with crossfade; Crop scales
                // it to fill the card and trims the overflow, and a null contentDescription makes
                // accessibility services skip the image.
                Image(
                    painter = rememberImagePainter(
                        data = searchvaluelist[index].planImage,
                        builder = {
                            crossfade(true)
                        }
                    ),
                    contentDescription = null,
                    contentScale = ContentScale.Crop
                )

            }
            // Horizontal padding grows from 3 dp on phones to 8 dp on tablets, while vertical
            // padding is zero.
            Column(
                modifier = Modifier
                    .padding(
                        start = if (utils.isTabDevice(context)) 8.dp else 3.dp,
                        top = 0.dp,
                        end = if (utils.isTabDevice(context)) 8.dp else 3.dp,
                        bottom = 0.dp
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Long names are cut to two lines with an ellipsis; the size is 17 on tablets and
                // 14 otherwise, both passed through getNonScaledSp.
                Text(
                    text = searchvaluelist[index].planName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 5.dp, top = 0.dp, end = 5.dp, bottom = 0.dp),
                    color = if (utils.sharedHelper.getBoolean(context, utils.dark)) {
                        // White when the stored dark flag is true, black otherwise; the texts
                        // below use the same rule.
                        Color.White
                    } else {
                        Color.Black
                    },
                    fontSize = if (utils.isTabDevice(context)) getNonScaledSp(17) else getNonScaledSp(14),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Justify,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )

                // The Spacer has no size of its own, so padding on all sides sets it: 9 dp each
                // way gives an 18 by 18 dp gap on tablets, and 4 dp gives 8 by 8 dp on phones.
                Spacer(modifier = Modifier.padding(all = if (utils.isTabDevice(context)) 9.dp else 4.dp))

                // The Box lets its texts be aligned independently on one line, one at the start
                // and one at the end; side padding is 10 and 11 dp on tablets, 5 and 6 dp on
                // phones.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = if (utils.isTabDevice(context)) 10.dp else 5.dp,
                            top = 0.dp,
                            end = if (utils.isTabDevice(context)) 11.dp else 6.dp,
                            bottom = 0.dp
                        ),
                    contentAlignment = Alignment.TopStart
                ) {

                    // The label is planDaysCount, then a space, then the daysplan string resource,
                    // so a count of "30" reads as "30 " followed by that resource text; the size
                    // is 13 on tablets and 10 on phones.
                    Text(
                        text = searchvaluelist[index].planDaysCount +" "+mainActivity.resources.getString(
                                                        R.string.daysplan), modifier = Modifier.align(
                            Alignment.CenterStart
                        ),
                        color = if (utils.sharedHelper.getBoolean(context, utils.dark)) {
                            Color.White
                        } else {
                            Color.Black
                        }, fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = if (utils.isTabDevice(context)) {
                            getNonScaledSp(13)
                        } else {
                            getNonScaledSp(10)
                        }
                    )
                    Text(
                        text = "", modifier = Modifier.align(Alignment.CenterEnd),
                        color = if (utils.sharedHelper.getBoolean(context, utils.dark)) {
                            Color.White
                        } else {
                            Color.Black
                        }, fontWeight = FontWeight.Light, fontFamily = FontFamily(Font(R.font.regular)),
                        fontSize = if (utils.isTabDevice(context)) {
                            getNonScaledSp(13)
                        } else {
                            getNonScaledSp(10)
                        }
                    )

                }
            }
        }

    }
}
