/*
 * Shows a bottom sheet over a shaded full-screen backdrop where the user picks audio Bible
 * playback or text-to-speech for the current chapter, or cancels. The chapter's verses come from
 * an activity-scoped verse view model, and shared-preference flags decide which options appear.
 * The audio option sets audiovisibale and pauses background music. The text-to-speech option
 * speaks the verse at tts_index and raises texttospeechpopup. After the sheet, the text-to-speech
 * player and the audio Bible views are composed whenever their preference flags allow, and they
 * receive the same shared state holders.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.navigation.timerViewModel
import com.velrovan.bibledarbyenfrancais.ui.theme.shadow
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackGroundMusic
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackgroundMusicState
import com.velrovan.bibledarbyenfrancais.view.home.AutoIntertialLoaderstate
import com.velrovan.bibledarbyenfrancais.view.home.texttospeechpopup
import com.velrovan.bibledarbyenfrancais.view.texttospeech.pause
import com.velrovan.bibledarbyenfrancais.view.texttospeech.texttospeech
import com.velrovan.bibledarbyenfrancais.view.texttospeech.texttospeechMainViewmodel
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.APPTHEME
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.APPTYPE
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.audiobibleisenable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.default_fontSize
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.texttospeechisenable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.texttospeechlanguagecode
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.theme
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * Every MutableState parameter belongs to the caller, so writes made here recompose whatever else
 * reads them. NextChapteronClick is called with true from the text-to-speech player and with false
 * from the audio Bible view, which lets the caller tell the two sources apart.
 */
