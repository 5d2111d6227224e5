package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

/**
 * Carries a Book plus two colours and a text size. modeColor and cardColor share a type, so their positions
 * are all that keep them apart.
 */
class BookListCardRestart(
    @JvmField val item: Book,
    @JvmField val mainActivity: MainActivity,
    @JvmField val marker: mark_viewModel,
    @JvmField val backgroundColorObject: String,
    val modeColor: Color,
    val bookfontsize: TextUnit,
    @JvmField val biLangSecondBible: BibleSecondViewModel,
    val cardColor: Color,
    @JvmField val darkmode: Boolean,
    @JvmField val onClickBookName: Function3<*, *, *, *>,
    @JvmField val changed: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of BookListCard: composes it again with the captured
    // arguments; the field changed holds its changed flags.
    override fun invoke(composer: Any?, flags: Any?): Any? {
        return restartGroup(composer as Composer?, changed) {
            BookListCard(item, mainActivity, marker, backgroundColorObject, modeColor, bookfontsize, biLangSecondBible, cardColor, darkmode, onClickBookName as (Int, Int, String) -> Unit)
        }
    }
}
