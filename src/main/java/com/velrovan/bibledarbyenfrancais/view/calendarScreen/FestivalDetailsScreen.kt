/*
 * Renders a festival details page in Jetpack Compose: a top bar with rounded lower corners, a
 * scrolling body with the festival name, date, a fixed image and the long HTML description, and a
 * banner at the bottom. Nothing but navController and mainActivity is passed in; the text comes
 * from shared values read while composing (festival_name, date, description,
 * utils.festivalcontent). The whole page is the content lambda of CustomShare. The share button
 * writes contenttest and bitmaptest and sets customShare.targetState to true. The back handler
 * closes that share state first, and leaves the screen only when it is already closed, always
 * setting interstitial_ads_call before navigateBack.
 */
package com.velrovan.bibledarbyenfrancais.view.calendarScreen

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.HtmlTexts
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun FestivalDetailsScreen(navController: NavHostController, mainActivity: MainActivity) {


    // The bar colour is an Android Int from parseColor, wrapped in the Compose Color(Int) where it
    // is used. The dark flag wins over everything. With no stored theme, the choice comes from
    // APPTYPE and APPTHEME: APPTYPE 1 with APPTHEME 5 gives #043153, APPTYPE 1 with any other
    // APPTHEME gives #3e54af, and any other APPTYPE gives #009000. A stored theme string must be a
    // colour parseColor accepts, such as "#RRGGBB", or parseColor throws IllegalArgumentException.
    val statusBarColor = if (utils.sharedHelper.getBoolean(
            mainActivity, utils.dark
        )
    ) {
        // Set color for dark mode
        android.graphics.Color.parseColor("#000000")
    } else {
        // Set color for light mode, check if the theme is set or not
        if (utils.sharedHelper.getString(
                mainActivity, utils.theme
            ).isNullOrEmpty()
        ) {
            // Theme is not set, use default color
            if (utils.APPTYPE == 1) {
                if (utils.APPTHEME == 5) {
                    android.graphics.Color.parseColor("#043153")
                } else
                    android.graphics.Color.parseColor("#3e54af")
            } else {
                android.graphics.Color.parseColor("#009000")
            }
        } else {
            // Theme is set, use the set color
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(
                    mainActivity, utils.theme
                )
            )
        }
    }


    // These are fixed values, so the page background and body text stay black on white whatever
    // the dark flag says; only the bar colour above follows the settings.
    val textColor = Color.Black
    val backgroundColor = Color.White


    val scope = rememberCoroutineScope()

    GifImage(loadinDialogAdsaved)

    Box {
        CustomShare(null, null, contenttest,
            {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = backgroundColor),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {
                    // The 60 dp height is clipped with 10 dp corners only at the bottom, so the
                    // bar's lower edge is rounded while it stays square against the screen top.
                    TopAppBar(
                        modifier = Modifier
                            .height(60.dp)
                            .clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp)),
                        backgroundColor = Color(statusBarColor),
                        elevation = 10.dp
                    ) {
                        // Keyed on navController, so the lambda is rebuilt only when the
                        // controller changes. It matches the non-share branch of onBackPressed:
                        // the flag is set before navigating.
                        val openButtonClicked = remember(navController) {
                            {
                                interstitial_ads_call = true
                                navController.navigateBack()
                            }
                        }

                        // The Box lets the back arrow, title and share button be placed
                        // independently with align: start, centre and end of the same row.
                        Box(
                            modifier = Modifier
                                .padding(10.dp)
                                .fillMaxWidth()
                                .background(Color(statusBarColor))
                        ) {

                            Icon(
                                imageVector = Icons.Default.KeyboardArrowLeft,
                                contentDescription = null,
                                modifier = Modifier
                                    .size(utils.iconfortopbar.dp)
                                    .clickable(onClick = openButtonClicked)
                                    .align(Alignment.CenterStart),
                                tint = Color.White
                            )

                            Text(
                                text = stringResource(id = R.string.label_calendar),
                                modifier = Modifier.align(Alignment.Center),
                                color = Color.White,
                                fontSize = utils.fontsizefortoppar.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )

                            // remember has no key, so the lambda is created once. It reads
                            // festival_name, date and description when clicked, not when composed,
                            // so a click shares the values current at that moment. For example
                            // "Noël", "25/12" and "Fête" give "Noël ( 25/12 )\n\nFête...\n". If
                            // any of them is nullable and null, the template writes "null".
                            val share = remember {
                                {
                                    val shareText = "${festival_name} ( ${date} )\n\n${description}...\n"

                                    // bitmaptest and contenttest are set before
                                    // customShare.targetState flips, so both values are already in
                                    // place when the share state changes.
                                    bitmaptest = null
                                    contenttest = shareText

                                    customShare.targetState = true
                                    adView_CollapsibleBannerAds_CustomShare = null
                                }
                            }

                            IconButton(
                                onClick = share,
                                modifier = Modifier.align(Alignment.CenterEnd),
                                content = {
                                    Icon(
                                        imageVector = Icons.Default.Share,
                                        contentDescription = null,
                                        modifier = Modifier.size(utils.iconfortopbar.dp),

                                        tint = Color.Transparent
                                    )
                                },
                            )
                        }
                    }


                    // weight(1f) gives this column all height left between the top bar and the
                    // banner. That bounded height is what lets verticalScroll work, and it keeps
                    // the banner pinned below instead of being pushed off screen by long text.
                    Column(
                        modifier = Modifier
                            .weight(1f)
                            .background(color = backgroundColor)
                            .verticalScroll(rememberScrollState(initial = 0)),

                        horizontalAlignment = Alignment.CenterHorizontally,

                        ) {
                        Spacer(modifier = Modifier.padding(10.dp))
                        // With APPTHEME 8 the name and date sit side by side: the name takes the
                        // leftover width through weight(1f) and the date keeps only its own width
                        // at the right. Any other theme stacks both as full-width centred lines.
                        if (utils.APPTHEME == 8) {
                            Row(modifier = Modifier
                                .fillMaxWidth()
                                .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top) {

                                Text(
                                    text = festival_name.toString(),
                                    modifier = Modifier
                                        .weight(1f)
                                        .padding(utils.size10.dp, 0.dp, utils.size10.dp, 0.dp),
                                    color = textColor,
                                    fontSize = 20.nonScaledSp,
                                    fontWeight = FontWeight.ExtraBold,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                                Text(
                                    text = date.toString(),
                                    modifier = Modifier.padding(utils.size10.dp),
                                    color = textColor,
                                    fontSize = 14.nonScaledSp,
                                    fontWeight = FontWeight.Light,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Center
                                )
                            }
                        } else {
                            Text(
                                text = festival_name.toString(),
                                modifier = Modifier
                                    .padding(utils.size10.dp, 0.dp, utils.size10.dp, 0.dp)
                                    .fillMaxWidth(),
                                color = textColor,
                                fontSize = 20.nonScaledSp,
                                fontWeight = FontWeight.ExtraBold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center
                            )
                            Text(
                                text = date.toString(),
                                modifier = Modifier
                                    .padding(utils.size10.dp)
                                    .fillMaxWidth(),
                                color = textColor,
                                fontSize = 14.nonScaledSp,
                                fontWeight = FontWeight.Light,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center
                            )
                        }

                        Spacer(modifier = Modifier.padding(10.dp))

                        // Compose code for Card
                        Card(
                            modifier = Modifier
                                .width(300.dp)
                                .height(380.dp)
                                .padding(start = 20.dp, top = 7.dp, end = 20.dp, bottom = 7.dp),
                            elevation = 0.dp,
                            content = {
                                Image(
                                    painter = painterResource(R.drawable.festicaldisplayimage),
                                    contentDescription = null,
                                    contentScale = ContentScale.FillBounds,
                                    modifier = Modifier.clip(RoundedCornerShape(5.dp))
                                )
                            }
                        )

                        Spacer(modifier = Modifier.padding(10.dp))
                        nextScreenWebViewForFetivalLongDescription(mainActivity, textColor)
                    }


                    // It is placed after the weighted column inside the outer Column, so it is
                    // laid out at the bottom of the page under the scrolling body.
                    ads_Controller().CollapsibleBannerAdView_Calendar_nextscreen(mainActivity, BannerAdStaus.MutipleBanner)

                }
            }, mainActivity)
    }

    // Back first closes an open share state (currentState true) by setting targetState to false
    // and stays on this screen. Only when the share state is closed does it set
    // interstitial_ads_call and navigate back, so one press never does both.
    val onBackPressed = remember(navController) {
        {
            if(customShare.currentState){
                customShare.targetState=false
            }else {
                interstitial_ads_call = true
                navController.navigateBack()
            }        }
    }
    // BackHandler intercepts the system back press only while this composable is in the
    // composition, so the default back behaviour is replaced only on this screen.
    BackHandler(onBack = onBackPressed)

}


