/*
 * Builds the reading-plans screen in Compose: a top bar with a back button and a grid/list toggle,
 * then the plans as a grid or a list. Two plan lists come from an activity-scoped view model on
 * each composition, and `day_to_load` chooses between them ("0" picks the list from
 * `currentUpdatedPlanfromApi`). File-level variables keep the grid/list choice and the scroll
 * state in one place, outside any single composition. A null or empty chosen list shows a "no
 * plans" message instead.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import android.content.Context
import android.graphics.Color
import androidx.activity.compose.BackHandler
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
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readplan_planDetails_viewmodel

/**
 * Holds the grid/list choice outside composition, so the screen opens in the mode last picked;
 * true means grid.
 */
var gridandlist_helper =true
/**
 * One scroll state shared by the grid and the list, so switching modes reuses the same state
 * object.
 */
lateinit var overallplansscreenlazylistState: LazyListState
/**
 * Set to 1 once the scroll state has been assigned for the first time.
 */
var overallplansscreenlazylistState_reinitialize = 0

@Composable
fun overAllreadingPlans(mainActivity: MainActivity,navController: NavHostController){

    val context = mainActivity as Context
    val screenOrientation= ScreenOreientation(context)

    // On the first call the state is uninitialized and the flag is 0; after that `isInitialized`
    // is true. So this branch runs on every composition, and `rememberLazyListState` is always
    // called from the same spot.
    if(::overallplansscreenlazylistState.isInitialized || overallplansscreenlazylistState_reinitialize==0){
        overallplansscreenlazylistState= rememberLazyListState()
        overallplansscreenlazylistState_reinitialize=1
    }

    // "0" selects the preference-by-date list; any other value selects the per-day list from
    // `readingPlanDay_count`.
    val day_to_load = remember { mutableStateOf("0") }

    // 0 shows a progress spinner in place of the plans; any other value shows the content.
    val loadingfiles = remember { mutableStateOf(1) }
    // Seeded from the file-level flag; both are updated together when the toggle is tapped.
    val gridandlist = remember { mutableStateOf(gridandlist_helper) }

    // Scoped to the activity, so this screen gets the same view-model instance as other screens
    // built on `mainActivity`.
    val readplan_planDetails_viewmodel = ViewModelProvider(mainActivity).get(readplan_planDetails_viewmodel::class.java)

    // Both lists are fetched on each composition, even though only one of them is shown.
    val readingPlan_planDetails_per_day_list = readplan_planDetails_viewmodel.readingPlanDay_count(day_to_load.value,
        listofplanIdbyday)

    // A `var` so the grid and list branches can reassign it to the list they actually display.
    var readingPlan_planDetails_list_From_PrefrenceByDate = readplan_planDetails_viewmodel.currentUpdatedPlanfromApi(listofplanIdbyday)


    // Dark mode forces a black bar. Otherwise the stored theme string is parsed, with a fixed
    // default when it is null or empty. `Color.parseColor` throws `IllegalArgumentException` if
    // the stored value is not a valid colour.
    val uiMode = utils.sharedHelper.getBoolean(context, utils.dark)
    val theme = if (uiMode) {
        Color.parseColor("#000000")
    } else {
        if (utils.sharedHelper.getString(context, utils.theme).isNullOrEmpty()) {
            Color.parseColor("#3e54af")
        } else {
            Color.parseColor(utils.sharedHelper.getString(context, utils.theme))
        }
    }

    // half of the screen width, handed to each grid item
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp / 2

    Column(
        modifier = Modifier.fillMaxSize()
            .background(if(utils.sharedHelper.getBoolean(context, utils.dark)) ComposeColor(Color.parseColor("#454545"))  else ComposeColor.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        TopAppBar(
            modifier =Modifier.fillMaxWidth().height(60.dp),
            backgroundColor = ComposeColor(theme),
            elevation = 0.dp,

            ) {
            Box(modifier = Modifier
                .fillMaxSize()
            ){
                IconButton(
                    onClick = {
                        navController.navigateBack()

                    },
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                ) {
                    Image(painter = painterResource(
                        id = R.drawable.ic_backarrow
                    ),
                        contentDescription = "Date",
                        modifier = Modifier.size(20.dp)
                        )
                }
                Text(
                    text = mainActivity.resources.getString(R.string.plansforyou),
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = ComposeColor.White,
                    fontSize = getNonScaledSp(utils.fontsizefortoppar),
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular)))

                Row(modifier=Modifier
                    .align(Alignment.CenterEnd),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top){
                    // Flips the file-level flag and copies it into the state. The state change
                    // triggers recomposition, and the file-level flag keeps the choice for later
                    // visits.
                    IconButton(onClick = {
                        if(gridandlist_helper==true){
                            gridandlist_helper=false
                            gridandlist.value=gridandlist_helper
                        }else{
                            gridandlist_helper=true
                            gridandlist.value=gridandlist_helper
                        }

                    }){
                        // Grid mode shows the all-items icon and list mode shows the grid icon.
                        Image(
                            painter =if(gridandlist.value)painterResource(
                                id = R.drawable.ic_all_items
                            )else painterResource(
                                id = R.drawable.ic_grid
                            ),
                            contentDescription = "grid icon",
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
            }

        }
        Spacer(modifier = Modifier.padding(5.dp))
        // Spinner branch, reached only when `loadingfiles` holds 0.
        if (loadingfiles.value == 0) {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                CircularProgressIndicator()
            }

        } else {
            /**************************** to load list & grid ************************************/
            val readingPlan_planDetails_list = if (day_to_load.value == "0") {
                readingPlan_planDetails_list_From_PrefrenceByDate
            } else {
                readingPlan_planDetails_per_day_list
            }

            // A null list and an empty list both fall through to the "no plans" message.
            if (readingPlan_planDetails_list != null && readingPlan_planDetails_list.isNotEmpty()) {

                if (gridandlist.value == true) {

                    // Repeats the `day_to_load` choice made just above, so this variable now holds
                    // the same non-null list. That is what the `!!` calls below depend on.
                    readingPlan_planDetails_list_From_PrefrenceByDate = if (day_to_load.value == "0") {
                        readingPlan_planDetails_list_From_PrefrenceByDate
                    } else {
                        readingPlan_planDetails_per_day_list
                    }

                    /**************to load grid ***************/
                    LazyColumn(
                        modifier = Modifier.padding(start = if(utils.isTabDevice(context)) 15.dp else 5.dp, top = 0.dp, end = if(utils.isTabDevice(context)) 10.dp else 5.dp, bottom = if(utils.isTabDevice(context)) 10.dp else 5.dp),
                        state=overallplansscreenlazylistState
                    ) {
                        // An empty leading item placed ahead of the grid rows.
                        item() {
                        }
                        // Column count depends on `ScreenOreientation`: 3 when it returns true, 2
                        // otherwise. Each cell gets half the screen width in dp as a plain float.
                        gridItems(
                            readingPlan_planDetails_list_From_PrefrenceByDate!!.size,
                            if (screenOrientation) 3 else 2
                        ) { pos ->
                            PlanGridItem(mainActivity,readingPlan_planDetails_list_From_PrefrenceByDate!!,navController,screenWidth.value)(this, pos)
                        }
                        // A 60 dp spacer after the grid rows, so the last row can scroll fully
                        // clear of the bottom edge.
                        item() {
                            Spacer(modifier = Modifier
                                .fillMaxWidth()
                                .height(60.dp))
                        }
                    }/**************to load list *****************/

                } else {

                    // Same choice as in the grid branch, so the `!!` in `items` refers to the list
                    // already null-checked.
                    readingPlan_planDetails_list_From_PrefrenceByDate = if (day_to_load.value == "0") {
                        readingPlan_planDetails_list_From_PrefrenceByDate
                    } else {
                        readingPlan_planDetails_per_day_list
                    }


                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(start = 5.dp, top = if(utils.isTabDevice(context)) 4.dp else 3.dp, end = 5.dp, bottom = 4.dp),
                        state=overallplansscreenlazylistState
                    ) {

                        item() {
                        }


                        // One row per plan. The row gets the whole list and its index, not a
                        // single item.
                        items(readingPlan_planDetails_list_From_PrefrenceByDate!!.size) { pos ->
                            ReadingPlanListItem(pos,readingPlan_planDetails_list_From_PrefrenceByDate!!,navController,mainActivity)
                        }

                    }

                }
            } else {

                // Shown when the chosen list is null or empty, with the text colour following the
                // dark-mode setting.
                Column(
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    var NO_Plan_String = mainActivity.resources.getString(R.string.noPlans)
                    Text(
                        text = NO_Plan_String,
                        color = if(utils.sharedHelper.getBoolean(context, utils.dark)) ComposeColor.White else ComposeColor.Black,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
            /**************************** to load list & grid ************************************/

        } }

    // With `enabled = false` this handler never intercepts system back, so back presses get the
    // default handling rather than this `navigateBack` call.
    BackHandler(enabled = false) {
        navController.navigateBack()
    }

}
