/*
 * Animates the theme row to index 1 and, once that scroll ends, sets the view model's popup
 * marker.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.lazy.LazyListState

suspend fun scrollThemeRowAndOpenPopup(
    themefiveLazyRowstate: LazyListState,
    viewmodel: homeViewmodel
){
    themefiveLazyRowstate.animateScrollToItem(1)
    viewmodel.commonpopupvariable = "ThemeOpenPopup"
}
