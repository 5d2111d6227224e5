package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import okhttp3.internal.toImmutableList

/**
 * Returns true when the app is running on a tablet device.
 */
fun MainActivity.isTab(): Boolean {
    return utils.isTabDevice(this)
}

/**
 * Auto-scrolling carousel of feature/promo images. The list of items shown
 * depends on whether the Audio Bible feature is enabled.
 *
 * [autoScrollDuration] controls how long each page stays visible before
 * auto-scrolling. [themeColor] tints the pager indicator dots. [isTablet]
 * switches the card height and the pager width.
 */
@Composable
fun MediaCarousel(autoScrollDuration: Long = 1200,themeColor:Color,pagerAndIndicatorSpacer:@Composable() ()->Unit,isTablet:Boolean) {
    val LocalContext = LocalContext.current


    val screenWidthDp = LocalConfiguration.current.screenWidthDp
    // Height scales with screen width. For example, a 400dp phone gives 160dp and a 900dp tablet
    // gives 200dp.
    val cardHeight = (screenWidthDp/if(isTablet)4.5 else 2.5).dp




    val context = LocalContext
    //    feature list
    val imageAudioBible = utils.sharedHelper.getString(context,utils.audiobibleisenable)
    // Audio Bible counts as enabled only when the stored value is present, non-empty and not "0".
    val isEnableAudioBible = imageAudioBible !=null && imageAudioBible.isNotEmpty() && utils.sharedHelper.getString(context,utils.audiobibleisenable)!="0"


    val featureList = listOf(
        Pair(R.drawable.sub_one, isEnableAudioBible),
        Pair(R.drawable.sub_two, true),
        Pair(R.drawable.sub_three, true),
        Pair(R.drawable.sub_four, true)
    ).toImmutableList().filter { it.second }.map { it.first }


    // Create an infinite loop by using a large number of pages
    val pageCount = 20000
    // Starts at page 0 of the 20000-page virtual range.
    val pagerState = rememberPagerState(
        pageCount = { pageCount }
    )

    // Auto-scroll functionality
    with(pagerState) {
        var currentPageKey by remember { mutableIntStateOf(0) }
        LaunchedEffect(key1 = currentPageKey) {
            launch {
                delay(timeMillis = autoScrollDuration)
                // Wraps at the end of the virtual range, so page 19999 is followed by page 0.
                val nextPage = (currentPage + 1).mod(pageCount)
                animateScrollToPage(page = nextPage)
                // Changing the key restarts the LaunchedEffect above, which schedules the next
                // delay and scroll. This chains auto-scrolling page after page.
                currentPageKey = nextPage
            }
        }
    }

    // Carousel
    Column(modifier = Modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
        Box(modifier = Modifier,) {
            // On tablets the pager takes half the screen width.
            HorizontalPager(
                state = pagerState,
                modifier = if(isTablet)Modifier.width((screenWidthDp / 2).dp) else Modifier,
                contentPadding = PaddingValues(horizontal = 20.dp),
                pageSpacing = 10.dp
            ) { page ->
                Card(
                    modifier = Modifier.carouselTransition(page, pagerState),
                    backgroundColor = Color.Transparent,
                    elevation = 0.dp
                ) {
                    // Maps the virtual page onto a real image. The list always holds 3 or 4
                    // entries, because only the first entry can be filtered out, so the divisor is
                    // never zero. For example, page 7 with 3 images shows index 1.
                    val actualImageIndex = page % featureList.size

                    Image(
                        modifier = Modifier.fillMaxWidth().height(cardHeight),
                        painter = painterResource(id = featureList[actualImageIndex]),
                        contentDescription = stringResource(R.string.sub_image_of, actualImageIndex),
                        contentScale = ContentScale.FillBounds
                    )
                }
            }
        }
        pagerAndIndicatorSpacer()

        // Pager indicator dots
        PagerIndicator {
            // Uses the same modulo as the pages, so the highlighted dot always matches the visible
            // image.
            val selectedIndex = pagerState.currentPage % featureList.size
            for (index in featureList.indices) {
                IndicatorDot(isSelected = selectedIndex == index, color = themeColor)
            }
        }
    }
}
