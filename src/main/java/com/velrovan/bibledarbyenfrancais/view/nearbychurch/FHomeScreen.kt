/*
 * Shows the detail page for one nearby church, the entry at utils.selectedImagePosition in
 * utils.homeScreenList, which every composable here reads. A themed header has a back button, a
 * favourite toggle, the church name, and an arrow that expands to show opening hours and address.
 * Below it, a row of tabs picks which content panel is shown; the panel can also be changed by
 * swiping, and a directions card and a banner ad sit underneath. The gallery tab fills
 * utils.imageArray, and DeatiledImage later reads it through utils.chrchimageSize. The flags
 * utils.churchimageDeatiled and webviewClicked control the full-screen overlays, and the back
 * handler closes them one layer at a time.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.rounded.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageContent
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.nearByChurchBottomAds
import com.velrovan.bibledarbyenfrancais.view.readingplans.gridItems
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.launch

/**
 * Root composable of the screen. It reads the theme and night-mode preferences once per
 * composition and passes them down as plain values, so the child composables never touch the
 * stored preferences themselves. Content is layered in one Box: the header and tab area first,
 * then the webview overlay, then the detailed image viewer. A later child is drawn above an
 * earlier one, so the image viewer covers everything when it is open.
 */
@Composable
fun FHomeScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    // Clear the bottom banner ad of this screen
LaunchedEffect(Unit) {
    // Keyed on Unit, so this runs once when the screen enters composition and not again on later
    // recompositions.
    nearByChurchBottomAds = null
}
    // Retrieve user preferences for theme and night mode
    val currentTheme = utils.sharedHelper.getString(mainActivity, utils.theme)
    // The dark flag selects the fixed grey or white page background here, and black instead of the
    // theme colour in the header.
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // parseColor expects a colour string such as "#RRGGBB" or "#AARRGGBB"; a stored theme value in
    // any other form makes it throw IllegalArgumentException during composition.
    val theme = Color(android.graphics.Color.parseColor(currentTheme))
    // Check if the device is a tablet
    val isTab = utils.TabDevice(mainActivity)
        // The whole page is passed as content to CustomShare; the back handler below checks
        // customShare.targetState first, so the share layer is the outermost one to close.
        CustomShare(
            description = contenttest,
            content = {
      Box(modifier = Modifier
          .background(if (isDark) Color(android.graphics.Color.parseColor("#454545")) else Color.White)
          .fillMaxSize(), contentAlignment = Alignment.TopStart) {
          Column(
              verticalArrangement = Arrangement.Top,
              horizontalAlignment = Alignment.Start,
              ) {
              // The header comes first because its height changes when the details are expanded,
              // which pushes the tab area down instead of overlapping it.
              DescrptionScreen(mainActivity, navHostController, theme, isDark, isTab)
              Spacer(modifier = Modifier.padding(5.dp))
              // Fills the rest of the column with the tab row, the swipeable tab content, the
              // directions card and the banner ad.
              HomeScreenAPICall(mainActivity, navHostController, theme, isDark, isTab)
          }
          // Animated visibility for webview overlay
          AnimatedVisibility(
              visible = webviewClicked.value,
              enter = fadeIn() + slideInVertically(initialOffsetY = { fullHeight ->
                  fullHeight
              }),
              exit = fadeOut() + slideOutVertically(targetOffsetY = { fullHeight ->
                  fullHeight
              })
          ) {
              // Declared after the Column inside the same Box, so it draws on top of the page; it
              // slides in from its own full height below and slides back down on exit.
              fHomeScreenOverlay(mainActivity)
          }
          // Display detailed image if requested
          if (utils.churchimageDeatiled.value) {
              // Checked on every recomposition; the gallery sets the flag to true and the viewer's
              // back arrow or the system back key sets it to false.
              DeatiledImage(mainActivity, isDark, isTab)
          }
      }

            },
            mainActivity = mainActivity)

    // Handle back button behavior
    BackHandler {
        // The branches go from the topmost visible layer down: share sheet, image viewer, webview,
        // then leaving the screen. Only one layer closes per back press. For example, with both
        // the image viewer and the webview open, the first press closes only the viewer.
        val currenScreen = customShare.targetState
        // If custom share screen is open, close it
        if (currenScreen) {
            customShare.targetState = false
        }
        // If church image detailed view is open, close it
        else if (utils.churchimageDeatiled.value) {
            utils.churchimageDeatiled.value = false
        }
        // If webview is open, close it
        else if (webviewClicked.value) {
            webviewClicked.value = false
        }
        // Otherwise, navigate back and stop initial interstitial ad
        else {
            // Set before navigating away, the same as the header's back arrow, so both exits leave
            // the flag in the same state.
            interstitial_ad_initial_stop.value = true
            // Resetting utils.currentScreen after leaving means the next visit starts on the first
            // tab, because HomeScreenAPICall reads that value only when its state is first
            // remembered.
            navHostController.navigateBack()
            // Reset current screen to default
        utils.currentScreen =0

        }
}}

