/*
 * Shows a reading plan's days in a lazy list, opens a day's reading in the Bible reader, stores
 * read and unread marks and moves the current day forward. It also cancels reminder alarms and
 * downloads a plan's readings into local storage. The functions share package-level state such as
 * plandayCount, planId, booknum, chapternum, versenum, currentday and
 * getplandayactivity_details_obj. newvoley fills getplandayactivity_details_obj, and
 * readingplandescStartDayClick later searches that list for the tapped reading.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.core.text.isDigitsOnly
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.android.volley.Response
import com.android.volley.toolbox.StringRequest
import com.android.volley.toolbox.Volley
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.reading_bible_Entitys.planday_activity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.navigation.navigateToHomeScreen
import com.velrovan.bibledarbyenfrancais.readingplan_reminder.ReminderAlarmReceiver
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.home.dayTaskIncreament
import com.velrovan.bibledarbyenfrancais.view.home.indexvalue
import com.velrovan.bibledarbyenfrancais.view.home.markusReadRefreshStop
import com.velrovan.bibledarbyenfrancais.view.home.plancompleted_all
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplanactivity_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel
import java.util.Calendar
import java.util.HashMap
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject





// Content of the day selector row: a header item followed by one item per plan day.
fun readingplandescRowContent(reoadduplicate: MutableIntState, mainActivity: MainActivity, coroutineScope: CoroutineScope, scrollState: LazyListState, readplanPlandetailsViewmodelObj: readingplanactivity_viewmodel, markedviewModelObj: readingplans_daysdetails_and_status_viewmodel, planid: Int, addAdsbool: MutableState<Boolean>, autofirsttime: MutableState<Boolean>, lazyListState: LazyListScope) {
    // The header is always item 0, so each day item sits one position after its zero-based day
    // index.
    lazyListState.item {
        readingplandescHeaderRowContent(reoadduplicate)
    }
    // plandayCount is a string and is used only when it is all digits. An empty or non-numeric
    // value shows just the header, while "30" adds 30 day items with indexes 0 to 29.
    if(plandayCount.isNotEmpty() && plandayCount.isDigitsOnly()){
        lazyListState.items(plandayCount.toInt()){
            // it is the zero-based index of the day item being composed.
            ReadingPlanDayItem(mainActivity, coroutineScope, scrollState, readplanPlandetailsViewmodelObj, markedviewModelObj, planid, reoadduplicate, addAdsbool, autofirsttime).Content(this, it)
        }
    }
}

// Opens the selected reading of the day, or asks the user to start the plan first.
fun readingplandescStartDayClick(checked: Boolean, mainActivity: MainActivity, it: Int, groupdata: List<planday_activity>, day: MutableIntState, appNavController: NavHostController, bibleviemodelobject: BibleViewModel) {
    // This flag is reset on every click, whether or not the plan has started.
    markusReadRefreshStop = 0
    if(checked){
        // it is zero-based and the stored day is one-based, so tapping row 0 sets 1.
        dayTaskIncreament.intValue = it + 1
        // Copies the tapped row's fields so indexOf can find the matching entry in the cached plan
        // list; indexOf gives -1 when nothing matches.
        val planday_activity = planday_activity(
            id = groupdata[it].id,
            planId = groupdata[it].planId,
            day = groupdata[it].day,
            booknum = groupdata[it].booknum,
            chapternum = groupdata[it].chapternum,
            versenum = groupdata[it].versenum
        )
        versereaderindex = getplandayactivity_details_obj.indexOf(planday_activity)
        planId = groupdata[it].planId
        // A book or chapter that is empty or not numeric falls back to 0.
        booknum = if(groupdata[it].booknum.isNotEmpty() && groupdata[it].booknum.isDigitsOnly()) groupdata[it].booknum.toInt() else 0
        currentday = day.intValue
        // A verse range such as "5-12" keeps only "5", and an empty verse becomes "-1".
        versenum = if(groupdata[it].versenum.isEmpty()) "-1" else groupdata[it].versenum.split("-")[0]
        chapternum = if(groupdata[it].chapternum.isNotEmpty() && groupdata[it].chapternum.isDigitsOnly()) groupdata[it].chapternum.toInt() else 0
        // The chapter and book are copied into the shared reader state before navigating, so the
        // home screen opens at this reading.
        utils.libearyChapterNo = chapternum
        utils.booknum.value = booknum
        chapernum.intValue = chapternum


        appNavController.navigateToHomeScreen(booknum.toString(), chapternum.toString(), bibleviemodelobject.getBookname(booknum), versenum)

        // This repeats the indexOf lookup done for versereaderindex, so both hold the same
        // position.
        indexvalue.intValue = getplandayactivity_details_obj.indexOf(planday_activity)
    }
    else {
        // If the plan has not started, the popup with this message is shown instead of navigating.
        beforestartplanpopup.value = true
        content = mainActivity.getString(R.string.start_the_plan_to_read)
    }
}

// Toggles the read state of a reading, completes the plan when every reading is marked
// and moves on to the next day once all readings of the current day are marked.
fun readingplandescCheckChanged(checked: MutableState<Boolean>, markedviewModelObj: readingplans_daysdetails_and_status_viewmodel, day: MutableIntState, groupdata: List<planday_activity>, it: Int, viewModel: readingplanactivity_viewmodel, addAdsbool: MutableState<Boolean>, autofirsttime: MutableState<Boolean>, checkallaredone: Ref.ObjectRef<List<*>>, coroutineScope: CoroutineScope, scrollState: LazyListState, isChecked: Boolean) {
    // The UI state changes first, and the stored mark is then toggled to match.
    checked.value = isChecked
    // The stored state decides the toggle: a reading already marked read becomes unread, and any
    // other reading becomes read. A reading is keyed by plan, day, book, chapter and verse.
    if (!markedviewModelObj.checkIftheVerseisRead(planId, day.intValue, groupdata[it].booknum, groupdata[it].chapternum, groupdata[it].versenum)) {
        markedviewModelObj.updateReadActivity(planId, day.intValue, groupdata[it].booknum, groupdata[it].chapternum, groupdata[it].versenum)
    } else {
        markedviewModelObj.updateUnReadActivity(planId, day.intValue, groupdata[it].booknum, groupdata[it].chapternum, groupdata[it].versenum)
    }
    // The plan counts as complete when the number of completed rows equals the plan's total
    // activities, for example 90 of 90.
    if (markedviewModelObj.checkiftheAllplansAreCompleted(planId).size == viewModel.getplandayactivity_details(planId).size) {
        addAdsbool.value = false
        // The completion time is stored as epoch milliseconds.
        val timeInMillis = Calendar.getInstance().timeInMillis
        markedviewModelObj.updatetoCompleteReading(planId, timeInMillis)
        autofirsttime.value = false
        adchanger.value = false
        plancompleted_all.value = true
    }
    // The day goes in as a string, and the marked activities for that day are written into the
    // caller's holder.
    checkallaredone.element = markedviewModelObj.checkifThedayAllActivitysAreMarked(planId, day.intValue.toString())
    // The day moves forward only when the day count is numeric, the current day is not the last
    // one and every reading of the day is marked. With plandayCount "30", day 30 never moves
    // forward.
    if (plandayCount.isNotEmpty() && plandayCount.isDigitsOnly() && day.intValue != plandayCount.toInt() && groupdata.size == checkallaredone.element.size) {
        day.intValue = day.intValue + 1
        coroutineScope.launch {
            // Days count from 1 and the header holds index 0, so list index day.intValue is the
            // new day's row. The scroll runs in a coroutine because it suspends.
            scrollState.animateScrollToItem(day.intValue)
        }
    }
}

// Cancels the reminder alarm registered with the given id.
fun removeAlarm(id: Int, context: MainActivity) {
    // The alarm service comes from utils.activity, while the PendingIntent is built with the given
    // context.
    val manager = utils.activity?.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    // Android matches the alarm by request code and Intent, so id and the ReminderAlarmReceiver
    // target must equal those used when scheduling, or nothing is cancelled.
    manager.cancel(PendingIntent.getBroadcast(context, id, Intent(context, ReminderAlarmReceiver::class.java), PendingIntent.FLAG_IMMUTABLE))
}

// Downloads the readings of every plan day and stores them locally.
fun newvoley(mainActivity: MainActivity, planId: String, planDayCount: Int, circularprogresstrue: MutableState<Boolean>, readplanPlandetailsViewmodelObj: readingplanactivity_viewmodel) {

    // These view models are scoped to the activity, so they share their data with the screen.
    val mGregverseViewModel = ViewModelProvider(mainActivity).get(verse_viewModel::class.java)
    val mReadingActivityViewModel = ViewModelProvider(mainActivity).get(readingplanactivity_viewmodel::class.java)
    val readplans_statusmViewmodel = ViewModelProvider(mainActivity).get(readingplans_daysdetails_and_status_viewmodel::class.java)
    // For an inactive plan, stored days are deleted before downloading again. An active plan keeps
    // its rows, and they are updated in place below.
    if(!readplans_statusmViewmodel.ifThePlanisInActive(planId))
        mReadingActivityViewModel.deleteplandetails(planId)
    val URL = Development().getReadingPlanUrlplanDetailsbyPlanId()
    // Each call makes a new queue, and both listeners stop it once a reply arrives.
    val rQueue = Volley.newRequestQueue(mainActivity)
    val request: StringRequest = object : StringRequest(Method.POST, URL,
        Response.Listener { response ->
            rQueue.stop()
            var jsonObject: JSONObject? = null
            try {
                jsonObject = JSONObject(response.toString())
                // The reply is expected as {"result": "1", "data": {"1": [...], "2": [...]}}, with
                // one array for each day number.
                val resultValue = jsonObject.getString("result")
                jsonObject = jsonObject.getJSONObject("data")
                if (resultValue == "1") {
                    // Days are requested by the one-based keys 1 to planDayCount inclusive.
                    for (i in 1..planDayCount) {
                        try {
                            // If a day's key is missing, getJSONArray throws; the catch below
                            // skips that day and the loop goes on with the next.
                            val jsonArrayresult: JSONArray = jsonObject.getJSONArray(i.toString())
                            (0 until jsonArrayresult.length()).forEach { it1 ->
                                var dataOBject = jsonArrayresult.getJSONObject(it1)

                                val bookno = dataOBject.getString("book_num")
                                val chapterno = dataOBject.getString("chapter_num")
                                val versenum = dataOBject.getString("verse_num")
                                // The server's book and chapter numbers are one-based and are
                                // stored zero-based, so "43" becomes "42". A non-numeric value
                                // becomes "0".
                                val bookNo = if (bookno.isNotEmpty() && bookno.isDigitsOnly())(bookno.toInt() - 1).toString() else "0"
                                val chapterNo = if (chapterno.isNotEmpty() && chapterno.isDigitsOnly()) (chapterno.toInt() - 1).toString() else "0"
                                // The verse text is kept exactly as sent and may be a range.
                                val verseNo = versenum
                                val  planday_activity = planday_activity(
                                    id = 0,
                                    planId = planId,
                                    day = i,
                                    booknum = bookNo,
                                    chapternum = chapterNo,
                                    versenum = versenum
                                )

                                // This uses the 0-based values above, including their fallback
                                // to 0.
                                val gregtestament = mGregverseViewModel.getparticularChaperversecount(bookNo.toInt(), chapterNo.toInt())
                                // An entry is stored only when the verse lookup for its book and
                                // chapter returns something, so entries for unknown chapters are
                                // dropped.
                                if (gregtestament.isNotEmpty()) {
                                    // If the same plan, day, book, chapter and verse is already
                                    // stored, that row is updated; otherwise a new row is inserted
                                    // with id 0.
                                    if(mReadingActivityViewModel.checkifthePlandayisHere(
                                            planId,
                                            i,
                                            bookNo,
                                            chapterNo,
                                            verseNo
                                        )) {
                                        mReadingActivityViewModel.updateplanbyday(planday_activity)
                                    }
                                    else{
                                        mReadingActivityViewModel.insertplanactivitys(planday_activity)

                                    }
                                }
                                // This runs after the last entry of each non-empty day, so the
                                // spinner is hidden and the cache reloaded once per such day.
                                if ((jsonArrayresult.length()  - 1) == it1) {
                                    circularprogresstrue.value = false
                                    // The fully qualified name reads the package-level planId, not
                                    // the String parameter of the same name that hides it.
                                    getplandayactivity_details_obj = readplanPlandetailsViewmodelObj.getplandayactivity_details(com.velrovan.bibledarbyenfrancais.view.readingplans.planId)
                                }
                            }
                        }
                        catch (e: Exception){
                            // A failure in one day hides the spinner, but the remaining days are
                            // still processed.
                            circularprogresstrue.value = false

                        }
                    }
                } else {
                    // A result other than "1" stores nothing.
                    circularprogresstrue.value = false
                }
            } catch (e: JSONException) {
                // A top-level reply that cannot be parsed, or one without "result" or "data", ends
                // here.
                circularprogresstrue.value = false

                e.printStackTrace()
            }
        }, Response.ErrorListener {
            // Network and HTTP errors stop the queue and hide the spinner.
            rQueue.stop()
            circularprogresstrue.value = false
        }) {
        override fun getParams(): MutableMap<String, String> {
            val params = HashMap<String, String>()
            // plan_id is the only form field sent with the POST.
            params["plan_id"] = planId
            return params
        }
    }
    rQueue.add(request)
}
