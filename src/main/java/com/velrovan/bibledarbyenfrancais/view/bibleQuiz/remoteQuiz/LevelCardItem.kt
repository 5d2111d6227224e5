/*
 * Wraps a level-card composable so that a lazy grid item draws level i by forwarding the index
 * unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class LevelCardItem(private val levelCard: @Composable (Int) -> Unit) {
    @Composable
    fun LazyGridItemScope.Item(i: Int) {
        levelCard(i)
    }
}
