/*
 * Declares the Room queries on the BM_download_details table. Each method is plain and blocking,
 * with no suspend or Flow, so it runs on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details

/**
 * Background-music tracks saved on the device.
 */
@Dao
interface BM_download_details_dao {
    /**
     * A row whose key already exists is replaced instead of making the insert fail.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun BM_download_insert(details: BM_download_details)

    @Query("SELECT * FROM BM_download_details")
    fun BM_download_getdetailss(): List<BM_download_details>

    @Query("SELECT * FROM BM_download_details WHERE id = :id")
    fun BM_download_getdetails(id: String): BM_download_details

    @Query("DELETE FROM BM_download_details WHERE id = :id")
    fun BM_download_delete(id: String)

    /**
     * Removes every row whose local_path appears in the list, in a single statement.
     */
    @Query("DELETE FROM BM_download_details WHERE local_path IN (:local_path)")
    fun BM_download_deletebylist(local_path: List<String>)
}
