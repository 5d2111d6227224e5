package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each lambda is built once here and reused, so callers pass the same instance on every
 * recomposition instead of allocating a new one.
 */
internal object `ComposableSingletons$CompletedPlansKt` {
    internal val lambda_1 = composableLambdaInstance(
        1562394575,
        false,
        CompletedPlansLambda1
    ) as (Composer, Int) -> Unit

    internal val lambda_2 = composableLambdaInstance(
        -1781848776,
        false,
        CompletedPlansLambda2
    ) as (Composer, Int) -> Unit

    /**
     * Takes LazyItemScope, so this one only fits as a lazy list item block.
     */
    internal val lambda_3 = composableLambdaInstance(
        -2013409906,
        false,
        CompletedPlansLambda3
    ) as (LazyItemScope, Composer, Int) -> Unit

    internal val lambda_4 = composableLambdaInstance(235371813, false, CompletedPlansLambda4) as (Composer, Int) -> Unit
}
