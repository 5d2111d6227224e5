/*
 * Shows a popup of festivals as swipeable pages and, on confirmation, copies the chosen festival
 * into shared fields before opening a detail screen. The class is itself a composable lambda whose
 * invoke builds a column with a close icon, a header with the formatted calendar date, a
 * HorizontalPager drawn by FestivalPopupPage, a page indicator and a Confirm button. The pager
 * state, the festival list state and the open flag come from the caller and are shared with it.
 * Setting openState to false is how both the close icon and Confirm dismiss the popup.
 */
package com.velrovan.bibledarbyenfrancais

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.newFestivalStorageClass
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.PagerIndicator
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.date
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.festival_name
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.formatter123
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.image
import com.velrovan.bibledarbyenfrancais.view.calendarScreen.month
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar

class FestivalPopupContent(private var pagerState: PagerState,private val activity: MainActivity,
                           private val openState: MutableState<Boolean>,private val calendar: Calendar,
                           private val festivalState: MutableState<List<newFestivalStorageClass>>) : @Composable () -> Unit {
    @OptIn(ExperimentalComposeUiApi::class, ExperimentalFoundationApi::class)
    @Composable
    override fun invoke(){
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Cross Icon
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 10.dp, end = 15.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Icon(modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable {
                        // The popup does not remove itself; writing false to the shared flag
                        // leaves hiding it to whatever code renders this content based on
                        // openState.
                        openState.value = false
                    }, painter = painterResource(
                    id = R.drawable.cancel
                ), contentDescription = "")
            }

            // Title and date

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = utils.size8.dp, top = 9.dp, end = utils.size8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Bottom
            ) {
                // Formats the millis of the injected calendar, so the header shows that calendar's
                // date, not the date of the festival on the current page.
                val visibleDate = formatter123.format(
                    calendar.timeInMillis
                )
                // weight(1f) gives the title all remaining width, which pushes the date text to
                // the right end of the row.
                Text(
                    text = "Today Festival", modifier = Modifier.weight(1f),
                    color = Color.Black,
                    fontSize = utils.textcontent.nonScaledSp, fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
                Text(
                    text = visibleDate, modifier = Modifier,
                    color = Color.Black, fontSize = utils.size12.nonScaledSp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )
            }
            // Pager Content
            HorizontalPager(state = pagerState) { page ->
                // Use a custom composable for your page card
                with(FestivalPopupPage(pagerState,festivalState)) { invoke(page) }
            }
            // The indicator's page count comes from the list size, not from pagerState, so it
            // reflects festivalState even if the pager was created with a different count.
            PagerIndicator(pagerState = pagerState, modifier = Modifier.padding(vertical = 10.dp), pageCount = festivalState.value.size)
            //Confirm Button
            Button(
                onClick = {
                    onFestivalConfirm(pagerState,festivalState,openState)
                },
                modifier = Modifier
                    .padding(horizontal = 8.dp),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = androidx.compose.ui.graphics.Color(
                        android.graphics.Color.parseColor(
                            utils.sharedHelper.getString(activity, utils.theme)
                        )
                    )
                ),
            ) {
                Text(
                    text = "Confirm",
                    modifier = Modifier.padding(vertical = 3.dp),
                    fontFamily = FontFamily(Font(R.font.bold)),
                    fontWeight = FontWeight.Normal,
                    fontSize = utils.buttontextsize.nonScaledSp,
                    color = androidx.compose.ui.graphics.Color.White
                )
            }
        }
    }
    /**
     * Every read indexes the list with pagerState.currentPage, so an empty list throws
     * IndexOutOfBoundsException. For example, with three festivals and the user on the second
     * page, index 1 supplies every copied value.
     */
    private fun onFestivalConfirm(pagerState: PagerState,
                                  festivalState: MutableState<List<newFestivalStorageClass>>,
                                  openState: MutableState<Boolean>) {
        // The title and image are each stored twice, once in calendarScreen's top-level variables
        // and once in utils, and both copies are set here.
        festival_name = festivalState.value[pagerState.currentPage].festivel_title
        utils.festivalname = festivalState.value[pagerState.currentPage].festivel_title
        // Uses the same formatter123 as the header, so the stored date string has the same format
        // as the popup's visible date.
        date= formatter123.format(festivalState.value[pagerState.currentPage].festivel_date)
        month= festivalState.value[pagerState.currentPage].month
        utils.festivalimage = festivalState.value[pagerState.currentPage].background_image
        image = festivalState.value[pagerState.currentPage].background_image
        utils.festivalcontent = festivalState.value[pagerState.currentPage].festivel_description
        // The utils fields above are overwritten before this check. A null or empty description
        // only closes the popup, without navigating.
        if (utils.festivalcontent.isNullOrEmpty()){
            // Do nothing
        }
        else{
            // The safe call skips navigation when navControllerrs is null. launchSingleTop keeps a
            // second copy of the detail screen from being pushed if it is already on top.
            utils.navControllerrs?.navigate(Screen.CalendarDetailScreen.route) {
                launchSingleTop = true
            }
        }
        // Runs in both branches, after the navigate call, so the popup closes whether or not the
        // detail screen was opened.
        openState.value = false
    }
}
