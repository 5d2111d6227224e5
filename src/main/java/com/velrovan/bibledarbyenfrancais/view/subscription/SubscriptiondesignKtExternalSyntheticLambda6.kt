package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * triple is stored as Triple<*, *, *>, so its element types are not checked here; the same
 * reference reaches subscriptionLambda6.
 */
class SubscriptiondesignKtExternalSyntheticLambda6(
    private val color: Long,
    private val index: Int,
    private val planDetails: PlanDetails,
    private val content: @Composable () -> Unit,
    private val text: String,
    private val triple: Triple<*, *, *>,
    private val secondIndex: Int,
    private val flag: Boolean,
    private val firstDimension: Float,
    private val secondDimension: Float,
    private val thirdDimension: Float,
    private val changed: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Only composer and changedFlags differ between calls.
        return subscriptionLambda6(color, index, planDetails, content, text, triple, secondIndex, flag, firstDimension, secondDimension, thirdDimension, changed, defaults, composer, changedFlags)
    }
}
