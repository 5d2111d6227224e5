package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import androidx.compose.ui.text.AnnotatedString
import com.velrovan.bibledarbyenfrancais.view.home.text as homeText
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

// Passes the captured values on to onSpeechAction when invoked.
class SpeechAction(
    val viewmodel: texttospeechMainViewmodel,
    val firstState: MutableState<Boolean>,
    val scope: CoroutineScope,
    val secondState: MutableState<Int>,
    val list: List<verse>,
    val activity: MainActivity
) : () -> Any? {

    /**
     * Only the MutableState holders are captured, so value changes made after construction reach
     * onSpeechAction.
     */
    override fun invoke(): Any? {
        return onSpeechAction(viewmodel, firstState, scope, secondState, list, activity)
    }
}

// Previous verse.
private fun onSpeechAction(
    viewmodel: texttospeechMainViewmodel, status: MutableState<Boolean>, scope: CoroutineScope,
    index: MutableState<Int>, list: List<verse>, activity: MainActivity
) = stepVerse(viewmodel, status, scope, index, list, activity, -1)

/**
 * Moves one verse back (step -1) or forward (step 1). The buttons are locked for a second; while
 * playing, the new verse is read at once. The verse reached is stored as the current one.
 */
internal fun stepVerse(
    viewmodel: texttospeechMainViewmodel, status: MutableState<Boolean>, scope: CoroutineScope,
    index: MutableState<Int>, list: List<verse>, activity: MainActivity, step: Int
) {
    viewmodel.syncCompleted = false
    status.value = true
    nextclicked = true
    scope.launch(Dispatchers.IO) {
        delay(1000)
        status.value = false
    }
    viewmodel.textToSpeech?.stop()
    index.value += step
    val content = if (list.size > index.value && index.value != -1) list[index.value].content else ""
    homeText.value = AnnotatedString(content)
    if (pause.value) viewmodel.textToSpeech(context = activity, text = content)
    utils.sharedHelper.putInt(activity, utils.tts_currentverse, index.value)
}
