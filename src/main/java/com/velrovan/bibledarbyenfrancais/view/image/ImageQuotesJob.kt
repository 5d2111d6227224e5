/*
 * Starts the image-quotes call through ImageAPICall and, in its callback, keeps the response on
 * categoryViewmodel.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.newviewmodel

fun imageQuotesJob(
    mainActivity: MainActivity,
    imageQuotesLoader: MutableState<Boolean>,
    viewmodel: newviewmodel,
    categoryViewmodel: mainviewmodel
) {
    // The loader flag turns true only once a response reaches this callback.
    ImageAPICall(activity = mainActivity, imageQuotesLoader, onResponceForImageQuotes = {
        categoryViewmodel.imageresponse = it
        imageQuotesLoader.value = true

    }, viewmodel = viewmodel)
}
