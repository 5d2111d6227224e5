/*
 * Holds the reader list's inputs and, when invoked, adds one row per verse and then the
 * end-of-chapter item to the given scope, as LazyScrollView's body does. Here chapterTitleList,
 * versesecondvalue, versesvalue and listofverses are passed through as given rather than derived
 * from versevalue. versereader is used as stored instead of being fetched from the plan view
 * model.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.ui.graphics.Color
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import androidx.compose.foundation.lazy.LazyListScope
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Unlike the others, this takes one argument and no Composer, and that argument must be a
 * LazyListScope. There are no trailing Int fields. Six List fields and the three Float fields sliderPosition
 * to lineheight are told apart only by position.
 */
class LazyScrollViewListContent(
    @JvmField val versevalue: VerseScreenUiUpdate,
    @JvmField val verses: List<*>,
    @JvmField val bookmarkObj: Bookmark_viewModel,
    @JvmField val mainActivity: MainActivity,
    @JvmField val noter: Note_viewModel,
    @JvmField val chapterTitleList: List<*>,
    @JvmField val theme: String,
    @JvmField val vercolorChanger: verseColorSaver_viewModel,
    @JvmField val darkmode: Boolean,
    @JvmField val sliderPosition: Float,
    @JvmField val fontSpacing: Float,
    @JvmField val lineheight: Float,
    @JvmField val fonterFamily: FontFamily,
    @JvmField val versesecondvalue: List<*>,
    @JvmField val versesvalue: List<*>,
    @JvmField val listofverses: List<*>,
    @JvmField val homeViewmodelObj: homeViewmodel,
    @JvmField val marker: mark_viewModel,
    @JvmField val colorfortopbar: MutableState<*>,
    @JvmField val verModel: verse_viewModel,
    @JvmField val onNavigateChapterVideoDetails: Function1<*, *>,
    @JvmField val toolbarOffsetHeightPx: MutableState<*>,
    @JvmField val indexs: MutableState<*>,
    @JvmField val showtop: MutableState<*>,
    @JvmField val coroutineScope: CoroutineScope,
    @JvmField val pagerStateforlazycolumn: LazyListState,
    @JvmField val loadinDialogAds: MutableState<*>,
    @JvmField val markasreadcolor: MutableState<*>,
    @JvmField val readingplansDaysdetailsAndStatusViewmodelObj: readingplans_daysdetails_and_status_viewmodel,
    @JvmField val versereader: List<*>,
    @JvmField val readplanPlandetailsViewmodelobj: readingplanactivity_viewmodel
) : Function1<Any?, Any?> {

    // The reader's list content, as in LazyScrollView: one ItemContentLambda row per verse, then
    // the end-of-chapter item.
    override fun invoke(listScope: Any?): Any? {
        // The cast is checked, so any other argument throws ClassCastException before anything is
        // added.
        val scope = listScope as LazyListScope
        // The row count comes from verses alone; each row receives its index and a freshly built
        // ItemContentLambda. The casts of colorfortopbar and onNavigateChapterVideoDetails are
        // unchecked on their type arguments, so a wrong value type fails only when it is used.
        scope.items(
            verses.size,
            itemContent = { ItemContentLambda(
                verses, bookmarkObj, mainActivity, noter, chapterTitleList, theme, vercolorChanger, darkmode, sliderPosition, fontSpacing, lineheight, fonterFamily, versesecondvalue, versesvalue, listofverses, homeViewmodelObj, marker, versevalue,
                colorfortopbar as MutableState<Color>, verModel, onNavigateChapterVideoDetails as (Data) -> Unit
            )(this, it) }
        )
        // The single final item lands at index verses.size. The cast of versereader to
        // List<planday_activity> checks no elements, so a wrong element fails only when the item
        // reads it; the same holds for the state casts beside it.
        scope.item {
            // with makes the new object the receiver, so invoke() below runs on it inside the
            // item's content.
            with(
                LazyScrollViewItemContent(
                    mainActivity, darkmode, toolbarOffsetHeightPx as MutableState<Int>, indexs as MutableState<Int>, verModel, showtop as MutableState<Boolean>, coroutineScope, pagerStateforlazycolumn,
                    marker, fonterFamily, theme, loadinDialogAds as MutableState<Boolean>, homeViewmodelObj, markasreadcolor as MutableState<Color>, readingplansDaysdetailsAndStatusViewmodelObj,
                    versereader as List<planday_activity>, readplanPlandetailsViewmodelobj, versevalue
                )
            ) { invoke() }
        }
        // Items are registered on the scope as a side effect; Unit is returned only to satisfy the
        // Function1<Any?, Any?> signature.
        return Unit
    }
}
