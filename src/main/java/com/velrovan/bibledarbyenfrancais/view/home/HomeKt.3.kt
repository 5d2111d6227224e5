@file:JvmName("HomeKt")

package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.launch

/**
 * These top-level lateinit states are read in the app-bar call below; reading one before it is
 * assigned throws UninitializedPropertyAccessException.
 */
private lateinit var theme: MutableState<String>
private lateinit var chapernum: MutableIntState
private lateinit var tts_index: MutableIntState
private lateinit var fontSpacing: MutableFloatState
private lateinit var lineheight: MutableFloatState
private lateinit var sliderPosition: MutableFloatState
/**
 * The bookListPopup parameter shadows this property, so the app bar always gets the caller's
 * instance, not this one.
 */
private lateinit var bookListPopup: MutableTransitionState<Boolean>

// Lays out the drawer screen content with its app bar; the whole screen tilts while the
// theme-five row is scrolled near its start.
@Composable
fun MaincontentofDrawerScreen(
    mainActivity: MainActivity,
    navController: NavHostController,
    markasreadcolor: MutableState<Color>,
    verModel: verse_viewModel,
    fonterFamily: FontFamily,
    modifier: Modifier,
    pagerState: PagerState,
    pagerStateforlazycolumn: LazyListState,
    themefiveLazyRowstate: LazyListState,
    oldtestmentbooklazycolumn: LazyListState,
    newtestmentbooklazycolumn: LazyListState,
    countpopupScrollstate: LazyListState,
    bookListPopup: MutableTransitionState<Boolean>,
    toolbarOffsetHeightPx: MutableState<Int>,
    versevalue: VerseScreenUiUpdate,
    chapterOnClick: (Int) -> Unit,
    bookname: String,
    openSettingMenu: () -> Unit,
    openCommentry: () -> Unit,
    modelBottomSheetState: (Boolean) -> Unit,
    textBlinker: MutableState<Color>,
    homeViewmodelObj: homeViewmodel,
    themeSevenHomeScreen: @Composable () -> Unit,
    darkMode: Boolean,
) {

    // Holds white in light mode despite its name; it is the background colour for either theme.
    val black = if (darkMode) Color.Black else Color.White

    val scope = rememberCoroutineScope()

    Box(
        modifier = Modifier
            .graphicsLayer {
                // The state is read inside the graphicsLayer block, so scrolling redraws the layer
                // without recomposing the screen.
                rotationY = if (themefiveLazyRowstate.firstVisibleItemIndex != 1 &&
                    themefiveLazyRowstate.firstVisibleItemScrollOffset <= 143
                ) {
                    // This tilts from -10 degrees at offset 0 to about -0.47 at offset 143 (143/15
                    // - 10). Beyond 143, or at item 1, there is no tilt.
                    themefiveLazyRowstate.firstVisibleItemScrollOffset.toFloat() / 15 - 10
                } else
                    0f
            }
            .fillMaxSize()
    ) {

        Column(
            modifier = modifier.background(black)
        ) {

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(black)
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(black)
                ) {

                    DismissibleAppBar(
                        mainActivity, utils.booknum, chapernum, navController,
                        fonterFamily, sliderPosition.floatValue, fontSpacing.floatValue, lineheight.floatValue,
                        darkMode, theme.value, tts_index, pagerStateforlazycolumn, markasreadcolor, verModel,
                        scope, pagerState, themefiveLazyRowstate, oldtestmentbooklazycolumn,
                        newtestmentbooklazycolumn, countpopupScrollstate, bookListPopup,
                        toolbarOffsetHeightPx, versevalue, chapterOnClick, bookname,
                        openSettingMenu, openCommentry, modelBottomSheetState, textBlinker,
                        homeViewmodelObj, themeSevenHomeScreen
                    )
                }
            }
        }

        // derivedStateOf recomposes only when the index changes, not on every pixel of scroll
        // offset.
        val firstVisibleIndex = remember {
            derivedStateOf {
                themefiveLazyRowstate.firstVisibleItemIndex
            }
        }

        // Transparent overlay shown while the row sits at its first item
        if (firstVisibleIndex.value == 0) {
            // It is placed after the Column in the same Box, so it sits on top and takes taps. It
            // reuses the caller's modifier, so it covers the same area as the content.
            Card(
                modifier = modifier
                    .noRippleClickable {
                        // scrollToItem suspends, so it needs a coroutine; here it resets the
                        // offset within item 0 back to 0.
                        scope.launch {
                            themefiveLazyRowstate.scrollToItem(0)
                        }
                    },
                backgroundColor = Color.Transparent,
                elevation = 0.dp,
            ) {

            }
        }
    }
}
