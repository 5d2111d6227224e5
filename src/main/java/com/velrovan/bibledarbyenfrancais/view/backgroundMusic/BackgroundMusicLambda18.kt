/*
 * Wraps a composable body as a plain Function2 object: the captured texts, states, callbacks and
 * flag values are stored at construction and forwarded unchanged on each invoke, with the supplied
 * Composer and Int, to invokeLambda18.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import com.velrovan.bibledarbyenfrancais.MainActivity

class BackgroundMusicLambda18(
    private val firstState: androidx.compose.runtime.MutableState<String>,
    private val activity: MainActivity,
    private val firstText: String,
    private val secondText: String,
    private val secondState: androidx.compose.runtime.MutableState<Boolean>,
    private val action: () -> Unit,
    private val valueAction: (String) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : kotlin.jvm.functions.Function2<androidx.compose.runtime.Composer, Int, Unit> {
    override fun invoke(p1: androidx.compose.runtime.Composer, p2: Int) {
        invokeLambda18(firstState, activity, firstText, secondText, secondState, action, valueAction, changedFlags, defaultFlags, p1, p2)
    }
}
