/*
 * Room data access for the quiz search table: upsert, full listing, a per-category listing ordered
 * by sub_category_id, lookup by quiz_id, clearing the table, and setting the pinned state with its
 * time.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB

@Dao
interface quiz_search_dao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun quiz_search_insert(quizLevelDb: quiz_search_DB)

    @Query("select * from quiz_search_DB ")
    fun quiz_search_select(): List<quiz_search_DB>

    @Query("select * from quiz_search_DB  where category_id = :catid order BY sub_category_id ")
    fun quiz_search_select_split(catid: String): List<quiz_search_DB>

    @Query("select * from quiz_search_DB where quiz_id =:quizid")
    fun quiz_search_select_quizid(quizid: String): quiz_search_DB

    /**
     * Removes every row, with no filter.
     */
    @Query("delete from quiz_search_DB")
    fun quiz_search_delete()

    /**
     * Updates pinned and pinned_time together for one quiz_id.
     */
    @Query("Update  quiz_search_DB set pinned =:pinned, pinned_time =:time where quiz_id = :quizid")
    fun quiz_search_pinned_update(pinned: Boolean, time: Long, quizid: String)
}
