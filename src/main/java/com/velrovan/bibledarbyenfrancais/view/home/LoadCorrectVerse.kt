/*
 * Forwards a corrected-verse request to homeViewmodel.GetCorrectVerseAPI, passing the view model's
 * own context along with the report and verse view models it was given.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.reportverse_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

// Requests the corrected verse data
fun loadCorrectVerse(
    viewmodel: homeViewmodel,
    reportverseviewmodel: reportverse_viewmodel,
    verseviewmodel: verse_viewModel
) {

    viewmodel.GetCorrectVerseAPI(
        reportverseviewmodel,
        viewmodel.context,
        verseviewmodel
    )

}
