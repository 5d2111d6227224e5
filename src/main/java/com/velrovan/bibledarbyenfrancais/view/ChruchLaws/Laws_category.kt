/*
 * Shows a grid of church law categories that come from a web service and are cached in a local
 * database. Placeholders appear while loading, and the screen falls back to an offline or no-data
 * view. Laws_home starts Laws_api_call from a LaunchedEffect only when the shared top-level list
 * is empty. Laws_api_call either downloads everything or asks only for changes since a saved
 * timestamp, and writes the result to the database. It then refills that list from the database
 * and clears the loading flag, which recomposes the screen. Category_card stores the tapped index
 * in a top-level field before navigating to the detail route.
 */
package com.velrovan.bibledarbyenfrancais.view.ChruchLaws

import android.app.Activity
import android.content.Context
import android.view.Window
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.church_laws.church_laws_Model_Class
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.church_laws.update_church_laws_Model_Class
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.church_law_entity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.church_laws_Ads
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.church_laws_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.church_laws_DB_viewmodel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException
import java.util.Calendar

/**
 * Position of the last tapped card, written by Category_card just before navigation. It points
 * into church_laws_list, so it only matches the intended row while that list keeps its order.
 */
var laws_clcicked_index = 0
/**
 * Process-wide cache of the rows shown in the grid. It outlives this screen, so coming back skips
 * the network call. It is a plain list, not Compose state, so the grid sees new contents only when
 * the loading flag changes afterward and triggers recomposition.
 */
var church_laws_list = mutableListOf<church_law_entity>()
/**
 * Category screen. It picks one of three bodies: the grid (with shimmer while loading), a no-data
 * message, or the offline component. The choice depends on connectivity, the loading flag and
 * whether the cache list or the database holds rows.
 */
