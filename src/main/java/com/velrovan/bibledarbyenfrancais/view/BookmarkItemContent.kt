/*
 * Renders one bookmark row of a lazy list. It looks up the bookmarked verse text and book title in
 * the in-memory lists versevalues and readName, then picks one of two layouts depending on
 * utils.APPTHEME. Both layouts get copy, open, share and more actions built from the same
 * bookmark. Opening sets the loading flag, launches navigation in the given coroutine scope, and
 * stores the book and chapter numbers.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BookmarkItemContent(
    private val items: List<*>,
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
    private val themeColor: Color,
    private val loadIssueHanlder: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val onCommonPopupValueAsign: (Bookmarks) -> Unit,
    private val istab: Boolean,
    private val versecondModel: verses_viewModel,
    private val bibleSecondViewModels: BibleSecondViewModel,
    private val fontSize: TextUnit,
    private val toast: MutableState<Toast?>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // items is List<*>, so the cast on the next line throws ClassCastException if an element
        // is not a Bookmarks.
        val item = items[index]
        val bObj = item as Bookmarks
        // A verse matches only when book, chapter and verse numbers all agree. With no match the
        // content is null; the theme 8 layout shows it as an empty string, while the other layout
        // receives the null.
        val readContent = versevalues.find { it.book_num == bObj.booknum && it.chapter_num == bObj.chapternum && it.verse_num == bObj.versenum }?.content
        val bookTitle = readName.find { it.book_num == bObj.booknum }?.title
        if (utils.APPTHEME == 8) {
            // The heading adds one to the stored chapter and verse, so chapternum 2 and versenum 4
            // give "Title 3:5". When APPTYPE is 2 the chapter is left out, giving "Title :5". rtl
            // is true only when the isarabic string resource equals "true".
            themeEightMyLibraryContentView(
                themeColor,
                startContent = readContent.orEmpty(),
                startHead = "${bookTitle.orEmpty()} ${if (utils.APPTYPE == 2) "" else bObj.chapternum+1 }:${bObj.versenum+1}",
                headFont = null,
                mainActivity = mainActivity,
                onCopyTap = copyBookmarkVerse(bookTitle, bObj, readContent, mainActivity, toast),
                onOpenTap = openBookmark(
                    loadIssueHanlder = loadIssueHanlder,
                    coroutinescope = coroutineScope,
                    activity = mainActivity,
                    bookMark = bObj,
                    navController = navController,
                    bTitle = bookTitle
                ),
                onShareTap = shareBookmarkVerse(
                    bookTitle = bookTitle,
                    item = bObj,
                    readContent = readContent,
                ),
                onMoreTap = showBookmarkPopup(onCommonPopupValueAsign, bObj),
                rtl = mainActivity.getString(R.string.isarabic) == "true",
                txtColor = if (isDark) Color.White else Color.Black,
                istab = istab,
                isDark = isDark
            )
        } else {
            // Indices above 5 wrap with modulo 5. For example, 3 stays 3, 5 stays 5, 7 becomes 2
            // and 10 becomes 0. Indices 0 to 5 therefore pass through unchanged, and later rows
            // cycle through 0 to 4.
            BookmarkItem(
                if (index > 5) index % 5 else index,
                item = bObj,
                activity = mainActivity,
                verse_model = versecondModel,
                bibleSecondViewModels = bibleSecondViewModels,
                copyclick = copyBookmarkVerseLegacy(bookTitle, bObj, readContent, mainActivity, toast),
                verseOpenClick =
                    ({
                        // The loading flag is set before the coroutine is launched, so it is
                        // already true while navigation runs.
                        loadIssueHanlder.value = true
                        coroutineScope.launch {
                            bookmarkOpenCoroutine(navController, bObj, bookTitle)
                        }
                        // These writes do not wait for the launched coroutine; they run right
                        // after launch returns.
                        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, bObj.booknum)
                        utils.sharedHelper.putInt(mainActivity, utils.chapternum, bObj.chapternum)
                        utils.libearyChapterNo = bObj.chapternum
                    }),
                shareclick = ({
                    val shareContent = "$bookTitle ${if (utils.APPTYPE == 2) "" else bObj.chapternum+1} : ${bObj.versenum+1}" + "\n\n" + readContent
                    // When no verse text was found, customeShareVerse keeps its previous value.
                    readContent?.let {
                        customeShareVerse = it
                    }
                    // This is the same heading without the verse text, kept separately for the
                    // custom share view's book details.
                    val bookDetails = "$bookTitle ${if (utils.APPTYPE == 2) "" else bObj.chapternum+1} : ${bObj.versenum+1}"
                    customeShareBookDetails = bookDetails
                    bitmaptest = null
                    contenttest = shareContent
                    customShare.targetState = true
                    adView_CollapsibleBannerAds_CustomShare = null
                }),
                versenumber = bookTitle,
                contentverse = readContent,
                fontsize = fontSize,
                onCommonPopupValueAsign = onCommonPopupValueAsign
            )
        }
    }
}
