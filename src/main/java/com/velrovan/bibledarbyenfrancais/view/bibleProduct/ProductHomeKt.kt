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

// Product screen: loads the categories and then the products step by step,
// driven by PRODUCTAPISTATE, falling back to the saved data when offline.
@Composable
fun ProductHomeUI(controller: NavHostController, viewmodel: productViewmodel = viewModel()) {
    val context = LocalContext.current
    val screenOrientation = ScreenOreientation(context)
    // This is scoped to MainActivity, so the database view model is shared with other screens of
    // that activity; it is reassigned on every composition.
    productDBViewmodel=ViewModelProvider(utils.activity!! as MainActivity).get(DbviewmodelProduct::class.java)

    val apiviewmodel = viewModel<productApiviewmodel>()
    val isDarkModeOn = utils.sharedHelper.getBoolean(
        context,
        utils.dark
    )

    // parseColor throws IllegalArgumentException if the saved theme string is not a valid colour.
    val color =
        Color(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(context, utils.theme)
            )
        )


    val backgroundColor = if (isDarkModeOn) Color.Black else color

    // Connectivity is checked once, on first composition; only the retry actions refresh it.
    val isInternetAvailable = remember {
        mutableStateOf(
            checkForInternet(context)
        )
    }

    var productAPiState = getProductAPiState()

    // The effect restarts whenever the state read at composition changes, so each step of INIT,
    // CATEGORY_API, PRODUCT_API and EXIT runs in its own launch; a step advances by setting the
    // next state.
    LaunchedEffect(key1 = productAPiState) {
        // Once localCaller is 1 (set after products load, or after the saved-data path), later
        // launches do nothing; only the retry for a missing category list resets it to 0.
        if(viewmodel.getLocalCaller() == 0) {
            // A nonzero value is set only by the EXIT branch below; because the flag lives at file
            // level, a later entry whose localCaller is still 0 skips the network and rebuilds
            // from saved data.
            if (getOneTimeApiHit() != 0) {
                try {
                    if (utils.sharedHelper.getBoolean(utils.activity!!,"PRODUCT_CATEGORY_LIST_VERIFICATION")){
                        val productCategoryList = utils.sharedHelper.getProductCategoryList(utils.activity!!,
                            "PRODUCT_CATEGORY_LIST_KEY")
                        setProductCategoryList(productCategoryList)
                        // The pager state holds a category_id, not a tab position; it becomes 0
                        // when the saved list is empty.
                        getPagerState().intValue = if (productCategoryList.isNotEmpty()) {
                            productCategoryList.first().category_id
                        } else { 0 }
                    }
                    viewmodel.getProductLoader().value=false
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // load data from local db
                if (getProductContentList().isEmpty()) {
                    getProductContentList().addAll(getProductDBViewmodel()!!.selectAll())
                }
                // The list is emitted even when it is empty, so collectors always get a value.
                getProductContent().emit(getProductContentList())
                viewmodel.setLocalCaller(1)
            } else {
                when (getProductAPiState()) {

                    PRODUCTAPISTATE.INIT -> {
                        setProductAPiState(PRODUCTAPISTATE.CATEGORY_API)
                    }
                    PRODUCTAPISTATE.CATEGORY_API -> {
                        if (isInternetAvailable.value) {

                            var appId = utils.sharedHelper.getInt(
                                context,
                                "PRODUCT_APP_ID"
                            ).toString()
                            productListByCatgoryId(apiviewmodel, {
                                if (it?.data != null) {
                                      viewmodel.getProductLoader().value=true
                                    utils.sharedHelper.setProductCategoryList(it.data as ArrayList<Data>,utils.activity!!,
                                        "PRODUCT_CATEGORY_LIST_KEY")
                                    utils.sharedHelper.putBoolean(utils.activity!!,
                                        "PRODUCT_CATEGORY_LIST_VERIFICATION",true)

                                    // The saved copy is overwritten on every success, but the
                                    // in-memory list is filled only once per process, which keeps
                                    // entries from being duplicated.
                                    if (getProductCategoryList().isEmpty()) {
                                        getProductCategoryList().addAll(it?.data!!)
                                    }
                                    if (getProductCategoryList().isNotEmpty()) {
                                        getPagerState().intValue = getProductCategoryList().first().category_id
                                    }
                                    viewmodel.getProductLoader().value=false
                                }

                                // This advances to PRODUCT_API even when data is null, so products
                                // load for whatever category the pager state already holds.
                                setProductAPiState(PRODUCTAPISTATE.PRODUCT_API)

                            },
                                {
                                    // On failure, only the pager state is taken from the saved
                                    // categories; the in-memory category list is left as it is.
                                    try {
                                        if (utils.sharedHelper.getBoolean(utils.activity!!,
                                                "PRODUCT_CATEGORY_LIST_VERIFICATION")){
                                            val productCategoryList = utils.sharedHelper.getProductCategoryList(utils.activity!!,
                                                "PRODUCT_CATEGORY_LIST_KEY")
                                            getPagerState().intValue = if (productCategoryList.isNotEmpty()) {
                                                productCategoryList.first().category_id
                                            } else { 0 }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                    setProductAPiState(PRODUCTAPISTATE.PRODUCT_API)
                                    viewmodel.getProductLoader().value=false
                                }, appId
                            )
                        } else {
                            // If reading the saved list throws, the state stays at CATEGORY_API
                            // and the spinner keeps showing.
                            try {
                                if (utils.sharedHelper.getBoolean(utils.activity!!,"PRODUCT_CATEGORY_LIST_VERIFICATION")){
                                    val productCategoryList = utils.sharedHelper.getProductCategoryList(utils.activity!!,
                                        "PRODUCT_CATEGORY_LIST_KEY")
                                    setProductCategoryList(productCategoryList)
                                    getPagerState().intValue = if (productCategoryList.isNotEmpty()) {
                                        productCategoryList.first().category_id
                                    } else { 0 }
                                }
                                setProductAPiState(PRODUCTAPISTATE.PRODUCT_API)
                                viewmodel.getProductLoader().value=false
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }

                        }
                    }

                    PRODUCTAPISTATE.PRODUCT_API -> {
                        if (isInternetAvailable.value) {
                            productApiCall(
                                viewmodel,
                                apiviewmodel,
                                getPagerState().intValue
                            ) {
                                setProductAPiState(PRODUCTAPISTATE.EXIT)
                                viewmodel.setLocalCaller(1)
                            }
                            setProductApiCall(false)
                        } else {
                            // load data from local db
                            if (getProductContentList().isEmpty()) {
                                getProductContentList().addAll(getProductDBViewmodel()!!.selectAll())
                            }
                            getProductContent().emit(getProductContentList())
                            setProductAPiState(PRODUCTAPISTATE.EXIT)
                            viewmodel.setLocalCaller(1)
                        }
                    }

                    else -> {
                        // EXIT ends the sequence; marking OneTimeApiHit makes later entries take
                        // the saved-data branch above.
                        setOneTimeApiHit(1)
                    }
                }
            }
        }
    }

    Custom_AlertDialog(alert = viewmodel.getCirclealert())
    val scope = rememberCoroutineScope()
    Column(
        Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){

        ProductTop(viewmodel,controller,backgroundColor)
        // CATEGORY_API is the only state that shows the full-screen spinner in place of the tabs.
        if(getProductAPiState() == PRODUCTAPISTATE.CATEGORY_API){
            Box(
                modifier = Modifier.fillMaxSize().background(if(isDarkModeOn){Color(0xFF454545)} else {Color.White}),
                contentAlignment = Alignment.Center
            ){
                CircularProgressIndicator(color = if(isDarkModeOn){Color.White} else{Color.Black})
            }
        }
        else {
            // Tabs are shown only after a category list has been saved once; otherwise the offline
            // retry or NoDataFound is shown.
            if(utils.sharedHelper.getBoolean(utils.activity!!,"PRODUCT_CATEGORY_LIST_VERIFICATION")) {
                if (utils.sharedHelper.getProductCategoryList(utils.activity!!,
                        "PRODUCT_CATEGORY_LIST_KEY").isNotEmpty()) {
                    // Remember the LazyListState
                    val lazyListState = rememberLazyListState()

                    ProductTabRow(lazyListState, isDarkModeOn, color) { tab, currentIndex ->
                        // Handle tab selection asynchronously
                        scope.launch {

                            // Audio playback is paused before the content changes with the tab.
                            viewmodel.getAudioPlayerPausePlay().value = false
                            viewmodel.getAudioPlayerTotalSeconds().value = 100

                            // Update selected tab index and pager state
                            viewmodel.setProductTabSelectedIndex(currentIndex)
                            viewmodel.getProductLoader().value = true
                            // The tab value is a category_id and becomes the new pager state.
                            var tab = tab
                            getPagerState().intValue = tab

                            // Check for internet availability and fetch data if needed
                            if (isInternetAvailable.value) {
                                // When offline, switching tabs only changes the pager state;
                                // nothing is fetched.
                                productApiCall(viewmodel, apiviewmodel, tab)
                            }
                        }
                    }

                    if (getProductAPiState() == PRODUCTAPISTATE.PRODUCT_API) {
                        CustomProgressBar()
                    }
                    else{
                        // The retry prompt appears only when offline with nothing loaded; cached
                        // products are shown offline as usual.
                        if (!isInternetAvailable.value && getProductContentList().isEmpty()) {
                            No_internet_message {
                                isInternetAvailable.value =
                                    checkForInternet(utils.activity!!)
                                if (isInternetAvailable.value) {
                                    productApiCall(
                                        viewmodel,
                                        apiviewmodel,
                                        getPagerState().intValue
                                    )
                                }
                            }
                        } else {
                            ProductContent(viewmodel, scope, isDarkModeOn, controller, color, apiviewmodel, screenOrientation)
                        }
                    }
                }

                else{
                    NoDataFound()
                }
            }

            else{
                if (!isInternetAvailable.value) {
                    No_internet_message {
                        isInternetAvailable.value =
                            checkForInternet(utils.activity!!)
                        if (isInternetAvailable.value) {
                            // Resetting the flag, localCaller and the state to CATEGORY_API lets
                            // the effect run its sequence again and shows the spinner while the
                            // category call below runs.
                            OneTimeApiHit=0
                            viewmodel.setLocalCaller(0)
                            setProductAPiState(PRODUCTAPISTATE.CATEGORY_API)
                            val appId = utils.sharedHelper.getInt(
                                context,
                                "PRODUCT_APP_ID"
                            ).toString()
                            productListByCatgoryId(apiviewmodel, {
                                if (it?.data != null) {
                                    viewmodel.getProductLoader().value=true
                                    utils.sharedHelper.setProductCategoryList(it.data as ArrayList<Data>,utils.activity!!,
                                        "PRODUCT_CATEGORY_LIST_KEY")
                                    utils.sharedHelper.putBoolean(utils.activity!!,
                                        "PRODUCT_CATEGORY_LIST_VERIFICATION",true)
                                    // This uses the file-level list directly; it is the same list
                                    // the getter in the effect returns.
                                    if (productCategoryList.isEmpty()) {
                                        productCategoryList.addAll(it.data!!)
                                    }
                                    if (productCategoryList.isNotEmpty()) {
                                        pagerState.intValue = productCategoryList.first().category_id
                                    }
                                    viewmodel.getProductLoader().value=false
                                }
                                setProductAPiState(PRODUCTAPISTATE.PRODUCT_API)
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
                                    setProductAPiState(PRODUCTAPISTATE.PRODUCT_API)
                                    viewmodel.getProductLoader().value=false
                                }, appId
                            )
                        }
                    }
                } else {
                    NoDataFound()
                }

            }
        }
    }

    BackHandler(enabled = false) {
        // Handle back button press
        navigateBack(controller)
    }
}

/**
 * Holds the selected category_id; reading it before it is assigned throws
 * UninitializedPropertyAccessException.
 */
private lateinit var pagerState : MutableIntState

/**
 * File-level lists persist for the process lifetime, across screen entries, which is why they are
 * filled only when empty.
 */
private var productContentList = ArrayList<ProductData>()
private var productCategoryList = ArrayList<Data>()

/**
 * 0 while the network sequence is pending; 1 once it has reached EXIT.
 */
private var OneTimeApiHit=0

private var productApiCall = true
private lateinit var productContent : MutableStateFlow<List<ProductData>>
private var productDBViewmodel: DbviewmodelProduct? =null
