/*
 * Draws a text-to-speech sheet over the reading screen while texttospeechpopup is true, and drives
 * the speech engine held by a texttospeechMainViewmodel from its buttons. texttospeech loads the
 * chapter's verses, writes pitch and speed to preferences, stops speech on lifecycle pauses and
 * lays out the sheet. playpauseicons holds the verse, chapter and play/pause controls, and
 * textvalue shows the verse text. They coordinate through file-level state: pause (true while
 * playback is active), nextclicked and start_for_text_sentences (which text textvalue shows), plus
 * the home screen's text, chapernum and tts_index. Verse buttons move index, rewrite homeText,
 * stop the engine, may speak the new verse, and save index under utils.tts_currentverse.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.rounded.KeyboardArrowDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.shadow
import com.velrovan.bibledarbyenfrancais.view.AutoResizeText
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackgroundMusicState
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.BackGroundMusic
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.home.chapernum as homeChapernum
import com.velrovan.bibledarbyenfrancais.view.home.text as homeText
import com.velrovan.bibledarbyenfrancais.view.home.texttospeechpopup
import com.velrovan.bibledarbyenfrancais.view.home.tts_index
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.search.ComposableLifecycle
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


/**
 * Sets the given flag back to false 500 ms after the call. The caller's coroutine stays suspended
 * for the whole wait, so it should be launched rather than awaited from code that must keep
 * running. The write is moved to Dispatchers.Main, so the function may be started from any
 * dispatcher.
 */
suspend fun delayedStatusReset(pastAndPreviousStatus : MutableState<Boolean>){
    // Wait 500 milliseconds
    delay(500)

    // After the delay, reset the status to false
    withContext(Dispatchers.Main) { // Ensure UI updates happen on the main thread
        pastAndPreviousStatus.value = false
    }
}

/**
 * Gives the same result as delayedStatusReset, but without the wait or the dispatcher switch: the
 * write happens at once on whatever thread the calling coroutine runs on. The body has no
 * suspension point, so the suspend modifier only limits where it can be called from.
 */
suspend fun statusReset(pastAndPreviousStatus : MutableState<Boolean>){
    // Reset the status to false
    pastAndPreviousStatus.value = false
}



/**
 * This is a plain Kotlin var, not Compose state, so changing it does not trigger recomposition;
 * textvalue only sees the new value on its next recomposition for another reason. The verse
 * buttons in playpauseicons set it true. textvalue sets it back to false only while
 * start_for_text_sentences is 0, and while it is true textvalue shows the plain verse instead of
 * homeText.
 */
var nextclicked = false
/**
 * Gate for clearing nextclicked: textvalue resets nextclicked only when this is 0. In this file
 * only the next-verse handlers write it, and they set it to -1. After that, nextclicked stays true
 * until something stores 0 here again.
 */
var start_for_text_sentences = 0
/**
 * Playback flag shared by every composable here. It is not remembered, so it keeps its value when
 * the sheet is closed and reopened. True means speech is active: the play/pause box shows the
 * pause drawable, and the verse and speed controls speak the new verse instead of only moving the
 * index.
 */
var pause = mutableStateOf(false)

/**
 * Speech pitch and speed as strings, both starting at "1". texttospeech writes them into
 * utils.sharedHelper under utils.pitch and utils.speed on every recomposition of the open sheet.
 * range also labels the speed button, so "1" is shown as "1x".
 */
var pitch = mutableStateOf("1")
var range = mutableStateOf("1")

/**
 * Entry composable for the sheet. The hidden branch also does work, because it stops the engine
 * once texttospeechpopup turns false. index is the position of the spoken verse in the chapter
 * list and may be -1, which every lookup below treats as no verse. The two chapter callbacks are
 * handed unchanged to the arrow buttons.
 */
