/*
 * Shows the list of popular-verse categories fetched from the network, as a two-column grid on
 * tablets or a single list on phones. Two top-level vars hold the last response and a refresh flag
 * shared by the composables and the API callback. Popularverse_category starts
 * popularversecategoryApiCall once while the flag is set, and the call stores the body and sets
 * loader to true on success, HTTP error or failure alike. The screen then shows a spinner while
 * loader is false, a "No Data Found" text when there is no usable data, and otherwise the
 * categories. Once the list is shown the flag is cleared, so later visits reuse the stored
 * response without a new request.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import android.graphics.Color as AndroidColor
import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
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
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.category.popularversecategorModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.popular_verse.category.popularversecategoryModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.popular_verse_Ads
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.net.SocketException
import java.net.SocketTimeoutException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Last parsed category response, written by the Retrofit callback and read during composition. It
 * is a plain var, not Compose state, so a screen recomposes only because loader changes, not
 * because this value does. It lives for the whole process and survives leaving and re-entering the
 * screen.
 */
var popularversecategoryresponse: popularversecategorModelClass? = null
/**
 * Starts true so the first visit fetches. It is cleared only after a non-empty list has been
 * shown, and nothing in this file sets it back, so an error or an empty result leaves it true and
 * the next visit tries again.
 */
var refresh_for_popular_verse = true

/**
 * Chooses between the offline view, the spinner, the empty message and the category list, and
 * wires the back arrow, the system back button and item taps to navigation.
 */
@Composable
fun Popularverse_category(mainActivity: MainActivity, navController: NavHostController) {

    val context: Context = mainActivity
    val isTabDevice = ScreenOreientation(context)
    // Connectivity is checked once when this state is first remembered, and again only when the
    // retry callback of no_networkstatus runs.
    val Networkstatus = remember { mutableStateOf(checkForInternet(context)) }
    val isDyTheme =
        utils.sharedHelper.getBoolean(context, utils.dark)
    // False means the request is still pending and true means it has finished or cached data can
    // be used; the value says nothing about whether data exists.
    val loader = remember { mutableStateOf(false) }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDyTheme) Color(AndroidColor.parseColor("#414141")) else Color(AndroidColor.parseColor("#f6f6f6"))),
        verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The bar colour is black in dark mode, else the hex string stored under utils.theme
        // passed through parseColor. The inner Box paints the same colour so the content area
        // matches the bar.
        TopAppBar(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp)),
            backgroundColor = Color(
                AndroidColor.parseColor(if (isDyTheme) "#000000"
                else utils.sharedHelper.getString(context, utils.theme))
            ),
            content = {

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Color(
                                AndroidColor.parseColor(
                                    if (isDyTheme) "#000000"
                                    else utils.sharedHelper.getString(mainActivity, utils.theme)
                                )
                            )
                        ),
                    contentAlignment = Alignment.TopStart
                ) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .noRippleClickable {
                                // The back arrow and the BackHandler at the end both call
                                // navigateBack, so they leave the screen the same way.
                                navController.navigateBack()
                            },
                        tint = Color.White // Set your desired color for the icon
                    )
                    Text(
                        text = stringResource(R.string.Popular_Verses_title),
                        modifier = Modifier
                            .align(Alignment.Center)
                            .padding(horizontal = 20.dp, vertical = 0.dp),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.fontsizefortoppar),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
            }
        )
        // Offline: the retry callback re-checks connectivity, and a true result recomposes this
        // screen into the else branch.
        if (!Networkstatus.value) {
            no_networkstatus({
                Networkstatus.value = checkForInternet(mainActivity)
            })
        } else {
            // The effect keyed on true runs once while this branch stays composed. If the network
            // goes off and on again, the branch re-enters composition and the request runs again
            // as long as the flag is still true.
            if (refresh_for_popular_verse) {
                LaunchedEffect(key1 = true, block = {
                    popularversecategoryApiCall(mainActivity, loader)
                })
            } else {
                // With cached data the loader is set during composition, so the list shows at
                // once. Later recompositions write the same value, which leaves the state
                // unchanged and triggers no further recomposition.
                loader.value = true
            }

            // For example, loader false shows the spinner. Loader true with a null response, null
            // data or an empty list shows the message. Anything else shows the list.
            if (!loader.value) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            Color(
                                if (isDyTheme) AndroidColor.parseColor("#414141")
                                else AndroidColor.parseColor("#ffffff")
                            )
                        ),
                    verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(
                    )

                }

            } else if (popularversecategoryresponse == null || popularversecategoryresponse?.data == null || popularversecategoryresponse?.data!!.isEmpty()) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (isDyTheme) Color(0xFF454545)
                            else
                                Color.White
                        ),
                    contentAlignment = Alignment.Center,
                ) { // Center content within the parent
                    Text(
                        text = "No Data Found ...",
                        color = if (isDyTheme) Color.White
                        else
                            Color.Black,
                        fontSize = getNonScaledSp(17),
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            } else {
                refresh_for_popular_verse = false
                // PopularCategoryUI reads popularversecategoryresponse itself; this lambda only
                // says how each element and its index are drawn.
                PopularCategoryUI(Items = { index, item ->

                    CategoryItem(mainActivity, item.category_name, item.category_image, index, {
                        // Resets popular_verse_Ads and sets popularapiinitial, both shared state
                        // read by other screens, before leaving for the verse list.
                        popular_verse_Ads = null
                        popularapiinitial = true
                        // Uri.encode escapes spaces, slashes and other reserved characters in the
                        // name so it stays one path segment; for example "Faith & Hope" becomes
                        // "Faith%20%26%20Hope". launchSingleTop avoids stacking a second copy when
                        // that destination is already on top.
                        navController.navigate("${Screen.popularverse.route}/${Uri.encode(item.category_name)}/${item.category_id}") {
                            launchSingleTop = true
                        }
                    })
                }, isDyTheme, isTabDevice)
            }
        }
    }
    // Always enabled, so the system back gesture is handled here rather than by the default back
    // stack pop.
    BackHandler(true) {
        navController.navigateBack()
    }
}

