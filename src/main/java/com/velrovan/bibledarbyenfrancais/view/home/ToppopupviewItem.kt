/*
 * Draws one highlight-colour swatch in the verse pop-up list and applies the tapped colour to a
 * single verse. The class is built once with the verse coordinates, the view models and the API
 * helper, then called as a composable with a swatch index. The click handler reads that swatch's
 * colour string, compares it with the verse's stored colour through the verse-colour view model,
 * and sends a delete, update or insert event. After each local change, when the device is online
 * and a user id is stored, the same change goes to the server through deleteDatasApi or
 * LoginApis.socialServiceAddDatatoApi, with showSnacBarShow passed along.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.HighLightEvent
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * booknum, chapernum and verseIndex fix the one verse that every swatch of this item acts on; they
 * are the local key for the colour store and, turned into strings, the ids sent to the server.
 */
class ToppopupviewItem(
    private val homeViewmodelObj: homeViewmodel,
    private val scope: CoroutineScope,
    private val vercolorChanger1: verseColorSaver_viewModel,
    private val booknum: Int,
    private val chapernum: Int,
    private val verseIndex: Int,
    private val mainActivity: MainActivity,
    private val showSnacBarShow: () -> Unit,
    private val loginApisObj: LoginApis
) {

    @Composable
    operator fun invoke(lazyBibleViewItemScope: LazyItemScope, index: Int) {
        // Nothing is drawn while ticksetter is empty, unless a verse is tapped: an uncoloured verse has "" too.
        if (homeViewmodelObj.ticksetter.value.isNotEmpty() || PopUp_state.intValue != 0) {
            // The click handler is remembered per swatch and rebuilt only when the index, the
            // verse coordinates or one of the captured objects changes, so recomposition reuses
            // the same lambda.
            HighLightItem(
                index = index,
                false4nightMode = homeViewmodelObj.commonpopupvariable == "",
                onClick = remember(index,homeViewmodelObj,scope,vercolorChanger1,booknum, chapernum, verseIndex,mainActivity,showSnacBarShow,loginApisObj) {


                    {
                        // Each tap reads the colour string for this swatch; the list entry must be
                        // a String, or the cast throws ClassCastException.
                        var toppopuplistVarSelected = utils.color_popup_highlight[index] as String;

                        // Marks the highlight popup as the active one; false4nightMode above is
                        // computed from this field, and clearCommonPopupAfterDelay is launched
                        // without blocking the click.
                        homeViewmodelObj.commonpopupvariable = "HighLightPopup"

                        scope.launch {
                            clearCommonPopupAfterDelay(homeViewmodelObj)
                        }
                        // Read before any event below is sent, so it holds the colour stored at
                        // tap time; getColor is called again for the comparison.
                        homeViewmodelObj.ticksetter.value =
                            vercolorChanger1.getColor(booknum, chapernum, verseIndex)

                        // Three cases: a stored colour equal to the tapped one is removed, a
                        // different stored colour is replaced, and no stored colour means a new
                        // row. Example: tapping one swatch twice inserts a row and then deletes
                        // it; tapping a second swatch afterwards updates the row.
                        if (vercolorChanger1.check(booknum, chapernum, verseIndex)) {
                            if (vercolorChanger1.getColor(booknum, chapernum, verseIndex)
                                    .equals(toppopuplistVarSelected)
                            ) {
//                          delete
                                vercolorChanger1.onEvent(
                                    HighLightEvent.DeleteHighLightColor(
                                        booknum, chapernum, verseIndex
                                    )
                                )

                                val context: Context = mainActivity
                                // Server sync runs only after the local delete, and only when
                                // checkForInternet reports a connection and a non-empty user_id is
                                // saved; otherwise the change stays local.
                                if (checkForInternet(context)) {

//               user logged in or not
                                    val user_id =
                                        utils.sharedHelper.getString(context, "user_id")
                                    if (!user_id.isNullOrEmpty()) {
                                        // The app version id is stored as a Long and sent as its
                                        // decimal string, as are the book, chapter and verse
                                        // numbers.
                                        val GLOBAL_APP_VERSION_ID = utils.sharedHelper.getLong(context,"GLOBAL_APP_VERSION_ID").toString();

                                        val BOOK_SECTION_ID  = (booknum).toString()
                                        val CHAPTER_SECTION_ID  = (chapernum).toString()
                                        val MARK_ID = (verseIndex).toString()
                                        // The user id is read from preferences a second time, with
                                        // !!, after the non-empty check above.
                                        val USER_AUTO_ID:String = utils.sharedHelper.getString(context,"user_id")!!;


                                        // The delete names the verse with the same book, chapter
                                        // and mark ids that the add calls in the other branches
                                        // send.
                                        deleteDatasApi(mainActivity,
                                            "4",
                                            GLOBAL_APP_VERSION_ID,
                                            BOOK_SECTION_ID,
                                            CHAPTER_SECTION_ID,
                                            MARK_ID,

                                            USER_AUTO_ID,
                                            showSnacBarShow,
                                        )

                                    }//end of logged in user
                                }//end of internet check
                            } else {
                                val calendarobj = Calendar.getInstance()
                                // Epoch time in milliseconds, stored with the replacement colour.
                                val millisecond = calendarobj.timeInMillis
//                          delete Old and insert New
                                vercolorChanger1.onEvent(
                                    HighLightEvent.UpdateHightLightColor(booknum,
                                        chapernum,
                                        verseIndex,
                                        toppopuplistVarSelected,
                                        millisecond)
                                )
                                val context: Context = mainActivity

                                // Same online and login gate as the delete branch; the replacement
                                // is sent through the same add call used for a fresh highlight,
                                // with the new colour as MARK_VALUE.
                                if (checkForInternet(context)) {

//               user logged in or not
                                    val user_id =
                                        utils.sharedHelper.getString(context, "user_id")
                                    if (!user_id.isNullOrEmpty()) {

                                        val GLOBAL_APP_VERSION_CODE : String = "4"
                                        // The device id comes from utils using the activity
                                        // context and is sent along with the OS name and the app
                                        // title.
                                        val GLOBAL_DEVICE_UDID : String = utils.GetDevice_UDID(context)
                                        val GLOBAL_OS_NAME : String = "android"
                                        val GLOBAL_APP_TITLE  : String = mainActivity.resources.getString(R.string.app_name)
                                        val MARK_TYPE : String = ""
                                        val MARK_VALUE : String = toppopuplistVarSelected;

                                        val GLOBAL_APP_VERSION_ID = utils.sharedHelper.getLong(context,"GLOBAL_APP_VERSION_ID").toString();

                                        val BOOK_SECTION_ID  = (booknum).toString()
                                        val CHAPTER_SECTION_ID  = (chapernum).toString()
                                        val MARK_ID = (verseIndex).toString()
                                        val USER_AUTO_ID:String = utils.sharedHelper.getString(context,"user_id")!!;

                                        // Every argument is a String passed by position, so
                                        // swapping two of them would still compile; the order must
                                        // match the parameter list.
                                        loginApisObj.socialServiceAddDatatoApi(
                                            mainActivity,
                                            GLOBAL_APP_VERSION_CODE,
                                            GLOBAL_DEVICE_UDID,
                                            GLOBAL_OS_NAME,
                                            GLOBAL_APP_TITLE,

                                            MARK_TYPE,
                                            MARK_VALUE,
                                            GLOBAL_APP_VERSION_ID,

                                            BOOK_SECTION_ID,
                                            CHAPTER_SECTION_ID,
                                            MARK_ID,
                                            USER_AUTO_ID,

                                            showSnacBarShow)

                                    }//end of logged in user
                                }


                            }
                        } else {
//                     insert new row
                            val calendarobj = Calendar.getInstance()
                            val millisecond = calendarobj.timeInMillis
                            // isOnline is filled by its own checkForInternet call, separate from
                            // the one that gates the upload below, so the stored flag and the
                            // upload decision come from two calls.
                            vercolorChanger1.onEvent(
                                HighLightEvent.InsertHighLightColor(
                                    versecolorSaver(
                                        0,
                                        booknum = booknum,
                                        chapternum = chapernum,
                                        versenum = verseIndex,
                                        verseColor = toppopuplistVarSelected,
                                        timestamp = millisecond,
                                        isOnline = checkForInternet(mainActivity)
                                    )
                                )
                            )

                            val context: Context = mainActivity

                            // The upload for a new highlight sends the same fields as in the
                            // update branch.
                            if (checkForInternet(context)) {
//               user logged in or not
                                val user_id = utils.sharedHelper.getString(context, "user_id")
                                if (!user_id.isNullOrEmpty()) {
                                    val GLOBAL_APP_VERSION_CODE : String = "4"
                                    val GLOBAL_DEVICE_UDID : String = utils.GetDevice_UDID(context)
                                    val GLOBAL_OS_NAME : String = "android"
                                    val GLOBAL_APP_TITLE  : String = mainActivity.resources.getString(R.string.app_name)
                                    val MARK_TYPE : String = ""
                                    val MARK_VALUE : String = toppopuplistVarSelected;

                                    val GLOBAL_APP_VERSION_ID = utils.sharedHelper.getLong(context,"GLOBAL_APP_VERSION_ID").toString();

                                    val BOOK_SECTION_ID  = (booknum).toString()
                                    val CHAPTER_SECTION_ID  = (chapernum).toString()
                                    val MARK_ID = (verseIndex).toString()
                                    val USER_AUTO_ID:String = utils.sharedHelper.getString(context,"user_id")!!;

                                    // showSnacBarShow is handed to the API helper rather than
                                    // called here.
                                    loginApisObj.socialServiceAddDatatoApi(
                                        mainActivity,
                                        GLOBAL_APP_VERSION_CODE,
                                        GLOBAL_DEVICE_UDID,
                                        GLOBAL_OS_NAME,
                                        GLOBAL_APP_TITLE,

                                        MARK_TYPE,
                                        MARK_VALUE,
                                        GLOBAL_APP_VERSION_ID,

                                        BOOK_SECTION_ID,
                                        CHAPTER_SECTION_ID,
                                        MARK_ID,
                                        USER_AUTO_ID,

                                        showSnacBarShow)
                                }
                            }

                        }

                    }
                }, ticksetter = homeViewmodelObj.ticksetter.value
            )
        }
    }

}
