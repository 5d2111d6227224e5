/*
 * Defines an object that can be used as LazyListScope content. It keeps the list, navigation
 * controller, flags, click callback, state and activity given at construction, and passes them
 * with each scope to invokeLazyListLambda.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity

// Holds the captured values of the church list content and forwards them to its body.
internal class NearbychurchLazyListLambda(
    private val list: List<*>,
    private val modifier: Modifier,
    private val controller: NavHostController,
    private val isTab: Boolean,
    private val isDark: Boolean,
    private val onItemClick: Function1<*, *>,
    private val state: MutableState<*>,
    private val activity: MainActivity
) : (LazyListScope) -> Unit {
    /**
     * The receiver scope goes last, after the eight stored values; because the fields are fixed,
     * changing any of them needs a new instance.
     */
    override operator fun invoke(p1: LazyListScope) = invokeLazyListLambda(list, modifier, controller, isTab, isDark, onItemClick, state, activity, p1)
}
