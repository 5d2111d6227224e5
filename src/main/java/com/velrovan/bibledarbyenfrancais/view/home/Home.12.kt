package com.velrovan.bibledarbyenfrancais.view.home

import android.content.Context
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.Card
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.google.accompanist.pager.PagerState
import com.google.gson.Gson
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.stringEncoder
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.ScrollConnection
import com.velrovan.bibledarbyenfrancais.view.commentryBible.Commentryviewholder
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

    @Composable
    fun DismissibleAppBar(
        mainActivity: MainActivity,
        booknum: MutableState<Int>,
        chapernum:MutableState<Int>,
        navController: NavHostController,
        fonterFamily:FontFamily,
        selectedOption:Float,
        maxSliderValue:Float,
        minSliderValue:Float,
        darkmode: Boolean,
        theme: String,
        index: MutableState<Int>,
        pagerStateforlazycolumn: LazyListState,
        markasreadcolor: MutableState<Color>,
        verModel: verse_viewModel,
        insidescope: CoroutineScope,
        pagerState: PagerState,
        themefiveLazyRowstate: LazyListState,
        oldtestmentbooklazycolumn: LazyListState,
        newtestmentbooklazycolumn: LazyListState,
        countpopupScrollstate: LazyListState,
        bookListPopup: MutableTransitionState<Boolean>,
        toolbarOffsetHeightPx: MutableState<Int>,
        versevalue: VerseScreenUiUpdate,
        chapterOnClick:(Int)->Unit,
        bookname:String,
        openSettingMenu:()->Unit,
        openCommentry: () -> Unit,
        modelBottomSheetState:(Boolean)->Unit,
        textBlinker: MutableState<Color>,
        homeViewmodelObj:homeViewmodel,
        themeSevenHomeScreen:@Composable ()->Unit
    ) {

        val state= remember{ mutableStateOf(Color.Yellow) }
        val state1= remember{ mutableStateOf(false) }

        // Shifts the toolbar offset with the vertical scroll, kept between -70 and 0.
        val connection = remember {
            object : NestedScrollConnection {
                override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                    val delta = available.y
                    // Int plus Float gives a Float, so the offset is clamped before it is
                    // truncated toward zero. For example, -20 with a 80px upward drag gives -100
                    // and stores -70, and -12.7 is stored as -12.
                    val newOffset = toolbarOffsetHeightPx.value + delta
                    toolbarOffsetHeightPx.value =
                        newOffset.coerceIn(-70f, 0f).toInt()
                    // Returning Offset.Zero consumes nothing, so the list still scrolls by the
                    // full delta while the toolbar offset only follows it.
                    return Offset.Zero
                }
            }
        }

        Box(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(connection)
            ,contentAlignment = Alignment.TopStart
        ) {
            // Theme 7 replaces only the verse list. The top bar, loader and bottom bar below are
            // still drawn over it.
            if (utils.APPTHEME==7) {
                themeSevenHomeScreen()
            }
            else{
                // On navigate, every field of the tapped video passes through stringEncoder and
                // the whole Data object is sent as JSON text appended after "/" in the route.
                LazyScrollView(
                    mainActivity,
                    state,
                    fonterFamily,
                    selectedOption,
                    maxSliderValue,
                    minSliderValue,
                    darkmode,
                    state1,
                    theme,
                    index,
                    pagerStateforlazycolumn,
                    markasreadcolor,
                    verModel,
                    toolbarOffsetHeightPx,
                    versevalue,
                    textBlinker,
                    onNavigate = {
                        val videodetal = Data(
                            book_num = stringEncoder(it.book_num),
                            chapter_id = stringEncoder(it.chapter_id),
                           id = stringEncoder(it.id),
                            version_id = stringEncoder(it.version_id),
                            videoDuration = stringEncoder(it.videoDuration),
                            video_name = stringEncoder(it.video_name),
                            video_thumbimage = stringEncoder(it.video_thumbimage),
                            video_url = stringEncoder(it.video_url),
                            videouploadtype = stringEncoder(it.videouploadtype)
                        )
                        val json: String = Gson().toJson(videodetal)
                        navController.navigate(Screen.ChapterwiseVideoDetailScreen.route +"/"+ json)
                    },
                        homeViewmodelObj

                    )
                }

            Column(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .noRippleClickable(
                        onClick = {
                        })
                ,verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // In light mode theme must be a colour string that parseColor accepts. Any other
                // string makes parseColor throw IllegalArgumentException.
                if(gettingOfflineDataLoader.value){
                   val color = if(darkmode) Color.Black else Color(
                        android.graphics.Color.parseColor(
                            theme
                        )
                    )
                    LinearProgressIndicator(modifier = Modifier.fillMaxWidth(),
                      color = color, backgroundColor = Color.White)
                }
                // Each event scrolls only its own list, and lazyColumnsPosition is an item index
                // in that list. The call suspends until the animation ends.
                val scrollEvent: suspend CoroutineScope.(OnScrollEvent, Int) -> Unit =
                    { dummyEvents: OnScrollEvent, lazyColumnsPosition: Int ->
                    when (dummyEvents) {
                        OnScrollEvent.OldTestament -> {
                            oldtestmentbooklazycolumn.animateScrollToItem(lazyColumnsPosition)
                        }
                        OnScrollEvent.NewTestament -> {
                            newtestmentbooklazycolumn.animateScrollToItem(lazyColumnsPosition)
                        }
                        OnScrollEvent.ChapterCount -> {
                            pagerStateforlazycolumn.animateScrollToItem(lazyColumnsPosition)
                        }
                    }
                }
                // The top bar does not hold the list states itself. It requests scrolls through
                // scrollEvent and reports chapter-count popup changes through the view model's
                // ChapterCountPopupEvent.
                Topappbarhide(
                    navController,
                    toolbarOffsetHeightPx,
                    pagerState,
                    countpopupScrollstate,
                    bookListPopup,
                    chapterOnClick,
                    bookname,
                    openSettingMenu,
                    modelBottomSheetState,
                    mainActivity,
                    themefiveLazyRowstate = themefiveLazyRowstate,
                    insidescope = insidescope,
                    scrollEvent,
                    popupEvent = homeViewmodelObj::ChapterCountPopupEvent,
                    darkmode = darkmode
                )
                        Box(modifier = Modifier.fillMaxWidth()) {
                        Row(
                            modifier = Modifier.align(Alignment.CenterEnd),
                            horizontalArrangement = Arrangement.spacedBy(5.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ){
                                // The scroll helper is shown only while the AUTOSCROLLENABLE
                                // preference is false.
                                if (!utils.sharedHelper.getBoolean(
                                        mainActivity as Context,
                                        "AUTOSCROLLENABLE"
                                    )
                                ) {
                                    ScrollConnection(
                                        modifier = Modifier
                                            .padding(horizontal = 6.dp, vertical = 6.dp),
                                        pagerState = pagerStateforlazycolumn,
                                        color = Color(android.graphics.Color.parseColor(theme))
                                    ) {
                                        // True while any popup or sheet is open.
                                        bookListPopup.currentState
                                                || homeViewmodelObj.commentrypopup
                                                || homeViewmodelObj.chapterCountPopup
                                                || homeViewmodelObj.modelbottomsheetsingleswipe
                                                || homeViewmodelObj.chooseaudiotexttospeechsheet.value
                                                || PopUp_state.intValue != 0
                                    }
                                }

                            // Both commentary preferences are stored as Int, and 0 means off.
                            val commentrybibleAPPId=
                                utils.sharedHelper.getInt(mainActivity, "commentrybibleAPPId")
                            val commentrybibleisenable=utils.sharedHelper.getInt(mainActivity,"commentrybibleisenable")

                            // Commentary is offered only when both preferences are non-zero and
                            // the reading-plan description screen is not active.
                            if(commentrybibleAPPId!= 0 && commentrybibleisenable!=0  && utils.readingplanScreenHandler!= Screen.readingplansdesc.route) {
                                Commentryviewholder(
                                    mainActivity, booknum, chapernum,
                                    toolbarOffsetHeightPx,openCommentry,
                                    {homeViewmodelObj.setCommentryBibleDataLoader(it)})
                            }
                        }
                    }
            }
            // This is the same reading-plan check used for commentary, so the bottom bar is hidden
            // on that screen as well.
            if (utils.readingplanScreenHandler != Screen.readingplansdesc.route) {
                Card(modifier = Modifier.align(Alignment.BottomCenter),
                    backgroundColor = Color.Transparent, elevation = 0.dp){
                    Bottombarhide(
                        mainActivity,
                        navController,
                        toolbarOffsetHeightPx,
                        pagerStateforlazycolumn,
                        modelBottomSheetState,
                        Modifier,
                        darkmode = darkmode,
                        chooseaudiotexttospeechsheet = homeViewmodelObj.chooseaudiotexttospeechsheet
                    )
                }
            }
        }
    }

/**
 * This top-level chapernum is shadowed by the chapernum parameter inside DismissibleAppBar, so
 * Commentryviewholder receives the parameter and not this field.
 */
private lateinit var chapernum: MutableIntState
/**
 * Read by the scroll helper's condition. As a lateinit it throws
 * UninitializedPropertyAccessException if that condition runs before it is assigned.
 */
private lateinit var PopUp_state: MutableIntState
/**
 * Shadowed by the bookListPopup parameter inside DismissibleAppBar, so the popup check reads the
 * caller's state and not this field.
 */
private lateinit var bookListPopup: MutableTransitionState<Boolean>
/**
 * Read on every composition of the top column, so it must be assigned before DismissibleAppBar
 * first composes.
 */
private lateinit var gettingOfflineDataLoader : MutableState<Boolean>