@Composable
fun texttospeech(
    booknum: MutableState<Int>,
    chapernum: MutableState<Int>,
    mainActivity: MainActivity,
    index: MutableState<Int>,
    text: MutableState<AnnotatedString>,
    texttospeechviewmodel: texttospeechMainViewmodel,
    previousChapteronClick: () -> Unit,
    NextChapteronClick: () -> Unit,

    ) {

    // Scope tied to this composable; playpauseicons launches its one-second flag resets in it, so
    // pending resets are cancelled when texttospeech leaves composition.
    val scope = rememberCoroutineScope()
    // Read again on each recomposition. The engine may be null, and every use below checks for
    // null first, so without an engine the buttons change state but speak nothing.
    val textToSpeech = texttospeechviewmodel.textToSpeech
    var isPauseTTS by remember {
        mutableStateOf(false)
    }

    // Runs on each recomposition while the sheet is hidden: speech still playing is stopped and
    // pause is cleared, so the sheet reopens in the stopped state. pause is cleared only when the
    // engine reports speaking, so a true pause with an idle engine stays true.
    if (!texttospeechpopup.value) {
        isPauseTTS = false
        if (textToSpeech?.isSpeaking == true) {
            textToSpeech.stop()
            pause.value = false
        }
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    // Stop speaking when the screen is paused, stopped or destroyed
    DisposableEffect(Unit) {
        // The key is Unit, so this observer is created once and keeps the textToSpeech reference
        // read on the first composition; another engine instance stored on the viewmodel later is
        // not stopped by it. It is removed in onDispose, so it never outlives this composable.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE, Lifecycle.Event.ON_DESTROY, Lifecycle.Event.ON_STOP -> {
                    isPauseTTS = false

                    if (textToSpeech?.isSpeaking == true) {
                        textToSpeech.stop()
                        pause.value = false

                    }
                }

                else -> {}
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)

        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Everything below is composed only while the popup flag is true. The lifecycle hook at the
    // end also sits inside this branch, so it is registered only while the sheet is open.
    if (texttospeechpopup.value) {

        // Full-screen layer painted with the theme's shadow colour; the sheet itself is aligned to
        // its bottom edge.
        Box(
            Modifier
                .fillMaxSize()
                .background(shadow)
                .noRippleClickable(onClick = {}) // swallows clicks so they don't reach the screen behind
        ) {

            // Busy flag shared with playpauseicons. A verse or play/pause tap sets it, which
            // disables those controls, and a coroutine clears it one second later, so rapid
            // repeated taps are ignored. Because it is remembered inside this branch, it is
            // forgotten whenever the sheet closes.
            val pastandprevious = remember {
                mutableStateOf(false)
            }
            val context = mainActivity
            // An empty stored pitch is treated as unset: "1" is stored and copied into the global,
            // so the first run starts at normal pitch.
            if (utils.sharedHelper.getString(context, utils.pitch) == "") {
                utils.sharedHelper.putString(context, utils.pitch, "1")
                pitch.value = utils.sharedHelper.getString(context, utils.pitch)!!
            }
            // Same defaulting for speed, which also feeds the range label on the speed button.
            if (utils.sharedHelper.getString(context, utils.speed) == "") {
                utils.sharedHelper.putString(context, utils.speed, "1")
                range.value = utils.sharedHelper.getString(context, utils.speed)!!
            }
            // After the defaulting, the in-memory globals are written back and read again on every
            // recomposition, so pitch and range, not the stored strings, decide what is kept. The
            // !! relies on getString returning the string that was just stored.
            utils.sharedHelper.putString(context, utils.pitch, pitch.value)
            pitch.value = utils.sharedHelper.getString(context, utils.pitch)!!

            utils.sharedHelper.putString(context, utils.speed, range.value)
            range.value = utils.sharedHelper.getString(context, utils.speed)!!

            // Both viewmodels come from the activity's ViewModelProvider, so they are the same
            // instances any other caller scoped to MainActivity gets for these classes.
            val verseviewmodel =
                ViewModelProvider(mainActivity)[verse_viewModel::class.java]
            val bibleViewModel =
                ViewModelProvider(mainActivity)[BibleViewModel::class.java]
            val interactionSource = remember {
                MutableInteractionSource()
            }
            val isDragginnSlider: Boolean by interactionSource.collectIsDraggedAsState()
            val isDragging = remember {
                mutableStateOf(false)
            }
            // Verses of the chapter chosen by booknum and chapernum, fetched again on every
            // recomposition. index addresses this list, so only 0 to list.size - 1 name a verse;
            // any other index reads as empty text.
            val list: List<verse> = verseviewmodel.versebybook(booknum.value, chapernum.value)
            // Number of chapters in the book; together with homeChapernum it decides whether the
            // next-chapter controls are enabled. With 50 chapters they stay enabled up to
            // homeChapernum 48.
            val chaptercount: Int = bibleViewModel.getChapterCount(booknum.value)

            // Whether the speed menu card is shown. The speed button toggles it and tapping the
            // option inside the menu closes it.
            var visible by remember {
                mutableStateOf(false)
            }

            var bottombarBluetooth = false
            if (pause.value && isDragginnSlider) {
                pause.value = false
                if (textToSpeech?.isSpeaking == true)
                    textToSpeech.stop()
                bottombarBluetooth = true

            }
            if (pause.value && isDragging.value) {
                pause.value = false
                if (textToSpeech?.isSpeaking == true)
                    textToSpeech.stop()
                bottombarBluetooth = true

            }
            if (bottombarBluetooth && textToSpeech != null) {
                texttospeechviewmodel.textToSpeech(
                    context = mainActivity,
                    text =
                    if (list.size > index.value && index.value != -1) list[index.value].content else ""
                )
                pause.value = true
                var prints = pause.value
            }



            Card(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .align(Alignment.BottomCenter), shape = RoundedCornerShape(
                topStart = 10.dp, topEnd = 10.dp, bottomStart = 0.dp, bottomEnd = 0.dp
            ), backgroundColor = Color.White, elevation = 0.dp) {
                Box(
                    Modifier.wrapContentSize()
                ) {

                    Column(
                        modifier = Modifier.padding(
                            start = 10.dp, end = 10.dp
                        ),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,

                        ) {
                        Spacer(Modifier.padding(7.dp))

                        // Theme 8 gets a title row plus a separate chapter and verse row. Other
                        // themes put the verse counter, title and close button in one row and
                        // leave chapter navigation to the outer icons in playpauseicons.
                        if (utils.APPTHEME == 8) {
                            Row(
                                Modifier
                                    .fillMaxWidth(),
                                horizontalArrangement = Arrangement.Center,
                                verticalAlignment = Alignment.CenterVertically
                            ) {

                                Spacer(Modifier.size(30.dp))
                                Box(
                                    modifier = Modifier.weight(1f),
                                    contentAlignment = Alignment.Center,
                                ) {

                                    val text = bibleViewModel.getBookname(booknum.value)
                                    AutoResizeText(
                                        text = text.toString(),
                                        fontSizeRange = FontSizeRange(5.nonScaledSp, 15.nonScaledSp),
                                        modifier = Modifier.align(Alignment.Center),
                                        color = Color.Black,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        fontWeight = FontWeight.ExtraBold,
                                        textAlign = TextAlign.Center,
                                    )
                                }
                                // Closing hides the sheet, so the next recomposition stops any
                                // speech. It also clears syncCompleted, which the play/pause box
                                // reads to show its spinner, and asks BackGroundMusic to play
                                // again.
                                IconButton(
                                    onClick = {
                                        texttospeechpopup.value = false
                                        texttospeechviewmodel.syncCompleted = false
                                        BackGroundMusic(
                                            BackgroundMusicState.Play,
                                            mainActivity
                                        )
                                    },
                                ) {
                                    Icon(
                                        Icons.Default.Close,
                                        null,
                                        tint = Color.Black,
                                        modifier = Modifier.size(30.dp)
                                    )
                                }

                            }

                            Box(modifier = Modifier.fillMaxWidth()) {

                                Row(
                                    modifier = Modifier
                                        .align(Alignment.CenterStart),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The chapter arrows test homeChapernum, the home screen's
                                    // chapter, while the label uses the chapernum parameter; the
                                    // two must name the same chapter for the arrows and label to
                                    // agree. Chapter 0 disables this arrow and greys its icon.
                                    IconButton(
                                        onClick = previousChapteronClick,
                                        enabled = homeChapernum.value != 0
                                    ) {

                                        Icon(
                                            Icons.Default.KeyboardArrowLeft,
                                            null,
                                            tint = if (homeChapernum.value == 0) Color.Gray else Color.Black,
                                        )

                                    }
                                    // The label is 1-based and padded to two digits: chapernum 0
                                    // shows " Chapter 01" and chapernum 9 shows " Chapter 10".
                                    // Tablets get a wider 150 dp slot and the default font size.
                                    Text(
                                        text = " Chapter " + if (chapernum.value + 1 > 9) (chapernum.value + 1).toString() else "0" + (chapernum.value + 1),
                                        modifier = Modifier
                                            .width(if (utils.isTabDevice(context)) 150.dp else 100.dp),
                                        color = Color.LightGray,
                                        fontSize = if (utils.isTabDevice(context)) utils.default_fontSize.nonScaledSp else 12.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        textAlign = TextAlign.Center,
                                    )


                                    // Enabled while another chapter follows. With chaptercount 3,
                                    // homeChapernum 0 and 1 allow it and 2 does not.
                                    IconButton(
                                        onClick = NextChapteronClick,
                                        enabled = chaptercount - 1 > homeChapernum.value
                                    ) {

                                        Icon(
                                            Icons.Default.KeyboardArrowRight,
                                            null,
                                        )
                                    }

                                }

                                // Verse counter pinned to the end of the row while the chapter
                                // controls stay at the start.
                                Row(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .align(Alignment.CenterEnd),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "verse ",
                                        modifier = Modifier
                                            .width(60.dp),
                                        color = Color.LightGray,
                                        fontSize = utils.default_fontSize.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                    )
                                    // 1-based position over the chapter's verse count: index 4 in
                                    // a 20-verse chapter shows 5/20, and index -1 shows 0/20.
                                    Text(
                                        text = (index.value + 1).toString() + "/" + list.size,
                                        modifier = Modifier
                                            .width(80.dp),
                                        color = Color.LightGray,
                                        fontSize = utils.default_fontSize.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                    )

                                }
                            }

                        } else {

                            Box(modifier = Modifier.fillMaxWidth()) {

                                Row(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .align(Alignment.CenterStart),
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        text = "verse ",
                                        modifier = Modifier
                                            .width(60.dp),
                                        color = Color.Black,
                                        fontSize = utils.default_fontSize.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                    )
                                    Text(
                                        text = (index.value + 1).toString() + "/" + list.size,
                                        modifier = Modifier
                                            .width(80.dp),
                                        color = Color.Black,
                                        fontSize = utils.default_fontSize.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                    )
                                    // Takes the width left in the row so the close button stays at
                                    // the end. Shows "Book - chapter" with a 1-based chapter
                                    // number, and an empty name when getBookname returns null.
                                    Box(modifier = Modifier.weight(1f)) {
                                        AutoResizeText(
                                            text = "${bibleViewModel.getBookname(booknum.value) ?: ""} - ${chapernum.value + 1}",
                                            fontSizeRange = FontSizeRange(5.nonScaledSp, 15.nonScaledSp),
                                            color = Color.Black,
                                            fontFamily = FontFamily(Font(R.font.regular)),
                                            fontWeight = FontWeight.ExtraBold,
                                            textAlign = TextAlign.Center,
                                        )
                                    }
                                    // Same close behaviour as the theme-8 header: hide the sheet,
                                    // clear syncCompleted and resume background music.
                                    IconButton(
                                        onClick = {
                                            texttospeechpopup.value = false
                                            texttospeechviewmodel.syncCompleted = false
                                            BackGroundMusic(
                                                BackgroundMusicState.Play,
                                                mainActivity
                                            )

                                        }, modifier = Modifier.size(40.dp)
                                    ) {
                                        Icon(
                                            Icons.Default.Close,
                                            null,
                                            tint = Color.Black,
                                        )
                                    }
                                }
                            }
                        }
                        Spacer(Modifier.padding(5.dp))

                        val color = if (utils.APPTHEME == 8) {
                            Color.White
                        } else Color(android.graphics.Color.parseColor("#E7F0FF"))

                        Card(
                            Modifier
                                .fillMaxWidth()
                                .padding(10.dp), shape = RoundedCornerShape(5.dp), backgroundColor = color,
                                    border = BorderStroke(1.dp, Color.LightGray), elevation = 0.dp
                        ) {


                            Box(modifier = Modifier.fillMaxWidth(),) {

                                // textvalue reads its own sources (utils.booknum, homeChapernum,
                                // tts_index and homeText) rather than this composable's
                                // parameters, so the card follows the home screen's selection.
                                textvalue(mainActivity)

                            }


                        }




                        Box(
                            Modifier
                                .fillMaxWidth()
                        ) {

                            val boxBackGround = if (utils.APPTHEME == 8) Color.LightGray
                            else Color.White


                            val boxBorderBackground = if (utils.APPTHEME == 8) Color.White
                            else Color(android.graphics.Color.parseColor("#59A1D8"))



                                // speech speed button, toggles the speed options
                                Box(   modifier = Modifier
                                        .clickable {
                                            // Each tap flips the menu. The same state is set to
                                            // false when the option inside the menu is tapped.
                                            visible = !visible
                                        }
                                        .clip(RoundedCornerShape(if (utils.APPTHEME == 8) 8.dp else 0.dp))
                                        .width(50.dp)
                                        .height(30.dp)
                                        .align(Alignment.CenterStart)
                                        .background(
                                            boxBackGround
                                        )
                                        .border(
                                            2.dp,
                                            boxBorderBackground,
                                            RoundedCornerShape(8.dp),
                                        )

                                ) {

                                    Row(Modifier.align(Alignment.Center), Arrangement.Center, Alignment.CenterVertically) {
                                        Text(
                                            text = range.value + "x",
                                            modifier = Modifier.padding(start = 3.dp), fontSize = 13.nonScaledSp,
                                        )

                                        if (utils.APPTHEME == 8) {
                                            Icon(
                                                Icons.Rounded.KeyboardArrowDown,
                                                null,
                                                modifier = Modifier.padding(start = 3.dp),
                                            )
                                        } else {
                                            Icon(
                                                painterResource(R.drawable.down),
                                                null,
                                                modifier = Modifier.padding(start = 3.dp),
                                            )
                                        }

                                    }
                                }

                            // playpauseicons receives the same list and chaptercount computed
                            // above, so its bounds checks match the verse counter in the header.
                            Row(Modifier.align(Alignment.Center)) {
                                playpauseicons(
                                    index,
                                    pastandprevious,
                                    mainActivity,
                                    texttospeechviewmodel,
                                    list,
                                    previousChapteronClick,
                                    NextChapteronClick,
                                    chaptercount,
                                    scope
                                )
                            }

                        }
                        Spacer(Modifier.padding(10.dp))

                    }

                    // The speed menu floats above the sheet's bottom-start corner. The offset
                    // lambda works in pixels, so the 10 to the right and 120 up are not scaled by
                    // screen density.
                    AnimatedVisibility(
                        visible,
                        modifier = Modifier
                            .offset { IntOffset(10, -120) }
                            .align(Alignment.BottomStart),
                        enter = fadeIn(),
                        exit = fadeOut()
                    ) {
                        Card(
                            shape = RoundedCornerShape(5.dp),
                            backgroundColor = Color.White,
                            elevation = 2.dp
                        ) {
                            Text(
                                text = range.value + "x",
                                modifier = Modifier
                                    .clickable {
                                        // Tapping the option closes the menu. When playback is
                                        // active, the current utterance is stopped and the current
                                        // verse is spoken again from its beginning through
                                        // textToSpeech, using the same in-range index check as
                                        // elsewhere.
                                        visible = false
                                        if (pause.value && texttospeechviewmodel.textToSpeech != null) {
                                            texttospeechviewmodel.textToSpeech?.stop()
                                            texttospeechviewmodel.textToSpeech(
                                                context = mainActivity,
                                                text = if (list.size > index.value && index.value != -1) list[index.value].content else ""
                                            )
                                        }
                                    }
                                    .padding(10.dp),
                                fontSize = 13.nonScaledSp,
                            )
                        }
                    }
                }

            }


        }

        // Second pause hook, registered only while the sheet is open. Unlike the observer above,
        // it clears pause even when nothing is speaking.
        ComposableLifecycle { source, event ->
            if (event == Lifecycle.Event.ON_PAUSE) {
                textToSpeech?.stop()
                pause.value = false
            }
        }
    }


}

