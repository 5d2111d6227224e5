/*
 * Three Retrofit requests sent through Api.instance() fill the quiz app's Room tables and then the
 * Compose states its screens read: categories with their sub-categories, the questions of one
 * category or sub-category, and search hits. Every stored row is tagged with apiSet(), and the
 * category and question lists shown are read back from the database rather than taken from the
 * response. On failure each call sets its error state and its loaded or called flag, so a waiting
 * screen always gets an outcome. main_cat_api is guarded by apiFlag and quiz_api by
 * quizApiRunning, while search_api sends a request on every call.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls

import android.content.Context
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.dataclassed.main_cat_modelclass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.bibleQuiz.dataclassed.search_api_modelclass
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.categorytable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quiz_search_DB
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizidby_catid_table
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.subcategorytable
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.responseobj_search
import com.velrovan.bibledarbyenfrancais.view.utils
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// The questions last fetched for a level screen.
var quiz_api_response: search_api_modelclass? = null

// Category or sub-category ids whose questions are being fetched, so a recomposition does not ask
// again.
private val quizApiRunning = mutableSetOf<String>()

// Quiz set 5 keeps its rows with set 2.
fun apiSet() = if (utils.quiz_set == 5) 2 else utils.quiz_set

/**
 * Fetches the remote-quiz categories (with their sub-categories) of the quiz app and stores the new
 * ones. apiFlag stays set after a success so the screen asks only once; an error clears it for a
 * retry.
 */
fun main_cat_api(
    mainActivity: Context,
    isLoaded: MutableState<Boolean>,
    categories: MutableState<List<categorytable>>,
    isError: MutableState<Boolean>,
    apiFlag: MutableState<Boolean>
) {
    // apiFlag is set before the request is queued, so a second call made before the callback runs
    // returns here. After a success the flag stays set and no further request is made.
    if (apiFlag.value) return
    apiFlag.value = true
    val appId = utils.sharedHelper.getString(mainActivity, utils.QUIZAPPID) ?: ""
    Api.instance().quizCategories(appId).enqueue(object : Callback<main_cat_modelclass> {
        override fun onResponse(call: Call<main_cat_modelclass>, response: Response<main_cat_modelclass>) {
            val body = response.body()
            // A non-2xx status, an empty body or a result other than "1" goes through onFailure.
            // apiFlag is then cleared and the error is shown, just as for a network failure.
            if (!response.isSuccessful || body == null || body.result != "1") {
                onFailure(call, Exception(response.message()))
                return
            }
            val db = bibleDatabase.getInstance(mainActivity)
            val set = apiSet()
            // Categories and sub-categories are inserted only when no row with that id exists for
            // the current set. A repeated fetch therefore adds no duplicates, and rows already
            // stored are never updated.
            body.data.forEach { cat ->
                if (!db.dao_category().cat_check_db(set, cat.category_id)) {
                    db.dao_category().insert_category(categorytable(0, cat.category_description, cat.category_id, cat.category_image, cat.category_name, set))
                }
                cat.sub_category.forEach { sub ->
                    if (!db.dao_subcategory().grp_check_db(set, sub.sub_category_id)) {
                        db.dao_subcategory().insert_subcategory(
                            subcategorytable(0, sub.sub_category_id, cat.category_name, sub.sub_category_name, sub.sub_category_image, sub.sub_category_description, cat.category_id, set)
                        )
                    }
                }
            }
            // The shown list also holds categories stored by earlier fetches for this set, not
            // only those in this response.
            categories.value = db.dao_category().display(set)
            isError.value = false
            isLoaded.value = true
        }

        override fun onFailure(call: Call<main_cat_modelclass>, t: Throwable) {
            // Clearing apiFlag lets the next call retry the request.
            apiFlag.value = false
            isError.value = true
            isLoaded.value = true
        }
    })
}

/**
 * Fetches the questions of a category (quiz sets 1 and 4) or sub-category and stores those not
 * stored yet; the first level of each sub-category starts unlocked.
 */
