/*
 * Picks the item at the shared wallpaper index, storing its image_id in the package-level imageid
 * before suspending while the modal bottom sheet opens.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.nativead_model
import com.velrovan.bibledarbyenfrancais.view.image.imageid

class ShowWallpaperSheet(
	private val urlwithad: ArrayList<nativead_model>,
	private val sheetState: ModalBottomSheetState,
	private val getindexForWallpaper: State<Int>,
) {
	@OptIn(ExperimentalMaterialApi::class)
	suspend operator fun invoke() {
		// Falls back to the first item when the stored index is out of range
		var value = if (urlwithad.size > getindexForWallpaper.value) getindexForWallpaper.value else 0
		// With three items, index 2 picks item 2, while index 3 or higher picks item 0.
		imageid = urlwithad[value].image_id
		sheetState.show()
	}


}
