/*
 * Lays out a clickable book row: a cover card, the bold title, a badge of marked chapters when the
 * marker count is nonzero, and a placeholder card outside APPTYPE 2. In APPTYPE 1, a tap records
 * the chosen book in shared top-level variables and raises counter. In any other APPTYPE, a tap
 * resets the stored verse and chapter to 0, stores the book's book_num, starts two loading
 * coroutines and raises menuscreenToHomeLoader. The caller must pass an index valid in readName.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun MenuBookRow(
    index: Int,
    readName: List<Book>,
    mainActivity: MainActivity,
    scope: CoroutineScope,
    navController: NavHostController,
    counter: MutableState<Boolean>,
    menuscreenToHomeLoader: MutableState<Boolean>,
    statuebarColor: Int,
    marker: mark_viewModel,
    vm: BibleViewModel,
    darkmode: MutableState<Boolean>
) {
   // The lambda survives recompositions and is rebuilt only when index, readName, mainActivity,
   // scope or navController change; counter and menuscreenToHomeLoader stay as captured when it
   // was built.
   val onClick = remember(index, readName, mainActivity, scope, navController) {
        {
            // APPTYPE 1 stays on this screen: it copies the index, title and chapter_count into
            // top-level variables, then sets counter to true for whatever observes it.
            if (utils.APPTYPE == 1) {
                booknumber = index
                booktitle_toalerttop = readName[index].title
                no_of_chapter = readName[index].chapter_count
                counter.value = true
            } else {
                // Any other APPTYPE opens the book from its start: verse and chapter are stored as
                // 0 and the onetimeshowhomescreen flag is set before the book number is written.
                utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, 0)
                utils.sharedHelper.getInt(mainActivity, utils.tts_currentverse)
                utils.sharedHelper.putBoolean(mainActivity, "onetimeshowhomescreen", true)
                utils.sharedHelper.putInt(mainActivity, utils.chapternum, 0)
                utils.sharedHelper.getInt(mainActivity, utils.chapternum)
                utils.sharedHelper.putInt(mainActivity, utils.booknum_key, readName[index].book_num)
                utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
                // The two loaders run as separate coroutines in the given scope; neither waits for
                // the other, so nothing here guarantees that loadBookA finishes before loadBookB.
                scope.launch {
                    loadBookA()
                }
                scope.launch {
                    loadBookB(navController)
                }
                // Set right after both launches, so the loader flag is raised in the same click
                // without waiting for either coroutine to complete.
                menuscreenToHomeLoader.value = true
            }
        }
    }
    Row(
        modifier = Modifier
            .padding(5.dp)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Card(
            Modifier
                .height(55.dp)
                .width(60.dp),
            shape = RoundedCornerShape(0.dp),
            backgroundColor = Color.LightGray,
            border = null,
            content = {
                MenuBookCover(vm,mainActivity,readName,index)
            }
        )
        // weight(1f) gives the title all the leftover width, which pushes the badge and
        // placeholder to the row's end; the font size is 17 only for APPTYPE 2 on a non-tablet,
        // and 20 otherwise.
        Text(
            text = readName[index].title,
            modifier = Modifier
                .weight(1f)
                .padding(15.dp),
            color = Color(statuebarColor),
            fontSize = if (utils.APPTYPE == 2 && !utils.isTabDevice(mainActivity)) 17.getNonScaledSp() else 20.getNonScaledSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Start,
        )
        // The badge appears only when the marker count for this book's number is nonzero; for
        // example, a count of 3 in a 50-chapter book passes 3 and 50 to MenuBookBadge.
        if (marker.getCount(vm.getBookNum(readName[index].title)) != 0) {
            val count = marker.getCount(vm.getBookNum(readName[index].title))
            val chapterCount = readName[index].chapter_count
            Card(
                modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 0.dp, top = 5.dp, end = 20.dp, bottom = 5.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = if (darkmode.value) Color.Black else Color.White,
                border = null,
                content = {
                    MenuBookBadge(count,chapterCount)
                }
            )
        }
        // The trailing placeholder card is drawn for every APPTYPE except 2.
        if (utils.APPTYPE!=2){
            Card(
                Modifier
                    .height(55.dp)
                    .width(60.dp)
                    .padding(start = 0.dp, top = 6.dp, end = 6.dp, bottom = 0.dp),
                shape = RoundedCornerShape(0.dp),
                backgroundColor = Color.LightGray,
                border = null,
                content = {
                    MenuBookPlaceholder(vm, mainActivity, readName, index)
                }
            )
        }
    }
}
