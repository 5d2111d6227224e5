/*
 * Click handler for one praise that prepares its share content and then opens the verse details
 * view.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.parises_viewmodel

internal class ShareVerseClick(
    private val item: ParisesDetailsClass,
    private val parisesViewModel: parises_viewmodel,
    private val shareVerseComponet: MutableState<ShareContentProvide>,
    private val verseDetails: MutableState<Boolean>
) : () -> Unit {

    override fun invoke() {
        // Chapter and verse are shown one higher than stored, e.g. chapter "2", verse "4" gives
        // "3:5".
        var sharedData =
            item.verse + "\n \n" + "  -" + item.bookName + " " + (item.chapter_number.toInt() + 1) + ":" + (item.verse_number.toInt() + 1)
        shareVerseComponet.value = ShareContentProvide(
            sharedData, item.book_number,
            item.chapter_number, item.verse_number, item.bookName,
            parisesViewModel.pariseslist.value.indexOf(item),
            item.image,
            item.praises_name
        )
        // Set after shareVerseComponet so the details view opens with the new content.
        verseDetails.value = true
    }
}
