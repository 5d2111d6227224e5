/*
 * Turns a call to onSpeechAction into a value of type () -> Any?. The constructor captures six
 * references, and each invoke passes them along in constructor order and returns that call's
 * result.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

// Passes the captured values on to onSpeechAction when invoked.
class SpeechAction(
    val viewmodel: texttospeechMainViewmodel,
    val firstState: MutableState<*>,
    val scope: CoroutineScope,
    val secondState: MutableState<*>,
    val list: List<*>,
    val activity: MainActivity
) : () -> Any? {

    override fun invoke(): Any? {
        return onSpeechAction(viewmodel, firstState, scope, secondState, list, activity)
    }
}
