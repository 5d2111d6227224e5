/*
 * Shows one product at a time from a list filtered by the selected product category, with previous
 * and next arrows, a button that opens the product's link, and a share wrapper around the whole
 * screen. ProductDetails places ProductDetailsUI inside CustomShare and builds the share text from
 * the view model's share title and URL. Each time its content block composes, ProductDetailsUI
 * picks the list and stores it in both viewmodel.productContent and listContent, which the bottom
 * bar reads. The shared indexProduct state selects the product: the arrows change it, and each
 * change scrolls the detail list back to the top.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Holds the list chosen by the latest composition of the content block and is read by the bottom
 * bar, which is composed first: as Compose state, setting it brings the bottom bar's "Visit" in.
 */
var listContent: List<ProductData> by mutableStateOf(emptyList())

/**
 * Renders nothing when utils.activity is null, because the share wrapper needs the activity;
 * otherwise the product screen becomes the wrapper's content and share sheets can open over it.
 */
@Composable
fun ProductDetails(navController: NavHostController,viewmodel:productViewmodel = viewModel()){
    // The localized share text comes last in the description, after the title and URL, each part
    // separated by blank lines.
    val subject = stringResource(R.string.shareProductContent)
    utils.activity?.let { mcontext ->
        CustomShare(
            bitmap = bitmaptest,
            description = "${viewmodel.shareTitle.value} \n \n ${viewmodel.shareUrl} \n \n $subject",
            content = {ProductDetailsUI(navController, viewmodel)},
            mainActivity = mcontext,
            option1 = false
        )
    }
}

/**
 * Theme, dark mode and the dialog state are read again on each composition, so a changed
 * preference shows up the next time this screen recomposes.
 */
