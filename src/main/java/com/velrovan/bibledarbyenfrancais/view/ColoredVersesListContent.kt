/*
 * Captures fourteen values and, each time it is invoked with a Composer and an int, hands them to
 * coloredVersesListPage in declared order with those two arguments last. isChecked is the only
 * MutableState among them, so it is the field through which the page and its caller can share a
 * changing value after construction. currentBook, onclick, check and mark are plain values fixed
 * when the instance is made.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel
import kotlinx.coroutines.CoroutineScope

/** Composable content that forwards its captured values to [coloredVersesListPage]. */
class ColoredVersesListContent(
    val `$activity`: MainActivity,
    val `$controller`: NavHostController,
    val `$verseModel`: verses_viewModel,
    val `$bibleModel`: BibleSecondViewModel,
    val `$colorSave`: verseColorSaver_viewModel,
    val `$isChecked`: MutableState<@JvmSuppressWildcards Any?>,
    val `$coroutineScope`: CoroutineScope,
    val `$currentBook`: Long,
    val `$onclick`: Boolean,
    val `$check`: Boolean,
    val `$mark`: Long,
    val `$onSelectedItem`: Function1<@JvmSuppressWildcards androidx.compose.ui.graphics.Color, Unit>,
    val `$currentPagerPage`: Int,
    val `$pagerWeekState`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same-typed fields are easy to misplace here: onclick and check are adjacent Booleans,
        // currentPagerPage and pagerWeekState are adjacent Ints, and currentBook and mark are both
        // Longs. A swap of any of these compiles without error.
        return coloredVersesListPage(
            this.`$activity`,
            this.`$controller`,
            this.`$verseModel`,
            this.`$bibleModel`,
            this.`$colorSave`,
            this.`$isChecked`,
            this.`$coroutineScope`,
            this.`$currentBook`,
            this.`$onclick`,
            this.`$check`,
            this.`$mark`,
            this.`$onSelectedItem`,
            this.`$currentPagerPage`,
            this.`$pagerWeekState`,
            composer,
            changed
        )
    }
}
