/*
 * Compose building blocks for the nearby-church screens: a video player, a church summary card, an
 * in-app web page, an opening-hours section and a prompt to turn on location services. The video
 * player keeps one ExoPlayer and one StyledPlayerView in fields of utils, builds them on first use
 * and reuses them on every later call, so any caller shares that playback state. The church card
 * draws a header row and then a vertical timeline of optional detail nodes; each node's position
 * (FIRST, MIDDLE, LAST) is worked out from which later nodes will be drawn, so the connecting line
 * ends at the last visible node. The opening-hours section reads homeScreenList directly and turns
 * its time fields into text in one of three layouts chosen by daySelection. The web page and the
 * location prompt take no close callback; they dismiss themselves by setting the top-level flags
 * webviewClicked and gpsDisable to false.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.content.Context
import android.net.Uri
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.CircleParametersDefaults
import com.velrovan.bibledarbyenfrancais.view.LineParametersDefaults
import com.velrovan.bibledarbyenfrancais.view.TimelineNodePosition
import com.velrovan.bibledarbyenfrancais.view.IconTimelineNode
import com.velrovan.bibledarbyenfrancais.view.TransparentMessageBubble
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import android.annotation.SuppressLint
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.TabDevice
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.homeScreenList
import java.util.Calendar
import java.util.Locale
import android.content.Intent
import android.provider.Settings
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

/**
 * Plays video_url full size using the player and view stored in utils. Everything in the Box body
 * before AndroidView runs on every recomposition, not just the first one. That means the data
 * source factories are rebuilt and the media item is set again each time, while the player and
 * view themselves are built only once.
 */
@Composable
fun ExoplayerExample(
    video_url:String ,
    mainActivity: MainActivity
) {

    val VIDEO_URL = video_url
    Box(modifier = Modifier.fillMaxSize()) {
        // The activity serves as the Context for the player builder, for the player view and for
        // the data source factory.
        val context: Context = mainActivity

        // Below are some helping components which needs to be used for ExoPlayer setup
        // This is HttpDataSourceFactory we will be using to fetch data from network
        // Also allowed cross protocol redirects
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()
            .setAllowCrossProtocolRedirects(
                true
            )

        // Default Data Source Factory
        val dataSourceFactory = DefaultDataSource.Factory(context, httpDataSourceFactory)

        // The shared player and its view are created only once
        if (utils.gallleryexoPlayer == null) {
            // With DefaultMediaSourceFactory over the data source factory above, network URIs are
            // fetched through DefaultHttpDataSource, which is allowed to follow a redirect that
            // switches protocol, for example from http to https. The factories are only used at
            // this point, so changing them later has no effect on a player that already exists.
            utils.gallleryexoPlayer = ExoPlayer.Builder(context)
                .setMediaSourceFactory(
                    DefaultMediaSourceFactory(dataSourceFactory)
                )
                .build()


            // The view is bound to the shared player. Next and previous buttons are hidden because
            // only one media item is ever set.
            utils.gallleryplayerView = StyledPlayerView(context)
            utils.gallleryplayerView!!.player = utils.gallleryexoPlayer
            utils.gallleryplayerView!!.setShowNextButton(false)
            utils.gallleryplayerView!!.setShowPreviousButton(false)
        }
        // Build the media item.
        val mediaItem = MediaItem.fromUri(Uri.parse(VIDEO_URL))
        // setMediaItem replaces whatever the shared player held before, so opening a second video
        // drops the first. Because playWhenReady is true, playback starts as soon as prepare() has
        // buffered enough.
        utils.gallleryexoPlayer!!.setMediaItem(mediaItem)
        utils.gallleryexoPlayer!!.playWhenReady = true
        // The buffering spinner only shows while the player wants to play; a paused player that is
        // buffering shows none.
        utils.gallleryplayerView!!.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)


        // FIT scales the video to fit inside the view while keeping its aspect ratio, leaving bars
        // on the spare sides.
        utils.gallleryplayerView!!.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)

        // The factory runs each time this AndroidView enters composition. Because it returns the
        // same shared view every time, that view may still be attached to the layout of an earlier
        // screen. Android throws IllegalStateException when a view that already has a parent is
        // added again, so the view is removed from its old parent first.
        AndroidView(
            factory = {

                // Detach the shared view from any previous parent before reusing it
                val view = utils.gallleryplayerView!!
                if (view.parent != null) {
                    // The cast assumes the old parent is a ViewGroup. This holds when the view was
                    // attached by an earlier AndroidView.
                    val parentView = view.parent
                    (parentView as ViewGroup).removeView(view)
                }
                view
            },
            modifier = Modifier
                .fillMaxSize()
                .align(Alignment.Center)

        )
