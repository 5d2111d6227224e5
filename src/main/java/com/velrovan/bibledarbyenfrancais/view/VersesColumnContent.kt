/*
 * Captures thirteen values and, when applied to a LazyListScope, passes them with that scope to
 * versesColumnItems. isBookMarked is a plain Boolean fixed at construction, whereas
 * isBookMarkVisible and listBookMarkedVerses are MutableState objects shared by reference. Of
 * these three, only the two states can reflect changes made after the instance is built.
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

/** Lazy list content that forwards its captured values to [versesColumnItems]. */
class VersesColumnContent(
    val `$mark`: Long,
    val `$activity`: MainActivity,
    val `$listBookMarkedVerses`: MutableState<@JvmSuppressWildcards Any?>,
    val `$coroutineScope`: CoroutineScope,
    val `$navController`: NavHostController,
    val `$releaseMarkedVerse`: Function1<@JvmSuppressWildcards androidx.compose.ui.graphics.Color, Unit>,
    val `$isBookMarked`: Boolean,
    val `$checkingFirstChapter`: Boolean,
    val `$isBookMarkVisible`: MutableState<@JvmSuppressWildcards Any?>,
    val `$verseModel`: verses_viewModel,
    val `$colorVerses`: Long,
    val `$fontFamily`: FontFamily,
    val `$bibleModel`: BibleSecondViewModel,
) : Function1<LazyListScope, Unit> {
    override fun invoke(listScope: LazyListScope) {
        // Order is positional: isBookMarked and checkingFirstChapter are adjacent Booleans, and
        // mark and colorVerses are both Longs, so swapping any of them compiles but passes the
        // wrong value. The receiver scope goes after the thirteen captured values.
        return versesColumnItems(
            this.`$mark`,
            this.`$activity`,
            this.`$listBookMarkedVerses`,
            this.`$coroutineScope`,
            this.`$navController`,
            this.`$releaseMarkedVerse`,
            this.`$isBookMarked`,
            this.`$checkingFirstChapter`,
            this.`$isBookMarkVisible`,
            this.`$verseModel`,
            this.`$colorVerses`,
            this.`$fontFamily`,
            this.`$bibleModel`,
            listScope
        )
    }
}
