/*
 * Builds the "my prayers" screen, the card used for each of the user's posts, and the tap handlers
 * behind each card. MyPrayer reads the app id, user id and theme from shared preferences. Once per
 * opening it resets the paging values in prayerVM and the shared apimyprayerListData list. It then
 * hands everything to MyPrayerContent inside a share wrapper, with a create-post bottom sheet and
 * a blocking loader dialog on top. Each myprayercard renders one myprayerModelClassData: detail
 * and edit taps navigate with the post's fields packed into path segments, comment taps store the
 * post id in a global before navigating, and amen/praying taps change the shared list in place
 * before calling updatepoststatusApiCall.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import android.content.Context
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.myprayerModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.versecomment.buildSeeMoreText
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apimyprayerCallInitial
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apimyprayerListData
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM

/**
 * File-level flag read when MyPrayer composes. While it is true, that composition clears the
 * paging state, and MyPrayer sets it back to false straight away.
 */
var refresh_for_myprayer = true

@Composable
fun MyPrayer(mainActivity: MainActivity, navController: NavHostController){

    val context = mainActivity as Context
    // The app id falls back to an empty string when the preference is missing. The user id is the
    // stored login value turned into text, and both are passed on as strings to the cards and the
    // post sheet.
    val app_id = utils.sharedHelper.getString(context, "BIBLECATEGORYID") ?: ""
    val user_id = utils.sharedHelper.getLong(context, "CHECKACCOUNTISALREADYLOGGEDIN").toString()
    // The view model is scoped to the activity, so its paging values outlive this screen; that is
    // why they are reset below when the screen opens.
    val vm = ViewModelProvider(mainActivity).get(prayerVM::class.java)

    // Shared with the create-post sheet; while it is true, the progress dialog further down is
    // shown.
    val post_loader = remember { mutableStateOf(false) }

    // Reset the paging state once when the screen is (re)opened
    if(refresh_for_myprayer){
        // Cleared before the effect is declared, so the block is composed only in this pass and
        // later recompositions skip it instead of emptying the list again.
        refresh_for_myprayer = false
        // Returns paging to page 1 with further loading off and the state IDLE. It also empties
        // the shared list, so rows from an earlier visit are neither shown nor appended to.
        LaunchedEffect(true) {
            apimyprayerCallInitial = true
            vm.myprayercanPaginate.value = false
            vm.myprayerpageNum.value = 1
            vm.myprayerpaginateState.value = PaginationListState.IDLE
            apimyprayerListData.clear()
        }
    }

    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    // The stored theme string goes through parseColor, which throws on text it cannot parse, so
    // this preference must hold a valid color string.
    val themecolor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))

    // Visibility of the create-post bottom sheet; the back handler reads currentState and closes
    // the sheet by setting targetState.
    val createpost = remember { MutableTransitionState(false).apply { targetState = false } }
    utils.isTabDevice(context)
    // Checked once and remembered, so it reflects connectivity when the screen first composes, not
    // later changes.
    val internetAvailable = remember { mutableStateOf(checkForInternet(context)) }

    val listState = rememberLazyListState()

    // remember a derived state of the canLoadMore boolean
    val canLoadMore = remember {
        derivedStateOf {
            if (vm.myprayercanPaginate.value) {
                val lastItem =
                    listState.layoutInfo.visibleItemsInfo.lastOrNull()

                // Example: with 20 items and row 14 last visible, the threshold is 14 and 14 >= 14
                // allows loading. With no visible rows, the fallback -9 stays below any threshold,
                // because the lowest is -6 for an empty list.
                val threshold = listState.layoutInfo.totalItemsCount - 6
                (lastItem?.index ?: -9) >= threshold
            } else {
                false
            }
        }
    }

    // The description is the global contenttest as it stands when this composes; the card's share
    // button assigns that global before opening the share sheet.
    CustomShare(
        bitmap = null,
        description = contenttest,
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                MyPrayerContent(isDark, mainActivity, internetAvailable, canLoadMore, createpost, navController, vm, app_id, user_id, listState, post_loader)
            }
        },
        mainActivity = mainActivity)

    // The sheet content receives the same createpost and post_loader states that this screen reads
    // for the back handler and the loader dialog.
    CustomeBottomSheet(createpost, {
        createpostpop(mainActivity, app_id, user_id, isDark, themecolor, createpost, post_loader)
    })


    // onDismissRequest and confirmButton are empty, so the user cannot close the spinner; it goes
    // away only when post_loader turns false.
    if(post_loader.value){
        val shape = RoundedCornerShape(8.dp)
        AlertDialog(
            onDismissRequest = { },
            confirmButton = { },
            title = { CircularProgressIndicator() },
            shape = shape
        )
    }



    // Closes one overlay per back press, top-most first: the create-post sheet, then the share
    // sheet. Only when neither is showing does it leave the screen.
    BackHandler {
        when {
            createpost.currentState -> {
                createpost.targetState = false
            }

            customShare.currentState->{

                customShare.targetState = false

            }
            else -> {
                navController.navigateBack()
            }
        }
    }


}

