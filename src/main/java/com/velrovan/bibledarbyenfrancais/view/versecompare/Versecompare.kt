/*
 * Builds the verse comparison screen and the download and database steps that feed it.
 * versecompare reads the current verse and the saved settings, then renders VersecompareScaffold
 * inside CustomShare. The result cards (SelectedVerseView, SelectedVerseComparedResult,
 * comparedverseDesign) can put share text into contenttest and set customShare.targetState.
 * BibleListView and BibleItems list the stored Bibles that have an Android content URL.
 * downloadBible_ fetches a Bible archive into obbDir/bibleList/<folder>, rewrites that Bible's
 * entry in the saved list, and extracts the archive with a password built from zip_password and
 * the category id. passwordER reads the same verse from each Bible in tempList in turn, adding one
 * entry per Bible to the shared dataList, and uses the top-level index_recuraion as its position
 * in that list.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.compose.BackHandler
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateListOf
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
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import android.util.Log
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import java.io.File
import kotlinx.coroutines.delay
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.image.SimpleAlertDialog
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.clickable
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.material.icons.filled.Share
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.BibleAudioInfo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.CopyrightInfo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.audiobible.multiple_bible_audio_info
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL
import net.lingala.zip4j.ZipFile
import net.lingala.zip4j.exception.ZipException


/**
 * Snapshot-state list of compared verses, so composables that read it recompose when passwordER
 * adds an entry. passwordER never adds an entry that is already present, using the equality of
 * selectedVerseDetails; getDataList exposes it read-only.
 */
val dataList: MutableList<selectedVerseDetails> = mutableStateListOf()

/**
 * Position in tempList of the Bible passwordER is reading. Each chained call adds one before
 * reading the next Bible. The code sets it back to 0 when the chain ends or an exception stops it.
 */
var index_recuraion = 0
val selectedList: MutableList<Int> = ArrayList()
/**
 * Bibles to compare. passwordER opens each later entry by its biblename folder and finds its
 * password suffix through categoryid.
 */
var tempList: ArrayList<databaseDetail> = ArrayList()


/**
 * Entry composable for the comparison screen. It reads the current book, chapter and verse from
 * shared state, along with the theme, dark mode and category settings. It passes them and two
 * remembered dialog flags to VersecompareScaffold, wrapped in CustomShare so share text set by the
 * cards can be shown.
 */
@Composable
fun versecompare(mainActivity: MainActivity, navController: NavHostController) {
    // Both view models are obtained from the activity's ViewModelProvider, so they are the
    // activity-scoped instances, not ones tied to this composable.
    val myViewVerseModel = ViewModelProvider(mainActivity)[verse_viewModel::class.java]
    val myViewOfBookview = ViewModelProvider(mainActivity)[BibleViewModel::class.java]
    // Looks up the verse for utils.booknum, chapernum and verseIndex. If getverse returns null,
    // the card gets an empty string instead.
    var verseText = myViewVerseModel.getverse(
        utils.booknum.value,
        chapernum.intValue,
        verseIndex.value
    ) ?: ""
    val bookline = myViewOfBookview.getBookname(utils.booknum.value)
    val string_theme_color = utils.sharedHelper.getString(mainActivity, utils.theme)
    // toColorInt throws IllegalArgumentException when the stored theme string is not a colour
    // format Android can parse, so the saved theme value must be a valid colour string.
    val themecolor = Color(string_theme_color.toColorInt())
    val isdark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val isdata_added = utils.sharedHelper.getBoolean(mainActivity, "BIBLEALL_DBLIST_IS_DATA_ADDED_")
    // Remembered across recompositions and passed into the scaffold, which may open or close these
    // dialogs. The back handler below also reads category_alert.
    val category_alert = remember { mutableStateOf(false) }
    val topalert = remember { mutableStateOf(false) }
    // Stored as an Int but compared as text against bibleCategoryId. For example, a stored 5
    // matches an entry whose id is "5".
    val selectedCategoryValue =
        utils.sharedHelper.getInt(mainActivity, "BIBLECATEGORYVALUE")
    // Name of the first stored Bible in the selected category, or null if there is none
    val biblecode =
        utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")
            .firstOrNull { it.bibleCategoryId == selectedCategoryValue.toString() }?.biblename
    val isTabDevice = utils.isTabDevice(mainActivity)

    // contenttest is the text that the share buttons in the result cards write before opening the
    // share sheet. CustomShare receives it as its description on each recomposition.
    CustomShare(
        description = contenttest,
        content = {
            VersecompareScaffold(
                isdark,
                themecolor,
                category_alert,
                navController,
                mainActivity,
                biblecode.orEmpty(),
                verseText,
                bookline,
                isTabDevice,
                isdata_added,
                topalert
            )
        },
        mainActivity = mainActivity
    )

    // While topalert is true, a dialog with no buttons and a transparent background covers the
    // screen. Its onDismissRequest does nothing, so it stays open until some code sets topalert
    // back to false.
    if (topalert.value) {

        AlertDialog(onDismissRequest = { },
            buttons = {

            },
            modifier = Modifier.shadow(elevation = 0.dp),
            backgroundColor = Color.Transparent)
    }


    // With enabled = false, this handler does not take back presses. The lambda gives the order it
    // would use: close an open category alert (also setting cencelbutton), else close the share
    // sheet, else navigate back.
    BackHandler(enabled = false, onBack = {
        if (category_alert.value) {
            cencelbutton.value = true
            category_alert.value = false
        } else if (customShare.targetState) {
            customShare.targetState = false
        } else navController.navigateBack(
        )
    })


}
/**
 * Request code passed with every permission request made by checkStoragePermission, so the
 * activity's permission result callback can tell these requests apart.
 */
