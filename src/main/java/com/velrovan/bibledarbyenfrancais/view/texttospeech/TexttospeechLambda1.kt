package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.tts_index
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Holds its arguments as a no-argument callback; every call forwards the same captured objects to
 * texttospeechAction1.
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

// A verse of the chapter being read aloud.
typealias ModelTextToSpeech = verse

// Play / pause of the verse at tts_index; firstState is the playing flag, secondState locks the
// buttons for a second.
private fun texttospeechAction1(
    viewmodel: texttospeechMainViewmodel,
    activity: MainActivity,
    items: List<ModelTextToSpeech>,
    firstState: MutableState<Boolean>,
    secondState: MutableState<Boolean>,
) {
    secondState.value = true
    CoroutineScope(Dispatchers.IO).launch {
        delay(1000)
        secondState.value = false
    }
    val engine = viewmodel.textToSpeech ?: return
    if (firstState.value) {
        if (engine.isSpeaking) engine.stop()
        firstState.value = false
    } else {
        if (!engine.isSpeaking && items.size > tts_index.value && tts_index.value != -1) {
            viewmodel.textToSpeech(context = activity, text = items[tts_index.value].content)
        }
        firstState.value = true
    }
}
