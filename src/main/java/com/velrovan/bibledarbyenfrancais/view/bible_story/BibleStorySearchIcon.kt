/*
 * Draws the magnifier search icon, tinted light gray when checkedState is true and otherwise with
 * the colour string stored under utils.theme for mainActivity.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

class BibleStorySearchIcon(
    private val checkedState: MutableState<Boolean>,
    private val mainActivity: MainActivity
) {
    @Composable
    fun invoke(scope: RowScope) {
        Icon(
            imageVector = Icons.Filled.Search,
            contentDescription = "Search icon",
            tint = if (checkedState.value) Color.LightGray else Color(
                android.graphics.Color.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity, utils.theme
                    )
                )
            ),
        )
    }
}
