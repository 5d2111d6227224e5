package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.verseIndex
import com.velrovan.bibledarbyenfrancais.view.utils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook

private val db_password = Development().getDPPaaword()

/**
 * Lives at file level, so entries from every call and every Bible stay here across calls.
 */
private val dataList = mutableListOf<selectedVerseDetails>()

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


            // Declared after content so the button draws on top of it.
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
 * Returns the same list object, so later additions show through it.
 */
fun getDataList(): List<selectedVerseDetails> {
    return dataList
}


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
    val list_bibleAllList =
        utils.sharedHelper.getList_bibleAllList(activity, "BIBLEALL_DBLIST_")


    try {
        // The native libraries must be loaded before openDatabase.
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
        val databode = SQLiteDatabase.openDatabase(databasePath, password, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS, databaseHook)

        val query =
            "SELECT * FROM verse WHERE book_num = $booknum AND chapter_num = $chapternum AND verse_num = $versenum ;"
        val cursor = databode?.rawQuery(query, null)
        val query2 = "SELECT title FROM book WHERE book_num = $booknum ;"
        val cursor2 = databode?.rawQuery(query2, null)
        var title = ""
        if (cursor2 != null && cursor2.moveToFirst()) {
            title =
                if (cursor2.getColumnIndex("title") >= 0) cursor2.getString(
                    cursor2.getColumnIndex("title")
                ) else ""

        }
        cursor2?.close()

        if (cursor != null) {
            if (cursor.moveToFirst()) {
                // A missing column falls back to 0, or to "" for text.
                val id = if (cursor.getColumnIndex("id") >= 0) cursor.getInt(cursor.getColumnIndex("id")) else 0
                val bookNum = if (cursor.getColumnIndex("book_num") >= 0) cursor.getInt(cursor.getColumnIndex("book_num")) else 0
                val chapterNum = if (cursor.getColumnIndex("chapter_num") >= 0) cursor.getInt(cursor.getColumnIndex("chapter_num")) else 0
                val verseNum = if (cursor.getColumnIndex("verse_num") >= 0) cursor.getInt(cursor.getColumnIndex("verse_num")) else 0
                val verseContent = if (cursor.getColumnIndex("content") >= 0) cursor.getString(cursor.getColumnIndex("content")) else ""


                val newdata = selectedVerseDetails(bookNum, chapterNum, verseNum, verseContent, title, biblename)
                // Equality is checked with contains, so a repeat of an equal entry from an earlier
                // call is not added again.
                if (!dataList.contains(newdata)) {
                    dataList.add(newdata)
                }
            } else {
                // A Bible lacking this verse still gets an entry, marked with -1 numbers and empty
                // text.
                val newdata = selectedVerseDetails(-1, -1, -1, "", "", biblename)
                if (!dataList.contains(newdata)) {
                    dataList.add(newdata)
                }

            }
        }
        cursor?.close()

        // Read the next Bible in tempList after a short pause, or finish once all are read
        scope.launch {
            delay(300)
            index_recuraion += 1
            if (index_recuraion < tempList.size) {

                val dbname =  activity.obbDir.absolutePath + "/bibleList/" +tempList[index_recuraion].biblename + "/bible.db"

                val getdata = list_bibleAllList.firstOrNull { x->x.bibleCategoryId ==   tempList[index_recuraion].categoryid }
                // The key is the shared password plus the category's own suffix; with no matching
                // category it is empty.
                val newpassword = if(getdata != null) db_password + getdata.db_password_android else ""
                // Later Bibles take the current selection state, not the booknum, chapternum and
                // versenum passed to this call.
                passwordER(activity, File(dbname), newpassword, utils.booknum.value,chapernum.intValue,verseIndex.intValue,tempList[index_recuraion].biblename,load,openBibleList,scope)
            } else {
                load.value= false
                // Reset so the next comparison starts again from the first entry of tempList.
                index_recuraion = 0
                openBibleList.value = false
            }
        }
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
