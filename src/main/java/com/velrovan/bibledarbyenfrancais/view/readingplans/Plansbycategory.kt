/*
 * Shows the reading plans of one category as a grid or a list: from plans looked up by freshly
 * fetched ids when online, and from plans already stored on the device when offline. The
 * composable plansbycategory starts planbycategory once while apiWorkRestriction is 0. That
 * function clears currentCategoryPlanList, requests the category's plans, inserts or updates each
 * one in local storage, then refills the id list and sets the shared loading state so the screen
 * recomposes. The scroll state, the fetch guard and the id list are top-level, so they outlive a
 * single composition and both functions share them.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.reading_plan.plansbycategorys.planbycategories
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.readingplancategory_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingBiblecategory_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.Locale

/**
 * Fetch guard: 0 lets the next composition of plansbycategory start planbycategory, and it is then
 * set to 1 so recompositions don't repeat the request; only code that sets it back to 0 allows
 * another fetch.
 */
var apiWorkRestriction = 0

/**
 * Held outside any composition so all four lists of the screen (grid and list, online and offline)
 * share one scroll position, and that position is kept for as long as this variable keeps the same
 * object.
 */
lateinit var planbycategoriesscreenLazyListState: LazyListState
/**
 * 0 means the next composition must create a new scroll state; plansbycategory sets it to 1 right
 * after creating one.
 */
var planbycategoriesscreenLazyListState_reinitialize = 0

/**
 * Plan ids of the last successful fetch, in server order. planbycategory clears it before every
 * request and refills it only after all returned plans are stored, so while it is empty the online
 * views show no plans.
 */
var currentCategoryPlanList = ArrayList<String>()


/**
 * Renders a top bar with back arrow, title and grid/list toggle, then one of: a no-internet panel,
 * a spinner, a no-data message, or the plans. The branch depends on internetState1,
 * progressScreen, gridandlist and the data. offlineData is read from the view model on every
 * composition, so it reflects storage as of the latest recomposition.
 */
