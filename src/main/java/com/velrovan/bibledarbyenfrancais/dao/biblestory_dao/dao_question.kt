/*
 * Room access to the questionpage table for stories. Rows are written whole through
 * insert_question, which replaces on conflict, or through update. Other queries change only the
 * text fields or a single flag. Questions are found by subcatid, by questionId or by id, and id
 * and questionId are separate keys: favorite and markasread go by questionId, while
 * notificationFilled goes by id.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblestory_dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage

@Dao
interface dao_question {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert_question(questionitem: questionpage)

    @Update
    fun update(questionpage: questionpage)

    @Query("SELECT * FROM questionpage WHERE subcatid = :categoryId")
    fun categoryIdIsHere(categoryId: String): Boolean

    @Query("SELECT * FROM questionpage ")
    fun Display(): List<questionpage>

    @Query("SELECT * FROM questionpage WHERE subcatid = :term")
    fun dispaly_Questionsby_Id(term: String): List<questionpage>

    @Query("Select * from questionpage where questionId=:questionid")
    fun get_question_id(questionid: String): List<questionpage>

    @Query("SELECT favorite FROM questionpage WHERE questionId = :questionId")
    fun getFavoriteStatus(questionId: String): Boolean

    @Query("select markasread from questionpage where questionId = :questionId ")
    fun getMarkasReadStatus(questionId: String): Boolean

    @Query("select * from questionpage where id=:id")
    fun getrandamid(id: String): List<questionpage>

    @Query("select * from questionpage where notificationFilled=:notificationfilled")
    fun checknotificationupdate(notificationfilled: Boolean): List<questionpage>

    /**
     * Sorts newest first by favoriteCreatedat. update_favorite leaves that column unchanged, so in
     * this interface only insert_question and update can set it.
     */
    @Query("select * from questionpage where favorite=:favorite order by favoriteCreatedat DESC")
    fun selectedfavorite(favorite: Boolean): List<questionpage>

    /**
     * Same ordering rule as selectedfavorite, using markasreadCreatedat, which update_markasread
     * does not touch.
     */
    @Query("select * from questionpage where markasread=:markasread order by markasreadCreatedat DESC")
    fun selectmarkasread(markasread: Boolean): List<questionpage>

    @Query("select * from questionpage where questionId=:questionId")
    fun checkfav(questionId: String): Boolean

    /**
     * Rewrites only the text columns and leaves favorite, markasread and notificationFilled as
     * they were; the parameter questionShortDescription feeds the column questionShotDescription.
     */
    @Query("update questionpage set questionName=:questionName,questionImage=:questionImage,questionDescription=:questionDescription,questionShotDescription=:questionShortDescription where questionId=:questionId")
    fun update_question(questionId: String, questionName: String, questionImage: String, questionDescription: String, questionShortDescription: String)

    @Query("update questionpage set favorite=:favorite where questionId=:questionid")
    fun update_favorite(favorite: Boolean, questionid: String)

    @Query("update questionpage set markasread=:markasread where questionId=:questionid")
    fun update_markasread(markasread: Boolean, questionid: String)

    /**
     * Matches on id, not questionId.
     */
    @Query("update questionpage set notificationFilled=:notificationfilled where id=:id")
    fun notificationupdate(notificationfilled: Boolean, id: String)
}
