package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.core.text.isDigitsOnly
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.booknumbergloballyL
import com.velrovan.bibledarbyenfrancais.chapternumgloballyL
import com.velrovan.bibledarbyenfrancais.throughNotfication
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * Opens the reader where the route points. A book, chapter or verse that is "null" or not a
 * number keeps the position saved in preferences. The book list and the verses the reader picks
 * its chapter from are loaded once, then the reading screen is asked to show them.
 */
fun ReadingScreenDataInit(
    count: String,
    chap: String,
    name: String,
    verseCount: String,
    mainActivity: MainActivity,
    bookName: String,
    indexonPopupCall: MutableIntState,
    colorReplaceStatebtn: MutableState<Color>,
    readingScreencontent: State<VerseScreenUiUpdate>,
    verseReportApis: LoginApis
) {
    val book = count.trim()
    val chapter = chap.trim()
    val verse = verseCount.trim()
    // The route's verse is taken when the reader opens on another chapter; coming back to the same one
    // (after the login view) keeps the tapped verse.
    val shown = "${utils.booknum.value}/${chapernum.intValue}"
    if (book.isNotEmpty() && book.isDigitsOnly()) {
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, book.toInt())
    }
    if (chapter.isNotEmpty() && chapter.isDigitsOnly()) {
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, chapter.toInt())
    }
    // A push's "Read Chapter" opens the reader on the pushed chapter
    if (throughNotfication) {
        throughNotfication = false
        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, booknumbergloballyL.intValue)
        utils.sharedHelper.putInt(mainActivity, utils.chapternum, chapternumgloballyL.intValue)
    }
    utils.booknum.value = utils.sharedHelper.getInt(mainActivity, utils.booknum_key)
    chapernum.intValue = utils.sharedHelper.getInt(mainActivity, utils.chapternum)
    if (shown != "${utils.booknum.value}/${chapernum.intValue}") verseIndex.intValue = if (verse.isNotEmpty() && verse.isDigitsOnly()) verse.toInt() else 0
    bookTitle = if (name.trim().isNotEmpty() && name.trim() != "null") name.trim() else bookName

    if (readName.isEmpty()) {
        readName.addAll(ViewModelProvider(mainActivity)[BibleViewModel::class.java].readAllbylist())
    }
    if (versevalues.isEmpty()) {
        versevalues.addAll(ViewModelProvider(mainActivity)[verse_viewModel::class.java].displayAllverseList())
    }
    markbutton = ViewModelProvider(mainActivity)[mark_viewModel::class.java].finder(utils.booknum.value, chapernum.intValue)
    readingScreenState = ReadingScreenDataState.READINGSCREENDATEUPDATE
}
