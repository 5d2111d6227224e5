package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds ten captured values for a later call. The Int fields f$2, f$8 and f$9 share a type, as do
 * the Booleans f$3 and f$7, so only their positions tell them apart.
 */
class BottompopupviewanimationRestart(
    @JvmField val `f$0`: MainActivity,
    @JvmField val `f$1`: Modifier,
    @JvmField val `f$2`: Int,
    @JvmField val `f$3`: Boolean,
    @JvmField val `f$4`: Function1<*, *>,
    @JvmField val `f$5`: StateFlow<*>,
    @JvmField val `f$6`: Function1<*, *>,
    @JvmField val `f$7`: Boolean,
    @JvmField val `f$8`: Int,
    @JvmField val `f$9`: Int
) : Function2<Any?, Any?, Any?> {
    // Restart group of Bottompopupviewanimation: composes it again with the captured
    // arguments; f$8 holds its changed flags.
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return restartGroup(p1 as Composer?, `f$8`) {
            Bottompopupviewanimation(`f$0`, `f$1`, `f$2`, `f$3`, `f$4` as (MainActivity) -> Unit, `f$5` as StateFlow<BottomMenuList>, `f$6` as (Int) -> Unit, `f$7`)
        }
    }
}
