/*
 * Predicate on selectedVerseDetails entries: true when an entry's biblename equals the captured
 * item's biblename, compared case-sensitively.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

internal class StoragePermissionSelectedFilter(private val item: BibleApp_StoreData) :
    Function1<selectedVerseDetails, Boolean> {
    override fun invoke(selectedVerseDetails: selectedVerseDetails): Boolean {
        return selectedVerseDetails.biblename == item.biblename
    }
}
