/*
 * Builds a rate-us screen: a rating card with five emoji choices, a card of app features below it,
 * a back arrow on top and a share bar at the bottom. rateusscreen hands rateusscreen_UI to
 * CustomShare as content, and rateusscreen_UI reads dark mode and theme color from stored
 * preferences and passes them down as plain parameters. The chosen rating lives only in
 * RateUsScreenTopComponet as remembered state, where -1 means nothing chosen. That value picks the
 * action button: Good or Great (index 3 or more) opens the store, anything lower leads to
 * feedback. Back first clears customShare.targetState if it is set, and only otherwise leaves the
 * screen.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack

/**
 * Entry point: wraps the screen UI in CustomShare, passing contenttest and bitmaptest along with
 * the content lambda.
 */
@Composable
fun rateusscreen(mainActivity: MainActivity,navHostController: NavHostController){

    // The UI is given as a lambda, so CustomShare decides where and when rateusscreen_UI is
    // composed.
    CustomShare(
        description = contenttest,
        bitmap = bitmaptest,
        content = {rateusscreen_UI(mainActivity, navHostController)},
        mainActivity = mainActivity
    )

}
/**
 * Lays out the scaffold, wires the rating callbacks to toast, store and navigation actions, and
 * installs the back handler.
 */
@Composable
fun rateusscreen_UI(mainActivity: MainActivity, navHostController: NavHostController) {

    val context = mainActivity

    val pkg = "com.velrovan.bibledarbyenfrancais"

    // With APPTYPE 1 both parts use the default strings and with 2 both use the quran strings; any
    // other value pairs the quran first part with the default second part. The package name is
    // appended to shareUrl between the two.
    val shareText =
            mainActivity.resources.getString(if(utils.APPTYPE==1) R.string.about_us_content else R.string.about_us_content_quran) +Development().shareUrl + pkg + mainActivity.resources.getString(if(utils.APPTYPE==2) R.string.about_us_content_two_quran else R.string.about_us_content_two)
    val isTabDevice = utils.isTabDevice(context)
    val DARK = utils.sharedHelper.getBoolean(context,utils.dark)
    // android.graphics.Color.parseColor throws IllegalArgumentException if the stored theme string
    // is not a color it can parse.
    val theme = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))

    // The top bar's background is drawn before the clip, so the area behind its rounded bottom
    // corners shows the same dark-grey or white as the content below.
    Scaffold(
        topBar = {
            TopAppBar(
                modifier = Modifier
                    .background(color = if (DARK) Color(0xFF454545) else Color.White)
                    .clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
                backgroundColor = if (DARK) Color.Black else theme
            ) {
                // The bar holds only this back arrow, which navigates back directly and does not
                // check customShare.targetState the way the system back handler does.
                IconButton(onClick = { navHostController.navigateBack() }) {
                    Icon(
                        imageVector = Icons.Filled.ArrowBack,
                        contentDescription = null,
                        tint = if (DARK) theme else Color.White
                    )
                }
            }
        },
        bottomBar = {
                    mainscreens_bottomBar(dark = DARK, theme = theme, shareText = shareText, mainActivity = mainActivity)

        }
    ) {
        // padding(it) applies the Scaffold's inner padding so the content is not hidden under the
        // top or bottom bar.
        Column(
            modifier = Modifier.padding(it).background(color = if (DARK) Color(0xFF454545) else Color.White),
        ){
            // Both cards get weight 1f, so they split the height left between the bars equally.
            RateUsScreenTopComponet(modifier = Modifier.weight(1f), theme = theme, onClickRate_us = {
                utils.openPlayStore(mainActivity)
            }, onClickFeedBack = { rating ->
                if(!checkForInternet(mainActivity)){
                    // The connection check runs first, so an offline user sees this message even
                    // when no emoji is chosen.
                    utils.ToastMessage(mainActivity,mainActivity.resources.getString(R.string.Please_check_your_internet_Connection))
                }else{
                    // -1 is the initial value of selectedIndex in RateUsScreenTopComponet, so this
                    // catches a tap on the feedback button before any emoji is picked.
                    if(rating == -1) {
                        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_click_on_any_one_of_the_emoj_above))
                    }else {
                        // Only the fixed "Rateus" segment goes into the route; the chosen rating
                        // index is not passed on.
                        navHostController.navigate(Screen.feedback.route + "/Rateus")
                    }
                }
            }, tab = isTabDevice, isDarkMode = DARK, mainActivity = mainActivity)

            // Feature showcase; it gets no callbacks and only reacts to tab and dark mode.
            RateUsScreenBottomComponet(modifier = Modifier.weight(1f), tab = isTabDevice, isDarkMode = DARK)
        }
    }

    // System back closes the CustomShare state when targetState is true and otherwise pops the
    // navigation stack, so two presses may be needed to leave.
    BackHandler {
        if (customShare.targetState){
            customShare.targetState = false
        }else {
            navHostController.navigateBack()
        }
    }
}

