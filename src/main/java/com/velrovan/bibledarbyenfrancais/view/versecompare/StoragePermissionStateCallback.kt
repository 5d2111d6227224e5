/*
 * Handles the storage-permission result for one Bible row and does nothing when the permission is
 * denied. When it is granted, the callback first starts a download if the edition's zip is not
 * present. It then checks the database at obbDir/bibleList/<name>/bible.db. If that database is
 * complete, or an update is flagged, the old files are deleted and the edition is downloaded
 * again, provided the device is online and no download is running. Otherwise the row toggles its
 * comparison entry in tempList, and isSelected mirrors that membership.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.checkIsDownloadCompleted
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.verseIndex
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.view.utils
import java.io.File
import kotlin.jvm.internal.Ref

class StoragePermissionStateCallback(
    private val mainActivity: MainActivity,
    private val item: BibleApp_StoreData,
    private val isLoading: MutableState<Boolean>,
    private val progressPercentage: Ref.ObjectRef<MutableState<Int>>,
    private val cencelbutton: MutableState<Boolean>,
    private val it: BibleApp_StoreData,
    private val dataListvalue: MutableState<ArrayList<BibleApp_StoreData>>,
    private val isSelected: MutableState<Boolean>
) : (Boolean) -> Unit {
    override fun invoke(it1: Boolean) {
        if (it1) {
            val isdwnload =
                checkIfTheBibleDownload(
                    mainActivity,
                    item.biblename,
                    item.biblename.replace(" ", "").plus(".zip")
                        .lowercase()
                )
            // isLoading is set before the download starts so the row shows progress at once.
            // Because of this, the check further down sees a running download and does not start a
            // second one.
            if (!isdwnload) {
                isLoading.value = true
                // Passes the progress state held in the shared holder at call time, which is the
                // same state the row displays.
                downloadBible_(
                    mainActivity,
                    isLoading,
                    item.bibleContentURL_android,
                    item.biblename,
                    item.biblename.replace(" ", "").plus(".zip").lowercase(),
                    progressPercentage.element,
                    cencelbutton,
                    it.bibleCategoryId,
                    it.isUpdateavilable,
                    dataListvalue
                )
                utils.ToastMessage(
                    mainActivity,
                    mainActivity.resources.getString(R.string.Loading)
                )
            }
            /////////////Download compare data code start///////////
            val data = item
            // data is the same object as item, so this lookup and the one used for the password
            // use the same category predicate.
            val fag_item = dataListvalue.value.find { it.bibleCategoryId == data.bibleCategoryId }
            val file = File(
                mainActivity.obbDir.absolutePath.toString() + "/bibleList/" + item.biblename + "/bible.db"
            )
            val password: String
            if (fag_item != null) {
                // The !! cannot fail here, because fag_item was found with the same predicate. The
                // password joins db_password with that entry's db_password_android. When no entry
                // matches, it falls back to an empty string.
                password =
                    db_password + dataListvalue.value.find { it.bibleCategoryId == item.bibleCategoryId }!!.db_password_android
            } else {
                password = ""
            }
            val isDownloadCompleted = checkIsDownloadCompleted(
                mainActivity,
                file, password
            )
            // The edition is downloaded again either when its database is complete or when
            // isUpdateavilable equals 1.
            if (isDownloadCompleted || item.isUpdateavilable == 1) {
                // When the device is offline, only a toast is shown and no state changes.
                if (checkForInternet(mainActivity)) {
                    // This skips the case where the first branch has just started a download:
                    // isLoading is already true, so nothing is deleted or restarted.
                    if (!isLoading.value) {
                        val saveduri: File
                        val biblefile: File
                        val ss = mainActivity.obbDir.absolutePath.toString()
                        // This path uses the same name transformation as the download: for the
                        // name "Louis Segond" it becomes bibleList/Louis Segond/louissegond.zip.
                        saveduri = File(
                            ss + "/bibleList/" + item.biblename + "/" + (item.biblename.replace(
                                " ",
                                ""
                            ) + ".zip").lowercase()
                        )
                        biblefile = File(
                            mainActivity.obbDir.absolutePath.toString() + "/bibleList/" + item.biblename + "/bible.db"
                        )
                        // delete file from download folder
                        if (saveduri.exists()) {
                            saveduri.delete()
                        }
                        if (biblefile.exists()) {
                            biblefile.delete()
                        }
                        isLoading.value = true
                        downloadBible_(
                            mainActivity,
                            isLoading,
                            item.bibleContentURL_android,
                            item.biblename,
                            item.biblename.replace(" ", "").plus(".zip")
                                .lowercase(),
                            progressPercentage.element,
                            cencelbutton,
                            it.bibleCategoryId,
                            it.isUpdateavilable,
                            dataListvalue
                        )
                        utils.ToastMessage(
                            mainActivity,
                            mainActivity.resources.getString(R.string.Loading)
                        )
                    }
                } else {
                    utils.ToastMessage(
                        mainActivity,
                        "No Internet connection, please try again later"
                    )
                }
            } else {
                // This branch is reached when the database is incomplete and no update is flagged.
                // It toggles whether the edition takes part in the comparison, keyed by category
                // id.
                val isfound =
                    tempList.find { it.categoryid == item.bibleCategoryId }
                if (isfound == null) {
                    val new_password: String
                    // Derives the password the same way as above.
                    if (dataListvalue.value.find { it.bibleCategoryId == item.bibleCategoryId } != null) {
                        new_password =
                            db_password + dataListvalue.value.find { it.bibleCategoryId == item.bibleCategoryId }!!.db_password_android
                    } else {
                        new_password = ""
                    }
                    // The entry records the database file and password, plus the current book,
                    // chapter and verse index taken from shared state at the moment of the
                    // callback. That fixes where the comparison reads from.
                    tempList.add(
                        databaseDetail(
                            File(
                                mainActivity.obbDir.absolutePath.toString() + "/bibleList/" + item.biblename + "/bible.db"
                            ),
                            new_password,
                            utils.booknum.value,
                            chapernum.value, verseIndex.value,
                            item.biblename, item.bibleCategoryId
                        )
                    )
                    // Marks the row selected so it matches the new tempList entry.
                    isSelected.value = true
                } else {
                    // removeIf deletes every match, so any duplicate entries for this category or
                    // name are cleared together. dataList is matched by biblename, while tempList
                    // is matched by category id.
                    tempList.removeIf { it.categoryid == item.bibleCategoryId }
                    dataList.removeIf { it.biblename == item.biblename }
                    isSelected.value = false
                }
            }
        }
    }
}
