/*
 * Renders one quiz answer option as a tappable rounded card inside a lazy list item. The option
 * text is read from optionArray at the given index and compared with the answer value of the first
 * entry in the global quiz_api_response. That one comparison decides the card's background colour,
 * whether it follows the offsetX shake, and which sound plays on tap. ansCheck is shared state: it
 * stays false until a tap sets it, and every card reading it then shows its colour.
 * quiz_api_response must be non-null before composition, because each read uses `!!`.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import com.velrovan.bibledarbyenfrancais.view.HtmlTexts
import android.media.MediaPlayer
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.quiz_api_response
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

    /**
     * Holds the dependencies shared by every option; invoke is called once per list item with that
     * item's index.
     */
    internal class OptionItemContent(
        private val optionArray: SnapshotStateList<String>,
        private val offsetX: Animatable<Float, AnimationVector1D>,
        private val ansCheck: MutableState<Boolean>,
        private val audioSoundWrong: MediaPlayer,
        private val coroutineScope: CoroutineScope,
        private val view: View,
        private val audioSoundCorrect: MediaPlayer
    ) {
        @Composable
        operator fun invoke(itemScope: LazyItemScope, index: Int) {
        // Only wrong options take offsetX as their horizontal offset, so animating offsetX shakes
        // them while the correct card stays at 0.dp.
        val modifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(10.dp))
            .offset(
                x = if (optionArray[index] != quiz_api_response!!.data.get(0).quiz_answer_value) offsetX.value.dp else 0.dp, y = 0.dp
            )
            .background(
                when {
                    // Before any tap, every option is white, which hides which one is right.
                    !ansCheck.value -> Color(android.graphics.Color.parseColor("#FFFFFF"))

                    // After a tap, a matching option turns green and any other turns red. With
                    // answer "B", option "B" is green and "A" is red.
                    optionArray.get(index) == quiz_api_response!!.data.get(0).quiz_answer_value -> {
                        Color(android.graphics.Color.parseColor("#BDF896")) // green
                    }

                    else -> Color(android.graphics.Color.parseColor("#FF9999")) // red
                }
            )

        // The lambda is cached per index and its audio, animation and view dependencies, but it
        // reads optionArray and the response at click time.
        val onClick = remember(index, audioSoundWrong, offsetX, coroutineScope, view, audioSoundCorrect) {
            {
                // Setting this first makes the cards recompose into their answer colours.
                ansCheck.value = true
                if (optionArray.get(index) != quiz_api_response!!.data.get(0).quiz_answer_value) {
                    audioSoundWrong.start()
                    // animateText receives offsetX, which the offset modifier above applies only
                    // to wrong options.
                    animateText(offsetX, coroutineScope, view)
                } else {
                    audioSoundCorrect.start()
                }
            }
        }
        val newModifier = modifier.noRippleClickable { onClick() }

        // Options design
        Box(newModifier, contentAlignment = Alignment.TopStart) {
            // A format type of "1" renders the option as HTML. Any other value shows plain text at
            // a fixed, non-scaled size.
            if (quiz_api_response!!.data.get(0).option_format_type.equals("1")) {
                Box(
                    Modifier.padding(10.dp).fillMaxWidth().wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    HtmlTexts(
                        text = optionArray[index],
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }

            } else {
                Box(
                    Modifier.padding(10.dp).fillMaxWidth().wrapContentHeight(),
                    contentAlignment = Alignment.TopStart
                ) {
                    Text(
                        text = optionArray[index],
                        modifier = Modifier.align(Alignment.Center),
                        fontSize = getNonScaledSp(utils.text_size_18),
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
        }
    }
    }
