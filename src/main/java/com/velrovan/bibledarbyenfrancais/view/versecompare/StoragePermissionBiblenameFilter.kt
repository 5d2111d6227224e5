/*
 * Predicate on databaseDetail entries: true when an entry's biblename equals the captured item's
 * biblename, compared case-sensitively.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

internal class StoragePermissionBiblenameFilter(private val item: BibleApp_StoreData) :
    Function1<databaseDetail, Boolean> {
    override fun invoke(databaseDetail: databaseDetail): Boolean {
        return databaseDetail.biblename == item.biblename
    }
}
