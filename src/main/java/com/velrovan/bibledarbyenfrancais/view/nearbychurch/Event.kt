/*
 * Loads the selected church's events and shows them as a date-grouped list, with a details page
 * for a single event. Both screens read the file-level list nearby_church_event. While loader is
 * true, Event calls event_Api_call; its Retrofit callback clears the list, refills it with copies
 * whose event_timestamp is built from event_date and event_start_time, and sets loader to false,
 * which recomposes Event into the list or the empty state. Each card navigates with the event's
 * position in that list, and Event_details_view indexes the same list with it, so an index only
 * means something while the list keeps its contents and order. The details page layers a reminder
 * button, permission overlays, a fullscreen gallery and a reminder popup, and its back handler
 * closes them in a fixed order.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.content.Intent
import android.graphics.Color as AndroidColor
import android.net.Uri
import android.provider.Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.event.event_model_class
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.permisstionask
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.isPostNotificationpermissionEnabledHome
import com.velrovan.bibledarbyenfrancais.view.Church_Event.convertTo12HourTime
import com.velrovan.bibledarbyenfrancais.view.Church_Event.event_DeatiledImage
import com.velrovan.bibledarbyenfrancais.view.Church_Event.event_shimmer
import com.velrovan.bibledarbyenfrancais.view.Church_Event.verified_badge
import com.velrovan.bibledarbyenfrancais.view.alarmPermission
import com.velrovan.bibledarbyenfrancais.view.canExactAlarmsBeScheduled
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.readingplans.gridItems
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel
import java.net.SocketException
import java.net.SocketTimeoutException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared store of the fetched events: event_Api_call clears and refills it, Event renders it, and
 * the details screen reads one entry by index. It is a plain MutableList, not Compose state, so
 * writing to it does not recompose anything by itself; the screen only redraws because the
 * callback also writes loader.value after each change.
 */
var nearby_church_event: MutableList<Church_Event_Data> = mutableListOf()


/**
 * Top-level events screen, which chooses between four states in order: offline (connectivity check
 * false), loading (loader true), empty (list empty after loading) and the grouped event list.
 */
