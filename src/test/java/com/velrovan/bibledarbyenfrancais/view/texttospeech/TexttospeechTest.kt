package com.velrovan.bibledarbyenfrancais.view.texttospeech

import android.speech.tts.TextToSpeech
import com.velrovan.bibledarbyenfrancais.MainActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowTextToSpeech

@RunWith(RobolectricTestRunner::class)
class TexttospeechTest {

    // Job 8: once the device engine is ready it reads the verse aloud, in French when no language is set.
    @Test
    fun verseIsReadAloudInFrench() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).get()
        val vm = texttospeechMainViewmodel()
        vm.textToSpeech(activity, "Au commencement Dieu créa les cieux et la terre.")
        val engine = Shadow.extract<ShadowTextToSpeech>(vm.textToSpeech)
        engine.onInitListener.onInit(TextToSpeech.SUCCESS)
        assertEquals("Au commencement Dieu créa les cieux et la terre.", engine.lastSpokenText)
        assertEquals(Locale.FRENCH, engine.currentLanguage)
    }
}
