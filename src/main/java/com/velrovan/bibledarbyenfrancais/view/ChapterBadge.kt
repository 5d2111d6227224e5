/*
 * Shows the current chapter number as a badge. Tapping it, unless the reading-plan description
 * route is active, fills shared home-screen globals with the current book, opens the chapter list
 * popup through the supplied callback and launches a scroll of that list. The class keeps only the
 * popup callback, book name, coroutine scope and scroll callback it is given. Everything else is
 * read from or written to shared state such as chapernum, chaptercount, bookTitle and
 * tempbooknumber.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import com.velrovan.bibledarbyenfrancais.view.home.PopUpOpenCloseEvent
import com.velrovan.bibledarbyenfrancais.view.home.bookTitle
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.chaptercount
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.tempbooknumber
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class ChapterBadge (
    val chapterCountListPopupState:(PopUpOpenCloseEvent) -> Unit,
    val bookname:String,
    val coroutineScope: CoroutineScope,
    val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit
    ) {

    @Composable
    fun BoxScope.Content() {

        // When utils.APPTYPE is 2, the background is transparent and the text is empty, so nothing
        // of the badge is visible.
        Badge (
            backgroundColor = if (utils.APPTYPE == 2) Color.Transparent else Color.Yellow,
            modifier = Modifier,
            content = { ChapterText() }
        )
    }
    @Composable
    private fun RowScope.ChapterText() {
        // chapernum holds a zero-based index, so one is added for display.
        Text(
            text = if (utils.APPTYPE == 2) ""
            else (chapernum.intValue + 1).toString(),
            modifier = Modifier.noRippleClickable {
                // Taps are ignored while the reading-plan description route is set as the screen
                // handler.
                if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                    // tempbooknumber, chaptercount and bookTitle are set alongside opening the
                    // popup; a book absent from readName leaves chaptercount at 0.
                    tempbooknumber = utils.booknum.value.toInt()
                    chapterCountListPopupState(PopUpOpenCloseEvent.OPEN)
                    timerViewModel?.holdAdsPopupisOpen()
                    val snackChapterCount =
                        readName.find { it.book_num == utils.booknum.value.toInt() }?.chapter_count ?: 0

                    chaptercount = snackChapterCount
                    bookTitle = bookname
                    // Index derived from the current chapter, in steps of five chapters
                    var scrollIndex =
                        abs(((chapernum.intValue + 1) / 5).toFloat())
                    // The float comes from a whole-number quotient, so the text after the dot is
                    // "0" and i is -1; for example chapernum 11 gives 12 / 5 = 2, then 2.0, then
                    // 1.
                    val i =
                        if (scrollIndex.toString()
                                .substringAfter(".").toInt() > 0
                        ) 1 else -1
                    scrollIndex = scrollIndex + i

                    // The launched coroutine passes its own scope to the callback, and the Old
                    // Testament event is sent whatever the current book is.
                    coroutineScope.launch {
                        onClickScroll(
                            this,
                            OnScrollEvent.OldTestament,
                            scrollIndex.toInt()
                        )
                    }
                }
            },
            color = Color.Red,
            fontSize = getNonScaledSp(15),
            fontFamily = FontFamily(Font(R.font.regular))
        )
    }
}
