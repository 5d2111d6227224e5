/*
 * Copies a bookmarked verse as text when invoked as a no-argument function. copyVerse builds a
 * "book chapter : verse" header and the verse text, sets the shared alert text, clears adchanger
 * and the popup banner, raises the toast state, then passes the text to utils.CopyText.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Bookmarks
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.adchanger

class BookmarkCopyAction(
    private val bookname: String?,
    private val item: Bookmarks,
    private val versecontent: String?,
    private val mainActivity: MainActivity,
    private val toast: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        copyVerse()
    }

    private fun copyVerse() {
        // A null or empty bookname becomes an empty string, so the header never shows "null".
        val book = if (bookname.isNullOrEmpty()) "" else bookname
        val chapter =
            if (utils.APPTYPE == 2) "" else "${(item.chapternum.plus(1))}"
        val verse = "${(item.versenum.plus(1))}"
        val content = versecontent
        val data = "$book $chapter : $verse\n\n$content"
        utils.ALERTCONTENT =
            mainActivity.resources.getString(R.string.label_copied_successfully)
        adchanger.value = false
        toast.value = true
        adView_BannerAds_popup = null
        utils.CopyText(mainActivity, "$data")
    }
}
