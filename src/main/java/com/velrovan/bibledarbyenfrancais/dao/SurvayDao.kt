/*
 * Holds survey records in survaytable, each identified by survayid. Queries pick one survey that
 * is still open and set the Submitted value on all the other rows.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.survaytable

@Dao
interface SurvayDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSurvayData(survaytable: survaytable)

    @Update
    fun updateSurvayData(survaytable: survaytable)

    @Query("SELECT * FROM survaytable")
    fun getAllSurvayData(): List<survaytable>

    @Query("SELECT * FROM survaytable WHERE survayid = :survayId")
    fun getSurvayDetails(survayId: Long): survaytable

    /**
     * Open means SkipCount is at most 2 and Submitted is not 1; a NULL Submitted also fails the
     * test. With no ORDER BY, which of several matches is returned is not fixed.
     */
    @Query("SELECT survayid FROM survaytable WHERE SkipCount <= 2 AND Submitted != 1")
    fun currentSurvayId(): Long

    /**
     * Writes submit to every row except survayId: with ids 1, 2 and 3, the call (1, 2) sets rows 1
     * and 3.
     */
    @Query("UPDATE survaytable SET Submitted = :submit WHERE survayid != :survayId")
    fun ChangeAllSurvayToCompleted(submit: Int, survayId: Long)
}
