/*
 * Orders Bible entries by the first character of biblename only. Names that share a first letter
 * compare as equal, and an empty name throws from first().
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import java.util.Comparator
import kotlin.comparisons.compareValues
import kotlin.text.first

class BibleNameFirstLetterComparator : Comparator<BibleApp_StoreData> {
    override fun compare(first: BibleApp_StoreData, second: BibleApp_StoreData): Int {
        return compareValues(first.biblename.first(), second.biblename.first())
    }
}
