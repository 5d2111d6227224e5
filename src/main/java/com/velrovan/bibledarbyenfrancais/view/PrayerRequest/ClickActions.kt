/*
 * Only when reportlist has entries, stores this post's id in clickedpostid and opens the report
 * popup by setting its target state to true.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData

suspend fun clickActions(post: prayerreqpostModelClassData,reportpop: MutableTransitionState<Boolean>) {
    if(!reportlist.isNullOrEmpty()) {
        clickedpostid = post.post_id
        reportpop.targetState = true
    }
}
