/*
 * Shows a grid of praise categories that are fetched over Retrofit, with separate offline, loading
 * and empty states. Praises_homeScreen builds the themed scaffold and picks either the offline
 * component or ContentViewParsis from an internet check. ContentViewParsis fetches through
 * categoryListByAppId only while the top-level parisesCategoryList is empty, and a shared loader
 * flag shows a spinner during the fetch. The cards are sized from the screen width, the
 * orientation and the device type. Because the list lives at file level, it survives leaving and
 * re-entering the screen, so a filled list skips the request.
 */
package com.velrovan.bibledarbyenfrancais.view.praises

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.categoryListbyAppid.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.parises.categoryListbyAppid.categoryList
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.Praises_Ads
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.parises_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@Composable
fun Praises_homeScreen(mainActivity: MainActivity, navController: NavHostController) {
    // A constant key makes this run once each time the screen enters composition, clearing
    // Praises_Ads before any banner on this screen is built.
    LaunchedEffect(true) {
        Praises_Ads = null
    }
    val parisesViewModel = viewModel<parises_viewmodel>()
    val context: Context = mainActivity
    // The stored theme string goes through parseColor, which throws IllegalArgumentException for a
    // string it cannot parse; dark mode then overrides the result with black.
    var topbarcolor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    if (isDark) {
        topbarcolor = Color.Black
    }
    // Connectivity is sampled once and remembered, and only the retry callback below checks it
    // again; a later loss of connection is not detected here.
    var internetState by remember { mutableStateOf(checkForInternet(context)) }
    val modeBackgroundColor = if (isDark)  Color(0xFF454545) else Color.White

        Scaffold(
            topBar = {
                TopAppBar(backgroundColor = topbarcolor) {
                    with(PraisesTopBarTitle(topbarcolor, navController)) { Content() }
                }
            }
        ) { _ ->
            var loader = remember { mutableStateOf(false) }
            if (!internetState) {
                NoInternetOfflineComponent({
                    internetState = checkForInternet(mainActivity)
                    // Setting the loader before ContentViewParsis composes makes its first frame
                    // show the spinner; otherwise "No Data Found..." would flash until the fetch
                    // effect runs. A list that is already filled needs no fetch, so no spinner is
                    // shown.
                    if  (internetState && parisesCategoryList.value.isEmpty()) {
                        loader.value = true
                    }
                }, isDark, modeBackgroundColor)
            } else {
                ContentViewParsis(navController, parisesViewModel, isDark, mainActivity, modeBackgroundColor, loader)
            }
        }
}

@Composable
fun ContentViewParsis(
    navController: NavHostController,
    parisesviewmodelObj: parises_viewmodel,
    isDark: Boolean, mainActivity: MainActivity, modeBackgroundColor: Color, loader: MutableState<Boolean>
) {
    // This is the width in dp from the current configuration, so it changes on rotation and the
    // column sizes below are recomputed.
    var screenwidthdp = LocalConfiguration.current.screenWidthDp

    // The fetch runs only while the shared list is empty, and the constant-key effect starts it
    // once per entry into this branch; an empty or failed result leaves the list empty, so the
    // next visit fetches again.
    if (parisesCategoryList.value.isEmpty()) {
        LaunchedEffect(true) {
            loader.value = true
            categoryListByAppId(
                parisesviewmodelObj,
                utils.sharedHelper.getInt(mainActivity, "THOUSANR_PARISES_APP_ID").toString(), {
                    // Only a result of "1" replaces the list; any other value keeps the previous
                    // (empty) list and falls through to clearing the loader.
                    if (it.result == "1") {
                        parisesCategoryList.value = it.data
                    }
                    loader.value = false
                }, {
                    // The failure message is dropped, and clearing the loader lets the empty list
                    // show the "No Data Found..." text.
                    loader.value = false
                }
            )
        }
    }

    var isLandscape = ScreenOreientation(mainActivity)
    val tabDevice = utils.isTabDevice(mainActivity)

    // Determine the number of columns based on orientation and device type
    val columns = when {
        // Landscape is tested first, so tablets in landscape also get 4 columns and tabDevice only
        // matters in portrait.
        isLandscape -> 4 // 4 columns in landscape mode
        tabDevice -> 3
        else -> 2
    }

    // Calculate item width based on the number of columns
    val itemWidth = (screenwidthdp / columns) - (columns * 5)

    // Item height is 1.5 times the item width
    val parishessheitem_height = (itemWidth * 1.5).toInt()

    val textcolor = if (isDark) {
        Color.White
    } else {
        Color.Black
    }
    val cardcolor = if (isDark) {
        Color.Black
    } else {
        Color.White
    }
    Column(modifier = Modifier.fillMaxSize().background(modeBackgroundColor)) {

        // The spinner takes priority over both the empty text and the grid, so stale data stays
        // hidden while a fetch is pending.
        if (loader.value) {
            Box(modifier = Modifier.fillMaxSize().background(modeBackgroundColor), contentAlignment = Alignment.Center) {
                CircularProgressIndicator()
            }
        } else {
            if (parisesCategoryList.value.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize().background(modeBackgroundColor), contentAlignment = Alignment.Center) {
                    Text(text = "No Data Found...", color = textcolor)
                }
            } else {
                // weight(1f) gives the grid only the height left in the parent Column, which keeps
                // the banner below it on screen rather than pushed out by the grid.
                Column(modifier = Modifier.fillMaxWidth().weight(1f)) {
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(columns),
                        contentPadding = PaddingValues(5.dp),
                        modifier = Modifier.background(modeBackgroundColor).padding(start = 5.dp, end = 5.dp)
                    ) {
                        // The list elements are nullable, and each one is passed as it is to
                        // ContentViewParsisItem together with the shared size and colour values.
                        items(parisesCategoryList.value) { category ->
                            ContentViewParsisItem(
                                category,
                                itemWidth.toInt(), //Adjusted item width
                                parishessheitem_height, // Adjusted row height
                                navController,
                                imagesize = 95, cardcolor, textcolor, tabDevice
                            )
                        }
                    }
                }
                // The banner is built only when there is data to show; the loading and empty
                // states have no banner.
                ads_Controller().Praises_banner_view(mainActivity, BannerAdStaus.MutipleBanner,
                    modifier = Modifier)

            }
        }
    }

}

