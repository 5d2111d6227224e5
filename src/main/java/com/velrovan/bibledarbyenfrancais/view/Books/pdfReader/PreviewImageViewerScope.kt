/*
 * Suspending form of the preview download. It waits until its single child coroutine finishes, so
 * the caller resumes only after the preview PDFs from the pager index onward are fetched or the
 * attempt fails.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.velrovan.bibledarbyenfrancais.view.Books.previewImage_arraylist
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.PreviewVM
import java.io.File
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun previewImageViewerScope(
    filePath: File,
    pagerIndex: State<Int>,
    previewDBVmObj: PreviewVM,
    previewPercentage: MutableState<Int>
) {


    // coroutineScope does not return until the launched job completes. An exception thrown outside
    // the inner try cancels the scope and reaches the caller.
    coroutineScope  {
        launch {

            if (!filePath.exists()) {


                // Covers the same index range as the file loop below, so URLs and files line up
                // one to one.
                var previewImage_paths = previewImage_arraylist.subList(pagerIndex.value, previewImage_arraylist.size)

                var previewImageFiles_arrayList= arrayListOf<File>()




                var folder =
                    File(
                        utils.activity!!.getObbDir().getAbsolutePath() + "/preview"
                    )


                var path= utils.activity!!.getObbDir().getAbsolutePath() + "/preview"+
                        "/"+ utils.bookId

                var file = File(path)

                if(!file.exists()){
                    folder.mkdir()
                    file.mkdir()
                }
                run {
                    // Page numbers are read from the view model inside the run block. If this
                    // array is shorter than previewImage_arraylist, array1[i] throws, and with no
                    // outer catch the exception propagates.
                    var array1 = previewDBVmObj.preview_bookid(utils.bookId).book_pagenumber.split(",").toTypedArray()
                    var i = pagerIndex.value
                    // Adds one target file per entry of previewImage_arraylist from the pager index,
                    // named from array1 at the same index.
                    while (i < previewImage_arraylist.size) {
                        /* Build the file path, but don't create the file yet */
                        var previewImageFileObj = File(file, utils.bookId+"-"+array1[i] + ".pdf")

                        previewImageFiles_arrayList.add(previewImageFileObj)

                        i++
                    }
                }

                try {
                    // Reset to 0 so that observers see the download start before the first
                    // callback.
                    previewPercentage.value=0

                    //to download the all preview images
                    downloadPreview(previewImage_paths, previewImageFiles_arrayList){process->
                        previewPercentage.value = process
                    }
                }catch (e: Exception){
                    previewPercentage.value = 1001
                    e.printStackTrace()
                }
            }

        }
    }
}
