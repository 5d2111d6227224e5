/*
 * Small pieces of the remote quiz screens: the text of a pinned question about to be unpinned, the
 * OK label, a ring chart of a finished level's score and a swipe row. homePinnedCardContent reads
 * the pinned questions from the view model and picks the one whose id equals pin_remmove_index.
 * PieChart flips the animationPlayed flag it is given on its first composition, so the ring sweeps
 * only once. SwipeBox only forwards to the reading plans swipe box.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.ui.unit.Dp
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.SwipeableState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.Alignment
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.Canvas
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.animateFloatAsState
import com.velrovan.bibledarbyenfrancais.MainActivity
import androidx.compose.ui.res.stringResource
import androidx.compose.material.Text
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.HtmlTexts
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

// One answer choice of a test question.
data class CorrectAnsOptions(val answer: String)

// Liked quiz of the quiz text field's keyboard action.
class UserModel

// The question about to be unpinned, shown above the unpin confirmation.
@Composable
fun homePinnedCardContent(db: db_quizidby_catid_viewmodel, darkmode: MutableState<Boolean>) {
    // Quiz set 5 reads the pinned list of set 2, and any other set reads its own. When nothing
    // matches, the text is empty rather than failing.
    val question = db.pinned_select(true, if (utils.quiz_set == 5) 2 else utils.quiz_set).firstOrNull { it.quiz_id == pin_remmove_index }
    HtmlTexts(
        text = question?.quiz_name ?: "",
        modifier = Modifier.fillMaxWidth().padding(10.dp),
        color = if (darkmode.value) Color.White else Color.Black,
        fontFamily = FontFamily(Font(R.font.regular))
    )
}

// Label of the OK button of the category info dialog.
@Composable
fun ok_animated_button() {
    Text(text = stringResource(R.string.label_okay), color = Color.White, fontFamily = FontFamily(Font(R.font.regular)))
}

/**
 * Score of a finished level as a ring: correct answers green, wrong red, not answered grey, with
 * the counts listed beside it. The ring fills once, when the result first shows.
 */
@Composable
fun PieChart(
    data: Map<String, Int>,
    wrongCount: Int,
    correctCount: Int,
    notAnsweredCount: Int,
    darkmode: MutableState<Boolean>,
    animationPlayed: MutableState<Boolean>,
    mainActivity: MainActivity
) {
    // Held to at least 1, so an empty result draws no arcs instead of dividing by zero.
    val total = data.values.sum().coerceAtLeast(1)
    val colors = listOf(Color(0xFF4CAF50), Color(0xFFF44336), Color(0xFF9E9E9E))
    // Runs from 0 to 360 degrees over one second once animationPlayed turns true. If it is already
    // true at first composition, the ring shows full at once.
    val sweep = animateFloatAsState(targetValue = if (animationPlayed.value) 360f else 0f, animationSpec = tween(1000), label = "pie")
    LaunchedEffect(Unit) { animationPlayed.value = true }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Canvas(modifier = Modifier.size(150.dp)) {
            // Starting at -90 degrees puts the first arc at the top, and arcs go clockwise:
            // correct, then wrong, then not answered. Counts of 6, 3 and 1 out of 10 at full sweep
            // give 216, 108 and 36 degrees. The ring closes only when these counts add up to the
            // sum of data's values.
            var start = -90f
            listOf(correctCount, wrongCount, notAnsweredCount).forEachIndexed { i, count ->
                val angle = sweep.value * count / total
                drawArc(colors[i], start, angle, useCenter = false, style = Stroke(width = 30f))
                start += angle
            }
        }
        Column(modifier = Modifier.padding(start = 20.dp)) {
            // Legend colours follow data's iteration order by position: first green, second red,
            // third grey. Dark mode draws every entry white.
            data.entries.forEachIndexed { i, entry ->
                Text(text = "${entry.key}: ${entry.value}", color = if (darkmode.value) Color.White else colors[i])
            }
        }
    }
}

// Row that slides from end to start to uncover onEndToStart, sensitivityThreshold wide.
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SwipeBox(
    modifier: Modifier = Modifier,
    sensitivityThreshold: Dp,
    directionSwiped: SwipeDirection,
    onEndToStart: @Composable RowScope.(SwipeableState<Int>, Float) -> Unit,
    content: @Composable BoxScope.(SwipeableState<Int>, Float, Float) -> Unit
) {
    // The direction is matched by enum name, so valueOf throws IllegalArgumentException if the
    // reading plans SwipeDirection has no such name. sensitivityThreshold becomes the width of the
    // uncovered end content.
    com.velrovan.bibledarbyenfrancais.view.readingplans.swipetodismiss.SwipeBox(
        modifier = modifier,
        swipeDirection = com.velrovan.bibledarbyenfrancais.view.readingplans.swipetodismiss.SwipeDirection.valueOf(directionSwiped.name),
        endContentWidth = sensitivityThreshold,
        endContent = onEndToStart,
        content = content
    )
}
