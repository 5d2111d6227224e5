/*
 * Starts a background download of book preview PDFs when the target file is missing. It builds one
 * destination file per page, from the current pager index onward, and reports progress through a
 * Compose state.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velrovan.bibledarbyenfrancais.view.Books.previewImage_arraylist
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.PreviewVM
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.previewImageViewerLaunch(
    filePath: File,
    pagerIndex: State<Int>,
    previewDBVmObj: PreviewVM,
    previewPercentage: MutableState<Int>
) {

    launch {
        try {
            // When filePath already exists, nothing runs and previewPercentage keeps its previous
            // value.
            if (!filePath.exists()) {

                // Source URLs run from the pager index to the end of the list. An index past the
                // list size throws, and the outer catch takes it.
                var previewImage_paths = previewImage_arraylist.subList(pagerIndex.value, previewImage_arraylist.size)


                var previewImageFiles_arrayList= arrayListOf<File>()

                // Page numbers come from a comma-separated string. For example, "1,5,9,12" with
                // bookId "b7" and pager index 2 gives the files b7-9.pdf and b7-12.pdf.
                var array1 = previewDBVmObj.preview_bookid(utils.bookId).book_pagenumber.split(",").toTypedArray()

                var folder =
                    File(
                        utils.activity!!.getObbDir().getAbsolutePath() + "/preview"
                    )


                var path= utils.activity!!.getObbDir().getAbsolutePath() + "/preview"+
                        "/"+ utils.bookId

                var file = File(path)

                // The parent preview folder is created first, because mkdir makes only one
                // directory level.
                if(!file.exists()){
                    folder.mkdir()
                    file.mkdir()
                }
                run {
                    var i = pagerIndex.value
                    while (i < array1.size) {
                        /* Build the file path, but don't create the file yet */
                        var previewImageFileObj = File(file, utils.bookId+"-"+array1[i] + ".pdf")

                        previewImageFiles_arrayList.add(previewImageFileObj)

                        i++
                    }
                }

                try {
                    previewPercentage.value=0

                    //to download the all preview images
                    downloadPreview(previewImage_paths, previewImageFiles_arrayList){process->
                        previewPercentage.value = process
                    }
                }catch (e: Exception){
                    // A failure during the download overwrites progress with 1001 instead of a
                    // download value.
                    previewPercentage.value = 1001
                    e.printStackTrace()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
}
