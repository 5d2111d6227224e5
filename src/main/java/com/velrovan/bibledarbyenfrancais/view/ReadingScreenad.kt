/*
 * Compose pieces for the Bible reading screen and its ads. Inline native ads are spaced by a verse
 * interval read from shared preferences, and the banner host rotates through a comma-separated
 * list of ad unit ids. The bottom banner slides in and out with the scroll direction, and a
 * chapter-number strip tracks the current chapter. A close-app confirmation dialog carries an ad,
 * and search results get native ad slots. The composables share global state: `utils.activity`,
 * the `utils.sharedHelper` preferences, `chapernum`, `utils.booknum` and `readName`. Most of them
 * dereference `utils.activity` with `!!`, so it must be set before any of them run.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.view.ViewGroup
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.*
import androidx.compose.foundation.lazy.*
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.*
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.List
import androidx.compose.runtime.*
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.isScrollingUp
import com.velrovan.bibledarbyenfrancais.view.home.isLastItemVisible
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.home.*
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Decides whether a native ad follows the verse at `index`. The flag must be exactly "1", and the
 * interval preference must hold a positive integer string. With interval "5", indexes 5, 10 and 15
 * get an ad; 3 and 7 do not. Index 0 also gets none, because the `>=` check rejects it even though
 * 0 % 5 is 0.
 */
@Composable
fun readingScreenad(index: Int){

    // The empty check comes before the equality test. Both calls assert the stored value is
    // non-null, so a missing key throws here instead of hiding the ad.
    if(utils.sharedHelper.getString(utils.activity!!,"is_show_ads_biblereadingscreena")!!.isNotEmpty()) {
        if (utils.sharedHelper.getString(utils.activity!!,"is_show_ads_biblereadingscreena") == "1") {
            if(utils.sharedHelper.getString(utils.activity!!,"biblereadingscreen_ads_verse_intervala")!!.isNotEmpty()){
                // The interval string is parsed again at each check. A value that is not an
                // integer throws from `toInt` while composing.
                if(index >= utils.sharedHelper.getString(utils.activity!!,"biblereadingscreen_ads_verse_intervala")!!.toInt() ) {
                    if (index % utils.sharedHelper.getString(utils.activity!!,"biblereadingscreen_ads_verse_intervala")!!.toInt() == 0) {
                        Spacer(Modifier.padding(5.dp))
                        nativeAdsView().nativeadscreen(
                            utils.activity!!,
                            Color.Black
                        )
                    }
                }

            }

        }
    }

}




/**
 * Renders the chapter heading card only when the group has a non-empty title. Otherwise it hands
 * layout back to the caller through `showEmptySpace`.
 */
@Composable
fun ReadingScreenTitle(items: GroupModel?,
                       mainActivity: MainActivity,themColor:Color, showEmptySpace: @Composable () -> Unit)
{

    if(!items?.title.isNullOrEmpty()) {
        Card(
            Modifier
                .padding(start = 6.dp, top = 19.dp, end = 10.dp, bottom = 19.dp)
                .wrapContentSize()
            ,
            shape = RoundedCornerShape(6.dp),
            backgroundColor = Color.White,
            elevation = 0.dp
        )
        {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(6.dp))
                    .background(themColor)
                    .wrapContentHeight(),

                ) {

                // Theme 8 uses red text on the theme background, while every other theme uses
                // white. The size is 23 on tablets and 20 elsewhere, passed through
                // `getNonScaledSp`.
                Text(
                    text = items?.title!!,
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.Center)
                        .padding(10.dp)
                    ,
                    color = if(utils.APPTHEME==8){Color.Red}else{Color.White},
                    fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity)) 23 else 20),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                )
            }

        }
    }else{
        showEmptySpace()
    }
}

/**
 * Chooses an ad unit id, then embeds the supplied `AdView` in Compose. `ref` is recomputed on
 * every composition, so in multiple-banner mode each composition also advances the stored rotation
 * index.
 */
