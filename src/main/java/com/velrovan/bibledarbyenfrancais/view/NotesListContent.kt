/*
 * Captures fourteen values and hands them to notesListPage whenever it runs as a composable body,
 * adding the Composer and int it receives as the last two arguments. triggerScrollVerse is the
 * only MutableState and is shared by reference with whoever created it. coroutineScope is
 * forwarded as is, so any coroutine the page starts in it follows the lifetime of the caller's
 * scope.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.calendar_note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel
import kotlinx.coroutines.CoroutineScope

/** Composable content that forwards its captured values to [notesListPage]. */
class NotesListContent(
    val `$activity`: MainActivity,
    val `$navController`: NavHostController,
    val `$verseModel`: verses_viewModel,
    val `$bibleModel`: BibleSecondViewModel,
    val `$colorsave`: Long,
    val `$noteViewModel`: Note_viewModel,
    val `$calenderNoteViewModel`: calendar_note_viewModel,
    val `$triggerScrollVerse`: MutableState<@JvmSuppressWildcards Any?>,
    val `$coroutineScope`: CoroutineScope,
    val `$activeColorBrush`: Long,
    val `$isLandscape`: Boolean,
    val `$onSelectedItem`: Function1<@JvmSuppressWildcards androidx.compose.ui.graphics.Color, Unit>,
    val `$currentPagerPage`: Int,
    val `$pagerWeekState`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Order is positional, and two groups share a type. colorsave and activeColorBrush are
        // both Long, and the trailing currentPagerPage and pagerWeekState are both Int, so a swap
        // in either group compiles but passes the wrong value.
        return notesListPage(
            this.`$activity`,
            this.`$navController`,
            this.`$verseModel`,
            this.`$bibleModel`,
            this.`$colorsave`,
            this.`$noteViewModel`,
            this.`$calenderNoteViewModel`,
            this.`$triggerScrollVerse`,
            this.`$coroutineScope`,
            this.`$activeColorBrush`,
            this.`$isLandscape`,
            this.`$onSelectedItem`,
            this.`$currentPagerPage`,
            this.`$pagerWeekState`,
            composer,
            changed
        )
    }
}