@Composable
fun Event(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    isDark: Boolean,
    loader: MutableState<Boolean>,
) {
    // Connectivity is checked once, when this composable first enters composition, and again only
    // when the offline component's retry callback runs; a later change in connectivity is not
    // picked up by itself.
    val state = remember {
        mutableStateOf(checkForInternet(mainActivity))
    }
    // Tablet flag, used throughout for larger paddings and font sizes.
    val isTab = utils.TabDevice(mainActivity)
    // Theme accent colour, parsed from the string stored under utils.theme in shared preferences.
    // AndroidColor.parseColor throws IllegalArgumentException if the stored string is not a colour
    // format it accepts, such as "#RRGGBB".
    val l = Color(
        AndroidColor.parseColor(
            utils.sharedHelper.getString(
                mainActivity, utils.theme
            )
        )
    )
    Column(
        modifier = Modifier.fillMaxSize()
    ) {

        // Offline branch: the retry lambda re-runs checkForInternet, and a true result swaps this
        // branch for the loading or content branch on the next recomposition.
        if (!state.value) {

            NoInternetOfflineComponent(
                { state.value = checkForInternet(mainActivity) },
                isDark,
                backGround = if (isDark) Color(0xFF454545) else Color.White
            )


        } else {
            // Loading branch; it stays active until the API callback sets loader.value to false.
            if (loader.value) {

                // The request is issued in the composable body, not in an effect, so each
                // composition pass that finds loader true starts a call. The church id comes from
                // utils.homeScreenList at utils.selectedImagePosition, so that position must be
                // valid here or the lookup throws.
                event_Api_call(
                    loader, utils.homeScreenList[utils.selectedImagePosition].id
                )


                // Two shimmer placeholders stand in for cards while the request is pending.
                for (i in 0..1) {
                    event_shimmer(isDark)

                }


            } else {

                // The list is empty after any failed request, a non-success response, a body whose
                // result is not "1", empty data, or a parse error while building timestamps,
                // because each of those paths leaves it cleared.
                if (nearby_church_event.isEmpty()) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.no_church),
                            contentDescription = "no_church",
                            modifier = Modifier.size(if (utils.TabDevice(mainActivity)) 400.dp else 300.dp)
                        )


                        Text(
                            stringResource(R.string.label_no_event_found_church),
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = if (utils.isTabDevice(mainActivity)) 19.nonScaledSp else 14.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                        )
                    }
                } else {

                    // The remembered holder is overwritten on every composition from the current
                    // list, so it always reflects nearby_church_event at that moment rather than
                    // the first grouping.
                    val groupedEvents = remember { mutableStateOf<Map<String, List<Church_Event_Data>>>(emptyMap()) }
                    val calendar = Calendar.getInstance()
                    // Today's date as a zero-padded yyyy-MM-dd string. Plain string comparison
                    // against event_date keys matches date order only when event_date uses the
                    // same fixed-width form.
                    val currentDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.time)

                    // upcoming dates first, each part in date order
                    groupedEvents.value = nearby_church_event.groupBy { it.event_date }
                        .entries.sortedWith(compareBy(
                            { it.key < currentDate },
                            { it.key }
                        ))
                        .associate { it.key to it.value }


                    // The content lambda is remembered against theme, activity, controller, dark
                    // mode and tablet flag. groupedEvents is not a key, but the lambda reads
                    // groupedEvents.value only when LazyColumn runs it, so it sees the grouping
                    // from the latest composition.
                    LazyColumn(modifier = Modifier.padding(horizontal = if (isTab) 15.dp else 10.dp),
                    content = remember(
                        l,
                        mainActivity,
                        navHostController,
                        isDark,
                        isTab
                    ) {
                        {
                            // For each date group, one header item is emitted, followed by one
                            // item per event in that group, in the order the server returned them.
                            groupedEvents.value.forEach { (_, events) ->
                                item {
                                    // groupBy never produces an empty group, so events[0] always
                                    // exists and its event_date is the group key.
                                    Text(
                                        events[0].event_date,
                                        modifier = Modifier.padding(vertical = 10.dp),
                                        color = l,
                                        fontSize = if (utils.TabDevice(mainActivity)) 20.nonScaledSp else 16.nonScaledSp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                    )
                                }
                                // The index passed on is the event's position in the flat
                                // nearby_church_event list, not its position in the group, because
                                // the details route resolves the index against the flat list.
                                // indexOf matches by equals, so two equal entries both resolve to
                                // the first one.
                                itemsIndexed(events) { _, event ->
                                    event_card(
                                        navHostController,
                                        isDark,
                                        isTab,
                                        event,
                                        nearby_church_event.indexOf(event)
                                    )
                                }

                            }
                        }
                    })


                }

            }


        }
    }


}


/**
 * Event card design
 */

