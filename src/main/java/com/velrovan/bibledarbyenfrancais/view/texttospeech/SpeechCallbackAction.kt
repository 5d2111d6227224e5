/*
 * Stores a call to onSpeechCallbackAction as a () -> Any?. The constructor keeps six values plus
 * another function, and each invoke forwards all seven, with the function last, and returns
 * whatever onSpeechCallbackAction returns.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

// Passes the captured values on to onSpeechCallbackAction when invoked.
class SpeechCallbackAction(
    val viewmodel: texttospeechMainViewmodel,
    val firstState: MutableState<*>,
    val scope: CoroutineScope,
    val secondState: MutableState<*>,
    val list: List<*>,
    val activity: MainActivity,
    val function: () -> Any?
) : () -> Any? {

    override fun invoke(): Any? {
        return onSpeechCallbackAction(viewmodel, firstState, scope, secondState, list, activity, function)
    }
}
