/*
 * Shows the current book name as a one-line, auto-sized white title that reacts to taps. A tap
 * outside the reading-plan description screen picks a testament pager page from utils.booknum and
 * stores it in testmentpopuppagervalue. It then launches one coroutine that moves the pager and
 * either hides the book list or reports the scroll, and a second coroutine that sets the popup's
 * target state to true.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.home.objectForNavigationHelper
import com.velrovan.bibledarbyenfrancais.view.home.testmentpopuppagervalue
import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun AnimatedContentScope.AnimatedBookNameTitle(
    bookname: String,
    bookListPopup: MutableTransitionState<Boolean>,
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    onClickScroll: suspend (scope: CoroutineScope, event: OnScrollEvent, position:Int) -> Unit
) {
    // The name gets a space on each side, and its font size is bounded between 5 and 24 non-scaled
    // sp.
    AutoResizeText(
        text = " $bookname ",
        fontSizeRange = FontSizeRange(
            minFontSize = 5.getNonScaledSp(),
            maxFontSize = 24.getNonScaledSp()
        ),
        color = Color.White,
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(Font(R.font.regular)),
        textAlign = TextAlign.Center,
        maxLines = 1,
        modifier = Modifier.clickable(
            onClick = remember(bookListPopup, coroutineScope, pagerState, onClickScroll) {
                {
                    // The click lambda is remembered by popup state, scope, pager and callback, so
                    // it is rebuilt only when one of them changes. Taps do nothing while
                    // readingplanScreenHandler holds the reading-plan description route.
                    if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                        // Only a value of 1 is reset to 0; any other value stays as it is.
                        if (objectForNavigationHelper == 1)
                            objectForNavigationHelper = 0
                        try {
                            // Book number 38 gives page 0, and 39 gives page 1.
                            val testmentPopupPagerIndex = if (utils.booknum.value < 39) 0 else 1
                            testmentpopuppagervalue.intValue = testmentPopupPagerIndex
                            // currentState is the popup's settled state, not the target it may be
                            // animating toward.
                            if (bookListPopup.currentState) {
                                coroutineScope.launch {
                                    scrollToPageAndHideBookList(
                                        pagerState,
                                        testmentPopupPagerIndex,
                                        bookListPopup
                                    )
                                }
                            } else {
                                // The launched coroutine's own scope is passed on, so
                                // onClickScroll runs within it.
                                coroutineScope.launch {
                                    scrollToPageAndNotify(
                                        this,
                                        pagerState,
                                        testmentPopupPagerIndex,
                                        bookListPopup,
                                        onClickScroll
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // This catch only sees errors thrown while starting the coroutine;
                            // failures inside it go to the scope's handler.
                            e.printStackTrace()
                        }
                        try {
                            // This launch does not wait for the one above, so the popup hide may
                            // run before the pager animation ends.
                            coroutineScope.launch {
                                hideBookListPopup(bookListPopup)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        )
    )
}