/**
 * Holds the rating state and builds the heading, the emoji row and the action button, choosing
 * between the two buttons by the current rating.
 */
@Composable
fun RateUsScreenTopComponet(modifier: Modifier,theme: Color,onClickRate_us:() ->Unit,onClickFeedBack: (Int) -> Unit, tab: Boolean, isDarkMode: Boolean, mainActivity: MainActivity){

    // Each Triple is the icon resource, label and rating index; the index doubles as the LazyRow
    // key and as the value compared with selectedIndex.
    val rateUsItems = listOf(
        Triple(R.drawable.ic_rate_us_one_selected,"Poor",0),
        Triple(R.drawable.ic_rate_us_two_selected,"Bad",1),
        Triple(R.drawable.ic_rate_us_three_selected,"Okay",2),
        Triple(R.drawable.ic_rate_us_four_selected,"Good",3),
        Triple(R.drawable.ic_rate_us_five_selected,"Great",4)
    )

    // Boolean result that RatingView uses to choose a side-by-side Row (true) or a stacked Column
    // (false).
    val screenOrientation = ScreenOreientation(mainActivity = mainActivity)

    Column (
        modifier = modifier
            .fillMaxWidth()
            .padding(if (tab) 20.dp else 10.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(if (isDarkMode) Color.Black else theme.copy(alpha = 0.1f).compositeOver(Color.White)),
        verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Remembered inside this composable, so the rating resets to -1 whenever the screen leaves
        // composition.
        val selectedIndex = remember {
            mutableStateOf(-1)
        }

        // Plain floats later turned into dp: emoji cards are 55 by 70 dp on phones and 90 by 120
        // dp on tablets, and the button width is four card widths (220 dp or 360 dp).
        val size : Size = if (tab) Size(width = 90f, height = 120f) else Size(width = 55f, height = 70f)

        // The text block takes weight 0.8 on phones against 1 for the rating area, giving the
        // emojis a bit more of the card.
        Column(
            modifier = Modifier.weight(if (tab) 1f else 0.8f),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                text = "You opinion matter to us !",
                fontSize = getNonScaledSp(if (tab) 26 else 18),
                fontWeight = FontWeight.ExtraBold,
                fontFamily = FontFamily(Font(resId = R.font.regular)),
                color = if (isDarkMode) Color.White else Color.Black,
                textAlign = TextAlign.Center
            )
            // Nested choice: tablet in the true orientation gives 8 dp, tablet otherwise 15 dp,
            // and phones get no gap.
            Spacer(modifier = Modifier.height(height = if (tab) if (screenOrientation) 8.dp else 15.dp else 0.dp))
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(if (tab) 10.dp else 3.dp),
                text = "We work super hard to server you better and would love to know how would you rate our app ?",
                fontSize = getNonScaledSp(if (tab) 20 else 12),
                fontWeight = FontWeight.Medium,
                fontFamily = FontFamily(Font(resId = R.font.regular)),
                color = if (isDarkMode) Color.White else Color.Black,
                textAlign = TextAlign.Center
            )
            if (tab) {
                Spacer(modifier = Modifier.height(height = 10.dp))
            }
        }

        // The emoji row and the button are passed as slots, so RatingView only arranges them and
        // both still read the same selectedIndex.
        RatingView(modifier = Modifier.weight(1f),
            emojiUI = { modifier ->

                LazyRow(
                    modifier = modifier,
                    horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.CenterVertically) {
                    // Keys are the rating indexes 0 to 4, all distinct, so Compose can keep each
                    // item's identity across recompositions.
                    items(
                        items = rateUsItems,
                        key = {
                            it.third
                        }
                    ) { item ->
                        RateUsScreenTopComponetItem(pair = item,
                            onClick = { selectedIndex.value = item.third },
                            selectedIndex = selectedIndex.value,
                            size = size,
                            theme = theme,
                            tab = tab,
                            isDark = isDarkMode
                        )
                        // A 10 dp gap follows each item, including the last one.
                        Spacer(
                            modifier = Modifier
                                .width(10.dp)
                                .fillMaxWidth(),
                        )
                    }
                }
            },
            rateUsBottonUI = {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Reading selectedIndex.value here makes the button area recompose when the
                    // rating changes; indexes 3 and 4 (Good, Great) get the filled rate button.
                    if (selectedIndex.value >= 3){
                        Button(
                            modifier = Modifier
                                .padding(if (tab) 20.dp else 5.dp)
                                .height(45.dp)
                                .width((size.width * 4).dp),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = theme
                            ),
                            onClick = onClickRate_us,
                            content = {
                                rateUsButtonLabel()
                            }
                        )
                    }else{
                        // Covers -1 and indexes 0 to 2; the current index is passed to
                        // onClickFeedBack, which rejects -1.
                        OutlinedButton(
                            modifier = Modifier
                                .padding(if (tab) 20.dp else 5.dp)
                                .height(45.dp)
                                .width((size.width * 4).dp),
                            border = BorderStroke(width = 1.dp, theme),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = if (isDarkMode) Color.Black else Color.White
                            ),
                            onClick = {
                                onClickFeedBack(selectedIndex.value)
                            }, content = {
                            RateusscreenTopFeedbackLabel(theme)(this)
                        }
                        )
                    }
                }
            },
            orientation = screenOrientation,
        )

        // Phones get a small bottom gap that tablets do without.
        if (!tab) {
            Spacer(modifier = Modifier.height(6.dp))
        }
    }

}

