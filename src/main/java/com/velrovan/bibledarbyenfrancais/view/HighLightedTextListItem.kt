/*
 * Renders one row of the highlighted-verses list inside a lazy list, reading each entry of
 * highLightList by index as book name (first), verse text (second) and a versecolorSaver (third).
 * When utils.APPTHEME is 8 it builds a themed row itself and gives it copy, open, share and delete
 * callbacks; otherwise it puts HighLightedCardContent inside a card with the same dependencies.
 * The callbacks do not edit the list. They set shared flags and globals, such as the toast, popup,
 * share state and stored book and chapter, which other screens then act on.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the dependencies one highlighted row needs, so that Content can be called once per index
 * from a lazy list item; the constructor values are passed on unchanged to the themed row or the
 * card.
 */
class HighLightedTextListItem (
    private val themeColor:Long,
    private val mainActivity: MainActivity,
    private val loadIssueHanlderMylibrary: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val navController :NavHostController,
    private val onCommonPopupValueAsign: (String) -> Unit,
    private val istab: Boolean,
    private val isDark: Boolean,
    private val toast: MutableState<Boolean>,
    private val versecondModel: verses_viewModel,
    private val fontSize: Long,
    private val fonterFamily: FontFamily,
    private val bibleSecondViewModels: BibleSecondViewModel
) {


    /**
     * index must be valid for highLightList; each callback reads highLightList[index] only when
     * tapped, so it acts on whatever entry sits at that index at that moment.
     */
    @Composable
    fun LazyItemScope.Content(index: Int) {
        // Theme 8 uses its own library row layout; other themes show a card
        if (utils.APPTHEME == 8){
            // verse_detail and the book name fall back to "" when the value is empty or not a
            // String; chapternum and versenum are shown 1-based and the chapter is left out when
            // APPTYPE is 2, e.g. chapternum 2 and versenum 4 give "Name 3 : 5".
            themeEightMyLibraryContentView(
                themecolour = themeColor,
                verse_detail = (highLightList[index].second as? CharSequence?)?.takeIf { it.isNotEmpty() }
                    ?.let { highLightList[index].second as? String } ?: "",
                book_detail = "${(highLightList[index].first as? CharSequence?)?.takeIf { it.isNotEmpty() }
                    ?.let { highLightList[index].first as? String }
                    ?: ""} ${(if (utils.APPTYPE != 2) (highLightList[index].third as versecolorSaver).chapternum + 1 else "")} : ${
                    (highLightList[index].third as versecolorSaver).versenum + 1
                }",
                colorfire = null,
                mainActivity = mainActivity,
                copyverses = remember(index, mainActivity) {{
                    val versecolorSaver = highLightList[index].third as versecolorSaver
                    val bookDetail = "${
                        (highLightList[index].first as? CharSequence)?.takeIf { it.isNotEmpty() }
                            ?.let { highLightList[index].first as? String } ?: ""
                    } ${if (utils.APPTYPE != 2) versecolorSaver.chapternum + 1 else ""} : ${versecolorSaver.versenum + 1}"
                    // Two newlines separate the reference from the verse text in the copied
                    // string.
                    val verseContent = "\n\n" + highLightList[index].second
                    val textToCopy = bookDetail + verseContent
                    // The message is set before toast turns true so that the toast shows the copy
                    // confirmation.
                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_copied_successfully)
                    adchanger.value = false
                    toast.value = true
                    adView_BannerAds_popup = null
                    utils.CopyText(mainActivity, textToCopy)
                }},
                openverses = remember(index, loadIssueHanlderMylibrary, scope, navController, mainActivity) {{
                    val versecolorSaver = highLightList[index].third as versecolorSaver
                    // The loading flag is raised first; navigation then runs asynchronously on
                    // scope while book and chapter are stored right away.
                    loadIssueHanlderMylibrary.value = true
                    scope.launch {
                        navigateToHighLightedVerse(navController, versecolorSaver, index)
                    }
                    // Stores the book and the 0-based chapter in shared preferences and in
                    // libearyChapterNo so the reader opens at this highlight.
                    utils.sharedHelper.putInt(mainActivity, utils.booknum_key, versecolorSaver.booknum)
                    utils.sharedHelper.putInt(mainActivity, utils.chapternum, versecolorSaver.chapternum)
                    utils.libearyChapterNo = versecolorSaver.chapternum
                }},
                sharecontents = remember(index) {{
                    val versecolorSaver = highLightList[index].third as versecolorSaver
                    val verseNumber = "${versecolorSaver.versenum + 1}"
                    // Like the row label, the chapter is empty when APPTYPE is 2, which leaves a
                    // double space before the colon.
                    val chapterNumber = if (utils.APPTYPE != 2) "${versecolorSaver.chapternum + 1}" else ""
                    val bookName = highLightList[index].first.toString()
                    val bookDetail = "$bookName $chapterNumber : $verseNumber\n\n"
                    val verseContent = highLightList[index].second
                    val contentToShare = "$bookDetail$verseContent"

                    // customeShareVerse changes only when the verse text is non-null; otherwise it
                    // keeps its previous value.
                    if (highLightList[index].second != null)
                        customeShareVerse = highLightList[index].second as String
                    val bibbook = highLightList[index].first
                    val bibchapter =
                        if (utils.APPTYPE != 2)
                            (highLightList[index].third as versecolorSaver).chapternum + 1
                        else
                            ""
                    val versenums = "${(highLightList[index].third as versecolorSaver).versenum + 1}"
                    // Holds the same reference as bookDetail but without the trailing blank lines.
                    customeShareBookDetails = "$bibbook $bibchapter : $versenums"
                    // The bitmap is cleared and the text content set before targetState becomes
                    // true, so the share view opens with text only.
                    bitmaptest = null
                    contenttest = contentToShare
                    customShare.targetState = true
                    adView_CollapsibleBannerAds_CustomShare = null
                }},
                deleteverses = remember(onCommonPopupValueAsign, index) {{
                    // Records the row and its book, chapter and verse for the delete confirmation
                    // raised with utils.highLighAlert.
                    highLightdeleteindex = index
                    // The popup is raised before the mylibrary_* values are set, but all of them
                    // are assigned in this one call, so they are ready before the user can
                    // confirm.
                    onCommonPopupValueAsign(utils.highLighAlert)
                    mylibrary_booknum = (highLightList[index].third as versecolorSaver).booknum
                    mylibrary_chapternum = (highLightList[index].third as versecolorSaver).chapternum
                    mylibrary_versenum = (highLightList[index].third as versecolorSaver).versenum
                }},
                isarabicLanguage = mainActivity.getString(R.string.isarabic) == "true",
                versecolor = Color(android.graphics.Color.parseColor(if (highLightList.size > index) (highLightList[index].third as versecolorSaver).verseColor else "#000000")),
                istab = istab,
                isdark = isDark)
        }else{

            // Fixed light background with 15dp side padding and 10dp vertical padding, whatever
            // the theme.
            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                shape = RoundedCornerShape(10.dp),
                backgroundColor = Color(0xFFFAFAFA),
                border = null,
                elevation = 8.dp
            ) {
                // For themes other than 8, layout and actions come from HighLightedCardContent,
                // which gets the index and both view models.
                HighLightedCardContent(
                    verseModel = versecondModel,
                    index = index,
                    mainActivity = mainActivity,
                    loadIssueHanlder = loadIssueHanlderMylibrary,
                    scope = scope,
                    navController = navController,
                    onCommonPopupValueAsign = onCommonPopupValueAsign,
                    fontSize = fontSize,
                    fontFamily = fonterFamily,
                    bibleSecondViewModels = bibleSecondViewModels,
                    toast = toast)
            }
        }
    }}
