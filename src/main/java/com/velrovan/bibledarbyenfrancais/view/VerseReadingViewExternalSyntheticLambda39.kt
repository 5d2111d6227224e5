/*
 * Holds everything the verse view needs to show one verse with its bookmark, note and colour data:
 * the current verse, its index, the lists, text, flag, three sizes, a font family, a content
 * function, a homeViewmodel and two Int values. When invoked with a Composer and an Int, it
 * forwards all of these to VerseReadingViewKt.verseReadingViewLambda39.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

/**
 * The view models come first in the field order, and the current verse and index sit between them
 * rather than at the start, so the layout mirrors the target's parameters, not any grouping by
 * kind.
 */
class VerseReadingViewExternalSyntheticLambda39(
    @JvmField val bookmarkViewModel: Bookmark_viewModel,
    @JvmField val activity: MainActivity,
    @JvmField val currentVerse: verse,
    @JvmField val noteViewModel: Note_viewModel,
    @JvmField val index: Int,
    @JvmField val firstList: List<*>,
    @JvmField val text: String,
    @JvmField val verseColorViewModel: verseColorSaver_viewModel,
    @JvmField val flag: Boolean,
    @JvmField val firstSize: Float,
    @JvmField val secondSize: Float,
    @JvmField val thirdSize: Float,
    @JvmField val fontFamily: FontFamily,
    @JvmField val secondList: List<*>,
    @JvmField val thirdList: List<*>,
    @JvmField val fourthList: List<*>,
    @JvmField val content: Function2<*, *, *>,
    @JvmField val homeViewModel: homeViewmodel,
    @JvmField val changed: Int,
    @JvmField val default: Int
) : Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, force: Int): Any? {
        // firstList is passed before text and the colour view model, while secondList, thirdList
        // and fourthList come after fontFamily. Their positions decide which list the target
        // treats as which.
        return VerseReadingViewKt.verseReadingViewLambda39(bookmarkViewModel, activity, currentVerse, noteViewModel, index, firstList, text, verseColorViewModel, flag, firstSize, secondSize, thirdSize, fontFamily, secondList, thirdList, fourthList, content, homeViewModel, changed, default, composer, force)
    }
}
