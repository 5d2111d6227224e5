package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Captures all arguments once, including the Int values changed, changed1 and defaults, which stay
 * constant; only composer and changedFlags vary per invocation.
 */
class SubscriptiondesignKtExternalSyntheticLambda16(
    private val color: Long,
    private val viewModel: subscriptionlocalViewmodel,
    private val firstFlag: Boolean,
    private val modifier: Modifier,
    private val secondColor: Long,
    private val dimension: Float,
    private val content: @Composable () -> Unit,
    private val text: String,
    private val secondFlag: Boolean,
    private val onClick: () -> Unit,
    private val thirdFlag: Boolean,
    private val fourthFlag: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // Arguments are positional, so this order must match subscriptionLambda16's parameters.
        return subscriptionLambda16(color, viewModel, firstFlag, modifier, secondColor, dimension, content, text, secondFlag, onClick, thirdFlag, fourthFlag, changed, changed1, defaults, composer, changedFlags)
    }
}
