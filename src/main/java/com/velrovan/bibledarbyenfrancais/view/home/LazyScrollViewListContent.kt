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
 * LazyListScope. There are no trailing Int fields. Six List fields and the three Float fields f$9
 * to f$11 are told apart only by position.
 */
class LazyScrollViewListContent(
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

    // The reader's list content, as in LazyScrollView: one ItemContentLambda row per verse, then
    // the end-of-chapter item.
    override fun invoke(p1: Any?): Any? {
        val scope = p1 as LazyListScope
        scope.items(
            `f$1`.size,
            itemContent = { ItemContentLambda(
                `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, `f$16`, `f$17`, `f$0`,
                `f$18` as MutableState<Color>, `f$19`, `f$20` as (Data) -> Unit
            )(this, it) }
        )
        scope.item {
            with(
                LazyScrollViewItemContent(
                    `f$3`, `f$8`, `f$21` as MutableState<Int>, `f$22` as MutableState<Int>, `f$19`, `f$23` as MutableState<Boolean>, `f$24`, `f$25`,
                    `f$17`, `f$12`, `f$6`, `f$26` as MutableState<Boolean>, `f$16`, `f$27` as MutableState<Color>, `f$28`,
                    `f$29` as List<planday_activity>, `f$30`, `f$0`
                )
            ) { invoke() }
        }
        return Unit
    }
}
