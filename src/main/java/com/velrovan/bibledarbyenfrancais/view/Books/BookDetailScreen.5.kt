package com.velrovan.bibledarbyenfrancais.view.Books

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Build
import android.widget.Toast
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.decrypt
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.showPdf
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import java.io.File

@SuppressLint("SuspiciousIndentation", "SuspiciousIndentation")
@Composable
fun InfobottomSheet( darktheme : Boolean
) {
    // The view model is scoped to the activity, so this screen reads the same instance as the rest
    // of the app.
    var bookdetailViewModel :  BookDetailsVM =  ViewModelProvider(utils.activity!!).get(BookDetailsVM::class.java)
    var bookdetails =  bookdetailViewModel.deatilsByBookidSelect(utils.bookId)
    LazyColumn(   Modifier.fillMaxSize().background(if (darktheme) Color.Black else Color.White).padding(start = 25.dp , end = 25.dp), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.Start){
        item {
            // Only the title, language and summary are copied into the item; other fields stay at
            // their defaults.
            infobottomSheetItem( darktheme,  BookDetailsTable( bookTitle = bookdetails.bookTitle,bookLanguage =  bookdetails.bookLanguage , bookSummary =  bookdetails.bookSummary,  ))
        }

    }
}


// Asks for the media/storage permission needed to save a book; runs onclick once it is granted.
fun storage_permission_download(alert : MutableState<Boolean> ,ImageLoaderBitmap : MutableState<Boolean> , onclick :  () -> Unit){
    // API 33 introduced the granular media permissions, so newer devices ask for READ_MEDIA_IMAGES
    // and older ones fall back to WRITE_EXTERNAL_STORAGE below.
    if (Build.VERSION.SDK_INT >= 33) {

        if (ActivityCompat.checkSelfPermission(utils.activity!!, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(utils.activity!!, android.Manifest.permission.READ_MEDIA_IMAGES)) {
                // After an earlier denial the system wants a rationale, so the app shows its own
                // dialog instead of asking again.
                alert.value = true
            } else {
                if (ActivityCompat.checkSelfPermission(utils.activity!!, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {
                    // The flag is set before onclick so the caller sees the loading state while
                    // the action runs.
                    ImageLoaderBitmap.value = true
                    onclick()

                } else {
                // The result arrives in the activity's permission callback with request code 100,
                // so onclick does not run here on this path.
                ActivityCompat.requestPermissions(
                    utils.activity!!,
                    arrayOf<String>(android.Manifest.permission.READ_MEDIA_IMAGES),
                    100
                )

            }}} else {
            if (ActivityCompat.checkSelfPermission(utils.activity!!, android.Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {

                ImageLoaderBitmap.value = true
                onclick()

            } else {
                ActivityCompat.requestPermissions(
                    utils.activity!!,
                    arrayOf<String>(android.Manifest.permission.READ_MEDIA_IMAGES),
                    100
                )

            }
        }

    }

else {
            // Below API 33 this mirrors the media branch, with the same rationale, grant and
            // request order.
            if (ActivityCompat.checkSelfPermission(utils.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(utils.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    alert.value = true
                } else {
                    if (ActivityCompat.checkSelfPermission(utils.activity!!, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                        ImageLoaderBitmap.value = true
                        onclick()

                    } else {
                        utils.activity!!.let {
                            ActivityCompat.requestPermissions(
                                it,
                                arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                                100
                            )
                        }
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(utils.activity!!, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {

                    ImageLoaderBitmap.value = true
                    onclick()

                } else {
                    utils.activity!!.let {
                        ActivityCompat.requestPermissions(
                            it,
                            arrayOf<String>(android.Manifest.permission.WRITE_EXTERNAL_STORAGE),
                            100
                        )
                    }
                }
            }
    }
}

/**
 * These are file-level states shared by every call, so each DownloadButton call resets the
 * counters before a new book starts.
 */
private var percentage_loader : MutableIntState = mutableIntStateOf(0)
private var preview_image_count : MutableIntState = mutableIntStateOf(0)
private var filepath_object: File? = null
var mediaAskPermission : MutableState<Boolean> = mutableStateOf(false)
fun DownloadButton( pdf_loader :  MutableState<Boolean> , pdf_percentage :  MutableState<Boolean> , pathvalue :  MutableState<File> , cancel_Doownload :MutableState<Boolean> ,bookDetailSelect :  MutableState<BookDetailsTable>   ){
    showPdf.value = false
    // An empty bookOrgFile means the book has no file, and the user only gets a toast.
    if (bookDetailSelect.value.bookOrgFile.isNotEmpty()){
        percentage_loader.intValue = 0
        preview_image_count.intValue = 0

        // The layout is obbDir/biblebooks/<BIBLECATEGORYID>/<bookId>.pdf. For category "3" and
        // book "12" that gives .../biblebooks/3/12.pdf.
        var filepath = File("${utils.activity!!.obbDir.absolutePath}/biblebooks/${utils.sharedHelper.getString(utils.activity!!,"BIBLECATEGORYID")}")
        var files =File(filepath,"${bookDetailSelect.value.bookId}.pdf")
        // A file already on disk is opened directly, so the network and decryption are only used
        // for the first download.
        if (!files.exists()) {

            if (! checkForInternet(utils.activity!!))    {    Toast.makeText(utils.activity!!, "Please check your internet", Toast.LENGTH_SHORT).show()
            } else {
                // bookOrgFile holds the download address in encrypted form and must be decrypted
                // before use.
                val book_url = decrypt ( "AES_KEY_PLACEHOLDER",  "AES_IV_PLACEHOLDER" ,  bookDetailSelect.value.bookOrgFile).toString()
                pdf_loader.value = true
                downloadFromUrl(bookDetailSelect.value.bookId,book_url,pdf_percentage,cancel_Doownload , files)
                pdf_percentage.value = false
            }
        }else{
            // This rebuilds the same path as above, so the viewer opens exactly the file a
            // download would have written.
            val filepath_success = File("${utils.activity!!.obbDir.absolutePath}/biblebooks/${utils.sharedHelper.getString(utils.activity!!,"BIBLECATEGORYID")}")
            pathvalue.value = File(filepath_success,"${bookDetailSelect.value.bookId}.pdf")
            filepath_object = File(filepath_success,"${bookDetailSelect.value.bookId}.pdf")
            utils.bookId = bookDetailSelect.value.bookId
            // Both transition states must go to true together for the viewer to appear with its
            // animation.
            PdfShowVisibility.targetState = true
         visibility_animation.targetState = true

        }


    }else{
        Toast.makeText(utils.activity!!, "The Book is Not Available", Toast.LENGTH_SHORT).show()
    }

}

private val PdfShowVisibility: MutableTransitionState<Boolean> = MutableTransitionState(false)
private val visibility_animation: MutableTransitionState<Boolean> = MutableTransitionState(false)

@Composable
fun PermissionAskForMedia() {
    // Dismissing the dialog only clears mediaAskPermission and never requests the permission.
    AlertDialog(
        onDismissRequest = {
            mediaAskPermission.value = false
             },
        confirmButton = {
             ConfirmButtonForMedia()
        },

        modifier = Modifier.width(utils.size300to400.dp),
        dismissButton = {
             DismissButtonForMedia()
        },
        title = {  Title()  },
        text = {  Description()  },
        shape = RoundedCornerShape(10.dp)
    )
}