/**
 * Draws one prayer post: avatar, name and time, an optional edit button and a share button, the
 * text, tag names, and the amen, praying and comment actions. index must be the post's position in
 * apimyprayerListData, because the amen and praying handlers write to the list through it.
 */
@Composable
fun myprayercard(mainActivity: MainActivity, navController: NavController, app_id: String, user_id: String, post: myprayerModelClassData, index: Int){

    val context = mainActivity as Context
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    val themecolor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))


    // Tablets get 50 dp avatars and 25 dp action icons; phones get 40 and 15.
    val (size40to50, size15to25) = if (utils.isTabDevice(context)) Pair(50, 25) else Pair(40, 15)
    // Dark mode uses a black card; otherwise the card is the theme color at 20 percent opacity.
    val brgcolor = if (isDark) {Color.Black} else {themecolor.copy(alpha = 0.2f)}

        Card(
            modifier = Modifier
                .padding(bottom = 10.dp)
                .clip(
                    RoundedCornerShape(15.dp)
                )
                .noRippleClickable {
                    // A tap on any part of the card outside the buttons opens the detail screen.
                    myprayercardClick(post, navController, index)
                },
            backgroundColor = brgcolor,
            elevation = 0.dp,

            ) {


            Column(
                modifier = Modifier
                ,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                    Row(
                        modifier = Modifier.fillMaxSize().padding(10.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {

                        // With an empty image URL, the avatar is a circle showing the first letter
                        // of the name in upper case; an empty name leaves the circle blank.
                        if (post.profile_image_url == "") {
                                    Card(
                                        modifier = Modifier
                                            .size(size40to50.dp),
                                        shape = CircleShape,
                                        border = BorderStroke(1.dp, themecolor)
                                    ) {
                                        Box(contentAlignment = Alignment.Center) {
                                            Text(
                                                text = post.name.take(1).uppercase(),
                                                color = themecolor
                                            )
                                        }
                                    }
                                } else {
                                    // Coil loads the image asynchronously and shows the same
                                    // drawable while loading and when loading fails.
                                    AsyncImage(
                                        model = post.profile_image_url,
                                        contentDescription = "The delasign logo",
                                        modifier = Modifier
                                            .clip(CircleShape)
                                            .size(size40to50.dp),
                                        placeholder = painterResource(id = R.drawable.alarm_emoji_three),
                                        error = painterResource(id = R.drawable.alarm_emoji_three),
                                        contentScale = ContentScale.Crop
                                    )
                                }

                        Column(
                            modifier = Modifier.fillMaxWidth().padding(start = 5.dp).weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // Uses the same "Unknown" fallback for an empty name that
                            // myprayercardClick sends to the detail screen.
                            val name = if (post.name == "") {
                                "Unknown"
                            } else {
                                post.name
                            }

                            Text(
                                text = name,
                                modifier = Modifier.padding(start = 10.dp),
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = utils.size15to20.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )

                            Text(
                                text = post.time_of_post_status,
                                modifier = Modifier.padding(start = 10.dp),
                                color = if (isDark) Color.White else Color(0xFF757575),
                                fontSize = utils.size14.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }


                            // The edit button appears only when edit_status is 0, and it navigates
                            // exactly like a tap on the card.
                            if (post.edit_status == 0){

                            Box(
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .clickable {
                                        myprayercardEdit(post, navController, index)
                                    }
                                    .background(Color(android.graphics.Color.parseColor(if (isDark) "#464646" else utils.sharedHelper.getString(context, utils.theme)))),
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.editpen),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(utils.size5.dp)
                                        .size(utils.size13.dp),
                                    tint = Color.White
                                )



                            }


                        }
                        Spacer(modifier = Modifier.width(utils.size10.dp))

                        Box(
                            modifier = Modifier
                                .clip(CircleShape)
                                .clickable {
                                    // Opens the shared share sheet and overwrites the global
                                    // contenttest with a fixed invitation text, which CustomShare
                                    // receives as its description.
                                    customShare.targetState = true
                                    contenttest = "Post the endless prayer while read the bible for download the app click the below link \n"
                                }
                                .background(Color(android.graphics.Color.parseColor(if (isDark) "#464646" else utils.sharedHelper.getString(context, utils.theme)))),
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.share),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(utils.size5.dp)
                                    .size(utils.size15to20.dp),
                                tint = Color.White
                            )



                        }

                    }

                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 20.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            val annotatedString = buildSeeMoreText(post.post_text)

                            Text(
                                text = annotatedString,
                                modifier = Modifier,
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = utils.size15to20.nonScaledSp,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Justify
                            )

                            LazyRow(
                                modifier = Modifier
                                    .padding(top = 15.dp),
                            ) {
                                // Tags are stored as a comma-separated id list and compared as
                                // exact strings. For example, "3,7" shows the tags whose id is "3"
                                // or "7", in prayertaglist order rather than the order of the
                                // stored string. An id with spaces around it, as in "3, 7",
                                // matches nothing.
                                val tagIds = post.tags_ids.split(",")
                                val prayertags = prayertaglist.filter { tagIds.contains(it.id) }
                                items(prayertags.size) { item ->
                                    Text(
                                        text = prayertags[item].tags_name,
                                        modifier = Modifier.padding(end = 5.dp),
                                        color = if (isDark) Color.White else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                                    )
                                }
                            }
                        }


                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(
                                        vertical = utils.size15to20.dp
                                    ),
                                horizontalArrangement = Arrangement.SpaceEvenly,
                                verticalAlignment = Alignment.Top
                            ) {

                                // Local toggle seeded from amen_status, where 2 means already
                                // marked. It is remembered without a key, so it keeps its value
                                // across recompositions and changes only through amenClick's
                                // callback.
                                var amenState by remember { mutableStateOf(post.amen_status == 2) }
                                Row(
                                    modifier = Modifier
                                        .noRippleClickable {
                                            // Passes the state before the tap and a setter, so
                                            // amenClick can flip the icon at once, before the
                                            // server call.
                                            amenClick(mainActivity, amenState, { amenState = it }, index, app_id, user_id, post)

                                        },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ){
                                    // The drawable is chosen from the local toggle, not from
                                    // post.amen_status.
                                    Icon(
                                        painter = painterResource(id = if (!amenState) R.drawable.amen else R.drawable.amenempty),
                                        contentDescription = "",
                                        modifier = Modifier.size(size15to25.dp),
                                        tint = Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else utils.sharedHelper.getString(context, utils.theme)))
                                    )
                                    // A zero count shows just the label; other counts go through
                                    // formatCount, so 1500 reads "Amen 1.5k".
                                    Text(
                                        text = "Amen ${ if(post.count_of_amen != 0) formatCount(post.count_of_amen) else ""}",
                                        modifier = Modifier.padding(start = utils.size5.dp),
                                        color = if (isDark) Color.White else Color.Black,
                                        fontSize = utils.size13.nonScaledSp,
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                }

                                // Same pattern as amen: seeded from praying_status == 2 and
                                // changed only through prayingClick's callback.
                                var prayingState by remember { mutableStateOf(post.praying_status == 2) }
                                Row(
                                    modifier = Modifier
                                        .noRippleClickable {
                                            prayingClick(mainActivity, prayingState, { prayingState = it }, index, app_id, user_id, post)

                                        },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ){
                                    Icon(
                                        painter = painterResource(id = if (!prayingState) R.drawable.praying_empty else R.drawable.praying),
                                        contentDescription = "",
                                        modifier = Modifier.size(size15to25.dp),
                                        tint = Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else utils.sharedHelper.getString(context, utils.theme)))
                                    )
                                    // Formatted the same way as the amen count; a zero count shows
                                    // just "Praying".
                                    Text(
                                        text = "Praying ${ if(post.count_of_praying != 0) formatCount(post.count_of_praying) else ""}",
                                        modifier = Modifier.padding(start = utils.size5.dp),
                                        color = if (isDark) Color.White else Color.Black,
                                        fontSize = utils.size13.nonScaledSp,
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                }


                                // Opens the comment screen for this post, but only when the device
                                // is online.
                                Row(
                                    modifier = Modifier
                                        .noRippleClickable {
                                            commentClick(mainActivity, navController, post)
                                        },
                                    horizontalArrangement = Arrangement.Start,
                                    verticalAlignment = Alignment.CenterVertically
                                ){
                                    // The drawable depends only on whether count_of_command is
                                    // zero.
                                    Icon(
                                        painter = painterResource(id = if(post.count_of_command == 0) R.drawable.comment else R.drawable.commentempty),
                                        contentDescription = "",
                                        modifier = Modifier.size(size15to25.dp),
                                        tint = Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else utils.sharedHelper.getString(context, utils.theme)))
                                    )
                                    Text(
                                        text = "Comment ${if(post.count_of_command != 0) formatCount(post.count_of_command) else ""}",
                                        modifier = Modifier.padding(start = utils.size5.dp),
                                        color = if (isDark) Color.White else Color.Black,
                                        fontSize = utils.size13.nonScaledSp,
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                }

                            }
            }
        }
}