@Composable
fun Laws_home(mainActivity:MainActivity,navController: NavHostController){
    val activity = mainActivity
    val isLandscape = ScreenOreientation(activity)
    // Connectivity is sampled once and kept across recompositions. Only the retry callback of the
    // offline component refreshes it, and each change restarts the LaunchedEffect below.
    val iseternet_availible = remember {mutableStateOf(checkForInternet(activity))}
    val church_laws_dbviewmodel = ViewModelProvider(mainActivity)[church_laws_DB_viewmodel::class.java]
    // Loading flag that Laws_api_call sets to false when it finishes. It starts true so the first
    // frame shows shimmer tiles rather than the no-data text.
    val api_call_done = remember { mutableStateOf(true) }
    val isDark = utils.sharedHelper.getBoolean(activity, utils.dark)
    val status_bar_color_dark = "#000000"
    // The stored theme string goes to parseColor, which throws IllegalArgumentException for a
    // string it cannot parse as a color.
    val theme_color = if (isDark) status_bar_color_dark else utils.sharedHelper.getString(activity, utils.theme)
    val window: Window = (mainActivity as Activity).window
    setStatusBarColor(window, android.graphics.Color.parseColor(theme_color))
    // Image size in dp for cards and shimmer tiles alike: 150 on tablets, 120 otherwise.
    val size120: Int = if(utils.isTabDevice(activity)) { 150 } else { 120 }
    val dark_mode_color = "#454545"
    val background_res = if (isDark) Color(android.graphics.Color.parseColor(dark_mode_color)) else Color(android.graphics.Color.parseColor("#ffffff"))
    // Runs on first composition and again whenever the connectivity value changes. If the cache
    // already holds rows, for example after returning from the detail screen, no request is made
    // and the flag is cleared so the cached grid shows at once.
    LaunchedEffect(key1 = iseternet_availible.value, block = {
        if (church_laws_list.isNullOrEmpty()){
            // Only enqueues the request and returns at once. The flag is cleared later, from a
            // Retrofit callback.
            Laws_api_call(
                mainActivity,
                api_call_done,
                church_laws_list
            )
        } else {
            api_call_done.value = false
        }
    })
    Column(
        modifier= Modifier
            .fillMaxSize()
            .background(background_res),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        // Same color as the status bar: black in dark mode, otherwise the stored theme color.
        TopAppBar(
            modifier = Modifier.clip(
                shape = RoundedCornerShape(
                    bottomStart = 10.dp,
                    bottomEnd = 10.dp
                )
            ),
            backgroundColor = Color(android.graphics.Color.parseColor(
                if(isDark){
                    status_bar_color_dark
                } else {
                    utils.sharedHelper.getString((mainActivity as Context), utils.theme)
                }
            )),
            content = {
                Box(
                    modifier = Modifier.fillMaxSize().background(
                        Color(android.graphics.Color.parseColor(
                            if(isDark){
                                status_bar_color_dark
                            } else {
                                utils.sharedHelper.getString((mainActivity as Context), utils.theme)
                            }
                        ))
                    ),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Back arrow; it behaves like the system back handler registered at the end of
                    // this function.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .noRippleClickable { navController.navigateBack() },
                        tint = Color.White
                    )
                    Text(
                        text = stringResource(R.string.church_laws),
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.fontsizefortoppar),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    // Heart icon navigates to the mylib route with a fixed path argument appended.
                    Icon(
                        imageVector = Icons.Default.Favorite,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(horizontal = utils.size5.dp)
                            .size(utils.size30.dp)
                            .align(Alignment.CenterEnd)
                            .noRippleClickable {
                                navController.navigate(Screen.mylib.route + "/7")
                            },
                        tint = Color.Red
                    )
                }
            }
        )
        // Content is shown when online, or when offline but the database already has rows.
        // getChurchLaws runs on every recomposition here. Example: offline with an empty database
        // gives the offline component; offline with 12 stored rows gives the grid.
        if(iseternet_availible.value || !church_laws_dbviewmodel.getChurchLaws().isNullOrEmpty()) {
            // The no-data text appears only when loading has finished and both the cache list and
            // the database are empty. Example: on first launch the server answers with a result
            // other than "1", so the flag becomes false with nothing stored, and the else branch
            // shows the message.
            if(!(!api_call_done.value && church_laws_list.isNullOrEmpty() && church_laws_dbviewmodel.getChurchLaws().isNullOrEmpty())) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(background_res)
                        .padding(
                            horizontal = 10.dp,
                            vertical = 0.dp
                        ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Spacer(modifier = Modifier.height(utils.size5.dp))
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(if (isLandscape) 3 else 2),
                        content = {
                            if (church_laws_list.isNotEmpty()) {
                                // The index is passed so the card can record which position was
                                // tapped.
                                itemsIndexed(church_laws_list) { index, item ->
                                    Category_card(
                                        isDark,
                                        navController,
                                        size120,
                                        index,
                                        item.law_name ?: "",
                                        item.law_thumb_image ?: ""
                                    )
                                }
                            } else if (api_call_done.value) {
                                items(10) {
                                    Laws_Shimmer(size120, isDark)
                                }
                            }
                            item {
                                Spacer(modifier = Modifier.height(utils.size10.dp))
                            }
                        }
                    )
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(background_res),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.nodatafound),
                        modifier = Modifier
                            .padding(
                                vertical = utils.size10.dp
                            ),
                        color = if (isDark) {
                            Color.White
                        } else {
                            Color.Black
                        },
                        fontSize = getNonScaledSp(utils.size17to22),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
        } else {
            // Retry checks connectivity again and raises the loading flag. If the check now
            // returns true, the LaunchedEffect key changes and the fetch runs again. Otherwise
            // this component stays on screen.
            NoInternetOfflineComponent(
                {
                    iseternet_availible.value = checkForInternet(activity)
                    api_call_done.value = true
                },
                isDark,
                background_res
            )
        }
    }
    // System back does the same as the top-bar arrow.
    BackHandler { navController.navigateBack() }
}
/**
 * One grid tile with thumbnail and title. A tap resets church_laws_Ads to null, records the index,
 * then opens the detail route.
 */
