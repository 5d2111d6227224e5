/*
 * Holds fourteen values fixed at construction. On each invocation it passes them to Card in
 * constructor order, then adds the received Composer and int unchanged. Nothing is computed or
 * kept between calls, so a caller that needs different values must build a new instance.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel

/** Composable content that forwards its captured values to [Card]. */
class BookmarkCardContent(
    val `$currentPagerPage`: Int,
    val `$bookmark`: Bookmarks,
    val `$activity`: MainActivity,
    val `$verseModel`: verses_viewModel,
    val `$bibleModel`: BibleSecondViewModel,
    val `$removeVerseFromList`: Function0<Unit>,
    val `$deleteBookMark`: Function0<Unit>,
    val `$releaseMarkedVerse`: Function0<Unit>,
    val `$textStyle`: String,
    val `$currentVerseContent`: String,
    val `$colorVerses`: Long,
    val `$onSelectedItem`: Function1<@JvmSuppressWildcards androidx.compose.ui.graphics.Color, Unit>,
    val `$isCardExpanded`: Int,
    val `$index`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Arguments are matched by position, and same-typed fields would not be caught if
        // misplaced. The three Function0 callbacks, the two Strings and the Ints isCardExpanded
        // and index would all still compile if swapped, so this list must follow Card's parameter
        // order exactly.
        return Card(
            this.`$currentPagerPage`,
            this.`$bookmark`,
            this.`$activity`,
            this.`$verseModel`,
            this.`$bibleModel`,
            this.`$removeVerseFromList`,
            this.`$deleteBookMark`,
            this.`$releaseMarkedVerse`,
            this.`$textStyle`,
            this.`$currentVerseContent`,
            this.`$colorVerses`,
            this.`$onSelectedItem`,
            this.`$isCardExpanded`,
            this.`$index`,
            composer,
            changed
        )
    }
}
