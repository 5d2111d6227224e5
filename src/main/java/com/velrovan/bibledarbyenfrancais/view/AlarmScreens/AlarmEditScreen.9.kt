package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.runtime.MutableState
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds.deletedsongidandcategoryidsEntity
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId.getnewaddedcategorys
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmTonecategoryEntity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.model.playlist_model.playlist_model
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.musicplayer_viewmodel.singcateoryviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Shared live category id list and the loaders that fetch alarm tone categories, deleted song and
// category ids, and newly added categories from the server and store them locally.
val LiveCategoryIds :   ArrayList<String> = ArrayList()

/**
 * Loads the alarm tone categories for the stored sound app id and merges them into the local
 * category table.
 */
fun alarmToneSongCategory(mainActivity: MainActivity,playlistCategoryLoader: MutableState<Boolean>,
                          alarmToneCategoryViewmodelObj:alarmTonecategoryViewmodel) {
    // Scoped to the activity, so every call in the same activity gets the same view model
    // instance.
    var songsingcateoryviewmodel = ViewModelProvider(mainActivity).get(singcateoryviewmodel::class.java)


    // Without a stored sound app id no request is made and the loader flag is left untouched.
    if (!utils.sharedHelper.getString(mainActivity,"SOUND_APPID").isNullOrEmpty()) {
        playlistCategoryLoader.value = true
        utils.sharedHelper.getString(mainActivity,"SOUND_APPID")?.let { soundAppId ->
            songsingcateoryviewmodel.songplaylist(soundAppId)?.enqueue(object :
                Callback<playlist_model> {
                override fun onResponse(
                    call: Call<playlist_model>,
                    response: Response<playlist_model>
                ) {
                    if (!response.isSuccessful) {
                        return
                    }
                    if (response.body()!!.result == "1"){
                        if (response.body() != null) {
                            // The server fields map one to one onto the local entity, with
                            // updated_at stored as update_at.
                            val categoryEntities = response.body()!!.data.map {
                                alarmTonecategoryEntity(
                                    id = 0,
                                    category_id = it.category_id,
                                    category_name = it.category_name,
                                    category_description = it.category_description,
                                    category_image = it.category_image,
                                    update_at = it.updated_at
                                )
                            }
                            // Ids are appended to the shared list on each successful load; nothing
                            // in these loaders removes them.
                            LiveCategoryIds.addAll(categoryEntities.map { it.category_id })
                            // An empty local table takes the whole list in one bulk insert;
                            // otherwise each category is matched by category_id and either
                            // inserted or updated in place.
                            if (alarmToneCategoryViewmodelObj.allAlarmToneCategory.isEmpty()){
                                //insert category at first time only
                                alarmToneCategoryViewmodelObj.insertAlarmToneCategory(categoryEntities)
                            }else{
                                for (category in categoryEntities){
                                    if (!alarmToneCategoryViewmodelObj.checkIfTheCategoryIdAvilable(category.category_id)){
                                        alarmToneCategoryViewmodelObj.Single_insertAlarmTonecategory(category)
                                    }else{
                                        // Description, image, name and timestamp are overwritten
                                        // from the server copy for an existing category_id.
                                        alarmToneCategoryViewmodelObj.updatecategory(category.category_description,
                                            category.category_image, category.category_name,category.category_id,
                                            category.update_at)
                                    }
                                }

                            }
                            playlistCategoryLoader.value = false
                        } else {
                            playlistCategoryLoader.value = false
                        }
                    }else{
                        playlistCategoryLoader.value = false
                    }
                }

                override fun onFailure(call: Call<playlist_model>, t: Throwable) {
                    playlistCategoryLoader.value = false
                }
            })
        }
    }
}


/**
 * Removes locally stored categories and alarm tone songs whose ids the server lists as deleted for
 * this app and language.
 */