/**
 * Opens the detail screen by packing the post into positional path segments, so their order has to
 * match the arguments the PrayerDetailview route reads. Before navigating, it stores the avatar
 * URL and the comment count in globals.
 */
private fun myprayercardClick(
    data: myprayerModelClassData,
    controller: NavController,
    index: Int
) {
    profile_img_for_detail_view = data.profile_image_url

    comment_count_detailview = data.count_of_command

    // Free-text fields (name, time and post text) go through Uri.encode, so spaces and reserved
    // characters stay inside their segment, and slashes are removed from the post text first. Ids
    // and counts are appended as they are. An empty tag list is sent as "-1" so that segment is
    // never empty, and the last segment is always "0".
    controller.navigate(
        Screen.PrayerDetailview.route + "/" +
                Uri.encode(if (data.name == "") {
                    "Unknown"
                } else {
                    data.name
                }) + "/" +
                data.post_id + "/" +
                Uri.encode(data.time_of_post_status) + "/" +
                data.count_of_amen + "/" +
                data.count_of_praying + "/" +
                data.count_of_command + "/" +
                Uri.encode(data.post_text.replace("/", "")) + "/" +
                (if (data.tags_ids == "") {
                    "-1"
                } else {
                    data.tags_ids
                }) + "/" +
                data.logged_user_id + "/" +
                data.edit_status + "/" +
                index + "/" +
                "0"
    )
}

