/*
 * Draws a top-bar badge that shows the current chapter number (chapernum plus one) in red on
 * yellow, or empty text on a transparent badge when utils.APPTYPE is 2. Tapping the text opens the
 * chapter-count popup through the supplied callback, fills the shared tempbooknumber, chaptercount
 * and bookTitle values, and launches a scroll of that popup to a row derived from the chapter. The
 * caller supplies the popup callback, the book name, the coroutine scope and the scroll function.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.material.Badge
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.OnScrollEvent
import com.velrovan.bibledarbyenfrancais.view.home.PopUpOpenCloseEvent
import com.velrovan.bibledarbyenfrancais.view.home.bookTitle
import com.velrovan.bibledarbyenfrancais.view.home.chaptercount
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.tempbooknumber
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TopAppBarBadgeContent(private val chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit, private val bookname: String, private val coroutineScope: CoroutineScope, private val onClickScroll: suspend (CoroutineScope, OnScrollEvent, Int) -> Unit
) {
    @Composable
    fun BoxScope.Content() {
        Badge(
            backgroundColor = if (utils.APPTYPE == 2) Color.Transparent else Color.Yellow
        )
        {
            var badgeText: String = if (utils.APPTYPE == 2) ""  else (chapernum.intValue +1).toString()
            Text(
                badgeText, modifier = Modifier
                    .noRippleClickable {
                        // Taps do nothing while the reading-plan description screen is the active
                        // route.
                        if(utils.readingplanScreenHandler != Screen.readingplansdesc.route){
                            tempbooknumber = utils.booknum.value.toInt()
                            chapterCountListPopupState(PopUpOpenCloseEvent.OPEN)
                            // Falls back to zero chapters when no readName entry matches the
                            // current book number.
                            chaptercount = readName.find { it.book_num == utils.booknum.value.toInt() }?.chapter_count ?: 0
                            bookTitle = bookname
                            // Worked example: with chapernum 11, the integer division 12/5 gives
                            // 2, which becomes 2.0. The digits after the point are "0", so factor
                            // is -1 and scrollIndex is 1.
                            val scrollTochapter = ((chapernum.intValue+1)/5).toFloat()
                            val factor = if (scrollTochapter.toString().substringAfter(".").toInt() > 0) 1 else -1
                            val scrollIndex = (abs(scrollTochapter) + factor).toInt()
                            coroutineScope.launch {
                                // Always passes the OldTestament event, whatever book is open.
                                onClickScroll(coroutineScope,OnScrollEvent.OldTestament,scrollIndex)
                            }

                        }
                    },
                color = Color.Red,
                fontSize = getNonScaledSp(20),
            )
        }
    }
}
