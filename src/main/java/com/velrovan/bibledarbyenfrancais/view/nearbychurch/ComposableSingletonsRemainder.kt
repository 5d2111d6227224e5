/*
 * Three composable lambdas are built once when the object is first initialized, each wrapping its
 * own singleton body, and every caller reads the same shared instance.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Holds the shared composable lambda instances used by the Remainder screen.
object `ComposableSingletons_RemainderKt` {

    /**
     * The false argument is the tracked flag, and the cast exposes the result as a function of
     * Composer and Int.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        -561019657,
        false,
        `ComposableSingletons_RemainderKt$1`.INSTANCE
    ) as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        1466864850,
        false,
        `ComposableSingletons_RemainderKt$2`.INSTANCE
    ) as (Composer, Int) -> Unit

    /**
     * Built like the two above, with only the integer and the body differing.
     */
    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
        1437217929,
        false,
        `ComposableSingletons_RemainderKt$3`.INSTANCE
    ) as (Composer, Int) -> Unit
}
