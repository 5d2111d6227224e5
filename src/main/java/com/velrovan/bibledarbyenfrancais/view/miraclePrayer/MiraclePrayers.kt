/*
 * Shows a list screen of miracle prayers: a themed top bar with a back arrow, a list loaded from
 * the network, and a collapsible banner ad pinned below. The loaded list lives in
 * MiraclePrayer_data, a file-level state, so the request runs only while that state is null or
 * empty, and writing to it makes Compose redraw the list. miraclePrayerApiCall wraps the Retrofit
 * call from the view model and reports the outcome through two callbacks, and both outcomes clear
 * the loading flag. If the list is still empty after loading, the screen shows a no-data view when
 * online, or an offline view whose refresh button checks the connection again and repeats the
 * request.
 */
package com.velrovan.bibledarbyenfrancais.view.miraclePrayer

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.miracle_prayer.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.miracle_prayer.miracleprayer
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.getfont
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.commonComponent.FullScreenNodataFound
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.miracle_prayer_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Declared at file level rather than with remember, so it outlives this screen and a later visit
 * reuses the list without a new request. Null means the list was never loaded. Because it is a
 * snapshot state, any composable reading it recomposes when it is assigned.
 */
val MiraclePrayer_data = mutableStateOf<List<Data>?>(null)

// ui Elements
@Composable
fun MiraclePrayers(mainActivity: MainActivity, navHostController: NavHostController) {

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // weight(1f) gives this column all the height the banner box below does not take, so the
        // banner stays at the bottom at its natural height.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        )
        {

            Miracleplay(mainActivity, navHostController)
        }
        Box(
            modifier = Modifier.fillMaxWidth().background(Color.White),
            contentAlignment = Alignment.TopStart
        )
        {
            ads_Controller().CollapsibleBannerAdView_MiraclePrayer_Main(mainActivity, BannerAdStaus.MutipleBanner)
        }
    }
}

