/*
 * Provides a lazy list spacer item whose padding depends on isTab: 10 dp per side gives 20 dp of
 * space, 7 dp per side gives 14 dp.
 */
package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class SpacerItemOne(private val isTab: Boolean) {

    @Composable
    fun LazyItemScope.Item() {
        Spacer(modifier = Modifier.padding(if (isTab) 10.dp else 7.dp))
    }
}
