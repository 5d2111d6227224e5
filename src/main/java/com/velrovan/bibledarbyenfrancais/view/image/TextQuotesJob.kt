/*
 * Sets the text-quotes loader to true, then starts TextCatAPICall, whose callback stores the
 * response on categoryViewmodel.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.newviewmodel

fun textQuotesJob(
    textQuotesLoader: MutableState<Boolean>,
    mainActivity: MainActivity,
    viewmodel: newviewmodel,
    categoryViewmodel: mainviewmodel
) {
    textQuotesLoader.value = true

        TextCatAPICall(activity=mainActivity, textQuotesLoader, onResponceTextquotes = {
            categoryViewmodel.textresponse = it
            if (categoryViewmodel.textresponse?.data?.isNotEmpty() == true){
                // The flag returns to false only for a non-empty data list; a null response, null
                // data or an empty list leaves it true.
                textQuotesLoader.value = false
            }

        }, viewmodel = viewmodel)

    }
