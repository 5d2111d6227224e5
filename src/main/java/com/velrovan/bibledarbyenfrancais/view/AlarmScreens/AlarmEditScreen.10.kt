package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.getnewaddSongList.getnewaddedsongList
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.musicPlayer_models.movieCategoryList.musiccategorySongList
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.alarmclock.alarmToneSong
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.musicplayer_viewmodel.singcateoryviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Fetches the songs added after the last stored one for a category and stores them as alarm tones
fun getnewaddedSongListDetails(
    mainActivity: MainActivity,
    playlistCategoryLoader: MutableState<Boolean>,
    alarmToneSongsTableViewmodelObj: alarmtoneviewmodel,
    categoryId: String
) {
    val apiService = ViewModelProvider(mainActivity).get(singcateoryviewmodel::class.java)
    // The stored songID for this category is sent with the request, so the server is asked only
    // for songs beyond what Room already holds.
    val lastSongId = alarmToneSongsTableViewmodelObj.getLastFetchedSongId(categoryId).songID
    // The loader is raised before the asynchronous call, and every callback branch below clears it
    // again.
    playlistCategoryLoader.value = true
    val francaisShared = utils.sharedHelper.getString(mainActivity, "LanguageCode")

    // With no stored language code, no request is built and nothing is enqueued.
    val call = francaisShared?.let { apiService.getnewaddSongList(categoryId, lastSongId, it) }

    // Retrofit runs the request off the main thread and delivers these callbacks on the Android
    // main thread, where the MutableState is updated.
    call?.enqueue(object : Callback<getnewaddedsongList?> {
        override fun onResponse(call: Call<getnewaddedsongList?>, response: Response<getnewaddedsongList?>) {
            // Non-2xx responses end here without reading the body.
            if (!response.isSuccessful) {
                playlistCategoryLoader.value = false
                return
            }

            // The body reports success through result == "1". Any other value, even with HTTP 200,
            // stores nothing.
            if (response.body()?.result == "1") {
                if (response.body() != null) {
                    // bulk_image is flattened into one string before storing, so ["a.jpg","b.jpg"]
                    // becomes "a.jpg,b.jpg".
                    val fetchedSongList = response.body()!!.data
                    // Store songs to Room
                    val songList = fetchedSongList.map { data ->
                        alarmToneSong(
                            0,
                            songID = data.song_id,
                            songName = data.song_name,
                            songduration = data.song_duration,
                            musicdirectorName = data.music_director_name,
                            singername = data.singer_name,
                            singerId = data.singer_id,
                            categoryId = data.category_name,
                            languageCode = data.language_code,
                            lyricistName = data.lyricist_name,
                            moviedirectorname = data.director_name,
                            producername = data.producer_name,
                            movieName = data.movie_name,
                            movieId = data.movie_id,
                            artistname = data.artist_name,
                            downloadcount = data.download_list_count,
                            listenercount = data.listeners_count,
                            favouritecount = data.favourites_list_count,
                            sharelistcount = data.share_list_count,
                            songmp3url = data.song_mp3_url,
                            year = data.year,
                            songImage = data.song_image,
                            lyrics = data.lyrics,
                            lyricsType = data.lyrics_type,
                            songkeywords =data.song_keywords,
                            songkeywordsId = data.song_keywords_id,
                            audiovideised = data.is_avilable,
                            bookNumber = data.book_number,
                            chapterNumber = data.chapter_number,
                            categoryIdValue = data.category_id,
                            bulkimage = data.bulk_image.joinToString(",")
                        )
                    }
                    alarmToneSongsTableViewmodelObj.insertalarmClockSong(songList)
                    // Reset loading state
                    playlistCategoryLoader.value = false
                } else {
                    // Empty response
                    playlistCategoryLoader.value = false
                }
            } else {
                // API Failure
                playlistCategoryLoader.value = false
            }
        }

        // Covers network errors and bodies that could not be parsed. Nothing is written to Room.
        override fun onFailure(call: Call<getnewaddedsongList?>, t: Throwable) {
            // Reset loading state
            playlistCategoryLoader.value = false
        }
    })


}

