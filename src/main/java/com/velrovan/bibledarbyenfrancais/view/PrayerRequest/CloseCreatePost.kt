/*
 * Hides the create-post panel by setting its transition target state to false.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState

suspend fun closeCreatePost(createpost: MutableTransitionState<Boolean>){
    createpost.targetState=false
}
