/*
 * Packs texttospeechAction1 and its five arguments into a no-argument function object, so a
 * callback can run the action later with the values given at construction.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity

/**
 * Keeps references to the two MutableState objects, so invoke reads and writes their current
 * values, not values copied when built.
 */
class TexttospeechLambda1(
    private val viewmodel: texttospeechMainViewmodel,
    private val activity: MainActivity,
    private val items: List<ModelTextToSpeech>,
    private val firstState: MutableState<Boolean>,
    private val secondState: MutableState<Boolean>,
) :
    Function0<Unit> {
    override fun invoke() =
        texttospeechAction1(
            viewmodel,
            activity,
            items,
            firstState,
            secondState,
        )
}
