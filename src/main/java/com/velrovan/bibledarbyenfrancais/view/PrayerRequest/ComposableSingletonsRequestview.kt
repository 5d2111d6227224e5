/*
 * Builds four composable lambdas once, as fields of a singleton object, so the same instances are
 * reused on every access. Each pairs an integer key with the INSTANCE of a separate lambda class.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

// Shared composable lambda instances used by the prayer request view.
@Suppress("UNCHECKED_CAST", "ObjectPropertyName", "ClassName")
object `ComposableSingletons_RequestviewKt` {

    /**
     * The false argument makes the lambda untracked. The cast gives callers the plain (Composer,
     * Int) function type in place of the runtime's composable lambda type.
     */
    internal val lambda_1: (Composer, Int) -> Unit = composableLambdaInstance(
        213958452, false, `ComposableSingletons_RequestviewKt$1`.INSTANCE
    ) as (Composer, Int) -> Unit

    internal val lambda_2: (Composer, Int) -> Unit = composableLambdaInstance(
        -931401199, false, `ComposableSingletons_RequestviewKt$2`.INSTANCE
    ) as (Composer, Int) -> Unit

    internal val lambda_3: (Composer, Int) -> Unit = composableLambdaInstance(
        -330179329, false, `ComposableSingletons_RequestviewKt$3`.INSTANCE
    ) as (Composer, Int) -> Unit

    /**
     * Built the same way as lambda_1, but with its own key and lambda class.
     */
    internal val lambda_4: (Composer, Int) -> Unit = composableLambdaInstance(
        -755089845, false, `ComposableSingletons_RequestviewKt$4`.INSTANCE
    ) as (Composer, Int) -> Unit
}
