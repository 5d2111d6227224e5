/*
 * Shows the wallpaper category grid and loads its data once, when the category list in the main
 * view model is empty. The load either fetches categories straight away with a stored wallpaper
 * category id, or first asks the app-info endpoint for that id and then fetches with it. Both
 * paths append their results to mainViewModel.wallpapercategorydatas through a callback and clear
 * a shared loader flag when the request ends. While wallcat is set, a later entry skips a new
 * lookup and fetches with whatever id is stored, which does nothing when that id is empty. Tapping
 * a category clears the wallpaper list, resets wallpaperloaderapicall and opens the wallpapers
 * screen for that category's id and name.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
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
import androidx.compose.ui.graphics.Color.Companion.White
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.model.imagecatData
import com.velrovan.bibledarbyenfrancais.model.imagecatapp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.audiobible
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.WallpaperCategoryScreenThemeEight
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.WallpaperContentScreen
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.WallpaperNoDataFound
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.WallpaperScreenBackArrow
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.WallpaperScreenFavouriteIcon
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.WallpaperScreenTopAppBar
import com.velrovan.bibledarbyenfrancais.navigation.navigationScreen.OtherThemeCategoryView
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_My_Libarary
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.audiobible_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.wallpapercategoryApiviewmodel
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Process-wide state; it outlives this composable and is reset through setWallcat or a failed
 * app-info lookup.
 */
private var wallcat = false
/**
 * Read by the composable's launched effect to choose between fetching categories directly and
 * running the app-info lookup first.
 */
fun getWallcat(): Boolean{
    return wallcat
}
fun setWallcat(value:Boolean){
    wallcat=value
}
private var oneTimeApiCall = 0
fun getOneTimeApiCall(): Int {
    return oneTimeApiCall
}