@Composable
fun event_card(
    navHostController: NavHostController, isDark: Boolean, isTab: Boolean, data: Church_Event_Data,
    index: Int
) {
    // The view model is scoped to utils.activity; the !! throws if that global has not been set.
    // It is used here only to ask whether a reminder already exists for this event.
    val WallpaerPopup_viewModel = ViewModelProvider(utils.activity!!).get(
        Church_event_notify_viewmodel::class.java
    )
    Card(
        modifier = Modifier
            .padding(vertical = (if (isTab) utils.size15 else utils.size10).dp)
            .fillMaxWidth()
            .clickable {
                // The route is the details route plus "/" plus the index; Event_details_view
                // receives the segment as a String and parses it with toInt.
                navHostController.navigate(
                    Screen.Event_details_view.route + "/" + index
                ) {
                    // If the details destination is already at the top of the back stack,
                    // launchSingleTop reuses it rather than pushing a second copy, for example
                    // after a quick double tap.
                    launchSingleTop = true
                }

            },
        shape = RoundedCornerShape(5.dp),
        backgroundColor = if (isDark) Color.Black else Color.White,
        elevation = 5.dp,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(utils.size10.dp),
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The verified field is a string flag; only the exact value "1" shows the badge as
                // verified.
                verified_badge(data.verified == "1")
                Spacer(modifier = Modifier.width(5.dp))
                // The weight lets the title take the remaining width, so the trailing bell icon is
                // never pushed off the row; longer titles are cut to one line.
                Text(
                    data.event_name,
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = if (isTab) 22.nonScaledSp else 17.nonScaledSp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    maxLines = 1
                )



                // The bell icon appears only when the view model reports a stored notification for
                // this event id, queried with the second argument 1.
                if(WallpaerPopup_viewModel.is_notification_present(data.id,1))
                    Icon(

                        painter = painterResource(id = R.drawable.ic_notification_disable),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = utils.size5.dp)
                            .size(utils.size25.dp),
                        tint = if (isDark) Color.White else Color.Black
                    )
            }

            Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
            // Each detail row (start time, address, short description) is drawn only when its
            // field is non-empty. Its trailing spacer sits inside the same condition, so a missing
            // field leaves no empty gap.
            if (data.event_start_time.length > 0) {
                Row(modifier  = Modifier.fillMaxWidth(),
                     verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.opening),
                        contentDescription = "image description",
                        modifier = Modifier
                            .size(if (isTab) 18.dp else 13.dp),
                        colorFilter = ColorFilter.tint(
                             if (isDark) Color.White else Color.Black
                        )


                    )
                    Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))

                    // The text is the raw event_date, a space and comma, then the start time
                    // converted to 12-hour form by convertTo12HourTime.
                    Text(
                        "${data.event_date} ," + convertTo12HourTime(data.event_start_time),
                        modifier = Modifier,
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = if (isTab) 20.nonScaledSp else 14.nonScaledSp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        maxLines = 1, overflow = TextOverflow.Ellipsis,
                    )
                }
                Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
            }

            // The address row allows two lines before ellipsizing, while the date row allows one.
            if (data.event_address.length > 0) {
                Row(modifier  = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.locationicon_church),
                        contentDescription = "image description",
                        modifier = Modifier
                            .size(if (isTab) 18.dp else 13.dp),
                        colorFilter = ColorFilter.tint(
                            if (isDark) Color.White else Color.Black
                        )
                    )
                    Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))

                    Text(
                        data.event_address,
                        modifier = Modifier,
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = if (isTab) 20.nonScaledSp else 14.nonScaledSp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        maxLines = 2, overflow = TextOverflow.Ellipsis,
                    )
                }
                Spacer(modifier = Modifier.padding(if (isTab) 11.dp else 6.dp))
            }

            // The last row has no trailing spacer; the card's own padding closes it.
            if (data.event_short_description.length > 0) {
                Row(modifier  = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically) {
                    Image(
                        painter = painterResource(id = R.drawable.i_notify),
                        contentDescription = "image description",
                        modifier = Modifier
                            .size(if (isTab) 18.dp else 13.dp),
                        colorFilter = ColorFilter.tint(
                            if (isDark) Color.White else Color.Black
                        )

                    )
                    Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))

                    Text(
                        data.event_short_description,
                        modifier = Modifier,
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = if (isTab) 20.nonScaledSp else 14.nonScaledSp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        maxLines = 2, overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
    }
}


/**
 * Event details page redirect the screen
 */

