/*
 * Lets an option-click action be passed wherever a () -> Unit is expected, carrying the row index
 * and all shared quiz state in its fields. Each invocation builds a new TestScreenItem from those
 * fields and calls its onOptionClick with the stored index.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.view.View
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import kotlinx.coroutines.CoroutineScope

// Click handler of an answer option; forwards the captured values to the option's click logic.
class TestScreenOptionClick(
    val index: Int,
    val quizLevel: MutableState<List<quizidby_catid_table>>,
    val pagerIndex: MutableIntState,
    val offsetX: Animatable<Float, AnimationVector1D>,
    val coroutineScope: CoroutineScope,
    val view: View,
    val quizVmObj: db_quizidby_catid_viewmodel,
    val wrongCount: MutableIntState,
    val levelId: String,
    val catid: String,
    val subcat: String,
    val correctCount: MutableIntState,
    val scoreCheck: MutableState<Boolean>
) : Function0<Unit> {

    /**
     * No state is kept between calls. Because a fresh TestScreenItem is built for each tap, all
     * effects go through the shared state holders and quizVmObj.
     */
    override fun invoke() {
        return TestScreenItem(
            quizLevel, pagerIndex, offsetX, coroutineScope, view,
            quizVmObj, levelId, catid, subcat, wrongCount, correctCount, scoreCheck
        ).onOptionClick(index)
    }
}
