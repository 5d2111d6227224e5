/*
 * Shows the sub-categories stored for one quiz category and opens the level screen for whichever
 * one is tapped. If the category has no sub-categories, the local book list is shown instead.
 * GroupScreen loads the list through the view model and reads dark mode and the theme colour from
 * shared preferences. It draws the header, then passes the list to GroupScreenContent.
 * GroupScreenContent renders it through the generic SubCategoryBookList, with one SubCategoryCard
 * per row, and can show the category info in a dialog.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.rounded.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.subcategorytable
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens.localQuizBookList
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_subcategory_viewmodel

var group_api = false

@Composable
fun GroupScreen(navHostController: NavHostController, mainActivity: MainActivity, catid:String, heading:String){
    val viewmodel = ViewModelProvider(mainActivity).get(db_subcategory_viewmodel::class.java)
    // The query runs once, when the screen enters composition, because remember has no key.
    // quiz_set 5 is sent as 2 and every other value is passed through unchanged: for example, 3
    // queries with 3 and 5 queries with 2.
    val subcatlis = remember { mutableStateOf(viewmodel.display_subcategory(catid, if (utils.quiz_set==5) 2 else utils.quiz_set)) }

    // The dark-mode flag is read from preferences again on every recomposition rather than being
    // remembered.
    val isDarkMode = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Falls back to the first theme colour when none is stored
    val app_main_color = if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) utils.sharedHelper.getString(mainActivity, utils.theme) else utils.theme_color[0].color1
    // This stores "Regular" as the font preference only when the stored value is exactly the empty
    // string.
    if (utils.sharedHelper.getString(mainActivity, utils.fontis) == "") utils.sharedHelper.putString(mainActivity, utils.fontis, "Regular")
    val dialog = remember { mutableStateOf(false) }
    val moreinfo_tag = remember { mutableStateOf(false) }
    val groupscreeninfo_text = remember { mutableStateOf(false) }
    val checkinternet = remember { mutableStateOf(checkForInternet(mainActivity)) }
    val font = Font(R.font.regular)

    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color(android.graphics.Color.parseColor(if (isDarkMode) "#1B1D27" else "#F6F6F6"))),
        Arrangement.Top,
        Alignment.Start){
        //--------------Top Of Group Screen------------------
        Row(modifier = Modifier
            .fillMaxWidth()
            .height(utils.grp_scrn_top_height.dp)
            .clip(RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp))
            .background(Color(android.graphics.Color.parseColor(if (isDarkMode) "#292D41" else app_main_color)))
            .padding(start = 15.dp, end = 15.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            //back button
            val modifier_header_footer = Modifier
                .size(utils.icon_size.dp)
                .noRippleClickable {
                    // The back arrow in the header uses the same navigateBack call as the system
                    // back handler in SubCategoryBookList.
                    navHostController.navigateBack()
                }
            // The tint keeps the arrow white against both the dark header and the themed header.
            Image(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = " ",modifier_header_footer, colorFilter =ColorFilter.tint(Color.White))
            Spacer(Modifier.width(10.dp))
            // Center Heading
            Box (modifier = Modifier
                .weight(1f)
                .fillMaxHeight(),Alignment.TopStart){
                // The heading takes the remaining width between the arrow and the optional spacer,
                // and it is cut with an ellipsis after two lines.
                Text(
                    text = heading,
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = Color.White,
                    fontSize = getNonScaledSp(utils.text_size_20),
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(font),
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2)
            }

            // The trailing spacer appears only when there are subcategories and category info
            // text.
            if (subcatlis.value.isNotEmpty() && utils.cat_info.isNotEmpty()){
                Spacer(Modifier.width(10.dp))
            }
        }

        // A Spacer with padding takes 10.dp on every side, so it adds 20.dp of height below the
        // header.
        Spacer(Modifier.padding(10.dp))
        // The category's stored sub-categories open their levels; without any, the book list is shown
        if (subcatlis.value.isNotEmpty()) GroupScreenContent(navHostController, mainActivity, subcatlis, groupscreeninfo_text, heading, catid)
        else localQuizBookList(mainActivity,navHostController,catid)
    }
}

@Composable
fun GroupScreenContent(navHostController: NavHostController,mainActivity:MainActivity,subCatSelect: MutableState<List<subcategorytable>>,infoCheck: MutableState<Boolean>,heading: String,catid:String){

    // The route is built by joining its four segments with ",/". The name and heading are
    // URI-encoded, while the id and catid are inserted raw. For example, a name of "Les Psaumes",
    // id 4, heading "Livres" and catid "7" produce level_screen/Les%20Psaumes,/4,/Livres,/7. The
    // cards are always drawn in light colours here, because false is passed for isDark.
    SubCategoryBookList(mainActivity,subCatSelect.value, { book ->

        SubCategoryCard(onClick = {
            navHostController.navigate(Screen.level_screen.route +"/"+ Uri.encode(book.sub_category_name)+",/"+ book.sub_category_id+",/"+Uri.encode(heading)+",/"+catid )},false,book.sub_category_name)

    },navHostController)
    //--------------------Info text---------------------------------------------------
    val dark = remember { mutableStateOf( utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }
    // This uses the same fallback as GroupScreen: the first theme colour is used when no theme is
    // stored. The value is used only for the OK button in light mode.
    val theme_color = if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) utils.sharedHelper.getString(mainActivity, utils.theme) else utils.theme_color[0].color1

    // The dialog is shown only while the shared flag is true. Its onDismissRequest does nothing,
    // so tapping outside does not close it. Only the OK button at the bottom resets the flag.
    if(infoCheck.value){
        AlertDialog(
            onDismissRequest = { },
            buttons = {

            Column(modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(color = if (dark.value) Color(android.graphics.Color.parseColor("#333646")) else Color(
                    android.graphics.Color.parseColor("#F6F6F6")
                ))
                .padding(start = 15.dp, end = 15.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally){
                Spacer(modifier = Modifier.height(18.dp))

                // The title repeats the screen heading, in bold at a fixed 24sp that ignores the
                // system font scale.
                Text(text = heading  , color = Color(android.graphics.Color.parseColor(
                    if (dark.value)  "#FFFFFF"  else  "#121212")), fontSize = getNonScaledSp(24), fontWeight = FontWeight.Bold, fontFamily =FontFamily(
                    Font(R.font.regular)
                ), overflow = TextOverflow.Ellipsis, maxLines = 2)
                Spacer(modifier = Modifier.height(8.dp))
                // This shows the global category info text, centred, with its colour following the
                // remembered dark-mode flag.
                Text(text = utils.cat_info, color = Color(android.graphics.Color.parseColor(
                    if (!dark.value)  "#121212"  else  "#FFFFFF")), textAlign = TextAlign.Center, fontFamily =FontFamily(
                    Font(R.font.regular)
                ))
                Spacer(modifier = Modifier.height(20.dp))
                // Setting the flag to false removes the dialog on the next recomposition.
                Button(onClick = { infoCheck.value = false },
                    colors = ButtonDefaults.buttonColors(Color(
                        if (dark.value) android.graphics.Color.parseColor("#292D41") else android.graphics.Color.parseColor(theme_color)))) {
                    ok_animated_button()
                }
                Spacer(modifier = Modifier.height(18.dp))
            }
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight())
    }

}


/**
 * The list is generic, so the caller decides how each item is drawn through subCategoryCard. The
 * function itself handles only the layout, the empty state, the banner ad and back navigation.
 */
