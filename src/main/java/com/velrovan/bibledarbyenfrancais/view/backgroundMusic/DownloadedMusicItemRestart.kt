/*
 * Stores every argument of a DownloadedMusicItem call so that the composable can be invoked again
 * later with the same values.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details

class DownloadedMusicItemRestart(
    private val bmDownloadDetails: BM_download_details,
    private val isDark: Boolean,
    private val size45to60: Int,
    private val onPlayClick: () -> Unit,
    private val currenturl: Boolean,
    private val currentclickedurl: Boolean,
    private val musicCheckOnclick: () -> Unit,
    private val openCheckbox: Boolean,
    private val list: List<String>,
    private val width: Float,
    private val changedFlags: Int,
    private val defaultFlags: Int
) {
    /**
     * Width is kept as a plain Float and wrapped in Dp only here, so 340f becomes 340.dp with no
     * further adjustment; the two flag integers are stored but not passed on.
     */
    @Composable
    operator fun invoke() {
        // Argument order must match DownloadedMusicItem's parameter list. Several flags share
        // the Boolean type, so a swap would still compile.
        DownloadedMusicItem(bmDownloadDetails, isDark, size45to60, onPlayClick, currenturl, currentclickedurl, musicCheckOnclick, openCheckbox, list, Dp(width))
    }
}
