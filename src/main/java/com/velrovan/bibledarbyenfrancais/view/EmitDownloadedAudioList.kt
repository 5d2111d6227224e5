/*
 * Lists the files in the folder of each audio bible marked available and builds a DownloadFileData
 * for each one. It keeps only the files that match an available bible and its type, then emits
 * them as Files, or as Empty if none remain.
 */
package com.velrovan.bibledarbyenfrancais.view

import com.velrovan.bibledarbyenfrancais.DownloadFileData
import com.velrovan.bibledarbyenfrancais.FileLoadStatus
import com.velrovan.bibledarbyenfrancais.mainviewmodel

suspend fun emitDownloadedAudioList(viewModel: mainviewmodel){

    val allaudioitems = viewModel.getAudioBibleData.filter { it.is_available=="1" }
    val allFoldersvar = allaudioitems.map{ onefoldervar -> viewModel.getAudioBasePath(onefoldervar.multiple_audio_app_id) }
    // A null listFiles result becomes an empty list, so a missing folder is skipped.
    val allfileswithfolders = allFoldersvar.map{ onefolder -> onefolder.listFiles() }
        .flatMap{ filearray -> filearray?.toList() ?: emptyList() }
    // Build a download entry for each file found in the audio folders

    val downfftest = allfileswithfolders.map{ curfile -> val curFileName = curfile.name
        val (fileType, bookNumber, chapterNumber) = viewModel.identifyFileTypeAndExtract(curFileName)
        // Matches the id against whole path segments and falls back to an empty name.
        val audioappname = allaudioitems.firstOrNull { it.multiple_audio_app_id in  curfile.absolutePath.split("/")}?.audio_app_name ?: ""
        DownloadFileData(curfile, curfile.name, bookNumber, chapterNumber, fileType,
            audioappname )
    }

    // Here the id only has to appear as a substring of the path, and the file type must equal that
    // bible's base path type.
    val finalfftest = downfftest.filter { dwnfl -> allaudioitems.any{ audItem -> dwnfl.filePath.absolutePath.contains(audItem.multiple_audio_app_id) && (dwnfl.fileType == audItem.multiple_audio_base_path_type)
    }}

    if (finalfftest.isNotEmpty()) {
        viewModel.downloadFileCollcetion.emit(FileLoadStatus.Files(finalfftest))
    } else {
        viewModel.downloadFileCollcetion.emit(FileLoadStatus.Empty)
    }
}
