/*
 * Shows the wallpapers of one image category as a tappable grid, and fetches a category's
 * wallpaper list over Retrofit into the shared top-level listofwallpapers. The screen starts a
 * load through its screen view model on entry and again whenever the internet check changes. A
 * loading flag held in mainviewmodel then chooses between the offline panel, a loading view, the
 * grid or an empty-state view. getwallpapersfromcategoryId clears the shared list before each
 * request and fills it from a successful, non-empty reply, and the grid reads that list directly
 * by index. Tapping a tile opens the download screen for that index.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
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
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.WallpaperNoDataFound
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.WallpaperScreenBackArrow
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.WallpaperScreenFavouriteIcon
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.WallpaperScreenLoading
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.WallpaperScreenTopAppBar
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_My_Libarary
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.imageQuotesBottomAds
import com.velrovan.bibledarbyenfrancais.view.splashscreens.gridcellimage
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.fontsizefortoppar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.heightforimage
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.theme
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.widthforimage
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.wallpapercategoryApiviewmodel
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Process-wide list shared by the grid and the fetch below. As a plain ArrayList rather than
 * Compose state, its changes do not recompose anything by themselves, so new items appear only
 * when other state, such as the loading flag, triggers recomposition.
 */
var listofwallpapers= arrayListOf<imagecatergoriesData>()
var wallpaperloaderapicall=0
/**
 * Screen for one category: imagecategory_id drives the fetch, and imagecategory_name is shown in
 * the top bar and passed on to the download screen.
 */
@Composable
fun wallpapers(mainActivity: MainActivity, navController: NavHostController, imagecategory_id:String,imagecategory_name:String) {
    val context= mainActivity
    val orientation= ScreenOreientation(context)

    val isdarkmode= sharedHelper.getBoolean(context, dark)
    val viewModel: wallpaperScreenViewmodel = viewModel()
    val mainviewmodel= hiltViewModel<mainviewmodel>()

    // The offline check is taken once on first composition and rewritten by the retry button
    // below. Because it keys the LaunchedEffect, any change to it starts the fetch again.
    val internetstatus= remember { mutableStateOf(checkForInternet(context)) }
    LaunchedEffect(internetstatus.value) {
        // Loading sets the shared flag to true so the loading view shows. Both the success
        // callback and the trailing failure lambda set it back to false, which lets the grid or
        // the empty-state view take over.
        viewModel.wallpaperApiCall(mainActivity,imagecategory_id, onLoadingState = { mainviewmodel.setWallpaperScreenApiState(true)  }, onSuccessState = { mainviewmodel.setWallpaperScreenApiState(false)}){
            mainviewmodel.setWallpaperScreenApiState(false)
        }
    }


    Column(
        Modifier
            .fillMaxSize()
            .background(
                Color(
                    if (isdarkmode) android.graphics.Color.parseColor("#454545")
                    else android.graphics.Color.parseColor("#f6f6f6")
                )
            )) {
        // Weight 1f gives this column all the height left after the banner box below, so the ad
        // stays at the bottom of the screen.
        Column(
            Modifier
                .fillMaxWidth()
                .weight(1f)) {
            // The top bar is black in dark mode and otherwise uses the theme colour string stored
            // in shared preferences.
            WallpaperScreenTopAppBar(Color(android.graphics.Color.parseColor(if (isdarkmode) "#000000" else sharedHelper.getString(context, theme))),
                {
                    WallpaperScreenBackArrow(it, {navController.navigateBack()}, Color.White)
                },
                {
                    Text(text = imagecategory_name, modifier = it,
                        color = Color.White, fontSize = fontsizefortoppar.nonScaledSp, fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),)
                },
                {
                    WallpaperScreenFavouriteIcon(it,{
                        // Clears the stored collapsible banner before opening the library screen
                        // with the route argument 5.
                        adView_CollapsibleBannerAds_My_Libarary = null
                        navController.navigate(Screen.mylib.route+"/${5}"){
                            launchSingleTop=true
                        }
                    },Color(android.graphics.Color.parseColor("#fb3958")))
                }
            )
            if (!internetstatus.value){
                NoInternetOfflineComponent({
                    // Rechecking here updates the keyed state, so once connectivity returns the
                    // fetch effect above runs again.
                    internetstatus.value=checkForInternet(mainActivity)
                },isdarkmode,if (isdarkmode) Color(0xFF454545) else Color.White)
            }
            else {
            if (mainviewmodel.wallpaperScreenApiState) {
                WallpaperScreenLoading()
            }
            else {
                // Holds the category once a wallpaper was opened, so repeated taps don't navigate twice
                var openedCategory by remember { mutableStateOf("") }
                // An empty list once loading is over shows the no-data view.
                if(listofwallpapers.size>0 ) {
                    wallpaperGridView({
                        if (openedCategory.isNullOrEmpty()) {
                            // Resets shared ad state before navigating; the route carries the
                            // tapped index and the category name. Setting openedCategory
                            // afterwards also turns the grid's enabled flag off, so clicks are
                            // ignored from then on.
                            onetimeHideLaunch = 0
                            imageQuotesBottomAds = null
                            navController.navigate(Screen.wallpapersdownload.route + " /" + it +" /"+ imagecategory_name) {
                                launchSingleTop = true
                            }
                            openedCategory = imagecategory_name
                        }
                    }, openedCategory.isNullOrEmpty(), orientation)
                }
                else  {
                    WallpaperNoDataFound(isdarkmode)
                }

            }
        }
        }

        // The banner area sits under the weighted column at full width.
        Box(modifier= Modifier
            .fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            ads_Controller().wallpaper_banner_view(mainActivity, BannerAdStaus.MutipleBanner, Modifier)
        }
    }

}
/**
 * Draws the shared list as a fixed-column grid, and only when gridcellimage is non-zero. A true
 * orientation flag forces 4 columns; otherwise gridcellimage sets the count, so with gridcellimage
 * 3 and 10 wallpapers the grid lays out 4 rows. Each card reports its index to onClick while
 * enabled is true.
 */
