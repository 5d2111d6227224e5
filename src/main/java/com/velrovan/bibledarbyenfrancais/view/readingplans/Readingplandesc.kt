package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.relatedPlan.Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import java.util.Calendar

// Shared state of the reading plan description screen.
var onetimevalueassignforday = 0
var ApiOneTimeRun= 0
var relatedplanonetime = 0
/**
 * Reading this before it is assigned throws UninitializedPropertyAccessException.
 */
lateinit var getplandayactivity_details_obj:List<planday_activity>
/**
 * Set once, when these top-level values are first initialized, and it does not follow the clock
 * afterwards.
 */
var reminderTimeStamp =Calendar.getInstance().timeInMillis

// Places the reading plan description screen inside the share container.
@Composable
fun readingplandesc(
    mainActivity: MainActivity,
    navController: NavHostController
) {

    CustomShare(bitmapgraphic =bitmaptest , content = contenttest, composable = {
        readingplandescUI(mainActivity, navController)

    }, mainActivity = mainActivity)


}

var openalert= mutableStateOf(false)
var booknum = 0
var chapternum=0
var versenum = ""
var versereaderindex=0
/**
 * Backing state for content, so composables that read content recompose when it is assigned.
 */
private val contentDelegate = mutableStateOf("")
var  content:String
    get() = contentDelegate.value
    set(value) {
        contentDelegate.value = value
    }
var currentday = 0

var relatedplansapi = ArrayList<Data>()

/**
 * Int-specific state, so reads in composition recompose on change without boxing.
 */
var hourvalue = mutableIntStateOf(0)
var minitesvalue= mutableIntStateOf(0)
var beforestartplanpopup = mutableStateOf(false)