/**
 * Arranges the two slots; the emoji slot receives the modifier so it can be weighted in the Row
 * case.
 */
@Composable
fun RatingView(modifier: Modifier,emojiUI: @Composable (Modifier) -> Unit,rateUsBottonUI: @Composable () -> Unit, orientation: Boolean) {

    // Landscape places the emojis and the button side by side, portrait stacks them
    if (orientation){
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The emoji row gets weight 1f and takes the width the button does not use.
            emojiUI(Modifier.weight(1f))
            rateUsBottonUI()
        }
    }else {
        Column(
            modifier = modifier,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Stacked layout passes an empty Modifier, so the emoji row sizes to its content.
            emojiUI(Modifier)
            rateUsBottonUI()
        }
    }
}

/**
 * Draws one emoji card: an icon over its label, highlighted when its index is at or below the
 * selection, with a check badge on the exact pick.
 */
@Composable
fun RateUsScreenTopComponetItem(pair: Triple<Int, String, Int>, onClick:() -> Unit, selectedIndex: Int, theme: Color, size: Size, tab: Boolean, isDark: Boolean) {


    // The outer Box lets the check badge sit on the card's top-right corner.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        // clickable comes before padding, so the 5 dp margin is part of the touch area; the border
        // is drawn before clip and background on the same rounded shape.
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(5.dp)
                .size(width = size.width.toInt().dp, height = size.height.toInt().dp)
                .border(
                    1.dp,
                    if (selectedIndex >= pair.third) theme else Color.White,
                    shape = RoundedCornerShape(10.dp)
                )
                .clip(RoundedCornerShape(10.dp))
                .background(if (isDark) if (selectedIndex >= pair.third) theme else Color(0xFF454545) else Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            Image(
                painter = painterResource(id = pair.first),
                contentDescription = null,
                modifier = Modifier
                    .size(if (tab) 35.dp else 27.dp)
                    .padding(top = 4.dp)
            )

            Text(
                text = pair.second,
                modifier = Modifier.padding(5.dp),
                fontSize = getNonScaledSp(if (tab) 18 else 10),
                color = if (isDark) Color.White else Color.Black,
                fontFamily = FontFamily(Font(resId = R.font.regular))
            )
        }

        // Exact match only, so just one card shows the badge even though several may be
        // highlighted.
        if (selectedIndex == pair.third) {
            Box(
                modifier = Modifier
                    .clip(CircleShape)
                    .size(20.dp)
                    .background(Color.White)
                    .align(Alignment.TopEnd),
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    imageVector = Icons.Filled.CheckCircle,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = theme
                )
            }
        }
    }
}

/**
 * Shows a heading, a description and a horizontal row of three feature cards, none of them
 * clickable.
 */
