package com.velrovan.bibledarbyenfrancais

import java.io.File

// A downloaded audio Bible chapter found in the audio folders.
data class DownloadFileData(
    val filePath: File,
    val fileName: String,
    val booknumber: Int,
    val chapternum: Int,
    val fileType: String,
    val audioappname: String
)
