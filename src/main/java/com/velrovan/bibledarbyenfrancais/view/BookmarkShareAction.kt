/*
 * Prepares the custom share screen for a bookmarked verse. Invoking builds the shared text with a
 * one-based chapter and verse, fills the share fields, clears the bitmap, turns customShare on and
 * clears its banner ad.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks

class BookmarkShareAction(
    private val bookname: String?,
    private val item: Bookmarks,
    private val versecontent: String?
) : () -> Unit {

    override fun invoke() {
        shareVerse()
    }

    private fun shareVerse() {
        val data =
            "$bookname ${
                if (utils.APPTYPE == 2) {
                    ""
                } else {
                    item.chapternum + 1
                }
            } : ${item.versenum + 1}\n\n$versecontent"
        // The assignment is skipped for null, so the previous customeShareVerse stays in place.
        versecontent?.let { customeShareVerse = it }
        customeShareBookDetails =
            "$bookname ${if (utils.APPTYPE == 2) "" else item.chapternum + 1} : ${item.versenum + 1}"
        bitmaptest = null
        contenttest = "$data"
        customShare.targetState = true
        adView_CollapsibleBannerAds_CustomShare = null
    }

}
