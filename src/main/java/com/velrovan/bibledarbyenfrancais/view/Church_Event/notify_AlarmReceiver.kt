/*
 * Shows a reminder notification when a scheduled church-event alarm fires, then deletes that
 * reminder's stored row. The alarm intent is built by notify_Utils.initAlarm, the entity travels
 * as the "notify" extra, and notify_NotificationUtils displays it.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class notify_AlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, mIntent: Intent?) {
        // API 33 and later need the class-typed getSerializableExtra overload. A missing extra
        // falls back to a placeholder entity, so a notification is still shown.
        val alarmdatas: Church_event_notify = if (Build.VERSION.SDK_INT >= 33) {
            mIntent?.getSerializableExtra(
                "notify",
                Church_event_notify::class.java
            )
        } else {
            mIntent?.getSerializableExtra("notify") as Church_event_notify?
        } ?: Church_event_notify(
            "0",
            0,0,0, "Remainder", "", 0
        )

        notify_NotificationUtils(context, alarmdatas)

        //delete notification from database
        val dao = bibleDatabase.getInstance(context).Church_event_notify_dao()

        // The delete runs on the IO dispatcher so the database is not touched on the receiver's
        // main thread.
        CoroutineScope(Dispatchers.IO).launch {
            dao.remove_notification(alarmdatas.id,alarmdatas.flag)
        }
    }

}