@Composable
fun ProductDetailsUI(navController: NavHostController,viewmodel:productViewmodel = viewModel()){
    val listState = rememberLazyListState()
    val context = LocalContext.current
    val checktab = utils.isTabDevice(context)
    // Whether this dialog is shown is driven by viewmodel.circlealert.
    Custom_AlertDialog(openDialog = viewmodel.circlealert)
    val darkTheme = utils.sharedHelper.getBoolean(context, utils.dark)
    val scope = rememberCoroutineScope()
    // The stored theme value must be a color string that parseColor accepts, or this line throws
    // while composing.
    val themecolor =
        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)) )
    // In dark mode, black replaces the theme color for the top bar, the arrow buttons and the
    // Visit button.
    val mcolor = if(darkTheme){
        Color.Black
    }else{
        themecolor
    }
    Scaffold(
        topBar = {
            CustomeTopBar(
                backgroundColor =mcolor,
                title = "Product",
                textcolor = Color.White,fontsize = utils.size15to20,
                modifier = Modifier.noRippleClickable(onClick = {
                    navController.navigateBack()
                })
            )
        },
        bottomBar = {
            Row(modifier = Modifier.fillMaxWidth()
                .background(if(darkTheme) Color(0XFF454545) else Color.White)
                .padding(utils.size10to20.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment =  Alignment.CenterVertically){
                // The previous arrow appears only from the second product on; at index 0 a
                // transparent icon holds the left slot instead, so SpaceBetween does not shift
                // Visit to the left edge.
                if(indexProduct.value>0) {
                    FloatingActionButton(
                        onClick = {indexProduct.value = indexProduct.value  -1},
                        modifier = Modifier.size(utils.size30to35.dp),
                        backgroundColor = mcolor
                    ) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowLeft, "ReadMeBible")
                    }
                }
                else {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight,"", tint = Color.Transparent)
                }
                // Visit appears only while the index points inside the list. For example, with 3
                // products and an index of 3 left over from a longer list, no button is shown and
                // listContent is never read out of range.
                if (listContent.isNotEmpty() && indexProduct.value < listContent.size) {
                    TextButton(onClick = {
                        if (checkForInternet(context)) {
                            // An ACTION_VIEW intent with the link's URI lets the system pick the
                            // app that handles it. The intent is started from utils.activity, so
                            // nothing opens when that is null.
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data =
                                Uri.parse(listContent[indexProduct.value].product_link)
                            utils.activity?.startActivity(intent)
                        } else {
                            Toast.makeText(
                                context,
                                "Please check your network connection...",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = mcolor)) {
                        Text(text = "Visit", fontSize = utils.size10to20.sp)
                    }
                }
                // The next arrow shows while index < size - 1. With 3 products it shows at index 0
                // and 1 and hides at 2. With an empty list the bound is -1, so it never shows.
                if(indexProduct.value < listContent.size -1) {
                    FloatingActionButton(
                        onClick = {indexProduct.value = indexProduct.value  +1},
                        modifier = Modifier.size(utils.size30to35.dp),
                        backgroundColor = mcolor
                    ) {
                        Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, "ReadMeBible")
                    }
                }
                else {
                    Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight,"", tint = Color.Transparent)
                }
            }

        },
        content = {paddingValues ->
            if(stateProduct.value==0){
                // Category 0 is loaded from the database through productDBViewmodel and kept where
                // product_type equals the string "0". If productDBViewmodel is null, the list is
                // null and the let block is skipped. Both listContent and productContent then keep
                // their previous values.
                val list = productDBViewmodel?.selectAll()?.filter { (it.product_type.equals(stateProduct.value.toString())) }
                list?.let {
                    viewmodel.productContent = it
                    listContent = it
                }
            }else{
                // Other categories are filtered from the in-memory productContentList by the same
                // string comparison. For example, stateProduct 2 keeps the items whose
                // product_type is "2".
                val list = productContentList.filter { (it.product_type.equals(stateProduct.value.toString())) }
                viewmodel.productContent = list
                listContent = list
            }
            LaunchedEffect(indexProduct.value) {
                listState.scrollToItem(0)
            }
            LaunchedEffect(refreshh.value) {
                viewmodel.productContent
            }
            if(listContent.isNotEmpty()) {
                // If the index is beyond the list, for example after the list shrank, the content
                // area stays blank rather than showing NoDataFound.
                if(indexProduct.value < listContent.size) {
                    Column(
                        modifier = Modifier.fillMaxSize()
                            .background(if (darkTheme) Color(0XFF454545) else Color.White)
                    ) {
                        Column(
                            modifier = Modifier
                                .padding(10.dp)
                                .background(if (darkTheme) Color(0XFF454545) else Color.White)
                                .fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text(
                                text = listContent[indexProduct.value].product_name,
                                color = if (darkTheme) Color.White else Color.Black,
                                fontSize = utils.size15to20.getNonScaledSp(),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center
                            )
                            LazyColumn(
                                modifier = Modifier.padding(10.dp).fillMaxSize(), state = listState,
                                verticalArrangement = Arrangement.SpaceEvenly
                            ) {
                                item {
                                    Row(
                                        modifier = Modifier
                                            .fillMaxWidth()
                                            .padding(10.dp)
                                            .background(if (darkTheme) Color(0XFF27303A) else Color.White),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The image is shown square at a size taken from utils'
                                        // scaled dimensions, inside a row that takes the card
                                        // background in dark mode.
                                        NetworkImage(
                                            url = listContent[indexProduct.value].product_image,
                                            modifier = Modifier
                                                .size(utils.size250to400.dp)
                                                .padding(5.dp)
                                        )
                                    }
                                }
                                // Favourite and share, then the description
                                item { ProductDetailsItemContent(darkTheme, viewmodel, context, scope) }
                            }
                        }
                    }
                }
            }else{
                // Shown when the chosen category has no products, or when the database source gave
                // an empty list.
                NoDataFound()
            }
        }
    )
    // Back first closes an open share overlay and stays on the screen; only when no overlay is
    // open does it leave the screen.
    BackHandler {
        if (customShare.targetState) {
            customShare.targetState = false
        } else {
            navController.navigateBack()
        }
    }
}
