/*
 * Wraps VideoDao for saved videos; the check and delete calls key on a String video_id. Each call
 * runs on the caller's thread.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VideoEntity
import com.velrovan.bibledarbyenfrancais.dao.VideoDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class Videoviewable(application: Application) : AndroidViewModel(application) {
    private val dao: VideoDao = bibleDatabase.getInstance(application).videoDao()

    fun Insertvideo(video: VideoEntity) {
        dao.Insertvideo(video)
    }

    fun checkvideo(video_id: String): Boolean {
        return dao.checkvideo(video_id)
    }

    fun deletevideo(video_id: String) {
        dao.deletevideo(video_id)
    }

    /**
     * getVideosbyidDecending and AllvideoAfterDelete are two separate DAO queries, and both return
     * a full list.
     */
    fun getVideosbyidDecending(): List<VideoEntity> {
        return dao.getVideosbyidDecending()
    }

    fun AllvideoAfterDelete(): List<VideoEntity> {
        return dao.AllvideoAfterDelete()
    }
}
