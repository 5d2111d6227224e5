/*
 * Shows Topverseofthedayview as one lazy-list item, followed by blank space.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity

@Composable
fun LazyItemScope.ThemesixhomeTopVerseItem(mainActivity: MainActivity) {
    Topverseofthedayview(mainActivity)
    // An empty Spacer padded 10 dp per side takes 20 dp each way.
    Spacer(modifier = Modifier.padding(10.dp))
}
