/*
 * Wraps textToSpeechChapterBack as a no-argument Function0<Unit>. It captures the text-to-speech
 * view model, a MutableIntState, the activity, the verse and mark view models, a coroutine scope
 * and a list state, and passes them on each invoke.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.texttospeech.texttospeechMainViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

internal class TextToSpeechChapterBackAction(
    private val ttsViewmodel: texttospeechMainViewmodel,
    private val intState: MutableIntState,
    private val activity: MainActivity,
    private val model: verse_viewModel,
    private val scope: CoroutineScope,
    private val markModel: mark_viewModel,
    private val state: LazyListState,
) : Function0<Unit> {

    override fun invoke() {
        // Arguments are positional, so their order must match textToSpeechChapterBack's parameter
        // list exactly.
        textToSpeechChapterBack(ttsViewmodel, intState, activity, model, scope, markModel, state)
    }
}
