/*
 * Shows the body of a quote alert: the verse editor wrapped in a ScreenshotBox, then a row with a
 * download button and a three-dot menu. The download button calls onImageClick, which checks
 * READ_MEDIA_IMAGES on API 33 and later or WRITE_EXTERNAL_STORAGE below. It then either sets the
 * rationale flag, requests the permission, or takes a nullable Bitmap from
 * screenshotState.capture(). A captured bitmap is written on Dispatchers.IO into the DCIM folder
 * "Text of Quote", under a name chosen by counting PNG entries, through saveImage, and is then
 * passed to MediaScannerConnection. Shared MutableState flags link the steps: buttonHider and
 * hider are restored after a save, while toast and ImageDownloadPopup are raised together and
 * cleared 1300 ms later.
 */
package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.content.pm.PackageManager
import android.media.MediaPlayer
import android.media.MediaScannerConnection
import android.os.Build
import android.os.Environment

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.ScreenshotBox
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Receives all its state from the caller and creates none, so every flag written here
 * (buttonHider, hider, toast, ImageDownloadPopup, expand) is the caller's instance and is seen by
 * whatever else holds it; coroutineScope is also the one passed to onImageClick as scope.
 */
internal class AlertContentLambda(
    private val screenshotState: ScreenshotState,
    private val tempArrays: SnapshotStateList<utils.Companion.verse>,
    private val mMediaPlayer: MediaPlayer,
    private val buttonHider: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val font: FontFamily,
    private val coroutineScope: CoroutineScope,
    private val ImageDownloadPopup: MutableState<Boolean>,
    private val alertr: MutableState<Boolean>,
    private val toast: MutableState<Boolean>,
    private val expand: MutableState<Boolean>,
    private val textsharehandle: MutableState<Boolean>,
    private val buttonclick: MutableState<Boolean>
) {


    /**
     * Reads hider.value to enable the download button and expand.value to open the menu, so
     * changing either flag recomposes this content.
     */
    @Composable
    fun Content() {
        Column(
            Modifier
                .wrapContentHeight()
                .fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The editor is wrapped in ScreenshotBox with the same screenshotState that
            // onImageClick later calls capture() on; the icon row sits outside that box.
            ScreenshotBox(
                modifier = Modifier,
                screenshotState = screenshotState
            ) {
                // The editor also receives buttonHider and hider, so the flags switched while an
                // image is saved reach the editor's own content.
                TextquoteseditorAlertContent(
                    tempArrays = tempArrays,
                    mediaPlayer = mMediaPlayer,
                    buttonHider = buttonHider,
                    hider = hider,
                    mainActivity = mainActivity,
                    font = font
                )
            }

            // Both buttons get weight 1f, so they split the row width evenly; the menu column
            // after them has no weight.
            Row(
                modifier = Modifier
                    .padding(7.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            )
            {
                //download option
                IconButton(
                    onClick = {
                        onImageClick(
                            activity = mainActivity,
                            showRationale = alertr,
                            scope = coroutineScope,
                            buttonHider = buttonHider,
                            hider = hider,
                            screenshotState = screenshotState,
                            toast = toast,
                            imageDownloadPopup = ImageDownloadPopup
                        )
                    },
                    modifier = Modifier.weight(1f),
                    enabled = hider.value.not()
                ) {
                    TextquoteseditorIconDownload()
                }
                // The button only sets expand; the DropdownMenu below reads it, and its
                // onDismissRequest sets it back to false.
                IconButton(
                    onClick = { expand.value = true },
                    modifier = Modifier.weight(1f)
                ) {
                    TextquoteseditorIcon3dots()

                }

                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    DropdownMenu(
                        modifier = Modifier.align(Alignment.CenterHorizontally),
                        expanded = expand.value,
                        onDismissRequest = { expand.value = false }
                    ) {
                        // The menu content is given expand, buttonHider and hider, so it can close
                        // the menu and toggle the same button flags as the download path.
                        with(AlertDropdownMenuContent(
                            textShareHandle = textsharehandle,
                            coroutineScope = coroutineScope,
                            buttonClick = buttonclick,
                            screenshotState = screenshotState,
                            expand = expand,
                            buttonHider = buttonHider,
                            hider = hider
                        )) { Content() }
                    }
                }
            }
        }
    }

    // Checks the media/storage permission before saving the screenshot as an image
    private fun onImageClick(
        activity: MainActivity,
        showRationale: MutableState<Boolean>,
        scope: CoroutineScope,
        buttonHider: MutableState<Boolean>,
        hider: MutableState<Boolean>,
        screenshotState: ScreenshotState,
        toast: MutableState<Boolean>,
        imageDownloadPopup: MutableState<Boolean>
    ) {

        // API 33 and later check READ_MEDIA_IMAGES; earlier versions fall through to the
        // WRITE_EXTERNAL_STORAGE checks in the outer else-if chain.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // When the system reports that a rationale should be shown, the method only sets
                // showRationale and returns; no permission request and no save happen on this tap.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        activity, Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    showRationale.value = true
                } else if (ActivityCompat.checkSelfPermission(
                        activity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // When checkForInternet returns false, nothing is captured or saved; the else
                    // branch shows the no_internet_desc toast instead.
                    if (checkForInternet(activity)) {
                        // Capture draws the view on the main thread; the file work runs on
                        // Dispatchers.IO. A null capture skips the whole block, so there is no
                        // file, toast or popup.
                        screenshotState.capture()?.let { bitmap ->
                            scope.launch(Dispatchers.IO) {
                                // On this path the buttons are hidden from inside the IO
                                // coroutine, after capture() has already returned.
                                buttonHider.value = false
                                hider.value = true
                                var suffix = 0
                                var fileName = ""
                                val context = activity
                                // The target is the folder "Text of Quote" under the public DCIM
                                // directory; each of the four save paths builds the same path.
                                val folder = File(
                                    Environment.getExternalStoragePublicDirectory(
                                        Environment.DIRECTORY_DCIM
                                    ), "Text of Quote"
                                )

                                // isDirectory is false for a path that does not exist, so this
                                // branch runs only when the folder is missing: it creates the
                                // folder and uses the plain name image.png. An existing folder
                                // goes to the numbered naming in the else branch.
                                if (!folder.exists() && folder.isDirectory == false) {
                                    folder.mkdirs()
                                    fileName = folder.path + File.separator + "image.png"
                                    (context as MainActivity).runOnUiThread {
                                        // In this branch the PNG write, the flag resets and the
                                        // media scan all run inside runOnUiThread, whereas the
                                        // numbered branch below does them directly on the IO
                                        // coroutine.
                                        val uri = saveImage(
                                            bitmap, fileName, context
                                        )
                                        buttonHider.value = true
                                        hider.value = false
                                        toast.value = true

                                        // popup for opening the Image
                                        if (toast.value) {
                                            imageDownloadPopup.value = true
                                        }

                                        // Toast and popup stay true for 1300 ms, then this
                                        // coroutine sets both back to false.
                                        coroutineScope.launch {
                                            delay(1300)
                                            toast.value = false
                                            imageDownloadPopup.value = false
                                        }
                                        // scanning the image in gallaery
                                        MediaScannerConnection.scanFile(
                                            context,
                                            arrayOf(uri!!.path),
                                            null as Array<String?>?,
                                            null
                                        )

                                    }

                                } else {
                                    // Counts the entries whose path contains ".png" to build the
                                    // next name. With image.png and image(1).png already in the
                                    // folder, the new file is image(2).png.
                                    for (i in folder.listFiles()) {
                                        // The whole path string of each entry is tested, so any
                                        // file with .png anywhere in its path is counted; an
                                        // existing but empty folder gives suffix 0 and the name
                                        // image(0).png.
                                        val a = i.toString()
                                        if (a.contains(".png")) {
                                            suffix = suffix + 1
                                        }

                                    }
                                    fileName =
                                        folder.path + File.separator + "image" + "(" + suffix.toString() + ").png"
                                    // saveImage writes over any file already present at fileName.
                                    val uri = saveImage(bitmap, fileName, context)
                                    // After the write, buttonHider goes back to true and hider to
                                    // false, which enables the download button in Content again.
                                    buttonHider.value = true
                                    hider.value = false
                                    toast.value = true
                                    // popup for opening the Image
                                    if (toast.value) {
                                        imageDownloadPopup.value = true
                                    }
                                    coroutineScope.launch {
                                        delay(1300)
                                        toast.value = false
                                        imageDownloadPopup.value = false
                                    }
                                    // scanning the image in gallaery
                                    MediaScannerConnection.scanFile(
                                        context,
                                        arrayOf(uri!!.path),
                                        null as Array<String?>?,
                                        null
                                    )
                                }
                            }
                        }
                    } else {
                        // Only the API 33 and later paths consult checkForInternet; without a
                        // connection the user gets the no_internet_desc toast and nothing is
                        // captured.
                        utils.ToastMessage(activity, activity.getResources().getString(R.string.no_internet_desc))
                    }
                } else {
                    // The request uses code 100, the same code as every other request here; the
                    // method does not wait for the user's answer, so nothing is saved on this tap.
                    ActivityCompat.requestPermissions(
                        activity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 100
                    )
                }
            } else if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                if (checkForInternet(activity)) {
                    // Unlike the other save paths, this one switches the flags on the calling
                    // thread, before capture() and before the coroutine starts.
                    buttonHider.value = false
                    hider.value = true
                    // The chain after let has two exits: invokeOnCompletion when a job was
                    // launched, and the elvis run block when capture() returned null.
                    screenshotState.capture()?.let { bitmap ->
                        scope.launch(Dispatchers.IO) {
                            var suffix = 0
                            var fileName = ""
                            val context = activity
                            val folder = File(
                                Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_DCIM
                                ), "Text of Quote"
                            )

                            if (!folder.exists() && folder.isDirectory == false) {
                                folder.mkdirs()
                                fileName = folder.path + File.separator + "image.png"
                                // On this path both naming branches call saveImage and the media
                                // scan directly on the IO coroutine, with no runOnUiThread.
                                val uri = saveImage(bitmap, fileName, context)
                                buttonHider.value = true
                                hider.value = false
                                toast.value = true

                                // popup for opening the Image
                                if (toast.value) {
                                    imageDownloadPopup.value = true
                                }

                                coroutineScope.launch {
                                    delay(1300)
                                    toast.value = false
                                    imageDownloadPopup.value = false
                                }
                                // scanning the image in gallaery
                                MediaScannerConnection.scanFile(
                                    context,
                                    arrayOf(uri!!.path),
                                    null as Array<String?>?,
                                    null
                                )
                            } else {
                                // Numbering: N is the count of entries containing
                                // ".png".
                                for (i in folder.listFiles()) {
                                    // Example: a folder holding three .png files and one .txt file
                                    // gives suffix 3, so the new file is image(3).png.
                                    val a = i.toString()
                                    if (a.contains(".png")) {
                                        suffix = suffix + 1
                                    }
                                }
                                fileName =
                                    folder.path + File.separator + "image" + "(" + suffix.toString() + ").png"
                                val uri = saveImage(bitmap, fileName, context)
                                buttonHider.value = true
                                hider.value = false
                                toast.value = true
                                // popup for opening the Image
                                if (toast.value) {
                                    imageDownloadPopup.value = true
                                }
                                coroutineScope.launch {
                                    delay(1300)
                                    toast.value = false
                                    imageDownloadPopup.value = false
                                }
                                // scanning the image in gallaery
                                MediaScannerConnection.scanFile(
                                    context,
                                    arrayOf(uri!!.path),
                                    null as Array<String?>?,
                                    null
                                )
                            }
                        }
                    }?.invokeOnCompletion { cause ->
                        if (cause != null) {
                            // cause is non-null only when the job failed or was cancelled; a
                            // normal finish already restored these flags inside the block, so they
                            // are reset here only for those cases.
                            buttonHider.value = true
                            hider.value = false
                        }
                    } ?: run {
                        // Reached when capture() returned null and no job exists; it undoes the
                        // hiding set just before capture(), so the download button is enabled
                        // again.
                        buttonHider.value = true
                        hider.value = false
                    }
                } else {
                    utils.ToastMessage(activity, activity.getResources().getString(R.string.no_internet_desc))
                }
            } else {
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 100
                )
            }
        } else if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // Same rationale rule as on API 33 and later, applied to WRITE_EXTERNAL_STORAGE for
            // older versions.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    activity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                showRationale.value = true
            } else if (ActivityCompat.checkSelfPermission(
                    activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // The save paths below API 33 never set buttonHider to false or hider to true and
                // make no internet check; after the write they only set buttonHider to true and
                // hider to false.
                screenshotState.capture()?.let { bitmap ->
                    scope.launch(Dispatchers.IO) {

                        var suffix = 0
                        var fileName = ""
                        val context = activity
                        val folder = File(
                            Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_DCIM
                            ), "Text of Quote"
                        )

                        // Same folder test as above: a missing folder is created, and the file in
                        // it is named image.png.
                        if (!folder.exists() && folder.isDirectory == false) {
                            folder.mkdirs()
                            fileName = folder.path + File.separator + "image.png"
                            (context as MainActivity).runOnUiThread {
                                val uri = saveImage(
                                    bitmap, fileName, context
                                )
                                buttonHider.value = true
                                hider.value = false
                                toast.value = true

                                // popup for opening the Image
                                if (toast.value) {
                                    imageDownloadPopup.value = true
                                }

                                coroutineScope.launch {
                                    delay(1300)
                                    toast.value = false
                                    imageDownloadPopup.value = false
                                }
                                // scanning the image in gallaery
                                MediaScannerConnection.scanFile(
                                    context,
                                    arrayOf(uri!!.path),
                                    null as Array<String?>?,
                                    null
                                )

                            }

                        } else {
                            // Same numbering rule: N is the count of entries containing ".png".
                            for (i in folder.listFiles()) {
                                val a = i.toString()
                                if (a.contains(".png")) {
                                    suffix = suffix + 1
                                }

                            }
                            // The name has the form image(N).png, with N taken from the loop
                            // above, so N = 1 gives image(1).png.
                            fileName =
                                folder.path + File.separator + "image" + "(" + suffix.toString() + ").png"
                            val uri = saveImage(bitmap, fileName, context)
                            buttonHider.value = true
                            hider.value = false
                            toast.value = true
                            // popup for opening the Image
                            if (toast.value) {
                                imageDownloadPopup.value = true
                            }
                            coroutineScope.launch {
                                delay(1300)
                                toast.value = false
                                imageDownloadPopup.value = false
                            }
                            // scanning the image in gallaery
                            MediaScannerConnection.scanFile(
                                context,
                                arrayOf(uri!!.path),
                                null as Array<String?>?,
                                null
                            )
                        }
                    }
                }
            } else {
                // Below API 33 the request asks for WRITE_EXTERNAL_STORAGE, again with code 100.
                ActivityCompat.requestPermissions(
                    activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100
                )
            }
        } else if (ActivityCompat.checkSelfPermission(
                activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Reached when WRITE_EXTERNAL_STORAGE is already granted; the bitmap is saved with the
            // same folder and naming rules as the other paths.
            screenshotState.capture()?.let { bitmap ->
                scope.launch(Dispatchers.IO) {

                    var suffix = 0
                    var fileName = ""
                    val context = activity
                    val folder = File(
                        Environment.getExternalStoragePublicDirectory(
                            Environment.DIRECTORY_DCIM
                        ), "Text of Quote"
                    )

                    if (!folder.exists() && folder.isDirectory == false) {
                        folder.mkdirs()
                        fileName = folder.path + File.separator + "image.png"
                        (context as MainActivity).runOnUiThread {
                            val uri = saveImage(
                                bitmap, fileName, context
                            )
                            buttonHider.value = true
                            hider.value = false
                            toast.value = true

                            // popup for opening the Image
                            if (toast.value) {
                                imageDownloadPopup.value = true
                            }

                            coroutineScope.launch {
                                delay(1300)
                                toast.value = false
                                imageDownloadPopup.value = false
                            }
                            // scanning the image in gallaery
                            MediaScannerConnection.scanFile(
                                context,
                                arrayOf(uri!!.path),
                                null as Array<String?>?,
                                null
                            )

                        }

                    } else {
                        // Same numbering rule: N is the count of entries containing ".png".
                        for (i in folder.listFiles()) {
                            val a = i.toString()
                            if (a.contains(".png")) {
                                suffix = suffix + 1
                            }

                        }
                        fileName =
                            folder.path + File.separator + "image" + "(" + suffix.toString() + ").png"
                        val uri = saveImage(bitmap, fileName, context)
                        buttonHider.value = true
                        hider.value = false
                        toast.value = true
                        // popup for opening the Image
                        if (toast.value) {
                            imageDownloadPopup.value = true
                        }
                        coroutineScope.launch {
                            delay(1300)
                            toast.value = false
                            imageDownloadPopup.value = false
                        }
                        // scanning the image in gallaery
                        MediaScannerConnection.scanFile(
                            context,
                            arrayOf(uri!!.path),
                            null as Array<String?>?,
                            null
                        )
                    }
                }
            }
            // This label_loading toast is shown on the calling thread right after the launch, so
            // it can appear while the file is still being written; it also shows when capture()
            // returned null and nothing is saved.
            utils.ToastMessage(activity, activity.getResources().getString(R.string.label_loading))
        } else {
            ActivityCompat.requestPermissions(
                activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100
            )
        }

    }
}

@Composable
private fun TextquoteseditorIconDownload() {
    // contentDescription is null, so accessibility services announce no label for this icon.
    Icon(imageVector = Icons.Default.Download, contentDescription = null)
}

@Composable
private fun TextquoteseditorIcon3dots() {
    // Same null contentDescription as the download icon.
    Icon(imageVector = Icons.Default.MoreVert, contentDescription = null)
}

// Writes the bitmap as a PNG to fileName and returns its file Uri for the media scan
private fun saveImage(bitmap: Bitmap, fileName: String, context: Context): Uri? {
    // fileName is the full path built by onImageClick; the parent folder must already exist for
    // the write to succeed.
    val file = File(fileName)
    // outputStream() truncates any existing file at this path, and use closes the stream even if
    // compress throws; PNG is lossless, so the quality value 100 does not change the output.
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    // Uri.fromFile gives a file Uri whose path is this same absolute path, which the callers pass
    // to MediaScannerConnection.scanFile through uri.path.
    return Uri.fromFile(file)
}
