/*
 * Re-emits the stored product list to its flow, then sets the flag from a connectivity check; a
 * null activity throws.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

suspend fun checkProductInternet(internetCheck: MutableState<Boolean>) {
    productContent.emit(productContentList)
    internetCheck.value = checkForInternet(utils.activity!!)
}
