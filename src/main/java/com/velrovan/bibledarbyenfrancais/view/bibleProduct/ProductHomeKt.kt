/*
 * Builds the product catalogue screen, which shows a top bar, a row of category tabs and a grid or
 * list of products for the selected category. ProductHomeUI runs a step machine held in the shared
 * ProductAPiState (INIT, CATEGORY_API, PRODUCT_API, then any other value). It fetches categories
 * and then products through productApiviewmodel. When offline, or after a first full pass, it
 * falls back to the category list saved in shared preferences and to rows from DbviewmodelProduct.
 * Module-level state is shared across these composables: pagerState holds the selected category
 * id, alongside productCategoryList, productContentList and the productContent flow that
 * MotherCare filters by that id. ProductHomeUI must run first, because it assigns
 * productDBViewmodel, which later code dereferences with !!.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList.Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.productApiviewmodel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.MutableState
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.ui.draw.clip
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.ui.res.painterResource
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen

// Product screen: loads the categories and then the products step by step,
// driven by PRODUCTAPISTATE, falling back to the saved data when offline.
@Composable
fun ProductHomeUI(controller: NavHostController, viewmodel: productViewmodel = viewModel()) {
    val context = LocalContext.current
    val screenOrientation = ScreenOreientation(context)
    // Stores the activity-scoped DbviewmodelProduct in the shared productDBViewmodel on every
    // composition. The cast requires utils.activity to be a non-null MainActivity, and
    // FavouriteIcon and the page-change helper depend on this assignment having happened.
    productDBViewmodel=ViewModelProvider(utils.activity!! as MainActivity).get(DbviewmodelProduct::class.java)

    val apiviewmodel = viewModel<productApiviewmodel>()
    val isDarkModeOn = utils.sharedHelper.getBoolean(
        context,
        utils.dark
    )

    // The theme colour is read from shared preferences as a string and parsed by
    // android.graphics.Color.parseColor, which accepts forms such as "#RRGGBB" and throws
    // IllegalArgumentException on text it cannot parse.
    val color =
        Color(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(context, utils.theme)
            )
        )


    // In dark mode only the top bar turns black. The tab row and the selection colours further
    // down still receive the saved theme colour through color.
    val backgroundColor = if (isDarkModeOn) Color.Black else color

    // Connectivity is checked once and remembered. It is checked again only inside the two
    // No_internet_message retry callbacks below, so a connection that returns while the screen is
    // idle is not picked up by itself.
    val isInternetAvailable = remember {
        mutableStateOf(
            checkForInternet(context)
        )
    }

    // This snapshot of the shared ProductAPiState is the effect key. Whenever a recomposition
    // reads a changed state, the effect restarts and advances one step, e.g. INIT, then
    // CATEGORY_API, then PRODUCT_API, then EXIT.
    var productAPiState = ProductAPiState

    LaunchedEffect(key1 = productAPiState) {
        // localCaller becomes 1 once products have been loaded, which makes the whole effect do
        // nothing until a retry path sets it back to 0.
        if(viewmodel.localCaller == 0) {
            // A non-zero OneTimeApiHit means an earlier pass reached the final state. The screen
            // is then rebuilt from saved preferences and the database, without any network call.
            if (OneTimeApiHit != 0) {
                try {
                    // The boolean flag marks that a category list was saved earlier, so the list
                    // is only read when the flag is set. The first category's id becomes the
                    // selected tab, or 0 if the saved list is empty.
                    if (utils.sharedHelper.getBoolean(utils.activity!!,"PRODUCT_CATEGORY_LIST_VERIFICATION")){
                        val productCategoryList = utils.sharedHelper.getProductCategoryList(utils.activity!!,
                            "PRODUCT_CATEGORY_LIST_KEY")
                        // The local val shadows the module-level list, so the fully qualified name
                        // is needed to replace the shared productCategoryList with the saved one.
                        com.velrovan.bibledarbyenfrancais.view.bibleProduct.productCategoryList = productCategoryList
                        pagerState.intValue = if (productCategoryList.isNotEmpty()) {
                            productCategoryList.first().category_id
                        } else { 0 }
                    }
                    viewmodel.productLoader.value=false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // load data from local db
                if (productContentList.isEmpty()) {
                    // The in-memory product list is filled from the database only when it is
                    // empty, so repeated passes do not append the same rows twice.
                    productContentList.addAll(productDBViewmodel!!.selectAll())
                }
                // Emitting the list into productContent is what lets MotherCare collect and show
                // the products.
                productContent.emit(productContentList)
                viewmodel.localCaller = 1
            } else {
                // Each branch does one step and then changes ProductAPiState. The next step runs
                // only when a later recomposition sees the new value as the effect key.
                when (ProductAPiState) {

                    PRODUCTAPISTATE.INIT -> {
                        // INIT does no work. It only moves to CATEGORY_API.
                        ProductAPiState = PRODUCTAPISTATE.CATEGORY_API
                    }
                    PRODUCTAPISTATE.CATEGORY_API -> {
                        if (isInternetAvailable.value) {

                            var appId = utils.sharedHelper.getInt(
                                context,
                                "PRODUCT_APP_ID"
                            ).toString()
                            // The first lambda handles a response and the second a failure. Both
                            // end in PRODUCT_API, so the product step runs whether or not
                            // categories arrived.
                            productListByCatgoryId(apiviewmodel, {
                                // Only a non-null data field is saved. The list and its
                                // verification flag are written one after the other, so the flag
                                // is never set without a stored list.
                                if (it?.data != null) {
                                      viewmodel.productLoader.value=true
                                    utils.sharedHelper.setProductCategoryList(it.data as ArrayList<Data>,utils.activity!!,
                                        "PRODUCT_CATEGORY_LIST_KEY")
                                    utils.sharedHelper.putBoolean(utils.activity!!,
                                        "PRODUCT_CATEGORY_LIST_VERIFICATION",true)

                                    // Categories are copied into the shared list only if it is
                                    // still empty, so a second fetch keeps the earlier entries.
                                    // The first category id in that list then becomes the
                                    // selection.
                                    if (productCategoryList.isEmpty()) {
                                        productCategoryList.addAll(it?.data!!)
                                    }
                                    if (productCategoryList.isNotEmpty()) {
                                        pagerState.intValue = productCategoryList.first().category_id
                                    }
                                    viewmodel.productLoader.value=false
                                }

                                ProductAPiState = PRODUCTAPISTATE.PRODUCT_API

                            },
                                {
                                    // On failure, the previously saved list only decides the
                                    // selected tab. Unlike the offline branch, this one does not
                                    // replace the shared productCategoryList.
                                    try {
                                        if (utils.sharedHelper.getBoolean(utils.activity!!,
                                                "PRODUCT_CATEGORY_LIST_VERIFICATION")){
                                            val productCategoryList = utils.sharedHelper.getProductCategoryList(utils.activity!!,
                                                "PRODUCT_CATEGORY_LIST_KEY")
                                            pagerState.intValue = if (productCategoryList.isNotEmpty()) {
                                                productCategoryList.first().category_id
                                            } else { 0 }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    ProductAPiState = PRODUCTAPISTATE.PRODUCT_API
                                    viewmodel.productLoader.value=false
                                }, appId
                            )
                        } else {
                            // Offline, the saved categories replace the shared list and the
                            // machine still moves on to PRODUCT_API, where the database is used
                            // instead of the API.
                            try {
                                if (utils.sharedHelper.getBoolean(utils.activity!!,"PRODUCT_CATEGORY_LIST_VERIFICATION")){
                                    val productCategoryList = utils.sharedHelper.getProductCategoryList(utils.activity!!,
                                        "PRODUCT_CATEGORY_LIST_KEY")
                                    com.velrovan.bibledarbyenfrancais.view.bibleProduct.productCategoryList = productCategoryList
                                    pagerState.intValue = if (productCategoryList.isNotEmpty()) {
                                        productCategoryList.first().category_id
                                    } else { 0 }
                                }
                                ProductAPiState = PRODUCTAPISTATE.PRODUCT_API
                                viewmodel.productLoader.value=false
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    PRODUCTAPISTATE.PRODUCT_API -> {
                        if (isInternetAvailable.value) {
                            // Requests the products of the category whose id is in pagerState. The
                            // callback ends the machine in EXIT and marks local data as loaded.
                            productApiCall(
                                viewmodel,
                                apiviewmodel,
                                pagerState.intValue
                            ) {
                                ProductAPiState = PRODUCTAPISTATE.EXIT
                                viewmodel.localCaller = 1
                            }
                            // This assigns a variable that shares its name with the function just
                            // called. It is cleared as soon as the request starts, not when the
                            // request finishes.
                            productApiCall = false
                        } else {
                            // load data from local db
                            if (productContentList.isEmpty()) {
                                // Without a connection the product step reads the database, emits
                                // it and finishes at once, with the same fill-only-when-empty rule
                                // as above.
                                productContentList.addAll(productDBViewmodel!!.selectAll())
                            }
                            productContent.emit(productContentList)
                            ProductAPiState = PRODUCTAPISTATE.EXIT
                            viewmodel.localCaller = 1
                        }
                    }

                    else -> {
                        // Any other state, such as EXIT, sets OneTimeApiHit. Later restarts of
                        // this effect then take the saved-data branch at the top instead of
                        // calling the API.
                        OneTimeApiHit = 1
                    }
                }
            }
        }
    }

    Custom_AlertDialog(openDialog = viewmodel.circlealert)
    val scope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        ProductTop(viewmodel,controller,backgroundColor)
        // While categories load, a full-screen spinner replaces both the tabs and the products.
        // Its background and colour follow dark mode.
        if(ProductAPiState == PRODUCTAPISTATE.CATEGORY_API){
            Box(
                modifier = Modifier.fillMaxSize().background(if(isDarkModeOn){Color(0xFF454545)} else {Color.White}),
                contentAlignment = Alignment.Center
            ){
                CircularProgressIndicator(color = if(isDarkModeOn){Color.White} else{Color.Black})
            }
        }
        else {
            // Whether tabs can be shown depends on the saved flag and the saved list, not on the
            // in-memory list. Both are read from shared preferences on every recomposition.
            if(utils.sharedHelper.getBoolean(utils.activity!!,"PRODUCT_CATEGORY_LIST_VERIFICATION")) {
                if (utils.sharedHelper.getProductCategoryList(utils.activity!!,
                        "PRODUCT_CATEGORY_LIST_KEY").isNotEmpty()) {
                    // Remember the LazyListState
                    val lazyListState = rememberLazyListState()

                    // The first callback argument is written to pagerState, so it is handled as a
                    // category id. currentIndex is kept separately in productTabSelectedIndex.
                    ProductTabRow(lazyListState, isDarkModeOn, color) { tab, currentIndex ->
                        // Handle tab selection asynchronously
                        scope.launch {

                            // Switching category resets the audio player state: it is marked as
                            // not playing and its total is set back to 100.
                            viewmodel.audioPlayerPausePlay.value = false
                            viewmodel.audioPlayerTotalSeconds.value = 100

                            // Update selected tab index and pager state
                            viewmodel.productTabSelectedIndex = currentIndex
                            // productLoader is raised before the request, and nothing in this
                            // lambda lowers it again.
                            viewmodel.productLoader.value = true
                            var tab = tab
                            pagerState.intValue = tab

                            // Check for internet availability and fetch data if needed
                            if (isInternetAvailable.value) {
                                productApiCall(viewmodel, apiviewmodel, tab)
                            }
                        }
                    }

                    // During the product step a progress bar replaces the content area below the
                    // tabs.
                    if (ProductAPiState == PRODUCTAPISTATE.PRODUCT_API) {
                        CustomProgressBar()
                    }
                    else{
                        // The no-internet message appears only when nothing is cached in memory.
                        // With cached products, the content is shown even while offline.
                        if (!isInternetAvailable.value && productContentList.isEmpty()) {
                            // Retry checks connectivity again. Once online, it requests products
                            // for the current category directly, without going back through the
                            // step machine.
                            No_internet_message {
                                isInternetAvailable.value =
                                    checkForInternet(utils.activity!!)
                                if (isInternetAvailable.value) {
                                    productApiCall(
                                        viewmodel,
                                        apiviewmodel,
                                        pagerState.intValue
                                    )
                                }
                            }
                        } else {
                            ProductContent(viewmodel, scope, isDarkModeOn, controller, color, apiviewmodel, screenOrientation)
                        }
                    }
                }

                else{
                    // A saved but empty category list ends in NoDataFound.
                    NoDataFound()
                }
            }

            else{
                if (!isInternetAvailable.value) {
                    // No category list was ever saved, so an offline retry has to restart from the
                    // category step.
                    No_internet_message {
                        isInternetAvailable.value =
                            checkForInternet(utils.activity!!)
                        if (isInternetAvailable.value) {
                            // Resetting OneTimeApiHit and localCaller and moving to CATEGORY_API
                            // re-arms the effect. The category request is also sent right here,
                            // with the same success and failure handling as the CATEGORY_API
                            // branch.
                            OneTimeApiHit=0
                            viewmodel.localCaller = 0
                            ProductAPiState = PRODUCTAPISTATE.CATEGORY_API
                            val appId = utils.sharedHelper.getInt(
                                context,
                                "PRODUCT_APP_ID"
                            ).toString()
                            productListByCatgoryId(apiviewmodel, {
                                if (it?.data != null) {
                                    viewmodel.productLoader.value=true
                                    utils.sharedHelper.setProductCategoryList(it.data as ArrayList<Data>,utils.activity!!,
                                        "PRODUCT_CATEGORY_LIST_KEY")
                                    utils.sharedHelper.putBoolean(utils.activity!!,
                                        "PRODUCT_CATEGORY_LIST_VERIFICATION",true)
                                    if (productCategoryList.isEmpty()) {
                                        productCategoryList.addAll(it.data!!)
                                    }
                                    if (productCategoryList.isNotEmpty()) {
                                        pagerState.intValue = productCategoryList.first().category_id
                                    }
                                    viewmodel.productLoader.value=false
                                }
                                ProductAPiState = PRODUCTAPISTATE.PRODUCT_API
                            },
                                {
                                    try {
                                        if (utils.sharedHelper.getBoolean(utils.activity!!,
                                                "PRODUCT_CATEGORY_LIST_VERIFICATION")){
                                            val productCategoryList = utils.sharedHelper.getProductCategoryList(utils.activity!!,
                                                "PRODUCT_CATEGORY_LIST_KEY")
                                            pagerState.intValue = if (productCategoryList.isNotEmpty()) {
                                                productCategoryList.first().category_id
                                            } else { 0 }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    ProductAPiState = PRODUCTAPISTATE.PRODUCT_API
                                    viewmodel.productLoader.value=false
                                }, appId
                            )
                        }
                    }
                } else {
                    // Online with no saved categories shows NoDataFound and does not retry by
                    // itself.
                    NoDataFound()
                }

            }
        }
    }

    // With enabled set to false, this handler does not intercept back presses, so its lambda never
    // runs and back presses go to other handlers or the default behaviour.
    BackHandler(enabled = false) {
        // Handle back button press
        controller.navigateBack()
    }
}

// Handles a category tab selection: scrolls the tab row and loads the category's
// products from the API or, when offline, from the local database.
private fun productHomeUiPageChange(
    scope: CoroutineScope,
    showBookNames: MutableState<Boolean>,
    viewModel: productViewmodel,
    apiViewModel: productApiviewmodel,
    listState: LazyListState,
    position: Int,
    itemIndex: Int
) {
    // Picking the tab that is already shown does nothing. position is compared with and stored in
    // pagerState, so it is a category id, not an index.
    if (pagerState.intValue != position) {
        pagerState.intValue = position
        // The tab row scroll runs in its own coroutine, so the data load below does not wait for
        // it to finish.
        scope.launch {
            scrollToProductTab(listState, itemIndex, scope)
        }
        // showBookNames chooses the source. When true, it requests the category from the API and
        // shows PRODUCT_API until the callback sets EXIT. When false, it emits the database
        // products again, first filling the list only if it is empty.
        if (showBookNames.value) {
            ProductAPiState = PRODUCTAPISTATE.PRODUCT_API
            productApiCall(viewModel, apiViewModel, categoryId = pagerState.intValue) {
                ProductAPiState = PRODUCTAPISTATE.EXIT
            }
        } else {
            if (productContentList.isEmpty()) {
                productContentList.addAll(productDBViewmodel!!.selectAll())
            }
            scope.launch {
                productContent.emit(productContentList)
            }
        }
    }
}




/**
 * Fills the screen with MotherCare. showBookNames receives the dark-mode flag, and isTab becomes
 * setLayoutChanges, which picks three grid columns instead of two.
 */
