/*
 * Wraps a button click as a no-argument function object that keeps the seven values it was built
 * with and, when called, hands all of them unchanged to buttonCollectionsClickAction.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Implementing Function0 lets an instance be passed wherever a () -> Unit callback is expected.
 */
class ButtonCollectionsClick(
    private val dateFormat: String,
    private val index: Int,
    private val activity: MainActivity,
    private val dialogState: MutableState<*>,
    private val menuState: MutableState<*>,
    private val scope: CoroutineScope,
    private val controller: NavHostController
) : kotlin.Function0<kotlin.Unit> {
    // Runs the click action each time the button is pressed.
    override fun invoke() {
        buttonCollectionsClickAction(
            dateFormat,
            index,
            activity,
            dialogState,
            menuState,
            scope,
            controller
        )
    }
}
