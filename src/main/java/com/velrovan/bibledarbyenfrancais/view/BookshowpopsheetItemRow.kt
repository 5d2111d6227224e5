/*
 * Builds one tappable row of the book picker. Left to right it shows a coloured number tab, the
 * book title, an optional marker count card and, outside app type 2, a third grey card. A tap
 * either raises a shared dialog flag (app type 1) or stores a fresh reading position in
 * preferences and launches navigation in the given coroutine scope. The constructor fields are
 * captured once and read on each recomposition. The row relies on `utils.APPTYPE` and
 * `utils.sharedHelper` holding valid values before it composes.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.graphics.Color
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.text.font.Font
import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * `index` must be a valid position in `readName`, or every title lookup here throws
 * `IndexOutOfBoundsException`.
 */
internal class BookshowpopsheetItemRow(
    private val index: Int,
    private val readName: List<Book>,
    private val counter: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val scope: CoroutineScope,
    private val navController: NavController,
    private val isDark: Boolean,
    private val marker: mark_viewModel,
    private val vm: BibleViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier.padding(5.dp).noRippleClickable {
                // `noRippleClickable` covers the whole row, so a tap on any card inside it takes
                // the same path.
                onItemClick(index, readName, counter, mainActivity, scope, navController)
            },
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Dark mode forces black. Otherwise the stored theme string goes through
            // `android.graphics.Color.parseColor`, which throws on anything it can't parse, so the
            // preference must hold a form like "#RRGGBB". The resulting ARGB int is then wrapped
            // in a Compose `Color` below.
            val mainColor = if (isDark) Color.parseColor("#000000") else Color.parseColor(utils.sharedHelper.getString(mainActivity,utils.theme))
            Card(
                modifier = Modifier
                    .wrapContentSize()
                    .width(55.dp),
                shape = RoundedCornerShape(0.dp, 20.dp, 20.dp, 0.dp),
                backgroundColor = ComposeColor(mainColor),
                content = BookshowpopsheetCardContent1(index)
            )
            // `weight(1f)` lets the title take all width left over by the fixed-width cards, which
            // pushes the later cards to the row's end.
            Text(
                text = readName[index].title,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 9.dp),
                color = if (isDark) ComposeColor.White else ComposeColor.Black,
                fontSize = if(utils.APPTYPE==2 && !utils.isTabDevice(mainActivity)) 17.nonScaledSp else 20.nonScaledSp,
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(font = (Font(R.font.regular))),
                textAlign = TextAlign.Start,
            )
            // The marker count is looked up by the book number that the view model resolves from
            // the title. When the count is zero, the card is left out entirely rather than showing
            // 0.
            if (marker.getCount(vm.getBookNum(readName[index].title)) != 0) {
                Card(
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(top = 5.dp, end = 20.dp, bottom = 5.dp),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = if (isDark) ComposeColor.Black else ComposeColor.White,
                    content = BookshowpopsheetCardContent2(marker.getCount(vm.getBookNum(readName[index].title)), readName[index].chapter_count)
                )
            }
            // App type 2 never shows the grey third card.
            if(utils.APPTYPE!=2){
                Card(
                    modifier = Modifier
                        .width(55.dp)
                        .padding(start = 9.dp, end = 5.dp),
                    backgroundColor = ComposeColor.Gray,
                    content = BookshowpopsheetCardContent3(readName, index)
                )
            }
        }

    }

    /**
     * The parameters repeat the constructor fields. `openDialog` is the same `MutableState` as
     * `counter`, so setting it recomposes any composable that reads the flag.
     */
    private fun onItemClick(
        index: Int,
        readName: List<Book>,
        openDialog: MutableState<Boolean>,
        mainActivity: MainActivity,
        coroutineScope: CoroutineScope,
        navController: NavController
    ) {
        // App type 1 only records the chosen book in shared top-level values and raises the flag.
        // It neither touches preferences nor navigates.
        if (utils.APPTYPE == 1){
            booknumber = index
            booktitle_toalerttop = readName[index].title
            no_of_chapter = readName[index].chapter_count
            openDialog.value = true
        }
        else {
            // The verse and chapter are reset to 0 before the book number is stored, so the new
            // book opens at its start instead of carrying over the old position.
            utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, 0)
            utils.sharedHelper.getInt(mainActivity, utils.tts_currentverse)
            utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
            utils.sharedHelper.putInt(mainActivity, utils.chapternum, 0)
            utils.sharedHelper.getInt(mainActivity, utils.chapternum)
            utils.sharedHelper.putInt(mainActivity, utils.booknum_key, readName[index].book_num)
            utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
            // Navigation runs as a coroutine in the caller's scope. It starts after the preference
            // writes above have been issued.
            coroutineScope.launch(block = BookshowpopsheetLaunch(navController))
        }
    }

}
