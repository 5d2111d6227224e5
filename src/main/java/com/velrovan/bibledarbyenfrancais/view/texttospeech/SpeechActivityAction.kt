/*
 * Makes a call to onSpeechActivityAction storable as a () -> Any?. The six constructor values are
 * kept, and every invoke passes them on in constructor order, activity before list, and returns
 * that call's result.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

// Passes the captured values on to onSpeechActivityAction when invoked.
class SpeechActivityAction(
    val viewmodel: texttospeechMainViewmodel,
    val firstState: MutableState<*>,
    val scope: CoroutineScope,
    val secondState: MutableState<*>,
    val activity: MainActivity,
    val list: List<*>
) : () -> Any? {

    override fun invoke(): Any? {
        return onSpeechActivityAction(viewmodel, firstState, scope, secondState, activity, list)
    }
}
