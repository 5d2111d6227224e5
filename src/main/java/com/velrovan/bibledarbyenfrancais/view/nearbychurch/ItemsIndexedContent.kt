/*
 * Renders one entry of an indexed lazy list by taking the element at the given position and
 * handing it to NewListScreen together with the navigation controller, the list index and the dark
 * and tablet flags.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.bibledarbyenfrancais.MainActivity

class ItemsIndexedContent(
    private val items: List<Any?>,
    private val mainActivity: MainActivity,
    private val navHostController: NavHostController,
    private val isDark: Boolean,
    private val isTab: Boolean,
) {

    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // An unchecked cast, so any element that is not a Data, including null, throws
        // ClassCastException during composition.
        val churchdetails = items[index] as Data
        NewListScreen(
            mainActivity,
            churchdetails,
            navHostController,
            index,
            isDark,
            isTab
        )
    }
}
