/*
 * Renders one row of the search results for a given index, reading the verse from
 * mainviewmodel.allBooksContent, which loadSearchResults refills. With theme eight the row shows
 * the verse with the searched word highlighted and a reference label. It also gets three
 * callbacks: copy, jump back to the verse's book and chapter, and prepare a custom share. Every
 * other theme draws a coloured Card whose body comes from VerseItemContent. ThemeFivePagerItem
 * holds the activity, view model, navigation, keyboard and style values once, so a list can call
 * one instance with each index. The callbacks return nothing and act only by writing shared
 * globals and preferences.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.searchresultView
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ThemeFivePagerItem(
    private val mainActivity: MainActivity,
    private val subScription: Boolean,
    private val  isDark: Boolean,
    private val mainviewmodel:mainviewmodel,
    private val theme: Color,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val keyboardController: SoftwareKeyboardController?,
    private val colosList: List<Color>,
    private val word: TextFieldValue,
    private val isLanscape:Boolean,
    private val fonterFamily: FontFamily
) {
    /**
     * Operator invoke lets a list item call the instance like a function; index alone selects both
     * the verse and the card colour.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {
        // Card colours repeat every five items
        var colorIndex = index
        // Only indices above 5 are reduced: index 12 gives 2, while indices 0 to 5 are used
        // unchanged, so colosList is read at positions 0 to 5.
        if (colorIndex > 5) {
            colorIndex %= 5
        }
        // searchresultView is emitted ahead of the row only when checkForInternet passes, there is
        // no subscription and the index is a nonzero multiple of 5, that is indices 5, 10, 15 and
        // so on.
        if (checkForInternet(mainActivity)) {
            if (!subScription) {
                if (index >= 5) {
                    if (index % 5 == 0) {
                        searchresultView(isDark)
                    }
                }
            }
        }

        // APPTHEME 8 selects the highlighted layout; every other value falls through to the
        // coloured Card.
        when (utils.APPTHEME) {

            8 -> {
                // Guards the list read; when index is past the end, nothing is drawn for theme
                // eight.
                if (mainviewmodel.allBooksContent.size>index) {

                    var verse: verse = mainviewmodel.allBooksContent[index]
                    // shownVerse is a val, and all three callbacks below read it.
                    val shownVerse = verse
                    var contentstring = verse.content
                    // Both sides are uppercased so the match ignores case; for content "Dieu est
                    // amour" and word "amour", startindex is 9 and lastindex 14. With no match,
                    // indexOf gives -1 and lastindex becomes the word length minus 1.
                    val startindex = contentstring.uppercase()
                        .indexOf(word.text.uppercase(Locale.ROOT))
                    val lastindex = startindex + word.text.length

                    val timesNewRomanStyle = AnnotatedString.Builder()
                    timesNewRomanStyle.append(contentstring)
                    // Highlight the searched word
                    var newsstart=startindex
                    var newlastindex=lastindex

                    // addStyle needs non-negative offsets, so a -1 start is raised to 0; an empty
                    // search word gives start 0 and end 0, an empty span.
                    if(newsstart<0){
                        newsstart=0
                    }
                    if(newlastindex<0)
                    {newlastindex=0}

                    timesNewRomanStyle.addStyle(
                        SpanStyle(
                            color = Color.Red,
                            background = Color.Yellow
                        ),
                        start = newsstart,
                        end = newlastindex
                    )

                    val annotatedtext: AnnotatedString = timesNewRomanStyle.toAnnotatedString()


                    // When no Book has this book_num, bookname is null and toString() puts the
                    // text null into the label.
                    val currentobj: Book? = readName.find { it.book_num == verse.book_num }
                    val bookname = currentobj?.title
                    var showchapternum: Any
                    // With APPTYPE 2 the chapter part is blank; otherwise stored chapter and verse
                    // numbers are shifted by one for display, so chapter_num 2 and verse_num 15
                    // show as 3:16.
                    if (utils.APPTYPE == 2) {
                        showchapternum = ""
                    } else {
                        showchapternum = verse.chapter_num + 1
                    }
                    val verse_num = verse.verse_num + 1
                    val contentbooklabel =
                        "- " + bookname.toString() + "  " + showchapternum + ":" + verse_num
                    val context=mainActivity
                    themeEightSearchContentView(
                        theme,
                        "",
                        contentbooklabel,
                        annotatedtext,
                        mainActivity,
                        {
                            // Copy action; it uses the verse captured above rather than reading the
                            // list again at click time.
                            val verse: verse = shownVerse
                            val bookname =
                                readName.find { it.book_num == verse.book_num }?.title
                            var showchapter: Any
                            if (utils.APPTYPE == 2) {
                                showchapter = ""
                            } else {
                                showchapter = verse.chapter_num + 1
                            }
                            val verse_num = verse.verse_num + 1
                            // Copied text is the title and chapter, " : " and the verse number, a
                            // blank line, then the verse content.
                            val copycontent =
                                "$bookname $showchapter" + " : $verse_num\n\n${verse.content}"
                            utils.CopyText(
                                context,
                                copycontent
                            )
                            // Sets the copy-success message and raises toastSearch, then resets
                            // adView_BannerAds_popup and adchanger.
                            utils.ALERTCONTENT =
                                context.resources.getString(R.string.label_copied_successfully)
                            toastSearch.value = true
                            adView_BannerAds_popup = null
                            adchanger.value = false
                        },
                        {
                            val sharedHelper = utils.sharedHelper
                            // Stores the flag plus the book and chapter exactly as held in the
                            // verse, without the +1 used in labels, all before the back stack is
                            // popped.
                            sharedHelper.putBoolean(context, "onetimeshowhomescreen", true)
                            utils.sharedHelper.putInt(
                                context,
                                utils.booknum_key,
                                shownVerse.book_num
                            )
                            utils.sharedHelper.putInt(
                                context,
                                utils.chapternum,
                                shownVerse.chapter_num
                            )
                            utils.libearyChapterNo = shownVerse.chapter_num
                            // popBackStack runs in a coroutine on the given scope, after the
                            // preferences and libearyChapterNo above are already written.
                            scope.launch {
                                navController.popBackStack()
                            }
                        },
                        {
                            // Hides the keyboard, then builds the share text in the same layout as
                            // the copy text but with spaces around each part. bitmaptest is
                            // cleared before customShare.targetState is turned on.
                            keyboardController?.hide()
                            val verse: verse = shownVerse
                            val currentobj =
                                readName.find { it.book_num == verse.book_num }
                            val bookname = currentobj?.title
                            var showchapternum: Any
                            if (utils.APPTYPE == 2) {
                                showchapternum = ""
                            } else {
                                showchapternum = verse.chapter_num + 1
                            }
                            val verse_num = verse.verse_num + 1
                            contenttest =
                                bookname + " " + showchapternum + " : " + verse_num + "\n\n" + verse.content
                            bitmaptest=null

                            customShare.targetState = true
                            adView_CollapsibleBannerAds_CustomShare = null
                        },
                        utils.isTabDevice(mainActivity)
                    )
                }
            }



            else -> {
                // Fallback for other themes: a padded, full-width Card tinted by colorIndex, whose
                // body VerseItemContent renders for the same index.
                val elevation = 10.dp
                Card(modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                    backgroundColor = colosList.get(colorIndex),
                    elevation = elevation,
                    content = {
                        VerseItemContent(
                            mainviewmodel,
                            index,
                            isLanscape,
                            mainActivity,
                            fonterFamily,
                            word,
                            scope,
                            navController,
                            keyboardController
                        ).Content()
                    })

            }
        }


    }
}
