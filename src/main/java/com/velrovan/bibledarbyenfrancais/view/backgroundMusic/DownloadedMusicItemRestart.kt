package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details

/**
 * Holds one download row, its sibling list and the display flags. The composable body receives
 * them on each invocation.
 */
class DownloadedMusicItemRestart(
    private val bmDownloadDetails: BM_download_details,
    private val firstFlag: Boolean,
    private val number: Int,
    private val firstAction: () -> Unit,
    private val secondFlag: Boolean,
    private val thirdFlag: Boolean,
    private val secondAction: () -> Unit,
    private val fourthFlag: Boolean,
    private val list: List<String>,
    private val floatValue: Float,
    private val changedFlags: Int,
    private val defaultFlags: Int
) {
    @Composable
    operator fun invoke() {
        // Argument order must match DownloadedMusicItem's parameter list. Several flags share
        // the Boolean type, so a swap would still compile.
        DownloadedMusicItem(bmDownloadDetails, firstFlag, number, firstAction, secondFlag, thirdFlag, secondAction, fourthFlag, list, Dp(floatValue))
    }
}
