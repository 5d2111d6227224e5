/*
 * Opens the home screen at the verse the user picked: the item at clickedIndex in the current
 * verse list state supplies its book number, chapter number, book name and verse number, all
 * passed as strings.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen

//useCase: navigate to home screen

internal class HomeNavigator(
    private val navController: NavHostController,
    private val clickedIndex: MutableState<Int>,
    private val verselist: State<verseListState>
) {
    fun run() {
        // Both states are read when run is called, so an index outside data's range throws.
        navController.navigateToHomeScreen(
            verselist.value.data[clickedIndex.value].booknum.toString(),
            verselist.value.data[clickedIndex.value].chapternum.toString(),
            verselist.value.data[clickedIndex.value].bookname.toString(),
            verselist.value.data[clickedIndex.value].versenum.toString()
        )
    }
}
