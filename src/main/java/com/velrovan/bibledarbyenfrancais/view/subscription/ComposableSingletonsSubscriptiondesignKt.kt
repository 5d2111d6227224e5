/*
 * Holds composable lambdas that are created once and then reused. One is a top bar; the other two
 * are footer and action-button content with a RowScope receiver, so they fit slots inside a Row.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Each cast below narrows the lambda returned by composableLambdaInstance to its composable type,
 * hence the suppressed warning.
 */
@Suppress("UNCHECKED_CAST")
object ComposableSingletonsSubscriptiondesignKt {
  /**
   * Both click handlers are empty, so back and history taps do nothing here.
   */
  internal val subscriptionTopBar: @Composable () -> Unit = composableLambdaInstance(-1611636756, false, @Composable {
        SubscriptionTopAppBar(onBackClick = { }, onHistoryClick = { })
  }) as @Composable () -> Unit

  internal val restorePurchaseText: @Composable RowScope.() -> Unit = composableLambdaInstance(1596722098, false, @Composable { _: RowScope ->
        SubscriptionFooterContent()
  }) as @Composable RowScope.() -> Unit

  internal val purchaseNowText: @Composable RowScope.() -> Unit = composableLambdaInstance(-113657611, false, @Composable { _: RowScope ->
        SubscriptionActionButton()
  }) as @Composable RowScope.() -> Unit
}