/**
 * Target scroll offset, in pixels, for textvalue's column; textvalue scrolls there whenever
 * homeText changes. In this file it keeps its initial 0.
 */
var startsample = mutableStateOf(0)

/**
 * Control row for the sheet. Every verse button and the play/pause box share
 * pastandprevious_status: a tap sets it, which disables them, and a coroutine in coroutineScope
 * clears it one second later. In theme 8 the outer icons step verses; in other themes they step
 * chapters through the callbacks, and two inner arrows step verses. A verse step clears
 * syncCompleted, marks nextclicked, moves index, stops the engine and updates homeText; when
 * playback is active it also speaks the new verse.
 */
@Composable
fun playpauseicons(
    index: MutableState<Int>,
    pastandprevious_status: MutableState<Boolean>,
    mainActivity: MainActivity,
    texttospeechviewmodel: texttospeechMainViewmodel,
    list: List<verse>,
    prevChapterOnClik: () -> Unit,
    nextChapteronClick: () -> Unit,
    totalChapterCount: Int,
    coroutineScope: CoroutineScope,

    ) {
    // An empty chapter draws no controls at all and only stops the engine.
    if (list.isNotEmpty()) {

        Row(
            Modifier.background(Color.White), Arrangement.spacedBy(15.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // previous verse in theme 8, previous chapter otherwise
            Icon(
                painterResource(R.drawable.prev),
                "",
                modifier = Modifier.clickable(
                    enabled = if (utils.APPTHEME == 8) !pastandprevious_status.value && index.value != 0
                    else homeChapernum.value != 0
                ) {
                    // Theme 8 steps one verse back here; the enabled check above blocks the tap at
                    // index 0.
                    if (utils.APPTHEME == 8) {
                        // syncCompleted is cleared so the play/pause box shows its spinner again
                        // while playback is active.
                        texttospeechviewmodel.syncCompleted = false
                        pastandprevious_status.value = true
                        nextclicked = true
                        // The flag is cleared from Dispatchers.IO after one second. Compose
                        // snapshot state accepts writes from any thread, and the change recomposes
                        // the controls as enabled.
                        coroutineScope.launch(Dispatchers.IO) {

                            kotlinx.coroutines.delay(1000)
                            pastandprevious_status.value = false
                        }
                        // Stopped: the engine is stopped in case it is still finishing, index
                        // moves back one, and homeText shows the new verse without speaking it.
                        // Example: index 3 becomes 2 and homeText becomes list[2].content.
                        val prints = pause.value
                        if (prints == false) {
                            if (texttospeechviewmodel.textToSpeech != null) {
                                texttospeechviewmodel.textToSpeech?.stop()
                            }

                            index.value--
                            homeText.value = AnnotatedString(
                                if (!list.isNullOrEmpty() && index.value != -1 && list.size > index.value) list[index.value].content else "",
                            )
                        } else {
                            // Playing: index moves only when an engine exists. The current
                            // utterance is then stopped and the new verse handed to textToSpeech,
                            // so index 5 becomes 4 and list[4] is spoken.
                            if (texttospeechviewmodel.textToSpeech != null) {
                                index.value--
                                texttospeechviewmodel.textToSpeech?.stop()
                                texttospeechviewmodel
                                    .textToSpeech(
                                        context = mainActivity,
                                        text =
                                        if (list.size > index.value && index.value != -1) list[index.value].content else ""
                                    )
                            }
                        }

                        // The resulting index is stored under utils.tts_currentverse after either
                        // branch, including a playing step where no engine existed and index did
                        // not move.
                        utils.sharedHelper.putInt(
                            mainActivity,
                            utils.tts_currentverse,
                            index.value
                        )


                        // homeText is rebuilt as the plain verse text. The style span runs from 0
                        // to 0, an empty range, so no character is made bold or given a
                        // background.
                        homeText.value = buildAnnotatedString {
                            append(if (!list.isNullOrEmpty() && index.value != -1 && list.size > index.value) list[index.value].content else "")
                            addStyle(
                                SpanStyle(
                                    background = Color(
                                        android.graphics.Color.parseColor(
                                            "#ffffff"
                                        )
                                    ),
                                    fontWeight = FontWeight.Bold
                                ),
                                0,
                                0
                            )
                        }
                    } else {
                        // Outside theme 8 this icon is the previous-chapter control, and it uses
                        // the same homeChapernum != 0 rule as the theme-8 header arrow.
                        prevChapterOnClik()
                    }
                },
                tint = if (utils.APPTHEME == 8) Color(android.graphics.Color.parseColor("#59A1D8"))
                else if (homeChapernum.value == 0) Color.Gray
                else Color(android.graphics.Color.parseColor("#59A1D8"))
            )

            // Outside theme 8, a separate arrow steps back one verse, going through the same steps
            // as the theme-8 branch of the icon before it.
            if (utils.APPTHEME != 8) {
                // previous verse
                Icon(
                    Icons.Default.KeyboardArrowLeft,
                    "",
                    modifier = Modifier.clickable(
                        enabled = !pastandprevious_status.value && index.value != 0
                    ) {
                        texttospeechviewmodel.syncCompleted = false
                        pastandprevious_status.value = true
                        nextclicked = true
                        coroutineScope.launch(Dispatchers.IO) {

                            kotlinx.coroutines.delay(1000)
                            pastandprevious_status.value = false
                        }
                        val prints = pause.value
                        if (prints == false) {
                            if (texttospeechviewmodel.textToSpeech != null) {
                                texttospeechviewmodel.textToSpeech?.stop()
                            }

                            index.value--
                            homeText.value = AnnotatedString(
                                if (!list.isNullOrEmpty() && index.value != -1 && list.size > index.value) list[index.value].content else "",
                            )
                        } else {
                            if (texttospeechviewmodel.textToSpeech != null) {
                                index.value--
                                texttospeechviewmodel.textToSpeech?.stop()
                                texttospeechviewmodel
                                    .textToSpeech(
                                        context = mainActivity,
                                        text =
                                        if (list.size > index.value && index.value != -1) list[index.value].content else ""
                                    )
                            }
                        }

                        utils.sharedHelper.putInt(
                            mainActivity,
                            utils.tts_currentverse,
                            index.value
                        )


                        homeText.value = buildAnnotatedString {
                            append(if (!list.isNullOrEmpty() && index.value != -1 && list.size > index.value) list[index.value].content else "")
                            addStyle(
                                SpanStyle(
                                    background = Color(
                                        android.graphics.Color.parseColor(
                                            "#ffffff"
                                        )
                                    ),
                                    fontWeight = FontWeight.Bold
                                ),
                                0,
                                0
                            )
                        }
                    },
                    tint = Color(android.graphics.Color.parseColor("#59A1D8"))
                )
            }

            // play / pause
            Box(
                Modifier
                    .size(60.dp)
                    .clickable(enabled = !pastandprevious_status.value) {
                        // Play/pause taps set the same shared flag as the verse buttons, so a play
                        // tap also locks the arrows for one second.
                        pastandprevious_status.value = true
                        coroutineScope.launch(Dispatchers.IO) {

                            kotlinx.coroutines.delay(1000)
                            pastandprevious_status.value = false
                        }
                        if (texttospeechviewmodel.textToSpeech != null) {
                            // isSpeaking read through ?. is null only when there is no engine, so
                            // together with the outer check this test passes whenever an engine
                            // exists.
                            if (texttospeechviewmodel.textToSpeech?.isSpeaking != null) {
                                // Active playback: stop any current utterance and mark playback as
                                // off.
                                if (pause.value) {
                                    if (texttospeechviewmodel.textToSpeech?.isSpeaking!!) {
                                        texttospeechviewmodel.textToSpeech?.stop()
                                    }
                                    pause.value = false
                                } else {
                                    // Stopped: the current verse is spoken only if the engine is
                                    // idle and index lies inside the list. pause becomes true in
                                    // either case.
                                    if (!texttospeechviewmodel.textToSpeech?.isSpeaking!!) {
                                        if (!list.isNullOrEmpty() && list.size > index.value && index.value != -1) {
                                            texttospeechviewmodel.textToSpeech(
                                                context = mainActivity,
                                                text = list[index.value].content
                                            )
                                        }
                                    }
                                    pause.value = true
                                }
                            }
                        }
                    }
                    .clip(RoundedCornerShape(50))
                    .background(Color(android.graphics.Color.parseColor("#e3e8ff")))
            ) {
                // The spinner sits under the icon while playback is active and the viewmodel has
                // not set syncCompleted. Every verse step and the close button set syncCompleted
                // back to false.
                if (pause.value && !texttospeechviewmodel.syncCompleted) {
                    CircularProgressIndicator(
                        Modifier.align(Alignment.Center),
                        color = Color.White
                    )
                }
                // Without an engine no icon is drawn, only the tinted circle.
                if (texttospeechviewmodel.textToSpeech != null) {
                    if (pause.value) {
                        Icon(
                            painterResource(R.drawable.pause),
                            "",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 10.dp, end = 10.dp)
                                .size(30.dp),
                            tint = Color(android.graphics.Color.parseColor("#59A1D8"))
                        )
                    } else {
                        Icon(
                            painterResource(R.drawable.play),
                            "",
                            modifier = Modifier
                                .align(Alignment.Center)
                                .padding(start = 10.dp, end = 10.dp)
                                .size(30.dp),
                            tint = Color(android.graphics.Color.parseColor("#59A1D8"))
                        )
                    }
                }
            }

            // Outside theme 8 this arrow steps forward one verse. It is disabled on the last
            // verse, for example index 19 of a 20-verse list.
            if (utils.APPTHEME != 8) {
                // next verse
                Icon(
                    Icons.Default.KeyboardArrowRight,
                    "",
                    modifier = Modifier.clickable(
                        enabled = !pastandprevious_status.value && index.value != list.size - 1
                    ) {
                        texttospeechviewmodel.syncCompleted = false
                        // -1 stops textvalue from clearing nextclicked, so after a forward step
                        // textvalue keeps showing the plain verse at tts_index rather than
                        // homeText.
                        start_for_text_sentences = -1
                        pastandprevious_status.value = true
                        coroutineScope.launch(Dispatchers.IO) {

                            kotlinx.coroutines.delay(1000)
                            pastandprevious_status.value = false
                        }
                        nextclicked = true
                        val prints = pause.value
                        // Stopped: homeText is built from the verse at the old index, before
                        // index++ runs, and then the engine is stopped. At index 2, homeText gets
                        // list[2] and index becomes 3.
                        if (prints == false) {
                            homeText.value = buildAnnotatedString {
                                append(if (list.size > index.value && index.value != -1) list[index.value].content else "")
                                addStyle(
                                    SpanStyle(
                                        background = Color(
                                            android.graphics.Color.parseColor(
                                                "#ffffff"
                                            )
                                        ),
                                        fontWeight = FontWeight.Bold
                                    ),
                                    0,
                                    0
                                )
                            }
                            if (texttospeechviewmodel.textToSpeech != null) {
                                texttospeechviewmodel.textToSpeech?.stop()
                            }
                            index.value++
                        } else {
                            // Playing: index moves first, so the shown and spoken text are both
                            // the new verse. Index 2 becomes 3 and list[3] is shown and spoken,
                            // provided an engine exists.
                            index.value++
                            if (texttospeechviewmodel.textToSpeech != null) {
                                homeText.value = buildAnnotatedString {
                                    append(if (list.size > index.value && index.value != -1) list[index.value].content else "")
                                    addStyle(
                                        SpanStyle(
                                            background = Color(
                                                android.graphics.Color.parseColor(
                                                    "#ffffff"
                                                )
                                            ),
                                            fontWeight = FontWeight.Bold
                                        ),
                                        0,
                                        0
                                    )
                                }
                                if (texttospeechviewmodel.textToSpeech != null) {
                                    texttospeechviewmodel.textToSpeech?.stop()
                                }
                                texttospeechviewmodel
                                    .textToSpeech(
                                        context = mainActivity,
                                        text =
                                        if (list.size > index.value && index.value != -1) list[index.value].content else ""
                                    )
                            }
                            // Only this playing branch stores the new index under
                            // utils.tts_currentverse; the stopped branch leaves the stored value
                            // unchanged.
                            utils.sharedHelper.putInt(
                                mainActivity,
                                utils.tts_currentverse,
                                index.value
                            )
                        }
                    },
                    tint = Color(android.graphics.Color.parseColor("#59A1D8"))
                )
            }

            // next verse in theme 8, next chapter otherwise
            Icon(
                painterResource(R.drawable.next),
                "",
                modifier = Modifier.clickable(
                    enabled = if (utils.APPTHEME == 8) !pastandprevious_status.value && index.value != list.size - 1
                    else totalChapterCount - 1 > homeChapernum.value
                ) {
                    // Theme 8 forward step, with the same steps as the separate next arrow used by
                    // other themes.
                    if (utils.APPTHEME == 8) {
                        texttospeechviewmodel.syncCompleted = false
                        start_for_text_sentences = -1
                        pastandprevious_status.value = true
                        coroutineScope.launch(Dispatchers.IO) {

                            kotlinx.coroutines.delay(1000)
                            pastandprevious_status.value = false
                        }
                        nextclicked = true
                        val prints = pause.value
                        if (prints == false) {
                            homeText.value = buildAnnotatedString {
                                append(if (list.size > index.value && index.value != -1) list[index.value].content else "")
                                addStyle(
                                    SpanStyle(
                                        background = Color(
                                            android.graphics.Color.parseColor(
                                                "#ffffff"
                                            )
                                        ),
                                        fontWeight = FontWeight.Bold
                                    ),
                                    0,
                                    0
                                )
                            }
                            if (texttospeechviewmodel.textToSpeech != null) {
                                texttospeechviewmodel.textToSpeech?.stop()
                            }
                            index.value++
                        } else {
                            index.value++
                            if (texttospeechviewmodel.textToSpeech != null) {
                                homeText.value = buildAnnotatedString {
                                    append(if (list.size > index.value && index.value != -1) list[index.value].content else "")
                                    addStyle(
                                        SpanStyle(
                                            background = Color(
                                                android.graphics.Color.parseColor(
                                                    "#ffffff"
                                                )
                                            ),
                                            fontWeight = FontWeight.Bold
                                        ),
                                        0,
                                        0
                                    )
                                }
                                if (texttospeechviewmodel.textToSpeech != null) {
                                    texttospeechviewmodel.textToSpeech?.stop()
                                }
                                texttospeechviewmodel
                                    .textToSpeech(
                                        context = mainActivity,
                                        text =
                                        if (list.size > index.value && index.value != -1) list[index.value].content else ""
                                    )
                            }
                            utils.sharedHelper.putInt(
                                mainActivity,
                                utils.tts_currentverse,
                                index.value
                            )
                        }
                    } else {
                        // Other themes advance the chapter. The icon is greyed once homeChapernum
                        // reaches the last chapter, for example 49 of 50.
                        nextChapteronClick()
                    }
                },
                tint = if (utils.APPTHEME == 8) Color(android.graphics.Color.parseColor("#59A1D8"))
                else if (totalChapterCount - 1 <= homeChapernum.value) Color.Gray
                else Color(android.graphics.Color.parseColor("#59A1D8"))
            )

        }

    } else {
        // With no verses, the engine is stopped on every recomposition that sees the empty list.
        texttospeechviewmodel.textToSpeech?.stop()

    }
}

