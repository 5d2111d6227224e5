package com.velrovan.bibledarbyenfrancais.view

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.CommonUIObjects
import com.velrovan.bibledarbyenfrancais.commonUI.clearCommonMenuList
import com.velrovan.bibledarbyenfrancais.commonUI.commonMenuAdd
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.Books.biblebook_change
import com.velrovan.bibledarbyenfrancais.view.backgroundMusic.resetBackgroundMusicLanguage
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.home.versevalues
import com.velrovan.bibledarbyenfrancais.view.prayerbook.massReadingAPIReLoading
import com.velrovan.bibledarbyenfrancais.view.readingplans.apiCallStopOnce_dayPlan
import com.velrovan.bibledarbyenfrancais.view.readingplans.categoryListRefreser
import com.velrovan.bibledarbyenfrancais.view.readingplans.listofplanIdbyday
import com.velrovan.bibledarbyenfrancais.view.search.collectionofverse
import com.velrovan.bibledarbyenfrancais.view.search.listofBookSearch
import com.velrovan.bibledarbyenfrancais.view.search.recendSearchview
import com.velrovan.bibledarbyenfrancais.view.search.templist
import com.velrovan.bibledarbyenfrancais.view.search.temptabIndex
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblerecentlySearch_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import kotlinx.coroutines.CoroutineScope
import net.sqlcipher.Cursor
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import java.io.File

// Currently selected bible while switching to another bible.
val bibleSelect = mutableStateOf<BibleApp_StoreData?>(null)




