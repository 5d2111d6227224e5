/*
 * Room data access for per-quiz progress rows in quizidby_catid_table, with nearly every query
 * scoped by api_set. Rows are read and written at three granularities: a single quiz_id, a whole
 * level, and groups by category or sub-category. In each suffixed family shown, _set1 methods key
 * a level on category_id, _set4 methods key it on level_id alone, and their unsuffixed twins key
 * it on sub_category_id. Boolean columns such as pinned, recent_viewed, level_completed,
 * level_unlock, search_last_read and notification_recieve are tested bare in WHERE, so any
 * non-zero stored value counts as true.
 */
package com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table

@Dao
interface quizby_catid_dao {
    /**
     * REPLACE deletes any row whose primary or unique key matches and writes this one;
     * insertdummydata below does exactly the same.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertquizby_catid(quizidbyCatidTable: quizidby_catid_table)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertdummydata(quizidbyCatidTable: quizidby_catid_table)

    /**
     * Rewrites every column of the row found by primary key; an unstored key changes nothing.
     */
    @Update
    fun quiz_db_update(quiz: quizidby_catid_table)

    @Query("select * from quizidby_catid_table where api_set = :apiset")
    fun display_quizzid_bycatid(apiset: Int): List<quizidby_catid_table>

    /**
     * Compares notification_recieve with the argument instead of testing it bare, so passing false
     * lists the rows whose flag is false.
     */
    @Query("select * from quizidby_catid_table where notification_recieve =:noti AND api_set = :apiset")
    fun selct_noti(noti: Boolean, apiset: Int): List<quizidby_catid_table>

    /**
     * Lists every quiz of one sub-category in one category under api_set, across all levels.
     */
    @Query("select * from quizidby_catid_table where category_id = :catid AND sub_category_id =:subcatid AND api_set =:apiset")
    fun quiz_select_catid(catid: String, subcatid: String, apiset: Int): List<quizidby_catid_table>

    /**
     * Reads only rows whose api_set is 2, with no other filter.
     */
    @Query("SELECT * FROM quizidby_catid_table where api_set = 2")
    fun displayalldata(): List<quizidby_catid_table>

    /**
     * Returns one row even when several quizzes share this category and level; Room takes the
     * first row the query yields.
     */
    @Query("select * from quizidby_catid_table where category_id =:catid AND level_id =:levelid AND api_set =:apiset")
    fun quiz_select_single(catid: String, levelid: String, apiset: Int): quizidby_catid_table

    /**
     * Single-row select of a sub-category level; if several quizzes match, Room returns the first
     * row.
     */
    @Query("select * from quizidby_catid_table where sub_category_id =:subcatid  AND level_id =:levelid AND api_set =:apiset")
    fun select_cat_sub_level_single(subcatid: String, levelid: String, apiset: Int): quizidby_catid_table

    @Query("select * from quizidby_catid_table where level_id =:level_id AND api_set =:apiset")
    fun select_level_single(level_id: String, apiset: Int): quizidby_catid_table

    @Query("select * from quizidby_catid_table where category_id =:catid AND api_set =:apiset")
    fun quiz_catid_select(catid: String, apiset: Int): List<quizidby_catid_table>