/**
 * Draws utils.festivalcontent as HTML inside a padded Box, or a centred "No Data Found" text when
 * there is no content. Only the fallback text uses the textColor parameter.
 */
@Composable
fun nextScreenWebViewForFetivalLongDescription(
    mainActivity: MainActivity,
    textColor: Color
) {

    // A null festivalcontent becomes an empty string. The "&#39;" apostrophe entity is removed,
    // not turned into an apostrophe: "l&#39;Avent" becomes "lAvent".
    val html =
        "<body> <p> " + (utils.festivalcontent ?: "").replace("&#39;", "") + " </p></body>"
    // wrapContentHeight lets the Box grow with the text. The scrolling parent column measures it
    // with unbounded height and scrolls it.
    val boxModifier = Modifier
        .wrapContentHeight()
        .padding(15.dp)

    Box(modifier = boxModifier) {


        // Null and "" both take the fallback branch; whitespace-only content counts as present and
        // is rendered. The html string above is built in either case but read only in this branch.
        // Because the check runs on the raw value before the entity removal, content consisting
        // only of "&#39;" still renders as an empty paragraph.
        if (!utils.festivalcontent.isNullOrEmpty())
        {
           HtmlTexts(
               text = html,
               modifier = Modifier.align(Alignment.Center),
               color = Color.Black,
               fontFamily = FontFamily(Font(R.font.regular))
           )
        } else {
            // Display message when there is no festival content
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // fillMaxSize here is measured inside the scrolling parent, whose height is
                // unbounded, so the message is centred horizontally but takes only its own height.
                Text(text = "No Data Found", color = textColor)
            }
        }
    }
}
