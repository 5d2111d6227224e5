/*
 * Fills the shared readName and collectionofverse lists from their view models, each only while it
 * is empty, so repeated calls do not add duplicates. ViewModelProvider scoped to the activity
 * returns the same view model instance on each call.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

fun loadReadNameAndVerses(mainActivity: MainActivity) {
    if (readName == null || readName.isEmpty()) {
        val bibleViewModel =
        ViewModelProvider(mainActivity).get(BibleViewModel::class.java)

        readName.addAll(bibleViewModel.readAllbylist())


    }

    if (collectionofverse == null || collectionofverse.isEmpty()) {
        val verseViewModel =
        ViewModelProvider(mainActivity).get(verse_viewModel::class.java)

        collectionofverse.addAll(verseViewModel.displayAllverseList())



    }
}
