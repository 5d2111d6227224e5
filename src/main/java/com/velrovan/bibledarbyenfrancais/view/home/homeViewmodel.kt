/*
 * Holds the state of the reading screen. Compose state fields record which popups, sheets and
 * snackbar are open. StateFlows publish the chapter content, the module menu, the drawer menu and
 * the verse bottom bar, each starting in a loading state. The action methods read and write state
 * that lives outside the class: the selection (utils.booknum, chapernum, verseIndex), PopUp_state,
 * tempbooknumber, bookListPopup and text-to-speech values. They also persist the selection through
 * utils.sharedHelper. ReadingScreenDataStoreINQueue loads the chapter on the IO dispatcher and
 * starts the one-time background jobs. onClickChapter relies on tempbooknumber being set when the
 * book was picked.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import android.app.Application
import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.chapterwisevideo
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.MenuStatusController
import com.velrovan.bibledarbyenfrancais.commonUI.commonMenuAdd
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.verseindex
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.chapterwise_viewmodelclass
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.reportverse_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.BibleBookEvent
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.BookListEventReturnType
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.Calendar
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import retrofit2.Response

/**
 * Set when something outside the reader (subscription, products) changes what the reading screen
 * shows; the reader reloads its data when it changes.
 */
var readingScreenState: ReadingScreenDataState? by mutableStateOf(null)

/**
 * State of the reading screen: the open popups and sheets, the verse bottom bar and the drawer
 * menus, and the jobs that load the chapter.
 */
@HiltViewModel
class homeViewmodel @Inject constructor(@ApplicationContext val context: Context) : ViewModel() {

    // While true the login view replaces the reader (reporting a verse needs an account).
    var loginAuth by mutableStateOf(false)
    // Starts hidden. The report action opens it by setting targetState to true, and only for a
    // logged-in account.
    val versereport_popup = MutableTransitionState(false)
    // Which single popup of the reader is open ("" when none).
    var commonpopupvariable by mutableStateOf("")
    // Highlight colour of the selected verse ("" when it has none).
    val ticksetter = mutableStateOf("")
    // Whether the selected verse is bookmarked. It is read back from the store after each bookmark
    // toggle.
    var bookmark_button by mutableStateOf(false)
    val chooseaudiotexttospeechsheet = mutableStateOf(false)
    val rate_us = mutableStateOf(false)
    // commentrypopup, chapterCountPopup, modelbottomsheetsingleswipe and showSnacBar are each set
    // by their event handler below, which makes them true only for OPEN.
    var commentrypopup by mutableStateOf(false)
    var commentryBibleDataLoader by mutableStateOf(false)
    var chapterCountPopup by mutableStateOf(false)
    var modelbottomsheetsingleswipe by mutableStateOf(false)
    var showSnacBar by mutableStateOf(false)
    // Private. It is written by NoteEventHandler and by the notes action, and read through
    // getNote.
    private var note by mutableStateOf("")

    // First is true while the chapter video is being fetched.
    var chapterwisevideoData: Pair<Boolean, chapterwisevideo> by mutableStateOf(
        Pair(false, chapterwisevideo(Data("", "", "", "", "", "", "", ""), "", "0"))
    )

    // Lazy, so audiobible_viewmodel is built on first use. The cast to Application holds because
    // Hilt's @ApplicationContext supplies the application itself.
    val subscriptionviewmodel: audiobible_viewmodel by lazy { audiobible_viewmodel(context as Application) }

    // Until content is published, the screen sees loading with no verses and no titles.
    val _readingScreencontent = MutableStateFlow(VerseScreenUiUpdate(true, emptyList(), emptyList()))
    val readingScreencontent: StateFlow<VerseScreenUiUpdate> = _readingScreencontent

    // Starts loading with an empty module list.
    val _loadModuleMenuList = MutableStateFlow(ModuleMenuList(true, emptyList(), false))
    val loadModuleMenuList: StateFlow<ModuleMenuList> = _loadModuleMenuList

    // Private and mutable; readers get the read-only navBarMenuList.
    private val _navBarMenuList = MutableStateFlow(NavBarMenuListState(true, emptyList()))
    val navBarMenuList: StateFlow<NavBarMenuListState> = _navBarMenuList

    // Private and mutable; it also serves as LoadBottomMenu's run-once flag through its loading
    // field.
    private val _listofbottompopup = MutableStateFlow(BottomMenuList(true, emptyList()))
    val listofbottompopup: StateFlow<BottomMenuList> = _listofbottompopup