/**
 * Shows the verse text inside the sheet's card, in a scrolling column 160 dp tall. It reads the
 * global book and home chapter and indexes them with tts_index, not with the index that
 * playpauseicons changes. nextclicked decides whether it shows homeText or the plain verse.
 */
@Composable
fun textvalue(mainActivity: MainActivity) {
    val verseviewmodel =
        ViewModelProvider(mainActivity)[verse_viewModel::class.java]
    // Fetched on every recomposition from utils.booknum and homeChapernum, so this list matches
    // the one texttospeech loads only when those globals match its booknum and chapernum
    // parameters.
    val list: List<verse> = verseviewmodel.versebybook(utils.booknum.value, homeChapernum.value)
    val scrollState = rememberScrollState()

    // Runs during composition: nextclicked drops back to false only while start_for_text_sentences
    // is 0, so after a forward verse step, which sets -1, the second branch below is used.
    if (start_for_text_sentences == 0)
        nextclicked = false

    Column(
        modifier = Modifier
            .padding(10.dp)
            .height(160.dp)
            .verticalScroll(scrollState),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Normal case: show homeText when it has text, keeping any styling it carries. Otherwise
        // fall back to the verse at tts_index, or to nothing when tts_index is -1 or past the end.
        if (!nextclicked) {
            Text(
                text = if (homeText.value != null && homeText.value.isNotEmpty())
                    homeText.value else if (list.size > tts_index.value && tts_index.value != -1) AnnotatedString(
                    list[tts_index.value].content
                ) else AnnotatedString("")
                ,
                modifier = Modifier.padding(start = 15.dp, top = 30.dp, end = 9.dp),
                color = Color.Black,
                fontSize = 18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Justify,

                )
        } else {

            // After a verse step, homeText is ignored and the plain verse at tts_index is shown,
            // or empty text when tts_index is out of range.
            Text(
                text = if (list.size > tts_index.value && tts_index.value != -1) list[tts_index.value].content else "",
                modifier = Modifier.padding(start = 15.dp, top = 30.dp, end = 9.dp),
                color = Color.Black,
                fontSize = 18.nonScaledSp,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Justify,

                )
        }
    }


    // Each change of homeText restarts this effect and scrolls to startsample. Since startsample
    // stays 0 in this file, each new text brings the column back to the top.
    LaunchedEffect(
        homeText.value,
    )

    {

        scrollState.animateScrollTo(startsample.value)

    }


}
