/*
 * Captures two prayer list states, a Boolean state, a flag and an offset, then hands them with the
 * LazyListScope to requestviewLambda19 when invoked.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState

import kotlin.jvm.functions.Function1

class RequestviewLambda19(
    val first: MutableState<*>,
    val second: MutableState<*>,
    val enabled: Boolean,
    val offset: Long,
    val third: MutableState<*>,
) : Function1<LazyListScope?, Unit?> {

    /**
     * A null scope throws at the !!. The casts fix the star-projected states to their list and
     * Boolean types.
     */
    override fun invoke(lazyListScope: LazyListScope?): Unit? =
        requestviewLambda19(
            first as MutableState<List<Prayer.prayerWith>>,
            second as MutableState<List<Prayer.prayerWithout>>,
            enabled, offset,
            third as MutableState<Boolean>,
            lazyListScope!!,
        )
}
