/*
 * Room data access for quiz questions grouped by categoryId, quiz_level and level. It covers bulk
 * upsert, listings, per-level counts of correct, skipped and wrong answers, pin and lock flags,
 * answer-state updates and bulk deletion. Flags such as isCorrect, isSkipped, isWrong, isPinned
 * and isUnlocked are stored as integers, and the count queries treat 1 as set.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizDao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion

@Dao
interface quizquestionDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertQuiz(data: List<quizquestion>)

    @Query("SELECT * FROM quizquestion")
    fun getAllQuestion(): List<quizquestion>

    /**
     * SQLite returns one row per distinct quizAttendTimeStamp, and which question of each group is
     * returned is not specified. Questions stamped together by setQuestionLevel collapse into one
     * entry.
     */
    @Query("SELECT * FROM quizquestion GROUP BY quizAttendTimeStamp")
    fun getRecentAttemptQuiz(): List<quizquestion>

    /**
     * Counts questions of one level whose isCorrect is 1; the skipped and wrong counters below
     * apply the same filter to their own flag.
     */
    @Query("SELECT COUNT(*) FROM quizquestion WHERE isCorrect = 1 AND categoryId = :categoryId AND quiz_level = :quiz_level AND level = :level")
    fun getCorrectQuestionCount(categoryId: Int, quiz_level: String, level: Int): Int

    @Query("SELECT COUNT(*) FROM quizquestion WHERE isSkipped = 1 AND categoryId = :categoryId AND quiz_level = :quiz_level AND level = :level")
    fun getSkippedQuestionCount(categoryId: Int, quiz_level: String, level: Int): Int

    @Query("SELECT COUNT(*) FROM quizquestion WHERE isWrong = 1 AND categoryId = :categoryId AND quiz_level = :quiz_level AND level = :level")
    fun getisWrongQuestionCount(categoryId: Int, quiz_level: String, level: Int): Int

    @Query("SELECT * FROM quizquestion WHERE categoryId = :categoryId AND quizQuestionId = :questionId")
    fun checkIsTheQuestionisPinned(categoryId: Int, questionId: Int): quizquestion

    @Query("SELECT * FROM quizquestion WHERE isPinned = 1")
    fun getPinnedQuestion(): List<quizquestion>

    /**
     * Nullable because no question may match this level, in which case Room returns null; with
     * several matches, the first row's isUnlocked is used.
     */
    @Query("SELECT isUnlocked FROM quizquestion WHERE categoryId = :categoryId AND quiz_level = :quiz_level AND level = :level")
    fun getLockState(categoryId: Int, quiz_level: String, level: Int): Int?

    @Query("DELETE FROM quizquestion WHERE quizQuestionId IN (:questionids)")
    fun bulkDeleteQuestion(questionids: List<Int>)

    /**
     * Gives every listed question the same level and quizAttendTimeStamp in one statement.
     */
    @Query("UPDATE quizquestion SET level =:level,quizAttendTimeStamp = :quizAttendTimestamp WHERE quizQuestionId IN (:idList)")
    fun setQuestionLevel(idList: List<Int>, level: Int, quizAttendTimestamp: Long)

    @Query("UPDATE quizquestion SET isSkipped = :isSkipped ,isWrong = :isWrong, isCorrect = :isCorrect, question = :question,options = :options,correctAnswer = :answer,userSelectedOptionIndex = :userSelectedOptionIndex WHERE categoryId = :categoryId AND quiz_level = :quiz_level AND level = :level AND quizQuestionId = :questionId")
    fun UpdateAnswerState(categoryId: Int, quiz_level: String, level: Int, questionId: Int, isSkipped: Int, isCorrect: Int, isWrong: Int, question: String, options: String, answer: String, userSelectedOptionIndex: String)

    @Query("UPDATE quizquestion SET isPinned =:isPinned WHERE quizQuestionId = :id")
    fun pinUnpinQuestion(isPinned: Int, id: Int)

    /**
     * Sets isUnlocked on every question of the level at once, so getLockState reads back the value
     * written here.
     */
    @Query("UPDATE quizquestion SET isUnlocked = :isLock WHERE categoryId = :categoryId AND quiz_level = :quiz_level AND level = :level")
    fun lockStateset(isLock: Int, categoryId: Int, quiz_level: String, level: Int)
}
