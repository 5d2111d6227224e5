package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList.Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.productApiviewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private var productApiCall = true
private var productDBViewmodel: DbviewmodelProduct? = null
/**
 * These are plain shared lists, not Compose state, so changing them does not by itself trigger
 * recomposition.
 */
var productContentList = ArrayList<ProductData>()
var productCategoryList = ArrayList<Data>()
/**
 * Must be assigned before any tab is drawn or selected, since both read it; reading it earlier
 * throws UninitializedPropertyAccessException.
 */
private lateinit var pagerState: MutableIntState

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
    // Tapping the tab that is already selected does nothing: no scroll and no reload.
    if (pagerState.intValue != position) {
        pagerState.intValue = position
        // Scrolling suspends, so it runs in its own coroutine and the product load below starts
        // without waiting for it.
        scope.launch {
            scrollPageSuspend(listState, itemIndex, scope)
        }
        if (showBookNames.value) {
            // The state is set to PRODUCT_API before the call and reset to EXIT only in its
            // completion callback.
            productAPiState = PRODUCTAPISTATE.PRODUCT_API
            productApiCall(viewModel, apiViewModel, categoryId = pagerState.intValue) {
                productAPiState = PRODUCTAPISTATE.EXIT
            }
        } else {
            // The database rows are loaded only when the list is empty, so switching tabs offline
            // never appends duplicates. productDBViewmodel must be set before this point, or the
            // !! throws.
            if (productContentList.isEmpty()) {
                productContentList.addAll(productDBViewmodel!!.selectAll())
            }
            scope.launch {
                loadContentSuspend(showBookNames)
            }
        }
    }
}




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
    if (productCategoryList.isEmpty().not()){
        val categories = productCategoryList
        // This falls back to the phone layout when no activity is available.
        val isTabDevice = utils.activity?.let { utils.isTabDevice(it) }?: false

        if (categories.isNotEmpty()) {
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



@Composable
private fun ProductTabRowItem(it: Data, tabColor: Color, onClickCategory: (Int, Int) -> Unit, isTabDevice : Boolean) {
    // Category positions start at 1 while pagerState holds a 0-based index, so position 1 matches
    // index 0.
    val selected = (it.position - 1) == pagerState.intValue
    val backColor = if (selected)Color.White else tabColor
    Box(
        modifier = Modifier.padding(start = 5.dp,  top = 5.dp, bottom = 5.dp)
            .background(color = backColor , shape = RoundedCornerShape(5.dp))
            .wrapContentSize()
            .height(if (isTabDevice) 90.dp else 60.dp)
            .noRippleClickable {
                // This passes the 0-based tab index first and the category id second, matching
                // productHomeUiPageChange's position and itemIndex order.
                onClickCategory((it.position-1), it.categoryId)
            },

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


@Composable
fun ProductTop(viewModel: productViewmodel, navController: NavHostController, color: Color){
    CustomeTopBar(
        color, "Product", Color.White, utils.size15to20,
        modifier = Modifier.noRippleClickable { navigateBack(navController) }){
        TopBarIcon(viewModel, it, navController)
    }
}