fun getdeletedSongidsandcategoryIds(mainActivity: MainActivity,
                                    playlistCategoryLoader: MutableState<Boolean>,
                                    alarmToneCategoryViewmodelObj:alarmTonecategoryViewmodel ,
                                    alarmToneSongsTableViewmodelObj:alarmtoneviewmodel) {
    var songsingcateoryviewmodel = ViewModelProvider(mainActivity).get(singcateoryviewmodel::class.java)


    // Both keys must be present; the non-null assertion on LanguageCode below depends on this
    // check.
    if (!utils.sharedHelper.getString(mainActivity,"SOUND_APPID").isNullOrEmpty() &&
        !utils.sharedHelper.getString(mainActivity,"LanguageCode").isNullOrEmpty()) {
        playlistCategoryLoader.value = true
        utils.sharedHelper.getString(mainActivity,"SOUND_APPID")?.let { soundAppId ->
            songsingcateoryviewmodel.deleteSongAndCategoryListByAppId(soundAppId, utils.sharedHelper
                .getString(mainActivity,"LanguageCode")!!)?.enqueue(object :
                Callback<deletedsongidandcategoryidsEntity> {
                override fun onResponse(
                    call: Call<deletedsongidandcategoryidsEntity>,
                    response: Response<deletedsongidandcategoryidsEntity>
                ) {
                    if (!response.isSuccessful) {
                        return
                    }
                    if (response.body()!!.result == "1"){
                        if (response.body() != null) {

                            // Only the id lists are read from the body; no local row is fetched or
                            // compared first.
                            val categoryDeletedList: List<String> = response.body()!!.data.category_deleted_ids
                            val songDeletedList: List<String> = response.body()!!.data.songs_deleted_ids

                            // Categories and songs are deleted by their own id lists,
                            // independently of each other.
                            alarmToneCategoryViewmodelObj.deleteSelectedAlarm(categoryDeletedList)
                            alarmToneSongsTableViewmodelObj.deleteSongId(songDeletedList)

                            playlistCategoryLoader.value = false
                        } else {
                            playlistCategoryLoader.value = false
                        }
                    }else{
                        playlistCategoryLoader.value = false
                    }
                }

                override fun onFailure(call: Call<deletedsongidandcategoryidsEntity>, t: Throwable) {
                    playlistCategoryLoader.value = false
                }
            })
        }
    }
}


/**
 * Fetches categories for the stored sound app id using the newest local timestamp, inserts the
 * ones not yet stored, then runs the deletion sync.
 */
fun getnewaddedcategoryList(mainActivity: MainActivity,playlistCategoryLoader: MutableState<Boolean>,
                            alarmToneCategoryViewmodelObj:alarmTonecategoryViewmodel,
                            alarmToneSongsTableViewmodelObj:alarmtoneviewmodel){
    var songsingcateoryviewmodel = ViewModelProvider(mainActivity).get(singcateoryviewmodel::class.java)

    // Read once before the request; its string form is the timestamp sent with the sound app id.
    var maxTimeStamp = alarmToneCategoryViewmodelObj.maxtimestamp
    if (!utils.sharedHelper.getString(mainActivity, "SOUND_APPID").isNullOrEmpty()) {
        playlistCategoryLoader.value = true
        utils.sharedHelper.getString(mainActivity, "SOUND_APPID")?.let { soundAppId ->
            songsingcateoryviewmodel.getnewadddedCategoryList(soundAppId, maxTimeStamp.toString())?.enqueue(object :
                Callback<getnewaddedcategorys> {
                override fun onResponse(
                    call: Call<getnewaddedcategorys>,
                    response: Response<getnewaddedcategorys>
                ) {
                    if (!response.isSuccessful) {
                        return
                    }
                    if (response.body()!!.result == "1"){

                        if (response.body() != null) {
                            val categorys = response.body()!!.data.map {
                                alarmTonecategoryEntity(
                                    id = 0,
                                    category_id = it.category_id,
                                    category_name = it.category_name,
                                    category_description = it.category_description,
                                    category_image = it.category_image,
                                    update_at = it.update_at
                                )
                            }

                            for (category in categorys){
                                // Every returned id is appended, whether or not it is already
                                // stored locally.
                                LiveCategoryIds.add(category.category_id)
                                // Only ids missing locally are inserted; an id already stored is
                                // left unchanged here, unlike alarmToneSongCategory, which updates
                                // it.
                                if (!alarmToneCategoryViewmodelObj.checkIfTheCategoryIdAvilable(category.category_id)) {
                                    alarmToneCategoryViewmodelObj.Single_insertAlarmTonecategory(category)

                                }
                            }

                            // Deletion sync runs on every outcome of this request (success, a
                            // non-"1" result or failure), so removed songs and categories are
                            // applied even when no new categories could be fetched.
                            getdeletedSongidsandcategoryIds(mainActivity,playlistCategoryLoader,
                                alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)
                            // The loader is cleared right after the deletion request is queued,
                            // not when that request completes.
                            playlistCategoryLoader.value = false
                        } else {
                            getdeletedSongidsandcategoryIds(mainActivity,playlistCategoryLoader,
                                alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)
                            playlistCategoryLoader.value = false
                        }
                    }else{
                        getdeletedSongidsandcategoryIds(mainActivity,playlistCategoryLoader,
                            alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)
                        playlistCategoryLoader.value = false
                    }
                }

                override fun onFailure(call: Call<getnewaddedcategorys>, t: Throwable) {
                    getdeletedSongidsandcategoryIds(mainActivity,playlistCategoryLoader,
                        alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)
                    playlistCategoryLoader.value = false

                }
            })
        }
    }
}
