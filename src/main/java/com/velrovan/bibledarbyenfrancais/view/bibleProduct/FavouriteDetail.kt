/*
 * Displays the user's favourite products one at a time, with a top bar, a bottom bar for paging
 * and opening a link, and a share overlay around the whole screen. FavouriteDetailUI reloads the
 * favourites from productDBViewmodel on every recomposition, stores them reversed in the
 * viewmodel, and picks the shown entry with the shared indexProduct counter. The bottom bar's
 * arrows change that counter, and the body then recomposes with the entry at the new position. The
 * body passes the viewmodel to FavouriteDetailItem and FavouriteDetailItemContent rather than the
 * selected product. The system back press closes the share overlay before it leaves the screen.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

/**
 * Top bar with a left arrow, a centred bold title and an optional trailing slot. The caller's
 * modifier is applied only to the arrow icon, so a click modifier makes just the arrow tappable.
 * The title is positioned with its own modifier. endIcon receives a modifier already aligned to
 * the end; when it is null, nothing is drawn there.
 */
@Composable
fun CustomeTopBar(
    backgroundColor: Color,
    title: String,
    textcolor: Color,
    fontsize: Int,
    elevation: Int = 0,
    modifier: Modifier,
    endIcon: (@Composable (Modifier) -> Unit)? = null
) {
    // elevation is an Int converted to dp, so the default of 0 gives a flat bar.
    TopAppBar(backgroundColor = backgroundColor, elevation = elevation.dp) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                contentDescription = "",
                modifier = modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart),
                tint = Color.White
            )
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                color = textcolor,
                fontSize = getNonScaledSp(fontsize),
                fontWeight = FontWeight.Bold
            )
            endIcon?.invoke(Modifier.align(Alignment.CenterEnd))
        }
    }
}

/**
 * Wraps the detail screen in CustomShare. The share text joins the viewmodel's shareTitle,
 * shareUrl and the shareProductContent string, separated by blank lines.
 */