/**
 * Editing takes the same route as a plain tap; the only edit-related value sent is the edit_status
 * segment already in the route.
 */
private fun myprayercardEdit(
    data: myprayerModelClassData,
    controller: NavController,
    index: Int
) {
    myprayercardClick(data, controller, index)
}

/**
 * Shortens counts to one decimal with a k or m suffix: 999 stays "999", 1500 gives "1.5k" and
 * 2,345,678 gives "2.3m". String.format uses the default locale, so a French device prints "1,5k".
 * Values below 1000, including negatives, use plain toString.
 */
fun formatCount(count: Int): String {
    return when {
        count >= 1_000_000 -> String.format("%.1fm", count / 1_000_000.0)
        count >= 1_000 -> String.format("%.1fk", count / 1_000.0)
        else -> count.toString()
    }
}

/**
 * Toggles the amen mark only when the device is online. It flips the card's local state, updates
 * the entry at index in apimyprayerListData, raises refresh_for_prayerrequest_view, and sends the
 * change with action "1". Offline, it shows the no-internet toast and changes nothing.
 */
private fun amenClick(
    activity: MainActivity,
    amenState: Boolean,
    function: (Boolean) -> Unit,
    index: Int,
    app_id: String,
    user_id: String,
    data: myprayerModelClassData
) {
    val context = activity as Context
    if (checkForInternet(context)) {
        function(!amenState)
        // amenState is the value before the tap, so false means the user is adding the mark.
        // Example: unmarked with a count of 4 becomes status 2 with a count of 5.
        if (!amenState) {
            // Indexes the shared list directly, so an index outside the list throws; the card's
            // index must match the list the screen shows.
            apimyprayerListData[index].amen_status = 2
            apimyprayerListData[index].count_of_amen++
        } else {
            apimyprayerListData[index].amen_status = 1
            apimyprayerListData[index].count_of_amen--
        }
        // The global refresh flag for the prayer request view is raised only after the shared list
        // has been changed.
        refresh_for_prayerrequest_view = true
        // The icon and the shared list are updated before this call, so the screen shows the
        // change without waiting for the server. The two trailing empty strings are the remaining
        // arguments for this action.
        updatepoststatusApiCall(
            activity,
            app_id,
            user_id,
            data.post_id,
            "1",
            "",
            ""
        )
    }else{
        utils.ToastMessage(context,activity.resources.getString(R.string.no_internet_desc))
    }
}