// disposable block for exoplayer

        DisposableEffect(Unit) {

            // Keyed on Unit, the effect runs once per entry into composition: prepare() starts
            // loading the current media item. On leaving, the player is only paused, never
            // released, so the same instance and view are picked up again on the next call.
            utils.gallleryexoPlayer!!.prepare()

            onDispose {
                // The player stays in utils after pause. The next entry sets a new media item and
                // calls prepare again.
                utils.gallleryexoPlayer?.pause()
            }
        }
    }

}

/**
 * Draws one church as a card: a header with the name, a bookmark toggle and a share button, then a
 * timeline of address, distance, phone, landline, website and opening times. Every timeline node
 * is optional. Data shown on screen comes from churchdetails, but the bookmark state is looked up
 * through homeScreenList[index].id. An index outside that list throws IndexOutOfBoundsException
 * when the view model is set. Taps anywhere on the card call onClickCardView.
 */
@Composable

fun newdesignForChurchCard_Component_(isDark: Boolean, themeColor: Color,
                               churchdetails: churchFav, index: Int,
                               bookmarkOnClick:()->Unit,
                               shareOnClick:()->Unit,
                               onClickWebSiteUrl:()->Unit,
                               onClickLandlineNumber:()->Unit,onClickCardView:()->Unit,
                               mainActivity: MainActivity, homeScreenList: List<churchFav>
) {

    //Column collection
    androidx.compose.foundation.layout.Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .clickable(onClick = onClickCardView)
            .background(if (isDark) Color.Black else Color.White)
            .clip(RoundedCornerShape(8.dp))
            .then(
            if (utils.isTabDevice(mainActivity)) {
                // On tablets the card gets 15dp of side padding and 10dp above and below.
                Modifier

                    .padding(

                        start = 15.dp,
                        end = 15.dp,
                        top = 10.dp,
                        bottom = 10.dp

                    )
            } else {
                // On phones the card gets 10dp of padding on every side.
                Modifier

                    .padding(10.dp)

            }
        )


    ) {

        // The body has 8dp rounded corners. Its background is fixed dark grey in dark mode, or the
        // theme colour at 10% alpha in light mode.
        androidx.compose.foundation.layout.Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(if (isDark) Color(0xFF414141) else themeColor.copy(alpha = 0.1f))

        ) {

            // In the header border, compositeOver only applies to the light-mode branch. It blends
            // the 20%-alpha theme colour onto white to get an opaque tint. The border rounds only
            // its top corners so it meets the square top of the timeline below.
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier
                    .fillMaxWidth()
                    .background(if (isDark) Color(0xFF5C5C5C) else Color.White)
                    .border(
                        width = 1.dp,
                        color = if (isDark) Color(0xFF5C5C5C) else themeColor.copy(alpha = 0.2f)
                            .compositeOver(Color.White),
                        shape = RoundedCornerShape(
                            topStart = 8.dp,
                            topEnd = 8.dp,
                            bottomEnd = 0.dp,
                            bottomStart = 0.dp
                        )
                    )

            ) {
                // weight(1f) on the name text takes all width left over after the two icons, which
                // pushes them to the end of the row. Long names wrap instead of moving the icons.
                val churchname_Textview_Id = churchdetails.chruch_name

                Text(
                    text = getAnnotatedString(
                        utils.churchNameHomeScreen, churchname_Textview_Id
                    ), modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
                    color = if (isDark) Color.White else Color.Black,

                    fontWeight = FontWeight.Bold
                )


                // The bookmark icon is drawn only when utils.chrchFav_viewmodel is set. While it
                // is null, the header shows just the name and share button.
                if (utils.chrchFav_viewmodel != null) {

                        // getSingleChruchFavBoolean on the stored id picks the filled (saved) or
                        // outline (unsaved) drawable. The icon changes only when this composable
                        // recomposes.
                        val imageresourse = if (utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(
                                homeScreenList[index].id
                            )
                        ) {
                            R.drawable.saved
                        } else {
                            R.drawable.unsaved
                        }

                        // The colour filter tints the whole drawable: light grey in dark mode, the
                        // theme colour otherwise.
                        val image = painterResource(imageresourse)
                        Image(
                            painter = image,
                            contentDescription = "image description",
                            modifier = Modifier
                                .size(30.dp)
                                .clickable(onClick = bookmarkOnClick)
                                .padding(3.dp),
                            colorFilter = ColorFilter
                                .tint(if (isDark) Color(0xFFEBEBEB) else themeColor)
                        )

                }

                // IconButton gives the share icon the standard Material touch target of at least
                // 48dp, which is larger than the 30dp bookmark image.
                IconButton(onClick = shareOnClick) {

                    Icon(
                        painter = painterResource(id = R.drawable.share),
                        contentDescription = null,
                        tint = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }
            }

            //TimeLine
            androidx.compose.foundation.layout.Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier

                    .padding(6.dp)

            ) {

                // Both branches give phone_number as it is, so phoneNo is empty exactly when the
                // field is. The same holds for landlineNo below.
                val phoneNo = if (churchdetails.phone_number.isEmpty()) {
                    ""
                } else {
                    churchdetails.phone_number
                }
                val landlineNo = if (churchdetails.landline_number.isEmpty()) {
                    ""
                } else {
                    churchdetails.landline_number
                }
                // The text from openingTiming_Fav decides whether the timing node exists at all,
                // and the same string is later shown inside that node.
                val datatime = openingTiming_Fav(churchdetails)


                // Each flag is 1 when its node will be drawn and 0 when it will be skipped. The
                // position rules below depend only on these flags.
                val flag_street = if (churchdetails.street_name.isEmpty()) 0 else 1

                // Distance counts as missing only when it is exactly the string "0.0". A value
                // such as "0", "0.00" or an empty string still draws the distance node.
                val flag_distance = if (churchdetails.distance == "0.0") 0 else 1
                val flag_phone = if (phoneNo.isEmpty()) 0 else 1
                val flag_landline = if (landlineNo.isEmpty()) 0 else 1
                val flag_website = if (churchdetails.church_url.isEmpty()) 0 else 1
                val flag_openig_time = if (datatime.isEmpty()) 0 else 1

                // A node is the last one when no later node will be shown
                val position1Address = if (flag_distance == 0 && flag_phone == 0 && flag_landline == 0 && flag_website == 0 && flag_openig_time == 0) {
                    TimelineNodePosition.LAST
                } else {
                    TimelineNodePosition.FIRST
                }

                // Each later node is LAST when every flag after it is 0, and MIDDLE otherwise.
                // Example: street, phone and website set, all others 0, gives address FIRST, phone
                // MIDDLE (because website follows) and website LAST (because timing is 0).
                val position2Distance = if (flag_phone == 0 && flag_landline == 0 && flag_website == 0 && flag_openig_time == 0) {
                    TimelineNodePosition.LAST
                } else {
                    TimelineNodePosition.MIDDLE
                }

                val position3Phone = if (flag_landline == 0 && flag_website == 0 && flag_openig_time == 0) {
                    TimelineNodePosition.LAST
                } else {
                    TimelineNodePosition.MIDDLE
                }

                val position4Landline = if (flag_website == 0 && flag_openig_time == 0) {
                    TimelineNodePosition.LAST
                } else {
                    TimelineNodePosition.MIDDLE
                }

                // For the website node, only the timing flag can follow, so the check is just
                // whether timing exists.
                val position5Website = if (flag_openig_time == 1) {
                    TimelineNodePosition.MIDDLE
                } else {
                    TimelineNodePosition.LAST
                }

                // Timing is the final node in the order, so it is always LAST whenever it is
                // drawn.
                val position6Timing = TimelineNodePosition.LAST


// Apply these positions in IconTimelineNode
                if (flag_street == 1) {
                    // Every node is built the same way: a transparent circle around its icon and a
                    // line whose gradient has equal start and end colours, so it draws as one grey
                    // colour. The content lambda must apply the modifier passed in by
                    // IconTimelineNode to the bubble so the bubble lines up with the node.
                    IconTimelineNode(
                        position1Address,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.locationicon_church
                        ),
                        lineParameters = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            TransparentMessageBubble(
                                modifier = modifier
                                    .noRippleClickable {},

                                backgroundColor = Color.White,

                                contentText = {

                                    addressBubbleContent(churchdetails, isDark)

                                }
                            )
                        },
                        tint = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }

                if (flag_distance == 1) {
                    // The distance node is drawn with position2Distance. The bubble is filled by
                    // distanceBubbleContent from churchdetails.
                    IconTimelineNode(
                        position2Distance,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.distance_icon
                        ),
                        lineParameters = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            TransparentMessageBubble(
                                modifier = modifier
                                    .noRippleClickable {},

                                backgroundColor = Color.White,
                                contentText = {

                                    distanceBubbleContent(churchdetails, isDark)

                                }
                            )
                        },
                        tint = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }

                if (flag_phone == 1) {
                    // The phone bubble gets phoneNo and the activity through phoneBubbleContent.
                    // Unlike the address and distance bubbles, it adds no click handler of its
                    // own.
                    IconTimelineNode(
                        position3Phone,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.ic_baseline_smartphone_24
                        ),
                        lineParameters = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            TransparentMessageBubble(

                                modifier = modifier,

                                backgroundColor = Color.White,
                                contentText = {

                                    phoneBubbleContent(
                                        phoneLandlineNo = phoneNo,
                                        mainActivity = mainActivity,
                                        isDark = isDark
                                    )

                                }
                            )
                        },
                        tint = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }

                if (flag_landline == 1) {
                    // The landline bubble passes landlineNo and the activity to
                    // landlineBubbleContent as telephoneNumber.
                    IconTimelineNode(
                        position4Landline,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.landline_icon
                        ),
                        lineParameters = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            TransparentMessageBubble(

                                modifier = modifier,

                                backgroundColor = Color.White,
                                contentText = {

                                    landlineBubbleContent(
                                        telephoneNumber = landlineNo,
                                        mainActivity = mainActivity,
                                        isDark = isDark
                                    )

                                }
                            )
                        },
                        tint = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }

                if (flag_website == 1) {
                    // The website bubble shows church_url and forwards the caller's
                    // onClickWebSiteUrl. The card does not open the link itself.
                    IconTimelineNode(
                        position5Website,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.website_nearbychurch
                        ),
                        lineParameters = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            TransparentMessageBubble(
                                modifier = modifier,

                                backgroundColor = Color.White,
                                contentText = {

                                    WebSiteBubbleContent(
                                        websiteUrl = churchdetails.church_url,
                                        onClickWebSiteUrl = onClickWebSiteUrl,
                                        isDark = isDark
                                    )

                                }
                            )
                        },
                        tint = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }

                if (flag_openig_time == 1) {
                    // The same opening-hours string that decided flag_openig_time is passed on for
                    // display.
                    IconTimelineNode(
                        position6Timing,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.churchopeningtimeclock
                        ),
                        lineParameters = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        content = { modifier ->
                            TransparentMessageBubble(
                                modifier = modifier,

                                backgroundColor = Color.White,
                                contentText = {

                                    timingBubbleContent(churchingxmlformatTothis = datatime, isDark = isDark)

                                }
                            )
                        },
                        tint = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }


            }


        }

    }

}

