/*
 * Renders the details screen for one church event, picked by index from either the online list or
 * the saved favourites according to from_fav, and wires its actions: save, share, directions,
 * reminder and live stream playback. The main composable reads both record shapes by repeating a
 * from_fav test at each field. It builds a gallery list from images and videos, and it derives the
 * visible tabs from the data that exists, so pager page numbers shift with that list. Overlays for
 * the reminder popup, exact-alarm dialog, permission prompt, image viewer and web view sit above
 * the layout, and the back handler closes them one at a time. Private helpers toggle a favourite,
 * check permissions and event time before a reminder, and open the exact-alarm settings, while the
 * video player drives a WebView owned by its caller through lifecycle events.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.BulkImage
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.BulkVideo
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.Church_Event.Church_Event_Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.permisstionask
import com.velrovan.bibledarbyenfrancais.view.alarmPermission
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.bible_story.pagerTabIndicatorOffset
import com.velrovan.bibledarbyenfrancais.view.bible_story.readlist
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.ScreenAnimaion
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.galleryShow
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.mailto_block
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.webviewClicked
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.websiteLink
import com.velrovan.bibledarbyenfrancais.view.readingplans.gridItems
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_viewmodel
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.isPostNotificationpermissionEnabledHome
import com.velrovan.bibledarbyenfrancais.view.canExactAlarmsBeScheduled
import java.util.Calendar
import kotlin.jvm.internal.Ref
import android.util.Log
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

/**
 * Details page of one church event, taken from the online event list (from_fav == "0")
 * or from the saved favourites.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
fun Church_event_details_view_UI(
    mainActivity: MainActivity,
    navController: NavHostController,
    index: String,
    from_fav: String,
) {
    // This is a plain list, not remembered state, so it is rebuilt on every recomposition. The try
    // block below fills it, and the same instance goes to the gallery grid and to the full-screen
    // image viewer, so both index into identical entries.
    var galleryList = arrayListOf<galleryShow>()
    // This scope is tied to this composition. Tab clicks launch pager scroll animations in it, and
    // those animations are cancelled when the screen leaves composition.
    var coroutineScope = rememberCoroutineScope()
    // The initial page comes from readlist. The state survives recomposition, and its currentPage
    // drives both the selected tab and the indicator offset.
    var pagerState = rememberPagerState(readlist)

    // The notification view model is looked up with utils.activity as the store owner, while the
    // favourites view model below uses mainActivity. The !! throws if utils.activity is null. This
    // instance answers whether a reminder exists and what timestamp it holds.
    val viewModel: Church_event_notify_viewmodel =
        ViewModelProvider(utils.activity!! as ViewModelStoreOwner).get(Church_event_notify_viewmodel::class.java)
    // The orientation result picks two or three gallery columns further down.
    val isLandscape = ScreenOreientation(mainActivity)

    // This flag is shared between each gallery cell and the full-screen viewer; the viewer is
    // composed only while it is true. The back handler sets it false.
    var isDetailedImageViewOpen = remember {
        mutableStateOf(false)
    }
    // Holds the index of the tapped gallery entry, and stays -1 until a cell is tapped. It is
    // passed to both the cells and the viewer together with the open flag.
    var imageDetailViewClickedIndex = remember {
        mutableStateOf(-1)
    }

    // The theme colour string from shared preferences is parsed with parseColor, which throws
    // IllegalArgumentException on a malformed value. This copy only feeds the exact-alarm dialog.
    // The header, tabs and buttons parse the same preference again inline.
    var themeColor: Color =
        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    // This view model is scoped to mainActivity. It answers whether an event id is saved, and it
    // performs the save toggle.
    var viewModel_church_event =
        ViewModelProvider(mainActivity as ViewModelStoreOwner).get(Church_event_viewmodel::class.java)
    // index arrives as a string. toInt throws NumberFormatException if it is not a plain integer,
    // before any list is touched.
    var index_int = index.toInt()
    // Both record shapes start with empty strings and zeroes. The branch below replaces exactly
    // one of them, and every later read picks its field by testing from_fav.
    var offline_data = Church_event_fav(
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        "",
        "",
        0.0,
        0.0,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0L,
        "",
        "",
        1,
        "",
        ""
    )
    // The online shape carries its image and video lists directly, while the saved shape keeps
    // them as comma-joined strings. The gallery code below handles each form separately.
    var online_data = Church_Event_Data(
        emptyList<BulkImage>(),
        emptyList<BulkVideo>(),
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0L,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        0,
        "",
        "",
        "",
        0.0,
        0.0,
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        1,
        "",
        ""
    )
    // Only "0" selects the online list; any other value, "1" included, reads the favourites list.
    // An index outside the chosen list throws IndexOutOfBoundsException here, before anything is
    // drawn.
    if (from_fav == "0") {
        online_data = church_event_list[index_int]
    } else {
        offline_data = fav_event_list[index_int]
    }
    // remember has no key, so the saved flag is computed once when the screen enters composition.
    // After that it changes only in the save button's onClick, which queries the view model again
    // after toggling.
    var is_fav by remember {
        mutableStateOf(
            value = viewModel_church_event.is_church_event_present(
                if (from_fav == "0") online_data.id else offline_data.id
            )
        )
    }

    // Any exception while collecting media ends collection quietly. Entries already added stay, so
    // a partial gallery is shown rather than none.
    try {

        if (from_fav == "0") {
            // Entries use type "1" for an image and "2" for a video. For a video, the first field
            // holds the thumbnail URL and the third holds the video file URL. Images leave the
            // third field empty.
            galleryList.clear()
            for (data in online_data.bulk_images) {
                galleryList.add(galleryShow(data.image_file_url, "1", ""))
            }
            for (data in online_data.bulk_videos) {
                galleryList.add(
                    galleryShow(
                        data.video_thumb_image,
                        "2",
                        data.video_file_url
                    )
                )
            }

        } else {
            galleryList.clear()

            // The length check matters because splitting an empty string yields one empty element.
            // Without it, a saved event with no images would get one blank image entry. For
            // example, "a.jpg,b.jpg" splits into two entries.
            if (offline_data.bulk_images_url.length > 0) {
                val listss = offline_data.bulk_images_url.split(",")
                for (data in listss)
                    galleryList.add(galleryShow(data, "1", ""))
            }
            if (offline_data.bulk_videos_url.length > 0) {
                // The thumbnail string drives the loop and the URL string supplies each target.
                // Both are comma-joined lists that must hold the same number of entries in the
                // same order. Each thumbnail pairs with the URL at its own position. If the URL
                // list is shorter than the thumbnail list, get throws, and the catch below ends
                // gallery building at that entry.
                val listss = offline_data.bulk_videos_thumb.split(",")
                val listss2 = offline_data.bulk_videos_url.split(",")
                // withIndex gives the position used to fetch the matching URL. For example,
                // thumbnails "t1,t2" with URLs "v1,v2" produce the pairs (t1,v1) and (t2,v2).
                for ((position, data) in listss.withIndex())
                    galleryList.add(
                        galleryShow(
                            data,
                            "2",
                            listss2.get(position)
                        )
                    )

            }
        }


    } catch (e: Exception) {
    }
    // The dark mode flag from shared preferences chooses the text colours, the header colour and
    // the page background throughout.
    var is_darkMode =
        utils.sharedHelper.getBoolean(context = mainActivity, utils.dark)
    val showNotificationPopup = remember {
        mutableStateOf(false)
    }
    // The tablet flag enlarges fonts, icons and spacers, and also the bottom padding of each pager
    // page.
    var isTab = utils.TabDevice(mainActivity)
    // The colour is #454545 in dark mode and white otherwise. The bottom action row uses the same
    // opaque colour, so it covers the list content that scrolls beneath it.
    val color =
        if (is_darkMode) android.graphics.Color.parseColor("#454545") else android.graphics.Color.parseColor("#ffffff")
    var backgroundColor = Color(color)
    // Opens the exact-alarm dialog. Only the reminder button sets it true, and only when exact
    // alarms are not allowed.
    var show_setting by remember { mutableStateOf(value = false) }
    val context = LocalContext.current

    // Create a WebView and configure it
    val webView = remember {
        // Remembered, so one WebView lives for the whole screen and is shared by every live stream
        // page instead of being recreated on each recomposition.
        WebView(context).apply {
            settings.javaScriptEnabled = true // Enable JavaScript if needed
            settings.loadWithOverviewMode = true
            // Together with loadWithOverviewMode, a wide viewport lets the page lay out at its
            // declared width and then zoom out to fit the view.
            settings.useWideViewPort = true
            // Setting a WebViewClient keeps navigations inside this WebView instead of handing
            // them to another app.
            this.webViewClient = WebViewClient()
        }

    }
    // Obtained from the nearest ViewModelStoreOwner in composition and passed to live_stream_Page.
    // YYoutubeVideoPlayer below calls getHTMLData on this type.
    val youtubeVideoViewModel : YviewmodelHelp = viewModel()


    // Tab titles come from the data, and the pager uses their positions, so optional tabs shift
    // indices. An online event with images and live status 1 gives About, Contact, Gallery, Live
    // stream. With no images it gives About, Contact, Live stream, which puts the stream at page
    // 2. The online Gallery test looks only at bulk_images, and the saved test looks only at
    // bulk_images_url.
    val pages = arrayOf(
        "About",
        "Contact",
        if (from_fav == "0") if (online_data.bulk_images.size > 0) "Gallery" else null else if (offline_data.bulk_images_url != "") "Gallery" else null,
        if (from_fav == "0") if (online_data.live_streaming_status != 1) null else "Live stream" else if (offline_data.live_streaming_status != 1) null else "Live stream",
    )
        .filterNotNull()
        .filterNot { it.isEmpty() }

    // UI layout code
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(backgroundColor),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This header card has only its bottom corners rounded. animateContentSize with a soft
        // spring animates its height when the expanded details appear or disappear.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(0.dp, 0.dp, 10.dp, 10.dp))
                .background(
                    if (is_darkMode) {
                        // Dark mode uses a black header. Otherwise the theme colour is parsed
                        // again from preferences.
                        Color.Black
                    } else {
                        Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                    }
                )
                .animateContentSize(
                    animationSpec = spring(
                        dampingRatio = 0.5f,
                        stiffness = 200f
                    )
                )
        ) {
            Column(
                modifier = Modifier.padding(horizontal = utils.size10.dp)
            ) {

                // The top bar holds the back arrow, a weighted empty Text that pushes the
                // remaining icons to the right edge, and then the save and share buttons.
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = utils.size10.dp)
                            .size(utils.iconfortopbar.dp)
                            .noRippleClickable { navController.navigateBack() },
                        tint = Color.White
                    )
                    Text("", modifier = Modifier.weight(1f))
                    // The save toggle appears only for the online list. Inside its onClick,
                    // from_fav is therefore "0", so the saved-record argument is null and the
                    // online record is the one handed to set_church_event.
                    if (from_fav == "0")
                        IconButton(
                            onClick = {
                                viewModel_church_event.set_church_event(
                                    context = mainActivity,
                                    if (from_fav == "0") online_data else null,
                                    if (from_fav == "1") offline_data else null,
                                    is_fav = is_fav,
                                    isComingFrom = from_fav
                                )
                                is_fav = viewModel_church_event.is_church_event_present(
                                    if (from_fav == "0") online_data.id else offline_data.id
                                )
                            },

                            modifier = Modifier.padding(3.dp)
                        ) {
                            // The drawable swaps between saved and unsaved when is_fav changes.
                            // That happens after onClick asks the view model again.
                            Icon(
                                painter = painterResource(id = if (is_fav) R.drawable.saved else R.drawable.unsaved),
                                contentDescription = "image description",
                                modifier = Modifier.size(25.dp),
                                tint = Color.White
                            )
                        }
                    // The share text is built here and stored in contenttest. Then customShare's
                    // target state is set true, and the back handler below sets it false again.
                    IconButton(
                        onClick = {
                            var titles = if (from_fav == "0") online_data.event_name else offline_data.event_name

                            var description = ""
                            try {
                                var descrption =
                                    if (from_fav == "0") online_data.event_description else offline_data.event_description
                                // A description under 100 characters is used whole. A longer one
                                // is cut to its first 100 characters plus "...", so a
                                // 250-character text keeps characters 0 to 99. A description of
                                // exactly 100 characters also takes the cut branch and gains "..."
                                // even though nothing is removed.
                                if (descrption.length < 100) {
                                    description = descrption + "\n\n"
                                } else {
                                    descrption =
                                        if (from_fav == "0") online_data.event_description.substring(
                                            0,
                                            100
                                        ) else offline_data.event_description.substring(0, 100)
                                    description = "$descrption...\n\n"
                                }
                            } catch (e: Exception) {
                            }
                            contenttest = titles + "\n\n" + description + "Don't miss out on this amazing experience! Plus, explore our new Bible Reading feature right in the app."
                            customShare.targetState = true
                        },

                        modifier = Modifier.padding(3.dp)
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.share),
                            contentDescription = "image description",
                            modifier = Modifier.size(22.dp),
                        )
                    }
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    // && binds tighter than ||, so this reads as online-and-verified or
                    // saved-and-verified. The badge and its 5-unit spacer are drawn only when
                    // verified equals "1".
                    if (from_fav == "0" && online_data.verified == "1" || from_fav != "0" && offline_data.verified == "1") {
                        verified_badge((if (from_fav == "0") online_data.verified else offline_data.verified) == "1")
                        Spacer(
                            modifier = Modifier.width(utils.size5.dp)
                        )
                    }
                    Text(
                        text = if (from_fav == "0") online_data.event_name else offline_data.event_name,
                        color = Color.White,
                        fontSize = getNonScaledSp(if (isTab) 20 else 14),
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                Spacer(
                    Modifier.padding(6.dp)
                )
                // This expanded flag is local to the header. Tapping the arrow box below toggles
                // it, and the arrow rotates 180 degrees while the section is open.
                val isExpanted = remember {
                    mutableStateOf(false)
                }
                if (isExpanted.value) {
                    // The church row and its divider appear only when a church name exists. The
                    // date and address rows below show whenever the header is expanded.
                    if (if (from_fav == "0") online_data.church_name != "" else offline_data.church_name != ""
                    ) {
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.church_icon),
                                contentDescription = "image description",
                                modifier = Modifier.size(if (isTab) 18.dp else 13.dp),
                                colorFilter = ColorFilter.tint(Color.White)
                            )
                            Spacer(
                                Modifier.padding(
                                    if (isTab) 6.dp else 3.dp
                                )
                            )
                            Text(
                                modifier = Modifier,
                                text = if (from_fav == "0") online_data.church_name else offline_data.church_name,
                                color = Color.White,
                                fontSize = getNonScaledSp(if (isTab) 20 else 14),
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 2
                            )
                        }
                        Divider(
                            modifier = Modifier.padding(vertical = utils.size10.dp),
                            color = Color.White,
                            thickness = 1.dp
                        )
                    }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.opening),
                            contentDescription = "image description",
                            modifier = Modifier.size(if (isTab) 18.dp else 13.dp),
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                        Spacer(
                            Modifier.padding(
                                if (isTab) 6.dp else 3.dp
                            )
                        )
                        // Shows the date, two spaces, then the start and end times, each passed
                        // through convertTo12HourTime and joined by " - ". maxLines 1 ends an
                        // overlong line with an ellipsis.
                        Text(
                            modifier = Modifier,
                            text = (if (from_fav == "0") online_data.event_date else offline_data.event_date) + "  " + convertTo12HourTime(
                                if (from_fav == "0") online_data.event_start_time else offline_data.event_start_time
                            ) + " - " + convertTo12HourTime(
                                if (from_fav == "0") online_data.event_end_time else offline_data.event_end_time
                            ),
                            color = Color.White,
                            fontSize = getNonScaledSp(if (isTab) 20 else 14),
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    Divider(
                        modifier = Modifier.padding(vertical = utils.size10.dp),
                        color = Color.White,
                        thickness = 1.dp
                    )
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.locationicon_church),
                            contentDescription = "image description",
                            modifier = Modifier.size(if (isTab) 18.dp else 13.dp),
                            colorFilter = ColorFilter.tint(Color.White)
                        )
                        Spacer(
                            Modifier.padding(
                                if (isTab) 6.dp else 3.dp
                            )
                        )
                        // weight(1f) gives the address the free width, so the distance column
                        // keeps its natural size at the right edge.
                        Text(
                            modifier = Modifier
                                .weight(1f),
                            text = if (from_fav == "0") online_data.event_address else offline_data.event_address,
                            color = Color.White,
                            fontSize = getNonScaledSp(if (isTab) 20 else 14),
                            fontWeight = FontWeight(400),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // The distance column hides when the distance string is exactly "0". The
                        // saved branch of this test requires from_fav to equal "1", not merely to
                        // differ from "0".
                        if (from_fav == "0" && online_data.distance != "0" || from_fav == "1" && offline_data.distance != "0")
                            Column(
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Icon(
                                    painterResource(id = R.drawable.distance_icon),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(bottom = utils.size5.dp)
                                        .size(utils.size20.dp),
                                    tint = Color.White
                                )
                                Text(
                                    text = (if (from_fav == "0") online_data.distance else offline_data.distance) + " KMs",
                                    color = Color.White,
                                    fontSize = getNonScaledSp(if (isTab) 17 else 8),
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                )
                            }
                    }
                    Spacer(
                        Modifier.padding(
                            if (isTab) 11.dp else 6.dp
                        )
                    )
                }

                // This full-width tap target has no ripple and toggles the expanded section. The
                // arrow inside points down when the section is collapsed and up when it is open.
                Box(
                    contentAlignment = Alignment.Center,
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.CenterHorizontally)
                        .noRippleClickable {
                            isExpanted.value = !isExpanted.value
                        }
                ) {

                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.size25.dp)
                            .rotate(if (isExpanted.value) 180f else 0f),

                        tint = Color.White
                    )
                }
            }
        }

        Box(
            contentAlignment = Alignment.TopStart,
        ) {

            Column(horizontalAlignment = Alignment.Start) {
                // The indicator follows pagerState through pagerTabIndicatorOffset, so it slides
                // with swipes as well as with taps. Its colour is parsed from the theme preference
                // on each composition.
                TabRow(
                    selectedTabIndex = pagerState.currentPage,
                    backgroundColor = Color.Transparent,
                    indicator = { tabPositions: List<TabPosition> ->
                        TabRowDefaults.Indicator(
                            Modifier.pagerTabIndicatorOffset(pagerState, tabPositions),
                            height = 3.dp,
                            color = Color(
                                android.graphics.Color.parseColor(
                                    utils.sharedHelper.getString(
                                        context = mainActivity,
                                        utils.theme,
                                    )
                                )
                            )
                        )
                    }) {
                    // Each tab index equals its page index because both come from pages. Tapping a
                    // tab animates the pager to that page in the screen's coroutine scope.
                    pages.forEachIndexed { index, title ->
                        Tab(
                            selected = pagerState.currentPage == index,
                            onClick = {
                                coroutineScope.launch {
                                    pagerState.animateScrollToPage(index)
                                }
                            },
                            text = { Text(text = title) }
                        )
                    }
                }

                // There is one page per visible tab. Each page is a LazyColumn with bottom padding
                // of 130 on tablets and 80 otherwise, which keeps its last items above the action
                // row overlaid at the bottom of this Box.
                HorizontalPager(
                    count = pages.size, state = pagerState
                ) { page ->
                    LazyColumn(
                        modifier = Modifier.fillMaxSize().padding(
                            start = utils.size15.dp,
                            top = utils.size20.dp,
                            end = utils.size15.dp,
                            bottom = if (isTab) 130.dp else 80.dp
                        ),
                    ) {

                        // Pages 0 and 1 are always About and Contact. Page 2 is Gallery or Live
                        // stream, depending on pages. Page 3 exists only when both optional tabs
                        // are present.
                        when (page) {
                            0 -> {
                                item {
                                    // Every "³" character is removed from the description before
                                    // it is displayed. Justified alignment spreads the words
                                    // across the full width.
                                    Text(
                                        text = (if (from_fav == "0") online_data.event_description else offline_data.event_description).replace(
                                            "³",
                                            ""
                                        ),
                                        color = if (is_darkMode) Color.White else Color.Black,
                                        fontSize = getNonScaledSp(if (isTab) 18 else 12),
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        textAlign = TextAlign.Justify
                                    )
                                    // The address, date and time rows show unless
                                    // is_romote_or_in_person equals "Live stream" exactly.
                                    if (if (from_fav == "0") online_data.is_romote_or_in_person != "Live stream" else offline_data.is_romote_or_in_person != "Live stream") {
                                        Spacer(
                                            Modifier.padding(
                                                if (isTab) 6.dp else 11.dp
                                            )
                                        )
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            Icon(
                                                painterResource(id = R.drawable.church_icon),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(utils.size20.dp)
                                                    .padding(end = utils.size5.dp),
                                                tint = if (is_darkMode) Color.White
                                                else Color.Black
                                            )
                                            Text(
                                                text = if (from_fav == "0") online_data.event_address else offline_data.event_address,
                                                color = if (is_darkMode) Color.White else Color.Black,
                                                fontSize = getNonScaledSp(
                                                    if (isTab) 17 else 8
                                                ),
                                                fontWeight = FontWeight(400),
                                                fontFamily = FontFamily(Font(R.font.regular)),

                                            )
                                        }
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            Icon(
                                                painterResource(id = R.drawable.date),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(utils.size20.dp)
                                                    .padding(end = utils.size5.dp),
                                                tint = if (is_darkMode) Color.White
                                                else Color.Black
                                            )
                                            Text(
                                                text = if (from_fav == "0") online_data.event_date else offline_data.event_date,
                                                color = if (is_darkMode) Color.White else Color.Black,
                                                fontSize = getNonScaledSp(
                                                    if (isTab) 17 else 8
                                                ),
                                                fontWeight = FontWeight(400),
                                                fontFamily = FontFamily(Font(R.font.regular)),

                                                )
                                        }
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            Icon(
                                                painterResource(id = R.drawable.opening),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(utils.size20.dp)
                                                    .padding(end = utils.size5.dp),
                                                tint = if (is_darkMode) Color.White
                                                else Color.Black
                                            )
                                            Text(
                                                text = convertTo12HourTime(if (from_fav == "0") online_data.event_start_time else offline_data.event_start_time) + "  -  " + convertTo12HourTime(
                                                    if (from_fav == "0") online_data.event_end_time else offline_data.event_end_time
                                                ),
                                                color = if (is_darkMode) Color.White else Color.Black,
                                                fontSize = getNonScaledSp(
                                                    if (isTab) 17 else 8
                                                ),
                                                fontWeight = FontWeight(400),
                                                fontFamily = FontFamily(Font(R.font.regular)),

                                                )
                                        }
                                    }
                                }
                            }

                            1 -> {
                                item {
                                    // This heading row appears when either the event contact or
                                    // the event URL is set. The email block under it needs
                                    // event_contact and the website block needs event_url, so
                                    // either block can appear on its own.
                                    if (if (from_fav == "0") online_data.event_contact != "" || online_data.event_url != "" else offline_data.event_contact != "" || offline_data.event_url != "")
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            Icon(
                                                painterResource(id = R.drawable.email_icon_church),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(utils.size20.dp)
                                                    .padding(end = utils.size5.dp),
                                                tint = if (is_darkMode) Color.White
                                                else Color.Black
                                            )
                                            Text(
                                                text = "Email Address",
                                                color = if (is_darkMode) Color.White else Color.Black,
                                                fontSize = getNonScaledSp(
                                                    if (isTab) 17 else 8
                                                ),
                                                fontWeight = FontWeight(400),
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                            )
                                        }
                                    // event_contact is passed to mailto_block as the address, with
                                    // an empty title.
                                    if (if (from_fav == "0") online_data.event_contact != "" else offline_data.event_contact != "") {
                                        val message =
                                            if (from_fav == "0") online_data.event_contact else offline_data.event_contact
                                        val subject = ""
                                        mailto_block(
                                            mailto = message,
                                            title = subject,
                                            isTab = isTab,
                                            is_darkMode = is_darkMode
                                        )
                                        Spacer(
                                            Modifier.padding(
                                                if (isTab) 6.dp else 9.dp
                                            )
                                        )
                                    }
                                    if (if (from_fav == "0") online_data.event_url != "" else offline_data.event_url != "") {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            Icon(
                                                painterResource(id = R.drawable.ic_website),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(utils.size20.dp)
                                                    .padding(end = utils.size5.dp),
                                                tint = if (is_darkMode) Color.White
                                                else Color.Black
                                            )
                                            Text(
                                                text = "Website",
                                                color = if (is_darkMode) Color.White else Color.Black,
                                                fontSize = getNonScaledSp(
                                                    if (isTab) 17 else 8
                                                ),
                                                fontWeight = FontWeight(400),
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                            )
                                        }
                                        val website =
                                            if (from_fav == "0") online_data.event_url else offline_data.event_url

                                        // websiteLink gets the event_url string unchanged, along
                                        // with the size and colour flags.
                                        websiteLink(
                                            website,
                                            isTab,
                                            is_darkMode
                                        )
                                    }
                                    // This spacer separates the event contacts from the church
                                    // contacts. It is added only when at least one of church
                                    // contact, email or address is non-empty.
                                    if (if (from_fav == "0") online_data.church_contact != "" || online_data.church_email != "" || online_data.church_address != "" else offline_data.church_contact != "" || offline_data.church_email != "" || offline_data.church_address != ""
                                    )
                                        Spacer(
                                            Modifier.padding(
                                                if (isTab) 6.dp else 11.dp
                                            )
                                        )
                                    if (if (from_fav == "0") online_data.church_contact != "" else offline_data.church_contact != "") {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            Icon(
                                                painterResource(id = R.drawable.phone__icon),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(utils.size20.dp)
                                                    .padding(end = utils.size5.dp),
                                                tint = if (is_darkMode) Color.White
                                                else Color.Black
                                            )
                                            Text(
                                                text = "Phone Number",
                                                color = if (is_darkMode) Color.White else Color.Black,
                                                fontSize = getNonScaledSp(
                                                    if (isTab) 17 else 8
                                                ),
                                                fontWeight = FontWeight(400),
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                            )
                                        }
                                        // phoneclick_block gets the church contact string and the
                                        // same size and theme flags as the other contact blocks.
                                        phoneclick_block(
                                            phone = if (from_fav == "0") online_data.church_contact else offline_data.church_contact,
                                            isTab = isTab,
                                            is_darkMode = is_darkMode
                                        )
                                    }
                                    if (if (from_fav == "0") online_data.church_email != "" else offline_data.church_email != "") {
                                        Row(
                                            modifier = Modifier.fillMaxWidth(),
                                            verticalAlignment = Alignment.CenterVertically,
                                            horizontalArrangement = Arrangement.Start
                                        ) {
                                            Icon(
                                                painterResource(id = R.drawable.email_icon_church),
                                                contentDescription = "",
                                                modifier = Modifier
                                                    .size(utils.size20.dp)
                                                    .padding(end = utils.size5.dp),
                                                tint = if (is_darkMode) Color.White
                                                else Color.Black
                                            )
                                            Text(
                                                text = "Email Address",
                                                color = if (is_darkMode) Color.White else Color.Black,
                                                fontSize = getNonScaledSp(
                                                    if (isTab) 17 else 8
                                                ),
                                                fontWeight = FontWeight(400),
                                                fontFamily = FontFamily(Font(R.font.regular)),
                                            )
                                        }
                                        val mailto =
                                            if (from_fav == "0") online_data.church_email else offline_data.church_email
                                        val subject = ""
                                        mailto_block(
                                            mailto = mailto,
                                            title = subject,
                                            isTab = isTab,
                                            is_darkMode = is_darkMode
                                        )
                                    }
                                }
                            }

                            2 -> {
                                // The pages.size > page check guards the lookup. Page 2 shows the
                                // gallery when the third tab is Gallery. Otherwise it shows the
                                // live stream, which happens when there are no images and the live
                                // status is 1.
                                if (pages.size > page && pages[page] == "Gallery") {
                                    // Two columns in portrait, three in landscape
                                    gridItems(galleryList.size, if (!isLandscape) 2 else 3) { imageIndex ->
                                        Church_Event_Galery_pager(
                                            isTab,
                                            imageDetailViewClickedIndex,
                                            isDetailedImageViewOpen,
                                            galleryList,
                                            imageIndex
                                        )
                                    }
                                } else if (pages.size > page && pages[page] == "Live stream") {
                                    item {


                                        // The live stream page gets the streaming address,
                                        // zoom_url and zoom_pass_code from the active record, plus
                                        // the shared view model and the remembered WebView.
                                        live_stream_Page(
                                            if (from_fav == "0") online_data.live_streaming_address else offline_data.live_streaming_address,
                                            if (from_fav == "0") online_data.zoom_url else offline_data.zoom_url,
                                            if (from_fav == "0") online_data.zoom_pass_code else offline_data.zoom_pass_code,
                                            youtubeVideoViewModel,
                                            webView = webView
                                        )
                                    }
                                }
                            }

                            // This page is reached only when pages holds four entries, and then
                            // Live stream is the fourth. It passes the same arguments as the page
                            // 2 live stream branch.
                            3 -> {
                                item {
                                    live_stream_Page(
                                        if (from_fav == "0") online_data.live_streaming_address else offline_data.live_streaming_address,
                                        if (from_fav == "0") online_data.zoom_url else offline_data.zoom_url,
                                        if (from_fav == "0") online_data.zoom_pass_code else offline_data.zoom_pass_code,
                                        youtubeVideoViewModel,
                                        webView = webView
                                    )
                                }
                            }
                        }
                    }
                }

            }
            // The action row is drawn after the pager in the same Box, so it sits on top of the
            // list content. Its padding and opaque background hide whatever scrolls under it.
            Row(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(backgroundColor)
                    .padding(utils.size10.dp),

                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top,
            ) {

                // online_data and offline_data are non-null locals, so ?. here simply reads the id
                // of the active record.
                val event_id = if (from_fav == "0") online_data?.id else offline_data?.id
                // select_time is remembered, but the code below overwrites it on every composition
                // of this row. Its value therefore tracks the view model's stored reminder time.
                var select_time =
                    remember { mutableStateOf<Long?>(null) }
                // The initial values computed at first composition are replaced a few lines down
                // on each pass. Only the reassigned strings reach the button text.
                var date_after_format by remember {
                    mutableStateOf(
                        value = if (select_time.value != null) {
                            val dateTimeFormatter = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
                            dateTimeFormatter.format(select_time.value) ?: "Loading..."
                        } else {
                            "Loading..."
                        }
                    )
                }
                var time_after_format by remember { mutableStateOf(
                    if (select_time.value != null) {
                        val dateTimeFormatter = SimpleDateFormat("hh:mm a", Locale.getDefault())
                        dateTimeFormatter.format(select_time.value)
                    } else {
                        null
                    }
                ) }

                // If a reminder is stored, its timestamp is used; if not, 0L is stored. The button
                // shows the formatted values only when a reminder exists, so text formatted from
                // 0L is never displayed.
                select_time.value = if (event_id != null && viewModel.is_notification_present(
                        event_id,
                        0,
                    )
                ) {
                    viewModel.get_set_notification_timestamp(
                        event_id,
                        0,
                    )
                } else {
                    0L
                }
                val dateFormat = "dd/MM/yyyy"
                // The date is formatted again on every pass from select_time. A new
                // SimpleDateFormat is created each time and uses the device's default locale and
                // time zone.
                date_after_format = if (select_time.value != null) {
                    val dateTimeFormatter = SimpleDateFormat(dateFormat, Locale.getDefault())
                    dateTimeFormatter.format(select_time.value) ?: "Loading..."
                } else {
                    "Loading..."
                }
                // hh is the 12-hour clock hour with a leading zero, and a is the AM/PM marker.
                // Under an English locale, 18:30 local time prints as "06:30 PM" and 00:05 prints
                // as "12:05 AM".
                val timeFormat = "hh:mm a"
                time_after_format = if (select_time.value != null) {
                    val dateTimeFormatter = SimpleDateFormat(timeFormat, Locale.getDefault())
                    dateTimeFormatter.format(select_time.value)
                } else {
                    null
                }

                // On Android 12 and later, this button asks AlarmManager whether exact alarms are
                // allowed. Earlier versions need no such permission, so the popup opens directly.
                // When exact alarms are denied, the settings dialog opens instead.
                Button(
                    onClick = {
                        val canScheduleAlarms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            val alarmManager =
                                mainActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                            // canScheduleExactAlarms exists only from API 31, which is why the
                            // SDK_INT guard surrounds this call.
                            alarmManager.canScheduleExactAlarms()
                        } else {
                            true
                        }
                        if (canScheduleAlarms) {
                            showNotificationPopup.value = true
                        } else {
                            show_setting = true
                        }
                    },
                    contentPadding = PaddingValues(
                        horizontal = utils.size5.dp,
                        vertical = utils.size5.dp
                    ),
                    elevation = ButtonDefaults.elevation(0.dp),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                        .copy(alpha = 0.3f))

                ) {
                    // When a reminder exists, the icon is upright and tinted with the theme
                    // colour. When none exists, it is tilted -30 degrees and black. Each test
                    // calls is_notification_present with the active id and 0, the same arguments
                    // as the timestamp lookup above.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_notification_disable),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = utils.size5.dp)
                            .size(utils.size20.dp)
                            .rotate(
                                if (viewModel.is_notification_present(
                                        if (from_fav == "0") online_data.id else offline_data.id,
                                        0
                                    )
                                ) 0f else -30f
                            ),
                        tint =
                            if (viewModel.is_notification_present(
                                    if (from_fav == "0") online_data.id else offline_data.id,
                                    0
                                )
                            ) Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))) else Color.Black

                    )

                    // Shows "date-time" when a reminder exists and the fixed label otherwise. Both
                    // parts of the date-time come from the formatting above.
                    Text(
                        text = if (viewModel.is_notification_present(
                                if (from_fav == "0") online_data.id else offline_data.id,
                                0
                            )
                        )
                            date_after_format + "-" + time_after_format
                        else "Add remainder",
                        color = Color.Black,
                        fontSize = getNonScaledSp(
                            if (isTab) 17 else 8
                        ),
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )


                }

                // The maps URL sets daddr to "lat,lng" when both coordinates are non-zero; for
                // example, 1.5 and 2.25 give daddr=1.5,2.25. If either coordinate equals 0.0
                // exactly, the URL-encoded address is used instead, with spaces as %20.
                // startActivity throws ActivityNotFoundException if no app handles the view
                // intent.
                Button(
                    onClick = {
                        var intent = Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("http://maps.google.com/maps?daddr=${(if ((if (from_fav == "0") online_data.latitude else offline_data.latitude) == 0.0 || (if (from_fav == "0") online_data.longitude else offline_data.longitude) == 0.0) Uri.encode(if (from_fav == "0") online_data.event_address else offline_data.event_address) else "${if (from_fav == "0") online_data.latitude else offline_data.latitude},${if (from_fav == "0") online_data.longitude else offline_data.longitude}")}")
                        )
                        mainActivity.startActivity(intent)
                    },
                    contentPadding = PaddingValues(
                        horizontal = utils.size5.dp,
                        vertical = utils.size5.dp
                    ),
                    shape = RoundedCornerShape(5.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))))

                    ) {
                    Icon(
                        painterResource(id = R.drawable.distance_icon),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(end = utils.size5.dp)
                            .size(utils.size20.dp),
                        tint = Color.White
                    )
                    // Appends the distance followed by " KMs" unless the distance is "0". The
                    // saved branch again requires from_fav to equal "1".
                    Text(
                        text = "GET DIRECTIONS ${if (from_fav == "0" && online_data.distance != "0") (online_data.distance + " KMs") else if (from_fav == "1" && offline_data.distance != "0") (offline_data.distance + " KMs") else ""}",
                        color = Color.White,
                        fontSize = getNonScaledSp(if (isTab) 17 else 8),
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(R.font.regular))
                    )

                }

            }
            // This dialog overlay sits on a scrim. It is reachable only on API 31 and later,
            // because show_setting is set only when canScheduleExactAlarms returns false.
            // ACTION_REQUEST_SCHEDULE_EXACT_ALARM also belongs to that API level.
            if (show_setting) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.Center)
                        .background(ModalBottomSheetDefaults.scrimColor),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The first callback only closes the dialog. The second opens the exact-alarm
                    // settings and then closes the dialog.
                    alarmPermission(
                        {
                            show_setting = false
                        },
                        {
                            var intent =
                                Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM).apply {
                                    // The package: URI points the settings screen at this app's
                                    // own entry rather than at the general list.
                                    data =
                                        Uri.parse(
                                            "package:${
                                                mainActivity.packageName
                                            }"
                                        )
                                }
                            mainActivity.startActivity(intent)
                            show_setting = false
                        },
                        themeColor,
                        mainActivity,
                        Modifier.align(Alignment.Center)
                    )
                }
            }
        }
    }
    // While permisstionask is true, a scrim is drawn and mainActivity.permissionAsk is called from
    // inside the composition, so the call repeats on each recomposition while the flag stays set.
    // scheduleEventReminder sets this flag, and the back handler clears it.
    if (permisstionask.value) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(ModalBottomSheetDefaults.scrimColor),
            contentAlignment = Alignment.TopStart
        ) {
            mainActivity.permissionAsk(mainActivity)
        }
    }


    // The full-screen viewer is drawn over everything else. It gets the same gallery list, plus
    // the shared index and open flag that the tapped cell set.
    if (isDetailedImageViewOpen.value) {
        event_DeatiledImage(
            mainActivity,
            galleryList,
            isDetailedImageViewOpen,
            imageDetailViewClickedIndex
        )
    }
    // slideInVertically { it } starts the popup offset by its full height, so it rises from the
    // bottom while it fades in, and the exit reverses that. notification_popup gets only the
    // matching record, with the other passed as null, plus the flag that controls this visibility.
    AnimatedVisibility(
        visible = showNotificationPopup.value,
        enter = fadeIn() + slideInVertically { it },
        exit = fadeOut() + slideOutVertically { it }) {
        notification_popup(
            isTab,
            from_fav,
            if (from_fav == "0") online_data else null,
            if (from_fav == "1") offline_data else null,
            showNotificationPopup
        );
    }
    // The web view overlay is shown while webviewClicked is true, and the back handler clears that
    // flag.
    AnimatedVisibility(
        visible = webviewClicked.value,
        enter = fadeIn() + slideInVertically { it },
        exit = fadeOut() + slideOutVertically { it }) {
        ScreenAnimaion(mainActivity)
    }
    // A back press closes one layer at a time, in this order: reminder popup, web view overlay,
    // share sheet, image viewer, permission prompt. Only when none of these is open does it
    // navigate back.
    BackHandler(enabled = true) {
        if (showNotificationPopup.value) {
            showNotificationPopup.value = false
        } else if (webviewClicked.value) {
            webviewClicked.value = false
        } else if (customShare.currentState) {
            customShare.targetState = false
        } else if (isDetailedImageViewOpen.value) {
            isDetailedImageViewOpen.value = false
        } else if (permisstionask.value) {
            permisstionask.value = false
        } else {
            navController.navigateBack()
        }
    }

}

// Helpers of the church event details screen that read and write screen state,
// toggle a saved event, and schedule a reminder for it.

private fun readBoolean(it: MutableState<Boolean>) = it.value

/**
 * This setter over MutableState is used by the favourite and exact-alarm helpers below.
 */