@Composable
fun FavouriteDetail(navController: NavHostController,viewmodel: productViewmodel= viewModel()){
    val productContent=stringResource(id = R.string.shareProductContent)
    // When utils.activity is null, nothing is composed at all, not even the detail UI.
    utils.activity?.let {
        CustomShare(bitmap = bitmaptest, description = "${viewmodel.shareTitle.value} \n \n"+"  "+viewmodel.shareUrl+" \n \n  "+"${productContent}", mainActivity = it,
            content = {
                FavouriteDetailUI(navController = navController,viewmodel)
            })
    }
}
@Composable
fun FavouriteDetailUI(navController: NavHostController,viewmodel: productViewmodel= viewModel()){
    val context= LocalContext.current
    // The loading dialog is shown or hidden through the viewmodel's circlealert state.
    Custom_AlertDialog(openDialog = viewmodel.circlealert)
    // This query runs on every recomposition, so the list follows the database each time the
    // screen redraws. The !! throws if productDBViewmodel is null.
    viewmodel.productFavourite=productDBViewmodel!!.favouriteContent(status = true)
    // The list is reversed relative to what favouriteContent returns, and every index below refers
    // to this reversed list.
    viewmodel.filterFavourite=viewmodel.productFavourite.reversed()
    // parseColor throws IllegalArgumentException unless the stored theme value is a colour string
    // such as "#RRGGBB".
    var themeColor: Color = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context,utils.theme)))

    val tabDevice=utils.isTabDevice(context)
    val dark= utils.dark
    val darkState=utils.sharedHelper.getBoolean(context,dark)
    // In dark mode, black replaces the stored theme colour for the top bar.
    if (darkState){
        themeColor=Color.Black
    }

    // This scope is handed to FavouriteDetailItemContent, so coroutines it launches live only
    // while this screen is composed.
    val scope= rememberCoroutineScope()
    val themeModeColor= themeColor
    val topbar:@Composable ()->Unit={
        CustomeTopBar(
            backgroundColor = themeModeColor,
            title = "Favourite", textcolor = Color.White,
            fontsize = utils.size15to20,
            modifier = Modifier.noRippleClickable {
                // Tapping the top bar's arrow leaves the screen, the same as a back press when no
                // share overlay is open.
                navController.popBackStack()
            }
        )
    }

    // colorcode repeats the theme and dark-mode choice for the buttons. check reads connectivity
    // once when the bar is first composed and is remembered after that.
    val bottombar:@Composable ()->Unit={
        val colorcode= if (darkState) Color.Black else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(utils.activity!!,utils.theme)))
        val check:MutableState<Boolean> = remember { mutableStateOf(checkForInternet(context)) }

        Row(modifier = Modifier
            .fillMaxWidth()
            .background(if (darkState) Color(0xFF454545) else Color.White)
            .padding(utils.size10to20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,verticalAlignment=Alignment.CenterVertically
        ) {
            // The previous button appears only past the first entry. At index 0 a transparent icon
            // takes its place, so SpaceBetween still keeps the middle button centred.
            if (indexProduct.intValue > 0) {
                FloatingActionButton(
                    onClick = {
                        indexProduct.intValue -= 1
                    },
                    backgroundColor = colorcode,
                    modifier = Modifier.size(utils.size30to35.dp)
                ) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        contentDescription = "",
                        tint = Color.White
                    )
                }
            } else {
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                    contentDescription = "",
                    tint = Color.Transparent
                )
            }

            // Both conditions ensure filterFavourite[indexProduct] exists before the link is read.
            // With an empty list, the middle button is not shown.
            if (viewmodel.filterFavourite.isNotEmpty() && indexProduct.intValue < viewmodel.filterFavourite.size) {
                TextButton(
                    onClick = {
                        if (check.value) {
                            // product_link is parsed as a URI, and ACTION_VIEW hands it to
                            // whichever app handles that link.
                            val intentUri = Uri.parse((viewmodel.filterFavourite[indexProduct.intValue] as ProductData).product_link)
                            val intent = Intent(Intent.ACTION_VIEW, intentUri)
                            utils.activity!!.startActivity(intent)
                        } else {
                            // Without a connection, as recorded in check, only a short toast is
                            // shown and no intent is started.
                            Toast.makeText(
                                context,
                                "Please check your network connection...",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    },
                    colors = ButtonDefaults.buttonColors(backgroundColor = colorcode),
                    content = {
                        Text(text = "open other site".uppercase(), color = Color.White)
                    }
                )
            }

            // The next button is shown while a later entry exists. For example, with size 3 and
            // index 2, 2 < 2 is false, so a placeholder is drawn. With an empty list, 0 < -1 is
            // false, so no button appears.
            if (indexProduct.intValue < viewmodel.filterFavourite.size-1){
                FloatingActionButton(
                    onClick = {
                        indexProduct.intValue+=1
                    },
                    backgroundColor = colorcode,
                    modifier = Modifier.size(utils.size30to35.dp)
                ) {
                    Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "", tint = Color.White)
                }
            }else{
                Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = "", tint = Color.Transparent)
            }
        }
    }
    // The content lambda ignores the Scaffold's padding parameter.
    Scaffold(topBar = topbar
        , bottomBar = bottombar
    ) {
        // With no favourites, the body stays blank below the bars.
        if (viewmodel.filterFavourite.isNotEmpty()){
            Column(Modifier.fillMaxSize().background(if (darkState) Color(0xFF454545) else Color.White)) {

                val newIndex=indexProduct.intValue
                // If indexProduct is at or past the list size, for example index 4 after the list
                // shrinks to 3, the body stays blank instead of indexing out of range.
                if (viewmodel.filterFavourite.size > newIndex) {
                    Column(modifier = Modifier
                        .padding(10.dp)
                        .background(if (darkState) Color(0xFF454545) else Color.White)
                        .fillMaxSize(),
                        horizontalAlignment = Alignment.CenterHorizontally) {
                        // The index is read again here, and this value selects the product whose
                        // name is the heading.
                        val count=indexProduct.intValue
                        Text(text = (viewmodel.filterFavourite[count] as ProductData).product_name.toString(), color = if (darkState) Color.White else Color.Black, fontSize = getNonScaledSp(utils.size15to20), fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
                        LazyColumn(
                            modifier = Modifier
                                .padding(10.dp)
                                .fillMaxSize(),
                            verticalArrangement = Arrangement.SpaceEvenly
                        ) {
                            // The two list items receive the viewmodel and the flags rather than
                            // the selected product.
                            item {
                                FavouriteDetailItem(isDark = darkState,viewModel =viewmodel,isTab = tabDevice)
                            }

                            item {
                                FavouriteDetailItemContent(
                                    isDark = darkState,
                                    viewModel =viewmodel,
                                    navController = navController, context = context, scope = scope
                                )
                            }
                        }
                    }
                }
            }
        }
    }

    // The first back press closes the share overlay if customShare.targetState is true. Only when
    // the overlay is closed does a back press pop the screen.
    BackHandler {
        if (customShare.targetState) {
            customShare.targetState = false
        } else {
            navController.popBackStack()
        }
    }
}
