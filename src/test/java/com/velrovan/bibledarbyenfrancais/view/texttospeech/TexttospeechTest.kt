/*
 * Checks the reader's text-to-speech path. The Bible is installed, the audio menu's text-to-speech
 * option is picked, and then the test fires the engine's init callback itself through
 * Robolectric's ShadowTextToSpeech. It then reads back what the shadow recorded: the last spoken
 * text and the language that was set.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import android.speech.tts.TextToSpeech
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.AppRouteTest
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class TexttospeechTest : AppRouteTest() {
    // Job 8: the reader's audio button, then "text to speech": once the device engine is ready it reads the verse aloud in French.
    @Test
    fun verseIsReadAloudInFrench() {
        installBible()
        // The first node described "Menu" is taken as the reader's audio button.
        rule.onAllNodesWithContentDescription("Menu")[0].performClick()
        settleUntil(2_000) { shownPart(rule.activity.getString(R.string.choose_audio_texttospeech_option2)) }
        rule.onNodeWithText(rule.activity.getString(R.string.choose_audio_texttospeech_option2)).performClick()

        // Looking the view model up from the activity's ViewModelProvider gives the
        // activity-scoped instance, so the engine reached here is only the one in use if the
        // screen uses that same instance.
        val engine = Shadow.extract<ShadowTextToSpeech>(ViewModelProvider(rule.activity)[texttospeechMainViewmodel::class.java].textToSpeech)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        // The expected text is the first verse of Genèse, the verse the reader shows right after
        // the Bible is installed.
        assertEquals("Au commencement Dieu créa les cieux et la terre.", engine.lastSpokenText)
        assertEquals(Locale.FRENCH, engine.currentLanguage)
    }
}