/**
 * Same flow as amenClick, for the praying mark: status 2 and the count goes up when adding, status
 * 1 and the count goes down when removing, sent with action "2".
 */
private fun prayingClick(
    activity: MainActivity,
    prayingState: Boolean,
    function: (Boolean) -> Unit,
    index: Int,
    app_id: String,
    user_id: String,
    data: myprayerModelClassData
) {
    val context = activity as Context
    if (checkForInternet(context)) {
        function(!prayingState)
        if (!prayingState) {
            apimyprayerListData[index].praying_status = 2
            apimyprayerListData[index].count_of_praying++
        } else {
            apimyprayerListData[index].praying_status = 1
            apimyprayerListData[index].count_of_praying--
        }
        refresh_for_prayerrequest_view = true
        updatepoststatusApiCall(
            activity,
            app_id,
            user_id,
            data.post_id,
            "2",
            "",
            ""
        )
    }else{
        utils.ToastMessage(context,activity.resources.getString(R.string.no_internet_desc))
    }
}

/**
 * Opens comments for the post when the device is online; otherwise it only shows the no-internet
 * toast.
 */
private fun commentClick(
    activity: MainActivity,
    controller: NavController,
    data: myprayerModelClassData
) {

    val context = activity as Context
    if (checkForInternet(context)) {
        // The comment route carries no arguments, so the post id is passed through the global
        // clickedpostid, which must be set before navigating.
        clickedpostid = data.post_id
        controller.navigate(Screen.Comment.route )
    }else{
        utils.ToastMessage(context,activity.resources.getString(R.string.no_internet_desc))
    }
}
