/*
 * Supplies a new false state as the initial value of each row's saveable loading flag.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

object IsLoadingInitializer : () -> MutableState<Boolean> {
    override fun invoke(): MutableState<Boolean> {
        return mutableStateOf(false)
    }
}
