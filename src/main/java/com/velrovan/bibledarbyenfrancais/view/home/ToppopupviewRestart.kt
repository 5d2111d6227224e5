/*
 * Re-runs Toppopupview with captured values once Compose calls this object as a two-argument
 * function. invoke casts the composer and hands the field changed to restartGroup, whose block
 * repeats the call.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The Int fields size, booknum, chapernum and verseIndex share a type, so only their order keeps
 * them matched to the parameters of Toppopupview.
 */
class ToppopupviewRestart(
    @JvmField val vercolorChanger1: verseColorSaver_viewModel,
    @JvmField val size: Int,
    @JvmField val mainActivity: MainActivity,
    @JvmField val booknum: Int,
    @JvmField val chapernum: Int,
    @JvmField val verseIndex: Int,
    @JvmField val scope: CoroutineScope,
    @JvmField val loginApisObj: LoginApis,
    @JvmField val showSnacBarShow: Function0<*>,
    @JvmField val homeViewmodelObj: homeViewmodel,
    @JvmField val istherenote: Boolean,
    @JvmField val changed: Int,
    @JvmField val changed1: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of Toppopupview: composes it again with the captured
    // arguments; the field changed holds its changed flags.
    override fun invoke(composer: Any?, flags: Any?): Any? {
        return restartGroup(composer as Composer?, changed) {
            // The cast of showSnacBarShow to () -> Unit is unchecked because of erasure, so a
            // mismatch surfaces only when it is invoked.
            Toppopupview(vercolorChanger1, size, mainActivity, booknum, chapernum, verseIndex, scope, loginApisObj, showSnacBarShow as () -> Unit, homeViewmodelObj, istherenote)
        }
    }
}
