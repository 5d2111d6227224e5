/*
 * Wraps Church_event_notify_dao for event reminders. Every method but put_notification picks rows
 * by the pair id and flag, so the same id under another flag is a separate entry. Calls run on the
 * caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_notify
import com.velrovan.bibledarbyenfrancais.dao.Church_event_notify_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class Church_event_notify_viewmodel(application: Application) : AndroidViewModel(application) {
    /**
     * The DAO is taken once, when the view model is built, and used for its whole life.
     */
    private val dao: Church_event_notify_dao = bibleDatabase.getInstance(application).Church_event_notify_dao()

    fun put_notification(church_event_notify: Church_event_notify) {
        dao.put_notification(church_event_notify)
    }

    fun is_notification_present(id: String, flag: Int): Boolean {
        return dao.is_notification_present(id, flag)
    }

    fun get_timeIndex(id: String, flag: Int): Int {
        return dao.get_timeIndex(id, flag)
    }

    fun get_set_notification_timestamp(id: String, flag: Int): Long {
        return dao.get_set_notification_timestamp(id, flag)
    }

    fun get_notification_details(id: String, flag: Int): Church_event_notify {
        return dao.get_notification_details(id, flag)
    }

    fun remove_notification(id: String, flag: Int) {
        dao.remove_notification(id, flag)
    }
}
