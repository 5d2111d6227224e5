/*
 * Writes refresher rows into table detail, replacing a conflicting row, and exposes the whole
 * table as LiveData that emits again after the table changes.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.refresher

@Dao
interface detail_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertDetail(refresher: refresher)

    @Query("SELECT * FROM detail")
    fun getAlldetail(): LiveData<List<refresher>>
}
