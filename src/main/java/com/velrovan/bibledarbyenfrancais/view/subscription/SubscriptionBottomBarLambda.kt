/*
 * Replays a fixed set of SubScriptionbottomBar arguments from a composable invoke and turns the
 * stored Long into a Color at call time.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Holds every argument fixed at creation, so each Composer call re-runs SubScriptionbottomBar with
 * identical captured values.
 */
class SubscriptionBottomBarLambda(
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
) {

    @Composable
    operator fun invoke() {
        // The flags and actions are interleaved in the order of SubScriptionbottomBar's positional
        // parameters, so swapping two values of the same type would still compile.
        return SubScriptionbottomBar(Color(color), firstFlag, firstAction, content, secondFlag, secondAction, thirdAction, thirdFlag, fourthFlag)
    }
}