    // OPEN opens the popup; any other event closes it.
    fun ChapterCountPopupEvent(event: PopUpOpenCloseEvent) {
        chapterCountPopup = event == PopUpOpenCloseEvent.OPEN
    }

    fun CommentryPopupEventHandle(event: PopUpOpenCloseEvent) {
        commentrypopup = event == PopUpOpenCloseEvent.OPEN
    }

    fun modelBottomSheetStateChange(event: PopUpOpenCloseEvent) {
        modelbottomsheetsingleswipe = event == PopUpOpenCloseEvent.OPEN
    }

    fun snacBarStateHandle(event: PopUpOpenCloseEvent) {
        showSnacBar = event == PopUpOpenCloseEvent.OPEN
    }

    // Stores the note text for the notes popup; getNote returns it.
    fun NoteEventHandler(note_title: String) {
        note = note_title
    }

    // Named getNoteValue on the JVM. Kotlin callers still call getNote().
    @JvmName("getNoteValue")
    fun getNote(): String = note

    // Passes straight to BibleViewModel.BibleBookEvents with the same event and book number.
    fun BibleBookEvent(event: BibleBookEvent, bibleViewModel: BibleViewModel, bookNum: Int): BookListEventReturnType =
        bibleViewModel.BibleBookEvents(event, bookNum)

    // Page 0 of the book pager is the old testament, page 1 the new one.
    fun getCurrentTestament(pagerState: PagerState): State<Int> = derivedStateOf { pagerState.currentPage }

    // The book being read takes the theme colour; the other cards follow dark mode.
    fun SetBackgroundColor(bookNum: Int, backgroundColor: String, themeColor: Color, isDark: Boolean): Color =
        when {
            // parseColor throws IllegalArgumentException on a string it cannot read, such as
            // "red-ish". Because only the current book's colour is parsed, a bad value fails only
            // for that book.
            bookNum == utils.booknum.value -> Color(android.graphics.Color.parseColor(backgroundColor))
            // Any other book is black in dark mode and takes the theme colour otherwise.
            isDark -> Color.Black
            else -> themeColor
        }

    fun LoadModuleMenuList(activity: MainActivity) {
        // Runs in viewModelScope, so the work is cancelled when the view model is cleared. A new
        // MenuStatusController is made for each load.
        viewModelScope.launch {
            loadModuleMenuList(this, activity, MenuStatusController(activity))
        }
    }

    // The drawer lists the same enabled modules as the module grid, less those left out of theme five.
    fun LoadNavBarMenuList(activity: MainActivity) {
        viewModelScope.launch {
            // commonMenuAdd is given the coroutine scope (this), not the view model.
            commonMenuAdd(activity, this)
            // CommonUIObjects.commonMenuList is read 500 ms after commonMenuAdd returns. Entries
            // added to it during that wait are included.
            delay(500)
            // Keeps enabled entries not excluded for theme five. An enabled entry with except [5]
            // is dropped; one with except [3] is kept.
            _navBarMenuList.value = NavBarMenuListState(false, CommonUIObjects.commonMenuList.filter {
                it.isEnable && !it.except.contains(5)
            }.map {
                // Only id, name, icon, isScreen and screen are carried into the drawer entry.
                NavBarSubList(it.id, it.menuName, it.menuIcon, it.isScreen, it.screen)
            })
        }
    }

    fun LoadBottomMenu(activity: MainActivity) {
        // The list is built only once. After the first call, loading is false and later calls
        // return here.
        if (!_listofbottompopup.value.loading) return
        val res = activity.resources
        // The list order is the order of the bar. Each drawable id also serves as the key that
        // BottomPopupViewActions matches, so the icons must stay distinct and match its branches.
        _listofbottompopup.value = BottomMenuList(
            false, listOf(
                Bottompopup(R.drawable.n_bookmark, res.getString(R.string.bookmark)),
                Bottompopup(R.drawable.n_notes, res.getString(R.string.label_Notes)),
                Bottompopup(R.drawable.copy, res.getString(R.string.daily_verse_copy)),
                Bottompopup(R.drawable.share, res.getString(R.string.Share)),
                Bottompopup(R.drawable.ic_copy, res.getString(R.string.compare_verse)),
                Bottompopup(R.drawable.comment, res.getString(R.string.Comment)),
                Bottompopup(R.drawable.n_image_quote, res.getString(R.string.label_verse_editor)),
                Bottompopup(R.drawable.editpen, res.getString(R.string.verse_report))
            )
        )
    }

