package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

// Passes the captured values on to onSpeechActivityAction when invoked.
class SpeechActivityAction(
    val viewmodel: texttospeechMainViewmodel,
    val firstState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val secondState: MutableState<Int>,
    val activity: MainActivity,
    val list: List<verse>
) : () -> Any? {

    /**
     * activity precedes list here, unlike SpeechAction; keep this matching
     * onSpeechActivityAction's parameters.
     */
    override fun invoke(): Any? {
        return onSpeechActivityAction(viewmodel, firstState, scope, secondState, activity, list)
    }
}

// Next verse.
private fun onSpeechActivityAction(
    viewmodel: texttospeechMainViewmodel, status: MutableState<Boolean>, scope: CoroutineScope,
    index: MutableState<Int>, activity: MainActivity, list: List<verse>
) = stepVerse(viewmodel, status, scope, index, list, activity, 1)
