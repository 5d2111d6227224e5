package com.velrovan.bibledarbyenfrancais.view.versecompare

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.graphics.toColorInt
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.verseIndex
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * Top-level state lives for the whole process and is shared by every caller. Leaving this screen
 * does not reset it.
 */
val dataList: MutableList<selectedVerseDetails> = ArrayList()

var index_recuraion = 0
val selectedList: MutableList<Int> = ArrayList()
var tempList: ArrayList<databaseDetail> = ArrayList()


@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    // Scoped to the activity, so these are the same instances other screens get from mainActivity.
    val myViewVerseModel = ViewModelProvider(mainActivity)[verse_viewModel::class.java]
    val myViewOfBookview = ViewModelProvider(mainActivity)[BibleViewModel::class.java]
    // Falls back to an empty string when no verse exists for the current book, chapter and verse
    // index.
    var verseText = myViewVerseModel.getverse(
        utils.booknum.value,
        chapernum.intValue,
        verseIndex.value
    ) ?: ""
    val bookline = myViewOfBookview.getBookname(utils.booknum.value)
    val string_theme_color = utils.sharedHelper.getString(mainActivity, utils.theme)
    // toColorInt throws if the stored theme string is not a parseable colour such as "#FF0000".
    val themecolor = Color(string_theme_color.toColorInt())
    val isdark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val isdata_added = utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")
    val category_alert = remember { mutableStateOf(false) }
    val topalert = remember { mutableStateOf(false) }
    val selectedCategoryValue =
        utils.sharedHelper.getInt(mainActivity, "BIBLECATEGORYVALUE")
    // Name of the first stored Bible in the selected category, or null if there is none
    val biblecode =
        utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")
            .firstOrNull { it.bibleCategoryId == selectedCategoryValue.toString() }?.biblename
    val isTabDevice = utils.isTabDevice(mainActivity)

    CustomShare(
        contenttest = contenttest,
        content = {
            versecompare1(
                isdark,
                themecolor,
                category_alert,
                navController,
                mainActivity,
                biblecode,
                verseText,
                bookline,
                isTabDevice,
                isdata_added,
                topalert
            )
        },
        mainActivity = mainActivity
    )

    // Transparent dialog with no buttons and a no-op dismiss. It blocks touches behind it until
    // code elsewhere clears topalert.
    if (topalert.value) {

        AlertDialog(onDismissRequest = { },
            buttons = {

            },
            modifier = Modifier.shadow(elevation = 0.dp),
            backgroundColor = Color.Transparent)
    }


    BackHandler(enabled = false, onBack = {
        if (category_alert.value) {
            cencelbutton.value = true
            category_alert.value = false
        } else if (customShare.targetState) {
            customShare.targetState = false
        } else navigateBack(
            navController
        )
    })


}
/**
 * Request code passed with every permission request from this file, so results can be matched to
 * it.
 */
private const val REQUEST_CODE = 100
/**
 * Uses READ_MEDIA_IMAGES on API 33 and above, otherwise WRITE_EXTERNAL_STORAGE. When a rationale
 * should be shown it only sets alert. downloadCode runs here only if the permission is already
 * granted.
 */
fun checkStoragePermission(
    mainActivity: MainActivity, alert: MutableState<Boolean>,  downloadCode:()->Unit
) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

        if (ActivityCompat.checkSelfPermission(
                mainActivity, Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_DENIED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    mainActivity, Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                alert.value = true

            } else {
                if (ActivityCompat.checkSelfPermission(
                        mainActivity, Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    downloadCode()

                } else {
                    // The request completes asynchronously through the activity's permission
                    // result callback, so nothing after this call sees the user's answer.
                    ActivityCompat.requestPermissions(
                        mainActivity, arrayOf<String>(Manifest.permission.READ_MEDIA_IMAGES),
                        REQUEST_CODE
                    )
                }
            }

        } else {
            if (ActivityCompat.checkSelfPermission(
                    mainActivity, Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                downloadCode()
            } else {
                ActivityCompat.requestPermissions(
                    mainActivity, arrayOf<String>(Manifest.permission.READ_MEDIA_IMAGES),
                    REQUEST_CODE
                )
            }
        }
    } else if (ActivityCompat.checkSelfPermission(
            mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
        ) == PackageManager.PERMISSION_DENIED
    ) {
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {


            alert.value = true
        } else {
            if (ActivityCompat.checkSelfPermission(
                    mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                downloadCode()
            } else {


                ActivityCompat.requestPermissions(
                    mainActivity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    REQUEST_CODE
                )
            }
        }

    } else {
        if (ActivityCompat.checkSelfPermission(
                mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            downloadCode()
        } else {
            ActivityCompat.requestPermissions(
                mainActivity, arrayOf<String>(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE
            )
        }
    }
}



/**
 * Set to true by the back handler when it closes the category dialog.
 */
val cencelbutton = mutableStateOf(false)

/**
 * Top-level vals are evaluated once, on first access to this file's properties.
 */
val db_password = Development().getDPPaaword()
val zip_password = Development().getZIPPasswordl()

/**
 * Splits on single spaces only, so repeated spaces survive as empty words and are kept in the
 * output. Only each word's first character changes; the rest keep their case, e.g. "saint jEAN"
 * becomes "Saint JEAN".
 */
fun String.capitalizeWords(): String {
    return split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.uppercase() else it.toString() }
    }
}
