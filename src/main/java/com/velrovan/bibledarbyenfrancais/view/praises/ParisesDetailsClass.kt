/*
 * Defines the praise record with its looked-up verse and book name, and a share selection whose
 * defaults are empty strings, "0" numbers and index -1. A helper publishes a loaded list to the
 * view model and hides the loader. A grid cell draws one category by reusing the list-based grid
 * content.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.categoryListbyAppid.Data
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.parises_viewmodel

// One praise with its verse text and book name looked up from the local bible.
data class ParisesDetailsClass(
    val book_number: String,
    val chapter_number: String,
    val id: String,
    val image: String,
    val praises_name: String,
    val verse_number: String,
    val verse: String,
    val bookName: String,
    val shareImage: String
)

// The praise picked for sharing.
data class ShareContentProvide(
    val verse: String = "",
    val book_number: String = "0",
    val chapter_number: String = "0",
    val verse_number: String = "0",
    val bookName: String = "",
    val index: Int = -1,
    val image: String = "",
    val praises_name: String = ""
)

/**
 * The list is published before the loader is cleared, so the new list is already in the view model
 * when the spinner hides.
 */
fun List<ParisesDetailsClass>.updateParises(parisesViewModel: parises_viewmodel, apiLoader: MutableState<Boolean>) {
    parisesViewModel.pariseslist.value = this
    apiLoader.value = false
}

// One category cell of the praises grid.
@Composable
fun LazyGridItemScope.ContentViewParsisItem(
    category: Data?,
    itemWidth: Int,
    itemHeight: Int,
    navController: NavHostController,
    imagesize: Int,
    cardColor: Color,
    textColor: Color,
    isTab: Boolean
) {
    // The category, null or not, is wrapped in a one-element list and drawn as index 0 of the
    // shared grid content.
    with(ParisesGridItemContent(listOf(category), itemWidth, itemHeight, navController, cardColor, textColor, isTab)) {
        Content(0)
    }
}
