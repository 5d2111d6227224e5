/*
 * Shows a screen that lists video categories in a grid, with the data fetched from the network on
 * first display. The composable keeps the fetched response in a Hilt view model and launches a
 * request only while that response is null. If no "videocatid" is saved in shared prefs,
 * check_API_INFOVideo runs first to store the per-feature ids and then calls VideoCatApiCall.
 * Otherwise VideoCatApiCall runs directly. Both functions share the alert state with the screen:
 * it is false while a request is pending, and the callbacks set it to true, which recomposes the
 * screen so it reads the response.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.model.imagecatapp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.audiobible
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_My_Libarary
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.loadinDialog
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.newviewmodel
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Renders the top bar and then one of four bodies. The no-internet view shows when
 * isinternetavailable is false, a spinner while alert is false, and a "no data" message when the
 * response is null or its data list is empty. Otherwise it shows the category grid. Each category
 * card navigates to the video list for that category.
 */
@Composable
fun videocategory(
    navController: NavHostController,
    mainActivity: MainActivity
) {
    // The activity serves as the Context for every prefs lookup and for the internet check in this
    // screen.
    val context: Context = mainActivity
    // The Boolean held in loading only sets the grid's column count below: 3 when true, 2 when
    // false.
    val loading = ScreenOreientation(context)
    // The view model's videoresponse caches the fetched categories. While it is non-null,
    // recompositions skip the request block below.
    val mainviewmodelvideo: mainviewmodel = hiltViewModel()

    // Starts true, so on the first frame with no cached response the body shows the "no data"
    // message until the effect sets it to false and the spinner appears.
    val alert = remember { mutableStateOf(true) }

    val isdark = utils.sharedHelper.getBoolean(context, utils.dark)
    // Computed once by remember. Only the retry callback passed to NoInternetOfflineComponent
    // refreshes it, and each change of value restarts the fetch effect keyed on it.
    var isinternetavailable by remember { mutableStateOf(checkForInternet(context)) }

    // Dark mode forces a fixed color. Otherwise a stored theme string wins, and with none stored
    // the color comes from utils.APPTYPE and utils.APPTHEME. For example, APPTYPE 1 with APPTHEME
    // 5 gives "#043153", APPTYPE 1 with any other theme gives "#3e54af", and any other APPTYPE
    // gives "#009000".
    val appcolor = if (isdark) {
        "#000000".toColorInt()
    } else {
        val stringcode = utils.sharedHelper.getString(context, utils.theme)
        if (stringcode.isNullOrEmpty()) {
            val appName = utils.APPTYPE
            if (appName == 1) {
                if (utils.APPTHEME == 5) "#043153".toColorInt() else "#3e54af".toColorInt()
            } else {
                "#009000".toColorInt() // default color
            }
        } else {
            // toColorInt throws IllegalArgumentException on a string it cannot parse, so the
            // stored theme value must be a color string such as "#rrggbb".
            utils.sharedHelper.getString(context, utils.theme).toColorInt()
        }
    }
    //----------------Api Call---------------------------------------------------------------------------------
    if (mainviewmodelvideo.videoresponse == null ) {
        // The effect is launched whether or not isinternetavailable is true. An offline request
        // ends in onFailure, which sets alert back to true.
        LaunchedEffect(key1 = isinternetavailable) {
            // Setting alert to false switches the body to the spinner. The request callbacks set
            // it back to true when they finish.
            alert.value = false
            // A non-empty "videocatid" lets the app-info lookup be skipped. A null or empty value
            // goes through check_API_INFOVideo, which stores the id before it requests the
            // categories.
            val appid = utils.sharedHelper.getString(mainActivity, "videocatid")
            if (appid.isNullOrEmpty()) {
                check_API_INFOVideo(mainActivity, alert, mainviewmodelvideo)
            } else {
                VideoCatApiCall(mainActivity, alert, mainviewmodelvideo)
            }
        }
    }
    // The same background value is also passed to the offline component, so both views use one
    // shade.
    var backgroundcolor = Color("#f6f6f6".toColorInt())
    if(isdark){
        backgroundcolor = Color("#454545".toColorInt())
    }
    //--------------Topbar-------------------------------------------------------------------------------------
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundcolor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title Box fills the bar and overlays three children: the back icon aligned to the
        // start, the centered title, and the favorites icon aligned to the end.
        TopAppBar(
            title =
            {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(appcolor))
                ) {
                    // Passing indication = null together with the shared utils.interactionSource
                    // means a tap shows no ripple.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = null,
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(alignment = Alignment.CenterStart)
                            .clickable(
                                interactionSource = utils.interactionSource,
                                indication = null,
                                onClick = { navController.navigateBack() }),
                        tint = Color.White


                    )
                    Text(
                        text = stringResource(R.string.videos),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(
                                alignment = Alignment.Center
                            ),
                        color = Color.White, fontSize = getNonScaledSp(utils.fontsizefortoppar),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    // The global banner holder is set to null before Screen.mylib opens with the
                    // argument 6. launchSingleTop stops a repeated tap from stacking a second copy
                    // when that destination is already on top.
                    Icon(
                        painter = painterResource(id = R.drawable.faved),
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .padding(end = 5.dp)
                            .align(alignment = Alignment.CenterEnd)
                            .clickable(
                                interactionSource = utils.interactionSource,
                                indication = null,
                                onClick = {
                                    adView_CollapsibleBannerAds_My_Libarary = null
                                    navController.navigate(route = Screen.mylib.route + "/" + 6) { launchSingleTop = true }
                                }),
                        tint = Color("#fb3958".toColorInt())

                    )

                }

            },
            modifier = Modifier
                .height(70.dp),
            backgroundColor = Color(appcolor),
            elevation = 0.dp

        )
        // The offline view takes priority over both loading state and data. Its retry re-runs
        // checkForInternet, and when the result changes, the fetch effect starts again.
        if (isinternetavailable == false) {
            NoInternetOfflineComponent(
                { isinternetavailable = checkForInternet(mainActivity) },
                isdark,
                backgroundcolor
            )
        } else {
            //---------------Progress bar as long as the content is not loaded-------------------------------------------------
            if (!alert.value) {
                // Shown while alert is false, meaning a request has been started and no callback
                // has finished yet.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    CircularProgressIndicator()
                }
            } else {
                //---------------Using LazyVerticalGrid creatingVideo Category-------------------------------------------------
                val response = mainviewmodelvideo.videoresponse
                // The response stays null when a request finished without storing one. For
                // example, an unsuccessful HTTP response sets alert to true but leaves
                // videoresponse untouched, so this message appears.
                if (response == null || response.data.isEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_No_data_found),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = getNonScaledSp(utils.default_fontSize)
                        )
                    }
                } else {
                    // The column count follows the value of loading. For example, with loading
                    // true, 7 categories fill two rows of 3 and one row of 1.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(if (loading) 3 else 2)
                    ) {
                        // The item count equals data.size, so every index used in the item lambda
                        // is valid for response.data.
                        mainviewmodelvideo.videoresponse?.let { response ->
                            items(response.data.size) { index ->
                                val onClick = remember(navController, response, index) {
                                    {
                                        // The remembered lambda is rebuilt only when
                                        // navController, response or index changes. On each tap,
                                        // the top-level videoresponse1 is reset to null before
                                        // navigating. The route is Screen.videoshow.route followed
                                        // by " /" + category_id and " /" + category_name. For
                                        // example, id 12 and name Psaumes give route + " /12
                                        // /Psaumes".
                                        videoresponse1 = null
                                        navController.navigate(
                                            route = Screen.videoshow.route + " /" + response.data[index].category_id + " /" + response.data[index].category_name
                                        ) { launchSingleTop = true }
                                    }
                                }
                                Column(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(10.dp),
                                    horizontalAlignment = Alignment.CenterHorizontally,
                                    verticalArrangement = Arrangement.Center
                                ) {
                                    // The card height comes from utils.videocategorycardheight,
                                    // while its width wraps the content. The whole card is the
                                    // click target.
                                    Card(
                                        modifier = Modifier
                                            .wrapContentWidth()
                                            .height(utils.videocategorycardheight.dp)
                                            .padding()
                                            .clickable(onClick = onClick)
                                            .align(alignment = Alignment.CenterHorizontally),
                                        shape = RoundedCornerShape(10.dp),
                                        elevation = 5.dp
                                    ) {
                                        Column(
                                            modifier = Modifier
                                                .fillMaxSize()
                                                .background(Color.White),
                                            horizontalAlignment = Alignment.CenterHorizontally,
                                            verticalArrangement = Arrangement.Center
                                        ) {
                                            Box(
                                                modifier = Modifier.fillMaxSize()
                                            ) {
                                                // Every card uses the same drawable, stretched by
                                                // FillBounds to the card's size. Only the overlaid
                                                // name tells the cards apart.
                                                Image(
                                                    painter = painterResource(id = R.drawable.ic_vignesh_kumar),
                                                    contentDescription = "",
                                                    modifier = Modifier
                                                        .fillMaxSize(),
                                                    contentScale = ContentScale.FillBounds
                                                )
                                                // The category name is centered over the image in
                                                // white, with a white shadow offset by (1, 1).
                                                Text(
                                                    text = response.data[index].category_name,
                                                    modifier = Modifier
                                                        .padding(start = 5.dp, end = 5.dp)
                                                        .align(alignment = Alignment.Center),
                                                    color = Color.White,
                                                    fontFamily = FontFamily(Font(R.font.regular)),
                                                    fontWeight = FontWeight.Medium,
                                                    textAlign = TextAlign.Center,
                                                    style = TextStyle(
                                                        fontSize = getNonScaledSp(utils.fontsizefortoppar),
                                                        shadow = Shadow(
                                                            color = Color.White,
                                                            offset = Offset(1f, 1f)
                                                        )
                                                    ),
                                                )
                                            }

                                        }
                                    }


                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // With enabled = false this handler does not intercept the system back press, so its block is
    // not invoked. Back is handled by the next enabled handler.
    BackHandler(enabled = false) {
        navController.navigateBack()
    }
}

/**
 * Looks up the app-info record for this package and saves the per-feature ids plus audio and
 * text-to-speech settings to shared prefs. Only then does it request the video categories. If
 * result is not "1", it sets alert back to true without requesting them.
 */
fun check_API_INFOVideo(mainActivity: MainActivity, alert: MutableState<Boolean>, videoCategoryViewmodel_obj: mainviewmodel) {
    // ViewModelProvider(mainActivity) scopes the view model to the activity, so repeated calls get
    // the same audiobible_viewmodel instance.
    val viewModel = ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)
    // The package name is the only non-empty lookup value passed here.
    val call = viewModel.audiobible_viewmodel(
        "", "", "com.velrovan.bibledarbyenfrancais", null, null, ""
    )
    // enqueue runs the request off the calling thread. Retrofit on Android delivers onResponse and
    // onFailure on the main thread, so the writes to alert here happen on the UI thread.
    call.enqueue(object : Callback<audiobible> {
        override fun onResponse(call: Call<audiobible>, response: Response<audiobible>) {
            if (!response.isSuccessful) {
                alert.value = true
                return
            }

            val app = response.body()!!
            if (app.result == "1") {
                // These ids are stored under plain string keys. In this file only "videocatid" is
                // read: by the composable's effect and by VideoCatApiCall.
                utils.sharedHelper.putString(mainActivity, "imagecatid", app.data.image_app_id)
                utils.sharedHelper.putString(mainActivity, "textcatid", app.data.quote_app_id)
                utils.sharedHelper.putString(mainActivity, "videocatid", app.data.video_app_id)
                utils.sharedHelper.putString(mainActivity, "wallcatid", app.data.wallpaper_cat_id)
                utils.sharedHelper.putString(mainActivity, "verseditid", app.data.verse_editor_app_id)

                // The audio, push, text-to-speech and native-ad values are stored as received,
                // under key names held in utils constants.
                val mp3info = response.body()!!.data.bible_audio_info
                val data = response.body()!!.data
                utils.sharedHelper.putString(mainActivity, utils.audio_bible_baseurl, mp3info.audio_basepath)
                utils.sharedHelper.putString(mainActivity, utils.audio_bible_basepath_type, mp3info.audio_basepath_type)
                utils.sharedHelper.putString(mainActivity, utils.audiobibleisenable, mp3info.is_show_mp3_audio)
                utils.sharedHelper.putString(mainActivity, utils.PUSH_APP_ID, data.push_appid)
                utils.sharedHelper.putString(mainActivity, utils.texttospeechisenable, mp3info.is_text_to_speech_available_android)
                utils.sharedHelper.putString(mainActivity, utils.texttospeechlanguagecode, mp3info.text_to_speech_language_code_android)
                utils.sharedHelper.putString(mainActivity, utils.nativeadrow, data.show_native_ads_row)
                // The category request is chained here because VideoCatApiCall reads "videocatid"
                // from prefs, and that value is only written a few lines above.
                VideoCatApiCall(mainActivity, alert, videoCategoryViewmodel_obj)
            } else {
                alert.value = true
            }
        }

        // Since videoresponse is still null at this point, setting alert to true makes the screen
        // show the "no data" message.
        override fun onFailure(call: Call<audiobible>, t: Throwable) {
            alert.value = true
        }
    })
}

/**
 * Requests the categories for the stored "videocatid" through newviewmodel.textcategory and stores
 * the whole body in the view model's videoresponse, which the composable reads. It also sets the
 * global loadinDialog to false once a response or failure arrives.
 */
fun VideoCatApiCall(mainActivity: MainActivity, alert: MutableState<Boolean>, videoCategoryViewmodel_obj: mainviewmodel) {
    // This view model is scoped to the activity, the same way as in check_API_INFOVideo.
    val viewModel = ViewModelProvider(mainActivity).get(newviewmodel::class.java)
    try {
        try {
            val appid = utils.sharedHelper.getString(mainActivity, "videocatid")
            // appid!! requires the id to be in prefs. The composable only reaches this call when
            // the id is non-empty or right after check_API_INFOVideo has stored it.
            val call = viewModel.textcategory(appid!!, "0")
            call!!.enqueue(object : Callback<imagecatapp> {
                override fun onResponse(call: Call<imagecatapp>, response: Response<imagecatapp>) {
                    try {
                        if (!response.isSuccessful) {
                            alert.value = true
                            return
                        }
                        // The body is stored before result is checked. A body whose result is not
                        // "1" still lands in videoresponse, and its data list then decides between
                        // the grid and "no data".
                        videoCategoryViewmodel_obj.videoresponse = response.body()
                        val app = videoCategoryViewmodel_obj.videoresponse!!
                        if (app.result == "1") {
                            alert.value = true
                        }
                        // alert becomes true whatever result is. Because this happens after
                        // videoresponse is assigned, the recomposition it triggers already sees
                        // the new response.
                        alert.value = true
                        loadinDialog.value = false
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // Network errors and request exceptions arrive here. Setting alert to true while
                // videoresponse is still null shows the "no data" message.
                override fun onFailure(call: Call<imagecatapp>, t: Throwable) {
                    try {
                        alert.value = true
                        loadinDialog.value = false
                    } catch (e: SocketTimeoutException) {
                        e.printStackTrace()
                    } catch (e: SocketException) {
                        e.printStackTrace()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
        } catch (e: SocketException) {
            e.printStackTrace()
        }
    }catch (e: Exception) {
        e.printStackTrace()
    }
}