@Composable
fun ProductContent(
    viewModel: productViewmodel,
    scope: CoroutineScope,
    showBookNames: Boolean,
    navController: NavHostController,
    color: Color,
    productApiView: productApiviewmodel,
    isTab: Boolean
){
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        MotherCare(viewModel,scope ,showBookNames , navController,color,productApiView,isTab)

    }

}


@Composable
fun ProductTabRow(
    lazyrowstate: LazyListState ,changeColor: Boolean,
    color: Color,  onClickCategory: (Int , Int)->Unit){
    // Draws nothing while the shared category list is empty. The tabs come from that in-memory
    // list, not from preferences.
    if (productCategoryList.isEmpty().not()){
        val categories = productCategoryList
        // If utils.activity is null, the row falls back to the phone sizes.
        val isTabDevice = utils.activity?.let { utils.isTabDevice(it) }?: false

        if (categories.isNotEmpty()) {
            // The row is 100dp tall on tablets and 70dp otherwise, with each tab 10dp shorter than
            // the row. changeColor, the dark-mode flag, picks the dark grey background.
            LazyRow(
                modifier = Modifier.fillMaxWidth()
                    .height(if (isTabDevice) 100.dp else 70.dp)
                    .background(if (changeColor)Color(0xFF454545) else Color.White),

                state = lazyrowstate,
                verticalAlignment = Alignment.CenterVertically
            ){

                itemsIndexed(categories){ _, item->
                    ProductTabRowItem(item, color, onClickCategory = onClickCategory,isTabDevice)
                }

            }
        }

    }

}



