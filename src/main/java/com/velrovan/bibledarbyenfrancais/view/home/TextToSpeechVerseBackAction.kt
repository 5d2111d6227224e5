package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.texttospeech.texttospeechMainViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Takes the same captures as TextToSpeechChapterBackAction except markModel, and accepts a Boolean.
 */
internal class TextToSpeechVerseBackAction(
    private val ttsViewmodel: texttospeechMainViewmodel,
    private val intState: MutableIntState,
    private val activity: MainActivity,
    private val model: verse_viewModel,
    private val scope: CoroutineScope,
    private val state: LazyListState,
    ) : Function1<Boolean, Unit> {

    /**
     * The Boolean is passed on as the speak argument of textToSpeechVerseBack.
     */
    override fun invoke(bool:Boolean) {
        textToSpeechVerseBack(bool, ttsViewmodel, intState, activity, model, scope, state)
    }
}
