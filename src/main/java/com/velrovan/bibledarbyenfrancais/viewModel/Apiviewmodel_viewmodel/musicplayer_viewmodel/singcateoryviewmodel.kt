/*
 * Each method builds an unsent Retrofit call and leaves sending it to the caller. The calls come
 * in two kinds. The playlist and category song lists fetch everything. The newly added and deleted
 * lists fetch only changes, keyed by the caller's maxTimeStamp or last song id.
 */
package com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.musicplayer_viewmodel

import androidx.lifecycle.ViewModel
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.deletedsongidandcategoryIds.deletedsongidandcategoryidsEntity
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddSongList.getnewaddedsongList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddedcategoryId.getnewaddedcategorys
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.movieCategoryList.musiccategorySongList
import com.velrovan.bibledarbyenfrancais.apiServices.Api
import com.velrovan.bibledarbyenfrancais.model.playlist_model.playlist_model
import retrofit2.Call

/**
 * Alarm tones of the sound app: categories and songs, in full or after the last stored ones, and
 * what was removed on the server.
 */
class singcateoryviewmodel : ViewModel() {
    fun songplaylist(soundAppId: String): Call<playlist_model> = Api.instance().songplaylist(soundAppId)

    /**
     * Asks for the song and category ids removed on the server for this app and language.
     */
    fun deleteSongAndCategoryListByAppId(soundAppId: String, languageCode: String): Call<deletedsongidandcategoryidsEntity> =
        Api.instance().deleteSongAndCategoryListByAppId(soundAppId, languageCode)

    fun getnewadddedCategoryList(soundAppId: String, maxTimeStamp: String): Call<getnewaddedcategorys> =
        Api.instance().getnewadddedCategoryList(soundAppId, maxTimeStamp)

    fun getnewaddSongList(categoryId: String, lastSongId: String, languageCode: String): Call<getnewaddedsongList> =
        Api.instance().getnewaddSongList(categoryId, lastSongId, languageCode)

    /**
     * Uses the same category and language keys as getnewaddSongList, but asks for the whole list.
     */
    fun musiccat_songList(categoryId: String, languageCode: String): Call<musiccategorySongList> =
        Api.instance().musiccat_songList(categoryId, languageCode)
}
