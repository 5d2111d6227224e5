/*
 * Renders one answer option of a quiz question as a lazy-list item and handles the tap that
 * answers it. An instance acts as a composable function of (LazyItemScope, index), so a lazy list
 * can call it once per entry of optionArray, and every item shares the same question, answered
 * flag and horizontal offset. Tapping any option sets the shared ansCheck flag, which recolors
 * every item on the next recomposition, and plays the correct or wrong sound. A wrong tap also
 * starts animateText on the shared offset. The question's format type picks between HtmlTexts and
 * a plain centered Text.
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
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

/**
 * Holds only references to state created elsewhere; quizidSelect must hold a question before any
 * item is composed, because every read below uses !! and throws NullPointerException on null.
 */
internal class SearchViewUiItemContent(
    private val optionArray: SnapshotStateList<String>,
    private val quizidSelect: MutableState<quiz_search_DB?>,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val ansCheck: MutableState<Boolean>,
    private val audioSoundWrong: MediaPlayer,
    private val coroutineScope: CoroutineScope,
    private val view: View,
    private val audioSoundCorrect: MediaPlayer
) : @Composable (LazyItemScope, Int) -> Unit{

    /**
     * index must be a valid position in optionArray; it is read several times here and again
     * inside the click handler.
     */
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        // Wrong options shake horizontally; after answering, the correct one turns green and the others red
        val modifier = Modifier.Companion
            .padding(10.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(10.dp))
            .offset(x = if (optionArray[index] != quizidSelect.value!!.quiz_answer_value) offsetX.value.dp else 0.dp)
            .background(
                if (ansCheck.value) {
                    // An option counts as correct when its text equals quiz_answer_value exactly,
                    // so if two options carry the answer text, both turn green.
                    if (optionArray[index] == quizidSelect.value!!.quiz_answer_value) Color(
                        android.graphics.Color.parseColor("#BDF896")
                    )
                    else Color(android.graphics.Color.parseColor("#FF9999"))
                } else {
                    Color(android.graphics.Color.parseColor("#FFFFFF"))
                }
            )

        // The keys omit optionArray, quizidSelect and ansCheck, but the lambda reads their current
        // values at tap time, so a cached handler still checks against the latest question.
        val onClick: () -> Unit = remember(index, audioSoundWrong, offsetX, coroutineScope, view, audioSoundCorrect) {
            {
                // Set before the sound so every item, not just the tapped one, shows its result
                // color; nothing here clears it, and later taps still replay a sound.
                ansCheck.value = true
                if (optionArray[index] != quizidSelect.value!!.quiz_answer_value) {
                    audioSoundWrong.start()
                    // offsetX is one Animatable shared by all items, so every wrong option moves
                    // by the same amount while the correct one stays at 0.dp.
                    animateText(offsetX, coroutineScope, view)
                } else {
                    audioSoundCorrect.start()
                }
            }
        }

        Box(modifier = modifier.noRippleClickable(onClick)) {
            Box(
                modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
            ) {
                // The format type is compared as the string "1"; any other value, including an
                // empty string, falls back to plain Text.
                if (quizidSelect.value!!.quiz_format_type == "1") {
                    HtmlTexts(
                        text = optionArray[index],
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                } else {
                    Box(
                        modifier = Modifier
                            .padding(10.dp)
                            .fillMaxWidth()
                            .wrapContentHeight(),
                    ) {
                        Text(
                            text = optionArray[index],
                            modifier = Modifier.align(Alignment.Center),
                            fontSize = utils.text_size_18.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
            }
        }
    }
}
