/*
 * Writes false to a shared Boolean state, recomposing any composables reading it.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState

fun resetLoadclicker(loadclicker: MutableState<Boolean>){
    loadclicker.value = false

}
