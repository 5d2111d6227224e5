/*
 * Packages fifteen values so bookmarksListPage can be run later as a composable body that receives
 * a Composer and an int. The plain values stay fixed for the life of the instance.
 * triggerScrollVerse and listBookMarkedVerses, however, are MutableState objects held by
 * reference, so a write to either by the page or by any other holder of the same state is seen by
 * both.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel
import kotlinx.coroutines.CoroutineScope

/** Composable content that forwards its captured values to [bookmarksListPage]. */
class BookmarksListContent(
    val `$activity`: MainActivity,
    val `$navController`: NavHostController,
    val `$verseModel`: verses_viewModel,
    val `$bibleModel`: BibleSecondViewModel,
    val `$bookmarkModel`: Bookmark_viewModel,
    val `$triggerScrollVerse`: MutableState<@JvmSuppressWildcards Any?>,
    val `$coroutineScope`: CoroutineScope,
    val `$colorVerses`: Long,
    val `$mark`: Long,
    val `$isLandscape`: Boolean,
    val `$checkingFirstChapter`: Boolean,
    val `$listBookMarkedVerses`: MutableState<@JvmSuppressWildcards Any?>,
    val `$onSelectedItem`: Function1<@JvmSuppressWildcards androidx.compose.ui.graphics.Color, Unit>,
    val `$currentPagerPage`: Int,
    val `$pagerWeekState`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments are matched by position, so keep this order aligned with bookmarksListPage.
        // Several fields share a type and would compile if swapped while passing the wrong value:
        // the Longs colorVerses and mark, the Booleans isLandscape and checkingFirstChapter, the
        // Ints currentPagerPage and pagerWeekState, and the two MutableState<Any?> fields.
        return bookmarksListPage(
            this.`$activity`,
            this.`$navController`,
            this.`$verseModel`,
            this.`$bibleModel`,
            this.`$bookmarkModel`,
            this.`$triggerScrollVerse`,
            this.`$coroutineScope`,
            this.`$colorVerses`,
            this.`$mark`,
            this.`$isLandscape`,
            this.`$checkingFirstChapter`,
            this.`$listBookMarkedVerses`,
            this.`$onSelectedItem`,
            this.`$currentPagerPage`,
            this.`$pagerWeekState`,
            composer,
            changed
        )
    }
}
