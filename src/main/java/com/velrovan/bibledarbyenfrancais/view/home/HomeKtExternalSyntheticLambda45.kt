package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListScope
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
 * LazyListScope. There are no trailing Int fields. Six List fields and the three Float fields f$9
 * to f$11 are told apart only by position.
 */
class `HomeKt$$ExternalSyntheticLambda45`(
    @JvmField val `f$0`: VerseScreenUiUpdate,
    @JvmField val `f$1`: List<*>,
    @JvmField val `f$2`: Bookmark_viewModel,
    @JvmField val `f$3`: MainActivity,
    @JvmField val `f$4`: Note_viewModel,
    @JvmField val `f$5`: List<*>,
    @JvmField val `f$6`: String,
    @JvmField val `f$7`: verseColorSaver_viewModel,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: Float,
    @JvmField val `f$10`: Float,
    @JvmField val `f$11`: Float,
    @JvmField val `f$12`: FontFamily,
    @JvmField val `f$13`: List<*>,
    @JvmField val `f$14`: List<*>,
    @JvmField val `f$15`: List<*>,
    @JvmField val `f$16`: homeViewmodel,
    @JvmField val `f$17`: mark_viewModel,
    @JvmField val `f$18`: MutableState<*>,
    @JvmField val `f$19`: verse_viewModel,
    @JvmField val `f$20`: Function1<*, *>,
    @JvmField val `f$21`: MutableState<*>,
    @JvmField val `f$22`: MutableState<*>,
    @JvmField val `f$23`: MutableState<*>,
    @JvmField val `f$24`: CoroutineScope,
    @JvmField val `f$25`: LazyListState,
    @JvmField val `f$26`: MutableState<*>,
    @JvmField val `f$27`: MutableState<*>,
    @JvmField val `f$28`: readingplans_daysdetails_and_status_viewmodel,
    @JvmField val `f$29`: List<*>,
    @JvmField val `f$30`: readingplanactivity_viewmodel
) : Function1<Any?, Any?> {

    /**
     * The cast accepts null. Any other argument that is not a LazyListScope throws
     * ClassCastException before the target runs. All thirty-one fields go out first, in
     * declaration order.
     */
    override fun invoke(p1: Any?): Any? {
        return HomeKt.`$r8$lambda$_KnhI7ElqNQAq9FTqF4F4bd41Og`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$18`, `f$19`, `f$20`, `f$21`, `f$22`, `f$23`, `f$24`, `f$25`, `f$26`, `f$27`, `f$28`, `f$29`, `f$30`, p1 as LazyListScope?)
    }
}