private const val REQUEST_CODE = 100
/**
 * Runs downloadCode only when the storage permission for this Android version is already granted.
 * On API 33 (TIRAMISU) and above it checks READ_MEDIA_IMAGES; below that it checks
 * WRITE_EXTERNAL_STORAGE. When the permission is denied and the system reports that a rationale
 * should be shown, it sets alert to true instead of asking. In all other cases without the
 * permission, it requests it and does not call downloadCode.
 */
fun checkStoragePermission(
    mainActivity: MainActivity, alert: MutableState<Boolean>,  downloadCode:()->Unit
) {
    // For example, a device on API 34 takes this branch and checks READ_MEDIA_IMAGES. A device on
    // API 29 falls to the WRITE_EXTERNAL_STORAGE branches below.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

        if (ActivityCompat.checkSelfPermission(
                mainActivity, Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // A rationale is requested after the user has declined once. In that case no request
            // is made here; the caller's alert flag is raised so it can explain first.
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
        // Same rationale handling as the media branch above, but for WRITE_EXTERNAL_STORAGE on
        // devices below API 33.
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
 * Shared cancel flag. The download loop in downloadBible_ checks it after every chunk and stops
 * when it is true. The back handler in versecompare sets it when closing the category alert.
 */
val cencelbutton = mutableStateOf(false)

/**
 * Base database password. passwordER appends each Bible's db_password_android to it before opening
 * that Bible's encrypted database.
 */
val db_password = Development().getDPPaaword()
/**
 * Base archive password. downloadBible_ appends the Bible's category id to it before extracting
 * the downloaded archive.
 */
val zip_password = Development().getZIPPasswordl()

/**
 * Splits on single spaces and upper-cases the first character of each word, so "holy bible"
 * becomes "Holy Bible". Consecutive spaces produce empty words, which are joined back unchanged,
 * so the spacing is kept.
 */
fun String.capitalizeWords(): String {
    return split(" ").joinToString(" ") { word ->
        word.replaceFirstChar { if (it.isLowerCase()) it.uppercase() else it.toString() }
    }
}



// Card showing a verse together with the Bible name and its reference.
@Composable
fun SelectedVerseView(biblename : String, verse: String, booknameAndDetails: String,verseColor: Color, verseNoIsLarge : Boolean)
{
    // One value used for the start padding, the inner padding and the vertical spacers, so all
    // gaps in the card stay equal.
    val horizontalVirticalPadding = 10.dp
    // The background is verseColor at 10% alpha composited over white. This gives an opaque pale
    // tint that does not depend on whatever is drawn behind the card.
    Box(
        modifier = Modifier
            .padding(15.dp)
            .clip(RoundedCornerShape(12.dp))
            .shadow(0.dp)
            .fillMaxWidth()
            .background(verseColor.copy(alpha = 0.1f).compositeOver(Color.White))
    ) {
        Column(
            modifier = Modifier
                .shadow(0.dp)
        ) {
            Column(
                modifier = Modifier
                    .padding(start = horizontalVirticalPadding)
            ) {
                Spacer(modifier = Modifier.padding(horizontalVirticalPadding))

                // verseNoIsLarge switches every size up by 3 sp: 23 instead of 20 for the name and
                // 21 instead of 18 for the verse. The reference stays at 14 sp.
                Text(
                    text = biblename,
                    color = verseColor,
                    fontSize = if (verseNoIsLarge) 23.nonScaledSp else 20.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )

                Spacer(modifier = Modifier.padding(horizontalVirticalPadding))
            }

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = horizontalVirticalPadding, end = horizontalVirticalPadding)
            ) {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(horizontalVirticalPadding),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = verse,
                        style = TextStyle(
                            color = androidx.compose.ui.graphics.Color(0xff4d4d4d),
                            fontSize = if (verseNoIsLarge) 21.nonScaledSp else 18.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )

                    Text(
                        text = booknameAndDetails,
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = verseColor,
                        fontSize = 14.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.End
                    )
                }
            }
            Spacer(modifier = Modifier.padding(horizontalVirticalPadding))
        }
    }
}



/**
 * Result card for one Bible in the comparison. It shows the Bible name with a share button, then
 * the verse and its reference right-aligned. istab raises font and icon sizes. An empty verse
 * shows a fixed error message and no share button.
 */
