package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

// Passes the captured values on to onSpeechCallbackAction when invoked.
class SpeechCallbackAction(
    val viewmodel: texttospeechMainViewmodel,
    val firstState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val secondState: MutableState<Int>,
    val list: List<verse>,
    val activity: MainActivity,
    val function: () -> Any?
) : () -> Any? {

    /**
     * Argument order follows onSpeechCallbackAction, not this constructor; function is passed
     * along uncalled and the result returned unchanged.
     */
    override fun invoke(): Any? {
        return onSpeechCallbackAction(viewmodel, firstState, scope, secondState, list, activity, function)
    }
}

// Theme 8 steps back one verse; the other themes run the given chapter action.
private fun onSpeechCallbackAction(
    viewmodel: texttospeechMainViewmodel, status: MutableState<Boolean>, scope: CoroutineScope,
    index: MutableState<Int>, list: List<verse>, activity: MainActivity, function: () -> Any?
): Any? = if (utils.APPTHEME == 8) stepVerse(viewmodel, status, scope, index, list, activity, -1) else function()
