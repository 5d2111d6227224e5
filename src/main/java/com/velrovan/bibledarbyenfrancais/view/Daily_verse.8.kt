package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import kotlinx.coroutines.CoroutineScope

// Shows the verse date, a divider, a card, and a pager with one card per
// enabled verse period (morning, afternoon, evening) plus page indicator dots.
@Composable
@Suppress("DEPRECATION")
fun TodayView(
    color: Color,
    dateFormat: String,
    index: Int,
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    loadIssueHandler: MutableState<Boolean>,
    scope: CoroutineScope,
    navController: NavHostController,
    isDark: Boolean,
    notifContent: MutableState<Pair<Int, String>>? = null,
    modifier: Modifier = Modifier,
    isTab: Boolean,
    font: FontFamily
) {
    var shareVerseDetails = ""
    val middleModifier = modifier

    Column(
        modifier = Modifier.padding(10.dp).clip(RoundedCornerShape(9.dp)).wrapContentSize().background(
            if(isDark) Color.Black else Color.White
        ).shadow(0.dp))
    {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .then(if (notifContent == null) Modifier else middleModifier)
                .clip(RoundedCornerShape(9.dp))
                .background(
                    if (isDark) Color(0xFF363841) else color
                        .copy(alpha = 0.3f)
                        .compositeOver(Color.White)
                )

        ) {


            Spacer(Modifier.padding(5.dp))

            Box(modifier = Modifier.fillMaxWidth().padding(10.dp), contentAlignment = Alignment.TopStart) {
                // The Text's own Center alignment overrides the Box's TopStart, so the date is
                // centred.
                Text(
                    text = dateFormat,
                    modifier = Modifier.align(Alignment.Center),
                    style = TextStyle(
                        color = if (isDark) Color.White else color,
                        fontSize = getNonScaledSp(utils.textcontent),
                        fontWeight = FontWeight.Bold,
                        fontFamily = font
                    )
                )
            }

            Spacer(Modifier.padding(2.dp))
            Divider(
                modifier = Modifier.fillMaxWidth().padding(start = 8.dp, top = 0.dp, end = 8.dp, bottom = 8.dp),
                color = color
                    .copy(alpha = 0.3f)
                    .compositeOver(Color.White)
            )

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(if (isTab) 290.dp else 230.dp)
                    .padding(10.dp),
                shape = RoundedCornerShape(8.dp)
            ) {
            }


            // Both lambda parameters are ignored. Every card gets the same button row, built from
            // this screen's arguments.
            val buttonCollections: @Composable (Modifier, String) -> Unit = { _, _ ->
                TodayViewButtonCollections(isTab, index, mainActivity, notifContent, loadIssueHandler, scope, navController, color, toast) }

            // "1" = morning, "2" = afternoon, "3" = evening verse, when enabled
            val pages = listOfNotNull(
                "1".takeIf{(getDailyversedatas()[index].mrg_verse_enable == 1)},
                "2".takeIf{(getDailyversedatas()[index].aft_verse_enable == 1)},
                "3".takeIf{(getDailyversedatas()[index].eve_verse_enable == 1)}

            )
            // Pages holds only the enabled periods, so a page index is not a period number. With
            // morning disabled, the afternoon verse is page 0 and the evening verse is page 1. If
            // no period is enabled, the pager has no pages and no dots are drawn.
            val initialPage = getCurrentPageIndex(pages.size)

            // The initial page is used only when the state is first remembered. The pageCount
            // lambda is read again each time, so it follows the current size of pages.
            val pagerState = rememberPagerState(
                initialPage = initialPage,
                initialPageOffsetFraction = 0f,
                pageCount = {pages.size }
            )


            // Pages can differ in height, and this animates the pager's size over 800 ms when the
            // page changes.
            val pagerModifier = Modifier.animateContentSize(
                animationSpec = tween(
                    durationMillis = 800,
                )
            )
            Column(modifier = Modifier.fillMaxWidth().padding(5.dp), horizontalAlignment = Alignment.CenterHorizontally) {

                HorizontalPager(
                    state = pagerState, modifier = pagerModifier
                ) {
                        // The page is chosen by the code stored at pages[pageIndex], never by
                        // pageIndex itself, so a skipped period does not shift the wrong card into
                        // place.
                        pageIndex ->
                    when (pages[pageIndex]) {
                        "1" -> {
                            Card(
                                modifier = Modifier.padding(10.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = 0.dp
                            ) {
                                VerseCardContent1(index, dateFormat, mainActivity, shareVerseDetails,
                                    isDark, isTab, font, buttonCollections, middleModifier)
                            }
                        }
                        "2" -> {
                            Card(
                                modifier = Modifier.padding(10.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = 0.dp
                            ) {
                                VerseCardContent2(index, dateFormat, mainActivity, shareVerseDetails,
                                    isDark, isTab, font, buttonCollections)
                            }
                        }
                        "3" -> {
                            Card(
                                modifier = Modifier.padding(10.dp),
                                shape = RoundedCornerShape(8.dp),
                                elevation = 0.dp
                            ) {
                                VerseCardContent3(index, dateFormat, mainActivity, shareVerseDetails,
                                    isDark, isTab, font, buttonCollections)
                            }
                        }
                    }
                }
                // page indicators
                Row(modifier = Modifier
                    .clip(CircleShape), verticalAlignment = Alignment.CenterVertically)
                {
                    for (dotIndex in pages.indices) {
                        // There is one dot per entry in pages, so dotIndex lines up with the
                        // pager's page index.
                        val dotColor = if (pagerState.currentPage == dotIndex) color else Color.DarkGray

                        // The 5 dp padding inside the 20 dp size leaves a 10 dp circle, so
                        // neighbouring dots sit 10 dp apart.
                        Card(
                            modifier = Modifier
                                .size(20.dp)
                                .padding(5.dp),
                            shape = CircleShape,
                            backgroundColor = dotColor
                        ) {}
                    }
                }
            }
        }
    }
}
