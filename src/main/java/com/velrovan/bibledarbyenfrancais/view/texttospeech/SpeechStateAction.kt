package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Passes the captured values on to onSpeechStateAction when invoked.
class SpeechStateAction(
    val firstState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val viewmodel: texttospeechMainViewmodel,
    val list: List<verse>,
    val secondState: MutableState<Int>,
    val activity: MainActivity
) : () -> Any? {

    /**
     * firstState leads here, unlike the other wrappers; order must match onSpeechStateAction's
     * parameter list.
     */
    override fun invoke(): Any? {
        return onSpeechStateAction(firstState, scope, viewmodel, list, secondState, activity)
    }
}

// Play / pause: the buttons are locked for a second; playing stops the voice, otherwise the
// current verse is read.
private fun onSpeechStateAction(
    status: MutableState<Boolean>, scope: CoroutineScope, viewmodel: texttospeechMainViewmodel,
    list: List<verse>, index: MutableState<Int>, activity: MainActivity
) = togglePlay(viewmodel, activity, list, index, status, scope)

internal fun togglePlay(
    viewmodel: texttospeechMainViewmodel, activity: MainActivity, list: List<verse>,
    index: MutableState<Int>, status: MutableState<Boolean>, scope: CoroutineScope
) {
    status.value = true
    scope.launch(Dispatchers.IO) {
        delay(1000)
        status.value = false
    }
    val engine = viewmodel.textToSpeech ?: return
    if (pause.value) {
        if (engine.isSpeaking) engine.stop()
        pause.value = false
    } else {
        if (!engine.isSpeaking && list.size > index.value && index.value != -1) {
            viewmodel.textToSpeech(context = activity, text = list[index.value].content)
        }
        pause.value = true
    }
}