@Composable
fun SelectedVerseComparedResult(biblename: String, verse: String, booknameAndDetails: String, theme: Color, istab: Boolean){

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(15.dp),
        shape = RoundedCornerShape(12.dp),
        backgroundColor = Color(0xFFF7F8FA)
    ) {
        Column(

            modifier = androidx.compose.ui.Modifier.background(
            Color(
            0xFFF7F8FA
            )
            ),
        ) {
            Column(
                modifier = Modifier
                    .padding(start = 10.dp, end = 10.dp)
            ) {
                Spacer(modifier = Modifier.padding(10.dp))
                Box(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = biblename,
                        style = TextStyle(
                            color = theme,
                            fontSize = if(istab){23.nonScaledSp}else{20.nonScaledSp},
                            fontWeight = FontWeight(600),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            lineHeight = 20.nonScaledSp
                        ),
                        modifier = Modifier.align(alignment = Alignment.CenterStart)
                    )

                    // The share button appears only for a real verse. Tapping it writes the share
                    // text as verse, a blank line, a dash and the reference. For verse "V" and
                    // details "Gen 1:1" that is "V \n\n -Gen 1:1 \n". It then sets
                    // customShare.targetState and clears adView_CollapsibleBannerAds_CustomShare.
                    if(verse.isNotEmpty()){
                        IconButton(
                            onClick = {
                                contenttest = "$verse \n\n -$booknameAndDetails \n"
                                customShare.targetState = true
                                adView_CollapsibleBannerAds_CustomShare = null
                            },
                            modifier = Modifier.align(alignment = Alignment.CenterEnd)
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.customiseicon),
                                contentDescription = "share",
                                tint = Color(0xFF2800DC),
                                modifier = Modifier.size(if(istab)30.dp else 24.dp)
                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(10.dp))
            }

            Row(modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp),
                verticalAlignment = Alignment.Top
                ) {
                Column(
                    modifier = Modifier
                        .background(Color.White)
                        .padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp)
                ) {
                    // ifEmpty substitutes the fixed message when the verse is empty, so the card
                    // never shows a blank text area.
                    Text(
                        text = verse.ifEmpty {
                            "Something went wrong. Please try Again"
                        },
                        color = Color(0xFF4D4D4D),
                        fontSize = if(istab){21.nonScaledSp}else{18.nonScaledSp},
                        fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Text(
                        text = booknameAndDetails,
                        modifier = Modifier.fillMaxWidth(),
                        color = theme,
                        fontSize = if(istab){16.nonScaledSp}else{14.nonScaledSp},
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.End,
                        lineHeight = 20.nonScaledSp
                    )
                }
            }
            Spacer(modifier = Modifier.padding(10.dp))
        }
    }
}






/**
 * Full-screen panel for choosing Bibles. It fades in while sliding up from one full height below,
 * and leaves the same way. The content fills a white box, and the compare button is drawn on top
 * at the bottom centre, black in dark mode and the theme colour otherwise.
 */
@Composable
fun BibleListUi(
    visible: Boolean,
    content: @Composable () -> Unit,
    theme: Color,
    clickCompare: () -> Unit,isDark:Boolean
) {
    AnimatedVisibility(
        modifier = Modifier.fillMaxSize(),
        visible = visible,
        enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
        exit = fadeOut() + slideOutVertically(targetOffsetY = { it }),
    ) {
        Box(modifier = Modifier
            .fillMaxSize()
            .background(Color.White)) {
            content()


            Button(
                onClick = {clickCompare()},
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(bottom = 10.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = if(isDark) Color.Black else theme)
            ) {
                androidx.compose.material.Text(LocalContext.current.getString(R.string.compare_verse), fontSize =  16.sp, color = Color.White, fontFamily = utils.fontFamilyBODY)

            }



        }
    }
}
/**
 * A top-level val named dataList already compiles to a JVM getter called getDataList. The JvmName
 * annotation gives this function a different JVM name so the two signatures do not clash.
 */
@JvmName("getDataListValue")
fun getDataList(): List<selectedVerseDetails> {
    return dataList
}


/**
 * Reads one verse from one encrypted Bible database and adds it to dataList. It then schedules the
 * read of the next Bible in tempList, so a single call walks the rest of the list one database at
 * a time. The last step, or any exception, sets load and openBibleList to false and resets
 * index_recuraion to 0.
 */
fun passwordER(
    activity: MainActivity, path: File,
    password: String,
    booknum: Int,
    chapternum: Int,
    versenum: Int,
    biblename: String,
    load: MutableState<Boolean>,
    openBibleList: MutableState<Boolean>,
    scope: CoroutineScope
) {
    // Read once per call. It is only used after this database is closed, to find the password
    // suffix for the next Bible.
    val list_bibleAllList =
        utils.sharedHelper.getList_bibleAllList(activity, "BIBLEALL_DBLIST_")


    try {
        // SQLCipher needs its native libraries loaded before any database can be opened.
        SQLiteDatabase.loadLibs(activity)
        val databaseHook: SQLiteDatabaseHook = object : SQLiteDatabaseHook {
            override fun preKey(database: SQLiteDatabase?) {
                database?.query("pragma cipher = rc4")
            }
            override fun postKey(database: SQLiteDatabase?) {
                database?.query("pragma cipher = rc4")
            }
        }
        val databasePath = path.absolutePath
        // Opens the file with the given password. If the password is wrong or the file is missing,
        // this throws, and the outer catch ends the whole chain.
        val databode = SQLiteDatabase.openDatabase(databasePath, password, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS, databaseHook)
        try {

        // The values are interpolated as Ints, so the query text only ever contains digits in
        // those places. Only the first matching row is read.
        val query =
            "SELECT * FROM verse WHERE book_num = $booknum AND chapter_num = $chapternum AND verse_num = $versenum ;"
        val cursor = databode?.rawQuery(query, null)
        try {
        val query2 = "SELECT title FROM book WHERE book_num = $booknum ;"
        val cursor2 = databode?.rawQuery(query2, null)
        var title = ""
        try {
        // getColumnIndex returns -1 for a missing column, so each read falls back to a default.
        // Here the title stays empty if there is no row or no title column.
        if (cursor2 != null && cursor2.moveToFirst()) {
            title =
                if (cursor2.getColumnIndex("title") >= 0) cursor2.getString(
                    cursor2.getColumnIndex("title")
                ) else ""

        }
        } finally {
            cursor2?.close()
        }

        // A found row becomes a full entry. No row gives an entry with -1 numbers and empty
        // content, which keeps the Bible's name in the results. If the cursor is null, nothing is
        // added.
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                val id = if (cursor.getColumnIndex("id") >= 0) cursor.getInt(cursor.getColumnIndex("id")) else 0
                val bookNum = if (cursor.getColumnIndex("book_num") >= 0) cursor.getInt(cursor.getColumnIndex("book_num")) else 0
                val chapterNum = if (cursor.getColumnIndex("chapter_num") >= 0) cursor.getInt(cursor.getColumnIndex("chapter_num")) else 0
                val verseNum = if (cursor.getColumnIndex("verse_num") >= 0) cursor.getInt(cursor.getColumnIndex("verse_num")) else 0
                val verseContent = if (cursor.getColumnIndex("content") >= 0) cursor.getString(cursor.getColumnIndex("content")) else ""


                val newdata = selectedVerseDetails(bookNum, chapterNum, verseNum, verseContent, title, biblename)
                // Duplicate entries are not added, so running the same Bible twice for one verse
                // leaves a single card.
                if (!dataList.contains(newdata)) {
                    dataList.add(newdata)
                }
            } else {
                val newdata = selectedVerseDetails(-1, -1, -1, "", "", biblename)
                if (!dataList.contains(newdata)) {
                    dataList.add(newdata)
                }

            }
        }
        } finally {
            cursor?.close()
        }
        } finally {
            // The finally blocks close cursor2, then cursor, then the database. This happens even
            // if reading throws, and before the next Bible is scheduled.
            databode?.close()
        }

        // Read the next Bible in tempList after a short pause, or finish once all are read
        scope.launch {
            // Waits 300 ms, then moves index_recuraion forward. With three Bibles in tempList, the
            // reads happen at index 0, 1 and 2; the increment to 3 fails the check and ends the
            // chain.
            delay(300)
            index_recuraion += 1
            if (index_recuraion < tempList.size) {

                // Opens the bible.db file in the folder under bibleList named by that entry's
                // biblename.
                val dbname =  activity.obbDir.absolutePath + "/bibleList/" +tempList[index_recuraion].biblename + "/bible.db"

                val getdata = list_bibleAllList.firstOrNull { x->x.bibleCategoryId ==   tempList[index_recuraion].categoryid }
                // The password is db_password followed by the db_password_android of the saved
                // entry whose bibleCategoryId matches the tempList entry. If no entry matches, an
                // empty string is passed.
                val newpassword = if(getdata != null) db_password + getdata.db_password_android else ""
                // The next call uses the current shared book, chapter and verse values, not the
                // ones passed to this call. It passes on the same load flag, panel flag and scope.
                passwordER(activity, File(dbname), newpassword, utils.booknum.value,chapernum.intValue,verseIndex.intValue,tempList[index_recuraion].biblename,load,openBibleList,scope)
            } else {
                load.value= false
                index_recuraion = 0
                openBibleList.value = false
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
        load.value = false
        index_recuraion = 0
        openBibleList.value = false
    }
}




