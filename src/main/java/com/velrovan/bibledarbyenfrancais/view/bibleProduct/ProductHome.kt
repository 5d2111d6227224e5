package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.annotation.SuppressLint
import android.graphics.Bitmap
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList.Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DbviewmodelProduct
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.flow.MutableStateFlow

private var lastTimestamp = 0L
var productApiCall = true
val productBitmap: Bitmap? = null
private var productCheck = false
/**
 * The view model is held in a top-level field; the annotation silences the lint warning about
 * static fields holding context-bound objects.
 */
@SuppressLint("StaticFieldLeak")
private var productDBViewmodel: DbviewmodelProduct? = null
var productContentList: ArrayList<ProductData> = ArrayList()
var productCategoryList: ArrayList<Data> = ArrayList()
val bitmapLoader: MutableState<Boolean> = mutableStateOf(false)
var indexsforscreenn = 0
var productContent = MutableStateFlow<List<ProductData>>(emptyList())
/**
 * Top-level states outlive the composable, so the pager position and the other values here are
 * kept when the screen is left and re-entered.
 */
var pagerState: MutableIntState = mutableIntStateOf(0)

@Composable
fun ProductHome(navController: NavHostController, viewmodel: productViewmodel = viewModel()) {
    val shareHomeQuoteInscription = stringResource(R.string.shareProductContent)
    // ProductHomeUI is drawn only inside CustomShare, so when no activity is set the screen shows
    // nothing and only the back handler below is active.
    if(utils.activity!=null){
        val activity = utils.activity
        // The shared text is the title, then the URL, then the localized inscription, each
        // separated by blank lines.
        CustomShare(
            bitmaptest, null, shareContentTest = viewmodel.shareTitle.value + " \n \n " + " " + viewmodel.shareUrl + " \n \n  " + shareHomeQuoteInscription,
            { ProductHomeUI(navController, viewmodel) },
            activity!!
        )
    }
    BackHandler {
        // Close the share sheet first; otherwise leave the screen
        if (customShare.targetState == true) {
            customShare.targetState = false
        } else {
            navigateBack(navController)
        }
    }
}

var OneTimeApiHit = 0

var indexProduct: MutableIntState = mutableIntStateOf(0)
var stateProduct: MutableIntState = mutableIntStateOf(0)
var refreshh: MutableState<Boolean> = mutableStateOf(false)
var productIds = ""
var quotes by mutableStateOf("")
var productImgUrl: MutableState<String> = mutableStateOf("")
var downloadImg by mutableStateOf(false)
