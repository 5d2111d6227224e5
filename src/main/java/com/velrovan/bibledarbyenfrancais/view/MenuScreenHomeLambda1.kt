/*
 * Wraps construction of a MenuScreenHomeLambda in a no-argument function. The six stored values
 * are passed on in the same order on each invoke, so every call builds a new MenuScreenHomeLambda.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

class MenuScreenHomeLambda1( val animationSpec: ArrayList<Any?>,
                             val imageLink: Int, val mainActivity: MainActivity,
                             val ini2nd: MutableState<String>,
                             val launchsingletone: CoroutineScope,
                             val linolist: MutableState<ArrayList<Any?>>):
    Function0<Any> {
    override fun invoke(): Any {
        return    MenuScreenHomeLambda(
            animationSpec,
            imageLink,
            mainActivity,
            ini2nd,
            launchsingletone,
            linolist
        )
    }


}
