/*
 * Packs the inputs for a single verse entry: a flag, an index, the current verse, five untyped
 * lists, and three Float sizes. It also holds the activity, a MutableState, a text, a font family,
 * a content function, and the bookmark, note, colour, mark, verse and home view models. When
 * invoked with a Composer and an Int, it forwards all of them, followed by those two arguments, to
 * VerseReadingViewKt.verseReadingViewLambda22.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * index and currentVerse are kept side by side with the lists, so the target receives both the
 * position and the verse object and does not have to look one up from the other.
 */
class VerseReadingViewExternalSyntheticLambda22(
    @JvmField val flag: Boolean,
    @JvmField val firstList: List<*>,
    @JvmField val index: Int,
    @JvmField val activity: MainActivity,
    @JvmField val markViewModel: mark_viewModel,
    @JvmField val secondList: List<*>,
    @JvmField val thirdList: List<*>,
    @JvmField val fourthList: List<*>,
    @JvmField val text: String,
    @JvmField val state: MutableState<*>,
    @JvmField val bookmarkViewModel: Bookmark_viewModel,
    @JvmField val noteViewModel: Note_viewModel,
    @JvmField val verseColorViewModel: verseColorSaver_viewModel,
    @JvmField val firstSize: Float,
    @JvmField val secondSize: Float,
    @JvmField val thirdSize: Float,
    @JvmField val fifthList: List<*>,
    @JvmField val fontFamily: FontFamily,
    @JvmField val verseViewModel: verse_viewModel,
    @JvmField val currentVerse: verse,
    @JvmField val content: Function2<*, *, *>,
    @JvmField val homeViewModel: homeViewmodel,
    @JvmField val changed: Int,
    @JvmField val changed1: Int,
    @JvmField val default: Int
) : Function2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, force: Int): Any? {
        // Five List<*> fields, three Float fields and three Int fields share types, so the
        // compiler cannot catch a swap. Note that fifthList follows thirdSize rather than the
        // other lists, and changed, changed1 and default come last before the composer and the
        // Int.
        return VerseReadingViewKt.verseReadingViewLambda22(flag, firstList, index, activity, markViewModel, secondList, thirdList, fourthList, text, state, bookmarkViewModel, noteViewModel, verseColorViewModel, firstSize, secondSize, thirdSize, fifthList, fontFamily, verseViewModel, currentVerse, content, homeViewModel, changed, changed1, default, composer, force)
    }
}