/**
 * Header block. It uses the theme colour, or black in dark mode, behind white text and icons. It
 * reads the selected church straight from the shared list, and it holds the favourite toggle that
 * writes to utils.chrchFav_viewmodel. The expandable section's open/closed state is remembered
 * locally, so it starts collapsed each time this composable enters composition.
 */
@Composable
fun DescrptionScreen(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    theme: Color,
    isDark: Boolean,
    isTab: Boolean
) {
    // animateContentSize with a 1000 ms tween makes the column grow and shrink smoothly when the
    // details section below is toggled.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(if (isDark) Color.Black else theme)
            .animateContentSize(animationSpec = tween(1000)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.padding(6.dp))
        // The favourite icon indexes homeScreenList[selectedImagePosition] with no size check,
        // unlike the name text below, so a valid selected index is a precondition whenever the
        // favourites view model is set.
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = utils.size10.dp), contentAlignment = Alignment.TopStart) {
            // Reading the toggle here redraws the favourite icon after a change
            LaunchedEffect(utils.onpagerefaracy.value) {}
            // Does the same as the final branch of the BackHandler, so leaving by the arrow or by
            // the system back key resets the same state.
            IconButton(onClick = {
                interstitial_ad_initial_stop.value = true
                navHostController.navigateBack()
                // Reset current screen to default
                utils.currentScreen =0
            }, modifier = Modifier
                .align(Alignment.CenterStart)
                .size(utils.size25.dp)) {
                Icon(imageVector = Icons.Default.ArrowBack,
                    contentDescription = "", tint = Color.White
                )
            }
            // Check if the favourites view model is available
            if (utils.chrchFav_viewmodel !=null){
                // Display saved icon based on favorite status
                Image(painter = painterResource(id = if (!utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(utils.homeScreenList[utils.selectedImagePosition].id)) R.drawable.unsaved else R.drawable.saved),
                    contentDescription = "image description", modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(utils.size25.dp)
                        .clickable {
                            // Toggle favorite status for the selected church
                            if (!utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(
                                    utils.homeScreenList[utils.selectedImagePosition].id
                                )
                            ) {
                                // A favourite is stored as one flat row, so each list field of the
                                // church is flattened into a comma-separated string. For example,
                                // two images named a.jpg and b.jpg become "a.jpg,b.jpg", and their
                                // URLs are joined the same way in the same order, so position n in
                                // one string matches position n in the other.
                                val imagesList =
                                    utils.homeScreenList[utils.selectedImagePosition].bulk_images
                                val bulkImagests =
                                    imagesList.joinToString(separator = ",") { it.filename }
                                val bulkImagesUrl =
                                    imagesList.joinToString(separator = ",") { it.image_file_url }
                                val videosList =
                                    utils.homeScreenList[utils.selectedImagePosition].bulk_videos
                                val bulkvideotext =
                                    videosList.joinToString(separator = ",") { it.file_name }
                                val bulkvideothumimage =
                                    videosList.joinToString(separator = ",") { it.video_thumb_image }
                                val bulkvideoUrl =
                                    videosList.joinToString(separator = ",") { it.video_file_url }

                                val chruch_address =
                                    utils.homeScreenList[utils.selectedImagePosition].chruch_address
                                val chruch_description =
                                    utils.homeScreenList[utils.selectedImagePosition].chruch_description
                                val street_name =
                                    utils.homeScreenList[utils.selectedImagePosition].street_name
                                val chruch_landmark =
                                    utils.homeScreenList[utils.selectedImagePosition].chruch_landmark
                                val chruch_name =
                                    utils.homeScreenList[utils.selectedImagePosition].chruch_name
                                val chruch_short_description =
                                    utils.homeScreenList[utils.selectedImagePosition].chruch_short_description
                                val chruch_type =
                                    utils.homeScreenList[utils.selectedImagePosition].chruch_type
                                val church_image =
                                    utils.homeScreenList[utils.selectedImagePosition].church_image
                                val church_url =
                                    utils.homeScreenList[utils.selectedImagePosition].church_url
                                val city = utils.homeScreenList[utils.selectedImagePosition].city
                                val city_id =
                                    utils.homeScreenList[utils.selectedImagePosition].city_id
                                val closing_time =
                                    utils.homeScreenList[utils.selectedImagePosition].closing_time
                                val closing_time_e =
                                    utils.homeScreenList[utils.selectedImagePosition].closing_time_e
                                val closing_time_s =
                                    utils.homeScreenList[utils.selectedImagePosition].closing_time_s
                                val country =
                                    utils.homeScreenList[utils.selectedImagePosition].country
                                val country_id =
                                    utils.homeScreenList[utils.selectedImagePosition].country_id
                                val daySelection =
                                    utils.homeScreenList[utils.selectedImagePosition].daySelection
                                val distance =
                                    utils.homeScreenList[utils.selectedImagePosition].distance
                                val email = utils.homeScreenList[utils.selectedImagePosition].email
                                // This id is the church id that getSingleChruchFavBoolean and
                                // getSingleChruchFav look up, so it is what links a stored
                                // favourite back to this list entry.
                                val id = utils.homeScreenList[utils.selectedImagePosition].id
                                val landline_number =
                                    utils.homeScreenList[utils.selectedImagePosition].landline_number
                                val latitude =
                                    utils.homeScreenList[utils.selectedImagePosition].latitude
                                val longitude =
                                    utils.homeScreenList[utils.selectedImagePosition].longitude
                                val members_list =
                                    utils.homeScreenList[utils.selectedImagePosition].members_list
                                // Member fields are joined per attribute rather than per member,
                                // so the i-th name, designation and number belong together only by
                                // their position in each string.
                                val member_designation =
                                    members_list.joinToString(separator = ",") { it.member_designation }
                                val member_name =
                                    members_list.joinToString(separator = ",") { it.member_name }
                                val member_number =
                                    members_list.joinToString(separator = ",") { it.member_number }
                                val opening_time =
                                    utils.homeScreenList[utils.selectedImagePosition].opening_time
                                val opening_time_e =
                                    utils.homeScreenList[utils.selectedImagePosition].opening_time_e
                                val opening_time_s =
                                    utils.homeScreenList[utils.selectedImagePosition].opening_time_s
                                val phone_number =
                                    utils.homeScreenList[utils.selectedImagePosition].phone_number
                                val pincode =
                                    utils.homeScreenList[utils.selectedImagePosition].pincode
                                val state = utils.homeScreenList[utils.selectedImagePosition].state
                                val state_id =
                                    utils.homeScreenList[utils.selectedImagePosition].state_id
                                val time = utils.homeScreenList[utils.selectedImagePosition].time
                                // The same positional pairing applies to the weekly schedule:
                                // day_name, day_number, the e_ and m_ start and end values, and
                                // is_closed are each joined in list order.
                                val day_name = time.joinToString(separator = ",") { it.day_name }
                                val day_number =
                                    time.joinToString(separator = ",") { it.day_number }
                                val e_end = time.joinToString(separator = ",") { it.e_end }
                                val e_start = time.joinToString(separator = ",") { it.e_start }
                                val is_closed =
                                    time.joinToString(separator = ",") { it.is_closed }
                                val m_end = time.joinToString(separator = ",") { it.m_end }
                                val m_start = time.joinToString(separator = ",") { it.m_start }
                                val verified = utils.homeScreenList[utils.selectedImagePosition].verified
                                // The arguments are positional and must follow the churchFav
                                // constructor's parameter order exactly. 0 is passed as the first
                                // field, and the church id appears further down as its own column.
                                utils.chrchFav_viewmodel?.inserFavChurch(
                                    churchFav(
                                        0,
                                        bulkImagests,
                                        bulkImagesUrl,
                                        bulkvideotext,
                                        bulkvideothumimage,
                                        bulkvideoUrl,
                                        chruch_address,
                                        street_name,
                                        chruch_description,
                                        chruch_landmark,
                                        chruch_name,
                                        chruch_short_description,
                                        chruch_type,
                                        church_image,
                                        church_url,
                                        city,
                                        city_id,
                                        closing_time,
                                        closing_time_e,
                                        closing_time_s,
                                        country,
                                        country_id,
                                        daySelection,
                                        distance,
                                        email,
                                        id,
                                        landline_number,
                                        latitude,
                                        longitude,
                                        member_designation,
                                        member_name,
                                        member_number,
                                        opening_time,
                                        opening_time_e,
                                        opening_time_s,
                                        phone_number,
                                        pincode,
                                        state,
                                        state_id,
                                        day_name,
                                        day_number,
                                        e_end,
                                        e_start,
                                        is_closed,
                                        m_end,
                                        m_start,
                                        verified
                                    )
                                )
                                // The toast message comes from string resources, unlike the
                                // hard-coded opening-hours labels further down.
                                utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_Added_To_Favourites))
                            } else {
                                // Removal looks up the stored row by the church id, then deletes
                                // it by that row's own id, item.id, which is not the church id.
                                val item =
                                    utils.chrchFav_viewmodel?.getSingleChruchFav(utils.homeScreenList[utils.selectedImagePosition].id)
                                if (item != null) {
                                    // If no stored row matches, nothing is deleted, but the
                                    // "removed" toast still shows and the toggle still flips.
                                    utils.chrchFav_viewmodel?.deleteFavChurch(item.id)
                                }
                                utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_remove_from_favourites))
                            }
                            // Flipping this shared toggle changes the key of the LaunchedEffect
                            // above, which makes this block read it again so the painter and tint
                            // re-query the favourite status. Any screen reading the same flag is
                            // refreshed too.
                            utils.onpagerefaracy.value = !utils.onpagerefaracy.value
                        },
                    colorFilter = ColorFilter.tint(if (!utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(utils.homeScreenList[utils.selectedImagePosition].id)) Color.White else Color.Red))
            }
        }
        Spacer(modifier = Modifier.padding(7.dp))
        // The size check leaves the name blank instead of throwing when the list is shorter than
        // the selected index, for example an empty list with index 0.
        Text(
            text = if (utils.homeScreenList.size > utils.selectedImagePosition) utils.homeScreenList[utils.selectedImagePosition].chruch_name else "",
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = utils.size10.dp),
            fontSize = (if (isTab) 22 else 17).sp,
            style = TextStyle(color = Color.White, fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular))
            ),
        )
        Spacer(modifier = Modifier.padding(6.dp))
        // Whether the opening hours and address are shown
        var isReversed by remember { mutableStateOf(false) }
        // Collapsed is the default, so only the name and the arrow show until the user taps the
        // arrow.
        if (isReversed) {
            Column(
                modifier = Modifier
                    .padding(horizontal = utils.size10.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                // Check if opening hours are available
                val openingText: String = if (utils.homeScreenList.size > utils.selectedImagePosition) {
                    // openingTiming is given the selected index rather than the church itself, so
                    // it reads the same shared list; an empty result hides the hours row entirely.
                    openingTiming(utils.selectedImagePosition)
                } else {
                    ""
                }
                // Display opening hours if available
                if (openingText.isNotEmpty()) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        Image(painter = painterResource(id = R.drawable.opening),
                            contentDescription = "image description", modifier = Modifier
                                .size((if (isTab) 18 else 13).dp),
                            colorFilter = ColorFilter.tint(Color.White))
                        Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))
                        // Two exact strings are handled specially: "Always Open" is shown as it
                        // is, and "Closed" becomes "Closed on today". Any other value, for example
                        // "09:00 - 18:00", is shown as "Open today - 09:00 - 18:00", cut to one
                        // line with an ellipsis.
                        Text(
                            text = if (openingText == "Always Open") openingText else if (openingText == "Closed") "Closed on today" else "Open today - $openingText",
                            modifier = Modifier,
                            color = Color.White,
                            fontSize = if (isTab) 18.sp else 14.sp,
                            fontWeight = FontWeight(400),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                    }
                }
                // The divider is drawn even when the hours row is hidden, so the address always
                // appears below a separator.
                Divider(
                    modifier = Modifier
                        .padding(vertical = utils.size10.dp),
                    color = Color.White,
                    thickness = 1.dp
                )
                Row(
                    modifier = Modifier
                        .fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                    Image(painter = painterResource(id = R.drawable.locationicon_church),
                        contentDescription = "image description", modifier = Modifier
                            .size((if (isTab) 18 else 13).dp),
                        colorFilter = ColorFilter.tint(Color.White))
                    Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))
                    // The address gets up to three lines before the ellipsis, whereas the hours
                    // row gets one, since addresses are the longer text.
                    Text(
                        text = if (utils.homeScreenList.size > utils.selectedImagePosition) utils.homeScreenList[utils.selectedImagePosition].chruch_address else "",
                        color = Color.White,
                        fontSize = if (isTab) 18.sp else 14.sp,
                        fontWeight = FontWeight(400),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 3,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                }
                Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
            }
        }
        // Arrow that expands or collapses the details
        Box(modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = utils.size5.dp)
            .align(Alignment.CenterHorizontally)
            .noRippleClickable {
                // This only flips local remembered state; nothing outside this composable sees
                // whether the details are open.
                isReversed= !isReversed
            }, contentAlignment = Alignment.Center) {
            // The same down-arrow icon serves both states; rotating it 180 degrees makes it point
            // up while the details are open.
            Icon(imageVector = Icons.Default.KeyboardArrowDown,
                contentDescription = "", modifier = Modifier
                    .size(utils.size25.dp)
                    .rotate(if (isReversed) 180f else 0f),
                tint = Color.White)
        }
    }
}

