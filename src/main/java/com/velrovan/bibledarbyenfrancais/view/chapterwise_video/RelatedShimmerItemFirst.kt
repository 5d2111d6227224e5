/*
 * Holds a theme color and draws one RelatedVideoShimmer placeholder with it as a lazy list item;
 * the item looks the same for every index.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private class RelatedShimmerItemFirst(
    private val themeColor: Color,
) {

    @Composable
    fun LazyItemScope.Item(index: Int) {
        RelatedVideoShimmer(themeColor)
    }
}
