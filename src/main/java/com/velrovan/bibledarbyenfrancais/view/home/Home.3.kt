package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.texttospeech.pause
import com.velrovan.bibledarbyenfrancais.view.texttospeech.texttospeechMainViewmodel
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.reportverse_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HomeUI(
    activity : MainActivity,
    homeViewmodel: homeViewmodel
) {
    val textTospeechObject = texttospeechMainViewmodel.getInstance()
    val scope = rememberCoroutineScope()

    var isDynamicActionBarVisible by remember { mutableStateOf(false) }

    // The lazy delegate is rebuilt on each recomposition, but ViewModelProvider keyed on the
    // activity returns the same view model instance each time.
    val verse_history_viewmodel by lazy {
        ViewModelProvider(activity)[reportverse_viewmodel::class.java]
    }

    val currentPageIndex by remember { mutableIntStateOf(0) }

    // Lazy column state to control scrolling
    val bible_ListState = rememberLazyListState()
    // Book lists of the old and the new testament pages
    val oldTestamentListState = rememberLazyListState()
    val newTestamentListState = rememberLazyListState()
    // initialPage is read only when the pager state is first created; later changes to
    // testmentpopuppagervalue need scrollToPage.
    val pagerstate = rememberPagerState(initialPage = testmentpopuppagervalue.intValue)

    val verse_viewmodel: verse_viewModel = ViewModelProvider(activity)[verse_viewModel::class.java]
    val viewModel_marks: mark_viewModel = ViewModelProvider(activity)[mark_viewModel::class.java]

    val planDetailActivity_viewmodel by lazy {
        ViewModelProvider(activity)[readingplanactivity_viewmodel::class.java]
    }

    val bottomsheet_viewmodel by lazy {
        ViewModelProvider(activity)[readingplans_daysdetails_and_status_viewmodel::class.java]
    }

    val bible_popupimage_viewmodel by lazy {
        ViewModelProvider(activity)[popupimageEntity_viewmodel::class.java]
    }
    val bibleSecond_viewmodel by lazy {
        ViewModelProvider(activity)[BibleSecondViewModel::class.java]
    }

    val showChapterNumbers_home: MutableState<Boolean> = remember { mutableStateOf(false) }
    val chapterCount = remember { mutableIntStateOf(0) }
    val speakingIndex = remember { mutableIntStateOf(0) }

    // remember with no keys builds this lambda once, so it keeps the activity, view models and
    // states from the first composition even if later recompositions pass new ones.
    val onChapterClick: (Int) -> Unit = remember {
        { chapter: Int ->
            homeViewmodel.onClickChapter(
                chapter, activity, verse_viewmodel, scope, bible_ListState,
                viewModel_marks, showChapterNumbers_home, chapterCount
            )
        }
    }

    // Closes the chapter popup and moves the book list to the testament of the current book
    val onChapterPopupClose: () -> Unit = remember {
        {
            // On the reading plan description screen the pager and popup are left alone, but the
            // close event and the stored flag below still apply.
            if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                // Only the value 1 is reset; any other value is kept.
                if (objectForNavigationHelper == 1) {
                    objectForNavigationHelper = 0
                }
                // Exceptions thrown inside the launched coroutines are not caught here; this try
                // only covers the synchronous statements.
                try {
                    // Book numbers below 39 go to the first pager page and the rest to the second;
                    // for example, booknum 40 gives page 1 and new testament list item 1 (40 -
                    // 39).
                    val page = if (utils.booknum.value < 39) 0 else 1
                    testmentpopuppagervalue.intValue = page
                    // While the book list popup is shown, only the pager moves. The book list
                    // scrolls to the current book only when the popup is not shown.
                    if (bookListPopup.currentState) {
                        scope.launch {
                            pagerstate.scrollToPage(page)
                        }
                    } else {
                        scope.launch {
                            pagerstate.scrollToPage(page)
                            if (page == 0) {
                                oldTestamentListState.scrollToItem(utils.booknum.value)
                            } else {
                                newTestamentListState.scrollToItem(utils.booknum.value - 39)
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                try {
                    scope.launch {
                        // Setting targetState to false starts the popup's exit transition;
                        // currentState stays true until that transition ends.
                        bookListPopup.targetState = false
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            homeViewmodel.ChapterCountPopupEvent(PopUpOpenCloseEvent.CLOSE)
            utils.sharedHelper.putBoolean(activity, "onetimeshowhomescreen", true)
        }
    }

    // Moves to the previous chapter (or previous book when APPTYPE is 2) and restarts speech
    val onPreviousChapter: () -> Unit = remember {
        {
            textTospeechObject.setSyncCompleted(false)
            speakingIndex.intValue = 0
            if (utils.APPTYPE == 2) {
                utils.booknum.value--
                utils.sharedHelper.putInt(activity, utils.tts_currentverse, 0)
                // This reads back the value just stored, so tts_index becomes 0.
                tts_index.intValue = utils.sharedHelper.getInt(activity, utils.tts_currentverse)
                text.value = AnnotatedString(verse_viewmodel.getverse(utils.booknum.value, 0, 0))
                scope.launch {
                    bible_ListState.scrollToItem(0)
                }
                utils.sharedHelper.putInt(activity, utils.chapternum, 0)
                utils.sharedHelper.putInt(activity, utils.booknum_key, utils.booknum.value)
                verseIndex.intValue = 0
                markbutton = viewModel_marks.finder(utils.booknum.value, 0)
            } else {
                utils.sharedHelper.putInt(activity, utils.tts_currentverse, 0)
                tts_index.intValue = utils.sharedHelper.getInt(activity, utils.tts_currentverse)
                // The verse is read with chapernum - 1 before the decrement, so it comes from the
                // chapter being moved to.
                text.value = AnnotatedString(
                    verse_viewmodel.getverse(utils.booknum.value, chapernum.intValue - 1, 0)
                )
                scope.launch {
                    bible_ListState.scrollToItem(0)
                }
                chapernum.intValue--
                utils.sharedHelper.putInt(activity, utils.chapternum, chapernum.intValue)
                verseIndex.intValue = 0
                markbutton = viewModel_marks.finder(utils.booknum.value, chapernum.intValue)
            }
            // This read comes after the book or chapter state was updated, so it returns verse 0
            // of the new position.
            val verse = verse_viewmodel.getverse(utils.booknum.value, chapernum.intValue, 0)
            // When pause.value is false, speech is stopped and only the shown text changes. When
            // it is true and an engine exists, the new chapter's first verse is spoken.
            if (!pause.value) {
                textTospeechObject.textToSpeech?.stop()
                tts_index.intValue = 0
                text.value = AnnotatedString(verse)
            } else if (textTospeechObject.textToSpeech != null) {
                tts_index.intValue = 0
                textTospeechObject.textToSpeech?.stop()
                textTospeechObject.textToSpeech(activity, verse)
            }
        }
    }

    // Moves to the next chapter (or next book when APPTYPE is 2); speech restarts only when speak is true
    val onNextChapter: (Boolean) -> Unit = remember {
        { speak: Boolean ->
            if (speak) {
                textTospeechObject.setSyncCompleted(false)
            }
            speakingIndex.intValue = 0
            if (utils.APPTYPE == 2) {
                utils.sharedHelper.putInt(activity, utils.tts_currentverse, 0)
                tts_index.intValue = utils.sharedHelper.getInt(activity, utils.tts_currentverse)
                // This text is read before booknum is incremented, so it comes from the book being
                // left. When speak is true it is replaced further down.
                text.value = AnnotatedString(verse_viewmodel.getverse(utils.booknum.value, 0, 0))
                scope.launch {
                    bible_ListState.scrollToItem(0)
                }
                utils.booknum.value++
                utils.sharedHelper.putInt(activity, utils.chapternum, 0)
                utils.sharedHelper.putInt(activity, utils.booknum_key, utils.booknum.value)
                // This re-reads the stored chapter just set to 0, so the new book starts at
                // chapter 0.
                chapernum.intValue = utils.sharedHelper.getInt(activity, utils.chapternum)
                verseIndex.intValue = 0
            } else {
                utils.sharedHelper.putInt(activity, utils.tts_currentverse, 0)
                tts_index.intValue = utils.sharedHelper.getInt(activity, utils.tts_currentverse)
                // Reading chapernum + 1 before the increment gives the first verse of the chapter
                // being moved to.
                val nextVerse = verse_viewmodel.getverse(utils.booknum.value, chapernum.intValue + 1, 0)
                text.value = AnnotatedString(nextVerse.ifEmpty { "" })
                scope.launch {
                    bible_ListState.scrollToItem(0)
                }
                chapernum.intValue++
                utils.sharedHelper.putInt(activity, utils.chapternum, chapernum.intValue)
                verseIndex.intValue = 0
            }
            if (speak) {
                val verse = verse_viewmodel.getverse(utils.booknum.value, chapernum.intValue, 0)
                if (!pause.value) {
                    textTospeechObject.textToSpeech?.stop()
                    tts_index.intValue = 0
                    text.value = AnnotatedString(verse)
                } else if (textTospeechObject.textToSpeech != null) {
                    tts_index.intValue = 0
                    textTospeechObject.textToSpeech?.stop()
                    textTospeechObject.textToSpeech(activity, verse)
                }
            }
        }
    }
}

/**
 * These are top-level, so there is one instance per process, shared by every caller, and they
 * outlive any composition.
 */
var markbutton: Boolean = false
var chapernum : MutableIntState = mutableIntStateOf(0)
var verseIndex: MutableIntState = mutableIntStateOf(0)
var testmentpopuppagervalue:MutableIntState = mutableIntStateOf(0)
var tts_index: MutableIntState = mutableIntStateOf(0)
var text: MutableState<AnnotatedString> = mutableStateOf(AnnotatedString(""))
var bookListPopup: MutableTransitionState<Boolean> = MutableTransitionState(false)




    @Composable
    fun BookSerialNumber(backgroundColorObject: String, item: Book) {
        Card(
            modifier = Modifier
                .wrapContentSize()
                .width(55.dp),
            shape = RoundedCornerShape(topEnd = 20.dp, bottomEnd = 20.dp),
            backgroundColor = Color(android.graphics.Color.parseColor(backgroundColorObject)),
        ) {
            SharedTextComponent(
                text = (item.book_num + 1).toString(),
                modifier = Modifier
                    .padding(start = 2.dp, top = 10.dp, end = 5.dp, bottom = 10.dp),
                textColor = Color.White,
                fontSize = getNonScaledSp(20),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center
            )
        }

    }
