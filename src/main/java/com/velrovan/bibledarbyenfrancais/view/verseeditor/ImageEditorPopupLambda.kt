/*
 * Builds the body of the image editor popup as a callable object: the constructor captures shared
 * Compose state holders, the activity and a coroutine scope, and invoke() renders them. The top
 * part wraps an ImageEditorContent, built from 17 of those holders, inside a ScreenshotBox tied to
 * screenshotState. Below it is a row with two buttons. The add button checks a media or storage
 * permission chosen by API level, then launches one of four capture helpers on coroutineScope. The
 * share button opens a DropdownMenu filled by EditorViewDropdownContent. The class keeps no state
 * of its own; every change goes through the MutableState objects it was given, so the caller that
 * owns them sees the same values.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.ui.graphics.Color
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.ScreenshotBox
import com.velrovan.bibledarbyenfrancais.view.VerseEditorScreenshotState
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Content of the image editor popup: the screenshot preview, the image picker button
 * and the share menu.
 */
internal class ImageEditorPopupLambda(
    private val screenshotState: VerseEditorScreenshotState,
    private val imageindex: MutableState<Int?>,
    private val refresh: MutableState<Boolean>,
    private val circlealert: MutableState<Bitmap?>,
    private val imageUri: MutableState<Uri?>,
    private val mainActivity: MainActivity,
    private val loadinDilaog: MutableState<Boolean>,
    private val hide: MutableState<Boolean>,
    private val alertpopup: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val verse: String,
    private val bookName_and_chapterDetails: String,
    private val themee: MutableState<String>,
    private val Slider: MutableState<Float>,
    private val share_pref_valueis1: MutableState<FontFamily?>,
    private val letterspace: MutableState<Int>,
    private val lineeheight: MutableState<Int>,
    private val sliderPosition: MutableState<Float>,
    private val alertr: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val expand: MutableState<Boolean>,
    private val textsharehandle: MutableState<Boolean>,
    private val buttonclick: MutableState<Boolean>,
) {
    /**
     * Renders the popup from the captured state. Reading expand.value and pickerBusy.value here
     * makes changes to either recompose this function. A new ImageEditorContent is constructed and
     * invoked on each recomposition, so it always reads the current holders.
     */
    @Composable
    operator fun invoke() {
        // Stacks the preview above the button row, centered horizontally; wrapContentHeight lets
        // the popup take the height of the preview plus the row.
        Column(
            modifier = Modifier.wrapContentHeight(). fillMaxWidth(),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same screenshotState given here is passed to every capture helper and to the
            // dropdown content, which is what links those actions to this preview.
            ScreenshotBox(
                screenshotState = screenshotState
            ) {
                // Receives 17 of the 23 constructor values as MutableState objects themselves, so
                // edits made inside write straight into the caller's state. The values left out
                // (alertr, expand, textsharehandle, buttonclick, coroutineScope) only feed the
                // controls below.
                ImageEditorContent(
                    imageindex,
                    refresh,
                    circlealert,
                    imageUri,
                    mainActivity,
                    loadinDilaog,
                    hide,
                    alertpopup,
                    hider,
                    verse,
                    bookName_and_chapterDetails,
                    themee,
                    Slider,
                    share_pref_valueis1,
                    letterspace,
                    lineeheight,
                    sliderPosition
                ).invoke()
            }



            // Both icon buttons take weight(1f), so they split equally the width left over after
            // the menu column is measured.
            Row(
                Modifier
                    .padding(7.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Remembered inside the row so it survives recomposition; the add button is
                // enabled only while this is false.
                val pickerBusy = remember { mutableStateOf(false) }


                // The click handler is remembered with every object it reads as a key, so the same
                // lambda instance is kept across recompositions and only rebuilt if one of those
                // objects is replaced.
                IconButton(
                    onClick = remember(mainActivity, alertr, coroutineScope, hide, hider, screenshotState, alertpopup) {
                        {
                            // From API 33 (TIRAMISU) the check uses READ_MEDIA_IMAGES; older
                            // versions use WRITE_EXTERNAL_STORAGE with the same decision shape.
                            // Not granted with a rationale wanted sets alertr. Not granted
                            // otherwise sends a request. Granted starts a save and shows a toast.
                            if (VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // Permission state is read on each click rather than cached, so a
                                // grant or revoke made between clicks takes effect at the next
                                // click.
                                if (ActivityCompat.checkSelfPermission(
                                        mainActivity,
                                        READ_MEDIA_IMAGES
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    // permission is not granted. Check if should show request permission rationale
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            mainActivity,
                                            READ_MEDIA_IMAGES
                                        )
                                    ) {
                                        // No permission request is made on this path; the only
                                        // effect is alertr becoming true for whatever observes it.
                                        alertr.value = true
                                    } else {
                                        // request permission
                                        if (ActivityCompat.checkSelfPermission(
                                                mainActivity,
                                                READ_MEDIA_IMAGES
                                            ) == PackageManager.PERMISSION_GRANTED
                                        ) {
                                            // Dispatchers.IO makes the helper start off the main
                                            // thread.
                                            coroutineScope.launch(Dispatchers.IO) {
                                                // This helper takes alertpopup before mainActivity,
                                                // the reverse of the other three helpers, so keep
                                                // the order when editing these calls.
                                                saveImageWithAlertReset(
                                                    hide, hider, screenshotState, alertpopup, mainActivity,
                                                )
                                            }
                                        } else {
                                            // Request code 100 is used for both permissions and
                                            // both API branches, so the result delivered to the
                                            // activity carries 100 in every case and the code
                                            // alone does not tell them apart.
                                            ActivityCompat.requestPermissions(
                                                mainActivity,
                                                arrayOf(READ_MEDIA_IMAGES),
                                                100
                                            )
                                        }
                                    }
                                } else {
                                    // permission is granted
                                    if (ActivityCompat.checkSelfPermission(
                                            mainActivity,
                                            READ_MEDIA_IMAGES
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // Unlike the other three launches this one names no
                                        // dispatcher, so it runs on whatever dispatcher
                                        // coroutineScope carries.
                                        coroutineScope.launch {
                                            // Sibling of saveImageWithAlertReset above but with
                                            // the common argument order; this one runs when the
                                            // permission was already granted on the first check.
                                            saveImageThenShowAd(
                                                hide, hider, screenshotState, mainActivity, alertpopup,
                                            )
                                        }
                                        // launch returns at once, so this loading toast appears
                                        // while the save is still running, not after it finishes.
                                        utils.ToastMessage(
                                            mainActivity,
                                            mainActivity.resources.getString(R.string.label_loading)
                                        )
                                    } else {
                                        // Reached only if the permission read as granted at the
                                        // first check and as not granted at this second one; the
                                        // request matches the one above.
                                        ActivityCompat.requestPermissions(
                                            mainActivity,
                                            arrayOf(READ_MEDIA_IMAGES),
                                            100
                                        )
                                    }
                                }
                            } else {
                                // BELOW ANDROID 13 (Tiramisu API 33)
                                if (ActivityCompat.checkSelfPermission(
                                        mainActivity,
                                        WRITE_EXTERNAL_STORAGE
                                    ) != PackageManager.PERMISSION_GRANTED
                                ) {
                                    // permission is not granted. Check if should show request permission rationale
                                    if (ActivityCompat.shouldShowRequestPermissionRationale(
                                            mainActivity,
                                            WRITE_EXTERNAL_STORAGE
                                        )
                                    ) {
                                        // Same rationale path as on API 33 and up, but for the
                                        // write permission.
                                        alertr.value = true
                                    } else {
                                        // request permission
                                        if (ActivityCompat.checkSelfPermission(
                                                mainActivity,
                                                WRITE_EXTERNAL_STORAGE
                                            ) == PackageManager.PERMISSION_GRANTED
                                        ) {
                                            // Runs on Dispatchers.IO like the matching API 33
                                            // branch.
                                            coroutineScope.launch(Dispatchers.IO) {
                                                // prepareScreenshotCapture serves this path, while
                                                // prepareScreenshotCaptureAgain serves the
                                                // already-granted path below; both take the same
                                                // five arguments in the same order.
                                                prepareScreenshotCapture(
                                                    hide, hider, screenshotState, mainActivity, alertpopup,
                                                )
                                            }
                                        } else {
                                            // Asks for WRITE_EXTERNAL_STORAGE with code 100; this
                                            // click starts no capture after the request.
                                            ActivityCompat.requestPermissions(
                                                mainActivity,
                                                arrayOf(WRITE_EXTERNAL_STORAGE),
                                                100
                                            )
                                        }
                                    }
                                } else {
                                    // permission is granted
                                    if (ActivityCompat.checkSelfPermission(
                                            mainActivity,
                                            WRITE_EXTERNAL_STORAGE
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // Granted on an older device: the capture runs on
                                        // Dispatchers.IO. As in the API 33 branch, the toast below
                                        // shows right away.
                                        coroutineScope.launch(Dispatchers.IO) {
                                            prepareScreenshotCaptureAgain(
                                                hide, hider, screenshotState, mainActivity, alertpopup,
                                            )
                                        }
                                        // Same loading toast as the API 33 granted path, shown
                                        // without waiting for the capture.
                                        utils.ToastMessage(
                                            mainActivity,
                                            mainActivity.resources.getString(R.string.label_loading)
                                        )
                                    } else {
                                        // Mirrors the API 33 fallback: a second check that
                                        // disagrees with the first leads to a fresh request.
                                        ActivityCompat.requestPermissions(
                                            mainActivity,
                                            arrayOf(WRITE_EXTERNAL_STORAGE),
                                            100
                                        )
                                    }
                                }
                            }
                        }
                    },
                    enabled = !pickerBusy.value,
                    modifier = Modifier.weight(1f)
                ) {
                    // A null contentDescription gives accessibility services no label to read for
                    // this button.
                    Icon(imageVector = Icons.Default.Add, contentDescription = null)
                }

                // Only opens the menu. Closing goes through onDismissRequest below, and expand is
                // also handed to EditorViewDropdownContent.
                IconButton(
                    onClick = {
                        // we need a state to keep track menu opened and close
                        expand.value = true
                    },
                    modifier = Modifier.weight(1f)
                ) {
                    // Also has a null contentDescription, so this button carries no spoken label
                    // either.
                    Icon(imageVector = Icons.Default.Share, contentDescription = null)
                }

                // The menu sits in its own end-aligned column. A DropdownMenu positions itself
                // relative to the layout it is placed in, so it opens from this column rather than
                // from the share button.
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End,
                ) {


                    // expanded reads expand.value, so showing and hiding depend only on that
                    // shared state; a tap outside or a back press calls onDismissRequest, which
                    // sets it to false. The two trailing lambdas pass fixed black text
                    // composables, each padded 10dp at the end.
                    DropdownMenu(
                        expanded = expand.value,
                        onDismissRequest = {
                            expand.value = false
                        },
                        content = {
                            EditorViewDropdownContent(
                                textsharehandle,
                                buttonclick,
                                coroutineScope,
                                hide,
                                hider,
                                screenshotState,
                                mainActivity,
                                alertpopup,
                                verse,
                                bookName_and_chapterDetails,
                                expand,
                                { Text(text = "Simple text Share", modifier = Modifier.padding(end = 10.dp), color = Color.Black) },
                                { Text(text = "With Backgrounds", modifier = Modifier.padding(end = 10.dp), color = Color.Black) },
                            )
                        }
                    )
                }
            }



        }
    }
}
