package com.velrovan.bibledarbyenfrancais.view.versecompare

import android.Manifest
import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.image.SimpleAlertDialog
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.view.utils
import java.io.File

/**
 * Top-level, so one list is shared by all callers for the life of the process.
 */
val selectedList: MutableList<Int> = ArrayList()

@Composable
fun BibleListView(mainActivity: MainActivity, color: Color, cencelbutton: MutableState<Boolean>, isDarkMode: Boolean) {
    // API 33 and above use the granular media permission because the broad storage permission no
    // longer applies there. Older versions use WRITE_EXTERNAL_STORAGE.
    val permissionRequired =
        if (Build.VERSION.SDK_INT >= 33) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        }
    // only bibles that have an Android content URL are listed
    val bibleList = remember {
        // Read once per composition lifetime through remember, so changes to the stored list show
        // only after this composable leaves and re-enters the tree.
        mutableStateOf(utils.sharedHelper.getList_bibleAllList(mainActivity, "BIBLEALL_DBLIST_").filter { !it.bibleContentURL_android.isNullOrEmpty() } as ArrayList<BibleApp_StoreData>)
    }
    val isAlertVisible = remember { mutableStateOf(false) }
    // An empty result after filtering falls through to the "no data" layout instead of an empty
    // list.
    if (!bibleList.value.isNullOrEmpty()) {
        // Rows are sorted by bibleLanguage. A null language sorts before every non-null one and
        // shows as an empty title.
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .background(if (isDarkMode) Color(android.graphics.Color.parseColor("#262626")) else Color.White),
            content = {
                items(
                    items = bibleList.value.filter { !it.bibleContentURL_android.isNullOrEmpty() }.sortedBy { it.bibleLanguage },
                    itemContent = { objects ->
                        Row(modifier = Modifier.padding(12.dp).fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                            Card(
                                modifier = Modifier
                                    .width(50.dp)
                                    .height(50.dp),
                                shape = RoundedCornerShape(4.dp),
                                border = BorderStroke(
                                    width = 1.3f.dp,
                                    color = if (isDarkMode) Color.LightGray else Color.DarkGray
                                ),
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.bible_image),
                                    contentDescription = "Bible Open Icon",
                                    modifier = Modifier.fillMaxSize(),)
                            }

                            Spacer(Modifier.width(12.dp))
                            // Bible Name Titles
                            Text(
                                text = objects.bibleLanguage.orEmpty(),
                                color = color,
                                fontSize = getNonScaledSp(18),
                                fontWeight = FontWeight.Medium
                            )
                        }
                    })
                item {
                    // Leaves 60dp of empty space after the last row so it can scroll clear of the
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
            // This empty transparent card only reserves 350dp of height above the message.
            Card(elevation = 0.dp, modifier = Modifier
                .padding(start = 20.dp, top = 7.dp, end = 20.dp, bottom = 7.dp)
                .width(320.dp)
                .height(350.dp), backgroundColor = Color.Transparent) {}

            Text(text = mainActivity.resources.getString(R.string.label_No_data_found), color = if (isDarkMode) Color.White else Color.Black, fontSize = getNonScaledSp(17), fontWeight = FontWeight.ExtraBold)
        }
    }

    // Composed in both branches. Whether it shows is driven only by isAlertVisible, which starts
    // false.
    SimpleAlertDialog(mainActivity, isAlertVisible)
}

/**
 * Returns true only when a file exists at obbDir/bibleList/<foldername>/<name>, for example
 * ".../bibleList/fr/bible.db" for foldername "fr" and name "bible.db". Any exception while
 * checking gives false.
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

/**
 * Top-level as well, so its contents outlive any single screen.
 */
var tempList = ArrayList<databaseDetail>()
