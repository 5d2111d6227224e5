package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Six of the thirteen captured values are Int, spread over three places. Reordering any of them
 * compiles silently and changes what the target receives.
 */
class ToppopupviewRestart(
    @JvmField val `f$0`: verseColorSaver_viewModel,
    @JvmField val `f$1`: Int,
    @JvmField val `f$2`: MainActivity,
    @JvmField val `f$3`: Int,
    @JvmField val `f$4`: Int,
    @JvmField val `f$5`: Int,
    @JvmField val `f$6`: CoroutineScope,
    @JvmField val `f$7`: LoginApis,
    @JvmField val `f$8`: Function0<*>,
    @JvmField val `f$9`: homeViewmodel,
    @JvmField val `f$10`: Boolean,
    @JvmField val `f$11`: Int,
    @JvmField val `f$12`: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of Toppopupview: composes it again with the captured
    // arguments; f$11 holds its changed flags.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return restartGroup(p1 as Composer?, `f$11`) {
            Toppopupview(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8` as () -> Unit, `f$9`, `f$10`)
        }
    }
}
