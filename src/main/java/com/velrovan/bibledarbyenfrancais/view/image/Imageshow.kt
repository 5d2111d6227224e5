/*
 * Shows the images of one category as a grid and opens the tapped image in a single-image screen.
 * On composition, if the view model holds no image data, a LaunchedEffect fetches the category
 * through a Retrofit call and stores the body in viewModel.imageshown. It then clears the local
 * alert flag and the global loading dialog. The content area picks, in order, an offline
 * component, a spinner while alert is set, an error text when the data is empty, or the grid. A
 * tap URL-encodes every item, serialises the list to JSON with Gson and passes it in the
 * navigation route.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import android.content.Context
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.google.gson.Gson
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.model.imagecatergories
import com.velrovan.bibledarbyenfrancais.model.imagecatergoriesData
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_My_Libarary
import com.velrovan.bibledarbyenfrancais.view.imageQuotesBottomAds
import com.velrovan.bibledarbyenfrancais.view.home.loadinDialog
import com.velrovan.bibledarbyenfrancais.view.splashscreens.gridcellimage
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.newviewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

@Composable
fun images(
    activity: MainActivity,
    navController: NavHostController,
    imagecategory_id: String,
    imagecategory_name: String,
) {
    val context: Context = activity

    // Connectivity is checked once and remembered. Only the retry lambda given to
    // NoInternetOfflineComponent updates it, and that change restarts the LaunchedEffect keyed on
    // this value.
    val internetAvailable = remember { mutableStateOf(checkForInternet(context = context)) }
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    val screenOrientation = ScreenOreientation(context)
    // hiltViewModel is scoped to the current navigation back stack entry, so imageshown survives
    // returning from the single-image screen and the fetch below is skipped.
    val viewModel: mainviewmodel = hiltViewModel()
    val alert = remember { mutableStateOf(false)}

    // The top bar colour is black in dark mode. Otherwise it is the stored theme colour string
    // when one exists, else a fixed colour chosen by utils.APPTYPE and utils.APPTHEME.
    val primary = if (utils.sharedHelper.getBoolean(context, utils.dark)) {
        android.graphics.Color.parseColor("#000000")
    } else {
        if (!utils.sharedHelper.getString(context, utils.theme).isNullOrEmpty()) android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)) else {
            if (utils.APPTYPE == 1){if (utils.APPTHEME==5) android.graphics.Color.parseColor("#043153") else android.graphics.Color.parseColor("#3e54af")} else android.graphics.Color.parseColor("#009000")
        }
    }

    // Load the category's images only while nothing has been loaded yet
    if (viewModel.imageshown?.data.isNullOrEmpty()) {
        // Keyed on connectivity, so the effect runs on first composition and again whenever a
        // retry changes internetAvailable, but only while no data is loaded.
        LaunchedEffect(key1 = internetAvailable.value, block = {
            alert.value = true
            val custViewModel = ViewModelProvider(activity)[newviewmodel::class.java]
            try {

            // enqueue returns at once, so the outer try only covers creating and enqueuing the
            // call; results arrive later in the two callbacks.
            custViewModel.Imageshow(imagecategory_id)
                .enqueue(object : Callback<imagecatergories?> {
                    // On a network failure imageshown stays empty, so clearing alert makes the
                    // content area show the error text.
                    override fun onFailure(call: Call<imagecatergories?>, t: Throwable) {
                        try {
                            alert.value = false
                            loadinDialog.value = false

                        } catch (e: SocketTimeoutException) {
                            alert.value = false
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            alert.value = false
                            e.printStackTrace()
                        } catch (e: Exception) {
                            alert.value = false
                            e.printStackTrace()
                        }
                    }

                    override fun onResponse(
                        call: Call<imagecatergories?>,
                        response: Response<imagecatergories?>,
                    ) {
                        try {
                            // A non-2xx response leaves imageshown unchanged, so the screen shows
                            // whatever was there before, or the error text if nothing was loaded.
                            if (!response.isSuccessful) {
                                alert.value = false
                                loadinDialog.value = false
                                return
                            }
                            // The data is stored before alert is cleared, so the recomposition
                            // triggered by alert reads the new list.
                            viewModel.imageshown = response.body()
                            // Alert is cleared for every result, so the content branch shows the
                            // data or the error text. The global loading dialog is cleared too.
                            alert.value = false
                            loadinDialog.value = false

                        } catch (e: SocketTimeoutException) {
                            alert.value = false
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            alert.value = false
                            e.printStackTrace()
                        } catch (e: Exception) {
                            alert.value = false
                            e.printStackTrace()
                        }
                    }
                })
            } catch (e: SocketException) {
                alert.value = false
                e.printStackTrace()
            } catch (e: Exception) {
                alert.value = false
                e.printStackTrace()
            }
        })
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background( if (isDark)Color(android.graphics.Color.parseColor("#454545")) else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // weight(1f) gives this column all height not taken by the banner Box at the bottom of the
        // outer column.
        Column(modifier = Modifier
            .fillMaxWidth()
            .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,

            ) {
            TopAppBar(
                modifier = Modifier
                    .height(70.dp),
                backgroundColor = Color(primary),
                elevation = 0.dp
            ) {
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(Color(primary)), contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        imageVector = Icons.Filled.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .clickable(
                                interactionSource = utils.interactionSource, indication = null,
                            ) { navController.navigateBack() },
                        tint = Color.White
                    )
                    Text(
                        text = imagecategory_name,
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White, fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                    )

                    Icon(
                        painter = painterResource(id = R.drawable.faved),
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .padding(end = 5.dp)
                            .align(Alignment.CenterEnd)
                            .clickable(
                                indication = null,
                                interactionSource = utils.interactionSource
                            ) {
                                // The collapsible banner holder is reset before opening the
                                // library screen, whose route carries the fixed argument 3.
                                adView_CollapsibleBannerAds_My_Libarary = null
                                navController.navigate(Screen.mylib.route + "/" + 3)
                            },
                        tint = Color(android.graphics.Color.parseColor("#fb3958"))
                    )
                }

            }
        when {
            // Offline takes priority over loading, so a spinner never shows without connectivity.
            !internetAvailable.value -> {
                NoInternetOfflineComponent(
                    { internetAvailable.value = checkForInternet(context) }, isDark,
                    if (isDark) Color(0xFF454545) else Color.White
                )
            }


            alert.value -> {
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    CircularProgressIndicator()
                }
            }

            else ->  {

        // An empty string means taps are allowed. After the first navigation it holds the category
        // id, which disables the card clicks so a double tap cannot push the screen twice. The
        // value lives as long as this branch stays composed.
        var imageRetrictMutipleClick = remember {  mutableStateOf("") }
        // Column count used when ScreenOreientation returns true; otherwise gridcellimage decides.
        val gri_celn = 4


        if (viewModel.imageshown?.data.isNullOrEmpty()) {
            Column(modifier = Modifier.fillMaxSize() , verticalArrangement = Arrangement.Center ,  horizontalAlignment = Alignment.CenterHorizontally) {
                Text(
                    text = stringResource(id = R.string.label_something_went_wrong),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, end = 8.dp),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
            }
        } else if (gridcellimage !=0){
            LazyVerticalGrid(columns = GridCells.Fixed(if (!screenOrientation) gridcellimage else  gri_celn)) {


                // Each cell's lambda receives its index as it, which later selects the tapped item
                // in the route.
                items(if (viewModel.imageshown?.data.isNullOrEmpty()) 0 else viewModel.imageshown?.data?.size ?: 0)
                {
                         Card(modifier = Modifier
                            .height(utils.heightforimage.dp)
                            .padding(5.dp)
                            .width(utils.widthforimage.dp)
                            .clickable(
                                enabled = imageRetrictMutipleClick.value.isNullOrEmpty()
                            ) {
                                // Every item is encoded, not only the tapped one, so the whole
                                // list can travel in the route as JSON. URLEncoder turns a space
                                // into + and a slash into %2F, so "a b/c" becomes "a+b%2Fc" and
                                // cannot break the path segments.
                                val jsonencdcedata= viewModel.imageshown?.data?.map{
                                    imagecatergoriesData(
                                        URLEncoder.encode(it.copyright, StandardCharsets.UTF_8.toString()),
                                        URLEncoder.encode(it.image, StandardCharsets.UTF_8.toString()),
                                        URLEncoder.encode(it.image_id, StandardCharsets.UTF_8.toString()),
                                        URLEncoder.encode(it.image_name, StandardCharsets.UTF_8.toString()),
                                    )
                                }

                                val json  = Gson().toJson(jsonencdcedata)
                                // The image-quotes bottom ad holder is reset before leaving this
                                // screen.
                                imageQuotesBottomAds = null

                                // The flag is checked again at click time because enabled is only
                                // read during composition, and a second tap can land before
                                // recomposition.
                                if (imageRetrictMutipleClick.value.isNullOrEmpty()) {
                                    imdown = false
                                    // The route segments are, in order, the encoded JSON list, the
                                    // tapped index and the category name. launchSingleTop stops a
                                    // second copy being pushed when the same destination is
                                    // already on top.
                                    navController.navigate(route = Screen.singleimage.route + " /" + json + " /" + "$it" + " /" + imagecategory_name){
                                        launchSingleTop=true
                                    }
                                    // Making the flag non-empty both fails the check above and
                                    // disables the clickable on the next recomposition.
                                    imageRetrictMutipleClick.value = imagecategory_id
                                }
                            },
                             backgroundColor = Color(android.graphics.Color.parseColor("#F0F0F0"))
                             ){
                            SubcomposeAsyncImage(
                                model = viewModel.imageshown?.data?.get(it)?.image,
                                contentDescription = "",
                                contentScale = ContentScale.FillBounds,
                                ) {
                                // A spinner fills the card only while Coil is loading; in the
                                // success and error states SubcomposeAsyncImageContent draws the
                                // painter's current result.
                                if (painter.state is AsyncImagePainter.State.Loading) {
                                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center){
                                        CircularProgressIndicator()
                                    }
                                } else {
                                    SubcomposeAsyncImageContent()
                                }
                            }

                        }

                    }

            }
        }

            }
        }
        }


        // The banner sits below the weighted column, so the grid never covers it.
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            ads_Controller().Image_quotes_banner_view(activity, BannerAdStaus.MutipleBanner, modifier = Modifier.align(Alignment.BottomCenter))
        }

    }
    // System back goes through the same navigateBack as the top bar arrow.
    BackHandler { navController.navigateBack() }
}
