/*
 * Renders one verse row of a lazy list, picking one of two reading-screen layouts from the app
 * theme setting. The class captures all the view models, styling values and verse lists the row
 * needs and passes them on unchanged. Compose calls invoke with the item scope and an index, the
 * item at that index is cast to a verse, and that verse plus the shared state go to the chosen
 * screen. Both branches get the same chapter-video slot, built from the home view model's video
 * data and the theme color.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.chapterwisevideo.chapterwise_videos.Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.NewDesignReadingScreenView
import com.velrovan.bibledarbyenfrancais.view.OtherVerseReadingScreen
import com.velrovan.bibledarbyenfrancais.view.chapterwise_video.ChapterUI
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * Implements the composable item-content function type, so an instance can be passed directly
 * where a lazy list expects per-item content; every constructor value is captured once and reused
 * for each index.
 */
internal class ItemContentLambda(
    private val items: List<Any?>,
    private val bookmarkObj: Bookmark_viewModel,
    private val mainActivity: MainActivity,
    private val noter: Note_viewModel,
    private val chapterTitleList: List<Any?>,
    private val theme: String,
    private val vercolorChanger: verseColorSaver_viewModel,
    private val darkmode: Boolean,
    private val sliderPosition: Float,
    private val fontSpacing: Float,
    private val lineheight: Float,
    private val fonterFamily: FontFamily,
    private val versesecondvalue: List<Any?>,
    private val versesvalue: List<Any?>,
    private val listofverses: List<Any?>,
    private val homeViewmodelObj: homeViewmodel,
    private val marker: mark_viewModel,
    private val versevalue: VerseScreenUiUpdate,
    private val colorfortopbar: MutableState<Color>,
    private val verModel: verse_viewModel,
    private val onNavigateChapterVideoDetails: ((Data) -> Unit)

) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {

        // Throws ClassCastException if the item is not a verse, and IndexOutOfBoundsException if
        // index is outside items.
        val verse = items[index] as verse
        // Only the exact value 8 selects the new design. Any other value goes to
        // OtherVerseReadingScreen, which also takes the marker, the top bar color and the verse
        // view model, and reads the chapter title and verse list from versevalue.
        if (utils.APPTHEME == 8) {
            NewDesignReadingScreenView(
                bookmarkObj,
                mainActivity,
                verse,
                noter,
                index,
                chapterTitleList,
                theme,
                vercolorChanger,
                darkmode,
                sliderPosition,
                fontSpacing,
                lineheight,
                fonterFamily,
                versesecondvalue,
                versesvalue,
                listofverses,
                {
                    // Parses theme as an Android color string on each composition; a string
                    // parseColor cannot read throws IllegalArgumentException here.
                    ChapterUI(
                        onNavigateChapterVideoDetails,
                        homeViewmodelObj.chapterwisevideoData,
                        Color(android.graphics.Color.parseColor(theme)),
                        utils.isTabDevice(mainActivity)
                    )
                },
                homeViewmodelObj
            )
        } else
            OtherVerseReadingScreen(
                darkmode,
                versesvalue,
                index,
                mainActivity,
                marker,
                listofverses,
                versevalue.chapterTitleName,
                versevalue.verseList,
                theme,
                colorfortopbar,
                bookmarkObj,
                noter,
                vercolorChanger,
                sliderPosition,
                fontSpacing,
                lineheight,
                versesecondvalue,
                fonterFamily,
                verModel,
                verse,
                {
                    // This is the same slot as in the other branch, so any change to the video row
                    // must be made in both places.
                    ChapterUI(
                        onNavigateChapterVideoDetails,
                        homeViewmodelObj.chapterwisevideoData,
                        Color(android.graphics.Color.parseColor(theme)),
                        utils.isTabDevice(mainActivity)
                    )
                },
                homeViewmodelObj
            )
    }

}