@Composable
fun Category_card(
    isDark: Boolean,
    navController: NavHostController,
    size120: Int,
    index:Int,
    title:String,
    thumb_img:String,
) {
    Card(
        modifier = Modifier
            .padding(utils.size5.dp)
            .noRippleClickable {
                church_laws_Ads = null
                // Set before navigate so the value is already in place when the next destination
                // composes.
                laws_clcicked_index = index
                navController.navigate(
                    route = Screen.Laws_view.route
                ) {
                    // If Laws_view is already on top of the back stack, a second tap does not push
                    // another copy.
                    launchSingleTop = true
                }
            },
        backgroundColor = Color(
            if (isDark) 0xFF000000 else 0xFFFFFFFF
        ),
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier
                .padding(utils.size10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same backup drawable serves as placeholder during loading and as the image when
            // loading fails.
            val placeholderImage =
                painterResource(id = R.drawable.popup_backupimage)
            val errorImage =
                painterResource(id = R.drawable.popup_backupimage)

            AsyncImage(
                model = thumb_img,
                contentDescription = "The delasign logo",
                modifier = Modifier
                    .padding(utils.size5.dp)
                    .width(size120.dp)
                    .height(size120.dp),
                placeholder = placeholderImage,
                error = errorImage,
                contentScale = ContentScale.FillBounds
            )
            Column(
                modifier = Modifier
                    .heightIn(min = if (utils.isTabDevice(utils.activity!!)) 86.dp else 70.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // Titles longer than two lines are cut with an ellipsis.
                Text(
                    text = title,
                    modifier = Modifier.padding(vertical = utils.size10.dp),
                    color = if (isDark) {
                        Color.White
                    } else {
                        Color.Black
                    },
                    fontSize = getNonScaledSp(utils.size17to22),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2
                )
            }
        }

    }
}
/**
 * Loading placeholder shaped like a category card. It has a square block the size of the card
 * image and a bar where the title goes. Both the fills and the card border use one animated
 * gradient, so the highlight moves across all of them together.
 */
@Composable
fun Laws_Shimmer(size45to60:Int,isDark: Boolean) {
    // Stops go light, lighter, light. The lower-alpha middle stop is the band that appears to
    // move.
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f),
    )

    val transition = rememberInfiniteTransition(label = "")
    // Moves from 0 to 1000 over one second. infiniteRepeatable defaults to restart mode, so the
    // value jumps back to 0 each cycle instead of reversing.
    val translateAnimation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = 1000
            )
        ),
        label = ""
    )

    // The gradient runs from the origin to the animated point on the diagonal. Example: at 500 ms
    // the end is (500, 500), so the middle stop sits near (250, 250) and the band sweeps
    // diagonally as the end grows.
    val brush = Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(x = translateAnimation.value, y = translateAnimation.value)
    )
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(utils.size5.dp),
        backgroundColor = if (isDark) {
            Color.Black
        } else {
            Color.White
        },
        border = BorderStroke(2.dp, brush)
    ) {
        Column(
            modifier = Modifier
                .padding(utils.size10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(
                modifier = Modifier
                    .width(size45to60.dp)
                    .height(size45to60.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(brush)
            )
            Spacer(modifier = Modifier.height(utils.size15.dp))
            // Bar at 90% of the card width that stands in for the title text.
            Spacer(
                modifier = Modifier
                    .height(utils.size15.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .fillMaxWidth(0.9f)
                    .background(brush)
            )
        }
    }
}

/**
 * Fetches categories, syncs the database, then replaces the passed list with the database contents
 * and sets ApiCallLoader false. ViewModelProvider scoped to mainActivity returns the same view
 * model instances that Laws_home uses. The work is asynchronous: the function returns before any
 * callback runs.
 */
fun Laws_api_call(
    mainActivity: MainActivity,
    ApiCallLoader: MutableState<Boolean>,
    church_laws_list: MutableList<church_law_entity>
) {
    val church_laws_apiviewmodel = ViewModelProvider(mainActivity)[church_laws_viewmodel::class.java]
    val church_laws_dbviewmodel = ViewModelProvider(mainActivity)[church_laws_DB_viewmodel::class.java]
    // Delta sync runs when either the database or the list already has rows. A full download runs
    // only when both are empty.
    if(!church_laws_dbviewmodel.getChurchLaws().isNullOrEmpty() || church_laws_list.isNotEmpty()){
        val last_timestamp = utils.sharedHelper.getString((mainActivity as Context), "Church_laws_last_timestamp")
        // Sends the id of the first stored row and the timestamp saved by an earlier successful
        // fetch.
        val res = church_laws_apiviewmodel.get_updated_church_laws (
            category_id = church_laws_dbviewmodel.getChurchLaws().first().id,
            timestamp = last_timestamp!!
        )
        // Retrofit on Android delivers these callbacks on the main thread, so the MutableState can
        // be written directly.
        res?.enqueue(object : Callback<update_church_laws_Model_Class> {
            override fun onResponse(call: Call<update_church_laws_Model_Class>, response: Response<update_church_laws_Model_Class>) {
                try {
                    // HTTP error: the stored rows are shown unchanged and loading stops.
                    if (!response.isSuccessful) {
                        church_laws_list.clear()
                        church_laws_list.addAll(church_laws_dbviewmodel.getChurchLaws())
                        ApiCallLoader.value = false
                        return
                    }
                    // Changes are applied only when result is "1": inserts, then updates, then
                    // deletions, then a new timestamp. With any other result, the database and
                    // timestamp stay untouched, but the list is still reloaded below.
                    if (response.body() != null && response.body()?.result == "1") {
                        if(!response.body()?.data?.categoryList.isNullOrEmpty()) {
                            response.body()?.data?.categoryList?.forEach {
                                // The local key is passed as 0, and the server id is stored
                                // separately in id.
                                church_laws_dbviewmodel.insertChurchLaws(
                                    church_law_entity(
                                        0,
                                        id = it.id,
                                        law_description = it.law_description,
                                        law_detail_image = it.law_detail_image,
                                        law_name = it.law_name,
                                        law_thumb_image = it.law_thumb_image
                                    )
                                )
                            }
                        }
                        if (response.body()?.data != null && !response.body()?.data?.updatedCategoryList.isNullOrEmpty()) {
                            response.body()?.data?.updatedCategoryList?.forEach {
                                // getPrimaryid turns the server id into the local row key that the
                                // update needs.
                                church_laws_dbviewmodel.updateChurchLaws(
                                    id = church_laws_dbviewmodel.getPrimaryid(it.id) ,
                                    category_name = it.law_name  ,
                                    category_thumb = it.law_thumb_image ,
                                    des = it.law_description  ,
                                    detail_image = it.law_detail_image
                                )
                            }
                        }
                        if (!response.body()?.deletedIds.isNullOrEmpty()) {
                            response.body()?.deletedIds?.forEach {
                                // Deleted ids are passed to the database as strings.
                                church_laws_dbviewmodel.deleteChurchLaws(it.toString())
                            }
                        }
                        // Device clock in milliseconds, saved only after every change has been
                        // applied. The next delta request sends this value.
                        utils.sharedHelper.putString((mainActivity as Context), "Church_laws_last_timestamp", Calendar.getInstance().timeInMillis.toString())
                    }
                    // Reached after success or a non-"1" result. The cache becomes a fresh copy of
                    // the database, and clearing the flag recomposes the grid.
                    church_laws_list.clear()
                    church_laws_list.addAll(church_laws_dbviewmodel.getChurchLaws())
                    ApiCallLoader.value = false
                } catch (ste: SocketTimeoutException) {
                    ste.printStackTrace()
                } catch (se: SocketException) {
                    se.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Network failure: falls back to whatever the database holds.
            override fun onFailure(call: Call<update_church_laws_Model_Class>, t: Throwable) {
                try {
                    church_laws_list.clear()
                    church_laws_list.addAll(church_laws_dbviewmodel.getChurchLaws())
                    ApiCallLoader.value = false
                } catch (ste: SocketTimeoutException) {
                    ste.printStackTrace()
                } catch (se: SocketException) {
                    se.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    } else {
        // Full download, used when nothing is cached yet.
        val res = church_laws_apiviewmodel.church_laws()
        res?.enqueue(object : Callback<church_laws_Model_Class> {
            override fun onResponse(call: Call<church_laws_Model_Class>, response: Response<church_laws_Model_Class>) {
                try {
                    if (!response.isSuccessful) {
                        ApiCallLoader.value = false
                        return
                    }
                    // Empty data counts as no result. The flag is cleared, nothing is stored and
                    // no timestamp is saved, so the screen then shows the no-data text.
                    if (response.body() != null && response.body()?.result == "1" && !response.body()?.data.isNullOrEmpty()) {
                        // The timestamp is saved before the inserts, so it marks the start of this
                        // sync.
                        utils.sharedHelper.putString((mainActivity as Context), "Church_laws_last_timestamp", Calendar.getInstance().timeInMillis.toString())
                        // Rows are inserted in reverse server order. Example: a server list [A, B,
                        // C] is inserted as C, B, A.
                        response.body()?.data!!.reversed().forEachIndexed{ index, it ->
                            church_laws_dbviewmodel.insertChurchLaws(
                                church_law_entity(
                                    0,
                                    id = it.id,
                                    law_description = it.law_description,
                                    law_detail_image = it.law_detail_image,
                                    law_name = it.law_name,
                                    law_thumb_image = it.law_thumb_image
                                )
                            )
                            // After the last insert the list is refilled once and loading ends.
                            // Example: with 12 items this happens at index 11.
                            if(index == response.body()!!.data.size -1 ) {
                                church_laws_list.clear()
                                church_laws_list.addAll(church_laws_dbviewmodel.getChurchLaws())
                                ApiCallLoader.value = false
                            }
                        }
                    } else {
                        ApiCallLoader.value = false
                    }
                } catch (ste: SocketTimeoutException) {
                    ste.printStackTrace()
                } catch (se: SocketException) {
                    se.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // This path runs only with an empty database, so there is nothing to fall back to.
            // Clearing the flag makes the screen show the no-data text while online.
            override fun onFailure(call: Call<church_laws_Model_Class>, t: Throwable) {
                try {
                    ApiCallLoader.value = false
                } catch (ste: SocketTimeoutException) {
                    ste.printStackTrace()
                } catch (se: SocketException) {
                    se.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    }
}
