package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChange
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.home.VerseScreenUiUpdate
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

import kotlin.math.roundToInt

import kotlinx.coroutines.launch

/**
 * Index of the verse on the swipeable card. It is top-level state, so it outlives recomposition
 * and is shared by every caller of this file.
 */
var IncrementVariable: MutableState<Int> = mutableStateOf(0)

@Composable
fun VerseShowScreen(VerseList: VerseScreenUiUpdate, mainActivity: MainActivity, fonterFamily: FontFamily) {
    // Scoped to the activity, so every recomposition gets the same view model instance.
    var model = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)


    val scope = rememberCoroutineScope()
    val verseList = emptyList<verse>()
    val initialLoading = true

    // The key is a constant, so this runs only once, when the screen enters composition.
    LaunchedEffect(initialLoading) {
        sizeEnd = verseList.size
    }

    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    // Both sizes come from screen height. For an 800dp screen, the card is 500dp tall and 450dp
    // wide.
    val cardHeight = screenHeight-300
    val cardWidth = (screenHeight-350).dp

    // Falls back to a blank placeholder verse when the list is empty or the index is past its end,
    // so indexing never throws.
    val currentVerse: verse = if(verseList.isNotEmpty() && verseList.size > IncrementVariable.value){verseList[IncrementVariable.value]}else{verse(0,0,0,0,"")}

    Box(modifier = Modifier) {

        // This guard keeps tempNumber + 1 a valid index for the preview card drawn behind the
        // swipeable one.
        if (verseList.size - 1 > tempNumber) {
            Column(modifier = Modifier) {
                Spacer(modifier = Modifier.padding(20.dp))
                Card(
                    modifier = Modifier
                        .scale(0.9f)
                        .padding(start = 20.dp, end = 20.dp)
                        .height(500.dp)
                        .fillMaxWidth(),
                    shape = RoundedCornerShape(10.dp),
                    backgroundColor = Color(android.graphics.Color.parseColor("#EBF4FF"))
                ) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            Card(
                                modifier = Modifier
                                    .padding(5.dp)
                                    .align(Alignment.TopStart),
                                backgroundColor = Color(android.graphics.Color.parseColor("#EBF4FF"))
                            ) {
                                Column(modifier = Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
                                    AutoResizeText(
                                        verseList.get(tempNumber + 1).content,
                                        color = Color.White,
                                        fontSizeRange = FontSizeRange(
                                            min = 5.nonScaledSp,
                                            max = 18.nonScaledSp
                                        ),
                                        textAlign = TextAlign.Center,
                                        modifier = Modifier.padding(10.dp)
                                    )
                                }
                            }
                        }
                        Box(
                            modifier = Modifier.fillMaxSize()
                        ) {
                            Column(
                                modifier = Modifier.align(Alignment.Center)
                            ) {
                                AutoResizeText(
                                    verseList.get(tempNumber + 1).content,
                                    color = Color.White,
                                    fontSizeRange = FontSizeRange(
                                        min = 5.nonScaledSp,
                                        max = 18.nonScaledSp
                                    ),
                                    textAlign = TextAlign.Center,
                                    modifier = Modifier.padding(10.dp),
                                    style = TextStyle(
                                        textDirection = if (mainActivity.getString(
                                                R.string.isarabic
                                            ) == "true"
                                        ) TextDirection.Rtl else TextDirection.Ltr
                                    ),
                                    fontFamily = fonterFamily
                                )
                            }
                        }
                    }

                }
            }
        }

        // The card starts 150px below its resting offset.
        val offsetY = remember { Animatable(150f) }
        val scale = remember { Animatable(1f) }
        val opcity = remember { Animatable(1f) }
        // The theme colour is stored as a colour string. parseColor throws
        // IllegalArgumentException if the stored value cannot be parsed.
        val color = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity,utils.theme)))

        Card(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .pointerInput(Unit) {
                    detectDragGestures(
                        onDragEnd = {

                            // A drag beyond 72px swipes to the next or previous verse, otherwise the card snaps back
                            if (offsetY.value < 0) {
                                // At the last verse (index size - 1), an upward swipe has no next
                                // verse, so the card snaps back instead.
                                if (offsetY.value > -(72) || IncrementVariable.value == model.readAllversebylist(utils.booknum.value,chapernum.value).size - 1) {
                                    returnCenter(scope, offsetY, model.readAllversebylist(utils.booknum.value,chapernum.value).size)
                                }
                                else {
                                    swipeTop(scope, offsetY, scale, opcity, model.readAllversebylist(utils.booknum.value,chapernum.value).size)

                                }
                            }
                            else {
                                // At the first verse (index 0), a downward swipe has no previous
                                // verse, so the card snaps back.
                                if (offsetY.value < 72 || IncrementVariable.value == 0) {
                                    returnCenter(scope, offsetY, model.readAllversebylist(utils.booknum.value,chapernum.value).size)
                                }
                                else {
                                    toptobottom(scope, offsetY, scale, model.readAllversebylist(utils.booknum.value,chapernum.value).size)
                                }
                            }

                        },
                        onDrag = { change, amount ->

                            scope.launch {
                                // snapTo is a suspend call, so each drag event launches it in the
                                // composition scope. Only vertical movement accumulates, and
                                // horizontal drag is ignored.
                                offsetY.snapTo(offsetY.value + amount.y)
                            }
                            if (change.positionChange() != Offset.Zero) {
                                // Consuming the change keeps enclosing scrollables or gesture
                                // detectors from handling the same movement.
                                change.consume()
                            }

                        }
                    )
                }
                .offset { IntOffset(0, offsetY.value.roundToInt()) }
                .graphicsLayer { transformOrigin = TransformOrigin.Center }
                .scale(scale.value)
                .alpha(opcity.value)
                .height(cardHeight.dp)
                .width(cardWidth),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = color
        ) {

            // The centre colour is the theme colour at 90% alpha laid over white, so the radial
            // gradient fades from a slightly lighter centre to the full colour at the edges.
            val gradientColors = listOf(color.copy(alpha = 0.9f).compositeOver(Color.White), color)

            Box(modifier = Modifier
                .fillMaxSize()
                .background(
                    brush = Brush.radialGradient(gradientColors)
                )){
                Column(modifier = Modifier.fillMaxSize()){
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .padding(10.dp)) {
                        Card(modifier = Modifier
                            .padding(5.dp)
                            .align(Alignment.TopStart),
                            backgroundColor = color,
                            elevation = 0.dp){

                            Column(modifier = Modifier.fillMaxSize()) {

                            }
                        }
                    }
                    Box(modifier = Modifier
                        .fillMaxSize()
                        .padding(start = 10.dp, end = 10.dp)) {

                        Column(modifier = Modifier
                            .align(Alignment.Center)) {

                            AutoResizeText(currentVerse.content, color = Color.White, fontSizeRange = FontSizeRange(5.nonScaledSp, 20.nonScaledSp), textAlign = TextAlign.Justify, modifier = Modifier.padding(10.dp),
                                style = TextStyle(textDirection = if (mainActivity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr),
                                fontFamily = fonterFamily,
                                generateWord = remember(currentVerse.verse_num) {
                                    mutableStateOf(currentVerse.verse_num)
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
