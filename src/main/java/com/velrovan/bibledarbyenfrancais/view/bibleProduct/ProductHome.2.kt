package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.content.Context
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.CoroutineScope

// Reads and writes the boolean state held by the MotherCare screen.
private fun getMotherCareFlag(state: MutableState<Boolean>): Boolean {
    return state.value
}

private fun setMotherCareFlag(state: MutableState<Boolean>, isEnabled: Boolean) {
    // Writing value makes Compose recompose whatever reads this state.
    state.value = isEnabled
}

private fun LazyGridScope.buildLazyGridItems(
    list: List<LanguageList>,
    controller: NavHostController,
    viewmodel: productViewmodel,
    context: Context,
    scope: CoroutineScope,
    isEnabled: Boolean,
    rowId: Long,
    isVisible: Boolean
) {
    // Every cell gets the same rowId and isVisible, and the index is discarded, so a cell's
    // position has no effect on how BookRows draws it. An empty list adds no cells.
    itemsIndexed(list) { _, item ->
        BookRows(
            item,
            viewmodel,
            context,
            scope,
            controller,
            rowId,
            isVisible
        )
    }
}

private fun LazyListScope.buildLazyColumnItems(list: List<LanguageList>,
                            viewmodel: productViewmodel,
                            scope: CoroutineScope,
                            isEnabled: Boolean,
                            rowId: Long,
                            controller: NavHostController,
                            isVisible : Boolean) {
    // This mirrors the grid builder for a column, but this BookRows call takes no Context.
    itemsIndexed(list) { _, item ->
        BookRows(
            item,
            viewmodel,
            scope,
            rowId,
            controller,
            isVisible
        )
    }
}
