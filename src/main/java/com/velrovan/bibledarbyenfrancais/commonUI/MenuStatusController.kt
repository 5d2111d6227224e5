package com.velrovan.bibledarbyenfrancais.commonUI

import android.content.Context
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Remembers, per menu id, whether a new module has been opened yet. A module counts as new until
 * saveMenuName(id, false) is called for it.
 */
class MenuStatusController(context: Context) {
    private val preferences = context.getSharedPreferences("menu_status", Context.MODE_PRIVATE)

    fun getMenuName(menuid: Int): Flow<Boolean> = flow {
        emit(preferences.getBoolean("menu_$menuid", true))
    }

    suspend fun saveMenuName(menuid: Int, isNew: Boolean) {
        preferences.edit().putBoolean("menu_$menuid", isNew).apply()
    }
}
