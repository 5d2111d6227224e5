package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.MutableIntState
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.popupimageEntity_viewmodel
import kotlinx.coroutines.CoroutineScope

/**
 * The String fields f$11 and f$13 share a type and sit apart. Editing either one needs the
 * matching parameter of the target changed too, or the two silently swap.
 */
class PopupShowRestart(
    @JvmField val `f$0`: MainActivity,
    @JvmField val `f$1`: popupimageEntity_viewmodel,
    @JvmField val `f$2`: NavHostController,
    @JvmField val `f$3`: Note_viewModel,
    @JvmField val `f$4`: FontFamily,
    @JvmField val `f$5`: CoroutineScope,
    @JvmField val `f$6`: MutableState<*>,
    @JvmField val `f$7`: LazyListState,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: LoginApis,
    @JvmField val `f$10`: Function0<*>,
    @JvmField val `f$11`: String,
    @JvmField val `f$12`: Function1<*, *>,
    @JvmField val `f$13`: String,
    @JvmField val `f$14`: homeViewmodel,
    @JvmField val `f$15`: Int,
    @JvmField val `f$16`: Int
) : Function2<Any?, Any?, Any?> {

    // Restart group of PopupShow: composes it again with the captured
    // arguments; f$15 holds its changed flags.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return restartGroup(p1 as Composer?, `f$15`) {
            PopupShow(
                `f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6` as MutableIntState, `f$7`, `f$8`, `f$9`, `f$10` as () -> Unit, `f$11`, `f$12` as (String) -> Unit, `f$13`, `f$14`
            )
        }
    }
}