/**
 * Lists the stored Bibles that have an Android content URL, sorted by language. Each row is built
 * by BibleListItemContent, which gets the remembered list and the alert flag so it can replace
 * either. When the list is empty, a centred "no data" message is shown instead.
 */
@Composable
fun BibleListView(mainActivity: MainActivity, color: Color, cencelbutton: MutableState<Boolean>, isDarkMode: Boolean) {
    // Chooses the same permission as checkStoragePermission, split at API 33, so every row asks
    // about the permission that the download check will test.
    val permissionRequired =
        if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
    // only bibles that have an Android content URL are listed
    val bibleList = remember {
        mutableStateOf(utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_").filter { !it.bibleContentURL_android.isNullOrEmpty() } as ArrayList<BibleApp_StoreData>)
    }
    val isAlertVisible = remember { mutableStateOf(false) }
    if (!bibleList.value.isNullOrEmpty()) {
        // rows is rebuilt from bibleList.value on each recomposition. Any list that a row writes
        // back is filtered and sorted again here before it is shown.
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .background(if (isDarkMode) Color(android.graphics.Color.parseColor("#262626")) else Color.White),
            content = {
                val rows = bibleList.value.filter { !it.bibleContentURL_android.isNullOrEmpty() }.sortedBy { it.bibleLanguage }
                items(
                    rows.size,
                    itemContent = { BibleListItemContent(rows, mainActivity, permissionRequired, color, isDarkMode, cencelbutton, bibleList, isAlertVisible)(this, it) })
                item {
                    // Adds 60 dp of empty space after the last row so it can scroll up past the
                    // bottom edge.
                    Spacer(Modifier.height(60.dp))
                }
            }
        )
    }  else {
        Column(modifier = Modifier
            .fillMaxSize()
            .background(Color(android.graphics.Color.parseColor(if (isDarkMode) "#454545" else "#f6f6f6"))),
            verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
            // A transparent 320 by 350 dp card used only as a spacer above the "no data" text.
            Card(elevation = 0.dp, modifier = Modifier
                .padding(start = 20.dp, top = 7.dp, end = 20.dp, bottom = 7.dp)
                .width(320.dp)
                .height(350.dp), backgroundColor = Color.Transparent) {}

            Text(text = mainActivity.resources.getString(R.string.label_No_data_found), color = if (isDarkMode) Color.White else Color.Black, fontSize = getNonScaledSp(17), fontWeight = FontWeight.ExtraBold)
        }
    }

    // Always composed. It shows only when a row sets isAlertVisible.
    SimpleAlertDialog(mainActivity, isAlertVisible)
}

/**
 * Returns whether obbDir/bibleList/<foldername>/<name> exists. Any exception while building or
 * checking the path is swallowed and reported as false.
 */
fun checkIfTheBibleDownload(mainActivity: MainActivity, foldername: String, name: String): Boolean {
    var isDownloaded = false
    try {
        File(mainActivity.obbDir.absolutePath + "/bibleList/" + foldername + "/" + name).exists()
        isDownloaded = File(mainActivity.obbDir.absolutePath + "/bibleList/" + foldername + "/" + name).exists()
    } catch (ex: Exception) {
    }
    return isDownloaded
}