private fun writeBoolean(it: MutableState<Boolean>, b: Boolean) {
    it.value = b
}

/**
 * Toggles a saved event. If the active id is stored, it is deleted; otherwise a favourite row is
 * inserted. type "0" reads value and any other type reads favValue, and the chosen ref must hold a
 * non-null element or !! throws NullPointerException.
 */
private fun toggleFavoriteEvent(
    viewModel: Church_event_viewmodel,
    type: String,
    value: Ref.ObjectRef<Church_Event_Data?>,
    favValue: Ref.ObjectRef<Church_event_fav?>,
    mutableState: MutableState<Boolean>
) {
    // The presence check and the delete both use the id of the same record, so deletion removes
    // the row that the check found.
    if (viewModel.is_church_event_present(if (type == "0") value.element!!.id else favValue.element!!.id))
        viewModel.delete_church_event_fav(if (type == "0") value.element!!.id else favValue.element!!.id)
    else {
        viewModel.put_church_event_fav(
            if (type == "0") {
                // Online data is converted by position into the saved shape, so the argument order
                // must follow the Church_event_fav constructor. Media lists become comma-joined
                // strings in list order; for example, two images give "a.jpg,b.jpg". The video URL
                // and thumbnail strings are joined from the same bulk_videos list, so their
                // positions stay paired for the comma split on the details screen.
                Church_event_fav(
                    value.element!!.id,
                    value.element!!.church_id,
                    value.element!!.city,
                    value.element!!.city_id,
                    value.element!!.country,
                    value.element!!.country_id,
                    value.element!!.distance,
                    value.element!!.email,
                    value.element!!.event_address,
                    value.element!!.event_date,
                    value.element!!.event_description,
                    value.element!!.event_end_time,
                    value.element!!.event_image,
                    value.element!!.event_landmark,
                    value.element!!.event_name,
                    value.element!!.event_short_description,
                    value.element!!.event_start_time,
                    value.element!!.event_type,
                    value.element!!.event_url,
                    value.element!!.landline_number,
                    value.element!!.latitude,
                    value.element!!.longitude,
                    value.element!!.phone_number,
                    value.element!!.pincode,
                    value.element!!.state,
                    value.element!!.state_id,
                    value.element!!.street_name,
                    value.element!!.verified,
                    value.element!!.bulk_images.joinToString(",") { it.filename },
                    value.element!!.bulk_images.joinToString(",") { it.image_file_url },
                    value.element!!.bulk_videos.joinToString(",") { it.file_name },
                    value.element!!.bulk_videos.joinToString(",")
                    { it.video_file_url },
                    value.element!!.bulk_videos.joinToString(",")
                    { it.video_thumb_image },
                    value.element!!.event_timestamp,
                    value.element!!.type_of_event,
                    value.element!!.event_payment_or_charity_url,
                    value.element!!.live_streaming_status,
                    value.element!!.live_streaming_url,
                    value.element!!.church_name
                )
            } else {
                // A saved record is already in the stored shape, so it is inserted as it is.
                favValue.element!!
            }
        )
    }
    // Presence is queried again after the write instead of flipping the flag, so the state matches
    // what storage actually holds.
    writeBoolean(
        mutableState,
        viewModel.is_church_event_present(if (type == "0") value.element!!.id else favValue.element!!.id)
    )
}

