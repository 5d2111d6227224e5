/*
 * Builds the button row at the bottom of a home-screen popup. When
 * homeViewmodelObj.commonpopupvariable equals "MarkUsRead", a full-width row shows a dismiss
 * button. A second button, labelled with label_next, appears only while the current book has a
 * later chapter, and it runs NextChapterAction in the given coroutine scope. Any other popup value
 * falls back to the supplied commonDismissButton. Both actions clear commonpopupvariable and then
 * ask timerViewModel to check its auto-interstitial condition, passing callbacks that set the
 * loader state to OPEN or CLOSE.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This class never reads pagerStateforlazycolumn or toolbarOffsetHeightPx itself. They serve only
 * as remember keys and are passed on to NextChapterAction.
 */
internal class MarkUsReadButtons(
    private val homeViewmodelObj: homeViewmodel,
    private val commonDismissButton: @Composable () -> Unit,
    private val statuebarColor: Int,
    private val coroutineScope: CoroutineScope,
    private val mainActivity: MainActivity,
    private val pagerStateforlazycolumn: LazyListState,
    private val toolbarOffsetHeightPx: MutableState<Int>
) {
    @Composable
    fun Content() {
        if (homeViewmodelObj.commonpopupvariable == "MarkUsRead") {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Keying remember on the view model keeps one lambda across recompositions.
                // Clearing commonpopupvariable inside it makes the next composition take the else
                // branch.
                val onDismissClicked = remember(homeViewmodelObj) {
                    {
                        homeViewmodelObj.commonpopupvariable = ""
                        // timerViewModel is nullable, so when it is null the check and both state
                        // callbacks are skipped.
                        timerViewModel?.manualCheckConditionForAutoIntertial(
                            { timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN) },
                            { timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE) }
                        )
                        // The explicit Unit gives the lambda the type () -> Unit, whatever the
                        // safe call evaluates to.
                        Unit
                    }
                }
                // No text is passed, so this button uses CommonPopupButton's default label. Both
                // buttons take weight 1f, so they split the row evenly, or this one fills the row
                // alone.
                CommonPopupButton(
                    onClick = onDismissClicked,
                    modifier = Modifier
                        .padding(7.dp)
                        .weight(1f)
                        .height(55.dp),
                    backgroundColor = Color(statuebarColor)
                )

                // The "next" button is only offered while the book read has a further chapter
                val chapterCount = readName.find { it.book_num == utils.booknum.value }?.chapter_count ?: 0
                // If the book is not found in readName, chapterCount falls back to 0, so the test
                // fails for any chapernum of 0 or more and no next button is shown.
                if (chapernum.intValue < chapterCount - 1) {
                    // With 50 chapters, the button shows up to chapernum 48, so the action
                    // moves to at most 49.
                    val onChapterNextClicked = remember(
                        coroutineScope,
                        mainActivity,
                        pagerStateforlazycolumn,
                        toolbarOffsetHeightPx,
                        homeViewmodelObj
                    ) {
                        {
                            // The scroll inside NextChapterAction suspends, so the action runs in
                            // a launched coroutine and the click handler returns at once.
                            coroutineScope.launch {
                                NextChapterAction(
                                    mainActivity = mainActivity,
                                    pagerStateforlazycolumn = pagerStateforlazycolumn,
                                    toolbarOffsetHeightPx = toolbarOffsetHeightPx,
                                    homeViewmodelObj = homeViewmodelObj
                                ).run()
                            }
                            Unit
                        }
                    }
                    CommonPopupButton(
                        onClick = onChapterNextClicked,
                        modifier = Modifier.padding(7.dp).weight(1f).height(55.dp),
                        text = stringResource(id = R.string.label_next),
                        backgroundColor = Color(statuebarColor)
                    )
                }

            }
        } else {
            // For any other popup, the caller's shared dismiss button is shown instead.
            commonDismissButton()
        }
    }
}
