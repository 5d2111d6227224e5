/*
 * Shows a review list of quiz questions for one subcategory and level. ReviewAnsScreen passes
 * ReviewAnsScreenUI as a content lambda to CustomShare. The UI takes a question list from
 * db_quizidby_catid_viewmodel, the dark-mode flag and the theme colour from shared preferences,
 * and remembers all three for as long as it stays in the composition. It then draws a title bar, a
 * lazy list of ReviewAnsItem rows and a banner ad box. The back icon and the system back button
 * both leave through navigateBack.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel

@Composable
fun ReviewAnsScreen( navHostController: NavHostController,mainActivity: MainActivity,subcat:String,subcatname:String,levelId:String,catname:String,catid:String){


    // The screen content goes to CustomShare as a lambda, together with bitmaptest, an empty
    // string, contenttest, mainActivity and four flags.
    CustomShare(bitmaptest, "", contenttest, {
        ReviewAnsScreenUI(navHostController, mainActivity,subcat,subcatname, levelId,catname,catid)
    },mainActivity,true,false,false,false)



}

@Composable
fun ReviewAnsScreenUI(navHostController: NavHostController,mainActivity: MainActivity,subcat:String,subcatname:String,levelId:String,catname:String,catid:String){


    // ViewModelProvider is scoped to mainActivity, so every screen that asks for this view model
    // with the activity as owner gets the same instance.
    val db_view_model: db_quizidby_catid_viewmodel = ViewModelProvider(mainActivity)[db_quizidby_catid_viewmodel::class.java]

    val db_quiz_category_lst = remember {
        // Mode 5 queries with set value 2. For example, quiz_set 5 passes 2, while quiz_set 3
        // passes 3. Because remember has no keys, the query runs only once, and a later change to
        // subcat or levelId does not reload the list.
        mutableStateOf(db_view_model.quiz_subcat_level_select(subcat,levelId ,if(utils.quiz_set==5){
            2
        }else {
            utils.quiz_set
        }))
    }

    // The flag is read once, so toggling dark mode elsewhere does not recolour this screen while
    // it stays composed.
    val dark_mode = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }

    // An empty or null stored theme falls back to the first theme colour. The string must be in a
    // form that parseColor accepts, because it is parsed when the background is drawn.
    val appcolor = remember {
        mutableStateOf(
            if (utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
                utils.theme_color[0].color1
            } else {
                utils.sharedHelper.getString(mainActivity, utils.theme)
            }
        )
    }

    // This check runs on every recomposition and writes "Regular" only while the stored value is
    // an empty string.
    if(utils.sharedHelper.getString(mainActivity, utils.fontis) == "") {
        utils.sharedHelper.putString(mainActivity, utils.fontis, "Regular")
    }


    // A new list is created on every recomposition, and the same instance is handed to every
    // ReviewAnsItem in that pass.
    val list = ArrayList<String>()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                if (dark_mode.value) {
                    // Dark mode uses a fixed background. Light mode uses the theme colour at 20%
                    // opacity.
                    Color(android.graphics.Color.parseColor("#202932"))
                } else {
                    Color(android.graphics.Color.parseColor(appcolor.value))
                        .copy(alpha = 0.2f)
                }
            )
    ) {


        Row(modifier = Modifier
            .fillMaxWidth()
            .height(
                60.dp)
            .padding(start = 15.dp, end = 15.dp), verticalAlignment = Alignment.CenterVertically) {

            Image(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.icon_size.dp)
                    .noRippleClickable { navHostController.navigateBack() },
                colorFilter = ColorFilter.tint(
                    if (dark_mode.value) {
                        Color.White
                    } else {
                        Color.Black
                    }
                )
            )

            Spacer(modifier = Modifier.width(10.dp))

            // The title depends on quiz_set. Set 1 shows catname, sets 2 and 5 show subcatname,
            // set 4 shows "Level" followed by levelId, and any other value, such as 3, falls back
            // to catname.
            val txt_view_title_name = if (utils.quiz_set == 1) {


                catname

            } else if (utils.quiz_set == 2 || utils.quiz_set == 5) {

                subcatname


            } else if (utils.quiz_set == 4) {

                "Level $levelId"

            } else {
                catname
            }


            val myFontFamily = FontFamily(Font(R.font.regular))
            val txt = getNonScaledSp(utils.text_size_20)

            // With weight 1f, the box takes all the row width left after the icon and spacer, so
            // the title is centred in that remaining space.
            Box(modifier = Modifier
                .weight(1f)
                .fillMaxHeight(), ){

                // Because softWrap is false, the title stays on one line unless the text contains
                // explicit line breaks, and any overflow is cut with an ellipsis.
                Text(
                    text = txt_view_title_name,
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = if (dark_mode.value) {
                        Color.White
                    } else {
                        Color.Black
                    },
                    fontSize = txt,
                    fontFamily = myFontFamily,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    softWrap = false,
                    maxLines = 2
                )

            }
        }


        // The list weight of 2f against the ad box weight of 0.2f splits the height left after the
        // 60dp title row. The list gets 2/2.2, about 91%, and the ad box gets about 9%.
        LazyColumn(modifier = Modifier
            .fillMaxSize()
            .weight(2f)
            .padding(start = 15.dp, end = 15.dp)) {

            // One row is created per loaded question. ReviewAnsItem returns a function, which is
            // then called with the lazy item scope and the row index.
            items(db_quiz_category_lst.value.size) { index ->

           ReviewAnsItem(list,db_view_model,db_quiz_category_lst,dark_mode,mainActivity,appcolor,catid,levelId,subcat)(this, index)

            }
        }


        Box(modifier = Modifier
            .fillMaxWidth()
            .weight(0.2f), ){



            // The padding is 15dp on tablet devices and 7dp on other devices.
            Spacer( modifier = Modifier.padding(if (utils.isTabDevice(mainActivity)){
                15.dp
            } else{
                7.dp
            }))

            ads_Controller().CollapsibleBannerAdView_QuizReviewScreen(mainActivity,BannerAdStaus.MutipleBanner)



            Spacer( modifier = Modifier.padding(if (utils.isTabDevice(mainActivity)){
                15.dp
            } else{
                7.dp
            }))
        }




        // Enabled is always true, so the system back press is always intercepted and sent through
        // the same navigateBack as the arrow icon.
        BackHandler (true) {

            navHostController.navigateBack()

        }
    }


}