private fun readLong(it: MutableState<Long>) = it.value

private fun readString(it: MutableState<String>) = it.value

/**
 * The checks run in order and stop at the first failure. A missing notification permission raises
 * permisstionask for the prompt overlay. If exact alarms are not allowed, the dialog state is set.
 * Only after both checks pass is the event time compared with now.
 */
private fun scheduleEventReminder(
    activity: MainActivity,
    type: String,
    value: Ref.ObjectRef<Church_Event_Data?>,
    favValue: Ref.ObjectRef<Church_event_fav?>,
    mutableState: MutableState<Boolean>,
    exactAlarmDialogState: MutableState<Boolean>
) {
    if (!isPostNotificationpermissionEnabledHome(activity))
        permisstionask.value = true
    else if (!canExactAlarmsBeScheduled(activity))
        writeBoolean(exactAlarmDialogState, true)
    else if ((if (type == "0") value.element!!.event_timestamp else favValue.element!!.event_timestamp) > Calendar.getInstance()
            .getTimeInMillis()
    )
        // event_timestamp is compared directly with Calendar's current time in epoch milliseconds,
        // so it must be in milliseconds. A timestamp equal to now counts as over and shows the
        // toast through utils.activity.
        mutableState.value = true
    else
        utils.Companion.ToastMessage(utils.activity!!, "The event was over")
}

