package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.ReadingScreenButtonAdView
import com.velrovan.bibledarbyenfrancais.view.ThemeEightBottomBarView
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_DailyVerse
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_My_Libarary
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.readingplans.readingplanhomescreenLazyListStatereinitialize
import com.velrovan.bibledarbyenfrancais.view.search.booknum_for_search
import com.velrovan.bibledarbyenfrancais.view.search.searchByTopicCategoryId
import com.velrovan.bibledarbyenfrancais.view.search.tabIndex
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.APPTHEME
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.activity
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.audiobibleisenable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.iconcircle
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.texttospeechisenable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.texttospeechlanguagecode
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.themeSixPageHalder

/**
 * Home-screen bottom bar. Theme 8 hands everything to ThemeEightBottomBarView. Every other theme
 * draws a 70 dp row of evenly spaced floating buttons over a gradient that fades from transparent
 * to the background colour. Settings are read through utils.activity with !!, so that must be
 * non-null while this composes and whenever a button is tapped.
 */
@Composable
fun Bottombarhide(mainActivity: MainActivity, navController: NavHostController,
                  toolbarOffsetHeightPx: MutableState<Int>,
                  pagerStateforlazycolumn: LazyListState, modelBottomSheetState: (Boolean) -> Unit,
                  modifier: Modifier, isDark: Boolean,
                  chooseaudiotexttospeechsheet: MutableState<Boolean>
) {
    //show Custom Bottom app bar
    Box(modifier = Modifier) {  if (utils.APPTHEME==8){
        // Callbacks are remembered per navController, so the theme-8 bar receives the same lambda
        // instances across recompositions instead of new ones each time.
        ThemeEightBottomBarView(onSearch = remember(navController){{
            // Clears the topic, book and tab selections before navigating, so search opens from
            // these values rather than the last search.
            searchByTopicCategoryId.value=-1
            setObjectForNavigationHelper(1)
            tabIndex= 0
            booknum_for_search=-1
            navController.navigate(Screen.search.route)
        }},
                onMyLibrary = remember(navController){{
                    setObjectForNavigationHelper(1)
                    adView_CollapsibleBannerAds_My_Libarary=null
                    // The library route takes one path argument, here 0.
                    navController.navigate(Screen.mylib.route+"/"+0)
                    themeSixPageHalder=""
                }},
                onDailyVerse = remember(navController){{
                    adView_CollapsibleBannerAds_DailyVerse=null
                    setObjectForNavigationHelper(1)
                    navController.navigate(Screen.daily_verse.route)
                }},
                Color(android.graphics.Color.parseColor(theme.value)), isDark,
                onAudio =remember(mainActivity, chooseaudiotexttospeechsheet) {
                    {
                        // Only "0" disables the audio Bible here, so a null or missing value
                        // counts as enabled. The theme-5 and default handlers below treat null or
                        // empty as disabled.
                        if(sharedHelper.getString(mainActivity,audiobibleisenable)!="0"){
                            if (
                                sharedHelper.getString(activity!!, texttospeechisenable)
                                    .isNullOrEmpty() &&
                                sharedHelper.getString(activity!!, texttospeechlanguagecode)
                                    .isNullOrEmpty()
                            ) {
                                if (sharedHelper.getString(activity!!, texttospeechisenable)=="0"){
                                    audiovisibale.value=true
                                }else{
                                    chooseaudiotexttospeechsheet.value = true
                                }
                            }else{
                                chooseaudiotexttospeechsheet.value = true
                            }
                        }else{
                            chooseaudiotexttospeechsheet.value = true
                        }
                        // Skipped when timerViewModel is null. Among the audio handlers in this
                        // bar, only the theme-8 one makes this call.
                        timerViewModel?.holdAdsPopupisOpen()
                    }
                },
                             if (
                                 sharedHelper.getString(activity!!, texttospeechisenable)
                                     .isNullOrEmpty() ||
                                 sharedHelper.getString(activity!!, texttospeechlanguagecode).isNullOrEmpty()
                                 ||sharedHelper.getString(activity!!, texttospeechisenable)=="0"
                             ){
                                 sharedHelper.getString(mainActivity,audiobibleisenable)!="0"
                             } else{
                                 true
                             }, checkForInternet(mainActivity),pagerStateforlazycolumn,modifier,
            {
                // align is available because this lambda is written inside the Box scope. It pins
                // the ad view to the bottom centre.
                Modifier.align(Alignment.BottomCenter).let {
                    ReadingScreenButtonAdView(mainActivity, it,pagerStateforlazycolumn,isDark)
                }
            })
    } else{
        // The stored offset is negated and applied as dp, so a negative value pushes the bar down
        // by that many dp and a positive one lifts it.
        Row(
            modifier = Modifier
                .offset(0.dp, -toolbarOffsetHeightPx.value.dp)
                .align(Alignment.BottomCenter)
                .background(
                    Brush.verticalGradient(
                        colors = listOf(Color.Transparent, if(isDark) Color.Black else Color.White)
                    )
                )
                .height(70.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Bottom){
            // Theme 5 shows just the audio button, with no reading-plan, search or menu buttons.
            if(APPTHEME==5){
                // Shown only when online and at least one audio source is on. That means
                // text-to-speech with both settings non-empty and enable not "0", or an
                // audio-Bible setting that is non-empty and not "0". Because && binds tighter than
                // ||, the last two checks group together. The internet check runs once per
                // composition and is not observed afterwards.
                if (checkForInternet(activity!!)&&
                    ((!sharedHelper.getString(activity!!, texttospeechisenable)
                        .isNullOrEmpty()
                            &&
                            !sharedHelper.getString(activity!!, texttospeechlanguagecode)
                                .isNullOrEmpty()
                            && sharedHelper.getString(activity!!, texttospeechisenable)!="0")
                    || (!sharedHelper.getString(activity!!,audiobibleisenable).isNullOrEmpty())
                    && sharedHelper.getString(activity!!,audiobibleisenable)!="0")) {
                    FloatingActionButton(
                        onClick = remember(
                            chooseaudiotexttospeechsheet)
                        {
                            {
                                if(!sharedHelper.getString(activity!!,audiobibleisenable).isNullOrEmpty()&&
                                    sharedHelper.getString(activity!!,audiobibleisenable)!="0"){
                                    if (
                                        sharedHelper.getString(activity!!, texttospeechisenable)
                                            .isNullOrEmpty()&&
                                        sharedHelper.getString(activity!!, texttospeechlanguagecode)
                                            .isNullOrEmpty()
                                    ) {
                                        if (sharedHelper.getString(activity!!, texttospeechisenable)=="0"){
                                            audiovisibale.value=true
                                        }else{
                                            chooseaudiotexttospeechsheet.value = true
                                        }
                                    }else{
                                        chooseaudiotexttospeechsheet.value = true
                                    }
                                }else{
                                    chooseaudiotexttospeechsheet.value = true
                                }
                            }
                        },
                        Modifier.size(iconcircle.dp),
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                if (isDark) {
                                    "#5C5C5C"
                                } else {
                                    // Dark mode uses a fixed grey, so theme.value is parsed only
                                    // in light mode.
                                    theme.value
                                }
                            )
                        )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.audiolisten),
                            contentDescription = "Menu",
                            tint = Color.White
                        )
                    }
                }

            }
            else{
                 // Theme 4 skips the reading-plan, search and menu buttons, so only the audio
                 // button can appear.
                 if(APPTHEME!=4) {
                     // The reading-plan button also needs the stored flag to equal exactly 1.
                     if (sharedHelper.getInt(mainActivity, "readingplanisenable") == 1) {
                    FloatingActionButton(
                        onClick =
                            remember(navController) {

                                {
                                    readingplanhomescreenLazyListStatereinitialize = 0
                                    setObjectForNavigationHelper(1)
                                    navController.navigate(Screen.readingplanshome.route)

                                }


                            },
                        Modifier
                            .offset {
                                // IntOffset is in pixels, not dp, so the lift varies with density:
                                // 20 px is about 6.7 dp at 3x density and 20 dp at 1x.
                                IntOffset(x = 0, y = +(-20))
                            }
                            .size(iconcircle.dp),
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                if (isDark == true) {
                                    "#5C5C5C"
                                } else {
                                    theme.value
                                }
                            )
                        )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_recently_used),
                            contentDescription = "Reading_paln",
                            tint = Color.White
                        )
                    }
                }
                }
                 if(APPTHEME!=4) {
                     FloatingActionButton(
                         onClick =

                             remember(navController) {

                                 {
                                     // Unlike the theme-8 search handler, this resets only the
                                     // tab, so searchByTopicCategoryId and booknum_for_search keep
                                     // their last values.
                                     tabIndex = 0
                                     setObjectForNavigationHelper(1)
                                     navController.navigate(Screen.search.route)

                                 }
                             },
                         Modifier
                             .offset {
                                 IntOffset(x = 0, y = +(-20))
                             }
                             .size(iconcircle.dp),

                         backgroundColor = Color(
                             android.graphics.Color.parseColor(
                                 if (isDark == true) {
                                     "#5C5C5C"
                                 } else {
                                     theme.value
                                 }
                             )
                         )
                     ) {
                         Icon(
                             Icons.Filled.Search,
                             contentDescription = "Search",
                             tint = Color.White
                         )
                     }
                 }
                if (checkForInternet(activity!!)&&
                    ((!sharedHelper.getString(activity!!, texttospeechisenable)
                        .isNullOrEmpty()
                            &&
                            !sharedHelper.getString(activity!!, texttospeechlanguagecode)
                                .isNullOrEmpty()
                            &&
                            sharedHelper.getString(activity!!, texttospeechisenable)!="0"
                            )
                    ||(!sharedHelper.getString(activity!!,
                        audiobibleisenable).isNullOrEmpty()
                            && sharedHelper.getString(activity!!, audiobibleisenable)!="0"
                            ))
                ) {
                    FloatingActionButton(
                        onClick = remember(chooseaudiotexttospeechsheet)
                        { {
                        if(!sharedHelper.getString(activity!!,audiobibleisenable).isNullOrEmpty()&&
                            sharedHelper.getString(activity!!,audiobibleisenable)!="0"){
                            if (
                                sharedHelper.getString(activity!!, texttospeechisenable)
                                    .isNullOrEmpty()&&
                                sharedHelper.getString(activity!!, texttospeechlanguagecode)
                                    .isNullOrEmpty()
                            ) {
                                if (sharedHelper.getString(activity!!, texttospeechisenable)=="0"){
                                    audiovisibale.value=true
                                }else{
                                    chooseaudiotexttospeechsheet.value = true
                                }
                            }else{
                                chooseaudiotexttospeechsheet.value = true
                            }
                        }else{
                            chooseaudiotexttospeechsheet.value = true
                        }}

                        },
                        Modifier
                            .offset {
                                IntOffset(x = 0, y = +(-20))
                            }
                            .size(iconcircle.dp),
                        backgroundColor = Color(
                            android.graphics.Color.parseColor(
                                if (isDark == true) {
                                    "#5C5C5C"
                                } else {
                                    theme.value
                                }
                            )
                        )
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.audiolisten),
                            contentDescription = "Menu",
                            tint = Color.White
                        )
                    }
                }
                  if(APPTHEME!=4) {
                      FloatingActionButton(
                          onClick = remember(modelBottomSheetState) {
                              {
                                  // The handler is remembered per callback, so passing a different
                                  // modelBottomSheetState gives a new handler.
                                  modelBottomSheetState(true)
                              }
                          },
                          Modifier
                              .offset {
                                  IntOffset(x = 0, y = +(-20))

                              }
                              .size(iconcircle.dp),
                          backgroundColor = Color(
                              android.graphics.Color.parseColor(
                                  if (isDark == true) {
                                      "#5C5C5C"
                                  } else {
                                      theme.value
                                  }
                              )
                          )
                      ) {
                          Icon(
                              Icons.Filled.Menu,
                              contentDescription = "Menu",
                              tint = Color.White
                          )
                      }
                  }
            }
        } } }
}