@Composable
fun ParisesCategoryComponent(
    imageUrl: String,
    name: String,
    width: Int,
    itemHeight: Int,
    onClick: () -> Unit,
    cardColor: Color,
    textColor: Color, isTab: Boolean
) {
    // The title band takes a fixed height and the image gets the rest, so on a 255 dp phone card
    // the image area is 205 dp high.
    val titleheight = if (isTab) 65 else 50
    Card(
        modifier = Modifier
            .padding(5.dp)
            .clickable(onClick = onClick)
            .width(width.dp) // Set the width
            .height(itemHeight.dp),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = cardColor, // Card background color
        elevation = 5.dp // Card elevation for shadow effect
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            Card(
                modifier = Modifier.fillMaxWidth().height((itemHeight-titleheight).dp)
            ) {
                ParisesCategoryImageContent(imageUrl).Content()
            }
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(start = 5.dp, end = 5.dp)
                    .height(titleheight.dp)
                    .background(cardColor),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                // Tablets use size 21 and other devices use 18, both passed through
                // getNonScaledSp; at most two lines are shown, with an ellipsis for longer names.
                val textsize = if (isTab) getNonScaledSp(21) else getNonScaledSp(18)
                SharedTextComponent(
                    text = name,
                    color = textColor,
                    fontSize = textsize,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }
    }
}

fun categoryListByAppId(
    parisesviewmodelObj: parises_viewmodel,
    appid: String,
    onresponce: (categoryList) -> Unit,
    onFailure: (String) -> Unit
) {
    // The second argument is passed as an empty string exactly as written; the call is only built
    // here and is sent by enqueue below.
    var catinfo = parisesviewmodelObj.getCategoryListbyAppId(appid, "")
    // enqueue is asynchronous, and on Android Retrofit delivers these callbacks on the main
    // thread, so the callers can write Compose state directly.
    catinfo.enqueue(object : Callback<categoryList> {
        override fun onFailure(call: Call<categoryList>, t: Throwable) {
            // A network or conversion error with no message is reported as an empty string.
            onFailure.invoke(t.message ?: "")
        }
        override fun onResponse(
            call: Call<categoryList>,
            response: Response<categoryList>
        ) {
            // A non-2xx HTTP status goes to onFailure with a fixed message, and no body is read.
            if (!response.isSuccessful) {
                onFailure.invoke("Responce Not Successfull")
                return
            }
            var categoryListData = response.body()
            onresponce.invoke(categoryListData!!)
        }
    })
}

/**
 * This file-level state lives for the whole process and is shared by every composition of this
 * screen; reads of it in composables trigger recomposition when the fetch replaces it.
 */
var parisesCategoryList = mutableStateOf<List<Data?>>(emptyList())
