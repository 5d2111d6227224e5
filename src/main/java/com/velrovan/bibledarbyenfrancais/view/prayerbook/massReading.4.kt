package com.velrovan.bibledarbyenfrancais.view.prayerbook

import android.annotation.SuppressLint
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.chiristianStages.stagesApiData
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.apiDataClasses.todayReading.todayReading
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.christianStagesApiViewmodel
import com.velrovan.bibledarbyenfrancais.dailyprayerfunction.api.todayReadingApiViewmodel
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

/**
 * Process-wide holders shared by the prayer-book screens. dailyCalLoader is Compose state, so
 * writing it recomposes whatever reads it.
 */
var apiStagesData: stagesApiData? = null
var apiTodayReadingData: todayReading? = null
var stagesList: ArrayList<stagesData> = arrayListOf()
var getStages: List<stagesData> = arrayListOf()
var readingList: ArrayList<reading?> = arrayListOf()
var dailyCalLoader: MutableState<Boolean> = mutableStateOf(false)

@SuppressLint("MutableCollectionMutableState")

@Composable
fun christianStagesApi(mainActivity: MainActivity){
    stagesApiCall=false
    val context= LocalContext.current
    loaderForStages.value = true
    // Scoped to the activity, so recomposition reuses the same view model instance.
    val apiStagesViewModel: christianStagesApiViewmodel =
        ViewModelProvider(mainActivity).get(christianStagesApiViewmodel::class.java)
    val versionId = utils.sharedHelper.getInt(context, "APP_VERSION_ID")
    val languageCode = utils.sharedHelper.getString(
        mainActivity,
        "LanguageCode"
    ) ?: ""

    try {
        // The version id goes to the request as text. When no call is returned, nothing is
        // enqueued.
        val getStagesCall = apiStagesViewModel.getChristianStages(thisYear, languageCode, "$versionId")
        // enqueue is asynchronous. Retrofit on Android runs these callbacks on the main thread,
        // which is where the Compose state below gets written.
        getStagesCall?.enqueue(object : retrofit2.Callback<stagesApiData> {
            override fun onResponse(
                call: Call<stagesApiData>,
                response: Response<stagesApiData>
            ) {
                try {
                    if (!response.isSuccessful) {
                        loaderForStages.value = false
                        stagesApiCall = false
                    } else {
                        apiStagesData = response.body()
                        // Only a result of "1" counts as success. Any other value clears the
                        // loader like an HTTP error does.
                        if (apiStagesData?.result == "1") {
                            var stagesData: stagesData
                            apiStagesData?.data.let {
                                apiStagesData?.data?.forEachIndexed { Index, element ->
                                    apiStagesData?.data.let { it1 ->
                                        it1?.forEach {
                                            stagesData = stagesData(
                                                id = element.id,
                                                start_date = element.start_date,
                                                sStartDateName = formatter.format(element.start_date),
                                                end_date = element.end_date,
                                                sEndDateName = formatter.format(element.end_date),
                                                stages_name = element.stages_name,
                                                color = element.color,
                                                language_code = element.language_code,
                                                version_id = element.version_id,
                                                stagesYear =  thisYear,
                                                appVersionId = versionId
                                            )
                                            stagesList!!.add(stagesData)
                                        }
                                    }
                                    if (apiStagesData?.data?.isNotEmpty() == true) {
                                        loaderForStages.value = false
                                        // The flag is set and the list is saved only once the last
                                        // element is reached, so the stored list holds every entry
                                        // built from this response.
                                        if (Index == apiStagesData?.data!!.size.minus(1)) {
                                            utils.sharedHelper.putBoolean(
                                                context,
                                                "checkConditionForStages",
                                                true
                                            )
                                            utils.sharedHelper.setListsForStages(stagesList, context, "christianStages")
                                        }
                                    }
                                }
                            }
                            // The flag lives in shared preferences, so the stored list is read
                            // back whenever any earlier run has saved one, even if this response
                            // added nothing.
                            if (utils.sharedHelper.getBoolean(context, "checkConditionForStages")) {
                                getStages =
                                    utils.sharedHelper.getListForStages(
                                        mainActivity,
                                        "christianStages"
                                    ) as List<stagesData>
                            }

                        } else {
                            loaderForStages.value = false
                            stagesApiCall = false
                        }
                    }
                }catch (s:java.net.SocketTimeoutException){
                    s.printStackTrace()
                }catch (s:java.net.SocketException){
                    s.printStackTrace()
                }catch (e: Exception){
                    e.printStackTrace()
                }

            }

            override fun onFailure(call: Call<stagesApiData>, t: Throwable) {
            }
        })
    }catch (s:java.net.SocketTimeoutException){
        s.printStackTrace()
    }catch (s:java.net.SocketException){
        s.printStackTrace()
    }catch (e:Exception){
        e.printStackTrace()
    }
}

@Composable
fun todayReadingApi(mainActivity: MainActivity, month:String) {
    val context= LocalContext.current
    val apiTodayReadingViewModel: todayReadingApiViewmodel =
        ViewModelProvider(mainActivity).get(todayReadingApiViewmodel::class.java)
    val versionId = utils.sharedHelper.getInt(context, "APP_VERSION_ID")
    val languageCode = utils.sharedHelper.getString(
        mainActivity,
        "LanguageCode"
    ) ?: ""
    // The request uses the global year plus the month passed in.
    try {
        val getTodayReadingCall = apiTodayReadingViewModel.getTodayReading(
            thisYear,
            month,
            languageCode,
            "$versionId"
        )
        getTodayReadingCall.enqueue(object : retrofit2.Callback<todayReading> {
            override fun onResponse(
                call: Call<todayReading>,
                response: Response<todayReading>
            ) {
                try {
                    if (!response.isSuccessful) {
                        // An unsuccessful status stops here. Of the two callbacks, only onFailure
                        // clears the loader and the call flag.
                        return
                    }

                    apiTodayReadingData = response.body()
                    // The rest of the handling runs in the view model's scope, so it outlives this
                    // composable and stops when the view model is cleared.
                    apiTodayReadingViewModel.viewModelScope.launch(block = todayReadingBlock(context,mainActivity,versionId))

                }
                catch (s:java.net.SocketTimeoutException){
                    s.printStackTrace()
                }catch (s:java.net.SocketException){
                    s.printStackTrace()
                }catch (e: Exception){
                    e.printStackTrace()
                }
            }

            override fun onFailure(call: Call<todayReading>, t: Throwable) {
                dailyCalLoader.value = false
                todayReadingApiCall = false
            }
        })
    }catch (s:java.net.SocketTimeoutException){
        s.printStackTrace()
    }catch (s:java.net.SocketException){
        s.printStackTrace()
    }catch (e:Exception){
        e.printStackTrace()
    }
}
