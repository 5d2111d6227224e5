package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit
import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

/**
 * Carries a Book plus two colours and a text size. f$4 and f$7 share a type, so their positions
 * are all that keep them apart.
 */
class BookListCardRestart(
    @JvmField val `f$0`: Book,
    @JvmField val `f$1`: MainActivity,
    @JvmField val `f$2`: mark_viewModel,
    @JvmField val `f$3`: String,
    val `f$4`: Color,
    val `f$5`: TextUnit,
    @JvmField val `f$6`: BibleSecondViewModel,
    val `f$7`: Color,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: Function3<*, *, *, *>,
    @JvmField val `f$10`: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of BookListCard: composes it again with the captured
    // arguments; f$10 holds its changed flags.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return restartGroup(p1 as Composer?, `f$10`) {
            BookListCard(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9` as (Int, Int, String) -> Unit)
        }
    }
}
