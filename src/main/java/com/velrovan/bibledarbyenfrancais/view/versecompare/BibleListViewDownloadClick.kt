/*
 * Handles a tap on a Bible row's button. It first requires storage permission. It then starts a
 * download, downloads again when a completed-download check passes or an update is flagged, or
 * toggles the Bible in the shared tempList selection. Download paths need internet access and a
 * false isLoading, so a tap while isLoading is true does nothing. They report through toasts.
 * Selection changes update tempList and dataList and flip isSelected, so the row reflects the
 * choice.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.checkIsDownloadCompleted
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.verseIndex
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.view.utils
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import java.io.File

@OptIn(ExperimentalPermissionsApi::class)
internal class BibleListViewDownloadClick(
    private val storagePermissionState: PermissionState,
    private val openStoragePermission: MutableState<Boolean>,
    private val mainActivity: MainActivity,
    private val item: BibleApp_StoreData,
    private val isLoading: MutableState<Boolean>,
    private val progressPercentage: Ref.ObjectRef<MutableState<Int>>,
    private val cencelbutton: MutableState<Boolean>,
    private val it: BibleApp_StoreData,
    private val dataListValue: MutableState<ArrayList<BibleApp_StoreData>>,
    private val isSelected: MutableState<Boolean>
) : Function0<Unit> {
    override fun invoke() {
        // Without permission nothing else runs. If a rationale is due, openStoragePermission is
        // set; otherwise the system prompt is launched. Either way the user must tap again
        // afterwards.
        if (!storagePermissionState.status.isGranted) {
            if (storagePermissionState.status.shouldShowRationale) {
                openStoragePermission.value = true
                return
            } else {
                storagePermissionState.launchPermissionRequest()
                return
            }
        }
        // When checkIfTheBibleDownload accepts the lowercased, space-free zip name, the database
        // file is inspected before deciding between download and selection.
        if (checkIfTheBibleDownload(
                mainActivity,
                item.biblename,
                (item.biblename.replace(" ", "") + ".zip").lowercase()
            )
        ) {
            val verseDetails = File(
                mainActivity.obbDir.absolutePath + "/bibleList/" + item.biblename + "/" + "bible" + ".db"
            )
            // The password is db_password followed by the matching category's db_password_android.
            // It stays empty when no list entry shares this bibleCategoryId.
            var password = ""
            if (dataListValue.value.find { it.bibleCategoryId == item.bibleCategoryId } != null) {
                password = db_password + dataListValue.value.first { it.bibleCategoryId == item.bibleCategoryId }.db_password_android
            }
            // The code downloads again when checkIsDownloadCompleted returns true for the database
            // and password, or when isUpdateavilable is 1. Otherwise the tap toggles selection.
            if (checkIsDownloadCompleted(
                    mainActivity,
                    verseDetails,
                    password
                ) || item.isUpdateavilable == 1
            ) {
                if (checkForInternet(mainActivity)) {
                    if (!isLoading.value) {
                        val obbDir = File(mainActivity.obbDir.absolutePath + "/bibleList/" + item.biblename + "/" + (item.biblename.replace(" ", "") + ".zip").lowercase())
                        val databaseDir =
                            File(mainActivity.obbDir.absolutePath + "/bibleList/" + item.biblename + "/" + "bible" + ".db")
                        // The old zip and database are deleted first so the fresh download does
                        // not sit beside them.
                        if (obbDir.exists()) {
                            obbDir.delete()
                        }
                        if (databaseDir.exists()) {
                            databaseDir.delete()
                        }
                        // isLoading is set before the call, so a second tap during the download
                        // skips this block.
                        isLoading.value = true
                        // progressPercentage.element is read at click time, so the download
                        // reports into whichever MutableState the Ref holds then.
                        downloadBible_(
                            mainActivity,
                            isLoading,
                            item.bibleContentURL_android,
                            item.biblename,
                            (item.biblename.replace(" ", "") + ".zip").lowercase(),
                            progressPercentage.element,
                            cencelbutton,
                            it.bibleCategoryId,
                            it.isUpdateavilable,
                            dataListValue
                        )
                        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.Loading))
                    }
                } else {
                    utils.ToastMessage(
                        mainActivity,
                        "No Internet connection, please try again later"
                    )
                }
            } else {
                // No tempList entry with this category id means the Bible is not chosen yet. The
                // code adds one with the current book, chapter and verse position and marks the
                // row selected.
                if (tempList.find { it.categoryid == item.bibleCategoryId } == null) {
                    val verseDetail = File(mainActivity.obbDir.absolutePath + "/bibleList/" + item.biblename + "/" + "bible" + ".db")
                    var databasePassword = ""
                    if (dataListValue.value.find { it.bibleCategoryId == item.bibleCategoryId } != null) {
                        databasePassword = db_password + dataListValue.value.first { it.bibleCategoryId == item.bibleCategoryId }.db_password_android
                    }
                    tempList.add(
                        databaseDetail(
                            verseDetail,
                            databasePassword,
                            utils.booknum.value,
                            chapernum.intValue,
                            verseIndex.intValue,
                            item.biblename,
                            item.bibleCategoryId,
                        )
                    )
                    isSelected.value = true
                } else {
                    // Deselection removes entries by biblename from both tempList and dataList,
                    // while the check above matched by category id.
                    tempList.removeIf { it.biblename == item.biblename }
                    dataList.removeIf { it.biblename == item.biblename }
                    isSelected.value = false
                }
            }
        } else {
            // Nothing is downloaded yet. The same guarded download runs, without deleting files
            // first.
            if (checkForInternet(mainActivity)) {
                if (!isLoading.value) {
                    isLoading.value = true
                    downloadBible_(
                        mainActivity,
                        isLoading,
                        item.bibleContentURL_android,
                        item.biblename,
                        (item.biblename.replace(" ", "") + ".zip").lowercase(),
                        progressPercentage.element,
                        cencelbutton,
                        it.bibleCategoryId,
                        it.isUpdateavilable,
                        dataListValue
                    )
                    utils.ToastMessage(
                        mainActivity,
                        mainActivity.resources.getString(R.string.Loading)
                    )
                }
            } else {
                utils.ToastMessage(mainActivity, "No Internet connection,please try again later")
            }
        }
    }

}
