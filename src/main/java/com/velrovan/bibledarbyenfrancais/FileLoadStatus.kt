package com.velrovan.bibledarbyenfrancais

// Result of looking for downloaded audio files.
sealed class FileLoadStatus {
    data class Files(val data: List<DownloadFileData>) : FileLoadStatus()
    object Empty : FileLoadStatus()
}
