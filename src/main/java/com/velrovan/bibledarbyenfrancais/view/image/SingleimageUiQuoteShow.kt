/*
 * Before showing the sheet, this copies the image_id of the entry at the current index into the
 * shared imageid variable. When the index is past the end of the list, it falls back to the first
 * entry.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.nativead_model
import java.util.ArrayList

//Select the current image, then show bottom sheet
class SingleimageUiQuoteShow(
    private val urlwithad: ArrayList<nativead_model>,
    private val sheetState: ModalBottomSheetState,
    private val indexForQuotes: State<Int>,
)
{
    suspend operator fun invoke() {
        // For example, with 3 entries and an index of 5, entry 0 is used. The list must not be
        // empty.
        val preLoadImageResourceId = urlwithad[
            if (urlwithad.size > indexForQuotes.value) indexForQuotes.value else 0
        ].image_id
        // imageid is set before the sheet is shown, so the sheet opens with the selected image
        // already chosen.
        imageid = preLoadImageResourceId
        sheetState.show()
    }
}
