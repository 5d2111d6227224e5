package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.compose.runtime.Composable

class LocalQuizTestChromeContent(
    @JvmField val `f$0`: () -> Unit,
    @JvmField val `f$1`: () -> Unit,
    @JvmField val `f$2`: () -> Unit,
    @JvmField val `f$3`: Int,
    @JvmField val `f$4`: Int,
    @JvmField val `f$5`: Int,
    @JvmField val `f$6`: Int,
    @JvmField val `f$7`: Boolean,
    @JvmField val `f$8`: Long,
    @JvmField val `f$9`: String,
    @JvmField val `f$10`: String,
    @JvmField val `f$11`: Int,
    @JvmField val `f$12`: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Four Ints in a row and two Strings make field order easy to break unnoticed.
        localQuizTestChrome(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, `f$11`, `f$12`)
    }
}