@Composable
fun choose_audio_texttospeech(
    booknum: MutableState<Int>,
    chapernum: MutableState<Int>,
    mainActivity: MainActivity,
    tts_index: MutableState<Int>,
    text: MutableState<AnnotatedString>,
    audiovisibale: MutableState<Boolean>,
    texttospeechviewmodel: texttospeechMainViewmodel,
    previousChapteronClick: () -> Unit,
    NextChapteronClick: (Boolean) -> Unit,
    textToSpeechpopupState: (Boolean) -> Unit,
    mainViewmodelobj : mainviewmodel
) {
    // Using the activity as the ViewModelStoreOwner returns the same verse_viewModel instance that
    // other screens of this activity get; the lookup runs again on every recomposition.
    val viewModel: verse_viewModel = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
    // Reading booknum.value and chapernum.value here means this query reruns whenever either
    // changes, and the list it returns is what tts_index indexes into below.
    val list = viewModel.versebybook(booknum.value, chapernum.value)
    val context = LocalContext.current
    // Cancel button colour: black in dark mode, else the saved theme or the app type's default
    val statuebarColor = if (sharedHelper.getBoolean(mainActivity, dark)) android.graphics.Color.parseColor("#000000")
                            else if (sharedHelper.getString(mainActivity, theme).isNullOrEmpty()) if (APPTYPE == 1) {
                                // Example: not dark mode, no saved theme, APPTYPE 1 and APPTHEME 5
                                // gives #043153, while APPTHEME 3 gives #3e54af. A saved theme
                                // string goes to parseColor unchanged, and parseColor throws
                                // IllegalArgumentException on text it cannot parse.
                                if (APPTHEME == 5) android.graphics.Color.parseColor("#043153") else android.graphics.Color.parseColor("#3e54af")
                            } else android.graphics.Color.parseColor("#009000") else android.graphics.Color.parseColor(sharedHelper.getString(mainActivity, theme))
    // Tapping the shaded backdrop dismisses the chooser exactly like the cancel button further
    // down.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(shadow)
            .clickable(onClick = {
                textToSpeechpopupState(false)
                timerViewModel?.manualCheckConditionForAutoIntertial({
                    // manualCheckConditionForAutoIntertial picks which callback runs: the first
                    // opens the auto interstitial loader popup and the second closes it. When
                    // timerViewModel is null, the tap only closes the chooser.
                    timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
                },
                    {
                        timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
                    })
            })
    ) {
        // The translucent grey sheet is pinned to the bottom centre of the backdrop.
        Card(
            backgroundColor = Color(android.graphics.Color.parseColor("#73A2A1A1")),
            elevation = 0.dp,
            modifier = Modifier
                .align(Alignment.BottomCenter),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color(android.graphics.Color.parseColor("#73A2A1A1")))
            ) {
                Spacer(modifier = Modifier.padding(bottom = 25.dp))
                // The audio option is hidden only when the flag is exactly "0", so a missing or
                // empty value still shows it. The audio view at the end of this function, by
                // contrast, also requires the flag to be non-empty.
                if (sharedHelper.getString(context, audiobibleisenable) != "0") {
                    // The tap does not close the chooser. It flips audiovisibale, which
                    // audiobible_design below receives, and pauses background music so the two
                    // sounds do not overlap.
                    Card(
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = Color.White,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(onClick = {
                                audiovisibale.value = true
                                BackGroundMusic(BackgroundMusicState.Pause,mainActivity)
                            })
                            .height(50.dp)
                    ) {
                        Text(
                            modifier = Modifier.padding(top = 11.dp),
                            text = mainActivity.resources.getString(R.string.choose_audio_texttospeech_option1),
                            color = Color.Black,
                            fontSize = default_fontSize.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                Spacer(modifier = Modifier.padding(bottom = 5.dp))
                // The text-to-speech option needs tts_index to be below the verse count. With 20
                // verses, index 19 shows it and index 20 hides it. A negative index still passes
                // this check.
                if (list.isNotEmpty() && list.size > tts_index.value) {
                    if (!sharedHelper.getString(context, texttospeechisenable).isNullOrEmpty() && !sharedHelper.getString(
                            context,
                            texttospeechlanguagecode
                        ).isNullOrEmpty()
                        && sharedHelper.getString(context, texttospeechisenable) != "0"
                    ) {
                        // The tap sets the shared pause flag, starts speaking, raises
                        // texttospeechpopup and pauses background music. Like the audio option, it
                        // leaves closing the chooser to other code.
                        Card(
                            shape = RoundedCornerShape(10.dp),
                            backgroundColor = Color.White,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable(onClick = {
                                    pause.value = true
                                    if (list.isNotEmpty() && tts_index.value != -1) {
                                        // The enclosing size check already keeps tts_index below
                                        // list.size, so the content of that verse is what gets
                                        // spoken. The -1 check above skips speaking entirely for
                                        // that index, but the popup is still raised.
                                        texttospeechviewmodel.textToSpeech(
                                            mainActivity,
                                            if (list.size < tts_index.value) "" else list[tts_index.value].content
                                        )
                                    }
                                    texttospeechpopup.value = true
                                    BackGroundMusic(BackgroundMusicState.Pause,mainActivity)
                                })
                                .height(50.dp)
                        ) {
                            Text(
                                modifier = Modifier.padding(top = 11.dp),
                                text = mainActivity.resources.getString(R.string.choose_audio_texttospeech_option2),
                                color = Color.Black,
                                fontSize = default_fontSize.getNonScaledSp(),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(bottom = 25.dp))
                // The cancel button is painted with statuebarColor and runs the same dismissal and
                // interstitial check as a tap on the backdrop.
                Card(
                    backgroundColor = Color(statuebarColor),
                    shape = RoundedCornerShape(10.dp),
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(onClick = {
                            textToSpeechpopupState(false)
                            timerViewModel?.manualCheckConditionForAutoIntertial({
                                timerViewModel?.popupState(AutoIntertialLoaderstate.OPEN)
                            },
                                {
                                    timerViewModel?.popupState(AutoIntertialLoaderstate.CLOSE)
                                })
                        })
                        .height(46.dp)
                ) {
                    Text(
                        modifier = Modifier.padding(top = 11.dp),
                        text = mainActivity.resources.getString(R.string.choose_audio_texttospeech_cancel),
                        color = Color.White,
                        fontSize = default_fontSize.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                }
                Spacer(modifier = Modifier.padding(bottom = 10.dp))

            }

        }
    }
    // The player is composed whenever text-to-speech is enabled and a language code is stored,
    // whatever the user picked in the sheet. Its next-chapter callback is fixed to
    // NextChapteronClick(true).
    if (!sharedHelper.getString(mainActivity, texttospeechisenable)
            .isNullOrEmpty() && !sharedHelper.getString(mainActivity, texttospeechlanguagecode)
            .isNullOrEmpty() && sharedHelper.getString(mainActivity, texttospeechisenable) != "0"
    ) {
        texttospeech(booknum, chapernum,mainActivity, tts_index, text ,texttospeechviewmodel ,previousChapteronClick ) { NextChapteronClick(true) }
    }
    // This requires the flag to be non-empty as well as different from "0", which is stricter than
    // the check that shows the audio option.
    if (!sharedHelper.getString(mainActivity, audiobibleisenable)
            .isNullOrEmpty() && sharedHelper.getString(mainActivity, audiobibleisenable) != "0"
    ) {
        // audiobible_design receives audiovisibale, the holder the audio option sets to true. Its
        // next-chapter callback passes false.
        audiobible_design(
            mainActivity,
            booknum,
            chapernum,
            audiovisibale,
            { NextChapteronClick(false) },
            mainViewmodelobj
        )
    }
}
