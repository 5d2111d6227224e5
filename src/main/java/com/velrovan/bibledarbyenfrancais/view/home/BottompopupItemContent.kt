/*
 * Renders one entry of the bottom popup list inside a lazy list. It looks up the item at the given
 * index and draws it with BottomBarCard. On tablets it adds a 6 dp spacer first.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

internal class BottompopupItemContent(
    private val items: List<Bottompopup>,
    private val mainActivity: MainActivity,
    private val darkmode: Boolean,
    private val onClickBottomMenu: (Int) -> Unit,
    private val bookmarkButton: Boolean
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        val item = items[index]
        if(utils.isTabDevice(mainActivity)){
            Spacer(modifier = Modifier.padding(6.dp))
        }
        // The click passes the item's icon value to onClickBottomMenu, not the list index.
        BottomBarCard(item, mainActivity, darkmode, {onClickBottomMenu(item.icon)}, bookmarkButton)
    }
}
