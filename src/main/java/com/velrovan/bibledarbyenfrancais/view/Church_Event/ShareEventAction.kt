/*
 * Builds share text for an event and hands it to the app's share UI by writing the shared
 * contenttest value, then switching customShare on.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare

internal class ShareEventAction(private val item : Church_Event_Data) : Function0<Unit> {
    override fun invoke() {
        val title = item.event_name
        var description: String
        try {
            // Descriptions under 100 characters go whole; longer ones are cut to 100 and get an
            // ellipsis, so a 150-character text shares 100 characters plus "...".
            if (item.event_description.length < 100) {
                description = item.event_description + "\n\n"
            } else {
                description = item.event_description.substring(0, 100) + "...\n\n"
            }
        } catch (e: Exception) {
            // On any exception the text is shared without a description.
            description = ""
        }
        var extra =
            "Don't miss out on this amazing experience! Plus, explore our new Bible Reading feature right in the app."
        val shareText = "$title\n\n$description$extra"
       contenttest = shareText
        customShare.targetState = true
    }
}
