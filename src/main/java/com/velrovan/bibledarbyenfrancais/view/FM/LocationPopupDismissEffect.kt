/*
 * Starts the popup's hide transition by setting its target state to false.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.animation.core.MutableTransitionState

suspend fun locationPopupDismissEffect(locationPopState: MutableTransitionState<Boolean>) {
    locationPopState.targetState = false
}
