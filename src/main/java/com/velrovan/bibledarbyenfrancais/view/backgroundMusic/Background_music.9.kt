package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.content.Context
import android.os.Environment
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BM_download_viewmodel
import java.io.File

private val downloadedMusic: SnapshotStateList<BM_download_details> = mutableStateListOf()

fun loadDownloadedMusic(context: Context, downloadedMusic: MutableList<BM_download_details>) {
    val viewModel: BM_download_viewmodel = ViewModelProvider(utils.activity!! as ViewModelStoreOwner).get(BM_download_viewmodel::class.java)
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return
    val files = dir.listFiles() ?: return
    // Cleared only once the directory and its listing are non-null, so if either is missing the
    // caller's list keeps its old entries.
    downloadedMusic.clear()
    for (file in files) {
        val songName = file.name
        // The lookup key is the file name up to its first underscore, so "12_song.mp3" queries
        // "12"; a name without an underscore is used whole.
        val details = viewModel.BM_download_getdetails(songName.substringBefore("_"))
        downloadedMusic.add(details)
    }
}

fun downloadMusic(context: Context, url: String,song_name:String, onComplete: (Boolean) -> Unit) {
    val dir = context.getExternalFilesDir(Environment.DIRECTORY_MUSIC) ?: return
    downloadFromUrl22(url, song_name, dir, { i -> }, { onComplete(true)})
}

fun deleteDownloadedMusic(context: Context, songList: MutableList<String>) {
    try {
        var isDeleted = true
        val iterator = songList.iterator()
        while (iterator.hasNext()) {
            val song_local_path = iterator.next()
            val fileToDelete = File(context.getExternalFilesDir(Environment.DIRECTORY_MUSIC), song_local_path)
            if (fileToDelete.exists() && fileToDelete.delete()) {
                // Afterwards the list holds only paths that could not be deleted.
                iterator.remove()  // Remove from the list after deletion
            } else {
                isDeleted = false
            }
        }

        // Shown only when every path was deleted, including for an empty list.
        if (isDeleted) {
            utils.ToastMessage(context, "Deleted successfully")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
