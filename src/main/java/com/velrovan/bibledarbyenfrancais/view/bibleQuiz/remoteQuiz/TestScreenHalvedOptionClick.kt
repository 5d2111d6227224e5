/*
 * Wraps a tap on one of the halved answer options as a zero-argument callback. Each call builds a
 * TestScreenHalvedOptionItem from the captured state and hands the option index to its
 * onOptionClick, returning that result.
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

class TestScreenHalvedOptionClick(
  private val index: Int,
  private val quizLevel: MutableState<List<quizidby_catid_table>>,
  private val pagerIndex: MutableIntState,
  private val animatable: Animatable<*, AnimationVector1D>,
  private val scope: CoroutineScope,
  private val view: View,
  private val quizVmObj: db_quizidby_catid_viewmodel,
  private val levelIndex: MutableIntState,
  private val subcat: String,
  private val levelId: String,
  private val title: String,
  private val score: MutableIntState,
  private val scoreCheck: MutableState<Boolean>,

) : Function0<Any?> {

  /**
   * Casts the star-projected animatable to Float values, because the item takes an
   * Animatable<Float, AnimationVector1D>.
   */
  override fun invoke(): Any? {
    // The halved options' click; the captured values keep the order of its constructor.
    @Suppress("UNCHECKED_CAST")
    val offsetX = animatable as Animatable<Float, AnimationVector1D>
    // A fresh item is built on every tap and dropped after onOptionClick returns, so anything that
    // must last between taps has to live in the shared states.
    return TestScreenHalvedOptionItem(
        quizLevel, pagerIndex, offsetX, scope, view, quizVmObj, subcat, levelId, title, levelIndex, score, scoreCheck
    ).onOptionClick(this.index)
  }
}
