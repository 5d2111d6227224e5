package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Holds every argument fixed at creation, so each Composer call re-runs subscriptionLambda13 with
 * identical captured values.
 */
class SubscriptiondesignKtExternalSyntheticLambda13(
    private val color: Long,
    private val firstFlag: Boolean,
    private val firstAction: () -> Unit,
    private val content: @Composable () -> Unit,
    private val secondFlag: Boolean,
    private val secondAction: () -> Unit,
    private val thirdAction: () -> Unit,
    private val thirdFlag: Boolean,
    private val fourthFlag: Boolean,
    private val changed: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Captured values go first; only composer and changedFlags change between calls.
        return subscriptionLambda13(color, firstFlag, firstAction, content, secondFlag, secondAction, thirdAction, thirdFlag, fourthFlag, changed, composer, changedFlags)
    }
}
