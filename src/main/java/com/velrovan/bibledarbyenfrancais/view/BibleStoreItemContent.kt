/*
 * Draws the action button for one Bible in the store list and handles taps on it. invoke derives
 * the label from the shared selection, the progress in progressPercentage.element and the item's
 * update flag, then renders progressButton. A tap first checks the storage permission. Once it is
 * granted, the tap either selects a Bible whose files are already under
 * obbDir/bibleList/<biblename>, or deletes those files and starts downloadBibleListScreen.
 * isSelected, isLoading and the package-level bibleSelect, path, password and
 * PermissionRe_DownloadDatas are shared with the rest of the screen and written here.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.graphics.Color
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.shouldShowRationale
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.ToastMessage
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.versecompare.checkIfTheBibleDownload
import com.velrovan.bibledarbyenfrancais.view.versecompare.db_password
import com.velrovan.bibledarbyenfrancais.view.versecompare.progressButton
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * Every progress read goes through element, so it uses whatever state the ref holds when invoke or
 * the click runs. listOfVerses serves only the password lookup, and dataListValue and searchText
 * are only passed on to downloadBibleListScreen.
 */
@OptIn(ExperimentalPermissionsApi::class)
internal class BibleStoreItemContent(
    private val theme: Color,
    private val isSelected: MutableState<String>,
    private val item: BibleApp_StoreData,
    private val progressPercentage: Ref.ObjectRef<MutableState<Int>>,
    private val mainActivity: MainActivity,
    private val borderColor: Color,
    private val isLoading: MutableState<Boolean>,
    private val storagePermissionState: PermissionState,
    private val openStoragePermission: MutableState<Boolean>,
    private val dataListValue: MutableState<List<BibleApp_StoreData>>,
    private val searchText: String,
    private val listOfVerses: ArrayList<BibleApp_StoreData>
) : @Composable () -> Unit {
    /**
     * Reading isSelected.value and progressPercentage.element.value here subscribes this
     * composable to them, so a change of selection or progress redraws the label.
     */
    @Composable
    override fun invoke() {
        // Only when utils.APPTHEME equals 8 does the progress bar take the theme colour; any other
        // value gives Color.Blue.
        val color = if (utils.APPTHEME == 8) theme else Color.Blue
        // A selected item shows Update or Selected. Otherwise a progress of 0 shows Download, and
        // any value other than 0 or 100, such as 45, shows Downloading 45%. At 100, an unselected
        // item shows Update only if it is flagged and its zip is found; otherwise it shows Select.
        val buttonText = if (isSelected.value == item.bibleCategoryId) {
            if (item.isUpdateavilable == 1)
                "Update" else "Selected"
        } else if (progressPercentage.element.value != 100) {
            if (progressPercentage.element.value == 0)
                "Download"
            else "Downloading ${progressPercentage.element.value}%"
        } else if (isSelected.value != item.bibleCategoryId) {
            if (item.isUpdateavilable == 1) {
                // The zip name is the Bible name with spaces removed, lower-cased, so My Bible is
                // checked as mybible.zip.
                if (checkIfTheBibleDownload(mainActivity, item.biblename, "${item.biblename.replace(" ", "")}.zip".lowercase()))
                    "Update"
                else "Select"
            } else "Select"
        } else if (item.isUpdateavilable == 1) "Update"
        else "Selected"
        progressButton(
            text = buttonText,
            progress = if (isSelected.value == item.bibleCategoryId) {
                // The selected item always shows a full bar through a new state holding 100, built
                // on each run and not remembered, in place of the shared progress state.
                mutableStateOf(
                    100
                )
            } else progressPercentage.element,
            buttonClick = {
                if (!storagePermissionState.status.isGranted) {
                    // When a rationale is due, the app's own dialog is opened and the pending item
                    // is cleared. Only the direct system request path records the tapped item in
                    // PermissionRe_DownloadDatas.
                    if (storagePermissionState.status.shouldShowRationale) {
                        openStoragePermission.value = true
                        PermissionRe_DownloadDatas = null
                    } else {
                        PermissionRe_DownloadDatas = item
                        // The item is stored before the request is launched, so it is already in
                        // place when the permission result comes back.
                        storagePermissionState.launchPermissionRequest()
                    }
                } else {
                    sharedHelper.getBoolean(
                        mainActivity,
                        "BIBLEALL_DBLIST_IS_DATA_ADDED_"
                    )
                    if (checkIfTheBibleDownload(
                            mainActivity,
                            item.biblename,
                            "${item.biblename.replace(" ", "")}.zip".lowercase()
                        )
                    ) {
                        // The database sits in a folder named with the unchanged Bible name,
                        // spaces kept, for example bibleList/My Bible/bible.db.
                        val dbPath = File(
                            "" + mainActivity.obbDir.absolutePath +
                                    "/bibleList" + "/" + item.biblename + "/" + "bible.db"
                        )
                        // The password is db_password followed by db_password_android of the
                        // listOfVerses entry with the same bibleCategoryId; with no matching entry
                        // an empty string is passed.
                        val isDownloadSuccess = checkIsDownloadCompleted(
                            mainActivity,
                            dbPath,
                            "${
                                listOfVerses.find { data ->
                                    data.bibleCategoryId == item.bibleCategoryId
                                }?.let { db_password + it.db_password_android }.orEmpty()
                            }"
                        )
                        // When checkIsDownloadCompleted returns false and the item has no update
                        // flag, the local copy is selected with no network call. A true result or
                        // an update flag leads to the download branch below.
                        if (!isDownloadSuccess && item.isUpdateavilable != 1) {
                            // Writing isSelected turns the label to Selected. bibleSelect, path
                            // and password are set to this item, its bible.db file and the same
                            // password built above.
                            isSelected.value = item.bibleCategoryId
                            bibleSelect.value = item
                            path = File(
                                "" + mainActivity.obbDir.absolutePath +
                                        "/bibleList" + "/" + item.biblename + "/" + "bible.db"
                            )
                            password = listOfVerses.find { data ->
                                data.bibleCategoryId == item.bibleCategoryId
                            }?.let { db_password + it.db_password_android }.orEmpty()
                        } else {
                            if (checkForInternet(mainActivity)) {
                                // While isLoading is true, further taps start nothing.
                                if (!isLoading.value) {
                                    val oldFile = File(
                                        "" + mainActivity.obbDir.absolutePath + "/bibleList" + "/" + item.biblename + "/${
                                            item.biblename.replace(" ", "").lowercase()
                                        }.zip"
                                    )
                                    val dbFile = File(
                                        "" + mainActivity.obbDir.absolutePath + "/bibleList" + "/" + item.biblename + "/bible" +
                                                ".db"
                                    )
                                    // Both the old zip and the database are deleted first, so no
                                    // earlier copy of either file remains while the new one is
                                    // fetched.
                                    if (oldFile.exists()) oldFile.delete()
                                    if (dbFile.exists()) dbFile.delete()
                                    // isLoading is raised before the call so the guard already
                                    // rejects new taps. The state passed as progress is
                                    // progressPercentage.element, the one the label reads, and a
                                    // null bibleContentURL_android is sent as an empty string.
                                    isLoading.value = true
                                    downloadBibleListScreen(
                                        mainActivity,
                                        isLoading,
                                        item.bibleContentURL_android ?: "",
                                        item.biblename,
                                        "${item.biblename.replace(" ", "")}.zip".lowercase(),
                                        progressPercentage.element,
                                        item.bibleCategoryId,
                                        item.isUpdateavilable,
                                        dataListValue, searchText
                                    )
                                    ToastMessage(
                                        mainActivity,
                                        mainActivity.resources.getString(R.string.Loading)
                                    )
                                }
                            } else {
                                // Offline, nothing is deleted or changed; only a toast is shown.
                                ToastMessage(
                                    mainActivity,
                                    "No Internet connection, please try again later"
                                )
                            }
                        }
                    } else if (checkForInternet(mainActivity)) {
                        // A Bible whose zip is not found has nothing to delete, so it goes
                        // straight to the same guarded download.
                        if (!isLoading.value) {
                            isLoading.value = true
                            downloadBibleListScreen(
                                mainActivity,
                                isLoading,
                                item.bibleContentURL_android ?: "",
                                item.biblename,
                                "${item.biblename.replace(" ", "")}.zip".lowercase(),
                                progressPercentage.element,
                                item.bibleCategoryId,
                                item.isUpdateavilable,
                                dataListValue, searchText
                            )
                            ToastMessage(
                                mainActivity,
                                mainActivity.resources.getString(R.string.Loading)
                            )
                        }
                    } else {
                        ToastMessage(
                            mainActivity,
                            "No Internet connection,please try again later"
                        )
                    }
                }
            },
            textColor = borderColor,
            isLoading = isLoading,
            progressColor = color,
            selectedTextColor = theme
        )
    }
}
