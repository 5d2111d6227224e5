package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.NewCategory.appid
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestionList.update_question_list
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_new
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_update_question_list
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_category
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException

//region api call and insertion logic


var responce_update_question_list: update_question_list? = null

// Fetches the category list and, when the local table is empty, stores it and loads the first category's questions.
fun categoryInsertApiCall(
    mainActivity: MainActivity,
    viewmodeObj: viewmodel_new,
    localdbCatogory: dbviewmodel_category,
    progresscheck: MutableState<Boolean>,
    checknodata: MutableState<Boolean>,
    isEmpty: Boolean,
    viewmodeObjQuestionbycatid: viewmodel_questiobycatid,
    localdbQuestion: dbviewmodel_question_page
) {
    // Loading is skipped when the stored BibleStoryAppId is "0", null or empty.
    if (utils.sharedHelper.getString(mainActivity, "BibleStoryAppId") != "0") {
        if (!utils.sharedHelper.getString(mainActivity, "BibleStoryAppId")
                .isNullOrEmpty()
        ) {
            try {
                if (utils.sharedHelper.getString(mainActivity, "BibleStoryAppId") != null) {
                    val call = viewmodeObj.fetchCategory(
                        utils.sharedHelper.getString(
                            mainActivity,
                            "BibleStoryAppId"
                        )!!
                    )
                    call?.enqueue(object : Callback<appid?> {
                        override fun onResponse(call: Call<appid?>, response: Response<appid?>) {
                            try {
                                // A non-2xx status returns without touching progresscheck or
                                // checknodata.
                                if (!response.isSuccessful) {
                                    return
                                }
                                // The body goes into the shared utils.resonce field, so any later
                                // reader sees the most recent category response.
                                utils.resonce = response.body()
                                // Categories are stored only when the local table was empty.
                                // Otherwise the body is just kept in utils.resonce.
                                if (isEmpty) {
                                    if (utils.resonce!!.result == "1" && utils.resonce!!.data.isNotEmpty()) {
                                        for (i in 0 until utils.resonce!!.data.size) {
                                            val insertdbCategory = category_table(
                                                categoryId = utils.resonce!!.data[i].category_id,
                                                categoryName = utils.resonce!!.data[i].category_name,
                                                categoryDescreption = utils.resonce!!.data[i].category_description,
                                                categoryImage = utils.resonce!!.data[i].category_image,
                                                isenable = utils.resonce!!.data[i]
                                                    .is_sub_category_avalilable
                                            )
                                            // An id that check_catIdisenable reports is deleted
                                            // and inserted again, so the stored row takes the
                                            // server's current fields.
                                            if (!localdbCatogory.check_catIdisenable(
                                                    utils.resonce!!.data[i].category_id
                                                )
                                            ) {
                                                localdbCatogory.insert(insertdbCategory)
                                            } else {
                                                localdbCatogory.deletecatgory(
                                                    utils.resonce!!.data[i].category_id
                                                )
                                                localdbCatogory.insert(insertdbCategory)
                                            }
                                            // This runs once, after the last category is written,
                                            // so display() already sees every stored row. The
                                            // selected id and name come from the response's first
                                            // entry. The question load uses the first row that
                                            // display() returns.
                                            if (i == utils.resonce!!.data.size - 1) {
                                                setCategoryId(utils.resonce!!.data.first().category_id)
                                                setCategoryName(utils.resonce!!.data.first().category_name)
                                                // progresscheck and checknodata are each passed for
                                                // two parameters, so both positions update the same
                                                // state.
                                                subCategoryInsertApiCall2(
                                                    viewmodeObjQuestionbycatid,
                                                    localdbCatogory.display().first().categoryId,
                                                    localdbQuestion,
                                                    progresscheck,
                                                    progresscheck,
                                                    checknodata,
                                                    checknodata
                                                )
                                                // The progress flag clears as soon as the question
                                                // load has been started.
                                                progresscheck.value = false
                                            }
                                        }
                                    } else {
                                        // A result other than "1", or an empty list, turns off the
                                        // progress indicator and shows the no-data state.
                                        progresscheck.value = false
                                        checknodata.value = true

                                    }
                                }
                            } catch (e: SocketTimeoutException) {
                                e.printStackTrace()
                            } catch (e: SocketException) {
                                e.printStackTrace()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }

                        // A transport failure ends loading in the same no-data state as an empty
                        // response.
                        override fun onFailure(call: Call<appid?>, t: Throwable) {
                            try {
                                progresscheck.value = false
                                checknodata.value = true
                            } catch (e: SocketTimeoutException) {
                                e.printStackTrace()
                            } catch (e: SocketException) {
                                e.printStackTrace()
                            } catch (e: java.lang.Exception) {
                                e.printStackTrace()
                            }
                        }
                    })
                }
            } catch (e: SocketException) {
                // enqueue runs the request asynchronously, so this catch covers only building and
                // queuing the call. Network errors arrive in onFailure.
                e.printStackTrace()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}

// Fetches questions newer than the last stored one and stores those belonging to the given (sub)category.
fun subCategoryUpdate(
    viewmodelObjUpdateQuestionList: viewmodel_update_question_list,
    mainActivity: MainActivity,
    subcat: String,
    localdbQuestion: dbviewmodel_question_page
) {
    // This uses the same BibleStoryAppId guard as the category load.
    if (utils.sharedHelper.getString(mainActivity, "BibleStoryAppId") != "0") {
        if (!utils.sharedHelper.getString(mainActivity, "BibleStoryAppId").isNullOrEmpty()) {
            // The list must hold at least one question for this subcategory. An empty list throws
            // here, before the try below, so callers have to load the first batch beforehand.
            val dbquistionList = localdbQuestion.displayquestionbyid(subcat)
            // The last stored questionId is the cursor sent to the server. For example, with
            // stored ids q1, q2 and q3, the request carries q3.
            val call = utils.sharedHelper.getString(mainActivity, "BibleStoryAppId")?.let {
                viewmodelObjUpdateQuestionList.fetch_update_question_list(
                    it,
                    dbquistionList[dbquistionList.size - 1].questionId
                )
            }
            // Only queuing can throw here. Request errors are delivered to the callback.
            try {
                call?.enqueue(object : Callback<update_question_list?> {
                    override fun onResponse(
                        call: Call<update_question_list?>,
                        response: Response<update_question_list?>
                    ) {
                        try {
                            if (!response.isSuccessful) {
                                return
                            }
                            // The body is kept in the file-level responce_update_question_list,
                            // which each call overwrites.
                            responce_update_question_list = response.body()
                            // Nothing is stored unless result is "1" and data has at least one
                            // row.
                            if (responce_update_question_list!!.result == "1" && responce_update_question_list!!.data.isNotEmpty()) {
                                for (i in 0 until responce_update_question_list!!.data.size) {
                                    // A row flagged "1" is matched on its sub_category_id and any
                                    // other row on its category_id. Both kinds are stored under
                                    // subcat, so a subcategory's questions are filed under the
                                    // subcategory id.
                                    if (responce_update_question_list!!.data[i]
                                            .is_sub_category_avalilable == "1"
                                    ) {
                                        if (responce_update_question_list!!.data[i].sub_category_id == subcat) {
                                            // The four dates are the local insert time, not server
                                            // values. favoriteCheck, bookMark and isNew start
                                            // false for every fetched question.
                                            localdbQuestion.insert(
                                                questionpage(
                                                    questionId = responce_update_question_list!!.data[
                                                        i
                                                    ].question_id,
                                                    questionName = responce_update_question_list!!.data[
                                                        i
                                                    ].question_name,
                                                    questionImage = responce_update_question_list!!.data[
                                                        i
                                                    ].question_image,
                                                    questionDescription = responce_update_question_list!!.data[
                                                        i
                                                    ].question_description,
                                                    questionShortDescription = responce_update_question_list!!.data[
                                                        i
                                                    ].question_short_description,
                                                    favoriteCheck = false,
                                                    isCategory = false,
                                                    questionUploadDate = System.currentTimeMillis(),
                                                    questionUpdateDate = System.currentTimeMillis(),
                                                    questionCreateDate = System.currentTimeMillis(),
                                                    isNew = false,
                                                    bookMark = false,
                                                    questionViewDate = System.currentTimeMillis(),
                                                    categoryId = subcat,
                                                    questionVersion = responce_update_question_list!!.data[
                                                        i
                                                    ].question_version
                                                )
                                            )
                                        }
                                    } else {
                                        if (responce_update_question_list!!.data[i].category_id == subcat) {
                                            localdbQuestion.insert(
                                                questionpage(
                                                    questionId = responce_update_question_list!!.data[
                                                        i
                                                    ].question_id,
                                                    questionName = responce_update_question_list!!.data[
                                                        i
                                                    ].question_name,
                                                    questionImage = responce_update_question_list!!.data[
                                                        i
                                                    ].question_image,
                                                    questionDescription = responce_update_question_list!!.data[
                                                        i
                                                    ].question_description,
                                                    questionShortDescription = responce_update_question_list!!.data[
                                                        i
                                                    ].question_short_description,
                                                    favoriteCheck = false,
                                                    isCategory = false,
                                                    questionUploadDate = System.currentTimeMillis(),
                                                    questionUpdateDate = System.currentTimeMillis(),
                                                    questionCreateDate = System.currentTimeMillis(),
                                                    isNew = false,
                                                    bookMark = false,
                                                    questionViewDate = System.currentTimeMillis(),
                                                    categoryId = subcat,
                                                    questionVersion = responce_update_question_list!!.data[
                                                        i
                                                    ].question_version
                                                )
                                            )
                                        }
                                    }

                                }
                            }
                        } catch (
                            e: SocketTimeoutException
                        ) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A failed update is ignored, and the questions already stored stay as they
                    // are.
                    override fun onFailure(call: Call<update_question_list?>, t: Throwable) {

                    }
                })
            } catch (e: SocketException) {
                e.printStackTrace()

            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }
}
//endregion