/**
 * Fetches the full song list of a category and stores in Room only the songs it does not already
 * hold, keeping the loader raised while the request runs.
 */
fun alarmToneListbyCategoryId(mainActivity: MainActivity,apiCallLoader: MutableState<Boolean>,categoryId :String,alarmtoneviewmodelobj : alarmtoneviewmodel){
    apiCallLoader.value = true
    val apiService = ViewModelProvider(mainActivity).get(singcateoryviewmodel::class.java)

    val francaisShared = utils.sharedHelper.getString(mainActivity, "LanguageCode")
    val call = francaisShared?.let { apiService.musiccat_songList(categoryId, it) }

    call!!.enqueue(object : Callback<musiccategorySongList?> {
        override fun onResponse(call: Call<musiccategorySongList?>, response: Response<musiccategorySongList?>) {
            if (!response.isSuccessful) {
                apiCallLoader.value = false
                return
            }
            // An empty data list counts as a failure, so Room is left untouched and only the
            // loader is cleared.
            if (response.body() != null && response.body()!!.result == "1" && response.body()!!.data.isNotEmpty()) {
                val fetchedSongList = response.body()!!.data
                // Store songs to Room
                val songList = fetchedSongList.map { data ->
                    alarmToneSong(
                        0,
                        songID = data.song_id,
                        songName = data.song_name,
                        songduration = data.song_duration,
                        musicdirectorName = data.music_director_name,
                        singername = data.singer_name,
                        singerId = data.singer_id,
                        categoryId = data.category_name,
                        languageCode = data.language_code,
                        lyricistName = data.lyricist_name,
                        moviedirectorname = data.director_name,
                        producername = data.producer_name,
                        movieName = data.movie_name,
                        movieId = data.movie_id,
                        artistname = data.artist_name,
                        downloadcount = data.download_list_count,
                        listenercount = data.listeners_count,
                        favouritecount = data.favourites_list_count,
                        sharelistcount = data.share_list_count,
                        songmp3url = data.song_mp3_url,
                        year = data.year,
                        songImage = data.song_image,
                        lyrics = data.lyrics,
                        lyricsType = data.lyrics_type,
                        songkeywords =data.song_keywords,
                        songkeywordsId = data.song_keywords_id,
                        audiovideised = data.is_avilable,
                        bookNumber = data.book_number,
                        chapterNumber = data.chapter_number,
                        categoryIdValue = data.category_id,
                        bulkimage = data.bulk_image.joinToString(",")
                    )
                }

                // If Room holds no tones for this category store them all, otherwise insert only the songs not stored yet
                val existingSongs = alarmtoneviewmodelobj.getAllTones(categoryId)
                // When the category has no stored tones yet, the whole list is written in one
                // batch instead of being checked song by song.
                if (existingSongs.isEmpty()) {
                    alarmtoneviewmodelobj.insertalarmClockSong(songList) // if there no data in Room then store all data to Room
                } else {
                    // Songs are matched by songID, so fetching the same category again never adds
                    // a second row for a song already stored. This costs one lookup per fetched
                    // song.
                    songList.forEach { song ->
                        if (!alarmtoneviewmodelobj.checkIftheSongAvilable(song.songID)) {
                            alarmtoneviewmodelobj.Single_insertalarmClockSong(song)
                        }
                    }
                }
                // The loader is cleared only after the inserts above have been issued.
                apiCallLoader.value = false

            } else {
                // Reset loading state
                apiCallLoader.value = false
            }
        }

        // Network or parsing failure leaves Room as it was.
        override fun onFailure(call: Call<musiccategorySongList?>, t: Throwable) {
            // Reset loading state
            apiCallLoader.value = false
        }
    })

}

fun isPostNotificationpermissionEnabledHome(mainActivity: MainActivity): Boolean {
    // POST_NOTIFICATIONS is a runtime permission only from API 33. On older versions notifications
    // need no such grant, so true is returned.
    return if (Build.VERSION.SDK_INT >= 33) {
        ContextCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.POST_NOTIFICATIONS
        ) == PackageManager.PERMISSION_GRANTED
    } else {
        true
    }
}
