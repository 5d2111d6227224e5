package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

class QuestionOptionClickAction(
    @JvmField val `f$0`: String,
    @JvmField val `f$1`: String,
    @JvmField val `f$2`: SnapshotStateList<Pair<Int, Int>>,
    @JvmField val `f$3`: String,
    @JvmField val `f$4`: AnnotatedString,
    @JvmField val `f$5`: Int,
    @JvmField val `f$6`: List<String>,
    @JvmField val `f$7`: ((Int, String) -> Job)?,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: CoroutineScope,
    @JvmField val `f$10`: MutableState<String>,
    @JvmField val `f$11`: MutableIntState,
    @JvmField val `f$12`: String,
    @JvmField val `f$13`: List<String>
) : () -> Any? {

    /**
     * Takes no arguments, so every click reuses the values captured at construction. The state
     * holders stay shared and live, while plain values stay as they were when captured.
     */
    override fun invoke(): Any? {
        // The click logic lives in QuestionOptionContent; landscape only changes its layout.
        return QuestionOptionContent(`f$10`, `f$2`, `f$3`, `f$4`, `f$11`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$12`, `f$13`, `f$1`, false).onOptionAnswerClick(`f$0`)
    }
}