@Composable
fun Event_details_view(mainActivity: MainActivity, navController: NavHostController,index: String) {
    // Gallery entries for this event, kept in a remembered plain ArrayList rather than a state
    // list, so adding to it does not trigger recomposition by itself.
    val list = remember { ArrayList<galleryShow>() }
    val isLandscape = ScreenOreientation(mainActivity)
    // isImageVisiable and selectedPosition together drive the fullscreen gallery: a tile click
    // sets the position first and then shows the viewer.
    val isImageVisiable = remember { mutableStateOf(false) }
    val selectedPosition = remember { mutableStateOf(-1) }
    // The same theme accent colour as in Event, used for the header background in light mode and
    // passed on to the alarm sheet.
    val l = Color(
        AndroidColor.parseColor(
            utils.sharedHelper.getString(
                mainActivity, utils.theme
            )
        )
    )


    //data collection
    val localindex=index.toInt()
    // The true key makes this effect run once each time the screen enters composition. It builds
    // the gallery from the event's bulk_images and bulk_videos.
    LaunchedEffect(true){
        // Clearing first means a fresh run replaces the entries rather than appending duplicates
        // to the remembered list.
        list.clear()
     var temp=nearby_church_event
        var temp_list: ArrayList<galleryShow> = ArrayList()
        // Images become entries with type "1", with the image URL as thumbnail and an empty third
        // field.
        temp_list.addAll(
            temp[localindex].bulk_images.map { item ->
                galleryShow(
                    item.image_file_url, "1",""
                )
            }
        )
        // Images are added before videos. A tile's grid index is its position in this combined
        // list, and event_DeatiledImage receives the same list and position.
        list.addAll(temp_list)
        var temp_list2: ArrayList<galleryShow> = ArrayList()
        // Videos become entries with type "2": the thumbnail image goes in the first field and the
        // playable video URL in the third.
        temp_list2.addAll(
            temp[localindex].bulk_videos.map { item ->
                galleryShow(
                    item.video_thumb_image, "2",item.video_file_url
                )
            }
        )
        list.addAll(temp_list2)


    }
    // Dark mode is read here from shared preferences under utils.dark, not passed in as it is for
    // Event.
    var isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val visible = remember { mutableStateOf(false) }

    val isTab = utils.TabDevice(mainActivity)
    // Page background: dark grey in dark mode, white otherwise.
    val statusbar_color = Color(
        AndroidColor.parseColor(
            if (isDark) "#454545" else "#ffffff"
        )
    )
    // Set when the exact-alarm permission is missing; while true, the scrim with the alarm
    // permission sheet is drawn over the page.
    val isNotification_sheet = remember {
        mutableStateOf(false)
    }
    Column(modifier = Modifier
        .fillMaxSize()
        .background(statusbar_color)) {
        // Header bar with rounded bottom corners: black in dark mode, the theme accent otherwise.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)
                )
                .background(
                    if (isDark) Color(AndroidColor.parseColor("#000000")) else l
                ),
            contentAlignment = Alignment.TopStart
        ) {

            Row(modifier = Modifier
                .align(Alignment.CenterStart),
                verticalAlignment = Alignment.CenterVertically) {
                // The back arrow always navigates back directly, without closing overlays first;
                // only the system back is routed through BackHandler below.
                IconButton(
                    onClick = {
                        navController.navigateBack()
                    },
                    content = {
                        Icon(
                            Icons.Filled.ArrowBack,
                            contentDescription = "",
                            tint = Color.White
                        )
                    }
                )

                // The verified badge and label appear only when the event's verified flag is
                // exactly "1".
                if (nearby_church_event[localindex].verified == "1") {

                    verified_badge(true)

                    Text(
                        stringResource(R.string.verified_event),
                        modifier = Modifier
                            .weight(1f),
                        color = Color.White,
                        fontSize = utils.size13.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                      )

                }
            }



    }
        Box(contentAlignment = Alignment.TopStart) {

          // The bottom padding of 180dp on tablets and 130dp otherwise leaves room for the
          // reminder button, which is overlaid at the bottom of the same Box.
          LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.TopCenter)
                .padding(
                    start = utils.size15.dp,
                    top = utils.size20.dp,
                    end = utils.size15.dp,
                    bottom = (if (isTab) 180 else 130).dp
                ),

            ) {
            // First list item: the event name and its full short description, with no line limit,
            // unlike the card.
            item {
                Column(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        nearby_church_event[localindex].event_name,
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = 20.nonScaledSp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                    Spacer(modifier = Modifier.padding(5.dp))
                    Text(
                        nearby_church_event[localindex].event_short_description,
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = 14.nonScaledSp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                    Spacer(modifier = Modifier.padding(5.dp))
                }
            }

            // Media grid with three columns in landscape and two otherwise, with one cell per
            // gallery entry.
            gridItems(
                list.size,
                nColumns = if (isLandscape) 3 else 2,
            ) { index ->
                val (thumbnail) = list[index]
                Box(
                    modifier = Modifier
                        .padding(5.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .clickable {
                            // The tapped grid index is passed to the fullscreen viewer as the
                            // starting item.
                            selectedPosition.value = index
                            isImageVisiable.value = true
                        }
                ) {
                    AsyncImage(
                        model = thumbnail,
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(120.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }

            // Reminder button. A tap checks, in order: notification permission, then whether exact
            // alarms can be scheduled, then whether the event is still in the future; only an
            // event that passes all three checks opens the reminder popup.
            Box(modifier = Modifier
                .align(Alignment.BottomCenter)
                .fillMaxWidth()
                .padding(utils.size20.dp)
                .noRippleClickable {
                    // to check if the notification permission has given

                    if(!isPostNotificationpermissionEnabledHome(mainActivity))
                    {
                        // permisstionask is shared state from outside this file; setting it shows
                        // the permission overlay drawn further down and is also cleared by
                        // BackHandler.
                        permisstionask.value=true
                    }


                    // to check if the alarm permission
                    else if(!canExactAlarmsBeScheduled(mainActivity))
                    {
                        // Notification permission is granted but exact alarms are not, so the
                        // alarm permission sheet is shown instead of the popup.
                        isNotification_sheet.value = true
                    }

                    else if (nearby_church_event[localindex].event_timestamp > Calendar.getInstance().timeInMillis) {
                        // The event_timestamp set by event_Api_call is compared with the current
                        // time, so an event becomes past as soon as its start minute is reached.
                        visible.value = true
                    } else {
                        // Past events only get a toast; no popup or sheet opens.
                        utils.ToastMessage(
                            utils.activity!!, "The event was over"
                        )
                    }
                }
                .clip(RoundedCornerShape(5.dp))
                .background(
                    if (nearby_church_event[localindex].event_timestamp > Calendar.getInstance().timeInMillis
                    ) {
                        (Color(
                            AndroidColor.parseColor(
                                utils.sharedHelper.getString(
                                    mainActivity, utils.theme
                                )
                            )
                        ))
                    } else {
                        // Past events get a light grey button, and the icons and text inside
                        // switch from white to black to stay readable on it. Each element
                        // re-checks the timestamp on its own.
                        Color.LightGray

                    }
                )
            ,contentAlignment = Alignment.TopStart){


                    // The 70dp end padding keeps the text clear of the bell icon, which is aligned
                    // to the centre end of the same Box.
                    Column(modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(
                            start = utils.size15.dp,
                            end = 70.dp,
                            top = utils.size10.dp,
                            bottom = utils.size10.dp
                        )){
                        // As on the card, the date row appears only for a non-empty start time,
                        // and its spacer sits inside the same condition.
                        if (nearby_church_event[localindex].event_start_time.length > 0) {
                        Row(modifier  = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                    painter = painterResource(id = R.drawable.opening),
                    contentDescription = "image description",
                    modifier = Modifier
                        .size(if (isTab) 18.dp else 13.dp),
                    tint = if (nearby_church_event[localindex].event_timestamp > Calendar.getInstance().timeInMillis
                        ) {
                                 Color.White
                        } else {
                            Color.Black
                        }


                    )
                    Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))

                        Text(
                            "${nearby_church_event[localindex].event_date} ," + convertTo12HourTime(nearby_church_event[localindex].event_start_time),
                            modifier = Modifier,
                            color = if (nearby_church_event[localindex].event_timestamp > Calendar.getInstance().timeInMillis
                            ) {
                                Color.White
                            } else {
                                Color.Black
                            },
                            fontSize = if (isTab) 20.nonScaledSp else 14.nonScaledSp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            maxLines = 1, overflow = TextOverflow.Ellipsis,
                        )
                    }
                        Spacer(modifier = Modifier.padding(if (isTab) 8.dp else 3.dp))

                }

                        // The address is limited to one line here, unlike the two lines on the
                        // card, so the button height stays small.
                        if (nearby_church_event[localindex].event_address.length > 0) {
                        Row(modifier  = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically) {
                        Icon(
                        painter = painterResource(id = R.drawable.locationicon_church),
                        contentDescription = "image description",
                        modifier = Modifier
                            .size(if (isTab) 18.dp else 13.dp),
                        tint =        if (nearby_church_event[localindex].event_timestamp > Calendar.getInstance().timeInMillis) {
                                    Color.White
                        } else {
                                          Color.Black

                        },
                        )
                        Spacer(modifier = Modifier.padding(if (isTab) 6.dp else 3.dp))

                        Text(
                            nearby_church_event[localindex].event_address,
                            modifier = Modifier,
                            color = if (nearby_church_event[localindex].event_timestamp > Calendar.getInstance().timeInMillis) {
                                Color.White
                            } else {
                                Color.Black
                            },
                            fontSize = if (isTab) 20.nonScaledSp else 14.nonScaledSp,
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            maxLines = 1, overflow = TextOverflow.Ellipsis,
                        )
                }
            }
        }

                    // Bell icon at the right of the button, tinted with the same past or future
                    // rule as the text.
                    Icon(

                        painter = painterResource(id = R.drawable.ic_notification_disable),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = utils.size15.dp)
                            .size(utils.size25.dp).align(Alignment.CenterEnd),
                        tint =        if (nearby_church_event[localindex].event_timestamp > Calendar.getInstance().timeInMillis) {
                                        Color.White
                        } else {
                                          Color.Black


                        },
                    )





}

            // to call the alarmsheet
            if (isNotification_sheet.value) {
                // A full-screen scrim behind the alarm sheet keeps taps from reaching the page
                // underneath.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .background(ModalBottomSheetDefaults.scrimColor), contentAlignment = Alignment.TopStart
                ){

                    // The first callback only closes the sheet. The second closes it and then
                    // opens the system screen where the user can allow exact alarms for this app.
                    alarmPermission({
                        isNotification_sheet.value = false
                    }, {
                        isNotification_sheet.value = false

                        // The package: URI built from the app's own package name makes the system
                        // settings screen target this app.
                        val i = Intent(
                            ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
                            Uri.parse(
                                "package:"
                                        + mainActivity.getPackageName()
                            ),
                        )
                        mainActivity.startActivity(i)
                    },l,mainActivity, modifier = Modifier.align(Alignment.Center)
                    )

                }
            }
}
    }


            // to call permisstion ask if the noti_permission was rejected

            if(permisstionask.value)
            {
                // Permission overlay driven by the shared permisstionask flag. Its scrim covers
                // the page while mainActivity.permissionAsk draws its content.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(ModalBottomSheetDefaults.scrimColor)
                ){
                    mainActivity.permissionAsk(mainActivity)
                }
            }


               //show the details_image fullscreen

        if (isImageVisiable.value) {
            // The fullscreen viewer gets the same gallery list and the shared visibility and
            // position states, so it can close itself and change the selection.
            event_DeatiledImage(
                mainActivity,
                list,
                isImageVisiable,
                selectedPosition
            )
        }

        // The reminder popup enters from the bottom: an initial offset equal to its own height
        // places it fully below its final position, and it leaves the same way.
        AnimatedVisibility(
            visible = visible.value,
            enter = fadeIn() + slideInVertically(initialOffsetY = { it }),
            exit = fadeOut() + slideOutVertically(targetOffsetY = { it })
        ) {

            // The popup receives the event entry and the visible state, so it can hide itself by
            // setting that state to false.
            event_notification_popup(
                isTab,
                nearby_church_event[localindex],
                visible)
        }

        // System back closes the topmost layer first: the reminder popup, then the fullscreen
        // gallery, then the permission overlay, and only then leaves the screen. The alarm sheet
        // is not part of this chain.
        BackHandler {
            if (visible.value) {
                visible.value = false
            } else if (isImageVisiable.value) {
                isImageVisiable.value = false
            } else if (permisstionask.value) {
                permisstionask.value = false
            }
            else {
                navController.navigateBack()
            }
        }
    }