    /**
     * GROUP BY level_id without aggregates makes SQLite return one row per distinct level for the
     * category, drawn from an unspecified quiz of that level; the two grouped selects below work
     * the same way.
     */
    @Query("select * from quizidby_catid_table where category_id =:catId AND api_set =:apiSet Group by level_id")
    fun quiz_catid_select_grpby_levelid(catId: String, apiSet: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where  category_id =:catid AND sub_category_id =:subcatid AND api_set =:apiset Group by level_id")
    fun quiz_subcat_select_grpby_levelid(catid: String, subcatid: String, apiset: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where   api_set =:apiset Group by level_id")
    fun quiz_grpby_levelid(apiset: Int): List<quizidby_catid_table>

    /**
     * Yields false when no row has this quiz_id under api_set; otherwise Room reads the Boolean
     * from the first column of the first matching row, and the other Boolean checks in this file
     * follow the same rule.
     */
    @Query("select * from quizidby_catid_table where  quiz_id=:quizid AND api_set = :apiset")
    fun quiz_id_check(quizid: String, apiset: Int): Boolean

    /**
     * List counterpart of select_cat_sub_level_single, returning every quiz of that sub-category
     * level.
     */
    @Query("select * from quizidby_catid_table where sub_category_id =:sub_category_id AND level_id = :level_id AND api_set = :api_set")
    fun quiz_subcat_level_select(sub_category_id: String, level_id: String, api_set: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where category_id =:catid AND level_id = :levelid AND api_set = :apiset")
    fun quiz_cat_level_select(catid: String, levelid: String, apiset: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where category_id =:catid AND sub_category_id =:subcatid AND level_id = :levelid AND api_set = :apiset")
    fun select_cat_sub_level(catid: String, subcatid: String, levelid: String, apiset: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where  level_id = :levelid AND api_set = :apiset")
    fun select_level(levelid: String, apiset: Int): List<quizidby_catid_table>

    /**
     * Same filter as select_level above, on level_id and api_set only.
     */
    @Query("select * from quizidby_catid_table where level_id = :levelid AND api_set = :api_set")
    fun quiz_level_select_set4(levelid: String, api_set: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where quiz_id = :quiz_id AND api_set =:apiset")
    fun quiz_select_quizid(quiz_id: String, apiset: Int): quizidby_catid_table

    /**
     * Narrows to one quiz_id while also requiring the sub-category and level to match, so a quiz
     * filed under another level is not found.
     */
    @Query("select * from quizidby_catid_table where sub_category_id = :subcatid AND level_id =:levelid AND quiz_id = :quiz_id AND api_set =:apiset")
    fun quiz_select_byallid(subcatid: String, levelid: String, quiz_id: String, apiset: Int): quizidby_catid_table

    @Query("select * from quizidby_catid_table where category_id = :catid AND level_id =:levelid AND quiz_id = :quiz_id AND api_set =:apiset")
    fun quiz_select_byallid_set1(catid: String, levelid: String, quiz_id: String, apiset: Int): quizidby_catid_table

    /**
     * Lists quizzes of one sub-category level whose correct_count equals the given value, for
     * example every quiz with correct_count 1; _set1 and _set4 swap the grouping key as usual.
     */
    @Query("select * from quizidby_catid_table where correct_count = :correct AND level_id = :levelId AND sub_category_id = :subCatId AND api_set = :api_set")
    fun ques_ans_correct_score(correct: Int, levelId: String, subCatId: String, api_set: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where correct_count = :correct AND level_id = :levelid AND category_id = :catid AND api_set = :apiset")
    fun ques_ans_correct_score_set1(correct: Int, levelid: String, catid: String, apiset: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where correct_count = :correct AND level_id = :levelid AND api_set = :apiset")
    fun ques_ans_correct_score_set4(correct: Int, levelid: String, apiset: Int): List<quizidby_catid_table>

    /**
     * Wrong-count twin of ques_ans_correct_score, matching wrong_count exactly.
     */
    @Query("select * from quizidby_catid_table where wrong_count = :wrong  AND level_id = :levelid AND sub_category_id = :subcatid AND api_set = :apiset")
    fun ques_ans_wrong_score(wrong: Int, levelid: String, subcatid: String, apiset: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where wrong_count = :wrong  AND level_id = :levelid AND category_id = :catid AND api_set = :apiset")
    fun ques_ans_wrong_score_set1(wrong: Int, levelid: String, catid: String, apiset: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where wrong_count = :wrong  AND level_id = :levelid AND api_set = :apiset")
    fun ques_ans_wrong_score_set4(wrong: Int, levelid: String, apiset: Int): List<quizidby_catid_table>

    /**
     * Pinned quizzes, newest pin first; pinned_select_asc below gives the oldest first.
     */
    @Query("select * from quizidby_catid_table where pinned=:pinned  AND api_set = :api_set ORDER BY pinned_time DESC")
    fun pinned_select(pinned: Boolean, api_set: Int): List<quizidby_catid_table>

    /**
     * One row per category_id among pinned quizzes, and which row of each group is returned is
     * unspecified; the next query groups by sub_category_id instead.
     */
    @Query("select * from quizidby_catid_table where pinned  AND api_set = :apiSet group BY category_id")
    fun pinned_select_catname(apiSet: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where pinned  AND api_set = :apiset group BY sub_category_id")
    fun pinned_select_grp_subcatid(apiset: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where pinned=:pinned  AND api_set = :apiset ORDER BY pinned_time ASC")
    fun pinned_select_asc(pinned: Boolean, apiset: Int): List<quizidby_catid_table>

    /**
     * One row per level_id among recently viewed quizzes, sorted newest first by the recent_time
     * of the row SQLite keeps for each group.
     */
    @Query("select * from quizidby_catid_table where recent_viewed AND api_set = :api_set group by level_id order by recent_time DESC")
    fun ques_recent_view_select(api_set: Int): List<quizidby_catid_table>

    /**
     * Whether any quiz in the sub-category level is marked recent_viewed; set1 and set4 check by
     * category or by level alone.
     */
    @Query("select * from quizidby_catid_table where sub_category_id =:subcatid AND level_id = :levelid AND recent_viewed AND api_set = :apiset")
    fun ques_recent_view_check(subcatid: String, levelid: String, apiset: Int): Boolean

    @Query("select * from quizidby_catid_table where category_id =:catid AND level_id = :levelid AND recent_viewed AND api_set =:apiset")
    fun ques_recent_view_check_catid(catid: String, levelid: String, apiset: Int): Boolean

    @Query("select * from quizidby_catid_table where  level_id = :levelid AND recent_viewed AND api_set = :apiset")
    fun ques_recent_view_check_set4(levelid: String, apiset: Int): Boolean

    /**
     * Whether the sub-category level is marked level_completed; set1 and set4 follow the usual
     * keys, and ques_level_completed_update writes the flag they read.
     */
    @Query("select * from quizidby_catid_table where sub_category_id =:subcatid AND level_id = :levelid  AND api_set =:apiset AND level_completed")
    fun ques_level_completed_check(subcatid: String, levelid: String, apiset: Int): Boolean

    @Query("select * from quizidby_catid_table where category_id =:catid AND level_id = :levelid  AND api_set =:apiset AND level_completed")
    fun ques_level_completed_check_set1(catid: String, levelid: String, apiset: Int): Boolean

    @Query("select * from quizidby_catid_table where  level_id = :levelid AND api_set =:apiset AND level_completed")
    fun ques_level_completed_check_set4(levelid: String, apiset: Int): Boolean

    /**
     * Reads the level_unlock flag, which both ques_level_completed_update and
     * ques_level_unlock_update write.
     */
    @Query("select * from quizidby_catid_table where sub_category_id =:subcatid AND level_id = :levelid AND level_unlock AND api_set =:apiset")
    fun ques_level_unlock_check(subcatid: String, levelid: String, apiset: Int): Boolean

    @Query("select * from quizidby_catid_table where category_id =:catid AND level_id = :levelid AND level_unlock AND api_set =:apiset")
    fun ques_level_unlock_check_set1(catid: String, levelid: String, apiset: Int): Boolean

    @Query("select * from quizidby_catid_table where level_id = :levelid AND level_unlock AND api_set =:apiset")
    fun ques_level_unlock_check_set4(levelid: String, apiset: Int): Boolean

    /**
     * The keyword goes straight into LIKE, so the caller supplies wildcards. %lion% matches any
     * question_name containing lion, while lion alone matches only that exact name, and SQLite's
     * LIKE ignores ASCII case.
     */
    @Query("select * from quizidby_catid_table where pinned=:pinned AND api_set = :apiset AND question_name  LIKE :keyword order by pinned_time DESC")
    fun ques_search(pinned: Boolean, keyword: String, apiset: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where quiz_id =:quizid AND api_set =:apiset")
    fun ques_select_singlevalue_quizid(quizid: String, apiset: Int): quizidby_catid_table

    /**
     * Lists every pinned quiz by pinned_last_read_time, latest first, whether or not
     * pinned_last_read is set.
     */
    @Query("select * from quizidby_catid_table where pinned AND api_set =:apiset  order by pinned_last_read_time DESC")
    fun ques_pinned_lastread_filter(apiset: Int): List<quizidby_catid_table>

    /**
     * Looks for pinned quizzes that also carry pinned_last_read; no match yields false.
     */
    @Query("select * from quizidby_catid_table where pinned AND pinned_last_read AND api_set =:apiset order by pinned_last_read_time DESC")
    fun ques_pinned_and_lastread_Check(apiset: Int): Boolean

    @Query("select * from quizidby_catid_table where pinned AND category_id =:catid AND api_set =:apiset order by pinned_time DESC ")
    fun ques_filter_maincat(catid: String, apiset: Int): List<quizidby_catid_table>

    @Query("select * from quizidby_catid_table where pinned AND sub_category_id=:subcatid AND api_set =:apiset order by pinned_time DESC ")
    fun ques_filter_main_catandsub_cat(subcatid: String, apiset: Int): List<quizidby_catid_table>

    /**
     * Boolean form of the sub-category filter above: whether that sub-category has any pinned
     * quiz.
     */
    @Query("select * from quizidby_catid_table where pinned AND sub_category_id=:subcatid AND api_set =:apiset")
    fun ques_filter_subcat_check(subcatid: String, apiset: Int): Boolean

    /**
     * Within one category, one row per sub_category_id that has a pinned quiz.
     */
    @Query("select * from quizidby_catid_table where pinned AND category_id=:catid AND api_set =:apiset group by sub_category_id")
    fun ques_catid_pinned(catid: String, apiset: Int): List<quizidby_catid_table>

    /**
     * Whether any row under api_set is flagged search_last_read.
     */
    @Query("select * from quizidby_catid_table where search_last_read AND api_set =:apiset ")
    fun search_last_read_check(apiset: Int): Boolean

    /**
     * Of the rows flagged search_last_read, returns the one with the latest search_last_read_time.
     */
    @Query("select * from quizidby_catid_table where search_last_read AND api_set =:apiset order by search_last_read_time DESC ")
    fun search_last_read_select(apiset: Int): quizidby_catid_table

    /**
     * Lists one row per notification_recieve_date, newest notification_recieve_time first;
     * noti_select_list then returns every row for one such date.
     */
    @Query("select * from quizidby_catid_table where notification_recieve AND  api_set =:api_set group by notification_recieve_date order by notification_recieve_time DESC")
    fun noti_select(api_set: Int): List<quizidby_catid_table>

    /**
     * The date is matched as an exact string against the value written by noti_update.
     */
    @Query("select * from quizidby_catid_table where notification_recieve AND notification_recieve_date =:date AND  api_set =:apiset  order by notification_recieve_time DESC")
    fun noti_select_list(date: String, apiset: Int): List<quizidby_catid_table>

    /**
     * Not scoped by api_set: every row with this quiz_id gets the new level_id, whatever its
     * api_set.
     */
    @Query("update quizidby_catid_table set level_id =:levelid where quiz_id =:quiz_id")
    fun quiz_level_id_update(levelid: String, quiz_id: String)

    @Query("Update quizidby_catid_table set user_answered = :answer where quiz_id = :quizid AND api_set =:apiset")
    fun quiz_user_ans_update(answer: String, quizid: String, apiset: Int)

    /**
     * Writes the same user_answered value to every quiz in the sub-category level at once, whereas
     * quiz_user_ans_update above touches a single quiz_id.
     */
    @Query("Update quizidby_catid_table set user_answered = :answer where sub_category_id = :subcatid AND level_id =:levelid AND api_set =:apiset")
    fun quiz_user_ans_update_overall_level(answer: String, subcatid: String, levelid: String, apiset: Int)

    @Query("Update quizidby_catid_table set user_answered = :answer where category_id = :catid AND level_id =:levelid AND api_set =:apiset")
    fun quiz_user_ans_update_overall_level_set1(answer: String, catid: String, levelid: String, apiset: Int)

    @Query("Update quizidby_catid_table set user_answered = :answer where level_id =:levelid AND api_set =:apiset")
    fun quiz_user_ans_update_overall_level_set4(answer: String, levelid: String, apiset: Int)

    /**
     * Compares notification_recieve with the argument instead of testing it bare, and does not
     * group by date.
     */
    @Query("select * from quizidby_catid_table where notification_recieve =:noti_bool  AND  api_set =:apiset ")
    fun noti_selectfor_check(noti_bool: Boolean, apiset: Int): List<quizidby_catid_table>

    /**
     * Sets correct_count for one quiz. The overall_level variants below write one value to every
     * quiz of a level, keyed by sub-category, by category (set1) or by level alone (set4).
     */
    @Query("update quizidby_catid_table set correct_count =:correct where quiz_id =:qid AND api_set = :apiset")
    fun ques_correct_update(correct: Int, qid: String, apiset: Int)

    @Query("update quizidby_catid_table set correct_count =:correct where sub_category_id =:subcatid AND level_id = :levelid AND api_set = :apiset")
    fun ques_correct_overall_level_update(correct: Int, subcatid: String, levelid: String, apiset: Int)

    @Query("update quizidby_catid_table set correct_count =:correct where category_id =:catid AND level_id = :levelid AND api_set = :apiset")
    fun ques_correct_overall_level_update_set1(correct: Int, catid: String, levelid: String, apiset: Int)

    @Query("update quizidby_catid_table set correct_count =:correct where  level_id = :levelid AND api_set = :apiset")
    fun ques_correct_overall_level_update_set4(correct: Int, levelid: String, apiset: Int)

    /**
     * wrong_count counterparts of the correct_count updates above, with the same keys.
     */
    @Query("update quizidby_catid_table set wrong_count =:wrong where quiz_id =:qid AND api_set = :apiset")
    fun ques_wrong_update(wrong: Int, qid: String, apiset: Int)

    @Query("update quizidby_catid_table set wrong_count =:wrong where sub_category_id =:subcatid AND level_id = :levelid AND api_set = :apiset")
    fun ques_wrong_overall_level_update(wrong: Int, subcatid: String, levelid: String, apiset: Int)

    @Query("update quizidby_catid_table set wrong_count =:wrong where category_id =:catid AND level_id = :levelid AND api_set = :apiset")
    fun ques_wrong_overall_level_update_set1(wrong: Int, catid: String, levelid: String, apiset: Int)

    @Query("update quizidby_catid_table set wrong_count =:wrong where  level_id = :levelid AND api_set = :apiset")
    fun ques_wrong_overall_level_update_set4(wrong: Int, levelid: String, apiset: Int)

    /**
     * Sets pinned and pinned_time together, so the pinned listings sorted by pinned_time see the
     * new time at once.
     */
    @Query("update quizidby_catid_table set pinned =:pinned, pinned_time = :time where quiz_id =:qid AND api_set = :apiset")
    fun ques_pinned_update(pinned: Boolean, time: Long, qid: String, apiset: Int)

    /**
     * Marks a whole sub-category level as recently viewed and stamps recent_time on each of its
     * rows.
     */
    @Query("update quizidby_catid_table set recent_viewed =:recent_viewed, recent_time =:recent_time where sub_category_id =:subcatid AND  level_id =:levelid  AND api_set = :apiset")
    fun ques_recent_viewed_update(recent_viewed: Boolean, recent_time: Long, subcatid: String, levelid: String, apiset: Int)

    @Query("update quizidby_catid_table set recent_viewed =:recent_viewed, recent_time =:recent_time where category_id =:catid AND  level_id =:levelid  AND api_set = :apiset")
    fun ques_recent_viewed_update_set1(recent_viewed: Boolean, recent_time: Long, catid: String, levelid: String, apiset: Int)

    @Query("update quizidby_catid_table set recent_viewed =:recent_viewed, recent_time =:recent_time where   level_id =:levelid  AND api_set = :apiset")
    fun ques_recent_viewed_update_set4(recent_viewed: Boolean, recent_time: Long, levelid: String, apiset: Int)

    /**
     * Writes level_completed and level_unlock in one statement for every quiz of the level;
     * ques_level_unlock_update below changes only level_unlock.
     */
    @Query("update quizidby_catid_table set level_completed =:level_completed, level_unlock = :level_unlock where sub_category_id =:subcatid AND level_id = :levelid AND api_set = :apiset")
    fun ques_level_completed_update(level_completed: Boolean, level_unlock: Boolean, subcatid: String, levelid: String, apiset: Int)

    @Query("update quizidby_catid_table set level_completed =:level_completed, level_unlock = :level_unlock where category_id =:catid AND level_id = :levelid AND api_set = :apiset")
    fun ques_level_completed_update_set1(level_completed: Boolean, level_unlock: Boolean, catid: String, levelid: String, apiset: Int)

    @Query("update quizidby_catid_table set level_completed =:level_completed, level_unlock = :level_unlock where  level_id = :levelid AND api_set = :apiset")
    fun ques_level_completed_update_set4(level_completed: Boolean, level_unlock: Boolean, levelid: String, apiset: Int)

    @Query("update quizidby_catid_table set level_unlock =:level_unlock where sub_category_id =:subcatid AND level_id = :levelid AND api_set =:apiset")
    fun ques_level_unlock_update(level_unlock: Boolean, subcatid: String, levelid: String, apiset: Int)

    @Query("update quizidby_catid_table set level_unlock =:level_unlock where category_id =:catid AND level_id = :levelid AND api_set =:apiset")
    fun ques_level_unlock_update_set1(level_unlock: Boolean, catid: String, levelid: String, apiset: Int)

    @Query("update quizidby_catid_table set level_unlock =:level_unlock where  level_id = :levelid AND api_set =:apiset")
    fun ques_level_unlock_update_set4(level_unlock: Boolean, levelid: String, apiset: Int)

    /**
     * Updates pinned_last_read and pinned_last_read_time for one quiz; ques_pinned_lastread_filter
     * and ques_pinned_and_lastread_Check read them.
     */
    @Query("update quizidby_catid_table set pinned_last_read =:pinned, pinned_last_read_time = :time where quiz_id =:qid AND api_set =:apiset")
    fun ques_pinned_lastread_update(pinned: Boolean, time: Long, qid: String, apiset: Int)

    /**
     * Marks one quiz as the last one read from search and stamps its time, which
     * search_last_read_select uses to pick the newest.
     */
    @Query("Update quizidby_catid_table set search_last_read =:search_last_read , search_last_read_time = :time where quiz_id = :quizid AND api_set =:apiset")
    fun search_last_read_update(search_last_read: Boolean, time: Long, quizid: String, apiset: Int)

    /**
     * Sets the received flag, time and date string together, so noti_select can group by date and
     * sort by time.
     */
    @Query("update quizidby_catid_table set notification_recieve =:noti_recieve  , notification_recieve_time =:time , notification_recieve_date =:date where quiz_id = :quiz_id AND api_set =:apiset ")
    fun noti_update(noti_recieve: Boolean, time: Long, quiz_id: String, date: String, apiset: Int)

    /**
     * Changes only notification_viewed; the received flag, time and date stay as they are.
     */
    @Query("update quizidby_catid_table set notification_viewed =:noti_view    where quiz_id = :quiz_id AND api_set =:apiset ")
    fun noti_view_update(noti_view: Boolean, quiz_id: String, apiset: Int)
}
