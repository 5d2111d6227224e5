/*
 * Captures the arguments for one SubscriptionContent call, including the view model and modifier,
 * and replays them when invoked during composition.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.Modifier

/**
 * Both colours are held as Long and the size as Float; invoke rebuilds them as Color and Dp
 * values, so 24f becomes 24.dp.
 */
class SubscriptionContentLambda(
    private val color: Long,
    private val viewModel: subscriptionlocalViewmodel,
    private val firstFlag: Boolean,
    private val modifier: Modifier,
    private val secondColor: Long,
    private val dimension: Float,
    private val content: (Int, PlanDetails) -> Unit,
    private val text: String,
    private val secondFlag: Boolean,
    private val onClick: () -> Unit,
    private val thirdFlag: Boolean,
    private val fourthFlag: Boolean,
    private val changed: Int,
    private val changed1: Int,
    private val defaults: Int,
) {

    /**
     * No state is kept here, so every invoke forwards the same captured values.
     */
    @Composable
    operator fun invoke() {
        // Arguments are positional, so this order must match SubscriptionContent's parameters.
        return SubscriptionContent(Color(color), viewModel, firstFlag, modifier, Color(secondColor), dimension.dp, content, text, secondFlag, onClick, thirdFlag, fourthFlag)
    }
}
