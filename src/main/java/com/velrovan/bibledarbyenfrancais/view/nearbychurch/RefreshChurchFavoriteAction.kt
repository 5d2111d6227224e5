/*
 * Click action for a saved church favourite: bumps refresh to the current time, looks the
 * favourite up by id, then raises the common popup.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.view.utils

import java.util.Calendar

class RefreshChurchFavoriteAction(
    private val refresh: MutableState<Long>,
    private val item: churchFav,
    private val onCommonPopupValueAsign: (String) -> Unit

) : Function0<Unit> {
    override operator fun invoke() {
        refresh.value = (Calendar.getInstance().timeInMillis)
        // If the view model is null or finds no entry, libraryImageId keeps its old value, but the
        // popup still opens.
        utils.chrchFav_viewmodel?.getSingleChruchFav(item.id)?.let { singleChruchFav ->
            com.velrovan.bibledarbyenfrancais.view.libraryImageId =
                (singleChruchFav.id)
        }
        onCommonPopupValueAsign(utils.highLighAlert)
    }
}
