package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.text.AnnotatedString
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * Holds the sixteen values captured for the list content and passes them on in this order. Several
 * neighbours share a type, so a swapped field would still compile.
 */
class QuestionOptionListContent(
    @JvmField val `f$0`: Boolean,
    @JvmField val `f$1`: Boolean,
    @JvmField val `f$2`: List<String>,
    @JvmField val `f$3`: MutableState<String>,
    @JvmField val `f$4`: SnapshotStateList<Pair<Int, Int>>,
    @JvmField val `f$5`: String,
    @JvmField val `f$6`: AnnotatedString,
    @JvmField val `f$7`: MutableIntState,
    @JvmField val `f$8`: Int,
    @JvmField val `f$9`: List<String>,
    @JvmField val `f$10`: ((Int, String) -> Job)?,
    @JvmField val `f$11`: Boolean,
    @JvmField val `f$12`: CoroutineScope,
    @JvmField val `f$13`: String,
    @JvmField val `f$14`: List<String>,
    @JvmField val `f$15`: String
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        // Any argument that is not a LazyListScope throws ClassCastException here.
        return localQuizLazyListContent(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`, `f$13`, `f$14`, `f$15`, p1 as LazyListScope)
    }
}