    /**
     * Runs the action of the verse bottom bar whose icon is button_handle, on the selected verse
     * (utils.booknum, chapernum, verseIndex).
     */
    fun BottomPopupViewActions(
        button_handle: Int,
        navController: NavHostController,
        activity: MainActivity,
        bookNameFromBookNum: String,
        searchViewModel: LoginApis,
        bookmarkviewmodelObj: Bookmark_viewModel,
        noteviewmodelObj: Note_viewModel
    ) {
        // The selection is read once, so every step of one action uses the same verse even if the
        // shared values change during it.
        val book = utils.booknum.value
        val chapter = chapernum.intValue
        val verse = verseIndex.intValue
        when (button_handle) {
            R.drawable.n_bookmark -> {
                // Already bookmarked: the bookmark is removed locally, and on the server only for
                // a logged-in user. No internet check is made on this path.
                if (bookmarkviewmodelObj.BookmarkChecker(book, chapter, verse)) {
                    bookmarkviewmodelObj.deleteBookmark(book, chapter, verse)
                    val user = utils.sharedHelper.getString(activity, "user_id")
                    if (!user.isNullOrEmpty()) {
                        // Type "2" is the same code the add path below sends for a bookmark. The
                        // result lambda is empty.
                        deleteDatasApi(activity, "2", utils.sharedHelper.getLong(activity, "GLOBAL_APP_VERSION_ID").toString(),
                            book.toString(), chapter.toString(), verse.toString(), user) {}
                    }
                } else {
                    // The last field records whether the device was online at the time of
                    // insertion.
                    bookmarkviewmodelObj.InsertBook(
                        Bookmarks(0, book, chapter, verse, Calendar.getInstance().timeInMillis, checkForInternet(activity))
                    )
                    val user = utils.sharedHelper.getString(activity, "user_id")
                    // The server copy is added only when the device is online and a user_id is
                    // stored.
                    if (checkForInternet(activity) && !user.isNullOrEmpty()) {
                        searchViewModel.socialServiceAddDatatoApi(
                            activity, "2", utils.GetDevice_UDID(activity), "android",
                            activity.resources.getString(R.string.app_name), "", "",
                            utils.sharedHelper.getLong(activity, "GLOBAL_APP_VERSION_ID").toString(),
                            book.toString(), chapter.toString(), verse.toString(), user
                        ) {}
                    }
                }
                // Read back from the store rather than flipped, so the flag follows the stored
                // bookmark.
                bookmark_button = bookmarkviewmodelObj.BookmarkChecker(book, chapter, verse)
            }
            R.drawable.n_notes -> {
                // Loads the verse's saved note, or "" when it has none, before the notes popup
                // opens.
                note = if (noteviewmodelObj.NoteChecker(book, chapter, verse))
                    noteviewmodelObj.getNoteDetails(book, chapter, verse).note else ""
                commonpopupvariable = "NotesPopup"
            }
            R.drawable.copy -> {
                // The text is followed by a one-based reference. For example, chapter 2 and verse
                // 4 give "...\nBookName 3:5".
                utils.CopyText(activity, verseContent.value + "\n" + bookNameFromBookNum + " " + (chapter + 1) + ":" + (verse + 1))
                PopUp_state.intValue = 0
            }
            R.drawable.share -> {
                PopUp_state.intValue = 0
                // verseindex and sharebottomimages are shared values that the share sheet reads.
                verseindex = verse
                sharebottomimages.value = true
            }
            // No arguments are passed; the compare screen reads the shared selection.
            R.drawable.ic_copy -> navController.navigate(Screen.versecompare.route)
            // Zero-based values, so book 0, chapter 2, verse 4 gives "…/0/2/4".
            R.drawable.comment -> navController.navigate(Screen.commentview.route + "/" + book + "/" + chapter + "/" + verse)
            // The segments go in the order verse, book, chapter, each after " /" (space then
            // slash). The destination's route pattern has to match this exact form.
            R.drawable.n_image_quote -> navController.navigate(Screen.quotesImagecategory.route + " /" + verse + " /" + book + " /" + chapter)
            R.drawable.editpen -> {
                // saveLogin stores the numeric user_id here, or 0. User id "42" opens the report,
                // while a non-numeric id is stored as 0 and leads to login.
                if (utils.sharedHelper.getLong(activity, "CHECKACCOUNTISALREADYLOGGEDIN") != 0L) {
                    versereport_popup.targetState = true
                } else {
                    // The report popup stays closed until the user has logged in and taps again.
                    loginAuth = true
                }
            }
        }
    }

