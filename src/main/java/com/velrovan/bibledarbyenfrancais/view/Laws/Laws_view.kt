/*
 * Shows one entry of the shared church_laws_list, picked by laws_clcicked_index. The screen has an
 * optional image, the HTML description in a web view, a themed top bar and a bottom bar with
 * previous, favourite, share and next controls. Laws_view reads the dark-mode and theme
 * preferences, wraps law_description in a styled HTML page, and builds a short plain-text excerpt
 * that it hands to CustomShare. The previous and next buttons change a remembered index and copy
 * it back to laws_clcicked_index. The favourite flag is read from and written through
 * church_laws_DB_viewmodel. Back actions first close the share panel through customShare and only
 * then leave the screen.
 */
package com.velrovan.bibledarbyenfrancais.view.Laws

import android.content.Context
import android.graphics.Color.parseColor
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.church_law_entity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ChruchLaws.church_laws_list
import com.velrovan.bibledarbyenfrancais.view.ChruchLaws.laws_clcicked_index
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.bible_story.CustomeWebView
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.church_laws_DB_viewmodel
import org.jsoup.Jsoup

@Composable
fun Laws_view(mainActivity: MainActivity,navController: NavHostController) {


    // The view model is scoped to the activity's ViewModelStore, so every screen that asks the
    // same activity for this class gets the same instance.
    val DBvm= ViewModelProvider(mainActivity as ViewModelStoreOwner)[church_laws_DB_viewmodel::class.java]

    // In dark mode the status bar is forced to black. Otherwise it uses the stored theme string,
    // which parseColor must accept as a colour (for example "#RRGGBB"), or it throws
    // IllegalArgumentException.
    val isDark = utils.sharedHelper.getBoolean(mainActivity as Context, utils.dark)
    val themeColor =
        if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity as Context, utils.theme)
    setStatusBarColor(mainActivity.window!!, parseColor(themeColor))

    val isTab = utils.isTabDevice(mainActivity as Context)
    val backgroundColor = Color(if (isDark) parseColor("#454545") else parseColor("#FFFFFF"))
    // remember takes laws_clcicked_index only when this composable first enters composition. After
    // that, only the arrow handlers below change the local index, and they copy each change back
    // to the global.
    var clciked_index by remember { mutableStateOf(laws_clcicked_index) }

    // If the index is out of range (for example when church_laws_list is empty), get throws. The
    // screen then shows a placeholder entity with p_id -1 and empty strings, so Laws_content skips
    // the image and the page body is blank.
    var presentAlbum = try {
     church_laws_list.get(clciked_index)
    }catch (e:Exception){
        church_law_entity(-1,"","","","","",false)
    }

    // The body colours follow dark mode. The "body *" rule uses !important to force every nested
    // element to a transparent background and the matching text colour, which overrides any inline
    // colours inside law_description. The description is inserted as raw HTML, not escaped.
    val htmlContentString ="<meta name=viewport content=width=device-width, user-scalable=no></head>"+"<style>" + "body {" + "background-color:${if (!isDark) "White" else  "#454545"};" + "color:${if (isDark) "White" else  "Black"};" + "line-height: 1.6; " +  "}" + "  body * {\n" +  "            background-color: transparent !important;\n" + "color: ${if (!isDark) "Black" else  "White"} !important;" + "        }" + "</style>"+ "<body> <p> "+presentAlbum!!.law_description+" </p></body>"