/**
 * A tab is selected when its category_id equals pagerState. A selected tab shows a white
 * background with the theme colour as text, and the others show the reverse.
 */
@Composable
private fun ProductTabRowItem(it: Data, tabColor: Color, onClickCategory: (Int, Int) -> Unit, isTabDevice : Boolean) {
    // pagerState holds the category id of the shown tab
    val selected = it.category_id == pagerState.intValue
    val backColor = if (selected)Color.White else tabColor
    // The click handler receives it.position - 1, e.g. a category with position 1 reports 0.
    Box(
        modifier = Modifier.padding(start = 5.dp,  top = 5.dp, bottom = 5.dp)
            .background(color = backColor , shape = RoundedCornerShape(5.dp))
            .wrapContentSize()
            .height(if (isTabDevice) 90.dp else 60.dp)
            .noRippleClickable(onClick = ProductTabClick(onClickCategory, it, it.position - 1)),

        contentAlignment = Alignment.Center){
        Text(
            text = it.name,
            modifier = Modifier.padding(start = 12.dp, end = 12.dp),
            color = if (selected)tabColor else Color.White,
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily.Serif,
            fontSize = if (isTabDevice)16.sp else 11.8.sp
        )

    }
}


/**
 * Tapping the bar navigates back. The trailing lambda receives a Modifier from CustomeTopBar and
 * hands it on to TopBarIcon.
 */
