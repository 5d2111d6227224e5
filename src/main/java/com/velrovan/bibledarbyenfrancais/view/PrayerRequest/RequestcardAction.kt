/*
 * Wraps a prayer-request card's click as a function object that takes no arguments. Calling it
 * passes the stored callback, activity, index, state, title, description and post to
 * requestcardClick, and returns whatever that returns.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.MutableState

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity

class RequestcardAction(
    private val onClick: (Any?) -> Unit,
    private val activity: MainActivity,
    private val index: Int,
    private val state: MutableState<Boolean>,
    private val title: String,
    private val description: String,
    private val data: prayerreqpostModelClassData
) : () -> Any? {
    /**
     * Each call runs requestcardClick again with the values captured at construction.
     */
    override fun invoke(): Any? {
        return requestcardClick(
            onClick = onClick,
            activity = activity,
            index = index,
            state = state,
            title = title,
            description = description,
            data = data
        )
    }
}
