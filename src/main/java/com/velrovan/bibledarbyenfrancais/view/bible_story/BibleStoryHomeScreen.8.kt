package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.Category.update_category
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.category_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_update_category
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_category
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Fetches the categories added after the last locally stored one and inserts them into the
// local database; when there are none, the progress is hidden and the empty state is flagged.
fun categoryUpdateApiCall(
    localdbCatogory: dbviewmodel_category, progresscheck: MutableState<Boolean>,
    nullsafetycheck: MutableState<Boolean>, mainActivity: MainActivity,
    viewmodeObjUpdateCategory: viewmodel_update_category, dbList: List<category_table>
){

    // The request is only made when a non-empty app id other than "0" is stored.
    if (utils.sharedHelper.getString(mainActivity, "BibleStoryAppId") != "0" && utils.sharedHelper.getString(
            mainActivity,
            "BibleStoryAppId"
        )?.isNotEmpty() == true
    ) {
        try {
            val call: Call<update_category>? = utils.sharedHelper.getString(
                mainActivity,
                "BibleStoryAppId"
            )
                ?.let {
                    // Reads the last element as the newest stored category, so an empty dbList
                    // throws here; the outer catch absorbs it and no request is sent.
                    viewmodeObjUpdateCategory.fetch_update_category(
                        appid = it,
                        categories_id = dbList[dbList.size - 1].categoryId
                    )

                }
            // The request runs asynchronously, so exceptions thrown in the callbacks never reach
            // the surrounding try.
            call?.enqueue(object : Callback<update_category> {
                override fun onResponse(
                    call: Call<update_category>,
                    response: Response<update_category>
                ) {
                    try {
                        // A non-2xx response returns without touching progresscheck or
                        // nullsafetycheck.
                        if (!response.isSuccessful) {
                            return
                        }
                        // A null body makes the following !! throw, and the catch below absorbs
                        // it.
                        utils.update_responce_cat = response.body()
                        if (utils.update_responce_cat!!.result == "1") {
                            if (!utils.update_responce_cat!!.data.isNullOrEmpty()) {
                                for (i in 0..utils.update_responce_cat!!.data.size - 1) {
                                    val category_id : String =   utils
                                        .update_responce_cat!!.data.get(i).category_id
                                    val category_name : String =   utils
                                        .update_responce_cat!!.data.get(i).category_name
                                    val category_description : String =   utils
                                        .update_responce_cat!!.data.get(i).category_description
                                    val category_image : String =   utils
                                        .update_responce_cat!!.data.get(i).category_image
                                    val is_sub_category_avalilable : String =   utils
                                        .update_responce_cat!!.data.get(i).is_sub_category_avalilable()
                                    val categoryTable = category_table(
                                        id = 0, categoryId = category_id,
                                        categoryName = category_name,
                                        categoryDescription = category_description,
                                        categoryImage = category_image,
                                        is_sub_category_avalilable = is_sub_category_avalilable

                                    )
                                    // Rows are inserted one by one in response order. On success
                                    // neither flag is changed here.
                                    localdbCatogory.insert(categoryTable)
                                }

                            } else {
                                progresscheck.value = false
                                nullsafetycheck.value = true
                            }
                        } else {
                            // Any result other than "1" gets the same empty-state handling as an
                            // empty data list.
                            progresscheck.value = false
                            nullsafetycheck.value = true
                        }
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Network failures are ignored, which leaves progresscheck and nullsafetycheck
                // unchanged.
                override fun onFailure(call: Call<update_category>, t: Throwable) {}
            })
        } catch (e: SocketException) {
            e.printStackTrace()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