// Removes CR and LF, then lets Jsoup parse the description as HTML and keeps only the visible body
// text for sharing.
var sharedData=Jsoup.parse(presentAlbum!!.law_description.replace("\n","").replace("\r","")).body().text()
    // The excerpt is capped at 200 characters. A 350-character text becomes its first 200
    // characters, while a 50-character text stays whole. Either way, the next line adds two
    // newlines and a space in front and seven dots at the end.
    if (sharedData.length>200){
        sharedData=sharedData.substring(0,200)
    }
    sharedData="\n\n " +sharedData+"......."
    // is_favourite is reassigned from the view model on every recomposition, so the database value
    // always wins. The assignments in the favourite button only bridge the gap until the next
    // read.
    var is_favourite by remember { mutableStateOf(false) }
    is_favourite=DBvm.get_favourite_ChurchLaws(presentAlbum!!.p_id!!)
    Column(
        Modifier
            .fillMaxSize()
            .background(backgroundColor)) {
    // The whole screen is passed as CustomShare's content, together with the excerpt. Whether the
    // share panel is open is driven by customShare.targetState and currentState, which this file
    // reads and sets.
    CustomShare( description = sharedData, content = {




        Box(Modifier.fillMaxSize()) {


            // The list fills the Box first. The top bar and the bottom Column are later children
            // of the same Box, so they are drawn over the list, which is why the list has spacers
            // at both ends.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(parseColor(if (isDark) "#454545" else "#FFFFFF")))
                    .padding(horizontal = 10.dp),
                horizontalAlignment = Alignment.CenterHorizontally

            ) {

                // room below the top app bar
                item { Spacer(modifier = Modifier.height(70.dp)) }
                // Passes the entry's image URL and the prepared HTML page. The placeholder entity
                // gives an empty URL and an empty body.
                item { Laws_content(isDark = isDark, isTab = isTab, presentAlbum.law_detail_image, htmlContentString) }
                // room above the bottom bar
                item { Spacer(modifier = Modifier.height(150.dp)) }
            }

                        // --------TOP APP BAR....
                            val topBarTheme = if (isDark) "#000000" else utils.sharedHelper.getString(
                                mainActivity as Context,
                                utils.theme
                            )
                            // The bar keeps only its bottom corners rounded and sits at the top of
                            // the Box, over the scrolling list.
                            TopAppBar(
                                modifier = Modifier
                                    .clip(
                                        RoundedCornerShape(
                                            bottomStart = 10.dp,
                                            bottomEnd = 10.dp,
                                            topEnd = 0.dp,
                                            topStart = 0.dp
                                        )
                                    )
                                    .align(Alignment.TopCenter),
                                backgroundColor = Color(parseColor(topBarTheme)),
                            ) {
                                // The inner Box repeats the bar's colour, so the whole bar area
                                // shows the theme colour, or black in dark mode.
                                Box(
                                    Modifier
                                        .fillMaxSize()
                                        .background(
                                            Color(
                                                parseColor(
                                                    if (isDark) "#000000" else utils.sharedHelper.getString(
                                                        mainActivity as Context,
                                                        utils.theme
                                                    )
                                                )
                                            )
                                        )
                                ) {
//back button
                                Icon(
                                    imageVector = Icons.Default.KeyboardArrowLeft, "",
                                    Modifier
                                        .size(utils.iconfortopbar.dp)
                                        .align(Alignment.CenterStart)
                                        .noRippleClickable {
                                            // While the share panel is showing, the back arrow
                                            // only closes it. A second tap then navigates back.
                                            // The system back handler at the end of Laws_view does
                                            // the same.
                                            if (customShare.currentState) {
                                                customShare.targetState = false
                                            } else {
                                                navController.navigateBack()
                                            }
                                        },
                                    Color.White
                                )

//heading

                                Text(
                                    modifier = Modifier
                                        .align(Alignment.Center)
                                        .padding(horizontal = utils.size30.dp),
                                    color = Color.White,
                                    text = presentAlbum!!.law_name,
                                    fontSize = getNonScaledSp(utils.fontsizefortoppar),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    overflow = TextOverflow.Ellipsis,
                                    maxLines = 1
                                )
                                }
                            }

            // This Column is aligned to the bottom of the Box, so the shadow strip, the control
            // row and the banner stay pinned over the end of the list.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isDark) Color(0xFF454545) else Color(0xFFFFFFFF))
                    .align(Alignment.BottomCenter),
                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top

            ) {


     ///////////////////COMMON SHADOW////////
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent)
                        .height(10.dp)
                        .shadow(4.dp)
                ) {


                }

            // Four controls are spaced evenly: previous, favourite, share and next.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isDark) Color(0xFF454545) else Color(0xFFFFFFFF)),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically

            ) {

                // Previous button. It is coloured with the theme when a previous entry exists and
                // greyed out at index 0.
                Box(
                    modifier = Modifier
                        .padding(utils.size8.dp)
                        .noRippleClickable {
                            // At index 0 the tap does nothing. Otherwise the index goes down by
                            // one and is copied to laws_clcicked_index, so the global always
                            // matches the entry on screen. Changing the state recomposes the
                            // screen with the new entry and a fresh favourite read.
                            if (clciked_index != 0) {
                                clciked_index--
                                laws_clcicked_index = clciked_index
                            }
                        }
                        .clip(RoundedCornerShape(5.dp))
                        .background(
                            if (clciked_index != 0) Color(
                                parseColor(
                                    utils.sharedHelper.getString(
                                        mainActivity as Context,
                                        utils.theme
                                    )
                                )
                            )
                            else Color(0xFFF5F5F5)
                        ),
                    contentAlignment = Alignment.Center
                ) {

                    // The arrow is white when enabled and light grey when disabled, using the same
                    // index test as the background.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        "",
                        modifier = Modifier
                            .size(utils.size50to60.dp)
                            .padding(10.dp),
                        if (clciked_index != 0) Color.White else Color(0xFFD6D6D6)
                    )
                }
                // Stores the negated flag through the view model, then flips the local state to
                // match, so the heart changes at once. Whether or not the list lookup finds the
                // entry, each branch ends by setting the new value.
                IconButton(onClick = {
                    DBvm.update_favourite_ChurchLaws(presentAlbum!!.p_id!!,!is_favourite!!)
                    if (is_favourite!!){
                        val data=church_laws_list.find {it.p_id==presentAlbum!!.p_id }
                        if (data!=null){
                            is_favourite=false
                        }
                     is_favourite=false
                    }else{
                        val data=church_laws_list.find {it.p_id==presentAlbum!!.p_id }
                        if (data!=null){
                            is_favourite=true
                        }
                        is_favourite=true
                    }
                }) {
                    // A favourite shows a filled red heart. Otherwise an outlined heart is white
                    // in dark mode and black in light mode.
                    Icon(
                        imageVector = if (is_favourite!!) Icons.Default.Favorite else Icons.Default.FavoriteBorder,
                        "",
                        modifier = Modifier
                            .size(utils.size50to60.dp)
                            .padding(10.dp),
                        if (is_favourite!!) Color(0xFFFF5252) else if (isDark && !is_favourite!!) Color.White
                        else Color.Black
                    )
                }
                // Setting targetState opens the share panel. It also removes the banner ad,
                // because the banner is only composed while targetState is false.
                IconButton(onClick = {
                  customShare.targetState=true
                }) {
                    // The share icon follows dark mode only, white or black, and not the theme
                    // colour.
                    Icon(
                        imageVector = Icons.Default.Share,
                        "",
                        modifier = Modifier
                            .size(utils.size50to60.dp)
                            .padding(10.dp),
                        if (isDark) Color.White else Color.Black
                    )
                }



                // Next button. It is enabled only while the index is below the last position of
                // church_laws_list.
                Box(
                    modifier = Modifier
                        .padding(5.dp)
                        .noRippleClickable {
                            // With 5 entries the last index is 4. At index 3, the test 4 > 3
                            // passes and the index moves to 4. At index 4, the test 4 > 4 fails,
                            // so the tap does nothing and the button turns grey.
                            if ((church_laws_list.size - 1) > clciked_index) {
                                clciked_index++
                                laws_clcicked_index = clciked_index
                            }
                        }
                        .clip(RoundedCornerShape(5.dp))
                        .background(
                            if ((church_laws_list.size - 1) > clciked_index) Color(
                                parseColor(
                                    utils.sharedHelper.getString(
                                        mainActivity as Context,
                                        utils.theme
                                    )
                                )
                            )
                            else Color(0xFFF5F5F5)

                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The arrow colour uses the same bound test as the background, so both always
                    // change together.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowRight,
                        "",
                        modifier = Modifier
                            .size(utils.size50to60.dp)
                            .padding(10.dp),
                        if ((church_laws_list.size - 1) > clciked_index) Color.White else Color(0xFFD6D6D6)
                    )

                }

            }


            // ---------FOR THE BANNER ADS IN BELOW------------------
            if (!customShare.targetState) {
                // The banner is composed only while no share panel has been requested. It is
                // re-added as soon as targetState goes back to false.
                ads_Controller().Church_laws_banner_view(
                    mainActivity,
                    BannerAdStaus.MutipleBanner,
                    modifier = Modifier

                )
            }
            }
        }
    }, mainActivity = mainActivity)

    // Catches the system back action. An open share panel is closed first, and only a second back
    // leaves the screen, matching the top-bar arrow.
    BackHandler(enabled = true) {
        if (customShare.currentState) {
            customShare.targetState = false
        } else {
            navController.navigateBack()
        }
    }
    }

}

/**
 * Shows the entry's image above the HTML description. The image is 400dp tall on tablets and 250dp
 * on phones, and the bundled backup drawable is used both while it loads and if loading fails.
 */
@Composable
fun Laws_content(isDark:Boolean,isTab:Boolean,img:String,webdata:String){




 // An empty URL skips the image entirely, which covers the placeholder entity used for an
 // out-of-range index.
 if (img.length>0){
     AsyncImage(

         model = img,
         contentDescription = "The delasign logo",
         modifier = Modifier
             .fillMaxWidth()
             .height(if (isTab) 400.dp else 250.dp)
             .padding(vertical = utils.size10.dp),
         placeholder = painterResource(id = R.drawable.popup_backupimage),
         error = painterResource(id = R.drawable.popup_backupimage)
     )
 }

      val htmlcontent_data=webdata

     // Uses utils.activity instead of a passed-in activity. It must be set before this composes,
     // or the !! throws a NullPointerException.
     val mainActivitycontext = utils.activity!!

    // The web view receives the dark flag as well as the HTML, which already carries its own
    // dark-mode colours.
    CustomeWebView(dark = isDark, mainActivity = mainActivitycontext, webdata = htmlcontent_data, modifier = Modifier.padding(utils.size10.dp))


}