@Composable
fun RateUsScreenBottomComponet(modifier: Modifier, tab: Boolean, isDarkMode: Boolean){
    // Each Triple is the label, a hex color string and an image resource; the color tints the card
    // and the icon ring.
    val list = listOf(
        Triple("Audio Listening","#FF6B57", R.drawable.rateus_audiolistener_feature),
        Triple("Daily Verse","#8774FF", R.drawable.rateus_dailyverse),
        Triple("Festival Calendar","#FFB800", R.drawable.rateus_calendarfeature),
    )
    Column (
        modifier = modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        Text(
            modifier = Modifier
                .padding(7.dp)
                .fillMaxWidth(),
            fontSize = getNonScaledSp(if (tab) 26 else 18),
            text = "Find Use full features in the bible app",
            fontWeight = FontWeight.ExtraBold,
            fontFamily = FontFamily(Font(resId = R.font.regular)),
            color = if (isDarkMode) Color.White else Color.Black,
            textAlign = TextAlign.Center
        )
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(if (tab) 15.dp else 0.dp),
            fontSize = if (tab) getNonScaledSp(20) else getNonScaledSp(16),
            text = "Our application provide more use full feature for users,You must look for it .",
            fontWeight = FontWeight.Medium,
            fontFamily = FontFamily(Font(resId = R.font.regular)),
            color = if (isDarkMode) Color.White else Color.Black,
            textAlign = TextAlign.Center
        )

        // No key is given, so items are tracked by position.
        LazyRow {
            items(items = list
            ) { item ->
                rateUsFeaturesItem(triple = item, tab = tab, isDark = isDarkMode)
            }
        }
    }
}

/**
 * Draws one feature card: a ringed icon and a label on a tinted square.
 */
@Composable
fun rateUsFeaturesItem(triple: Triple<String,String,Int>, tab: Boolean, isDark: Boolean){
    // Turns the hex string from the list, such as "#FF6B57", into a Compose color.
    val color = Color(android.graphics.Color.parseColor(triple.second))
    // Base icon size in dp: the ring is 20 dp larger (60 or 70 dp) and the image keeps 10 dp
    // padding on each side, leaving 20 or 30 dp for the drawing.
    val surfaceSize = if (tab) 50 else 40
    Box(
        modifier = Modifier
            .size(if (tab) 230.dp else 200.dp)
            .padding(10.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(if (isDark) Color.Black else color.copy(alpha = 0.2f)),
        contentAlignment = Alignment.Center
    ){
        Column(
            modifier = Modifier.align(Alignment.Center),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // In dark mode the ring gets a white fill so the icon stands out on the black card; in
            // light mode it stays transparent over the tinted card.
            Box(
                modifier = Modifier
                    .clip(shape = CircleShape)
                    .background(
                        color = if (isDark) Color.White else Color.Transparent
                    )
                    .shadow(elevation = 0.dp)
                    .size((surfaceSize + 20).dp)
                    .border(1.dp,color,CircleShape),
                contentAlignment = Alignment.Center
            ) {
                Image(
                    painter = painterResource(id = triple.third),
                    contentDescription = null,
                    modifier = Modifier
                        .size(surfaceSize.dp)
                        .padding(10.dp)
                )
            }

            // Padding on an empty Spacer makes it twice the padding in size, so the gap is 20 dp
            // on tablets and 16 dp on phones.
            Spacer(modifier = Modifier.padding(if (tab) 10.dp else 8.dp))
            Text(
                text = triple.first,
                fontSize = getNonScaledSp(utils.default_fontSize),
                fontWeight = FontWeight.Bold,
                color = if (isDark) Color.White else Color.Black
            )
        }
    }
}

/**
 * Label for the filled rate button, white on the theme background.
 */
@Composable
private fun rateUsButtonLabel() {
    Text(text = stringResource(R.string.label_rate_us), color = Color.White, fontWeight = FontWeight.Bold)
}

// Bottom bar of the rate-us screen: shares the app link.
@Composable
fun mainscreens_bottomBar(dark: Boolean, theme: Color, shareText: String, mainActivity: MainActivity) {
    // The whole bar is clickable, and padding comes after clickable so the 15 dp margin also
    // responds to taps.
    Box(
        modifier = Modifier.fillMaxWidth().background(if (dark) Color.Black else theme)
            .clickable { ShareText(mainActivity, shareText, mainActivity) }.padding(15.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(text = stringResource(R.string.Share), color = Color.White, fontWeight = FontWeight.Bold)
    }
}
