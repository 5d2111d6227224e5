/*
 * Builds the chapter reader as one LazyColumn whose scroll position lives in the caller's
 * pagerStateforlazycolumn. It looks up the activity-scoped view models and fetches the
 * reading-plan day activities only on the reading-plan route. It then renders one
 * ItemContentLambda row per entry of versevalue.verseList and closes with a single
 * LazyScrollViewItemContent item that receives the footer state.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.readingplans.planId
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * The reader's list: one item per verse of the chapter, with its section title, then the
 * copyright, mark-as-read and ad footer. selectedOption, maxSliderValue and minSliderValue are the
 * font size, spacing and line height of the settings.
 */
@Composable
fun LazyScrollView(
    mainActivity: MainActivity,
    state: MutableState<Color>,
    fonterFamily: FontFamily,
    selectedOption: Float,
    maxSliderValue: Float,
    minSliderValue: Float,
    darkmode: Boolean,
    state1: MutableState<Boolean>,
    theme: String,
    index: MutableState<Int>,
    pagerStateforlazycolumn: LazyListState,
    markasreadcolor: MutableState<Color>,
    verModel: verse_viewModel,
    toolbarOffsetHeightPx: MutableState<Int>,
    versevalue: VerseScreenUiUpdate,
    textBlinker: MutableState<Color>,
    onNavigate: (Data) -> Unit,
    homeViewmodelObj: homeViewmodel
) {
    // Handed only to the final item; coroutines launched in it are cancelled once LazyScrollView
    // leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    // ViewModelProvider on the activity returns the activity's existing instance of each class,
    // creating it on first use. These lookups therefore share state with every other screen that
    // asks the same activity.
    val bookmarkObj = ViewModelProvider(mainActivity)[Bookmark_viewModel::class.java]
    val noter = ViewModelProvider(mainActivity)[Note_viewModel::class.java]
    val vercolorChanger = ViewModelProvider(mainActivity)[verseColorSaver_viewModel::class.java]
    val marker = ViewModelProvider(mainActivity)[mark_viewModel::class.java]
    val readplanPlandetailsViewmodelobj = ViewModelProvider(mainActivity)[readingplanactivity_viewmodel::class.java]
    val readingplansDaysdetailsAndStatusViewmodelObj =
        ViewModelProvider(mainActivity)[readingplans_daysdetails_and_status_viewmodel::class.java]
    // The plan's verses count only on the reading-plan route.
    val versereader = if (utils.readingplanScreenHandler == Screen.readingplansdesc.route)
        // This query runs during composition, so it repeats on each recomposition while on that
        // route; elsewhere the final item gets an empty list.
        readplanPlandetailsViewmodelobj.getplandayactivity_details(planId) else emptyList()
    // Its size sets the number of verse rows; an empty list leaves only the final item.
    val verses = versevalue.verseList

    // The chapter starts below the top bar drawn over it (56dp, theme 5's chapter row 62dp more) and its 42dp scroll/commentary row
    LazyColumn(state = pagerStateforlazycolumn, contentPadding = PaddingValues(top = if (utils.APPTHEME == 5) 160.dp else 98.dp)) {
        // Arguments map by position. selectedOption, maxSliderValue and minSliderValue fill the
        // slots LazyScrollViewListContent fills with sliderPosition, fontSpacing and lineheight.
        // chapterTitleName is the title list, an empty list takes the versesecondvalue slot,
        // verses also fills versesvalue and listofverses, and textBlinker takes the colorfortopbar
        // slot. The item index it runs from 0 to verses.size - 1.
        items(
            verses.size,
            itemContent = { ItemContentLambda(
                verses, bookmarkObj, mainActivity, noter, versevalue.chapterTitleName, theme,
                vercolorChanger, darkmode, selectedOption, maxSliderValue, minSliderValue, fonterFamily,
                emptyList(), verses, verses, homeViewmodelObj, marker, versevalue, textBlinker, verModel,
                onNavigate
            ).invoke(this, it) }
        )
        // Added after all verse rows, so it sits at index verses.size, for example 31 for a
        // 31-verse chapter. state1 fills the showtop slot and the top-level loadinDialog fills the
        // loadinDialogAds slot.
        item {
            with(
                LazyScrollViewItemContent(
                    mainActivity, darkmode, toolbarOffsetHeightPx, index, verModel, state1, coroutineScope,
                    pagerStateforlazycolumn, marker, fonterFamily, theme, loadinDialog, homeViewmodelObj,
                    markasreadcolor, readingplansDaysdetailsAndStatusViewmodelObj, versereader,
                    readplanPlandetailsViewmodelobj, versevalue
                )
            ) { invoke() }
        }
    }
}
