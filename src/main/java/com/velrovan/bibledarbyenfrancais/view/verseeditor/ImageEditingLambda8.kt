/*
 * Stores a modifier, the main activity, an image editing view model and several state holders, so
 * that imageEditLambda8 can be run later through the Function2 interface.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.EditImageViewModel

class ImageEditingLambda8(
    val modifier: Modifier,
    val activity: MainActivity,
    val model: EditImageViewModel,
    val first: MutableState<Boolean>,
    val second: MutableState<Float>,
    val third: MutableState<Int>,
    val fourth: MutableState<Int>,
    val fifth: MutableState<Boolean>,
    val enabled: Boolean,
    val index: Int,
    val index1: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, p2: Int) {
        // The holders first through fifth are matched by position only. Because third and fourth
        // share the type MutableState<Int>, swapping them would compile silently.
        imageEditLambda8(modifier, activity, model, first, second, third, fourth, fifth, enabled, index, index1, p1, p2)
    }
}