/**
 * Tab area. currentScreen holds the selected tab index, and three inputs write to it: a tap on a
 * tab title, a horizontal swipe over the content, and the initial value taken from
 * utils.currentScreen. Each change scrolls the tab row to keep the selected title visible, and the
 * when block picks the matching content panel. Tab changes stay in this local state and are not
 * written back to utils.currentScreen.
 */
@Composable
fun HomeScreenAPICall(mainActivity: MainActivity, navHostController: NavHostController, theme: Color, isDark: Boolean, isTab: Boolean) {
    val scope = rememberCoroutineScope()
    val lazylistState = rememberLazyListState()
    // Remembered without a key, so utils.currentScreen is read only on first composition; changing
    // utils.currentScreen later does not move the selection.
    val currentScreen = remember { mutableStateOf(utils.currentScreen) }
    // Captured once: true when nearby_church_event was empty at the first composition. It is then
    // handed to the events tab as a shared mutable flag.
    val isDataLoading = remember { mutableStateOf(nearby_church_event.isEmpty()) }
    // Launched from the composable body, so the scroll to the selected tab is requested on every
    // recomposition of this function, not only on first display.
    scope.launch {
        // A negative offset of 200 pixels places the selected tab away from the row's start edge
        // rather than flush against it, so the previous tab stays partly visible.
        lazylistState.animateScrollToItem(currentScreen.value,-200)
    }
    // Each entry is a pair whose second value is the tab title; the order of the list fixes the
    // index that each title maps to in the when block below.
    val homescreenList = utils.churchtablist(mainActivity, false)
    Column(
        modifier = Modifier.wrapContentSize(),
        horizontalAlignment = Alignment.CenterHorizontally) {
        LazyRow(
            modifier = Modifier
                .padding(start = 10.dp, end = 10.dp)
                .border(1.dp, Color.Transparent, RoundedCornerShape(5.dp))
                .fillMaxWidth(),
            state = lazylistState,
            horizontalArrangement = Arrangement.SpaceEvenly) {
            // The tab index is the list position, so a title tapped here and the content shown
            // below stay aligned only while churchtablist keeps the same order as the when
            // branches.
            items(homescreenList.size) { index ->
                Column(
                    modifier = Modifier
                        .wrapContentSize()
                        .noRippleClickable {
                            // The scroll animation runs first and the index is set after it
                            // finishes, so the highlight and the content change at the end of the
                            // scroll rather than at the tap.
                            scope.launch {
                                lazylistState.animateScrollToItem(index = index,-200)
                                currentScreen.value =index
                            }
                        }
                        .padding(end = if (isTab) 20.dp else 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally) {
                    // The selected title and its underline use the theme colour; other tabs use
                    // white in dark mode and black otherwise.
                    Text(
                        text = homescreenList[index].second,
                        color = if (currentScreen.value == index) theme else if (isDark) Color.White else Color.Black,
                        fontSize = if (isTab) 18.sp else 14.sp,
                        style = TextStyle(fontWeight = FontWeight.Bold,),
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Spacer(modifier = Modifier.padding(4.dp))
                    Divider(
                        modifier = Modifier
                            .width(if (isTab) 70.dp else 50.dp)
                            .padding(horizontal = 5.dp),
                        color = if (currentScreen.value == index) theme else if (isDark) Color.White else Color.Black, thickness = 1.dp
                    )
                }
            }
        }
        Spacer(modifier = Modifier.padding(if (isTab) 15.dp else 15.dp))
        BoxWithConstraints() {

            var offsetX by remember { mutableStateOf(0f) }
            // Computed once from the first measured width, so a swipe must pass a quarter of that
            // width. For example, with a 1080-pixel maximum width the threshold is 270, so a
            // 300-pixel drag changes the tab and a 200-pixel drag does not.
            val totalWidth by remember { mutableStateOf(constraints.maxWidth / 4) }
            // pointerInput is keyed on Unit, so the gesture detector is set up once and reads
            // offsetX, totalWidth and currentScreen through state each time a drag ends.
            Column(modifier = Modifier.pointerInput(Unit) {
                // A horizontal swipe switches to the next or previous tab
                detectHorizontalDragGestures(
                    onDragEnd = {
                        if (offsetX < -totalWidth && currentScreen.value < homescreenList.size - 1) {
                            // A leftward drag gives a negative offset and moves to the next tab,
                            // but only below the last index. With three tabs and index 2 selected,
                            // a swipe left changes nothing.
                            currentScreen.value += 1
                        } else if (offsetX > totalWidth && currentScreen.value > 0) {
                            // A rightward drag goes back one tab and stops at index 0.
                            currentScreen.value -= 1
                        }
                        offsetX = 0f
                        scope.launch {
                            // The tab row is scrolled after every drag end, even when the index
                            // did not change, so the selected title is brought back into view.
                            lazylistState.animateScrollToItem(currentScreen.value, -200)
                        }
                    },
                    onDragCancel = {
                        offsetX = 0f
                    },
                    onHorizontalDrag = { change, dragAmount ->
                        offsetX += dragAmount
                        change.consume()
                    })
            }) {
                // weight(1f) makes the content panel take all height left in the column, which
                // keeps the directions card and the ad pinned at the bottom instead of pushed off
                // screen.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .weight(1f)
                ) {
                    // Only indices 0 to 4 have a panel; any other value leaves this area blank.
                    when (currentScreen.value) {
                        0 -> {
                            overScreen(mainActivity, isDark, isTab)
                        }
                        1 -> {
                            AboutusScreen(mainActivity, isDark, isTab)
                        }
                        2 -> {
                            ChruchAddress(mainActivity, isDark, isTab)
                        }
                        3 -> {
                            GalleryScreen(isTab)
                        }
                        4 -> {
                            // Only the events tab needs the navigation controller and the loading
                            // flag; the other tabs receive at most the activity and display flags.
                            Event(mainActivity, navHostController, isDark, isDataLoading)
                        }
                    }
                }
                Spacer(modifier = Modifier.padding(5.dp))
                // Indexed without a size check, so this also requires selectedImagePosition to be
                // valid whenever the tab area is shown.
                val addressText = utils.homeScreenList[utils.selectedImagePosition].chruch_address
                val latitude = utils.homeScreenList[utils.selectedImagePosition].latitude.toString()
                val longitude = utils.homeScreenList[utils.selectedImagePosition].longitude.toString()
                // The card is hidden only when the address is empty and at least one coordinate
                // string is empty. For example, a church with no address but both coordinates
                // still gets the card.
                if (!(addressText.isNullOrEmpty() && (latitude.isEmpty() || longitude.isEmpty()))) {
                Box(
                    modifier = Modifier
                        .fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                    Card(
                        modifier = Modifier
                            .align(Alignment.Center)
                            .clickable {
                                // Coordinates win over the address when both strings are
                                // non-empty, since they give an exact destination. The address is
                                // used only as a fallback.
                                val addressn: String =
                                    if (utils.homeScreenList[utils.selectedImagePosition].latitude
                                            .toString()
                                            .isNotEmpty() &&
                                        utils.homeScreenList[utils.selectedImagePosition].longitude.toString()
                                            .isNotEmpty()
                                    ) {
                                        utils.homeScreenList[utils.selectedImagePosition].latitude.toString() +
                                                "," +
                                                utils.homeScreenList[utils.selectedImagePosition].longitude.toString()
                                    } else {
                                        utils.homeScreenList[utils.selectedImagePosition].chruch_address
                                    }
                                // The destination is put in the daddr query parameter. Uri.encode
                                // leaves commas as they are, so a coordinate pair such as
                                // "48.85,2.35" stays readable as latitude and longitude, while
                                // spaces in an address are escaped.
                                val gmmIntentUri = Uri.parse("http://maps.google.com/maps?daddr=" + Uri.encode(addressn, ","))
                                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                                // The intent is handed to whatever app handles ACTION_VIEW for
                                // this web address, which may be a maps app or a browser.
                                mainActivity.startActivity(mapIntent)
                            }
                            .padding(end = utils.size8.dp)
                            .align(Alignment.Center),
                        backgroundColor = theme) {
                        Row(
                            modifier = Modifier
                                .wrapContentSize(),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceEvenly) {
                            Column(
                                modifier = Modifier
                                    .wrapContentSize(),
                                verticalArrangement = Arrangement.SpaceEvenly,
                                horizontalAlignment = Alignment.CenterHorizontally) {
                                Row(
                                    modifier = Modifier.wrapContentSize(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
                                    // "Directions" text
                                    Text(
                                        text = "Diriger",
                                        color = Color.White,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        fontWeight = FontWeight.Bold,
                                        fontSize = (if (isTab) 20 else 11).sp
                                    )
                                    Spacer(
                                        modifier = Modifier
                                            .padding(1.dp)
                                    )
                                    // Forward arrow icon
                                    Icon(imageVector = Icons.Rounded.ArrowForward,
                                        contentDescription = "", modifier = Modifier.size(utils.size15.dp),
                                        tint = Color.White)

                                }

                            }
                        }
                    }
                }}
                Spacer(modifier = Modifier.padding(5.dp))
                // The banner is only requested when checkForInternet reports a connection;
                // offline, the space below the card stays empty apart from the spacer.
                if (checkForInternet(mainActivity)){
                    // A fresh ads_Controller is created on each recomposition that reaches this
                    // line.
                    ads_Controller().NearByChurchBottom_View(mainActivity, BannerAdStaus.MutipleBanner, Modifier)
                }
            }
        }
    }
}
// Overview tab of the church details
@Composable
fun overScreen(mainActivity: MainActivity, isDark: Boolean, isTab: Boolean) {
    // A single-item LazyColumn gives the overview scrolling without turning its content into list
    // rows; all the content comes from overScreenItem.
    LazyColumn {
        item {
            overScreenItem(isTab, isDark)
        }
    }
}
// About tab of the church details
@Composable
fun AboutusScreen(mainActivity: MainActivity, isDark: Boolean, isTab: Boolean) {
    // Tablets get twice the side padding of phones, 20 dp against 10 dp.
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = if (isTab) 20.dp else 10.dp)) {
        item {
            aboutusScreenItem(isTab, isDark)
        }
    }
}
// Address tab of the church details
@Composable
fun ChruchAddress(mainActivity: MainActivity, isDark: Boolean, isTab: Boolean) {
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = if (isTab) 25.dp else 10.dp)) {
        item {
            // The activity is passed only to this tab's item, out of the three single-item tabs.
            churchAddressItem(isTab, isDark, mainActivity)
        }
    }
}
// Gallery tab with the church images and videos
@Composable
fun GalleryScreen(isTab: Boolean) {
    // The shared array is cleared and rebuilt on every composition of this tab, so it always
    // matches the church selected at that moment. DeatiledImage indexes into it afterwards.
    utils.imageArray.clear()
    val galleryImage = utils.homeScreenList[utils.selectedImagePosition].bulk_images
    val galleryVideo = utils.homeScreenList[utils.selectedImagePosition].bulk_videos
    // The combined count decides between the empty-state header and the grid, and it sets how many
    // grid cells are requested.
    val galleryImagesize = galleryImage.size+galleryVideo.size
    for (i in galleryImage.indices) {
        val url = galleryImage[i].image_file_url
        // Images are added first and tagged "0" with an empty video URL, so they occupy the low
        // indices of the array.
        utils.imageArray.add(galleryShow(url, "0", ""))
    }
    for (i in galleryVideo.indices) {
        val url = galleryVideo[i].video_thumb_image
        val vurkl = galleryVideo[i].video_file_url
        // Videos are added after the images and tagged "1", with the thumbnail as the displayed
        // picture and the file URL kept for playback. With 3 images and 2 videos, indices 0 to 2
        // are images and 3 to 4 are videos.
        utils.imageArray.add(galleryShow(url, "1", vurkl))
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize().padding(horizontal = 10.dp)) {
        // With no images and no videos, only the header item is shown and the grid is skipped.
        if (galleryImagesize == 0){
            item {
                galleryHeaderItem(isTab)
            }
        }
        else{
            // Grid cells are addressed by their index into utils.imageArray, so a cell shows a
            // picture or a video thumbnail depending on which part of the array it falls in.
            gridItems(galleryImagesize, 2) { index ->
                // Opens the tapped item in the detailed view
                SubcomposeAsyncImage(
                    model = utils.imageArray[index].imageurl,
                    contentDescription = "",
                    modifier = Modifier
                        .padding(5.dp)
                        .clickable {
                            // The tapped index is stored before the viewer flag is raised, so the
                            // viewer opens on the right item. In the 3-image, 2-video example,
                            // tapping cell 4 opens the second video.
                            utils.chrchimageSize.value = index
                            utils.churchimageDeatiled.value = true
                        },
                    contentScale = ContentScale.Crop
                )
            }
        }
    }
}