@kotlin.Suppress("NAME_SHADOWING")
@Composable
fun BibleItems(
    item: BibleApp_StoreData,
    theme: Color,
    isDark: Boolean,
    progressButtonClick: () -> Unit,
    progressPercentage : MutableState<Int>,
    isSelected : Boolean,
    isLoading: MutableState<Boolean>,
    mainActivity: MainActivity,
    modifier: Modifier
) {

    ///  DOWNLOAD PROGRESS


    Card(
        modifier = Modifier.padding(5.dp),
        backgroundColor = (if (isDark) Color.Black else theme).copy(alpha = 0.3f),
        elevation = 0.dp,
    ) {
        // 17 is used as the font size of the Bible name, through getNonScaledSp.
        val buttonSize = 17
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = item.biblename,
                color = if (isDark) Color.White else Color.Black,
                modifier = Modifier.weight(1f),

                fontSize = buttonSize.getNonScaledSp(),
                fontWeight = FontWeight.Bold
            )
            Card(
                shape = RoundedCornerShape(8.dp), // Adjust the radius as needed
                backgroundColor = Color.White, // Set the background color of the card
                elevation = 0.dp, // Set the elevation of the card if needed
                          ) {
                // BibleItemsButtonContent returns a composable lambda, and the trailing () calls
                // it here, inside the white rounded card.
                BibleItemsButtonContent(progressPercentage, isSelected, item, mainActivity, progressButtonClick,isLoading, theme)()
            }

            Spacer(Modifier.width(10.dp))
        }

    }


}



/**
 * Fixed-size button that can show download progress as a fill from the left. When text is
 * "Select", no fill is drawn. A spinner replaces the text while loading, either before any
 * progress or at exactly 100.
 */
@Composable
fun progressButton(text: String, progress: MutableState<Int>, buttonClick: () -> Unit, progressColor: Color, isLoading: MutableState<Boolean>, textColor: Color, selectedTextColor: Color) {
    // The background is white only at 0 progress. Otherwise it is transparent, so the fill drawn
    // by drawWithContent is what the user sees.
    Box(
        modifier = Modifier
            .clickable(onClick = buttonClick)
            .clip(RoundedCornerShape(8.dp))
            .height(35.dp)
            .animateContentSize { initialValue, targetValue ->
            }
            .background(if (progress.value == 0) Color.White else Color.Transparent)
            .width(130.dp)
            .then(if (text == "Select") Modifier else Modifier.drawWithContent {
                // Fill the progress part of the width, cut out where the content was drawn
                val canvas = drawContext.canvas
                // saveLayer sends the content and the rectangle to an offscreen layer. This lets
                // SrcOut blend only with this button's own pixels, not with what lies beneath it.
                val count = canvas.nativeCanvas.saveLayer(null, null)
                drawContent()
                // SrcOut keeps the rectangle only where no content was drawn, so the text shows as
                // a cut-out in the fill. At progress 40 on a 130 dp button, the fill covers the
                // left 52 dp.
                drawRect(
                    color = progressColor,
                    size = Size(
                        width = size.width * progress.value / 100f,
                        height = size.height
                    ),
                    blendMode = BlendMode.SrcOut
                )
                // Restores to the count returned by saveLayer, which composites the layer back
                // onto the canvas.
                canvas.nativeCanvas.restoreToCount(count)
            })
            .padding(top = 5.dp, bottom = 5.dp),
        contentAlignment = Alignment.Center, // Center the text and icon
    ) {
        // Between 1 and 99 percent the text stays visible over the fill. The spinner covers
        // waiting before the first bytes and the work that runs after reaching 100.
        if (isLoading.value && progress.value <= 0) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp).align(Alignment.Center), color = Color.Blue, backgroundColor = Color.Gray, strokeCap = StrokeCap.Butt)
        } else if (isLoading.value && progress.value == 100) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp).align(Alignment.Center), color = Color.Blue, backgroundColor = Color.Gray, strokeCap = StrokeCap.Butt)
        } else {
            Text(text = text, modifier = Modifier
                .align(Alignment.Center),
                color = if (text=="Select") selectedTextColor else textColor,
                fontSize = getNonScaledSp(13),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
            // The check mark appears only when progressColor equals exactly the colour parsed from
            // this string. Any other colour shows text alone.
            if (progressColor == Color(android.graphics.Color.parseColor("#18A558"))) {
                Icon(
                    imageVector = Icons.Default.Check, contentDescription = null, modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(20.dp)
                        .padding(end = 4.dp)  // Align icon to the end (right)
                )
            }
        }

    }
}



