/*
 * Captures eleven values and forwards them to CardForVerses, adding the Composer and int received
 * on each invocation as the last two arguments.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.MainActivity

/** Composable content that forwards its captured values to [CardForVerses]. */
class VerseCardContent(
    val `$checkingFirstChapter`: Boolean,
    val `$displayText`: String,
    val `$allVerses`: String,
    val `$bookName`: String,
    val `$colorVerses`: Long,
    val `$removeVerseFromList`: Function0<Unit>,
    val `$deleteBookMark`: Function0<Unit>,
    val `$releaseMarkedVerse`: Function1<@JvmSuppressWildcards androidx.compose.ui.graphics.Color, Unit>,
    val `$activity`: MainActivity,
    val `$currentPagerPage`: Int,
    val `$pagerWeekState`: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // releaseMarkedVerse here takes a Color, unlike the no-argument callback of the same name
        // in BookmarkCardContent, so the two cannot be exchanged. The three adjacent Strings
        // displayText, allVerses and bookName, and the two Function0 callbacks, must stay in
        // CardForVerses' parameter order, because a swap among them would still compile.
        return CardForVerses(
            this.`$checkingFirstChapter`,
            this.`$displayText`,
            this.`$allVerses`,
            this.`$bookName`,
            this.`$colorVerses`,
            this.`$removeVerseFromList`,
            this.`$deleteBookMark`,
            this.`$releaseMarkedVerse`,
            this.`$activity`,
            this.`$currentPagerPage`,
            this.`$pagerWeekState`,
            composer,
            changed
        )
    }
}