/**
 * Full-screen viewer for one gallery entry, chosen by utils.chrchimageSize out of utils.imageArray
 * as filled by GalleryScreen. Entries tagged "1" are played with ExoplayerExample; all other
 * entries load as images with a shimmer placeholder. A horizontal swipe steps through the array
 * within its bounds, and the back arrow clears utils.churchimageDeatiled.
 */
@Composable
fun DeatiledImage(mainActivity: MainActivity, isDark: Boolean, isTab: Boolean) {
    val scope = rememberCoroutineScope()
    val lazylistState = rememberLazyListState()
    // Runs on every recomposition, like the tab row scroll, asking the list state to scroll to the
    // current entry index.
    scope.launch {
        lazylistState.animateScrollToItem(utils.chrchimageSize.value,-200)
    }
    BoxWithConstraints() {
        var offsetX by remember { mutableStateOf(0f) }
        // The same quarter-width swipe threshold as the tab area, fixed from the first measured
        // width.
        val totalWidth by remember { mutableStateOf(constraints.maxWidth / 4) }
        Column(modifier = Modifier.pointerInput(Unit) {
            // A horizontal swipe shows the next or previous gallery item
            detectHorizontalDragGestures(
                onDragEnd = {
                    val current = utils.chrchimageSize.value
                    if (offsetX < -totalWidth && current < utils.imageArray.size - 1) {
                        // Moves forward only while the index is below the last entry; with 5
                        // entries, index 4 stays put after a left swipe.
                        utils.chrchimageSize.value = current + 1
                    } else if (offsetX > totalWidth && current > 0) {
                        utils.chrchimageSize.value = current - 1
                    }
                    offsetX = 0f
                    scope.launch {
                        // This scroll passes no offset, unlike the other scroll calls in this
                        // file, which use -200.
                        lazylistState.animateScrollToItem(utils.chrchimageSize.value)
                    }
                },
                onDragCancel = {
                    offsetX = 0f
                },
                onHorizontalDrag = { change, dragAmount ->
                    offsetX += dragAmount
                    change.consume()
                })
        }) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isDark) Color.Black else Color.White)
                .padding(utils.size5.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {
                Row(modifier = Modifier.padding(top = 10.dp),
                    horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    IconButton(onClick = {
                        utils.churchimageDeatiled.value = false
                    }, modifier = Modifier
                        .size((if (isTab) 45 else 25).dp)) {
                        Icon(imageVector = Icons.Default.ArrowBack,
                            contentDescription = "", tint = if (isDark) Color.White else Color.Black)
                    }
                }
                Spacer(modifier = Modifier.padding(7.dp))
                Box(modifier = Modifier) {
                        // The type tag set in GalleryScreen decides playback: "1" plays the stored
                        // video URL, and anything else is treated as an image.
                        if (utils.imageArray[utils.chrchimageSize.value].imagetype == "1"){
                            ExoplayerExample(utils.imageArray[utils.chrchimageSize.value].videoUrl, mainActivity)
                        }
                        else{

                            Column(modifier = Modifier.fillMaxSize(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally) {
                // Shows the entry's image URL, which for an image entry is the full image file
                // URL.
                SubcomposeAsyncImage(model = utils.imageArray[utils.chrchimageSize.value].imageurl, contentDescription = "", modifier = Modifier
                    .wrapContentSize()
                    .padding(start = 20.dp, end = 20.dp),
                    contentScale = ContentScale.FillBounds
                ) {
                    // painter.state is read inside the content lambda so the shimmer appears only
                    // while the request is loading.
                    val state = painter.state
                    if (state is AsyncImagePainter.State.Loading) {
                        ShimmerEffect().AnimatedShimmer()
                    }
                    // The loaded content is drawn in every state, so once loading ends the image
                    // replaces the shimmer without extra handling.
                    SubcomposeAsyncImageContent()
                }
                            }
                        }
                }
        }
    }
    }
    }
}
