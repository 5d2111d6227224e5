/*
 * Suspends while the given modal bottom sheet animates closed, so it must be called from a
 * coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.compose.material.ModalBottomSheetState

class WallpaperIui3HideSheet(
	private val sheetState: ModalBottomSheetState,
) {

	suspend operator fun invoke() {
		sheetState.hide()
	}

}
