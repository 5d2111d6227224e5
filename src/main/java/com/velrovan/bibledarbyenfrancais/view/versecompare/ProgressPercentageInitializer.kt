/*
 * Builds a row's starting progress. The value is 100 when checkIfTheBibleDownload reports the
 * edition present, otherwise 0. The file name passed in is the Bible name with its spaces removed,
 * ".zip" appended, then lowercased; for example "Louis Segond" becomes "louissegond.zip".
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

class ProgressPercentageInitializer(
    private val mainActivity: MainActivity,
    private val item: BibleApp_StoreData
) : () -> MutableState<Int> {
    override fun invoke(): MutableState<Int> {
        return mutableStateOf(
            if (
                checkIfTheBibleDownload(
                    mainActivity,
                    item.biblename,
                    item.biblename.replace(" ", "").plus(".zip")
                        .lowercase()
                )
            ) {
                100
            } else {
                0
            }
        )
    }
}
