/*
 * Hides the create-post popup by setting its transition target to false, turns on the post loader
 * and sets both refresh flags. Nothing in the body suspends.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.createPostSubmitted(
    createpost: MutableTransitionState<Boolean>,
    postLoader: MutableState<Boolean>
) {
    createpost.targetState = false
    postLoader.value = true
    refresh_for_prayerrequest_view = true
    refresh_for_myprayer = true
}
