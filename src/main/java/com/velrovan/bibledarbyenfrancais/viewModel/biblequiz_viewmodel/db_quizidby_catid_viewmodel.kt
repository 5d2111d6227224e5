/*
 * Serves the quiz question table, whose rows carry a quiz set number; every method here takes a
 * set argument, so each read and write is scoped to one set. Reads cover selection by category,
 * subcategory and level, pinned and last-read questions, search and score tallies; writes record
 * answers, correct and wrong counts, pins, notification state, and level completion and unlock.
 * Every method but favorite_study_pinned forwards its arguments to the DAO unchanged; that one
 * filters a list already in memory.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.dao.biblequiz_daos.quizby_catid_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class db_quizidby_catid_viewmodel(application: Application) : AndroidViewModel(application) {
    private val dao: quizby_catid_dao = bibleDatabase.getInstance(application).dao_quizby_catid()

    /**
     * Notification state: noti_update stores the receive flag and a time for a quiz id and date,
     * while noti_view_update stores only the view flag for a quiz id.
     */
    fun noti_select(api_set: Int): List<quizidby_catid_table> {
        return dao.noti_select(api_set)
    }

    fun noti_select_list(date: String, apiset: Int): List<quizidby_catid_table> {
        return dao.noti_select_list(date, apiset)
    }

    /**
     * Arguments run flag, time, quiz id, date, then set; quiz id and date are both String, so
     * passing them swapped still compiles.
     */
    fun noti_update(noti_recieve: Boolean, time: Long, quiz_id: String, date: String, apiset: Int) {
        dao.noti_update(noti_recieve, time, quiz_id, date, apiset)
    }

    fun noti_view_update(noti_view: Boolean, quiz_id: String, apiset: Int) {
        dao.noti_view_update(noti_view, quiz_id, apiset)
    }

    /**
     * pinned_select and pinned_select_asc take the same pinned flag and set but are separate DAO
     * queries.
     */
    fun pinned_select(pinned: Boolean, api_set: Int): List<quizidby_catid_table> {
        return dao.pinned_select(pinned, api_set)
    }

    fun pinned_select_asc(pinned: Boolean, apiset: Int): List<quizidby_catid_table> {
        return dao.pinned_select_asc(pinned, apiset)
    }

    fun pinned_select_catname(apiSet: Int): List<quizidby_catid_table> {
        return dao.pinned_select_catname(apiSet)
    }

    fun pinned_select_grp_subcatid(apiset: Int): List<quizidby_catid_table> {
        return dao.pinned_select_grp_subcatid(apiset)
    }

    /**
     * Score tallies come in three variants, by subcategory id here, by category id in the _set1
     * methods and by level alone in the _set4 methods, each for correct and for wrong counts.
     */
    fun ques_ans_correct_score(correct: Int, levelId: String, subCatId: String, api_set: Int): List<quizidby_catid_table> {
        return dao.ques_ans_correct_score(correct, levelId, subCatId, api_set)
    }

    fun ques_ans_correct_score_set1(correct: Int, levelid: String, catid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.ques_ans_correct_score_set1(correct, levelid, catid, apiset)
    }

    fun ques_ans_correct_score_set4(correct: Int, levelid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.ques_ans_correct_score_set4(correct, levelid, apiset)
    }

    fun ques_ans_wrong_score(wrong: Int, levelid: String, subcatid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.ques_ans_wrong_score(wrong, levelid, subcatid, apiset)
    }

    fun ques_ans_wrong_score_set1(wrong: Int, levelid: String, catid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.ques_ans_wrong_score_set1(wrong, levelid, catid, apiset)
    }

    fun ques_ans_wrong_score_set4(wrong: Int, levelid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.ques_ans_wrong_score_set4(wrong, levelid, apiset)
    }

    fun ques_catid_pinned(catid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.ques_catid_pinned(catid, apiset)
    }

    /**
     * Writes come at two scopes: the _overall_level_update methods act on a subcategory and level,
     * while ques_correct_update and ques_wrong_update act on one question id.
     */
    fun ques_correct_overall_level_update(correct: Int, subcatid: String, levelid: String, apiset: Int) {
        dao.ques_correct_overall_level_update(correct, subcatid, levelid, apiset)
    }

    fun ques_correct_update(correct: Int, qid: String, apiset: Int) {
        dao.ques_correct_update(correct, qid, apiset)
    }

    fun ques_filter_main_catandsub_cat(subcatid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.ques_filter_main_catandsub_cat(subcatid, apiset)
    }

    fun ques_filter_maincat(catid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.ques_filter_maincat(catid, apiset)
    }

    /**
     * Boolean checks come paired with updates on the same keys, for example
     * ques_level_unlock_check with ques_level_unlock_update for a subcategory and level.
     */
    fun ques_filter_subcat_check(subcatid: String, apiset: Int): Boolean {
        return dao.ques_filter_subcat_check(subcatid, apiset)
    }

    fun ques_level_completed_check(subcatid: String, levelid: String, apiset: Int): Boolean {
        return dao.ques_level_completed_check(subcatid, levelid, apiset)
    }

    /**
     * Sets the completed and unlock flags together in one call for one subcategory and level.
     */
    fun ques_level_completed_update(level_completed: Boolean, level_unlock: Boolean, subcatid: String, levelid: String, apiset: Int) {
        dao.ques_level_completed_update(level_completed, level_unlock, subcatid, levelid, apiset)
    }

    fun ques_level_unlock_check(subcatid: String, levelid: String, apiset: Int): Boolean {
        return dao.ques_level_unlock_check(subcatid, levelid, apiset)
    }

    fun ques_level_unlock_update(level_unlock: Boolean, subcatid: String, levelid: String, apiset: Int) {
        dao.ques_level_unlock_update(level_unlock, subcatid, levelid, apiset)
    }

    /**
     * Last-read pinned questions: a Boolean check per set, a list per set, and
     * ques_pinned_lastread_update below, which writes a pin flag with a time for one question id.
     */
    fun ques_pinned_and_lastread_Check(apiset: Int): Boolean {
        return dao.ques_pinned_and_lastread_Check(apiset)
    }

    fun ques_pinned_lastread_filter(apiset: Int): List<quizidby_catid_table> {
        return dao.ques_pinned_lastread_filter(apiset)
    }

    // Questions of the given list in quiz set apiset whose pinned flag equals pinned, in list order.
    fun favorite_study_pinned(list: List<quizidby_catid_table>, apiset: Int, pinned: Boolean): List<quizidby_catid_table> {
        // Runs in memory with no DAO call and returns a new list, leaving the input untouched; an
        // empty input gives an empty result. Example: rows (set 2, pinned), (set 2, not pinned)
        // and (set 3, pinned) with apiset 2 and pinned true keep only the first row.
        return list.filter { it.api_set == apiset && it.pinned == pinned }
    }

    /**
     * ques_pinned_lastread_update and ques_pinned_update share a signature but call different DAO
     * methods.
     */
    fun ques_pinned_lastread_update(pinned: Boolean, time: Long, qid: String, apiset: Int) {
        dao.ques_pinned_lastread_update(pinned, time, qid, apiset)
    }

    fun ques_pinned_update(pinned: Boolean, time: Long, qid: String, apiset: Int) {
        dao.ques_pinned_update(pinned, time, qid, apiset)
    }

    fun ques_recent_view_check(subcatid: String, levelid: String, apiset: Int): Boolean {
        return dao.ques_recent_view_check(subcatid, levelid, apiset)
    }

    /**
     * The recent-view flag and its time are written per subcategory and level, not per question.
     */
    fun ques_recent_viewed_update(recent_viewed: Boolean, recent_time: Long, subcatid: String, levelid: String, apiset: Int) {
        dao.ques_recent_viewed_update(recent_viewed, recent_time, subcatid, levelid, apiset)
    }

    /**
     * Search takes the pinned flag first, then the keyword and the set.
     */
    fun ques_search(pinned: Boolean, keyword: String, apiset: Int): List<quizidby_catid_table> {
        return dao.ques_search(pinned, keyword, apiset)
    }

    fun ques_wrong_overall_level_update(wrong: Int, subcatid: String, levelid: String, apiset: Int) {
        dao.ques_wrong_overall_level_update(wrong, subcatid, levelid, apiset)
    }

    fun ques_wrong_update(wrong: Int, qid: String, apiset: Int) {
        dao.ques_wrong_update(wrong, qid, apiset)
    }

    fun quiz_cat_level_select(catid: String, levelid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.quiz_cat_level_select(catid, levelid, apiset)
    }

    fun quiz_catid_select(catid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.quiz_catid_select(catid, apiset)
    }

    /**
     * Listings grouped by level id: by category here, by whole set in quiz_grpby_levelid, and by
     * category and subcategory in quiz_subcat_select_grpby_levelid.
     */
    fun quiz_catid_select_grpby_levelid(catId: String, apiSet: Int): List<quizidby_catid_table> {
        return dao.quiz_catid_select_grpby_levelid(catId, apiSet)
    }

    fun quiz_grpby_levelid(apiset: Int): List<quizidby_catid_table> {
        return dao.quiz_grpby_levelid(apiset)
    }

    fun quiz_level_select_set4(levelid: String, api_set: Int): List<quizidby_catid_table> {
        return dao.quiz_level_select_set4(levelid, api_set)
    }

    fun quiz_select_catid(catid: String, subcatid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.quiz_select_catid(catid, subcatid, apiset)
    }

    /**
     * Single row for one quiz id within a set, typed non-null.
     */
    fun quiz_select_quizid(quiz_id: String, apiset: Int): quizidby_catid_table {
        return dao.quiz_select_quizid(quiz_id, apiset)
    }

    fun quiz_subcat_level_select(sub_category_id: String, level_id: String, api_set: Int): List<quizidby_catid_table> {
        return dao.quiz_subcat_level_select(sub_category_id, level_id, api_set)
    }

    fun quiz_subcat_select_grpby_levelid(catid: String, subcatid: String, apiset: Int): List<quizidby_catid_table> {
        return dao.quiz_subcat_select_grpby_levelid(catid, subcatid, apiset)
    }

    /**
     * Stores an answer String for one quiz id; the _overall_level variant below stores it across a
     * subcategory and level.
     */
    fun quiz_user_ans_update(answer: String, quizid: String, apiset: Int) {
        dao.quiz_user_ans_update(answer, quizid, apiset)
    }

    fun quiz_user_ans_update_overall_level(answer: String, subcatid: String, levelid: String, apiset: Int) {
        dao.quiz_user_ans_update_overall_level(answer, subcatid, levelid, apiset)
    }

    /**
     * The search last-read flag is checked per set and written per quiz id together with a time.
     */
    fun search_last_read_check(apiset: Int): Boolean {
        return dao.search_last_read_check(apiset)
    }

    fun search_last_read_update(search_last_read: Boolean, time: Long, quizid: String, apiset: Int) {
        dao.search_last_read_update(search_last_read, time, quizid, apiset)
    }

    /**
     * Forwards to display_quizzid_bycatid, a DAO method with a different name.
     */
    fun test_display(apiset: Int): List<quizidby_catid_table> {
        return dao.display_quizzid_bycatid(apiset)
    }
}