/**
 * Closes the dialog state first, then launches the exact-alarm settings for this package through
 * the Intent constructor that takes an action and a URI. The action constant belongs to API 31 and
 * later.
 */
private fun openExactAlarmSettings(
    activity: MainActivity,
    exactAlarmDialogState: MutableState<Boolean>
) {
    writeBoolean(exactAlarmDialogState, false)
    activity.startActivity(
        Intent(
            Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM,
            Uri.parse("package:${activity.packageName}")
        )
    )
}

// Draws one contact row with a tinted icon and its clickable text.
@Composable
fun Event_Contact(
    isLarge: Boolean,
    isDark: Boolean,
    details: String, iconId: Int, onclick: () -> Unit
) {
    // A large layout uses 18 for icons, 6 for spacing and 20 for text; otherwise it uses 13, 3 and
    // 14. These match the header rows of the details screen.
    val iconSize = if (isLarge) 18.dp else 13.dp
    val spacerWidth = if (isLarge) 6.dp else 3.dp
    val textSize = if (isLarge) 20.getNonScaledSp() else 14.getNonScaledSp()
    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
        Image(
            painter = painterResource(id = iconId),
            contentDescription = "image description",
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
        )
        // Padding on an empty Spacer applies on both sides, so the gap is twice spacerWidth; 6
        // gives 12.
        Spacer(modifier = Modifier
            .padding(
            spacerWidth
        ))
        // Only the text is clickable, and it shows no ripple; the icon does not respond to taps.
        Text(text = details, modifier = Modifier.noRippleClickable(onclick),
            color = if (isDark) Color.White else Color(0xFF000000), fontSize = textSize, fontWeight = FontWeight.Normal, fontFamily = FontFamily(
            Font(R.font.regular))
        )
    }
}