fun getNewBible(
    navController: NavController,
    mainActivity: MainActivity,
    path: File?,
    password: String,
    BibleViewModel_obj:BibleViewModel,
    verModel_obj:verse_viewModel,
    bibleSelect:MutableState<BibleApp_StoreData?>,
    dbCopy: MutableState<Boolean>,
    readingPlanrecentlySearch_viewModel_obj:readingBiblerecentlySearch_viewmodel,
    ResetDailyverse:(ArrayList<verse>) -> Unit,
    scope:CoroutineScope,
    readingPlandetailsViewModelObj:readplan_planDetails_viewmodel
){

    try {
        object : utils.Companion.AsyncTaskCoroutine<Int, Boolean>(){
            override fun onPreExecute() {
                //save preious bible data in sharedpreference
                val previousBibleCategoryValue=utils.sharedHelper.getInt(mainActivity,"BIBLECATEGORYVALUE")
                val previousversenum=utils.sharedHelper.getInt(mainActivity,utils.tts_currentverse)
                val oreviousversenum=utils.sharedHelper.getInt(mainActivity,utils.chapternum)
                val oreviousversenum1=utils.sharedHelper.getInt(mainActivity,utils.booknum_key)
                //created object of _StoreAllInOneBibleBook_Chapter_Verse_Number class.
                val list=ArrayList<_StoreAllInOneBibleBook_Chapter_Verse_Number>()
                val obj=_StoreAllInOneBibleBook_Chapter_Verse_Number(previousBibleCategoryValue,oreviousversenum1,oreviousversenum,previousversenum)
                //if list is enable
                if( utils.sharedHelper.getBoolean(mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMISENABLE")) {
                    //fetch stored items from sharedpreference
                    for(itm in utils.sharedHelper.getList_StoreAllInOneBibleBook_Chapter_Verse_Number(mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMLIST")) {
                        list.add(itm)
                    }
                    //fetch all previous added bible using bibleCategoryId
                    var isisalraedyStored = list.find { it.bible_categoryId == previousBibleCategoryValue }
                    if (isisalraedyStored!=null){
                        //already etxist then test first remove exisst one and then replace with new one
                        val gett=list.firstOrNull{it.bible_categoryId==previousBibleCategoryValue}
                        list.removeAt(list.indexOf(gett))
                        //then add new one to update with new chapetr and verse_Number
                        list.add(obj)
                    }else{
                        //not exist then add new one
                        list.add(obj)

                    }
                    //adding again previous bible books, chapter, verseNumber;
                    utils.sharedHelper.setList_StoreAllInOneBibleBook_Chapter_Verse_Number(list,mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMLIST")
                }else{
                   // when all bible data disable
                    list.add(obj)
                    utils.sharedHelper.setList_StoreAllInOneBibleBook_Chapter_Verse_Number(list,mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMLIST")
                    utils.sharedHelper.putBoolean(mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMISENABLE",true)
                }
                //reset reading plan search
                readingPlanrecentlySearch_viewModel_obj.deleteAllPlanWhenChangeBible()
                //resest readingplan
                readingPlandetailsViewModelObj.clearReadingplans()
                listofplanIdbyday.clear()
                apiCallStopOnce_dayPlan=0
                categoryListRefreser=-1
                //enabel showing the loadingbar
                dbCopy.value=true
                //empty readName, commonMenuList, versevalues,
                readName.clear()
                resetBackgroundMusicLanguage()
                clearCommonMenuList()
                versevalues.clear()
                collectionofverse.clear()
                templist.clear()
                listofBookSearch.clear()
                //booknum=0, chapernum=0 in biblehome screen
                utils.booknum.value=0
                chapernum.intValue=0
                //remove all old items from table
                BibleViewModel_obj.clearOldBooks()
                verModel_obj.clearOldverse()
            }

            override fun doInBackground(vararg params: Int?): Boolean? {
                try {
                    if(path!=null) {
                        changeALL(
                            mainActivity,
                            path,
                            password,
                            BibleViewModel_obj,
                            verModel_obj,
                            bibleSelect,
                            ResetDailyverse,
                            scope
                        )
                    }
                }catch (e:Exception){
                    Log.d("error", e.toString())
                }
                return null
            }

            override fun onPostExecute(result: Boolean?) {
                if(utils.sharedHelper.getBoolean(mainActivity,"ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMISENABLE")) {
                    val versenumfrom = utils.sharedHelper.getList_StoreAllInOneBibleBook_Chapter_Verse_Number(mainActivity, "ALLINONEBIBLE_BOOKNUMBER_CHAPTERNUMBER_VERSENUMLIST")
                    val gett = versenumfrom.firstOrNull { it.bible_categoryId == if (bibleSelect.value?.bibleCategoryId.isNullOrEmpty()) 0 else bibleSelect.value?.bibleCategoryId!!.toInt() }
                    gett?.let {
                        utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, it.versenum)
                        utils.sharedHelper.putInt(mainActivity, utils.chapternum, it.chapternum)
                        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, it.booknum)
                    }
                    if(gett==null){
                        utils.sharedHelper.putInt(mainActivity, utils.tts_currentverse, 0)
                        utils.sharedHelper.putInt(mainActivity, utils.chapternum, 0)
                        utils.sharedHelper.putInt(mainActivity, utils.booknum_key, 0)
                    }
                }
                val list = ArrayList<String>()
                //reset recendSearchview
                recendSearchview.clear()
                biblebook_change()
                massReadingAPIReLoading()
                utils.sharedHelper.setLists(list, mainActivity, utils.recentsearchListKey)
                utils.sharedHelper.putInt(mainActivity, "BIBLECATEGORYVALUE", bibleSelect.value?.bibleCategoryId?.toInt())
                navController.navigate(Screen.home.route + "/null /null /null /null")
                bibleSelect.value=null
                dbCopy.value=false
            }

        }.execute()
    }catch (e:Exception){
        e.printStackTrace()
    }
}

fun changeALL(activity: MainActivity,path: File,password: String, BibleViewModel_obj: BibleViewModel,verModel_obj:verse_viewModel,
              bibleSelect:MutableState<BibleApp_StoreData?>, ResetDailyverse:(ArrayList<verse>) -> Unit, scope:CoroutineScope
) {

    try {


        SQLiteDatabase.loadLibs(activity)
        val hook: SQLiteDatabaseHook = object : SQLiteDatabaseHook {
            override fun preKey(database: SQLiteDatabase?) {
                database?.query("pragma cipher = rc4")
            }

            override fun postKey(database: SQLiteDatabase?) {
                database?.query("pragma cipher = rc4")
            }
        }
        val dbPassword = password
        val database =
            SQLiteDatabase.openDatabase(path.absolutePath, dbPassword, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS, hook)


        val cursor: Cursor? = database?.query( "book", arrayOf("book_num", "title", "short_title", "chapter_count"),null,null,null,null,null)

        val SQL_QUERY_VERSES_ = "id,book_num,chapter_num,verse_num,content"
        val cur: Cursor? = database?.query( "verse", arrayOf(SQL_QUERY_VERSES_),null,null,null,null,null)

        val list= generateSequence { if (cur!!.moveToNext()) verse(cur.getInt(cur.getColumnIndex("id")),cur.getInt(cur.getColumnIndex("book_num")),cur.getInt(cur.getColumnIndex("chapter_num")),cur.getInt(cur.getColumnIndex("verse_num")),cur.getString(cur.getColumnIndex("content"))) else null
        }.toList()
        verModel_obj.insertNewVersees(list)
        versevalues.addAll(list)
        temptabIndex=-1
        collectionofverse.addAll(list)
        cur?.close()
        val listt= generateSequence {
            if (cursor!!.moveToNext()) com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book(cursor.getInt(cursor.getColumnIndex(
                "book_num" )),cursor.getString(cursor.getColumnIndex("title")),
                cursor.getInt(cursor.getColumnIndex("short_title")),  cursor.getInt(cursor.getColumnIndex("chapter_count"))) else null
        }.toList()
        cursor?.close()
        readName.addAll(listt)
        listofBookSearch.addAll(listt)
        listt.forEach {
            BibleViewModel_obj.customInsert(it.book_num,it.title,it.short_title,it.chapter_count)
        }

        //calling DailyVerse function for seting dailyBible items
        ResetDailyverse(versevalues)

        bibleSelect.value?.let { BibleAllIdChange(activity, it) }
        CommonUIObjects.commonMenuList.clear()
        commonMenuAdd(activity, scope)

        cur?.close()
    }catch (e:Exception){
        e.printStackTrace()
    }


}
fun checkIsDownloadCompleted(activity: MainActivity,path: File,password: String):Boolean{
    try {
        SQLiteDatabase.loadLibs(activity)
        val hook: SQLiteDatabaseHook = object : SQLiteDatabaseHook {
            override fun preKey(database: SQLiteDatabase?) {
                database?.query("pragma cipher = rc4")
            }

            override fun postKey(database: SQLiteDatabase?) {
                database?.query("pragma cipher = rc4")
            }
        }
        val dbPassword = password
        val database = SQLiteDatabase.openDatabase(path.absolutePath, dbPassword, null, SQLiteDatabase.NO_LOCALIZED_COLLATORS, hook)
        val cursor: Cursor? = database?.query( "book", arrayOf("book_num", "title", "short_title", "chapter_count"),null,null,null,null,null)
        cursor?.close()
    }catch (e:Exception){
        return true
    }
    return false
}
//bible changing function finish
