/*
 * Room data access for home banner rows in the banner table. It can upsert or update one banner
 * and check or fetch one by banner_id. It also lists banners with two caller-given banner_type
 * values left out, either all of them or only those whose date window covers a given time.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.model.homebannerData

@Dao
interface bannerDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertBanner(homebannerDatas: homebannerData)

    @Update
    fun updatebanner(homebannerDatas: homebannerData)

    /**
     * The window is inclusive at both ends: for start 1000 and end 2000, times 1000 and 2000 match
     * and 2001 does not.
     */
    @Query("SELECT * FROM banner WHERE :timeInMillis >=  banner_start_date AND :timeInMillis <=  banner_end_date AND banner_type != :subcription AND banner_type != :verse")
    fun displayAllBaner(timeInMillis: Long, subcription: String, verse: String): List<homebannerData>

    @Query("SELECT * FROM banner WHERE banner_id = :bannerId AND :timeInMillis >=  banner_start_date AND :timeInMillis <=  banner_end_date AND banner_type != :subcription AND banner_type != :verse")
    fun displaySingleBaner(timeInMillis: Long, subcription: String, verse: String, bannerId: String): homebannerData

    @Query("SELECT * FROM banner WHERE banner_type != :subcription AND banner_type != :verse")
    fun displayAllBaners(subcription: String, verse: String): List<homebannerData>

    @Query("SELECT * FROM banner WHERE banner_id = :bannerid")
    fun checkBannerId(bannerid: String): Boolean

    @Query("SELECT * FROM banner WHERE banner_id = :bannerid")
    fun getSingleBannerId(bannerid: String): homebannerData
}
