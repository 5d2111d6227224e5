/*
 * Shows the user's favourite products as a switchable list or grid, backed by the product
 * database, and wraps that screen in a share overlay. ProductFavourite builds the share text from
 * values held in the viewmodel and hosts ProductFavouriteUI inside CustomShare. ProductFavouriteUI
 * rebuilds the deduplicated favourites list and toggles favourites. It also fills the share fields
 * and opens the overlay by setting customShare.targetState, which the back handler clears first
 * before leaving the screen.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.launch

/**
 * Top-level Compose state: a single instance lives for the whole process and is shared by every
 * reader, so its value outlasts this screen.
 */
var expanded by mutableStateOf(false)

/**
 * Same process-wide lifetime as expanded; starts as an empty string.
 */
var filter by mutableStateOf("")

@Composable
fun ProductFavourite(
    navController: NavHostController,
    viewmodel: productViewmodel = viewModel(),
) {

    val context = LocalContext.current
    //check device is portrate or landScape

    val isLandscape = ScreenOreientation(context)
    // Read here because stringResource must be called during composition, and the result is baked
    // into the share description below.
    val shareText = stringResource(R.string.shareProductContent)
    // When utils.activity is null nothing is drawn, but the BackHandler below is still registered.
    utils.activity?.let { activity ->
        CustomShare(
            bitmap = bitmaptest,
            description = "${viewmodel.shareTitle.value} \n \n ${viewmodel.shareUrl} \n \n $shareText",
            content = {
                ProductFavouriteUI(navController, viewmodel, isLandscape) },
            mainActivity = activity
        )
    }

    // Back first dismisses an open share overlay; only when none is showing does it leave the
    // screen.
    BackHandler(onBack = {
        if (customShare.targetState) {
            customShare.targetState = false
        } else navController.navigateBack()
    })

}