@Composable
fun wallpaperGridView(onClick: (Int)->Unit, enabled: Boolean, orientation: Boolean) {

    if (gridcellimage!=0) {
        LazyVerticalGrid(columns = GridCells.Fixed(if (orientation) 4 else gridcellimage), content = {
            items(listofwallpapers.size) { index ->
                Card(modifier = Modifier
                    .height(heightforimage.dp)
                    .width(widthforimage.dp)
                    .padding(7.dp)
                    .clickable(enabled = enabled) { onClick(index) }
                ) {
                    // Skips the image if the list has been emptied since the item count was taken,
                    // for example by a new fetch clearing it.
                    if (listofwallpapers.isNotEmpty()) {
                        wallpaperImageView(imageUrl = listofwallpapers[index].image)
                    }
                }
            }

        })
    }
}
/**
 * Loads imageUrl with Coil and stretches it to the card's bounds without keeping the aspect ratio.
 * The content slot renders Coil's current painter, so no separate loading or error view is drawn
 * here.
 */
@Composable
fun wallpaperImageView(imageUrl:String) {
    SubcomposeAsyncImage(
        model = imageUrl,
        contentDescription = "",
        contentScale = ContentScale.FillBounds
    ) {
        SubcomposeAsyncImageContent()
    }

}

/**
 * Fetches the wallpapers of categoryId asynchronously through the activity-scoped
 * wallpapercategoryApiviewmodel's Retrofit call. The shared list is cleared synchronously before
 * enqueueing, so readers see it empty until a reply arrives. The outcome is reported to the caller
 * through the two callbacks.
 */
fun getwallpapersfromcategoryId(mainActivity: MainActivity, categoryId:String, onSuccessState:()->Unit, onFailerState:()->Unit){
    listofwallpapers.clear()
    val viewModel =
        ViewModelProvider(mainActivity)[wallpapercategoryApiviewmodel::class.java]
    viewModel.listofwallpapersformcategory(categoryId)
        .enqueue(object : Callback<imagecatergories> {
            override fun onResponse(
                call: Call<imagecatergories>,
                response: Response<imagecatergories>
            ) {
                try {
                    // An unsuccessful HTTP status calls the failure callback and returns here.
                    if (!response.isSuccessful) {
                        onFailerState()
                        return
                    } else {
                        val imagecatergories = response.body()
                        // A null body, null data or empty data leaves the list empty but still
                        // reaches onSuccessState, so the caller sees success with no items.
                        if (imagecatergories?.data != null && !imagecatergories.data.isNullOrEmpty()) {

                            // Fills only an empty list, so overlapping requests cannot stack
                            // results. If the first reply adds 20 items, the second finds size 20
                            // and adds none, leaving 20 rather than 40.
                            if (listofwallpapers.isEmpty()) {
                                listofwallpapers.addAll(imagecatergories.data!!)
                            }
                        }
                        onSuccessState()
                    }

                } catch (e: SocketTimeoutException) {
                    // Any exception thrown while handling the reply, including one from
                    // onSuccessState, is printed and reported through onFailerState.
                    e.printStackTrace()
                    onFailerState()
                } catch (e: SocketException) {
                    e.printStackTrace()
                    onFailerState()
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailerState()
                }

                onFailerState()
            }

            override fun onFailure(call: Call<imagecatergories>, t: Throwable) {
                // Transport errors arrive as t rather than being thrown. The catch blocks here
                // therefore run only if onFailerState itself throws, and in that case it is called
                // a second time.
                try {
                    onFailerState()
                    t.printStackTrace()

                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                    onFailerState()
                } catch (e: SocketException) {
                    e.printStackTrace()
                    onFailerState()
                } catch (e: Exception) {
                    e.printStackTrace()
                    onFailerState()
                }
            }
        })
}
