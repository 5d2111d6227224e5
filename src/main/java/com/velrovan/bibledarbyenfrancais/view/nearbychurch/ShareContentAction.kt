/*
 * A share action that turns customShare.targetState on and fills contenttest with the church's
 * share text. It also sets bitmaptest to null, so the share carries no image.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.customShare

private class ShareContentAction(
    private val datatime: String,
    private val phone_no: String,
    private val item: churchFav
) : () -> Unit {
    override fun invoke() {
        customShare.targetState=true
        var openTime = if (datatime == "Always Open" || datatime == "Closed") ""
        else "Open today - $datatime"
        val phoneNo = "Contact no : $phone_no"
        val webUrl = item.church_url
        val churchName = item.chruch_name
        val address = item.street_name
        // The shared text is the church name, a blank line, and then the fixed invitation
        // sentence.
        contenttest = "$churchName\n\nUnlock a world of community and faith in the churches nearby. Your journey to connection and shared experiences begins at your doorstep"
        bitmaptest = null
    }
}