fun setOneTimeApiCall(value: Int) {
    oneTimeApiCall = value
}
@Composable
fun wallpapercategory(
    navController: NavHostController,
    mainActivity: MainActivity
) {
    val mainViewModel = hiltViewModel<mainviewmodel>()
    val loader = remember { mutableStateOf(false) }
    val context: Context = mainActivity
    // Scoped to the activity, so every screen that asks for it here gets the same instance that
    // issues the category requests.
    val wallpapercategotyViewmodel_obj = ViewModelProvider(mainActivity).get(
        wallpapercategoryApiviewmodel::class.java
    )

    val configuration = LocalConfiguration.current
    // A third of the screen width in dp; on a 360 dp screen this gives 120, and imageSize below
    // becomes 112.
    val columnWidth = configuration.screenWidthDp / 3
    // Starts from the current connectivity check and is the key of the launched effect, so the
    // offline refresh button re-runs the load when it changes this value.
    val wallpaperLoaderforNetwork = remember { mutableStateOf(checkForInternet(context)) }
    // Checked on each composition; once any category has been appended, the effect leaves
    // composition and no further request is made.
    if (mainViewModel.wallpapercategorydatas.isNullOrEmpty()) {
        LaunchedEffect(key1 = wallpaperLoaderforNetwork.value) {
            // Takes the direct path when an id is stored, or when a lookup has already been
            // started and may still be writing that id.
            if (utils.sharedHelper.getString(mainActivity, "wallcatid")?.isNotEmpty() == true || getWallcat()) {
                val wallcatid = utils.sharedHelper.getString(mainActivity, "wallcatid").orEmpty()
                // With no stored id yet, the pending lookup keeps control of the loader.
                if (wallcatid.isNotEmpty()) loader.value = true
                wallpapercategorydetails(
                    wallcatid, loader, wallpapercategotyViewmodel_obj
                ) { responseList ->
                    if (responseList != null) {
                        // Appends rather than replaces; the emptiness check above keeps later
                        // compositions from adding the same categories again.
                        mainViewModel.wallpapercategorydatas.addAll(responseList)
                    }
                }
            } else {
                // Raised before the lookup. It is lowered by a failed or rejected lookup, or by
                // the end of the category fetch that the lookup starts.
                loader.value = true
                check_API_INFOWallpaper(
                    mainActivity,
                    wallpapercategotyViewmodel_obj,
                    loader
                ) { responseList ->
                    if (responseList != null) {
                        mainViewModel.wallpapercategorydatas.addAll(responseList)
                    }
                }
            }
        }
    }
    // Read from shared preferences on every recomposition, so a theme change shows the next time
    // this screen recomposes.
    var isDark =
        utils.sharedHelper.getBoolean(context, utils.dark)
    // Dark mode forces a black top bar. Otherwise the stored theme string goes to parseColor
    // below, which accepts only colour strings such as "#RRGGBB" and throws on anything else.
    var themeStringId =
        if (isDark) "#000000" else utils.sharedHelper.getString(
            context,
            utils.theme
        )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                Color(
                    if (isDark)
                        android.graphics.Color.parseColor("#454545")
                    else
                        android.graphics.Color.parseColor("#f6f6f6")
                )
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        WallpaperScreenTopAppBar(
            topBar_color = Color(android.graphics.Color.parseColor(themeStringId)),
            leading = {
                WallpaperScreenBackArrow(it, onClick = {
                    try {
                        // A failing back navigation is only printed, so the screen stays where it
                        // is.
                        navController.navigateBack()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }, textColor = White)
            },
            title = {
                Text(
                    text = "${mainActivity.resources.getString(R.string.wallpapers)} ",
                    modifier = it,
                    color = White,
                    fontSize = utils.fontsizefortoppar.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            },
            trailing = {
                WallpaperScreenFavouriteIcon(
                    it,
                    onClick = {
                        adView_CollapsibleBannerAds_My_Libarary = null
                        navController.navigate(Screen.mylib.route + "/${5}") { launchSingleTop = true }
                    },
                    textColor = Color(0XFFfb3958)
                )
            }
        )
        var isTablet = ScreenOreientation(context)
        // Tablets get 23 dp of padding and 15 dp of item spacing; other devices get 8 and 10.
        var padding = if (utils.isTabDevice(context)) 23 else 8
        var width =
            if (utils.isTabDevice(context)) columnWidth else columnWidth
        var imageSize = width - 8
        var spaceby = if (utils.isTabDevice(context)) 15 else 10
        // With app theme 8 the column count follows the tablet check; with other themes it follows
        // the ScreenOreientation result. Either way it is 3 columns when true and 2 otherwise.
        var gridSize =
            if (utils.APPTHEME == 8)
                if (utils.isTabDevice(context)) 3 else 2
            else (if (isTablet) 3 else 2)
        // Id of the category already opened, so repeated taps don't navigate twice
        var wallpagerCategoryOneTimeClick by remember { mutableStateOf("") }

        // Receives the network flag, offline content, an empty slot, the loader state and
        // empty-list content, then lays out the category items in gridSize columns.
        WallpaperContentScreen(
            wallpaperLoaderforNetwork.value,
            {
                NoInternetOfflineComponent(onClickRefreshButton = {
                    wallpaperLoaderforNetwork.value = checkForInternet(mainActivity)
                }, whitetext = isDark, backGround = if (isDark) Color(0XFF454545) else White)
            },
            { },
            loader.value,
            emptyContent = { WallpaperNoDataFound(isDark = isDark) },
            content = { position, it ->
                if (position == 8) {
                    // For position 8, taps are guarded by wallpagerCategoryOneTimeClick, so only
                    // the first tap navigates while that remembered value is non-empty.
                    WallpaperCategoryScreenThemeEight(
                        onetublickclick = wallpagerCategoryOneTimeClick,
                        onCategoryClick = {
                        if (wallpagerCategoryOneTimeClick.isEmpty()) {
                            // Resets the wallpaper paging counter and list before navigating, so
                            // the wallpapers screen loads the chosen category from the start.
                            wallpaperloaderapicall = 0
                            listofwallpapers.clear()
                            navController.navigate(Screen.wallpapers.route + " /${it.category_id}" + " /${it.category_name}") { launchSingleTop = true }
                            wallpagerCategoryOneTimeClick = it.category_id
                        }
                    },
                        padding = padding,
                        imageSize = imageSize,
                        it
                    )
                } else {
                    // This view has no one-tap guard; repeated taps rely on launchSingleTop to
                    // avoid stacking the same destination.
                    OtherThemeCategoryView(
                        it,
                        onCategoryClick = {
                           listofwallpapers.clear()
                            wallpaperloaderapicall = 0
                            navController.navigate(Screen.wallpapers.route + " /${it.category_id}" + " /${it.category_name}") { launchSingleTop = true }
                        })
                }

            },
            itemSpacing = spaceby,
            gridSize = gridSize,
            int = mainViewModel.wallpapercategorydatas
        )
        // Always enabled, so system back is handled here. Unlike the top-bar arrow, this call is
        // not wrapped in a try block.
        BackHandler(true) {
            navController.navigateBack()
        }
    }
}

/**
 * Enqueues the category request for appid and returns at once. The callback runs only for a
 * successful response whose data list is non-empty and whose result is "1". Every response or
 * failure clears the loader. With an empty appid nothing is sent and the loader keeps its value.
 * For example, a successful body with items but result "0" clears the loader without calling
 * onResponce.
 */
fun wallpapercategorydetails(
    appid: String,
    loader: MutableState<Boolean>,
    wallpapercategotyViewmodel_obj: wallpapercategoryApiviewmodel,
    onResponce: (List<imagecatData>?) -> Unit,

    ) {
    if (appid.isNotEmpty()) {
        // Retrofit on Android delivers these callbacks on the main thread, which is where writing
        // the Compose state in loader belongs.
        wallpapercategotyViewmodel_obj.getWallpaperCategorys(appid).enqueue(object :
            Callback<imagecatapp?> {
            override fun onResponse(
                call: Call<imagecatapp?>,
                response: Response<imagecatapp?>
            ) {
                try {
                    if (response.isSuccessful) {
                        var data = response.body()?.data
                        if (!data.isNullOrEmpty()) {
                            // The body is non-null here because data was read from it just above.
                            var result = response.body()!!.result
                            if (result == "1") {
                                onResponce(data)
                            }  }
                        // Cleared after onResponce returns, so the items are appended before the
                        // loading indicator is removed.
                        loader.value = false
                    } else {
                        loader.value = false
                    }
                }
                catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                    loader.value = false
                }
                catch (e: SocketException) {
                    e.printStackTrace()
                    loader.value = false
                }
                catch (e: Exception) {
                    e.printStackTrace()
                    loader.value = false
                }            }
            // A transport failure or an unparsable response lands here and clears the loader;
            // onResponce is not called.
            override fun onFailure(call: Call<imagecatapp?>, t: Throwable) {
                try {
                    loader.value = false
                    t.printStackTrace()
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                    loader.value = false
                } catch (e: SocketException) {
                    e.printStackTrace()
                    loader.value = false
                } catch (e: java.lang.Exception) {
                    e.printStackTrace()
                    loader.value = false
                }  }  })  }
}

