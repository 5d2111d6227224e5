/*
 * Stores the arguments of one MoneyCard call and replays them from a composable invoke; the colour
 * is kept as a Long and the sizes as Floats until invoke converts them.
 */
package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * triple is stored as Triple<*, *, *>, so its element types are not checked here; the same
 * reference reaches MoneyCard.
 */
class MoneyCardLambda(
    private val color: Long,
    private val index: Int,
    private val planDetails: PlanDetails,
    private val content: (Int, PlanDetails) -> Unit,
    private val text: String,
    private val triple: Triple<*, *, *>,
    private val secondIndex: Int,
    private val flag: Boolean,
    private val firstDimension: Float,
    private val secondDimension: Float,
    private val thirdDimension: Float,
    private val changed: Int,
    private val defaults: Int,
) {

    @Composable
    operator fun invoke() {
        // The three Floats become the last three MoneyCard parameters as dp in that order, so 16f
        // turns into 16.dp.
        return MoneyCard(Color(color), index, planDetails, content, text, triple as Triple<Int, Int, Int>, secondIndex, flag, firstDimension.dp, secondDimension.dp, thirdDimension.dp)
    }
}