// Shows the church home page in a web view, with a progress bar and a close icon.
@SuppressLint("SetJavaScriptEnabled", "RememberReturnType")
@Composable
fun ScreenAnimaion(mainActivity: MainActivity) {
    // Holds the last load progress reported by the WebView, from 0 to 100. The progress bar below
    // shows while this is anything other than 100, which includes the starting 0.
    val state = remember { mutableStateOf(0) }
    // The Box draws its children in order, so the progress bar added last sits on top of the close
    // icon, in the top-left corner.
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart) {
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.padding(10.dp), contentAlignment = Alignment.TopStart) {

                // Tapping the close icon sets webviewClicked to false. The icon is 35dp on tablets
                // and 25dp on phones.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "",
                    modifier = Modifier
                        .size(if (utils.TabDevice(mainActivity)) 35.dp else 25.dp)
                        .clickable { webviewClicked.value = false })
            }
            Spacer(modifier = Modifier.padding(10.dp))
            // A new WebView is created, with JavaScript enabled, every time this AndroidView
            // enters composition, and it loads utils.homeChurchUrl. A plain WebViewClient keeps
            // link taps inside this WebView rather than handing them to another app.
            AndroidView(
                modifier = Modifier,
                factory = { context ->
                    val view = WebView(context)
                    view.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    view.settings.javaScriptEnabled = true
                    view.webViewClient = WebViewClient()
                    // Reports the load progress so the progress bar hides at 100
                    view.webChromeClient = object : WebChromeClient() {
                        // WebView calls this on the main thread with values from 0 to 100. Writing
                        // to the state triggers recomposition of the Box, which shows or hides the
                        // progress bar.
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            state.value = newProgress
                        }
                    }
                    view.loadUrl(utils.homeChurchUrl)
                    if (view.parent != null) {
                        val parent = view.parent as ViewGroup
                        parent.removeView(view)
                    }
                    view
                }) { }
        }
        if (state.value != 100)
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
    }
}

