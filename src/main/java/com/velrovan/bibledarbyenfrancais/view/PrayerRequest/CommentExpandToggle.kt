/*
 * Flips the shared expand flag on every call, so successive taps alternate between expanded and
 * collapsed.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function0

internal class CommentExpandToggle(
    private val expand: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {

        expand.value = !expand.value
    }
}
