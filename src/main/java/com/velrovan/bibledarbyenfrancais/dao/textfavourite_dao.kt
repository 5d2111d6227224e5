/*
 * Room queries for favourite texts keyed by text_id: add, list, check and delete.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.textfavourite

@Dao
interface textfavourite_dao {
    /**
     * ABORT makes inserting an already stored key throw instead of replacing the row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertimage(textfavourite: textfavourite)

    @Query("SELECT * FROM textfavourite")
    fun ALLAfterDeletetext(): List<textfavourite>

    @Query("SELECT * FROM textfavourite WHERE text_id = :text_id")
    fun checkfavertext(text_id: String): Boolean

    @Query("DELETE FROM textfavourite WHERE text_id = :text_id")
    fun deletefavtext(text_id: String)
}