    /**
     * Opens the chapter picked in the chapter-count popup, in the book chosen before it
     * (tempbooknumber), from its first verse.
     */
    fun onClickChapter(
        chapter: Int,
        activity: MainActivity,
        verseViewModel: verse_viewModel,
        scope: CoroutineScope,
        listState: LazyListState,
        marker: mark_viewModel,
        loadinDialogAds: MutableState<Boolean>,
        toolbarOffsetHeightPx: MutableIntState
    ) {
        // The book chosen earlier becomes current only now, together with the chapter, starting at
        // verse 0.
        utils.booknum.value = tempbooknumber
        chapernum.intValue = chapter
        verseIndex.intValue = 0
        // The position is persisted so the app reopens here. The text-to-speech verse is reset to
        // 0 to match.
        utils.sharedHelper.putInt(activity, utils.booknum_key, tempbooknumber)
        utils.sharedHelper.putInt(activity, utils.chapternum, chapter)
        utils.sharedHelper.putInt(activity, utils.tts_currentverse, 0)
        tts_index.intValue = 0
        // The text-to-speech text starts from verse 0 of the new chapter.
        text.value = AnnotatedString(verseViewModel.getverse(tempbooknumber, chapter, 0))
        // The chapter mark flag is recomputed for the new book and chapter.
        markbutton = marker.finder(tempbooknumber, chapter)
        // Closes every open layer: the common popup, PopUp_state, the ad loading dialog, the
        // chapter popup and the book list. It also resets the toolbar offset to 0.
        commonpopupvariable = ""
        PopUp_state.intValue = 0
        loadinDialogAds.value = false
        toolbarOffsetHeightPx.intValue = 0
        ChapterCountPopupEvent(PopUpOpenCloseEvent.CLOSE)
        bookListPopup.targetState = false
        // scrollToItem suspends, so it runs in the caller's scope.
        scope.launch { listState.scrollToItem(0) }
    }

    fun ChapterwiseVideoApi(
        chapterwiseviewmodelclass: chapterwise_viewmodelclass,
        bookNum: Int,
        chapterNum: Int,
        onResponse: (Response<chapterwisevideo>) -> Unit,
        onFailure: () -> Unit
    ) {
        // Book and chapter are sent as given, so their numbering base is whatever the caller uses.
        // ChapterwiseVideoCallback passes the outcome to the two lambdas.
        chapterwiseviewmodelclass.ChapterwiseVideo(
            utils.sharedHelper.getInt(context, "APP_VERSION_ID").toString(),
            bookNum.toString(),
            chapterNum.toString()
        ).enqueue(ChapterwiseVideoCallback(onResponse, onFailure))
    }

    // Asks for the verses corrected since the last correction received.
    fun GetCorrectVerseAPI(reportverseviewmodel: reportverse_viewmodel, context: Context, verseviewmodel: verse_viewModel) {
        // A missing category id is sent as "". The stored timestamp marks where the request
        // starts.
        reportverseviewmodel.correctVerse(
            utils.sharedHelper.getString(context, "BIBLECATEGORYID") ?: "",
            utils.sharedHelper.getLong(context, "VERSEUPDATE_TIMESTAMP").toString()
        ).enqueue(GetCorrectVerseCallback(context, verseviewmodel))
    }

    // The background jobs run once for the life of the reader.
    private var backgroundJobsQueued = false

    /**
     * Loads the chapter for the reader. The first time, it then runs the background jobs in
     * turn: chapter titles, and when online the daily verses or verse corrections and the
     * subscription keys.
     */
    fun ReadingScreenDataStoreINQueue(
        bibleViewModel: BibleViewModel,
        verseViewModel: verse_viewModel,
        activity: MainActivity,
        isOnline: Boolean,
        chapterwiseviewmodel: chapterwise_viewmodelclass,
        reportverseviewmodel: reportverse_viewmodel
    ) {
        // Runs on the IO dispatcher inside viewModelScope.
        viewModelScope.launch(Dispatchers.IO) {
            // backgroundJobsQueued is set only on an online call. While every call is offline,
            // chapterTitleJob runs on each call.
            if (!backgroundJobsQueued) chapterTitleJob(activity)
            // The pending readingScreenState is used once and then cleared, so the next load does
            // not use it again.
            loadReadingScreenData(this, readingScreenState)
            readingScreenState = null
            if (!backgroundJobsQueued && isOnline) {
                // The flag is set before the jobs start, so later calls skip the chapter titles
                // and these jobs.
                backgroundJobsQueued = true
                // this@homeViewmodel passes the view model itself, not the coroutine scope.
                loadDailyVerse(activity, bibleViewModel, this@homeViewmodel, reportverseviewmodel, verseViewModel)
                backgroundSubJob(activity, this@homeViewmodel)
            }
        }
    }
}