@Composable
fun plansbycategory(
    mainActivity: MainActivity,
    navController: NavHostController
) {

    // A new state is remembered only if none exists or the flag is 0; otherwise the stored object
    // is reused, which keeps the earlier scroll offset when the screen is shown again.
    if(!::planbycategoriesscreenLazyListState.isInitialized || planbycategoriesscreenLazyListState_reinitialize == 0){
        planbycategoriesscreenLazyListState = rememberLazyListState()
        planbycategoriesscreenLazyListState_reinitialize = 1
    }

    // Sets the grid column count: 3 when true, 2 otherwise. Padding below uses utils.isTabDevice
    // instead, so the two checks are separate.
    val isTablet  = ScreenOreientation(mainActivity)
    // true selects the grid layout and false the list; it is seeded from gridandlist_helper, so a
    // new composition opens in the mode chosen last.
    var gridandlist = remember {
        mutableStateOf(gridandlist_helper)
    }

    // Checked when this state is first remembered; after that only the Retry button re-checks it,
    // so a connection that drops or returns while the screen is open is not otherwise noticed.
    var internetState1 = remember{
        mutableStateOf(
            checkForInternet(mainActivity)
        )
    }

    // Both view models come from the activity's ViewModelProvider, so planbycategory obtains these
    // same instances and the data they hold is shared.
    val readplan_planDetails_viewmodelObj = ViewModelProvider(mainActivity).get(readplan_planDetails_viewmodel::class.java)
    val readingBiblecategory_viewmodelObj = ViewModelProvider(mainActivity).get(readingBiblecategory_viewmodel::class.java)

    // Plans already stored for categoryId. They are shown directly when offline and decide whether
    // the no-internet panel appears.
    var offlineData = readplan_planDetails_viewmodelObj.offlineplanbyCategoryplans(categoryId)

    // Inverted loading flag: false means a request is in flight and the spinner shows, true means
    // idle. It is passed to planbycategory so the callback can end the loading state.
    var progressScreen = remember{
        mutableStateOf(true)
    }

    // The fetch starts only when online and only while apiWorkRestriction is still 0.
    // progressScreen is set to false before the call, which shows the spinner; the callback sets
    // it back to true on success, HTTP error, empty data and failure alike, so the spinner always
    // ends.
    if(internetState1.value && apiWorkRestriction == 0) {
        progressScreen.value = false
        planbycategory(
            mainActivity, categoryId,progressScreen
        )
        // enqueue only schedules the request, so the guard is set before any response can arrive.
        apiWorkRestriction = 1
    }

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    // Half the screen width in dp, passed as a plain Float to each grid cell; a 360dp-wide screen
    // gives 180.
    val halfWidth = screenWidth / 2
    // The page background follows the dark-mode flag read from shared preferences, as do the
    // no-internet panel and the text colours further down.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))
                    Color(android.graphics.Color.parseColor("#454545")) // Dark mode background color
                else
                    Color.White // Light mode background color
            )
    ) {
        // Bar colour: black in dark mode; otherwise the colour string saved under utils.theme,
        // parsed by android.graphics.Color.parseColor, or a fixed default when no theme string is
        // stored or it is empty.
        TopAppBar(
            modifier = Modifier
                .fillMaxWidth()
                .height(60.dp),
            backgroundColor = Color(
                if (utils.sharedHelper.getBoolean(
                        mainActivity,
                        utils.dark
                    )
                )
                    android.graphics.Color.parseColor("#000000")
                else
                    (if (utils.sharedHelper.getString(
                            mainActivity,
                            utils.theme
                        )
                            ?.isNotEmpty() == true
                    )
                        android.graphics.Color.parseColor(
                            utils.sharedHelper.getString(
                                mainActivity,
                                utils.theme
                            )
                        )
                    else android.graphics.Color.parseColor("#3e54af"))
            ),
            elevation = 0.dp,
        ) {
            // A Box lets the back arrow, title and toggle be aligned to start, centre and end
            // independently of each other.
            Box(
                modifier = Modifier.fillMaxSize()
            ) {
                // The back arrow calls navigateBack, the same route the system back button takes
                // through the BackHandler at the end.
                IconButton(
                    onClick = { navController.navigateBack() },
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = "",
                        tint = Color.White
                    )
                }

                // The title appears only when the view model returns a non-empty name for
                // categoryId. Its first letter is titlecased with Locale.ROOT and the rest is left
                // as is, so "psaumes" shows as "Psaumes".
                if (readingBiblecategory_viewmodelObj
                        .getcategoryTitle(categoryId)?.isNullOrEmpty() == false
                ) {
                    Text(
                        text = (readingBiblecategory_viewmodelObj
                            .getcategoryTitle(categoryId) ?: "no data found")
                            .replaceFirstChar {
                                if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString()
                            },
                        modifier = Modifier.align(Alignment.Center),
                        color = Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }


                Row(
                    modifier = Modifier.align(Alignment.CenterEnd)
                )  {
                    // gridandlist_helper keeps the chosen mode outside this composable. The copy
                    // into gridandlist is what triggers recomposition. gridandlist itself starts
                    // from gridandlist_helper on every new composition.
                    IconButton(
                        onClick = {
                            if(gridandlist_helper == true){
                                gridandlist_helper = false
                                gridandlist.value = gridandlist_helper
                            }else{
                                gridandlist_helper = true
                                gridandlist.value = gridandlist_helper
                            }
                        }
                    )
                    {
                        // The icon shows the mode a tap switches to: the list icon while in grid
                        // mode, the grid icon while in list mode.
                        Image(
                            painter = if(gridandlist.value == true)
                                painterResource(id = R.drawable.list_view_24)
                            else painterResource(id = R.drawable.grid_view_24),
                            contentDescription = "",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            }
        }

        // The no-internet panel appears only when offline and nothing is stored for the category;
        // with stored plans the screen still shows them offline.
        if(internetState1.value == false && offlineData.isNullOrEmpty()){
            Column (
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))
                            Color(android.graphics.Color.parseColor("#454545")) // Dark mode background color
                        else
                            Color.White // Light mode background color
                    ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ){
                // Icon, message and Retry button sit in one 150dp box at top, centre and bottom.
                // Retry only re-reads connectivity; if the result is now true, the screen
                // recomposes into the other branch, and the fetch starts if apiWorkRestriction is
                // still 0.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(150.dp)
                ) {
                    Image(
                        painter = painterResource(R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter)
                    )
                    Spacer(modifier = Modifier.padding(10.dp))

                    Text(
                        text = stringResource(R.string.no_internet_desc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        color = if (utils.sharedHelper.getBoolean(
                                mainActivity, utils.dark
                            )
                        ) Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )

                    // Buttons structure
                    OutlinedButton(
                        onClick = {
                            internetState1.value = checkForInternet(mainActivity)
                        },
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, fer),
                        modifier = Modifier.align(Alignment.BottomCenter)
                    ) {
                        Row () {
                                Icon(
                                    painter = painterResource(R.drawable.refresh),
                                    contentDescription = "",
                                    modifier = Modifier.padding(end = 4.dp),
                                    tint = fer
                                )
                                Text(
                                    mainActivity.resources.getString(R.string.feedbace_Retry),
                                    color = fer,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                        }

                    }
                }
            }
        }else{
            // The spinner shows only while online with progressScreen false; offline, stored data
            // is shown even if a request is still pending.
            if(!progressScreen.value && internetState1.value){
                Column (
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    CircularProgressIndicator()
                }
            }else {
                // Grid mode. Both the offline and the online path below build the grid inside a
                // LazyColumn with the shared scroll state.
                if (gridandlist.value == true) {
                    // Offline the grid shows the stored plans directly; the online path replaces
                    // templist with plans looked up by the fetched ids.
                    var templist = offlineData
                    if (!internetState1.value) {
                        // Offline, the list is shown when either the stored plans or the fetched ids are present
                        if(offlineData.isNullOrEmpty() && currentCategoryPlanList.isNullOrEmpty()) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    mainActivity.getString(R.string.label_No_data_found),
                                    color = if (utils.sharedHelper.getBoolean(
                                            mainActivity, utils.dark
                                        )
                                    ) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                        }else{
                            // The grid is a header item, then gridItems with 3 or 2 columns, then
                            // a 60dp spacer after the last row.
                            LazyColumn(
                                modifier = Modifier.padding(
                                    start = if (utils.isTabDevice(mainActivity)) 15.dp else 5.dp,
                                    end = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                                    bottom = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp
                                ),
                                state = planbycategoriesscreenLazyListState
                            ) {
                                item {
                                    RecentlyViewedHeader(mainActivity)(this)
                                }
                                // count is the number of plans, not rows; each cell receives its
                                // index into templist.
                                gridItems(
                                    count = templist.size,
                                    nColumns = if (isTablet) 3 else 2
                                ) { index ->
                                    Box(
                                        modifier = Modifier.padding(
                                            if (isTablet) 10.dp else 7.dp
                                        ),
                                        contentAlignment = Alignment.Center
                                    ) {
                                        // PlanGridItem is built for this list and width, then
                                        // called with the cell's Box scope and index.
                                        PlanGridItem(mainActivity, templist, navController, halfWidth.value)(this, index)
                                    }
                                }
                                item {
                                    Spacer(modifier = Modifier.height(60.dp))
                                }
                            }
                        }
                    } else {
                        // Online, the plans are looked up through the view model from
                        // currentCategoryPlanList and categoryId. After a failed or unsuccessful
                        // request the id list stays empty, so the check below shows No data found
                        // even when offlineData has plans.
                        templist = readplan_planDetails_viewmodelObj.currentdatasFromApi(
                            currentCategoryPlanList, categoryId
                        )
                        // Either an empty lookup or an empty id list shows the no-data message
                        // instead of the grid.
                        if (templist.isNullOrEmpty() || currentCategoryPlanList.isNullOrEmpty()) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    mainActivity.getString(R.string.label_No_data_found),
                                    color = if (utils.sharedHelper.getBoolean(
                                            mainActivity, utils.dark
                                        )
                                    ) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                        }else{
                                LazyColumn(
                                    modifier = Modifier.padding(
                                        start = if (utils.isTabDevice(mainActivity)) 15.dp else 5.dp,
                                        end = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp,
                                        bottom = if (utils.isTabDevice(mainActivity)) 10.dp else 5.dp
                                    ),
                                    state = planbycategoriesscreenLazyListState
                                ) {
                                    item {
                                        RecentlyViewedHeader(mainActivity)(this)
                                    }
                                    gridItems(
                                        count = templist.size,
                                        nColumns = if (isTablet) 3 else 2
                                    ) { index ->
                                        Box(
                                            modifier = Modifier
                                                .padding(
                                                    if (isTablet) 10.dp else 7.dp
                                                ),
                                            contentAlignment = Alignment.Center
                                        ) {
                                            // Same cell content as the offline grid, but indexed
                                            // into the plans looked up from the fetched ids.
                                            PlanGridItem(mainActivity, templist, navController, halfWidth.value)(this, index)
                                        }
                                    }
                                    item {
                                        Spacer(modifier = Modifier.height(60.dp))
                                    }
                                }
                        }
                    }
                } else {
                    // List mode follows the same offline and online rules as grid mode, with one
                    // row per plan instead of grid cells.
                    var templist = offlineData
                    if (!internetState1.value) {
                        if (offlineData.isNullOrEmpty() && currentCategoryPlanList.isNullOrEmpty()) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    mainActivity.getString(R.string.label_No_data_found),
                                    color = if (utils.sharedHelper.getBoolean(
                                            mainActivity, utils.dark
                                        )
                                    ) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                        } else {
                            // The offline list has 7dp padding on every side and fills the rest of
                            // the screen.
                            LazyColumn(
                                modifier = Modifier
                                    .padding(start = 7.dp, end = 7.dp, bottom = 7.dp, top = 7.dp)
                                    .fillMaxSize(),
                                state = planbycategoriesscreenLazyListState
                            ) {
                                // One row per plan, built by PlansbycategoryItemContent from the
                                // list and the row index.
                                items(templist.size) { index ->
                                    PlansbycategoryItemContent(templist, navController, mainActivity, index)
                                }
                            }
                        }
                    } else {
                        // As in grid mode, online rows come from the fetched ids, not from
                        // offlineData.
                        templist = readplan_planDetails_viewmodelObj.currentdatasFromApi(
                            currentCategoryPlanList, categoryId
                        )
                        // An empty id list shows No data found even when the lookup returned
                        // plans, and the same holds the other way round.
                        if (templist.isNullOrEmpty() || currentCategoryPlanList.isNullOrEmpty()) {
                            Column(
                                modifier = Modifier
                                    .fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Text(
                                    mainActivity.getString(R.string.label_No_data_found),
                                    color = if (utils.sharedHelper.getBoolean(
                                            mainActivity, utils.dark
                                        )
                                    ) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                        }else{
                            // Online list padding is 7dp on every side, the same as the offline
                            // list.
                            LazyColumn(
                                modifier = Modifier
                                    .padding(7.dp)
                                    .fillMaxSize(),
                                state = planbycategoriesscreenLazyListState
                            ) {
                                items(templist.size) { index ->
                                    PlansbycategoryItemContent(templist, navController, mainActivity, index)
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    // Always enabled, so system back goes through navigateBack exactly like the toolbar arrow
    // instead of the default back behaviour.
    BackHandler(
        true
    ) {
        navController.navigateBack()
    }
}

/**
 * Requests the plans of ctegoryId in the language stored under "LanguageCode" (empty string when
 * none is stored), stores each one locally, rebuilds currentCategoryPlanList and sets result to
 * true. Every outcome, whether success, HTTP error, other result code, empty data or network
 * failure, ends with result true. Lookups in the callback use the top-level categoryId and
 * category_name while stored rows use ctegoryId, so callers pass categoryId as the argument, as
 * plansbycategory does.
 */
fun planbycategory(
    mainActivity: MainActivity,ctegoryId : String,result:MutableState<Boolean>
){
    // Cleared before the request, so a failed or unsuccessful call leaves the list empty instead
    // of holding earlier ids.
    currentCategoryPlanList.clear()
    val languageCode = utils.sharedHelper.getString(mainActivity,"LanguageCode") ?: ""
    val readplan_planDetails_viewmodelObj = ViewModelProvider(mainActivity).get(readplan_planDetails_viewmodel::class.java)
    val readingplancategory_viewmodelObj = ViewModelProvider(mainActivity).get(readingplancategory_viewmodel::class.java)
    // enqueue runs the call asynchronously; Retrofit on Android delivers both callbacks on the
    // main thread, which is where the Compose state in result is written.
    readingplancategory_viewmodelObj.planbycategories(ctegoryId,languageCode).enqueue(object :
        Callback<planbycategories?> {
        override fun onResponse(
            call: Call<planbycategories?>,
            response: Response<planbycategories?>
        ) {
            // On a non-success HTTP status, loading ends without touching storage or the id list.
            if(!response.isSuccessful) {
                result.value = true
                return
            }

            // Plan ids already stored for the category; together with the category check below
            // they decide between insert and update.
            val planDaysLists = readplan_planDetails_viewmodelObj.readingPlanListByCategoryId(categoryId)
            val planDaysIdList = ArrayList<String>()
            for(eachPlanDays in planDaysLists){
                planDaysIdList.add(eachPlanDays.planId)
            }

            // Only a result of "1" with non-empty data is stored; anything else just ends loading.
            if(response.body()?.result == "1" && !response.body()?.data.isNullOrEmpty()){
                val templist = response.body()!!.data
                // Each returned plan is inserted only when both checks fail to find it, otherwise
                // it is updated. A plan whose id is already in planDaysIdList therefore takes the
                // update path even if the category check returns false.
                templist.forEachIndexed { index, data ->
                    if(!readplan_planDetails_viewmodelObj.checkIfPlanCategoryIsAvailableifsundcjg(
                            categoryId,
                            data.planId
                        ) && !planDaysIdList.contains(data.planId)
                    ) {
                        // The new row gets id 0; the other fields copy the server data, with the
                        // category name taken from category_name.
                        val readingPlan_planDetailsEntityobj = com.velrovan.bibledarbyenfrancais
                            .Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails(
                                0,
                                ctegoryId,
                                category_name,
                                data.planDaysCount,
                                data.planDescription,
                                data.planId,
                                data.planImage,
                                data.planName,
                                data.planPublisherDetails,
                                data.planPublisherName,
                                data.planPublisherSiteLink,
                                2
                            )
                        readplan_planDetails_viewmodelObj.InsertDataFromCategory(
                            readingPlan_planDetailsEntityobj
                        )
                    }else{
                        // Reuses the stored row id for this plan and category, so updateplanlist
                        // writes over that row rather than adding a second one.
                        val id = readplan_planDetails_viewmodelObj.getoneall(
                            data.planId,
                            ctegoryId
                        )
                        val readingPlan_planDetailsEntityobj = com.velrovan.bibledarbyenfrancais
                            .Entity.roomEntity.reading_bible_Entitys.readingPlan_planDetails(
                                id,
                                ctegoryId,
                                category_name,
                                data.planDaysCount,
                                data.planDescription,
                                data.planId,
                                data.planImage,
                                data.planName,
                                data.planPublisherDetails,
                                data.planPublisherName,
                                data.planPublisherSiteLink,
                                2
                            )
                        readplan_planDetails_viewmodelObj.updateplanlist(
                            readingPlan_planDetailsEntityobj
                        )
                    }
                    // After the last plan is stored, all ids are copied in server order and result
                    // is set on the final one. With 3 plans, the ids are added only when index 2
                    // is handled, so the screen never sees a partial list. A plan id that appears
                    // twice in the response is added twice.
                    if(index == (templist.size -1)){
                        templist.forEachIndexed { index, data ->
                            currentCategoryPlanList.add(data.planId)
                            if(index == (templist.size - 1)){
                                result.value = true
                            }
                        }
                    }
                }
            }else{
                result.value = true
            }
        }

        // On a network or parsing failure, loading ends with currentCategoryPlanList empty, so the
        // online view shows No data found.
        override fun onFailure(call: Call<planbycategories?>, t: Throwable) {
            result.value = true
        }

    })
}
