/*
 * Captures the arguments for onSpeechStateAction so the call can be passed around as a () -> Any?.
 * invoke forwards them in constructor order, starting with firstState rather than the viewmodel,
 * and returns the call's result.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

// Passes the captured values on to onSpeechStateAction when invoked.
class SpeechStateAction(
    val firstState: MutableState<*>,
    val scope: CoroutineScope,
    val viewmodel: texttospeechMainViewmodel,
    val list: List<*>,
    val secondState: MutableState<*>,
    val activity: MainActivity
) : () -> Any? {

    override fun invoke(): Any? {
        return onSpeechStateAction(firstState, scope, viewmodel, list, secondState, activity)
    }
}