/**
 * Fetches the events of one church and writes them into nearby_church_event. Every outcome ends
 * with loader.value set to false, which is what ends the loading state in Event. The one exception
 * is a null call from the view model: nothing is enqueued and loader keeps its value.
 */
fun event_Api_call(loader: MutableState<Boolean>, church_id: String) {
    val activity1 = utils.activity
    // The view model is looked up from the global utils.activity; the !! throws if that global is
    // null.
    val eventapi_viewModel = ViewModelProvider(activity1!!).get(
        nearbychurchApi_viewmodel::class.java
    )

    val hgg: Call<event_model_class>? = eventapi_viewModel.church_event_by_id(church_id)
    // enqueue runs the request asynchronously; Retrofit on Android delivers onResponse and
    // onFailure on the main thread, where the Compose state writes below take place.
    hgg?.enqueue(object : Callback<event_model_class> {
        override fun onResponse(
            call: Call<event_model_class>,
            response: Response<event_model_class>
        ) {
            try {
                // Cleared first, so a non-success, null, non-"1" or empty-data response leaves it
                // empty.
                nearby_church_event.clear()
                if (!response.isSuccessful) {


                    loader.value = false
                    return
                }



                    // The body's result must equal the string "1". A null body makes the safe-call
                    // equals return false, so the negation alone already sends it down this early
                    // return, before the !! further along could be reached.
                    if (!response.body()?.result.equals("1")
                        || response.body() == null
                        || response.body()!!.data.isEmpty()
                    ) {

                        loader.value = false
                        return
                    }


                // Each item becomes a copy carrying an epoch-millisecond timestamp. Calendar
                // starts at the current instant and only year, month, day, hour and minute are
                // overwritten, so seconds and milliseconds keep the values they had at the time of
                // the call.
                response.body()?.data?.map { item ->
                        val calendar = Calendar.getInstance() // Initialize with system's current date and time
                        // event_date is split on "-" into year, month and day, and each part must
                        // parse as an Int, or the whole batch falls into the catch.
                        calendar.set(
                            Calendar.YEAR,
                            item.event_date.split("-").toTypedArray()[0].toInt()
                        )
                        // Calendar months are zero-based, so a month part of "03" becomes MONTH 2.
                        calendar.set(
                            Calendar.MONTH,
                            item.event_date.split("-")
                                .toTypedArray()[1].toInt() - 1
                        )
                        calendar.set(
                            Calendar.DATE,
                            item.event_date.split("-")
                                .toTypedArray()[2].toInt()
                        )
                        // An empty or colon-less event_start_time splits to a single part, so
                        // `toInt()` or index 1 throws. The generic catch then swallows it,
                        // the finally block resets loader.value, and the list stays cleared.
                        calendar.set(
                            Calendar.HOUR_OF_DAY,
                            item.event_start_time.split(":")
                                .toTypedArray()[0].toInt()
                        )
                        // The minute comes from the second ":" part, so "18:30" gives HOUR_OF_DAY
                        // 18 and MINUTE 30, while any seconds part such as in "18:30:00" is
                        // ignored.
                        calendar.set(
                            Calendar.MINUTE,
                            item.event_start_time.split(":")
                                .toTypedArray()[1].toInt()
                        )

                        // The list gets the copies with timestamps, not the raw response items;
                        // the details screen depends on event_timestamp to decide between past and
                        // future.
                        item.copy(event_timestamp = calendar.timeInMillis)
                    }?.let { nearby_church_event.addAll(it) }


                // This is reached only when no exception was thrown above. An exception while
                // parsing skips it, and the finally block below resets loader instead.
                loader.value = false
            } catch (e1: SocketTimeoutException) {
                // Caught exceptions are only printed; the list keeps whatever it held when the
                // throw happened, which is empty, because addAll runs only after every item maps
                // successfully.
                e1.printStackTrace()
            } catch (e1: SocketException) {
                e1.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            } finally {
                // Runs after every path, including both early returns, so loader.value always ends
                // false once onResponse is entered.
                loader.value = false
            }
        }

        // Network failures arrive here rather than in onResponse. The list is cleared and loader
        // is reset, so the screen shows the empty state.
        override fun onFailure(call: Call<event_model_class>, t: Throwable) {
            // Clearing here also drops any events left from an earlier church, so a failed request
            // never shows a stale list.
            try {


                nearby_church_event.clear()
                loader.value = false
            } catch (e1: SocketTimeoutException) {
                e1.printStackTrace()
            } catch (e1: SocketException) {
                e1.printStackTrace()
            } catch (e1: Exception) {
                e1.printStackTrace()
            }
        }
    })
}
