/*
 * Suspends for 500 ms, then opens the home screen at the item's book and chapter, popping the back
 * stack up to destination id 0 first.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun navigateToHomeFromList(
    navController: NavHostController,
    item: versecolorSaver,
    index: Int
) {
    withContext(Dispatchers.IO) {
        delay(500L)
    }

    // The verse number is read from highLightList[index], so index must be within its bounds;
    // item.versenum only sets the top scroll position.
    navigateToHomeScreen(
        navController = navController,
        booknum = item.booknum.toString(),
        chapterNum = item.chapternum.toString(),
        versenum = highLightList[index].first.toString(),
        topPositionVerseIndex = item.versenum.toString()
    ) {
        popUpTo(0)
    }
}
