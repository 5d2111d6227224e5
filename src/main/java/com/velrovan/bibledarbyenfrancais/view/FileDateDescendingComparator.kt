/*
 * Sorts downloaded files newest first by comparing the second item's modification time with the
 * first's, and it throws when either filePath is null.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.DownloadFileData

class FileDateDescendingComparator<T : DownloadFileData> : Comparator<DownloadFileData> {
    override fun compare(o: DownloadFileData, o2: DownloadFileData): Int {
        return compareValues(o2.filePath!!.lastModified(), o.filePath!!.lastModified())
    }
}
