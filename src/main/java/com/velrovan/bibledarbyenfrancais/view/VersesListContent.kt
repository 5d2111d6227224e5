/*
 * Captures thirteen values, including achapterVerses as a List reference, and when applied to a
 * LazyListScope hands them with that scope to versesListItems. The List is not copied here, so
 * versesListItems reads whatever the underlying list holds at the time of each invocation.
 * triggerScrollVerse and scrollVerse are MutableState objects shared by reference in the same way.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verses_viewModel
import kotlinx.coroutines.CoroutineScope

/** Lazy list content that forwards its captured values to [versesListItems]. */
class VersesListContent(
    val `$achapterVerses`: List<@JvmSuppressWildcards Any?>,
    val `$activity`: MainActivity,
    val `$isLandscape`: Boolean,
    val `$initialStartIndex`: Long,
    val `$onSelectedItem`: Function1<@JvmSuppressWildcards androidx.compose.ui.graphics.Color, Unit>,
    val `$triggerScrollVerse`: MutableState<@JvmSuppressWildcards Any?>,
    val `$fontFamily`: FontFamily,
    val `$verseModel`: verses_viewModel,
    val `$scrollVerse`: MutableState<@JvmSuppressWildcards Any?>,
    val `$coroutineScope`: CoroutineScope,
    val `$controller`: NavHostController,
    val `$highlightedVerseIndex`: Long,
    val `$bibleModel`: BibleSecondViewModel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // initialStartIndex and highlightedVerseIndex are both Long, and triggerScrollVerse and
        // scrollVerse are both MutableState<Any?>. This positional list must therefore match
        // versesListItems exactly, since a swap within either pair would still compile.
        return versesListItems(
            this.`$achapterVerses`,
            this.`$activity`,
            this.`$isLandscape`,
            this.`$initialStartIndex`,
            this.`$onSelectedItem`,
            this.`$triggerScrollVerse`,
            this.`$fontFamily`,
            this.`$verseModel`,
            this.`$scrollVerse`,
            this.`$coroutineScope`,
            this.`$controller`,
            this.`$highlightedVerseIndex`,
            this.`$bibleModel`,
            listScope
        )
    }
}
