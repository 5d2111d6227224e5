/*
 * Stores favourite FM entries in FMfavTable, keyed by a string id for lookup and deletion, and
 * offers a name search that streams its results.
 */
package com.velrovan.bibledarbyenfrancais.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import kotlinx.coroutines.flow.Flow

@Dao
interface FMfav_Dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun inserFavFM(churchFa: Fm_fav_table)

    /**
     * Rows come back with the highest p_id first.
     */
    @Query("SELECT * FROM FMfavTable ORDER BY p_id DESC")
    fun getAllFMFav(): List<Fm_fav_table>

    @Query("SELECT * FROM FMfavTable WHERE id = :id ")
    fun getSingleFMFav(id: String): Fm_fav_table

    @Query("SELECT * FROM FMfavTable WHERE id = :id ")
    fun getSingleFMFavBoolean(id: String): Boolean

    /**
     * Matches fm_name anywhere in the text, and SQLite's LIKE ignores ASCII case, so the query ps
     * finds Psalms. An empty query matches every row, even one with a NULL name. The Flow emits
     * again when the table changes.
     */
    @Query("SELECT * FROM FMfavTable WHERE fm_name LIKE '%' || :query || '%' OR :query = ''")
    fun searchItems(query: String): Flow<List<Fm_fav_table>>

    @Query("DELETE FROM FMfavTable WHERE id = :id")
    fun deleteFavFM(id: String)
}
