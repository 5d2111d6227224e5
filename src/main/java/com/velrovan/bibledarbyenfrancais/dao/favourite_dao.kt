/*
 * Records favourite images in table favourite by image_id text, with a check for one id and
 * deletion by id.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.favourite

@Dao
interface favourite_dao {
    /**
     * ABORT makes an insert that conflicts with an existing row throw instead of overwriting it,
     * so checkfaver can be used first.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insertimage(favourite: favourite)

    @Query("SELECT * FROM favourite")
    fun getallimages_List(): List<favourite>

    @Query("SELECT * FROM favourite WHERE image_id = :imageid")
    fun checkfaver(imageid: String): Boolean

    @Query("DELETE FROM favourite WHERE image_id = :imageid")
    fun deletefav(imageid: String)
}