/**
 * Lays out the items of popularversecategoryresponse, passing each element and its position to
 * Items. It uses two fixed columns when isTabDevice is true and a padded single column otherwise.
 * A null response or null data yields an empty container.
 */
@Composable
fun PopularCategoryUI(
    Items: @Composable (Int, popularversecategoryModelClassData) -> Unit, Darkmode: Boolean, isTabDevice: Boolean
) {
    if (isTabDevice) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2), modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(
                        if (Darkmode) AndroidColor.parseColor("#414141") else AndroidColor.parseColor(
                            "#FFFFFF"
                        )
                    )
                ), contentPadding = PaddingValues(10.dp)
        ) {
            // Copied into a local so the null check smart-casts; the top-level var could otherwise
            // change between check and use.
            val item = popularversecategoryresponse

            if (item != null) {
                // The index passed on drives the colour cycling in CategoryItem.
                itemsIndexed(item.data.orEmpty()) { index, item ->
                    Items(index, item)
                }
            }
        }
    } else {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(
                        if (Darkmode) AndroidColor.parseColor("#414141") else AndroidColor.parseColor(
                            "#FFFFFF"
                        )
                    )
                )
                .padding(horizontal = 15.dp, vertical = 20.dp)
        ) {
            val item = popularversecategoryresponse

            if (item != null) {
                itemsIndexed(item.data.orEmpty()) { index, item ->
                    Items(index, item)
                }
            }
        }
    }
}

/**
 * Draws one tappable tile: a cropped image over an indexed background colour, a scrim that darkens
 * it, and the name centred on top. The tile is 250dp high on tablets and 150dp otherwise.
 */