// Shows a YouTube video in the given WebView. Playback pauses and resumes with the
// lifecycle, and a tap on the centre button toggles it.
@Composable
fun YYoutubeVideoPlayer(
    videoId: String,
    modifier: Modifier,
    youtubeVideoViewModel:YviewmodelHelp,
    webView: WebView
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // isPauseScreen becomes true after playVideo is sent and false after pauseVideo. The centre
    // button reads it to choose the next command and its own look, and the resume handler reads it
    // to decide whether to play.
    var isPauseScreen by remember { mutableStateOf(false) }

    val localContext = LocalContext.current
    // The effect is keyed on the lifecycle owner, so a new owner disposes the old observer and
    // registers a new one.
    DisposableEffect(key1 = lifecycleOwner) {
        val lifecycleObserver = LifecycleEventObserver { _: LifecycleOwner, event: Lifecycle.Event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    Log.d("VideoPlayer", "Resumed")

                    // On resume, play is sent only while the flag is false, and then the flag is
                    // set, so a second resume without a pause sends nothing.
                    if (!isPauseScreen) {
                        webView.loadUrl("javascript:playVideo();")
                        isPauseScreen = true                    }
                }
                Lifecycle.Event.ON_PAUSE -> {
                    // Pause is always sent on ON_PAUSE and the flag is cleared, so the next resume
                    // sends play again.
                    webView.loadUrl("javascript:pauseVideo();")
                    isPauseScreen = false
                }


                else -> {}
            }
        }
        // When the owner is already resumed, the lifecycle replays events up to ON_RESUME to a
        // newly added observer, so play is sent as soon as the player joins the composition.
        lifecycleOwner?.lifecycle?.addObserver(lifecycleObserver)
        // Disposal sends pause, detaches the observer and then destroys the WebView passed in by
        // the caller, so that instance loads nothing more after this player leaves composition.
        onDispose {
            webView.apply {
                loadUrl("javascript:pauseVideo();")
            }
            lifecycleOwner?.lifecycle?.removeObserver(lifecycleObserver)
            webView.destroy()
            isPauseScreen = false
        }
    }
    // Orientation is one input to getHTMLData, together with the video id.
    val isLandscape = ScreenOreientation( localContext)

    // getHTMLData is called on every recomposition and its result is passed to the update block.
    // update loads that HTML with a YouTube base URL, which gives the page that origin for its
    // requests.
    val htmlData = youtubeVideoViewModel.getHTMLData(videoId,isLandscape)
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box (
            contentAlignment = Alignment.TopStart
        ){

        // The factory returns the caller's WebView with a touch listener that returns true. That
        // consumes every touch, so the page itself never receives taps, and playback is steered
        // only by the button below and by lifecycle events.
        AndroidView(
            factory = { webView.apply { setOnTouchListener { _, _ -> true } } },
            modifier = Modifier
                    .fillMaxHeight()
                    .align(alignment =  Alignment.Center),

            update = {
                    it.loadDataWithBaseURL(
                        "https://www.youtube.com",
                        htmlData,
                        "text/html",
                        "UTF-8",
                        null
                    )
            }
        )
            // The centre button alternates between sending pauseVideo and playVideo and flips the
            // flag to match. While playing, its background and icon are transparent, yet it stays
            // in the layout and still responds to a centre tap. While paused, it shows a white
            // play arrow on black.
            IconButton(
                onClick = {
                    if (isPauseScreen) {
                        isPauseScreen = false
                        webView?.loadUrl("javascript:pauseVideo();")
                    } else {
                        isPauseScreen = true
                        webView?.loadUrl("javascript:playVideo();")
                    }
                },
                modifier =  Modifier
                    .align(alignment =  Alignment.Center)
                    .clip(CircleShape)
                    .background(
                        if (!isPauseScreen)
                            Color.Black else Color.Transparent, // Customize the background color
                    ),
            ) {
                Icon(
                    imageVector = Icons.Default.PlayArrow,
                    contentDescription = "",
                    tint = if (!isPauseScreen)
                        Color.White else Color.Transparent,

                    )

            }
        }

    }



}
