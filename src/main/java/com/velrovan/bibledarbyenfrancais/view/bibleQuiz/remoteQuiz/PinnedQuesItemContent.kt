/*
 * Renders one answer option of a quiz question as a tappable card inside a lazy list row, with its
 * colour, horizontal offset and sound driven by state the caller shares. The caller supplies the
 * answer-checked flag, the selected question, the option list and an Animatable offset, and invoke
 * reads the option at the given index. Tapping sets the shared flag, so each card built with the
 * same flag recolours at once. A wrong tap then calls animateText and plays the wrong sound, while
 * a right tap plays the correct sound.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import com.velrovan.bibledarbyenfrancais.view.HtmlTexts
import android.media.MediaPlayer
import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

/**
 * Holds no state of its own, since every mutable value is passed in and shared with the caller.
 */
internal class PinnedQuesItemContent(
    private val ansCheck: MutableState<Boolean>,
    private val optionsArray: ArrayList<CorrectAnsOptions>,
    private val quesSelectQuizid: MutableState<quizidby_catid_table>,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val coroutineScope: CoroutineScope,
    private val view: View,
    private val audioSoundWrong: MediaPlayer,
    private val audioSoundCorrect: MediaPlayer,
) {

    /**
     * The index must be within optionsArray, because every read below indexes it directly.
     */
    @Composable
    operator fun invoke(
        itemScope: LazyItemScope,
        index: Int
    ) {

        // Stays white until an answer is checked, then turns green or red by exact, case-sensitive
        // string equality. For example, option "Moïse" against an answer value of "Moïse" gives
        // green, but "moïse" gives red.
        val bg_color = if (ansCheck.value == true) {

            if (optionsArray[index].answer.equals(quesSelectQuizid.value.quiz_answer_value))
                Color(
                    android.graphics.Color.parseColor("#BDF896")
                ) else Color(
                android.graphics.Color.parseColor("#FF9999")
            )
        } else Color(
            android.graphics.Color.parseColor("#FFFFFF")
        )


        Box(
            Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(10.dp)
                )
                .background(bg_color)
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)
                .offset(
                    x = if (!optionsArray[index].answer.equals(quesSelectQuizid.value.quiz_answer_value)) {
                        // Only options that differ from the answer take the animated offset, so
                        // the correct card stays at 0 dp while the wrong ones shift.
                        offsetX.value.dp
                    } else 0.dp,
                    y = 0.dp,
                    ).noRippleClickable {
                    // The flag is set before any sound plays, and nothing here resets it, so a
                    // later tap plays its sound again.
                    ansCheck.value = true

                    if (!optionsArray[index].answer.equals(quesSelectQuizid.value.quiz_answer_value)) {

                        // Receives the same offset Animatable that every wrong card reads for its
                        // x position.
                        animateText(offsetX, coroutineScope, view)

                        audioSoundWrong.start()
                    } else {
                        audioSoundCorrect.start()
                    }


                },
            contentAlignment = Alignment.TopStart
        )
        {
            // A format type of "1" renders the option as HTML through HtmlTexts, and any other
            // value falls back to plain Text at a fixed, non-scaled size.
            if (quesSelectQuizid.value.option_format_type.equals("1")) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(10.dp)
                )
                {
                    HtmlTexts(
                        text = optionsArray[index].answer,
                        color = Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        modifier = Modifier
                            .align(Alignment.Center),
                    )
                }
            } else {
                Text(
                    modifier = Modifier
                        .align(Alignment.Center),
                    text = optionsArray[index].answer,
                    color = Color.Black,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontSize = utils.text_size_18.getNonScaledSp(),


                    )
            }


        }

        // Sits outside the clickable Box, so the gap between cards is neither coloured nor
        // tappable.
        Spacer(Modifier.height(10.dp))

    }
}
