/*
 * Shows miracle prayers one per page in a swipeable view, inside a share wrapper, with a
 * collapsible banner ad below and an interstitial ad limited by a stored timestamp.
 * MiraclePrayersDetailed wraps MiraclePryerDScreen in CustomShare and drops the banner while
 * customShare.targetState is true. The screen pages over MiraclePrayer_data, starting at the page
 * parsed from index. The share icon writes the current prayer's text into the shared contenttest
 * and bitmaptest values before setting customShare.targetState; the back handler clears that flag
 * first and only navigates back on a later press.
 */
package com.velrovan.bibledarbyenfrancais.view.miraclePrayer

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.getfont
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.intersitial
import com.velrovan.bibledarbyenfrancais.view.intertialAdsCondition
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.MIRACLEPRAYER_INTERTIALAD
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.font
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.fontsizefortoppar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.iconfortopbar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.textcontent
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.theme
import java.util.Calendar

/**
 * Entry composable: stacks the prayer screen above an ad slot, all inside CustomShare, which gets
 * the shared text and bitmap that the share icon fills in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MiraclePrayersDetailed(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    index: String
) {
    // bitmaptest and contenttest are read each time this recomposes, so the values the share icon
    // writes are the ones CustomShare receives.
    CustomShare(bitmaptest, description = contenttest, content = {
        Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
            // weight(1f) gives the prayer screen all the height the ad box leaves, which keeps the
            // banner at the bottom edge.
            Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                MiraclePryerDScreen(
                    mainActivity = mainActivity, navHostController = navHostController,
                    index
                )
            }

            Box(modifier = Modifier.fillMaxWidth().background(color = Color.White)) {
                // The banner is left out of composition while the share view is active and comes
                // back once the flag is cleared.
                if (!customShare.targetState) {
                    ads_Controller().CollapsibleBannerAdView_MiraclePrayer_SubClass(
                        mainasource = mainActivity,
                        BannerAdStaus.MutipleBanner
                    )
                }
            }
        }

    }, mainActivity = mainActivity)

}


/**
 * Prayer pager screen: a top bar with back and share actions, one page per prayer, and a
 * once-per-entry interstitial check.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MiraclePryerDScreen(
    mainActivity: MainActivity,
    navHostController: NavHostController, index: String
) {
    val scope = rememberCoroutineScope()
    // Set to true just before intersitial is called and passed to it as loadinDialogAds; GifImage
    // at the end of this function observes the same state.
    val setAdsValue = remember { mutableStateOf(false) }
    val fonts=getfont(mainActivity)

    // Keyed on a constant, so it runs once each time the screen enters composition and not on
    // recomposition.
    LaunchedEffect(key1 = true) {
        try {
            // Inside onSuccess, time is whole minutes since the stored timestamp, using integer
            // division: 299000 ms gives 4 and no ad, while 300000 ms gives 5 and the ad is
            // requested. A stored value of 0 is treated as never shown, so the ad is requested
            // right away.
            intertialAdsCondition(mainActivity,
                onSuccess = {
                    val currentMillis = Calendar.getInstance().timeInMillis
                    val durationMillis =
                        currentMillis - sharedHelper.getLong(
                            mainActivity,
                            MIRACLEPRAYER_INTERTIALAD
                        )

                   val time=durationMillis / (1000 * 60)
                    if (sharedHelper.getLong(
                            mainActivity,
                            MIRACLEPRAYER_INTERTIALAD
                        ) == 0L
                    ) {
                        setAdsValue.value = true
                        intersitial(
                            mainActivity = mainActivity,
                            loadinDialogAds = setAdsValue,
                            scope = scope
                        )
                        // The current time is saved after the ad request, so the next five-minute
                        // window counts from this display.
                        sharedHelper.putLong(
                            mainActivity,
                            MIRACLEPRAYER_INTERTIALAD, Calendar.getInstance().timeInMillis
                        )

                    } else if (time>= 5) {
                        setAdsValue.value = true
                        intersitial(
                            mainActivity = mainActivity,
                            loadinDialogAds = setAdsValue,
                            scope = scope
                        )

                        // Same as the first-time branch: the timestamp is reset so repeat visits
                        // within five minutes skip the ad.
                        sharedHelper.putLong(
                            mainActivity,
                            MIRACLEPRAYER_INTERTIALAD, Calendar.getInstance().timeInMillis
                        )
                    }

                },
                onFailure = null
            )
        } catch (e: Exception) {
            // Exceptions thrown inside the effect block are printed and swallowed, so the pager
            // still renders.
            e.printStackTrace()
        }
    }


    // The page count lambda reads MiraclePrayer_data each time, so the pager has zero pages while
    // the list is null. index.toInt() throws NumberFormatException if index is not numeric.
    val pagerState = rememberPagerState(pageCount = { MiraclePrayer_data.value?.size ?: 0 },
        initialPage = index.toInt())

    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Only the bottom corners of the bar are rounded.
        TopAppBar(modifier = Modifier.clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)),
            backgroundColor = when (sharedHelper.getBoolean(
                mainActivity,
                dark
            )) {
                // Dark mode overrides the theme color with plain black.
                true -> Color.Black
                // The stored theme string is parsed as an Android color string; parseColor throws
                // IllegalArgumentException if it cannot parse it.
                false -> Color(
                    android.graphics.Color.parseColor(
                        sharedHelper.getString(
                            mainActivity,
                            theme
                        )
                    )
                )
            },
            content = {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        contentDescription = "back arrow",
                        modifier = Modifier
                            .align(Alignment.CenterStart)
                            .size(iconfortopbar.dp)
                            .clickable {
                                // Goes back through the same call the system back handler uses
                                // when no share view is open.
                                navHostController.navigateBack()
                            },
                        tint = Color.White
                    )

                    // A new FontFamily is built on each composition of this block, separate from
                    // the fonts value used for page text.
                    val fontdb2: FontFamily = FontFamily(Font(R.font.regular))

                    Text(
                        text = stringResource(id = R.string.label_miracle_prayers_menu),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White, fontSize = fontsizefortoppar .nonScaledSp, fontWeight = FontWeight.Bold, fontFamily = fontdb2
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.share),
                        contentDescription = "",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .padding(end = 14.dp)
                            .clickable {
                                // Nothing happens when the data is still null; otherwise the
                                // prayer on pagerState.currentPage is shared.
                                MiraclePrayer_data.value?.let { prayerData ->
                                    val currentPrayer = prayerData[pagerState.currentPage]
                                    // The length test uses the untouched description. Example on
                                    // page 3: a 250-character text loses "3. " and is cut to 200
                                    // characters plus "...". A 202-character text also takes this
                                    // branch, becomes 199 characters and still gets "...".
                                    contenttest = if (currentPrayer.description.length > 200) {
                                        val trimmedDescription = currentPrayer.description
                                            .replace(
                                                "${pagerState.currentPage + 1}. ",
                                                ""
                                            )
                                            .take(200)
                                        "$trimmedDescription..."
                                    } else {
                                        // Short descriptions are shared in full, with every
                                        // occurrence of the page's "N. " prefix removed.
                                        currentPrayer.description.replace("${pagerState.currentPage + 1}. ", "")
                                    }

                                    // Clearing the bitmap before setting the flag means
                                    // CustomShare gets text only. The banner reference is also
                                    // cleared, and the banner itself is hidden because targetState
                                    // is now true.
                                    bitmaptest = null
                                    customShare.targetState = true
                                    adView_CollapsibleBannerAds_CustomShare = null
                                }
                            },
                        tint = Color.White
                    )
                }


            })


        // The page lambda's index shadows the function's index parameter and is the zero-based
        // position of the page.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier.weight(1f)
        ) { index ->
            val content = MiraclePrayer_data.value?.get(index)
            content?.let {
                // Removes every occurrence of the page number plus the title. For example, page 0
                // with contents "Title" loses each "1. Title", which stops the title showing twice
                // under the bold heading.
                val desc = it.description.replace(
                    (index + 1).toString() + ". " + it.contents, ""
                )
                // Each page scrolls on its own through its own remembered scroll state, so long
                // prayers fit.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(rememberScrollState())
                        .padding(top = 10.dp, start = 10.dp, end = 10.dp, bottom = 10.dp),

                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Color.Unspecified takes the color from the surrounding content rather than a
                    // fixed value.
                    Text(
                        text = it.contents,
                        textAlign = TextAlign.Center,
                        modifier = Modifier.padding(top = 5.dp),
                        color = Color.Unspecified,
                        fontSize = textcontent.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = fonts
                    )
                    Spacer(modifier = Modifier.padding(10.dp))
                    // Uses the global font size and a fixed 25-unit line height, both non-scaled,
                    // so system font scaling does not change them.
                    Text(
                        text = desc, modifier = Modifier.padding(
                            bottom = 10.dp,
                            start = 15.dp,
                            end = 15.dp
                        ),
                        lineHeight = 25.nonScaledSp,
                        color = Color.Unspecified,
                        fontSize = font.nonScaledSp,
                        fontFamily = fonts
                    )
                }
            }


        }


        // The first back press closes an open share view; only a press with no share view open
        // navigates back.
        BackHandler {
            if (customShare.targetState) {
                customShare.targetState = false
            } else {
                navHostController.navigateBack()
            }
        }
    }

    // Placed after the Column at the root of this composable and driven by setAdsValue, the flag
    // that is set just before each interstitial request.
    GifImage(setAdsValue)

}
