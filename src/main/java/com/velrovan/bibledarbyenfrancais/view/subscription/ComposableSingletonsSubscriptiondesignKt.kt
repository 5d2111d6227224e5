package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each lambda is built once in this object and reused across recompositions.
 */
@Suppress("UNCHECKED_CAST")
object `ComposableSingletons$SubscriptiondesignKt` {
  internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-1611636756, false, fun(it: Composer, i: Int) {
    // Runs the body unless the composer is skipping and the masked flags equal 2; only then is the
    // whole group skipped.
    if (i and 11 != 2 || !it.skipping) {
        SubscriptionTopAppBar(onBackClick = { }, onHistoryClick = { }, it, 48)
    } else {
        it.skipToGroupEnd()
    }
}) as Function2<Composer, Int, Unit>

  internal val lambda_2: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(1596722098, false, fun RowScope.(
		it: Composer,
		i: Int,
	) {
		// Same skip rule for the row-scoped content, using mask 81 and expected value 16.
		if (i and 81 != 16 || !it.skipping) {
			SubscriptionFooterContent(it, 0)
		} else {
			it.skipToGroupEnd()
		}
	}) as Function3<RowScope, Composer, Int, Unit>

  internal val lambda_3: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(-113657611, false, fun RowScope.(
		it: Composer,
		i: Int,
	) {
		if (i and 81 != 16 || !it.skipping) {
			SubscriptionActionButton(it, 0)
		} else {
			it.skipToGroupEnd()
		}
	}) as Function3<RowScope, Composer, Int, Unit>
}
