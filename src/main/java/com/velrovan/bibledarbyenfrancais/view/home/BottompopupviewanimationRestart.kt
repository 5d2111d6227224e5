package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds ten captured values for a later call. The Int fields targetHeight, changed and defaults share a type, as do
 * the Booleans darkmode and bookmarkButton, so only their positions tell them apart.
 */
class BottompopupviewanimationRestart(
    @JvmField val mainActivity: MainActivity,
    @JvmField val modifier: Modifier,
    @JvmField val targetHeight: Int,
    @JvmField val darkmode: Boolean,
    @JvmField val bottompopupviewLogic: Function1<*, *>,
    @JvmField val listofbottompopup: StateFlow<*>,
    @JvmField val onClickBottomMenu: Function1<*, *>,
    @JvmField val bookmarkButton: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int
) : Function2<Any?, Any?, Any?> {
    // Restart group of Bottompopupviewanimation: composes it again with the captured
    // arguments; the field changed holds its changed flags.
    override fun invoke(composer: Any?, flags: Any?): Any? {
        return restartGroup(composer as Composer?, changed) {
            Bottompopupviewanimation(mainActivity, modifier, targetHeight, darkmode, bottompopupviewLogic as (MainActivity) -> Unit, listofbottompopup as StateFlow<BottomMenuList>, onClickBottomMenu as (Int) -> Unit, bookmarkButton)
        }
    }
}
