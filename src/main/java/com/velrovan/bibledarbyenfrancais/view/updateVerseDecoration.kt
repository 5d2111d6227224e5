/*
 * Refreshes one verse's decoration in the home view model by loading, in turn, its saved tick
 * colour and its bookmark state. Both values are keyed by book, chapter and verse index.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.view.home.homeViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel

suspend fun updateVerseDecoration(
    homeViewmodelObj: homeViewmodel,
    vercolorChanger1: verseColorSaver_viewModel,
    booknum: Int,
    chapernum: Int,
    verseIndex: Int,
    bookmarkObj: Bookmark_viewModel
) {
    homeViewmodelObj.ticksetter.value = vercolorChanger1.getColor(booknum, chapernum, verseIndex)
    homeViewmodelObj.bookmark_button = bookmarkObj.BookmarkChecker(booknum, chapernum, verseIndex)
}
