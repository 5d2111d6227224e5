/*
 * A click action that stores the entry's church URL as the home church URL and then sets
 * webviewClicked to true.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.view.utils

private class SetHomeChurchAction(private val item: churchFav) : () -> Unit {
    override fun invoke() {
        utils.homeChurchUrl = item.church_url
        webviewClicked.value = true
    }
}