@Composable
fun Miracleplay(mainActivity: MainActivity, navHostController: NavHostController) {
    // Read from shared preferences on every recomposition and sent as a string with each request
    // for the prayer list.
    val appid = utils.sharedHelper.getInt(mainActivity, "MIRACLE_PRAYER_APPID")
    val fonts = getfont(mainActivity)
    val loading = remember { mutableStateOf(false) }
    val isDarkTheme = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Scoped to the activity, so each recomposition gets back the same view model instance instead
    // of creating a new one.
    val miracle_prayer_viewmodelObj: miracle_prayer_viewmodel = ViewModelProvider(mainActivity)[miracle_prayer_viewmodel::class.java]
    // Connectivity is checked once, when this composable first enters composition. After that,
    // only the refresh button of the offline view updates it.
    val internetconnected_state = remember { mutableStateOf(checkForInternet(mainActivity)) }
    val themecolorHex = utils.sharedHelper.getString(mainActivity, utils.theme)
    // The stored theme value must be a color string that android.graphics.Color.parseColor
    // accepts, such as "#RRGGBB".
    val themed = Color(android.graphics.Color.parseColor(themecolorHex))

    val color_top_bar = if (isDarkTheme) Color.Black else themed
    // Used only when the dark theme is on. Every light-theme background below is hard-coded to
    // white.
    val color = if (isDarkTheme) "#454545" else "#ffffff"
    // LaunchedEffect keyed on the constant true starts once while this branch stays in
    // composition. After the data arrives, the branch drops out and a recomposition does not fetch
    // again.
    if (MiraclePrayer_data.value == null || MiraclePrayer_data.value!!.isEmpty()) {
        LaunchedEffect(true) {
            loading.value = true
            miraclePrayerApiCall(
                miraclePrayerViewmodelObj = miracle_prayer_viewmodelObj,
                onResponse = { response ->
                    if (response?.result == "1") {
                        MiraclePrayer_data.value = response?.data
                        loading.value = false
                    } else {
                        loading.value = false
                    }
                },
                onFailure = {
                    loading.value = false
                },
                appid.toString()
            )
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(android.graphics.Color.parseColor(if (isDarkTheme) color else "#ffffff"))),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopAppBar(
            modifier = Modifier
                .clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)),
            backgroundColor = color_top_bar
        ) {
            Box(
                modifier = Modifier
                    .background(color_top_bar)
                    .fillMaxWidth()

                    .clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)),
                contentAlignment = Alignment.TopStart
            )
            {

                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                    contentDescription = "back arrow",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(utils.iconfortopbar.dp)
                        .clickable { try {
                           navHostController.navigateBack()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } },
                    tint = Color.White
                )

                Text(
                    text = stringResource(id = R.string.label_miracle_prayers_menu),
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
        // While the request is running, the spinner takes the place of all content under the top
        // bar.
        if (loading.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator()
            }
        } else {

            // An empty list after loading has two readings. If the device was online, the server
            // returned nothing usable and the no-data view appears. If it was offline, the offline
            // view appears with a retry button.
            if (MiraclePrayer_data.value.isNullOrEmpty()) {
                if (internetconnected_state.value) {
                    FullScreenNodataFound()
                } else {
                    NoInternetOfflineComponent(onClickRefreshButton = {
                        internetconnected_state.value = checkForInternet(mainActivity)
                        if (internetconnected_state.value) {
                            // Runs only if the new connectivity check finds a connection. It
                            // repeats the same request and handles the result exactly like the
                            // initial effect; when still offline, the offline view stays in place.
                            loading.value = true
                            miraclePrayerApiCall(
                                miraclePrayerViewmodelObj = miracle_prayer_viewmodelObj,
                                onResponse = { response ->
                                    if (response?.result == "1")
                                    {
                                        MiraclePrayer_data.value = response?.data
                                        loading.value = false
                                    } else
                                    {
                                        loading.value = false
                                    }
                                },
                                onFailure = {
                                    loading.value = false
                                },
                                appid.toString()
                            )
                        }

                    }, whitetext = isDarkTheme, backGround = if (isDarkTheme) Color(0xFF454545) else Color.White)
                }
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(bottom = utils.size10Padding.dp)
                        .background(
                            Color(
                                android.graphics.Color.parseColor(if (!isDarkTheme) "#ffffff" else color)
                            )
                        )
                )
                {
                    // The row count comes from the current list size, with 0 if the list is null.
                    // Each row receives only its index, along with the theme colors, navigation
                    // controller and fonts.
                    items(MiraclePrayer_data.value?.size ?: 0) {
                        miraclePrayersItem(
                            it,
                            isDarkTheme,
                            themed,
                            navHostController,
                            fonts
                        )
                    }

                }
            }

        }

    }

}

/**
 * Sends the prayer-list request for the given app id and turns Retrofit's results into two
 * callbacks: onResponse with the parsed body, and onFailure with a message string.
 */
fun miraclePrayerApiCall(
    miraclePrayerViewmodelObj: miracle_prayer_viewmodel,
        onResponse: (miracleprayer?) -> Unit,
        onFailure: (String) -> Unit,appid:String
    ) {
        val call = miraclePrayerViewmodelObj.GetMiraclePrayerList(appid)
        // enqueue sends the request in the background, and on Android Retrofit calls these
        // callbacks back on the main thread, so they may write Compose state directly. If the view
        // model returns null, no request is sent and neither callback runs.
        call?.enqueue(object : Callback<miracleprayer> {
            override fun onResponse(call: Call<miracleprayer>, response: Response<miracleprayer>) {
                // A non-2xx HTTP status counts as a failure and is reported with an empty message,
                // without the body being read.
                if (!response.isSuccessful) {
                    onFailure("")
                    return
                }
                // The body can be null even on success and is passed on unchanged. The callers
                // check it with safe calls.
                val miraclePrayerList = response.body()
                onResponse(miraclePrayerList)
            }

            override fun onFailure(call: Call<miracleprayer>, t: Throwable) {
                // A Throwable's message may be null, so an empty string takes its place to keep
                // the callback's parameter non-null.
                onFailure(t.message ?: "")
            }
        })
    }
