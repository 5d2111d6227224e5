package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.bumptech.glide.Glide
import com.google.accompanist.pager.PagerState
import com.skydoves.landscapist.ImageOptions
import com.skydoves.landscapist.glide.GlideImage
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmTonecategoryViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.alarmScreenviewmodel.alarmtoneviewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * File-level flags outlive the composable and persist for the whole process, so each API call
 * below runs at most once per process, not once per screen visit.
 */
private var onetimecall_api_category =0
private var onetimecall_Api_Song = 0
private var removeAddApiCall =0
private val LiveReciterIds = ArrayList<String>()
private val LiveCategoryIds = ArrayList<String>()

// Sheet listing the alarm tone categories as a grid, with a loading indicator,
// an offline state and an empty-state text.
@Composable
fun MusicSheetButtonSheet2(
    mainActivity: MainActivity, darkMode: Boolean, topBarColor: Color,
    pagerState: PagerState, backArrowOnClick: () -> Unit,
    scope: CoroutineScope,
    alarmToneCategoryViewmodelObj: alarmTonecategoryViewmodel
                          ,alarmToneSongsTableViewmodelObj: alarmtoneviewmodel,
) {
    val categoryLoader = remember { mutableStateOf(false) }
    // This is the shared LiveCategoryIds list itself, not a copy, so the clear() below empties it
    // for every later caller.
    val selectedCategoryList = LiveCategoryIds
    // An empty id list means show every stored category; otherwise only the listed ids are shown.
    // This is read before the clear() below runs in the same composition.
    val categoryListViewmodel =
        if (selectedCategoryList.isNullOrEmpty()) {
            alarmToneCategoryViewmodelObj.getAllAlarmToneCategory()
        } else {
            alarmToneCategoryViewmodelObj.getSelectedCategoryIds(selectedCategoryList)
        }

    if (checkForInternet(mainActivity)) {
        // The flag is set before the request starts, so recompositions during the request do not
        // start it again.
        if(onetimecall_api_category==0) {
            selectedCategoryList.clear()
            onetimecall_api_category=1
            alarmToneSongCategory(mainActivity, categoryLoader,alarmToneCategoryViewmodelObj)

        }
        // This also runs in the same composition as the first call, because that call has just set
        // onetimecall_api_category to 1.
        if(removeAddApiCall == 0 && onetimecall_api_category!=0){
            // Writing state during composition triggers another recomposition, which shows the
            // loader.
            categoryLoader.value = true
            removeAddApiCall = 1
            // New categories are only fetched when the local table already has rows.
            if (!alarmToneCategoryViewmodelObj.getAllAlarmToneCategory().isNullOrEmpty()) {
                getnewaddedcategoryList(mainActivity, categoryLoader, alarmToneCategoryViewmodelObj,alarmToneSongsTableViewmodelObj)

            }
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (darkMode)
                    Color(android.graphics.Color.parseColor("#454545"))
                else
                    Color.White
            ), horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        TopAppBar(
            title = { },
            navigationIcon = {
                IconButton(
                    onClick = {
                        backArrowOnClick()
                    }) {
                    Icon(
                        Icons.Default.ArrowBack,
                        contentDescription = "ArrowBack",
                        tint = Color.White
                    ) // Change the icon color
                }
            },
            backgroundColor = if (darkMode) Color.Black else topBarColor // Change the top bar color
        )
        // While loading, the spinner replaces the whole content area.
        if (categoryLoader.value) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (darkMode)
                            Color(android.graphics.Color.parseColor("#454545"))
                        else
                            Color.White
                    ), horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Center
            ) {
                CircularProgressIndicator()
            }
        } else {
            // The offline message shows only when nothing is stored locally. Stored categories
            // still show without a connection.
            if(!checkForInternet(mainActivity) && categoryListViewmodel.isNullOrEmpty()){
                no_networkstatus( { }, false)
            }else if (!categoryListViewmodel.isNullOrEmpty()) {

                LazyVerticalGrid(
                    columns = GridCells.Fixed(if (utils.isTabDevice(mainActivity)) 4 else 2),
                    modifier = Modifier.fillMaxSize(),
                    content = {
                        items(categoryListViewmodel.size) { index ->
                            Box(Modifier.height(200.dp).clickable {
                                // Every tile scrolls the pager back to page 0. The tapped index is
                                // not passed on.
                                scope.launch {
                                    pagerState.animateScrollToPage(page = 0)
                                }

                            }) {
                                GlideImage(
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .padding(8.dp),
                                    imageModel = {
                                        categoryListViewmodel[index].image
                                    },
                                    imageOptions = ImageOptions(
                                        contentScale = ContentScale.Crop,
                                        alignment = Alignment.Center
                                    ),
                                    requestBuilder = {
                                        Glide.with(LocalContext.current).asDrawable()
                                            .sizeMultiplier(0.1f)
                                    },
                                    loading = { // shows while loading image
                                        Box(modifier = Modifier.fillMaxSize()) {
                                            CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                                        }
                                    },
                                    failure = { // shows on failure to load image
                                        Box(modifier = Modifier.fillMaxSize()) {
                                            Text(
                                                text = "failed",
                                                modifier = Modifier.align(Alignment.Center)
                                            )
                                        }
                                    }
                                )




                            }
                        }
                    }
                )
            } else {
                // This is reached with a connection and an empty category list.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(
                            if (darkMode)
                                Color(android.graphics.Color.parseColor("#454545"))
                            else
                                Color.White
                        ), horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Center
                ) {
                    val fontFamily = FontFamily(
                        Font(R.font.regular)
                    )
                    Text(
                        text = "No data found ...",
                        color = if (darkMode) Color.White else Color.Black,
                        fontFamily = fontFamily
                    )
                }
            }

        }

    }
}