// Opening-hours section of the nearby church description: a heading and the schedule of the
// church at the given index in the home screen list.
@Composable
fun openingTimingDealiedScreen(index: Int, mainActivity: MainActivity, isDarkMode: Boolean) {
    // Starts empty and is filled in by the daySelection branches. When no branch fills it, the
    // verified layouts print nothing.
    var openingTime: String = ""


    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The heading is limited to one ellipsized line. It is 14 non-scaled sp on phones and
            // 19sp on tablets, matching the schedule lines below.
            androidx.compose.material.Text(
                text = "Opening Time", modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f), overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1, style = TextStyle(
                    color = if (isDarkMode) Color.White else Color.Black,
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                    fontWeight = FontWeight.W400,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    lineHeight = 20.nonScaledSp,
                )
            )
        }
        Spacer(
            modifier = Modifier.padding(10.dp)
        )
        // daySelection "1" means one daily range, from opening_time to closing_time. "2" means one
        // line per day from the time list. Any other value means one daily morning and evening
        // range built from the _s and _e fields.
        if (homeScreenList[index].daySelection == "1") {
            if (homeScreenList[index].opening_time.isNotEmpty()) {
                // Example: opening_time "09:00" and closing_time "18:00" give "09:00 - 18:00". If
                // opening_time is empty, the closing time is ignored and openingTime stays empty.
                openingTime = homeScreenList[index].opening_time + " - " + homeScreenList[index].closing_time
            }
            // Midnight to midnight, in either 24-hour or 12-hour form, is shown as "Always Open".
            // contains() matches this pattern anywhere in the string.
            if (openingTime.contains("00:00 - 00:00") || openingTime.contains("12:00 AM - 12:00 AM")) {
                openingTime = "Always Open"
            }

            // For verified "1", the text "Open Every day : …" is shown only when openingTime is
            // not empty. Any other verified value shows the temporarily-closed label whatever the
            // times are.
            if (homeScreenList[index].verified == "1") {
                if (openingTime.isNotEmpty()) {
                    Text(
                        text = "Open Every day : " + openingTime,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                        lineHeight = 20.nonScaledSp,
                        style = TextStyle(
                            color = if (isDarkMode) Color.White else Color.Black,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    )
                }
            } else {
                Text(
                    text = stringResource(R.string.label_Temporarily_closed),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                    lineHeight = 20.nonScaledSp,
                    style = TextStyle(
                        color = if (isDarkMode) Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular)),

                        )
                )
            }
        } else if (homeScreenList[index].daySelection == "2") {
            // One line per open day of the week
            if (homeScreenList[index].time.isNotEmpty()) {
                // Only entries with is_closed "0" produce a line. A closed day is skipped
                // completely, not listed as closed.
                homeScreenList[index].time.forEachIndexed { _, time ->
                    if (time.is_closed == "0") {
                        // The first branch that matches the pattern of filled and empty fields
                        // wins. The morning pair is joined with " - ", an evening part follows
                        // after " , ", and the line ends with " . ". Example: "08:00", "12:00",
                        // "14:00", "18:00" gives "08:00 - 12:00 , 14:00 - 18:00 . ".
                        val timeStr = when {
                            time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() -> {
                                time.m_start + " - " + time.m_end + " , " + time.e_start + " - " + time.e_end + " . "
                            }

                            // When only m_start and e_end are filled, the day is treated as one
                            // continuous range. Example: "08:00", "", "", "18:00" gives "08:00 -
                            // 18:00 . ".
                            time.m_start.isNotEmpty() && time.m_end.isEmpty() && time.e_start.isEmpty() && time.e_end.isNotEmpty() -> {
                                time.m_start + " - " + time.e_end + " . "
                            }

                            time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isEmpty() && time.e_end.isEmpty() -> {
                                time.m_start + " - " + time.m_end + " . "
                            }

                            time.m_start.isEmpty() && time.m_end.isEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() -> {
                                time.e_start + " - " + time.e_end + " . "
                            }

                            time.m_start.isEmpty() && time.m_end.isNotEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() -> {
                                time.m_end + " , " + time.e_start + " - " + time.e_end + " . "
                            }

                            time.m_start.isNotEmpty() && time.m_end.isEmpty() && time.e_start.isNotEmpty() && time.e_end.isNotEmpty() -> {
                                time.m_start + " , " + time.e_start + " - " + time.e_end + " . "
                            }

                            time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isNotEmpty() && time.e_end.isEmpty() -> {
                                time.m_start + " - " + time.m_end + " , " + time.e_start + " . "
                            }

                            time.m_start.isNotEmpty() && time.m_end.isNotEmpty() && time.e_start.isEmpty() && time.e_end.isEmpty() -> {
                                time.m_start + " - " + time.m_end + " . "
                            }

                            // The branches from here on test only two fields each, so they catch
                            // the combinations not matched above. An entry with all four fields
                            // empty falls to else and gives "".
                            time.e_start.isNotEmpty() && time.e_end.isEmpty() -> {
                                time.e_start + " . "
                            }

                            time.e_end.isNotEmpty() && time.e_start.isNotEmpty() -> {
                                time.e_end + " . "
                            }

                            time.m_start.isNotEmpty() && time.m_end.isEmpty() -> {
                                time.m_start + " ."
                            }

                            time.m_end.isNotEmpty() && time.m_start.isEmpty() -> {
                                time.m_end + " . "
                            }

                            else -> ""
                        }

                        // Example: m_start "00:00" and m_end "00:00" with no evening give "00:00 -
                        // 00:00 . ", which is shown as "Always Open".
                        val weekDay = if (timeStr.contains("00:00 - 00:00") || timeStr.contains("12:00 AM - 12:00 AM")) {
                            "Always Open"
                        } else timeStr

                        // The day name's first character is upper-cased using the default locale,
                        // so "monday" becomes "Monday - 08:00 - 12:00 . ". substring(0, 1) throws
                        // on an empty day_name.
                        if (homeScreenList[index].verified == "1") {
                            Text(
                                text = time.day_name.substring(0, 1).uppercase(Locale.getDefault()) +
                                        time.day_name.substring(1) + " - " + weekDay,
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                lineHeight = 20.nonScaledSp,
                                style = TextStyle(
                                    // Today's entry uses the text colour, the other days are grey
                                    color = if (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) == time.day_number.toInt()) {
                                        if (isDarkMode) Color.White else Color.Black
                                    } else Color(0xFFC4C4C4)
                                )
                            )
                        } else {
                            // For a church that is not verified, the temporarily-closed label is
                            // printed once for each open day. Five open days give five identical
                            // lines.
                            Text(
                                text = stringResource(R.string.label_Temporarily_closed),
                                modifier = Modifier.fillMaxWidth(),
                                fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                                lineHeight = 20.nonScaledSp,
                                style = TextStyle(
                                    color = if (isDarkMode) Color.White else Color.Black,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            )
                        }
                        // Adds 2dp between day lines. The spacer is only added after days that
                        // were drawn.
                        Spacer(modifier = Modifier.padding(2.dp))
                    }
                }
            }
        } else {
            // Works like the per-day layout: opening_time_s and opening_time_e act as the morning
            // pair, closing_time_s and closing_time_e as the evening pair. Example: "08:00",
            // "12:00", "14:00", "18:00" gives "08:00 - 12:00 , 14:00 - 18:00 . ". When all four
            // are empty, the result is "".
            openingTime = if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                homeScreenList[index].opening_time_s + " - " +
                        homeScreenList[index].opening_time_e + " , " +
                        homeScreenList[index].closing_time_s + " - " +
                        homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isEmpty() &&
                homeScreenList[index].closing_time_s.isEmpty() &&
                homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                // When only opening_time_s and closing_time_e are filled, the day is shown as one
                // continuous range, for example "08:00 - 18:00 . ".
                homeScreenList[index].opening_time_s + " - " +
                        homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isEmpty() &&
                homeScreenList[index].closing_time_e.isEmpty()
            ) {
                homeScreenList[index].opening_time_s + " - " +
                        homeScreenList[index].opening_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isEmpty() &&
                homeScreenList[index].opening_time_e.isEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                homeScreenList[index].closing_time_s + " - " +
                        homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isEmpty() &&
                homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                homeScreenList[index].opening_time_e + " , " +
                        homeScreenList[index].closing_time_s + " - " +
                        homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isNotEmpty()
            ) {
                homeScreenList[index].opening_time_s + " , " +
                        homeScreenList[index].closing_time_s + " - " +
                        homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isEmpty()
            ) {
                homeScreenList[index].opening_time_s + " - " +
                        homeScreenList[index].opening_time_e + " , " +
                        homeScreenList[index].closing_time_s + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isEmpty() &&
                homeScreenList[index].closing_time_e.isEmpty()
            ) {
                homeScreenList[index].opening_time_s + " - " +
                        homeScreenList[index].opening_time_e + " . "
            } else if (homeScreenList[index].closing_time_s.isNotEmpty() &&
                homeScreenList[index].closing_time_e.isEmpty()
            ) {
                homeScreenList[index].closing_time_s + " . "
            } else if (homeScreenList[index].closing_time_e.isNotEmpty() &&
                homeScreenList[index].closing_time_s.isNotEmpty()
            ) {
                homeScreenList[index].closing_time_e + " . "
            } else if (homeScreenList[index].opening_time_s.isNotEmpty() &&
                homeScreenList[index].opening_time_e.isEmpty()
            ) {
                homeScreenList[index].opening_time_s + " ."
            } else if (homeScreenList[index].opening_time_e.isNotEmpty() &&
                homeScreenList[index].opening_time_s.isEmpty()
            ) {
                homeScreenList[index].opening_time_e + " . "
            } else {
                ""
            }
            // The same midnight check as the other layouts. Example: "00:00 - 00:00 . " is shown
            // as "Always Open".
            if (openingTime.contains("00:00 - 00:00") || openingTime.contains("12:00 AM - 12:00 AM")) {
                openingTime = "Always Open"
            }

            // When verified, the text is shown only if it is not empty; otherwise the
            // temporarily-closed label is shown. Unlike the daily layout, this text style sets no
            // fontFamily, and the regular font comes from the Text parameter instead.
            if (homeScreenList[index].verified == "1") {
                if (openingTime.isNotEmpty()) {
                    Text(
                        text = "Open Every day : " + openingTime,
                        modifier = Modifier.fillMaxWidth(),
                        fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        lineHeight = 20.nonScaledSp,
                        style = TextStyle(
                            color = if (isDarkMode) Color.White else Color.Black
                        )
                    )
                }
            } else {
                Text(
                    text = stringResource(R.string.label_Temporarily_closed),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = if (!TabDevice(mainActivity)) 14.nonScaledSp else 19f.sp,
                    lineHeight = 20.nonScaledSp,
                    style = TextStyle(
                        color = if (isDarkMode) Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular)),

                        )
                )
            }
        }
    }
}