@Composable
fun androidviewwebview(adViewBottom: AdView, status: BannerAdStaus, mainActivity: MainActivity, adsid:String ){
    var ref = ""

    // In `MutipleBanner` mode, `adsid` is a comma-separated list, and the index stored under
    // `utils.adsSize` picks the entry. The index then advances, wrapping to 0 after the last
    // entry. For "a,b,c" with a stored index of 2, `ref` becomes "c"; since 2 >= 3 is false, the
    // index resets to 0.
    IndexOutOfBoundsExceptionHandler({
        if(status ==
            BannerAdStaus.MutipleBanner){
            val size = utils.sharedHelper.getInt(mainActivity, utils.adsSize)
            val adsidarray = adsid.split(",").toTypedArray()
            ref = adsidarray[size]
            if (adsidarray.size - 1 >= (size + 1)) {
                utils.sharedHelper.putInt(mainActivity, utils.adsSize, size + 1)
            } else {
                utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0)
            }
        }else{
            ref = adsid
        }
    },{
        // If the stored index is past the end of the list, for example because the list got
        // shorter, the handler resets it to 0. In that case `ref` stays empty for this
        // composition.
        utils.sharedHelper.putInt(mainActivity, utils.adsSize, 0)
    })
    // The ad is configured and loaded only while the view has no unit id yet. A reused `AdView`
    // therefore keeps its first id and is not reloaded on later compositions.
    AndroidView(modifier = Modifier.fillMaxWidth(), factory = {
        if(adViewBottom.adUnitId.isNullOrEmpty()) {
            // Uses an inline adaptive banner size for the current orientation, with a width of 320
            // dp.
            adViewBottom.setAdSize(
                AdSize.getCurrentOrientationInlineAdaptiveBannerAdSize(
                    mainActivity,
                    320
                )
            )
            adViewBottom.setAdUnitId(ref);
            adViewBottom.loadAd(AdRequest.Builder().build())
        }
        if (adViewBottom.parent != null) {
            (adViewBottom.parent as ViewGroup).removeView(adViewBottom)
        }

        adViewBottom
    })
    Spacer(Modifier.padding(20.dp))
}



    /**
     * Top-bar strip with a list button that opens all chapters and a scrollable row of chapter
     * numbers for `BookNumber`. The chapter count comes from the `readName` entry whose `book_num`
     * matches. If no entry matches, the count is 0 and the row is empty.
     */
    @Composable
    fun TopAppBarChapterCountView(
        BookNumber:Int,
        backgroundColor: Color,
        modifier: Modifier,
        chapterOnClick:(Int) -> Unit,
        onClickAllChapter:() -> Unit,
    ) {

        var chapterCountnumber by remember {

            mutableStateOf(value = readName.firstOrNull { it.book_num == BookNumber }?.chapter_count ?: 0)
        }
        val coroutineScope = rememberCoroutineScope()
        // A negative `chapernum` value is clamped to 0, so the initial scroll index is always
        // valid.
        val chapterCountListView = rememberLazyListState(initialFirstVisibleItemIndex = if (chapernum.value >= 0) chapernum.value else 0)


        // Keyed on chapter and book, so it reruns when either changes.
        LaunchedEffect(chapernum.value, utils.booknum.value, BookNumber) {
            // Brings the current chapter into view each time the chapter, the global book or the
            // passed book changes.
            chapterCountListView.animateScrollToItem(if (chapernum.value >= 0) chapernum.value else 0)
            delay(100)
            // The `remember` block computes the count only once. This line refreshes it, so a new
            // `BookNumber` shows its own chapter count rather than the previous book's.
            chapterCountnumber = readName.firstOrNull { it.book_num == BookNumber }?.chapter_count ?: 0
        }

        Card(modifier = modifier
            .fillMaxWidth()
            .height(62.dp), shape = RoundedCornerShape(
            topStart = 0.dp,
            topEnd = 0.dp,
            bottomEnd = 8.dp,
            bottomStart = 8.dp),
            backgroundColor = backgroundColor
        ) {

            Column(
                modifier = Modifier
                    .background(backgroundColor)
            ) {

                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = Color(android.graphics.Color.parseColor("#FAFDFF")), thickness = 1.dp
                )


                Row(
                    modifier = Modifier
                        .padding(7.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    TextButton(onClick = onClickAllChapter,
                        content = {
                            Icon(
                                imageVector = Icons.Default.List,
                                tint = Color.White,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(24.dp)
                            )
                        }
                    )

                    Spacer(Modifier.padding(3.dp))

                    Divider(
                        modifier = Modifier
                            .width(1.dp)
                            .height(30.dp),
                        color = Color.White
                    )

                    Spacer(Modifier.padding(3.dp))


                    LazyRow(
                        state = chapterCountListView,
                    ) {
                        // Each chapter index is drawn by `ChapterCountItemContent`. It receives
                        // the click callback, this composable's coroutine scope and the row's list
                        // state.
                        items(chapterCountnumber) { index ->
                            with(ChapterCountItemContent(chapterOnClick, coroutineScope, chapterCountListView)) { invoke(index) }
                        }
                    }
                }}
        }
    }



    /**
     * Slides the bottom banner in or out, driven by the reading list's scroll state. The banner is
     * always composed, so hiding it only moves it offscreen and does not unload the ad.
     */
    @Composable
    fun ReadingScreenButtonAdView(mainActivity: MainActivity, modifier: Modifier, pagerStateforlazycolumn: LazyListState, z:Boolean) {

        val isAdsViewVisbale = remember { mutableStateOf(false) }

        // `derivedStateOf` limits updates to changes of the boolean itself, rather than every
        // scroll frame.
        val isLastVisbale = remember { derivedStateOf{ pagerStateforlazycolumn.isLastItemVisible() } }
        val isScrollingUp = pagerStateforlazycolumn.isScrollingUp()


        // The bottom ad is shown only while scrolling down and the last item is not visible
        LaunchedEffect(key1 = isScrollingUp,key2 = isLastVisbale.value) {
            if (!isScrollingUp) {
                if (isLastVisbale.value) {
                    isAdsViewVisbale.value = false
                } else {
                    isAdsViewVisbale.value = true
                }
            }else{
                isAdsViewVisbale.value = false
            }
        }
        val showbottomAdsView = remember { derivedStateOf { isAdsViewVisbale.value } }

        
        // A visible banner sits at offset 0. A hidden one is pushed 160 dp down, out of view, and
        // the move is a 700 ms linear slide.
        val bottomAdsSize: Dp by animateDpAsState(
            targetValue =if (showbottomAdsView.value) 0.dp else 160.dp,
            animationSpec = tween(durationMillis = 700, easing = LinearEasing)
        )

        
        ReadingScreeBottomAdsView(mainActivity, modifier.offset(y = bottomAdsSize), z)
    }
    /**
     * Bottom banner container. Its outer background stays transparent until the ad reports loaded,
     * so an empty or failed slot shows no coloured bar. The ad controller's callbacks move the
     * state: loading sets `IDLE`, loaded sets `LOADED`, and failed sets `FAILED`. `z` selects a
     * black bar; otherwise the bar is white.
     */
    @Composable
    fun ReadingScreeBottomAdsView(mainActivity: MainActivity, modifier: Modifier, z: Boolean){
        val ADLOADSTATE= remember { mutableStateOf(ADLOAD_STATE.IDLE)}
        val bottomBarColor= if (z) Color.Black else Color.White

        Column(modifier = modifier
            .shadow(0.dp,)
            .fillMaxWidth()
            .background(if(ADLOADSTATE.value != ADLOAD_STATE.LOADED) Color.Transparent else bottomBarColor)
        ) {
            Row(modifier = Modifier
                .fillMaxWidth()
                .background(bottomBarColor)
                , horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){

                ads_Controller().ReadingScreenBottom_View(
                    mainActivity,
                    BannerAdStaus.SingleBanner,
                    AdLoad = { ADLOADSTATE.value = ADLOAD_STATE.LOADED},
                    AdLoading = { ADLOADSTATE.value = ADLOAD_STATE.IDLE},
                    AdFailed = { ADLOADSTATE.value= ADLOAD_STATE.FAILED}
                )
                // Theme 8 adds 6 dp of spacing after the banner.
                if(utils.APPTHEME ==8) {
                    Spacer(Modifier.padding(6.dp))
                }
            }
        }
    }

    //--> Extension function to animate to the item at the given index and center it in the list
    fun LazyListState.animateScrollAndCentralizeItem(index: Int, scope: CoroutineScope, duration: Int = 700) {
        // Layout info is read before the coroutine starts, so the offsets used come from the
        // current layout pass.
        val selectedItem = layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
        scope.launch {
            if (selectedItem != null) {
                val center = layoutInfo.viewportEndOffset / 2
                val childCenter = selectedItem.offset + selectedItem.size / 2
                animateScrollBy((childCenter - center).toFloat(), animationSpec = tween(durationMillis = duration, easing = LinearEasing))
            } else {
                animateScrollToItem(if (index >= 0) index else 0)
            }
        }


    }

    //custom close alert
    @Composable
    fun CloseAppPopup(mainActivity: MainActivity,statuebarColor:Int, ClosePopup: () -> Unit) {
        // A full-screen scrim lies behind the dialog.
        var mainmodifier =Modifier
            .fillMaxSize()
            .background(ModalBottomSheetDefaults.scrimColor)
        // The empty click handler takes taps on the scrim, so they do not reach the screen
        // underneath. It does not close the dialog.
        var modifier=mainmodifier.noRippleClickable {}
        Box(modifier = modifier
            ,contentAlignment = Alignment.Center
        ) {
            val AdsIsLoaded = remember { mutableStateOf(false) }
            Card(modifier=Modifier
                .align(Alignment.Center)
                .wrapContentHeight()
                .width(340.dp),
                backgroundColor = Color.White
            )
            {
                Column(modifier = Modifier
                    .wrapContentHeight(),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally,) {

                    Spacer(Modifier.padding(10.dp))
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 5.dp, end = 5.dp),
                        contentAlignment = Alignment.Center
                    ) {
                        // The Play Store icon fills the slot until the ad controller sets
                        // `AdsIsLoaded` to true through the shared state.
                        if(!AdsIsLoaded.value) {
                            Image(
                                painterResource(id = R.drawable.playstoreicon),
                                contentDescription = null,
                                modifier = Modifier.size(300.dp))
                        }
                        // Multiple-banner mode lets this ad rotate through the configured unit
                        // ids.
                        ads_Controller().CloseApp_Popup_Ads_View(mainActivity, BannerAdStaus.MutipleBanner,AdsIsLoaded)
                    }

                    Spacer(Modifier.padding(8.dp))

                    // The question is assembled from three string resources, separated by spaces
                    // and ending with "?".
                    Text(
                        text = mainActivity.resources.getString(R.string.are_you_sure)+ " "+  stringResource(id = R.string.titlename) +" "+ mainActivity.resources.getString(R.string.app)+"?",
                        Modifier
                            .fillMaxWidth()
                            .padding(start = 10.dp, end = 10.dp),
                        color = Color.Black,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                    )

                    Spacer(Modifier.padding(10.dp))

                    Row(
                        modifier = Modifier
                            .padding(7.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Button 1
                        OutlinedButton(
                            onClick = {
                                ClosePopup()
                                timerViewModel?.manualCheckConditionForAutoIntertial({
                                    // Dismisses the dialog and asks the timer view model whether
                                    // an automatic interstitial should run. The two callbacks set
                                    // its popup state to `OPEN` or `CLOSE`. When `timerViewModel`
                                    // is null, only the dismissal happens.
                                    timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)},
                                    {
                                        timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
                                    })
                            },
                            modifier = Modifier
                        )
                        {
                            with(CloseAppPopupNoLabel(mainActivity)) { invoke() }
                        }
                        val button1colors: ButtonColors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(statuebarColor)
                        )
                        // Button 2
                        Button(
                            onClick = {
                                ClosePopup()
                                mainActivity.finishAffinity()
                                mainActivity.finish()
                            },
                            modifier = Modifier,
                            colors = button1colors
                        )
                        {
                            // The confirm path closes the dialog, then finishes this activity and
                            // every activity below it in the same task.
                            with(CloseAppPopupYesLabel(mainActivity)) { invoke() }
                        }

                    }
                }
            }
        }
    }


/**
 * Native ad slot between search results. Nothing is drawn while `utils.activity` is null. Dark
 * mode passes white to the ad view and light mode passes black.
 */
@Composable
fun searchresultView(isDarkModeOn:Boolean) {
    utils.activity?.let {
        Column(
            modifier = Modifier
                .animateContentSize(
                    animationSpec = tween(
                        durationMillis = 800,
                        easing = LinearEasing
                    ),
                )
                .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Spacer(Modifier.padding(5.dp))
            nativeAdsView().nativeadscreen(
                utils.activity!!,
                if (isDarkModeOn) Color.White else Color.Black
            )

        }
    }
}


/**
 * Fixed 300 dp placeholder with a centered spinner, shown in place of a search native ad that is
 * still loading.
 */
@Composable
fun SearchViewNativeAdLoading() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(300.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        CircularProgressIndicator()
    }
}