// Entry that lets the user add a Bible for comparison; its layout depends on the app theme.
@Composable
fun addnewBible(
    enabled: Boolean,
    onClicknewBook: () -> Unit,
    mainActivity: MainActivity,
    isDark: Boolean,
    theme: Color,
    showCompareSelector: Boolean,
) {


    // When utils.APPTHEME is 8, the entry is a themed card that appears only while
    // showCompareSelector is true. For any other value, a plain column is always shown. In both
    // layouts, a tap calls onClicknewBook only while enabled is true.
    if (utils.APPTHEME == 8) {
        if (showCompareSelector) {
            Card(
                modifier = Modifier
                    .clickable(
                        enabled = enabled,
                        onClick = onClicknewBook
                    )
                    .fillMaxWidth()
                    .height(170.dp)
                    .padding(14.dp),
                shape = RoundedCornerShape(6.dp),
                backgroundColor = Color(0xFFf9f2fa)
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Card(
                        shape = CircleShape,
                        backgroundColor = theme.copy(alpha = .3f),
                        elevation = 0.dp

                    ) {
                        Image(
                            painterResource(id = R.drawable.add_book),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Color.White),
                        )
                    }

                    Spacer(modifier = Modifier.padding(4.dp))
                    Text(
                        text = "Add Bible to compare Verse",
                        color = if (isDark) Color.LightGray else Color.DarkGray,
                        fontSize = (if (utils.isTabDevice(mainActivity)) 19 else 20).getNonScaledSp(),
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.padding(7.dp))
                }
            }

        }
    } else {
        Column(
            modifier = Modifier
                .clickable(
                    enabled = enabled,
                    onClick = onClicknewBook
                )
                .padding(if (utils.isTabDevice(mainActivity)) 10.dp else 7.dp)
                .background(Color(android.graphics.Color.parseColor(if (isDark) "#404040" else "#e6e6e6")))
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(7.dp))
            Image(
                painterResource(id = R.drawable.add_book),
                contentDescription = null
            )
            Spacer(modifier = Modifier.padding(4.dp))
            Text(
                text = "Add Bible for comparison",
                color = if (isDark) Color.LightGray else Color.DarkGray,
                fontSize = (if (utils.isTabDevice(mainActivity)) 19 else 20).getNonScaledSp(),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.padding(7.dp))
        }
    }
}



// Card for one compared verse: a header row with the Bible name and a share button,
// followed by the verse content.
@Composable
fun comparedverseDesign(
    item: selectedVerseDetails,
    mainActivity: MainActivity,
    theme: Color,
    isDark: Boolean
) {
    // Padding is 10 dp on tablets and 7 dp otherwise. The same tablet check also switches the font
    // sizes and text padding below.
    Card(
        modifier = Modifier.padding(if(utils.isTabDevice(mainActivity)) 10.dp else 7.dp),
        shape = RoundedCornerShape(0.dp),
        elevation = 0.dp
    ) {

        //main content
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(
                    if (isDark) Color(
                        android.graphics.Color.parseColor(
                            "#404040"
                        )
                    ) else theme.copy(alpha = 0.03f)
                )
        ) {
            Row(
                modifier = Modifier
                    .background(
                        if (isDark) Color(
                            android.graphics.Color.parseColor(
                                "#4A4A4A"
                            )
                        ) else theme.copy(alpha = 0.2f)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f)
                ) {
                    Spacer(modifier = Modifier.padding(3.dp))
                    Text(
                        text = item.biblename,
                        color = if (isDark) Color.White else Color.Black,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = 5.dp),
                        fontSize = getNonScaledSp(if(utils.isTabDevice(mainActivity)) 23 else 20)
                    )
                    Spacer(modifier = Modifier.padding(if(utils.isTabDevice(mainActivity)) 5.dp else 3.dp))
                }

                //Verse Share Icon Button
                if (item.versecontent != null && !item.versecontent.toString().isEmpty())
                    // remember(item) keeps one click lambda per item, so the IconButton does not
                    // get a new callback on each recomposition. The share reference adds 1 to the
                    // stored numbers: chapternum 0 and versenum 2 print as "1:3".
                    IconButton(onClick = remember(item) {
                        {
                            contenttest = item.versecontent + " \n\n -" + item.bookname + " " + (item.chapternum + 1) + ":" + (item.versenum + 1) + " \n"
                            customShare.targetState = true
                            adView_CollapsibleBannerAds_CustomShare = null
                        }
                    }) {
                        Icon(
                            imageVector = Icons.Filled.Share,
                            contentDescription = "Share",
                            tint = if (isDark) Color.White else Color.Black
                        )
                    }
            }


            Spacer(modifier = Modifier.padding(5.dp))
            // The Row's background is orange. The 3 dp spacer leaves a strip of it visible to the
            // left of the verse card.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp)
                    .background(color = Color(android.graphics.Color.parseColor("#EF9052"))),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Spacer(modifier = Modifier.padding(start = 3.dp))

                //card below the row
                Card(
                    shape = RoundedCornerShape(0.dp),
                    backgroundColor = if (isDark) Color(
                        android.graphics.Color.parseColor(
                            "#404040"
                        )
                    ) else Color.White,
                    elevation = 0.dp
                ) {
                    Text(
                        text = item.versecontent.toString(),
                        color = if (isDark) Color.White else Color.Black,
                        modifier = Modifier.padding(
                            start = if(utils.isTabDevice(mainActivity)) 17.dp else 10.dp,
                            end = if(utils.isTabDevice(mainActivity)) 17.dp else 10.dp,
                            top = if(utils.isTabDevice(mainActivity)) 13.dp else 10.dp,
                            bottom = if(utils.isTabDevice(mainActivity)) 13.dp else 10.dp
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.padding(5.dp))
        }

    }
}