@Composable
fun ProductTop(viewModel: productViewmodel, navController: NavHostController, color: Color){
    CustomeTopBar(
        color, "Product", Color.White, utils.size15to20,
        modifier = Modifier.noRippleClickable { navController.navigateBack() }){
        TopBarIcon(viewModel, it, navController)
    }
}

// Shows the products of the current pager page as a grid or a column, loads the next
// page when the end is reached while scrolling and shows a progress bar meanwhile.
@Composable
fun MotherCare(
    viewModel: productViewmodel,
    scope: CoroutineScope,
    darkMode: Boolean,
    navController: NavHostController,
    lightModeSelectionColor: Color,
    productApiView: productApiviewmodel,
    setLayoutChanges: Boolean
) {
    val context = LocalContext.current

    val tabDevice = utils.isTabDevice(context)
    val startNextApiCall = remember { mutableStateOf(false) }

    // Products of all categories arrive in one flow and are kept only when product_type, a string,
    // equals the selected id. For example, pagerState 12 keeps items whose product_type is "12".
    val content = productContent.collectAsStateWithLifecycle().value
        .filter { it.product_type == pagerState.intValue.toString() }
    if (content.isNotEmpty()) {
        Box(contentAlignment = Alignment.TopStart) {
            // viewChange set to true shows a grid, and false shows a single-column list.
            if (viewModel.viewChange.value) {
                val gridState = rememberLazyGridState()
                // Loading of further pages is set up only while PRODUCTNEXTPAGEKEY_TEST is not
                // "0".
                if (utils.PRODUCTNEXTPAGEKEY_TEST != "0") {
                    // With an even item count, the trigger index is the last one. With an odd
                    // count, the trigger is the item before the last. For example, both 10 items
                    // and 11 items trigger at index 9.
                    val offset = if (gridState.layoutInfo.totalItemsCount % 2 == 0) {
                        1
                    } else {
                        2
                    }

                    // derivedStateOf recomputes from the grid's layout info, so reachedBottom
                    // changes only when the last visible index reaches or leaves the target.
                    val reachedBottom: Boolean by remember {
                        derivedStateOf {
                            val lastVisibleItem = gridState.layoutInfo.visibleItemsInfo.lastOrNull()
                            lastVisibleItem?.index == gridState.layoutInfo.totalItemsCount - offset
                        }
                    }
                    // Keyed on isScrollInProgress, the check runs when a scroll starts and again
                    // when it stops, not on every frame. Being at the bottom at either moment
                    // requests the next page.
                    LaunchedEffect(
                        key1 = gridState.isScrollInProgress
                    ) {
                        if (reachedBottom) {
                            // The flag shows the bottom progress bar until the request's callback
                            // clears it.
                            startNextApiCall.value = true
                            productApiCall(
                                viewModel,
                                productApiView,
                                pagerState.intValue,
                                {
                                    startNextApiCall.value = false
                                    print("Comming Inside Launchec After Api ${utils.PRODUCTNEXTPAGEKEY_TEST}")
                                }
                            )
                        }
                    }
                }

                LazyVerticalGrid(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(if (darkMode) Color(0xFF454545) else Color.White),
                    columns = GridCells.Fixed(if (setLayoutChanges) 3 else 2),
                    state = gridState
                ) {


                    // Items are keyed by product id, so ids must be unique within content or the
                    // lazy grid throws. indexOf gives each item's position in the filtered list,
                    // which goes to navigation and selection.
                    items(items = content, key = { it.id }) { result ->
                        GridViewContent(
                            item = result,
                            click = ProductDetailNavigation(navController, content.indexOf(result)),
                            function = GridProductSelect(result, content, content.indexOf(result)),
                            shareFunction = GridProductLoad(viewModel, result, context, scope),
                            darkThemeColor = darkMode,
                            themeColor = lightModeSelectionColor,
                            tall = tabDevice
                        )

                    }


                }
            } else {
                val listState = rememberLazyListState()
                if (utils.PRODUCTNEXTPAGEKEY_TEST != "0") {

                    val reachedBottom: Boolean by remember {
                        derivedStateOf {
                            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                            // The list triggers only when its very last item, at index
                            // totalItemsCount - 1, is visible.
                            lastVisibleItem?.index == listState.layoutInfo.totalItemsCount - 1
                        }
                    }
                    LaunchedEffect(
                        key1 = listState.isScrollInProgress
                    ) {
                        if (reachedBottom) {
                            startNextApiCall.value = true
                            productApiCall(
                                viewModel,
                                productApiView,
                                pagerState.intValue,
                                {
                                    startNextApiCall.value = false
                                }
                            )
                        }
                    }
                }

                LazyColumn(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(if (darkMode) Color(0xFF454545) else Color.White),
                    state = listState
                ) {


                    items(items = content, key = { it.id }) { result ->
                        ListView(
                            item = result,
                            viewModel = viewModel,
                            scope = scope,
                            darkThemeColor = darkMode,
                            themeColor = lightModeSelectionColor,
                            onClickProduct = ProductDetailNavigation(navController, content.indexOf(result)),
                            isTab = tabDevice
                        )

                    }


                }

            }
            // The progress bar sits at the bottom of the Box, drawn over the grid or list.
            if (startNextApiCall.value) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .align(alignment = Alignment.BottomCenter)
                        .clip(shape = RoundedCornerShape(size = 10.dp))
                        .height(10.dp)
                        .fillMaxWidth(),
                    color = Color.White,
                    backgroundColor = lightModeSelectionColor
                )
            }
        }
    } else {
        // An empty filtered list, including a category with no products yet, shows NoDataFound.
        NoDataFound()
    }
}