@Composable
fun <T> SubCategoryBookList(
    mainActivity: MainActivity,
    subCatSelect: List<T>,
    subCategoryCard: @Composable (T) -> Unit,
    navHostController: NavHostController
) {
    // Dark mode is remembered here, so it is read once and only affects the empty-state text
    // colour.
    val darkmode = remember { mutableStateOf (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }
    if (subCatSelect.isNotEmpty()) {
        Column (modifier = Modifier
            .fillMaxWidth()
            ,Arrangement.Top,Alignment.Start
        ){
            // This is the only weighted child of the Column, so it gets whatever height is left
            // after the ad box is measured. That keeps the banner below the list.
            LazyColumn(modifier = Modifier
                .fillMaxSize()
                .weight(2f)
                .padding(start = 20.dp, end = 20.dp)) {
                // Only one header spacer
                item {
                    Spacer(Modifier.padding(top = 15.dp))
                }
                // Each element is drawn by the caller's lambda, in list order.
                items(subCatSelect) { item ->
                    subCategoryCard(item)
                }
            }
            Box(modifier = Modifier.fillMaxWidth(), Alignment.TopStart) {
                // Tablets get 15.dp of spacing around the banner, and other devices get 7.dp.
                Spacer(modifier = Modifier.padding(if (utils.isTabDevice(mainActivity)) 15.dp else 7.dp))
                // A collapsible banner ad in multiple-banner mode is placed under the list, and
                // only when the list is non-empty.
                ads_Controller()
                    .CollapsibleBannerAdView_QuizTopicScreen(mainActivity, BannerAdStaus.MutipleBanner)
                Spacer(modifier = Modifier.padding(if (utils.isTabDevice(mainActivity)) 15.dp else 7.dp))
            }
        }
    } else {

        // The empty state centres a no-result image and a label on the full screen.
        Column(
            modifier = Modifier.fillMaxSize(),
            Arrangement.Center,
            Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(R.drawable.no_result),
                contentDescription = "",
                modifier = Modifier.size(utils.noresult_image_size.dp)
            )
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = "No Data Founds",
                color = if (darkmode.value) Color.White else Color.Black,
                fontSize = getNonScaledSp(utils.text_size_18),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    }

    // Back press handling at the end
    BackHandler(enabled = true) {
        // The handler is always enabled and is registered in both the list and empty branches. A
        // system back press on this screen therefore always calls navigateBack.
        navHostController.navigateBack()
    }
}


/**
 * Draws one tappable row with the sub-category name on the left and a forward arrow on the right.
 * Text, arrow and background colours all switch on isDark. The click handler is applied through
 * noRippleClickable, so tapping shows no ripple.
 */
@Composable
fun SubCategoryCard(    onClick: () -> Unit, isDark: Boolean, subCatName :String) {
    Card(
        elevation = 5.dp,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 20.dp)
            .noRippleClickable(onClick),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(if(isDark) android.graphics.Color.parseColor("#333646") else android.graphics.Color.parseColor("#FFFFFF"))
    ){
        // The inner padding is uneven, 25.dp on top and 15.dp at the bottom, which sets the card's
        // height around the name.
        Box(modifier = Modifier.fillMaxSize() .padding(start = 10.dp, end = 10.dp,top =25.dp, bottom = 15.dp), Alignment.TopStart) {
            // The name is confined to 80 percent of the width, so long names stay clear of the
            // arrow pinned at the right edge.
            Box(modifier = Modifier.fillMaxWidth(0.8f).align(Alignment.CenterStart), Alignment.TopStart) {

                // Two spaces are appended after the name before it is displayed.
                Text(text = "${subCatName}  ",
                    modifier = Modifier.padding(start = 10.dp).align(Alignment.CenterStart),
                    color =   Color(if (isDark) android.graphics.Color.parseColor("#FFFFFF") else android.graphics.Color.parseColor("#121212")),
                    fontSize = getNonScaledSp(utils.text_size_18),
                    fontWeight = FontWeight.Bold, fontFamily = FontFamily(
                        Font(R.font.regular)
                    ))
            }
            // The arrow uses the same size as the header back icon, and its tint matches the name
            // text colour.
            Image(imageVector = Icons.AutoMirrored.Rounded.ArrowForward,
                contentDescription = "",
                modifier = Modifier.size(utils.icon_size.dp).align(Alignment.CenterEnd),

                colorFilter = ColorFilter.tint(color = Color(if (isDark) android.graphics.Color.parseColor("#FFFFFF") else android.graphics.Color.parseColor("#121212"))))
        }
    }
}
