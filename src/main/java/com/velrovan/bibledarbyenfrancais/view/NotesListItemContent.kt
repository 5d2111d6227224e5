/*
 * Draws one row of the notes list for a given index, meant to be invoked from a lazy list's item
 * block after the holder is built with shared lists, state and callbacks. Each row reads the
 * note's position from noteLiveData, matches it against the shared versevalues and readName lists
 * to get the verse text and book title, then shows either the theme-8 view or a white Card. Taps
 * go to notesItemCopyClick with the entry from items, and the popup action passes noteLiveData and
 * the index to notesItemPopupClick.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.NoteEntity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel
import kotlinx.coroutines.CoroutineScope

// Purpose: Renders each note row in the Notes list (theme-8 or standard card layout).
class NotesListItemContent(
    private val items: List<NoteEntity>,
    private val noteLiveData: List<NoteEntity>,
    private val mainActivity: MainActivity,
    private val isDark: Boolean,
    private val themeColor: Color,
    private val onCommonPopupValueAsign: (Int?) -> Unit,
    private val toast: MutableState<Boolean>,
    private val fonterFamily: FontFamily,
    private val versecondModel: verses_viewModel,
    private val loadIssueHanlder_mylibrary: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val navController: NavHostController,
    private val fontSize: Long,
    private val bibleSecondViewModels: BibleSecondViewModel,
) {
    /**
     * The operator form lets a caller write holder(this, index) inside a lazy item scope.
     */
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // Purpose: Look up the verse text and book title using the note's book/chapter/verse position.
        val entity = items[index]
        // items and noteLiveData are read at the same index, so both must be at least index + 1
        // long or this throws.
        val note = noteLiveData[index]
        // Only the first verse matching book, chapter and verse is used; with no match content is
        // null and the theme-8 view shows an empty string.
        val matchedVerse = versevalues.firstOrNull {
            it.book_num == note.booknum &&
                    it.chapter_num == note.chapternum &&
                    it.verse_num == note.versenum
        }
        val content = matchedVerse?.content
        // When no book matches, title is null and the string template below prints it as "null".
        val title = readName.firstOrNull { it.book_num == note.booknum }?.title

        // Purpose: APPTHEME == 8 uses a distinct note view; all other themes use Card.
        if (utils.APPTHEME == 8) {
            // Chapter and verse are stored zero-based and shown one-based: chapternum 2 and
            // versenum 4 give "Title 3 : 5", and when APPTYPE is 2 the chapter is dropped, giving
            // "Title  : 5".
            themeEightNoteView(
                isNightTheme = isDark,
                verseText = content ?: "",
                bgColour = themeColor,
                title = "$title ${ if(utils.APPTYPE == 2) "" else note.chapternum + 1} : ${note.versenum + 1}",
                onClickCallback = { notesItemCopyClick(title, content, entity, toast) },
                onClickPoupCallback = {
                    notesItemPopupClick(
                        onCommonPopupValueAsign,
                        noteLiveData,
                        index
                    )
                },
                isTabDevice = utils.isTabDevice(mainActivity)
            )
        } else {
            // clickable comes before padding in the chain, so the padded area also responds to
            // taps.
            Card(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .clickable { notesItemCopyClick(title, content, entity, toast) }
                    .padding(horizontal = 15.dp, vertical = 10.dp),
                shape = RoundedCornerShape(10.dp),
                elevation = 10.dp,
                backgroundColor = Color.White
            ) {
                // Unlike the theme-8 view, the card body gets the navigation controller, view
                // models and load-issue state.
                NotesListNoteCardContent(
                    entity,
                    mainActivity,
                    fonterFamily,
                    versecondModel,
                    noteLiveData,
                    index,
                    onCommonPopupValueAsign,
                    title,
                    loadIssueHanlder_mylibrary,
                    coroutineScope,
                    navController,
                    themeColor,
                    fontSize,
                    bibleSecondViewModels
                )
            }
        }
    }
}