/**
 * favornot is called during composition for both the icon and its tint. The effect's own call
 * throws its result away. A tap flips refreshh before calling click(), so code that reads refreshh
 * recomposes and asks favornot again.
 */
@Composable
fun FavouriteIcon(click: () -> Unit, productId: String, darkThemeColor: Boolean) {
    // Re-reads the favourite state whenever refreshh is toggled
    LaunchedEffect(refreshh.value) {
        productDBViewmodel!!.favornot(productId)
    }


    Icon(
        if (productDBViewmodel!!.favornot(productId))
            Icons.Filled.Favorite else Icons.Filled.FavoriteBorder,
        contentDescription = null,
        modifier = Modifier.noRippleClickable {
            refreshh.value = !refreshh.value
            click()
        },
        tint = if (productDBViewmodel!!.favornot(productId)) Color.Red
        else if (darkThemeColor) Color.White else Color.Gray
    )
}

/**
 * productCheck and productImgUrl are cleared before click() runs, so the share action starts
 * without a leftover image URL.
 */
@Composable
fun BottomShareIcon(click: () -> Unit, darkThemeColor: Boolean) {
    Icon(
        Icons.Filled.Share,
        contentDescription = "",
        modifier = Modifier.noRippleClickable {
            productCheck = false
            productImgUrl.value = ""
            click()
        },
        tint = if (darkThemeColor) Color.White else Color.Gray
    )
}

