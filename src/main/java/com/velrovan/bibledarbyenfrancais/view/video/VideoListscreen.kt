/*
 * Shows the videos of one category as a list or a grid, with a top bar holding a back arrow, the
 * category name and a layout toggle. The fetched list is cached in file-level variables, and the
 * request runs only when that cache is empty or holds another category. The request goes through
 * the activity-scoped newviewmodel. Its callbacks set viewmodel.alert, which switches the screen
 * from a spinner to the content. viewmodel.network_status picks between an offline panel and the
 * content, and viewmodel.arangement picks between list and grid.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.modell.video.videolist
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.newviewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException

/**
 * Kept at file level, so the fetched list outlives this composable and later visits to this screen
 * for the same category reuse it.
 */
var videoresponse1:videolist? = null
/**
 * Holds the category_id1 whose body sits in videoresponse1; comparing it with the argument decides
 * whether to fetch again.
 */
var videoresponsecategory: String? = null
var height=0
/**
 * Written only by the layout toggle: true when switching to the list, false when switching back to
 * the grid.
 */
var selecte=false
var heightimage=0
@Composable
fun video_show(
    navController: NavHostController,
    mainActivity: MainActivity,
    category_id1: String?,
    category_name1: String?
) {
    // isLanscape decides which toggle icon the top bar shows and how many grid columns are used.
    var isLanscape = ScreenOreientation(mainActivity = mainActivity)
    val viewmodel: videoListViewmodel = hiltViewModel()
    // Scoped to the activity rather than to this navigation entry, so every screen that asks the
    // activity for newviewmodel gets the same instance.
    val ApiViewmodel = ViewModelProvider(mainActivity).get(newviewmodel::class.java)

    var ScreenWidth = LocalConfiguration.current.screenWidthDp

    // The request is only started while videoresponse1 is null or belongs to another category; once
    // a body has been stored for this category, later compositions skip the network call.
    if (videoresponse1==null || videoresponsecategory != category_id1){
        // Keyed on network_status, so a retry that flips the status from false to true starts the
        // request again.
        LaunchedEffect(viewmodel.network_status.value) {
            try {
                try {
                    if (false) throw SocketException()

                    // Set false before the request starts so the spinner shows until one of the
                    // callbacks sets it back to true.
                    viewmodel.alert=false
                    // enqueue returns at once, so the effect finishes before any response arrives;
                    // the results are handled only in the callbacks below.
                    ApiViewmodel.videoview(category_id1.toString(), "0")
                        .enqueue(object : Callback<videolist> {
                            override fun onResponse(
                                call: Call<videolist>,
                                response: Response<videolist>
                            ) {
                                viewmodel.alert=true
                                if (response != null) {
                                    try {
                                        // body() can be null, for example on a non-success status.
                                        // The cache then stays null but is tagged with this
                                        // category, so the screen shows an empty list or grid
                                        // rather than the no-data message.
                                        videoresponse1 = response.body()
                                        videoresponsecategory = category_id1
                                        viewmodel.alert = true

                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }

                            // Only ends the spinner. videoresponse1 and videoresponsecategory keep
                            // whatever they held before the failure.
                            override fun onFailure(call: Call<videolist>, t: Throwable) {
                                viewmodel.alert = true
                            }
                        })
                }catch (socket: SocketException){
                    socket.printStackTrace()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }
    // Screen background: #454545 when the viewmodel reports a dark theme, white otherwise.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(android.graphics.Color.parseColor(if (viewmodel.isDark) "#454545" else "#FFFFFF"))),
    )
    {

        Column(modifier = Modifier.background(viewmodel.backgroundColor)) {
            TopAppBar(
                title = {
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        contentDescription = null,
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .clickable(
                                interactionSource = utils.interactionSource, indication = null
                            ) {
                                navController.navigateBack()
                            }, tint = Color.White
                    )
                    // weight comes from the enclosing Column scope
                    Text(
                        text =category_name1.toString(),
                        modifier = Modifier.weight(1f),color = Color.White,
                        fontSize = getNonScaledSp(utils.fontsizefortoppar),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )
                    if(isLanscape) {
                        // In landscape this icon is transparent and has no click handler, so it
                        // takes up space without offering the layout toggle.
                        Icon(
                            painter = painterResource(id = R.drawable.ic_baseline_dehaze_24),
                            modifier = Modifier
                                .shadow(elevation = 0.dp)
                                .padding(end = 10.dp),
                            tint = Color.Transparent,
                            contentDescription = null
                        )
                    }else{
                        // arangement false means grid mode, so this icon switches to the list; the
                        // dashboard icon in the else branch switches back to the grid.
                        if (!viewmodel.arangement.value) {
                            Icon(painter = painterResource(id = R.drawable.ic_baseline_dehaze_24),

                                modifier = Modifier
                                    .padding(end = 10.dp)
                                    .clickable {
                                        selecte = true
                                        viewmodel.arangement.value = true
                                    }, tint = Color.White, contentDescription = null
                            )
                        }else{
                            Icon(painter = painterResource(id = R.drawable.ic_baseline_dashboard_24),

                                modifier = Modifier
                                    .padding(end = 10.dp)
                                    .clickable {
                                        selecte = false
                                        viewmodel.arangement.value =false
                                    }, tint = Color.White, contentDescription = null)
                        }
                    }
                },
                modifier = Modifier.height(70.dp), backgroundColor = Color(viewmodel.statuebarColor), elevation = 0.dp
            )
        }
        // The offline panel's retry re-checks the connection; a true result recomposes into the
        // content and also changes the LaunchedEffect key, which restarts the fetch.
        if (!viewmodel.network_status.value) {
            NoInternetOfflineComponent(
                {
                    viewmodel.network_status.value = checkForInternet(mainActivity)
                },
                viewmodel.isDark,
                viewmodel.backgroundColor
            )

        } else {


            // alert is false only between the start of a request and its callback, so this spinner
            // shows while a request is pending.
            if (!viewmodel.alert) {

                Column(
                    modifier = Modifier.fillMaxSize(),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    CircularProgressIndicator()

                }

            } else {

                // The no-data message needs a non-null response whose data is null or empty; a
                // null response falls through to the list or grid branches.
                if (videoresponse1 != null && videoresponse1!!.data.isNullOrEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Center
                    ) {
                        Text(
                            text = stringResource(id = R.string.label_No_data_found).toString(),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            fontSize = getNonScaledSp(utils.default_fontSize)
                        )
                    }

                } else {
                    if (viewmodel.arangement.value) {
                        if (videoresponse1 != null) {
                            // Without braces, this if/else selects one of two LazyColumns:
                            // videoPortraitItem rows when APPTHEME is 8, VideoListItemContent rows
                            // otherwise.
                            if (utils.APPTHEME==8)
                            LazyColumn {
                                items(videoresponse1!!.data.size){
                                    videoPortraitItem(
                                        navController,
                                        category_name1,
                                        ScreenWidth,
                                        viewmodel, it
                                    )

                                }
                            }
                            else
                                LazyColumn(){
                                    videoresponse1?.let { response ->
                                        items(response.data.size) {
                                            VideoListItemContent(
                                                it, mainActivity, navController, response, category_name1.toString()
                                            )
                                        }
                                    }
                                }
                        }
                    } else {

                        // With 10 videos, portrait gives 5 rows of 2 and landscape gives 4 rows
                        // (3, 3, 3, 1).
                        val itemCount = if(isLanscape) 3 else 2 // Number of grid columns


                        LazyVerticalGrid(
                            columns = GridCells.Fixed(itemCount),

                            ) {
                           // Guards against a null response or null data, either of which leaves
                           // the grid empty.
                           if (videoresponse1?.data?.isNotEmpty() == true) {
                                items(videoresponse1!!.data.size) {
                                    VideoCardItem(navController, videoresponse1!!, category_name1.toString(), it)
                                }
                            }
                        }
                    }
                }
            }


        }
    }







    // System back does the same as the top-bar arrow.
    BackHandler {
        navController.navigateBack()
    }
}