fun quiz_api(
    mainActivity: Context,
    catIdOrSubcatId: String,
    api_called: MutableState<Boolean>,
    quiz_select_catid_Condition: MutableState<List<quizidby_catid_table>>,
    catid: String,
    errorMessage: MutableState<Boolean>
) {
    // Set.add returns false when the id is already present, so a call for an id whose request is
    // still pending returns without sending another. Both callbacks remove the id.
    if (!quizApiRunning.add(catIdOrSubcatId)) return
    Api.instance().quizQuestions(catIdOrSubcatId).enqueue(object : Callback<search_api_modelclass> {
        override fun onResponse(call: Call<search_api_modelclass>, response: Response<search_api_modelclass>) {
            // The id is released before the body is checked, so a failed answer can also be
            // retried.
            quizApiRunning.remove(catIdOrSubcatId)
            val body = response.body()
            // Unlike main_cat_api, this error path does not call onFailure but repeats its steps
            // inline.
            if (!response.isSuccessful || body == null || body.result != "1") {
                errorMessage.value = true
                api_called.value = true
                return
            }
            // quiz_api_response changes only on a successful answer.
            quiz_api_response = body
            val dao = bibleDatabase.getInstance(mainActivity).dao_quizby_catid()
            val set = apiSet()
            // Questions whose quiz_id is already stored for the set are skipped. The first-level
            // flag is true only when level_id equals the sub-category or category id followed by "
            // 1". For example, sub_category_id "12" unlocks level_id "12 1".
            body.data.filter { !dao.quiz_id_check(it.quiz_id, set) }.forEach {
                dao.insertquizby_catid(
                    quizidby_catid_table(
                        0, it.level_id, it.category_id, it.category_name, it.sub_category_name, it.sub_category_id,
                        it.option_1, it.option_2, it.option_3, it.option_4, it.option_5, it.option_6, it.option_count,
                        it.question_name, it.quiz_answer, it.quiz_answer_value, it.quiz_content, it.quiz_explanation,
                        it.quiz_format_type, it.option_format_type, it.quiz_hint, it.quiz_id, it.quiz_image, it.quiz_name,
                        set, "", 0, 0, 0, false, 0L, false, 0L, false, 0L, false, 0L, false,
                        it.level_id == it.sub_category_id + " 1" || it.level_id == it.category_id + " 1", false, 0L, "", false
                    )
                )
            }
            // The list is read back by catid, which need not be the catIdOrSubcatId just fetched.
            quiz_select_catid_Condition.value = dao.quiz_catid_select(catid, set)
            errorMessage.value = false
            api_called.value = true
        }

        override fun onFailure(call: Call<search_api_modelclass>, t: Throwable) {
            quizApiRunning.remove(catIdOrSubcatId)
            errorMessage.value = true
            api_called.value = true
        }
    })
}

/**
 * Searches the quiz app's questions for searchValue and stores the hits for the search screen.
 * checkIndi is the spinner; apiReturn marks a failure.
 */
fun search_api(
    mainActivity: Context,
    searchValue: MutableState<String>,
    checkIndi: MutableState<Boolean>,
    check: MutableState<Boolean>,
    apiReturn: MutableState<Boolean>
) {
    // check is set to true here and never cleared by this function.
    check.value = true
    val appId = utils.sharedHelper.getString(mainActivity, utils.QUIZAPPID) ?: ""
    Api.instance().quizSearch(searchValue.value, appId).enqueue(object : Callback<search_api_modelclass> {
        override fun onResponse(call: Call<search_api_modelclass>, response: Response<search_api_modelclass>) {
            val body = response.body()
            if (!response.isSuccessful || body == null) {
                // Only a failed status or an empty body counts as failure. A result other than "1"
                // still ends as a success with no rows changed.
                onFailure(call, Exception(response.message()))
                return
            }
            // responseobj_search is replaced even when result is not "1".
            responseobj_search = body
            if (body.result == "1") {
                val dao = bibleDatabase.getInstance(mainActivity).dao_quiz_level()
                // Only this search's hits are kept
                dao.quiz_search_delete()
                body.data.forEach {
                    dao.quiz_search_insert(
                        quiz_search_DB(
                            0, it.category_id, it.option_1, it.option_2, it.option_3, it.option_4, it.option_5, it.option_6,
                            it.quiz_answer, it.quiz_answer_value, it.quiz_content, it.quiz_explanation, it.quiz_format_type,
                            it.quiz_hint, it.quiz_id, it.quiz_image, it.quiz_name, it.category_name, it.sub_category_id,
                            it.sub_category_name, false, 0L
                        )
                    )
                }
            }
            // Both callback paths stop the spinner; apiReturn false means the request did not
            // fail.
            apiReturn.value = false
            checkIndi.value = false
        }

        override fun onFailure(call: Call<search_api_modelclass>, t: Throwable) {
            // A failure leaves the stored hits and responseobj_search as they were.
            apiReturn.value = true
            checkIndi.value = false
        }
    })
}
