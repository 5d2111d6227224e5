/*
 * Renders one bookmark cell of a lazy grid as a rounded, elevated Card with a black or white
 * background chosen by isDark. The Card's inner content comes from BookMarkItemContent. This class
 * hands it the bookmark list, the view models and the shared download, loader, page and alert
 * states unchanged, so the cell and its content read and write the same state objects.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookMarkTable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM

import java.io.File

internal class BookMarkContentItem (private val isDark : Boolean,private val showData:MutableState<List<BookMarkTable>>, private val bookDetailsDBVmObj:BookDetailsVM, private val wishListDBVmObj: WishListVM, private val cancelDownload:MutableState<Boolean>, private val imageLoaderBitmap:MutableState<Boolean>, private val pdfLoader:MutableState<Boolean>, private val downloadCard:MutableState<Boolean>, private val pdfPercentage:MutableState<Boolean>, private val pathvalue:MutableState<File>, private val darkThemeColor:String, private val selectedPageno:MutableIntState, private val selectedIndex:MutableIntState, private val bMAlert:MutableState<Boolean>) {
    @Composable
    fun invoke(scope: LazyGridItemScope, index: Int) {
        // On a tablet the card is 220 dp tall with 10 dp padding on every side. On a phone it is
        // 180 dp tall with only 10 dp of top padding. The tablet test is evaluated three times and
        // requires utils.activity to be non-null.
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (utils.isTabDevice(utils.activity!!)) 220.dp else 180.dp)
                .padding(top = if (!utils.isTabDevice(utils.activity!!)) 10.dp else 0.dp)
                .padding(if (utils.isTabDevice(utils.activity!!)) 10.dp else 0.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = if (isDark) Color.Black else Color.White,
            elevation = 5.dp
        ){
            // The index selects which entry of showData this cell shows. The trailing () invokes
            // the constructed BookMarkItemContent object inside the Card's scope.
            BookMarkItemContent(showData,index,bookDetailsDBVmObj,wishListDBVmObj,cancelDownload,imageLoaderBitmap,pdfLoader,downloadCard,pdfPercentage,pathvalue,isDark,darkThemeColor,selectedPageno,selectedIndex,bMAlert)()
        }
    }
}
