/*
 * Shows the current book name as a tappable label inside a filled box in the top app bar, and
 * turns each tap into coroutine work on the book list popup state and the pager. invoke builds the
 * click handler and attaches it to the Text through noRippleClickable. handleBookClick then reads
 * shared globals (utils.readingplanScreenHandler, objectForNavigationHelper, utils.booknum) to
 * pick a pager page, and branches on whether the popup is currently shown. The font size is read
 * from a shared Ref cell, so the label uses whatever value the cell holds when it composes.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.home.objectForNavigationHelper
import com.velrovan.bibledarbyenfrancais.view.home.theme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

/**
 * Book name label in the top app bar. Tapping it drives the book list popup and the pager,
 * except on the reading plan description screen.
 */
internal class TopAppBarBookLabel(
    private val darkmode: Boolean,
    private val bookname: String,
    private val shrunkFontSize: Ref.ObjectRef<TextUnit>,
    private val bookListPopup: MutableTransitionState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val pagerState: PagerState,
    private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit,
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * TopAppBarBookLabel(...)().
     */
    @Composable
    operator fun invoke() {
        // The four keys are exactly what handleBookClick reads, so the lambda is rebuilt only when
        // one of them changes; darkmode and bookname are not keys because the handler never uses
        // them.
        val onClick: () -> Unit =
            remember(bookListPopup, coroutineScope, pagerState, onClickScroll) {
                { handleBookClick(bookListPopup, coroutineScope, pagerState, onClickScroll) }
            }

        // background comes before clip, so the box's own fill is drawn with square corners, and
        // the 10.dp rounding applies only to the Text drawn inside it.
        Box(
            Modifier
                .fillMaxHeight()
                .background(Color(android.graphics.Color.parseColor(if (darkmode) "#C0C3CA" else "#FFFFFF")))
                .clip(RoundedCornerShape(10.dp))
        ) {
            // The padded text, weight, family, alignment and line height match
            // TopAppBarBookTitleIntrinsics, so widths measured there fit this label; theme.value
            // must be a string that parseColor accepts, or it throws.
            Text(
                text = " $bookname ",
                modifier = Modifier
                    .align(Alignment.Center)
                    .background(Color(android.graphics.Color.parseColor(if (darkmode) "#C0C3CA" else "#FFFFFF")))
                    .noRippleClickable(onClick = onClick),
                style = TextStyle(
                    color = Color(android.graphics.Color.parseColor(theme.value)),
                    fontSize = shrunkFontSize.element,
                    fontWeight = FontWeight.SemiBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    lineHeight = 80.getNonScaledSp()
                )
            )
        }
    }

    /**
     * Its parameters shadow the fields of the same names, and invoke passes those same fields in.
     */
    private fun handleBookClick(
        bookListPopup: MutableTransitionState<Boolean>,
        scope: CoroutineScope,
        pagerState: PagerState,
        onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit
    ) {
        // A tap on the reading plan description route does nothing at all.
        if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
            // Only the value 1 is reset to 0; any other value is left as it is.
            if (objectForNavigationHelper == 1)
                objectForNavigationHelper = 0

            // This try catches only exceptions thrown while launching; an exception inside a
            // launched coroutine escapes it.
            try {
                // first pager page for book numbers below 39, second otherwise
                val targetIndex = if (utils.booknum.value < 39) 0 else 1
                // The branch uses currentState rather than targetState, so it follows the state
                // the transition currently rests at. For booknum 38 the target page is 0, and for
                // 39 it is 1.
                if (bookListPopup.currentState) {
                    scope.launch {
                        scrollThenCloseBookList(pagerState, targetIndex, bookListPopup)
                    }
                } else {
                    // If timerViewModel is null, the safe call skips this and the open still
                    // launches.
                    timerViewModel?.holdAdsPopupisOpen()
                    scope.launch {
                        // The launched coroutine's own scope (this) is passed on, not the outer
                        // scope.
                        scrollThenOpenBookList(this, pagerState, targetIndex, bookListPopup, onClickScroll)
                    }
                }
            } catch (e: Exception) {
                // Errors here are printed and swallowed, so the step below still runs.
                e.printStackTrace()
            }

            try {
                // Launched on every tap off the description screen, whichever branch ran above, as
                // the menu's testament item does: it leaves the list open when the open above ran
                // through (the list not composed yet); a close, which waits on the shown pager,
                // ends last.
                scope.launch { hideBookListPopup(bookListPopup) }
            } catch (e: Exception) {
                // A failure to launch is printed and ignored, as in the block above.
                e.printStackTrace()
            }
        }
    }
}