// Full-screen scrim with a card asking the user to enable location services.
@Composable
fun onLocationEnablePermission(mainActivity: MainActivity, theme: Color, navHostController: NavHostController){

    // The tablet check is read once and reused for every size choice in the dialog.
    val isTabletDevice = utils.isTabDevice(mainActivity)
    // A full-screen box dims everything behind it with the standard bottom-sheet scrim colour and
    // centres the card on top.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable {}
            .background(ModalBottomSheetDefaults.scrimColor),
        contentAlignment = Alignment.TopStart
    ) {

        // The card is 420dp wide on tablets and 320dp on phones, with 20dp of inner padding.
        Card(modifier = Modifier.align(Alignment.Center), shape = RoundedCornerShape(8.dp)
        ) {
            Column(
                modifier = Modifier
                    .width( if(isTabletDevice) 420.dp else 320.dp)
                    .padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Spacer(modifier = Modifier.padding(if(isTabletDevice) 17.dp else 7.dp))
                Text(text = "Your GPS seems to be disabled , please enable it to follow or record trails.", style = TextStyle(
                    color = Color(0xFF000000), fontSize =if(isTabletDevice) 20.getNonScaledSp() else 14.getNonScaledSp(), fontWeight = FontWeight(
                        700
                    ), fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Center
                ))
                Spacer(modifier = Modifier.padding(utils.size12.dp))
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                    // "Do not allow" only clears gpsDisable. The location setting is not touched.
                    Text(
                        text = stringResource(id = R.string.do_not_allow),
                        modifier = Modifier
                            .padding(
                                start =if(isTabletDevice) 22.dp else 12.dp,
                                end = if(isTabletDevice) 22.dp else 12.dp
                            )
                            .clickable {
                                gpsDisable.value = false
                            },
                        color = theme,
                        fontSize = if (isTabletDevice) 19.getNonScaledSp() else 15.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.padding(if(isTabletDevice) 20.dp else 10.dp))
                    Text(
                        text = stringResource(id = R.string.allow),
                        modifier = Modifier
                            .padding(
                                start =if(isTabletDevice) 22.dp else 12.dp,
                                end = if(isTabletDevice) 22.dp else 12.dp
                            )
                            .clickable {
                                // The flag is cleared before the system location settings screen
                                // opens. Starting the activity from an Activity context needs no
                                // NEW_TASK flag.
                                gpsDisable.value = false
                                mainActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            },
                        color = theme,
                        fontSize = if (isTabletDevice) 19.getNonScaledSp() else 15.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
