package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details

/**
 * Holds one download row, its sibling list and the display flags. The composable body receives
 * them on each invocation.
 */
class BackgroundMusicLambda30(
    private val bmDownloadDetails: BM_download_details,
    private val firstFlag: Boolean,
    private val number: Int,
    private val firstAction: () -> Unit,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val secondAction: () -> Unit,
    private val fourthFlag: Boolean,
    private val list: List<BM_download_details>,
    private val floatValue: Float,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Argument order must match backgroundMusicLambda30's parameter list. Several flags share
        // the Boolean type, so a swap would still compile.
        backgroundMusicLambda30(bmDownloadDetails, firstFlag, number, firstAction, secondFlag, thirdFlag, secondAction, fourthFlag, list, floatValue, changedFlags, defaultFlags, p1, p2)
    }
}