// Downloads a Bible archive in the background, refreshes its entry in the saved Bible list
// and unzips it with its password.
fun downloadBible_(
    mainActivity: MainActivity,
    percentage1: MutableState<Boolean>,
    url: String?,
    foldername: String,
    name: String,
    progressPercentage: MutableState<Int> = mutableStateOf(0),
    cencelbutton: MutableState<Boolean>,
    bibleCategoryId: String,
    updateavilable :Int,
    dataListvalue: MutableState<ArrayList<BibleApp_StoreData>>
) {
    // Runs the download inside an AsyncTaskCoroutine. percentage1 is set to true in onPreExecute
    // and to false in onPostExecute. Exceptions thrown inside doInBackground are logged there. The
    // outer catch only covers creating and starting the task.
    try {

     object: utils.Companion.AsyncTaskCoroutine<Int, Boolean>( ){
         public override fun doInBackground(vararg params: Int?): Boolean? {
             try {
                 // Creates obbDir/bibleList/<foldername> if needed. The archive is written there,
                 // and it is also where the archive is extracted.
                 val root = File(mainActivity.obbDir.getAbsolutePath() + "/bibleList/" + foldername)
                 if (!root.exists()) {
                     root.mkdirs()
                 }
                 // A null or malformed url makes URL throw. The inner catch logs it, so nothing is
                 // written and the list is not updated.
                 val url1 = URL(url)
                 val urlConnection = url1.openConnection() as HttpURLConnection
                 urlConnection.requestMethod = "GET"
                 urlConnection.doOutput = false
                 urlConnection.connect()
                 // contentLength is -1 when the server gives no length. In that case the check
                 // below skips progress updates and the bytes are still written.
                 val fileLength = urlConnection.contentLength
                 val file = name.toString()
                 // FileOutputStream replaces any existing file with the same name, so a new
                 // download overwrites an older archive.
                 val fileOutput = FileOutputStream(
                     File(
                         root,
                         file
                     )
                 )
                 try {
                 val inputStream = urlConnection.inputStream
                 try {
                 var total = 0
                 val buffer = ByteArray(1024)
                 var bufferLength = 0 //used to store a temporary size of the buffer
                 while (inputStream.read(buffer).also { bufferLength = it } != -1) {
                     // Checked after each read of up to 1024 bytes. Returning false here runs both
                     // finally blocks, so the streams and connection are closed, but the list
                     // update and extraction below are skipped.
                     if (cencelbutton.value) return false
                     total += bufferLength
                     if (fileLength > 0) {
                         // The multiply is done in Long because total*100 exceeds Int once total
                         // passes about 21 MB. For example, 30,000,000 bytes of 60,000,000 gives
                         // 50.
                         val per = (total.toLong() * 100 / fileLength).toInt()
                         progressPercentage.value = per
                     }
                     fileOutput.write(buffer, 0, bufferLength)
                 }
                 } finally {
                     inputStream.close()
                 }
                 } finally {
                     fileOutput.close()
                     urlConnection.disconnect()
                 }


                 // Rewrites the saved entry for this category id so the stored list reflects the
                 // download, keeping the entry's position.
                 var list_bibleAllList =
                     utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_")
                 // replace the matching saved entry with a copy whose update count is reset to 0
                 for (data in list_bibleAllList) {

                     if (data.bibleCategoryId == bibleCategoryId) {
                         // The index is taken before removal, so the rebuilt entry goes back in
                         // the same place. With [A, B, C] and B matching, currentIndex is 1; after
                         // removal the list is [A, C], and the insert gives [A, B', C]. removeIf
                         // drops every entry with this id.
                         val currentIndex = list_bibleAllList.indexOf(data)
                         list_bibleAllList.removeIf { it.bibleCategoryId == bibleCategoryId }
                         val app_Audio_Basepath = data.app_Audio_Basepath
                         val app_Audio_Basepath_Type = data.app_Audio_Basepath_Type
                         val bibleCategoryId = data.bibleCategoryId
                         val bibleContentFullPath: String? = data.bibleContentURL
                         val bibleContentURL_android: String? =
                             data.bibleContentURL_android
                         val bibleImage: String? = data.bibleImage
                         val bibleShortDescription: String? = data.bibleShortDescription
                         val bibleVersion: String? = data.bibleVersion
                         val bible_audio_info_data: BibleAudioInfo = data.bible_audio_info

                         val bible_audio_info =
                             BibleAudioInfo(
                                 bible_audio_info_data.audio_basepath,
                                 bible_audio_info_data.audio_basepath_type,
                                 bible_audio_info_data.is_show_mp3_audio,
                                 bible_audio_info_data.is_text_to_speech_available_android,
                                 bible_audio_info_data.is_text_to_speech_available_ios,
                                 bible_audio_info_data.text_to_speech_identifier_ios,
                                 bible_audio_info_data.text_to_speech_language_code_android,
                                 bible_audio_info_data.text_to_speech_language_code_ios
                             )


                         val biblename: String = data.biblename
                         val copyright_info_data: CopyrightInfo = data.copyright_info
                         val copyright_info =
                             CopyrightInfo(
                                 copyright_info_data.copyright_name,
                                 copyright_info_data.copyright_url
                             )
                         val copyrights: String? = data.copyrights
                         val country_code: String? = data.country_code
                         val country_name: String? = data.country_name
                         val global_app_version_id: Long = data.global_app_version_id
                         val image_app_id: String? = data.image_app_id
                         val ios_bible_active_status: String? = data.ios_bible_active_status
                         val isPasswordProtected: String? = data.isPasswordProtected
                         val isPasswordProtected_android: String? =
                             data.isPasswordProtected_android
                         val is_left_to_right: String? = data.is_left_to_right
                         val is_music_enabled: Int = data.is_music_enabled
                         val is_reading_plan_enabled: Int = data.is_reading_plan_enabled
                         val is_show_MP3_Audio: String? = data.is_show_MP3_Audio
                         val language_code: String? = data.language_code
                         val language_name: String = data.language_name
                         val is_miraculous_story_enabled: String? =
                             data.is_miraculous_story_enabled
                         val music_app_id: String? = data.music_app_id
                         val popup_image_app_id: String? = data.popup_image_app_id
                         val questionbank_story_id: String? = data.questionbank_story_id
                         val quiz_cat_id: String = data.quiz_cat_id
                         val quiz_story_id: String? = data.quiz_story_id
                         val quote_app_id: String? = data.quote_app_id
                         val short_lang_code: String? = data.short_lang_code
                         val sound_app_id: String? = data.sound_app_id
                         val verse_editor_app_id: String? = data.verse_editor_app_id
                         val video_app_id: String? = data.video_app_id
                         val wallpaper_cat_id: String? = data.wallpaper_cat_id
                         val db_password_android: String? = data.db_password_android
                         val nooftimesupdated: String? = data.nooftimesupdated
                         val last_fetched_timestamp: String? = data.last_fetched_timestamp
                         val bible_praises_app_id: Int = data.bible_praises_app_id
                         val popular_verse_app_id: Int = data.popular_verse_app_id
                         val miracle_prayer_app_id: Int = data.miracle_prayer_app_id
                         val app_version_id: Int = data.app_version_id

                         val multiple_bible_audio_info: List<multiple_bible_audio_info>? =
                             data.multiple_bible_audio_info

                         val book_category_id: String? =
                             data.book_category_id

                         val is_mass_reading_enabled_id =
                             data.is_mass_reading_enabled
                         val is_baby_name_enabled_id =
                             data.is_baby_name_enabled
                         val is_bible_event_enabled_id =
                             data.is_bible_event_enabled
                         val is_community_enabled_id =
                             data.is_community_enabled

                         val is_chapterwise_video_enabled_id =
                             data.is_chapterwise_video_enabled
                         val add_format_type_id =
                             data.add_format_type









                         list_bibleAllList.add(
                             currentIndex,
                             BibleApp_StoreData(
                                 app_Audio_Basepath,
                                 app_Audio_Basepath_Type,
                                 bibleCategoryId,
                                 bibleContentFullPath,
                                 bibleContentURL_android,
                                 bibleImage,
                                 bibleShortDescription,
                                 bibleVersion,
                                 bible_audio_info,
                                 biblename,
                                 copyright_info,
                                 copyrights,
                                 country_code,
                                 country_name,
                                 global_app_version_id,
                                 image_app_id,
                                 ios_bible_active_status,
                                 isPasswordProtected,
                                 isPasswordProtected_android,
                                 is_left_to_right,
                                 is_music_enabled,
                                 is_reading_plan_enabled,
                                 is_show_MP3_Audio,
                                 bible_praises_app_id,
                                 popular_verse_app_id,
                                 language_code,
                                 language_name,
                                 is_miraculous_story_enabled,
                                 music_app_id,
                                 popup_image_app_id,
                                 questionbank_story_id,
                                 quiz_cat_id,
                                 quiz_story_id,
                                 quote_app_id,
                                 short_lang_code,
                                 sound_app_id,
                                 verse_editor_app_id,
                                 video_app_id,
                                 wallpaper_cat_id,
                                 db_password_android,
                                 nooftimesupdated,
                                 0,
                                 last_fetched_timestamp,
                                 miracle_prayer_app_id,
                                 app_version_id,
                                 multiple_bible_audio_info,
                                 book_category_id,
                                 is_mass_reading_enabled =
                                 is_mass_reading_enabled_id,
                                 is_baby_name_enabled = is_baby_name_enabled_id,
                                 is_bible_event_enabled = is_bible_event_enabled_id,
                                 is_community_enabled = is_community_enabled_id,
                                 is_chapterwise_video_enabled=is_chapterwise_video_enabled_id,add_format_type = add_format_type_id

                             )
                         )

                         // Saves the list and then leaves the loop at once, so iteration does not
                         // continue over a list that was just changed.
                         utils.sharedHelper.setList_bibleAllList(
                             list_bibleAllList,
                             mainActivity,
                             "BIBLEALL_DBLIST_"
                         )
                         break
                     }

                 }

                 // Replaces the caller's state with a fresh read of the saved list, so views bound
                 // to dataListvalue see the updated entry.
                 dataListvalue.value = utils.sharedHelper.getList_bibleAllList(mainActivity,
                     "BIBLEALL_DBLIST_")
                 val filename: String = File( mainActivity.obbDir.absolutePath + "/bibleList/" + foldername + "/" + name).absolutePath
                 val zipPath: String = File( mainActivity.obbDir.absolutePath + "/bibleList/" + foldername).absolutePath
                 // Extracts into the same folder the archive was saved in, using zip_password
                 // followed by the category id. The Boolean result is not checked here.
                 unzipPasswordProtectedFile(filename, zipPath, zip_password.toString()+bibleCategoryId)
             } catch (ex: Exception) {
                 Log.d("errordownloadpercenta", ex.toString())
             }

             // Returns null both after a finished download and after a caught exception. Only the
             // cancel check returns false.
             return null
         }

         override fun onPreExecute() {
             percentage1.value = true
         }

         /**
          * Clears the busy flag that onPreExecute set, whatever doInBackground returned.
          */
         override fun onPostExecute(result: Boolean?) {
             percentage1.value = false
         }
     }
            .execute()
    } catch (e: Exception) {
        e.printStackTrace()
    }


}


/**
 * Extracts every entry of the archive into destinationFolderPath, applying the password only when
 * the archive is encrypted. Returns false when the archive could not be extracted.
 */
fun unzipPasswordProtectedFile(zipFilePath: String, destinationFolderPath: String, password: String): Boolean {
    try {
        // Only ZipException is caught, and it returns false. Any other exception is passed on to
        // the caller, which inside downloadBible_ is the catch that logs it.
        val zipFile = ZipFile(zipFilePath)
        if (zipFile.isEncrypted) {
            val passwordChars: CharArray =password.toCharArray()
            zipFile.setPassword(passwordChars)
        }
        zipFile.extractAll(destinationFolderPath)
    } catch (e: ZipException) {
        e.printStackTrace()
        return false
    }
    return true
}