/**
 * Marks a lookup as started and requests app info for this package. On a successful response with
 * result "1", it stores the returned ids and audio, text-to-speech, push and ad settings in shared
 * preferences. It then fetches categories with the stored wallpaper id. When that id is non-empty
 * it returns early, leaving wallcat set and the loader to the category fetch. Every other outcome
 * resets both.
 */
fun check_API_INFOWallpaper(
    mainActivity: MainActivity,
    image_category: wallpapercategoryApiviewmodel,
    wallpaperLoader: MutableState<Boolean>,
    onResponce: (List<imagecatData>?) -> Unit,
) {
    // Set before the request, so if the effect re-runs while this lookup is pending, it takes the
    // stored-id path instead of starting a second lookup.
    wallcat=true
    var data_viewmodel =
        ViewModelProvider(mainActivity).get(audiobible_viewmodel::class.java)
    var response = data_viewmodel.audiobible_viewmodel("","","com.velrovan.bibledarbyenfrancais",null,null,"")
    response.enqueue(object : Callback<audiobible> {
        override fun onResponse(
            call: Call<audiobible>,
            response: Response<audiobible>
        ) {
            if (response.isSuccessful) {
                var result = response.body()!!.result
                if (result == "1") {
                    // Stores each content id under its own key; wallcatid is the one read back by
                    // this screen on later entries.
                    utils.sharedHelper.putString(mainActivity ,"imagecatid",response.body()!!.data.image_app_id)
                    utils.sharedHelper.putString(mainActivity ,"textcatid",response.body()!!.data.quote_app_id)
                    utils.sharedHelper.putString(mainActivity ,"videocatid",response.body()!!.data.video_app_id)
                    utils.sharedHelper.putString(mainActivity ,"wallcatid",response.body()!!.data.wallpaper_cat_id)
                    utils.sharedHelper.putString(mainActivity ,"verseditid",response.body()!!.data.verse_editor_app_id)
                    var bible_audio_info = response.body()!!.data.bible_audio_info
                    val audio_bible_url = bible_audio_info.audio_basepath
                    val audio_bible_basepathtype = bible_audio_info.audio_basepath_type
                    val audiobibleisenable = bible_audio_info.is_show_mp3_audio
                    val pushappid = response.body()!!.data.push_appid
                    val texttospeech_isenable =
                        bible_audio_info.is_text_to_speech_available_android
                    var texttospeech_language_code =
                        bible_audio_info.text_to_speech_language_code_android

                    val nativeadrow = response.body()!!.data.show_native_ads_row

                    utils.sharedHelper.putString(mainActivity,utils.audio_bible_baseurl,audio_bible_url)
                    utils.sharedHelper.putString(mainActivity,utils.audio_bible_basepath_type,audio_bible_basepathtype)
                    utils.sharedHelper.putString(mainActivity,utils.audiobibleisenable,audiobibleisenable)
                    utils.sharedHelper.putString(mainActivity,utils.PUSH_APP_ID,pushappid)
                    utils.sharedHelper.putString(mainActivity,utils.texttospeechisenable,texttospeech_isenable)
                    utils.sharedHelper.putString(mainActivity,utils.texttospeechlanguagecode,texttospeech_language_code)
                    utils.sharedHelper.putString(mainActivity,utils.nativeadrow,nativeadrow)


                    // Reads the id back from preferences right after storing it; an empty id makes
                    // this call a no-op.
                    wallpapercategorydetails(utils.sharedHelper.getString(mainActivity,"wallcatid")!!,wallpaperLoader,image_category,onResponce)
                    // Returning here keeps wallcat set and the loader raised until the category
                    // request just enqueued clears it.
                    if (utils.sharedHelper.getString(mainActivity,"wallcatid").isNotEmpty()) return
                }
            }
            // Reached for a non-successful response, a result other than "1", or an empty
            // wallpaper id. Clearing wallcat lets the next entry retry the lookup.
            wallcat = false
            wallpaperLoader.value = false
        }
        // A failed lookup clears the loader and resets wallcat, so a later run repeats the lookup.
        override fun onFailure(call: Call<audiobible>, t: Throwable) {
            wallcat = false
            wallpaperLoader.value = false
        }
    })
}
