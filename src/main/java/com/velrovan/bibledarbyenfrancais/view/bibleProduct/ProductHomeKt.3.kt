package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.productApiviewmodel
import kotlinx.coroutines.CoroutineScope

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

    // Only products whose product_type equals the current pager page index, as a string, are
    // shown, so each tab lists only its own products.
    val content = productContent.collectAsStateWithLifecycle().value
        .filter { it.product_type == pagerState.intValue.toString() }
    if (content.isNotEmpty()) {
        Box(contentAlignment = Alignment.TopStart) {
            if (viewModel.viewChange.value) {
                val gridState = rememberLazyGridState()
                // Once the next-page key is "0", no scroll-to-end listener is set up and no
                // further pages are requested.
                if (utils.PRODUCTNEXTPAGEKEY_TEST != "0") {
                    // The bottom check compares against totalItemsCount minus this offset. For
                    // example, 10 items gives offset 1, so index 9 counts as the end; 11 items
                    // gives offset 2, so index 9 also counts.
                    val offset = if (gridState.layoutInfo.totalItemsCount % 2 == 0) {
                        1
                    } else {
                        2
                    }

                    // derivedStateOf recomposes readers only when the boolean flips, not on every
                    // scroll frame.
                    val reachedBottom: Boolean by remember {
                        derivedStateOf {
                            val lastVisibleItem = gridState.layoutInfo.visibleItemsInfo.lastOrNull()
                            lastVisibleItem?.index == gridState.layoutInfo.totalItemsCount - offset
                        }
                    }
                    // Keyed on isScrollInProgress, so the effect reruns both when a scroll starts
                    // and when it stops. A fling that settles at the end therefore still triggers
                    // a load.
                    LaunchedEffect(
                        key1 = gridState.isScrollInProgress
                    ) {
                        if (reachedBottom) {
                            // Set before the request so the progress bar shows at once. Only the
                            // completion callback clears it.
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


                    // Item keys must be unique. Compose throws if the same id appears twice in
                    // content, for example after a page is merged twice.
                    items(items = content, key = { it.id }) { result ->
                        MotherCareItems(
                            productItem = result,
                            navController = navController,
                            viewModel = viewModel,
                            onUrlLinkClick = {
                                utils.openUrlInBrowser(
                                    context = context,
                                    url = it
                                )
                            },
                            context = context,
                            coroutineScope = scope,
                            darkModeCheck = darkMode,
                            lightModeSelectionColor = lightModeSelectionColor,
                            it = tabDevice
                        )

                    }


                }
            } else {
                val listState = rememberLazyListState()
                if (utils.PRODUCTNEXTPAGEKEY_TEST != "0") {

                    val reachedBottom: Boolean by remember {
                        derivedStateOf {
                            val lastVisibleItem = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                            // In the single-column list, the end is simply the last index.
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
                        MotherCareItemsColumn(
                            productItem = result,
                            viewModel = viewModel,
                            coroutineScope = scope,
                            darkModeCheck = darkMode,
                            lightModeSelectionColor = lightModeSelectionColor,
                            navController = navController,
                            it = tabDevice
                        )

                    }


                }

            }
            // Box stacks its children, so the bar overlays the bottom edge of the grid or list
            // while a page loads.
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
        // Also shown before the first page for this tab arrives, since content is then empty.
        NoDataFound()
    }
}