/**
 * Connectivity is checked at tap time. Online, the link is opened with ACTION_VIEW through
 * utils.activity. Offline, only a short toast is shown. Dark mode uses a white button with black
 * text, and light mode uses the theme colour with white text.
 */
@Composable
fun BottomBuyNowIcon(productLink: String, darkThemeColor: Boolean, themeColor: androidx.compose.ui.graphics.Color, ) {
    val context = LocalContext.current

    TextButton(
        onClick = {
            if (checkForInternet(context)) {
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(productLink)
                // If utils.activity is null, the safe call skips the launch without any message.
                utils.activity?.startActivity(intent)
            } else {
                Toast.makeText(context, "Please check your network connection...", Toast.LENGTH_SHORT).show()
            }
        },
        colors = ButtonDefaults.buttonColors(
            backgroundColor =
            if (darkThemeColor) Color.White else themeColor
        )
    ) {
        Text(
            text = "Buy Now",
            fontSize = getNonScaledSp(utils.size9to14),
            fontWeight = FontWeight.Bold,
            color = if (darkThemeColor) Color.Black else Color.White
        )
    }
}

/**
 * Lays out two icons aligned to the end of the modifier's area: a layout toggle and a link to
 * favourites, separated by padding of utils.size5to10 dp.
 */
@Composable
fun TopBarIcon(
    viewModel: productViewmodel,
    modifier: Modifier,
    navController: NavHostController,
) {

    Row(
        modifier = modifier,
        horizontalArrangement =
        Arrangement.End,
        verticalAlignment =
        Alignment.CenterVertically
    ) {

        Icon(
            painter =
            painterResource(
                id = if (viewModel.viewChange.value) R.drawable.listicon else R.drawable.gridicon
            ),
            contentDescription = "",
            modifier =
            Modifier.noRippleClickable {
                viewModel.viewChange.value = !viewModel.viewChange.value
            },
            tint = Color.White
        )
        Spacer(modifier = Modifier.padding(utils.size5to10.dp))

        Icon(
            Icons.Filled.Favorite,
            contentDescription = "",
            modifier = Modifier.noRippleClickable {
                // The shared filter is cleared before navigating to the favourites route.
                filter = ""
                navController.navigate(
                    Screen.bibleProductFavourite.route
                ) {
                    // to avoid multiple instances of a screen
                    launchSingleTop = true
                }


            },
            tint = Color.White, //Color.White makes icon white according to top bar

        )
    }
}