@Composable
private fun CategoryItem(
    activity: MainActivity, categoryName: String, categoryImage: String, index: Int, onClick: () -> Unit
) {
    Column(
        modifier = Modifier.padding(5.dp)
    ) {
        // The whole Box takes the tap through noRippleClickable, so the image, scrim and text all
        // respond the same way with no ripple.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (utils.isTabDevice(activity)) 250.dp else 150.dp)
                .clip(RoundedCornerShape(utils.size10.dp))
                .noRippleClickable { onClick() },
            contentAlignment = Alignment.Center
        ) {
            Card(
                modifier = Modifier.fillMaxSize(), elevation = 0.dp
            ) {
                // The colour is picked by index modulo the palette size, so it repeats down the
                // list; with a five-entry palette, index 7 uses entry 2. It shows wherever the
                // image has not drawn.
                AsyncImage(
                    model = categoryImage, contentDescription = "", modifier = Modifier
                        .padding(0.dp)
                        .background(
                            Color(
                                AndroidColor.parseColor(
                                    utils.color_popup_highlight[index % utils.color_popup_highlight.size]
                                )
                            )
                        ), contentScale = ContentScale.Crop,
                )
            }

            // Scrim overlay over the whole image
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(ModalBottomSheetDefaults.scrimColor),
                contentAlignment = Alignment.TopStart,
            ) {}
            // Category name, centered by the parent Box
            Text(
                text = categoryName,
                modifier = Modifier,
                color = Color.White,
                fontSize = getNonScaledSp(utils.size21),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 3
            )
        }

        // Padding of 5dp on every side gives a 10dp spacer, which separates stacked tiles.
        Spacer(modifier = Modifier.padding(5.dp))
    }
}

/**
 * Enqueues the category request on the activity-scoped prayerVM and reports completion only
 * through loader. A successful response stores its body in popularversecategoryresponse before
 * loader turns true. Failures and error codes leave the stored value as it was.
 */
fun popularversecategoryApiCall(
    mainActivity: MainActivity, loader: MutableState<Boolean>
) {

    mainActivity.apply {

        // The stored app id is sent as a decimal string.
        val appId = utils.sharedHelper.getInt(mainActivity, "POPULARVERSEAPPID").toString()

        // Scoped to the activity, so every call reuses the same prayerVM instance.
        val ppmodel = ViewModelProvider(this).get(
            prayerVM::class.java
        )

        // These catches cover only building and enqueuing the call; errors from the request itself
        // arrive later in onFailure.
        try {
            try {
                val callApi1 = ppmodel.popular_verse_category(appId, "")

                // If the view model returns null, the !! throws, the outer catch prints it, and
                // loader stays false.
                callApi1!!.enqueue(object : Callback<popularversecategorModelClass> {
                    override fun onResponse(
                        call: Call<popularversecategorModelClass>,
                        response: Response<popularversecategorModelClass>
                    ) {
                        try {
                            // Non-2xx status: the stored response is left unchanged, so with no
                            // earlier data the screen shows the empty message.
                            if (!response.isSuccessful) {
                                loader.value = true
                            } else {
                                // The body can be null, for example when the payload is empty; the
                                // screen's null check then shows the empty message.
                                popularversecategoryresponse = response.body()

                                // Both result values set the loader the same way; the screen tells
                                // them apart only by whether data is present.
                                if (popularversecategoryresponse?.result == "1") {
                                    loader.value = true
                                } else {
                                    loader.value = true
                                }
                            }
                        } catch (ste: SocketTimeoutException) {
                            ste.printStackTrace()
                        } catch (se: SocketException) {
                            se.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Reached on connection errors, timeouts or a failed parse. The loader is
                    // released so the spinner ends, and the refresh flag stays true for a retry on
                    // the next visit.
                    override fun onFailure(
                        call: Call<popularversecategorModelClass>,
                        t: Throwable
                    ) {
                        try {
                            loader.value = true
                        } catch (ste: SocketTimeoutException) {
                            ste.printStackTrace()
                        } catch (se: SocketException) {
                            se.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                })
            } catch (e: SocketException) {
                e.printStackTrace()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