@Composable
fun ProductFavouriteUI(
    navController: NavHostController,
    viewmodel: productViewmodel = viewModel(),
    isLandscape: Boolean
) {
    val context = LocalContext.current

    // Passed down to every list and grid item so each can size itself for tablets.
    val tabDevice = utils.isTabDevice(context)

    // The stored theme string is turned into a Compose Color; android.graphics.Color.parseColor
    // throws IllegalArgumentException if the stored value is not a colour string.
    val color = com.velrovan.bibledarbyenfrancais.view.utils.sharedHelper.getString(
        context,
        utils.theme
    )
    val themeColor = Color(android.graphics.Color.parseColor(color))
    // Holds the connectivity result from the first composition; the share action re-checks it
    // before use.
    val checkNetwork =
        remember { mutableStateOf(checkForInternet(context)) }

    Custom_AlertDialog(viewmodel.circlealert)
    //coroutineScope
    val coroutineScope = rememberCoroutineScope()

    // Inside ProductFavourite this runs only within the utils.activity?.let block, so the !! holds
    // there; calling this function directly with no activity would throw.
    val isDark: Boolean = com.velrovan.bibledarbyenfrancais.view.utils.sharedHelper.getBoolean(
        com.velrovan.bibledarbyenfrancais.view.utils.activity!!,
        utils.dark
    )

    //for changing icon
    val isListView = remember { mutableStateOf(false) }

    // Dark mode forces a black bar whatever theme colour is stored.
    val topAppBarColor =
        if (isDark) Color.Black else themeColor


    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The bar's trailing content receives a modifier as it, which the toggle button extends
        // with a size animation; tapping the bar itself navigates back.
        CustomeTopBar(
            topAppBarColor,
            "Favourite",
            Color.White,
            utils.size15to20,
            modifier = Modifier.noRippleClickable {

                navController.navigateBack()
            }
        ) {
            IconButton(
                onClick = {
                    isListView.value = !isListView.value
                },
                modifier = it.animateContentSize(
                    animationSpec = tween(
                        800,
                    )
                )
            ) {
                // The icon matches the current layout: listicon while the list is showing,
                // gridicon while the grid is showing.
                if (isListView.value) Icon(
                    painter = painterResource(id = R.drawable.listicon),
                    contentDescription = null,
                    tint = Color.White
                ) else Icon(
                    painter = painterResource(id = R.drawable.gridicon),
                    contentDescription = null,
                    tint = Color.White
                )
            }
        }

        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // This sits directly in the composable body, so the database query and the
            // deduplication below run again on every recomposition of this column.
            viewmodel.productFavourite = productDBViewmodel!!.favouriteContent(true)

            // HashSet.add returns false for an id already seen, which is how later duplicates are
            // dropped.
            val gj: HashSet<String?> = HashSet()

            val index: MutableList<ProductData> = ArrayList()

            // keep only the first entry of each product id
            for (ij in viewmodel.productFavourite) {

                if (gj.add(ij.product_id)) {
                    index.add(ij)
                }
            }

            // Newest-last query order becomes newest-first; e.g. [A1, B, A2] keeps [A1, B] and
            // shows [B, A1].
            viewmodel.filterFavourite = index.reversed()

            // This runs on first composition and again whenever refreshh flips. It assigns the
            // query result deduplicated and reversed, as above.
            LaunchedEffect(key1 = refreshh.value) {
                // distinctBy also keeps the first occurrence per product_id, so this gives the
                // same ordering as the loop above.
                viewmodel.filterFavourite = productDBViewmodel!!.favouriteContent(true)
                    .distinctBy { it.product_id }.reversed()
            }

            // An empty result shows NoDataFound instead of either layout.
            if (viewmodel.filterFavourite.isNotEmpty()) {
                // Switching between list and grid cross-fades the two layouts over 800 ms.
                AnimatedContent(
                    targetState = isListView.value,
                    transitionSpec = {
                        fadeIn(
                            animationSpec = tween(800)
                        ) togetherWith
                                fadeOut(
                                    animationSpec = tween(800)
                                )
                    }
                ) { isListView ->

                    if (isListView) {
                        LazyColumn(
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    color = if (isDark) Color(0xFF454545) else Color.White
                                ),


                            ) {
                            // Items are keyed by position, so a key follows the slot rather than
                            // the product when the list changes.
                            itemsIndexed(
                                viewmodel.filterFavourite,
                                key = { index, _ -> index }) { index, productItem ->

                                ListView(productItem, viewmodel,
                                    coroutineScope,
                                    isDark,
                                    themeColor,
                                    { navController.navigate(Screen.bibleProductFavouriteDetailsScreen.route)

                                        // The index is a position in filterFavourite, the
                                        // deduplicated and reversed list, so the details screen
                                        // must read the same ordering.
                                        indexProduct.value = index
                                        // Only the list path records the pager state; the grid
                                        // path below sets the index alone.
                                        stateProduct.value = viewmodel.pagerState.value },
                                    tabDevice

                                )
                            }
                        }
                    } else {
                        // Three columns in landscape and two in portrait.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(if (isLandscape) 3 else 2),
                            modifier = Modifier
                                .fillMaxSize()
                                .background(
                                    color = if (isDark) Color(0xFF454545) else Color.White
                                ),
                        ) {
                            itemsIndexed(
                                viewmodel.filterFavourite,
                                key = { index, _ -> index }) { index, productItem ->
                                GridViewContent(
                                    productItem, {
                                        navController.navigate(Screen.bibleProductFavouriteDetailsScreen.route)
                                        // Set after navigate is called; both are plain state
                                        // writes, so the details screen reads the value once it
                                        // composes.
                                        indexProduct.value = index
                                    },
                                    {
                                        // Flipping refreshh re-keys the LaunchedEffect above, so
                                        // the favourites query runs again.
                                        refreshh.value = !refreshh.value
                                        // An item that is already a favourite is written back with
                                        // its old time and false; otherwise it is stored with the
                                        // current time and true.
                                        if (productDBViewmodel!!.favornot(productItem.product_id)) {
                                            productDBViewmodel!!.addFavourite(
                                                productItem.product_id,
                                                productItem.product_favTime,
                                                false
                                            )
                                        } else {
                                            productDBViewmodel!!.addFavourite(
                                                productItem.product_id,
                                                System.currentTimeMillis(),
                                                true
                                            )
                                        }
                                    },
                                    {
                                        // These fields feed the description that ProductFavourite
                                        // builds for CustomShare, so they must be set before the
                                        // overlay opens.
                                        viewmodel.shareTitle.value = productItem.product_name
                                        viewmodel.shareDescription =
                                            productItem.product_shortdesc
                                        viewmodel.shareUrl = productItem.product_link
                                        productCheck = false
                                        // The image URL is stored for productBitmapConvert, which
                                        // runs next.
                                        productImgUrl.value = productItem.product_image

                                        // checkNetwork is read again here before each share,
                                        // so the current connectivity is used.
                                        checkNetwork.value = checkForInternet(context)
                                        // Offline, the overlay is never opened and a toast
                                        // explains why.
                                        if (checkNetwork.value) {
                                            // The overlay is opened only from the conversion
                                            // callback, so it appears after the bitmap step
                                            // reports back.
                                            productBitmapConvert(viewmodel) {
                                                coroutineScope.launch {
                                                    customShare.targetState = true
                                                }
                                            }
                                        } else com.velrovan.bibledarbyenfrancais.view.utils.ToastMessage(
                                            utils.activity!!,
                                            utils.activity!!.resources.getString(R.string.no_internet_desc)
                                        )
                                    },

                                    isDark, themeColor,

                                    tabDevice
                                )

                            }
                        }
                    }
                }
            } else {
                // Shown whenever the deduplicated list is empty, in either layout mode.
                NoDataFound()
            }
        }
    }
}
