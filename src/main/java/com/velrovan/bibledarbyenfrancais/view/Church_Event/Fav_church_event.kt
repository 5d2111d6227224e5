/*
 * Shows the user's favourite church events as a scrolling list grouped under date headers, with a
 * dialog to confirm removing one. Fav_church_event_UI reloads the favourites from
 * Church_event_viewmodel into the top-level fav_event_list each time its body runs, groups them by
 * event_date and puts the groups for today and later dates first. Each event is drawn by
 * fav_event_nearby_card, which receives the event's index in fav_event_list. That index is the
 * navigation argument when the card is tapped, and it is stored in isDialog_show when the bookmark
 * icon is tapped. Confirming the dialog deletes that entry through the view model, and resetting
 * isDialog_show recomposes the screen, which reloads the list.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Church_event_fav
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.deletAlertView
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_notify_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_viewmodel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Shared list that both the list rendering and the delete dialog index into. It is replaced with a
 * fresh copy from the view model on every composition of Fav_church_event_UI, so removing an item
 * from it only lasts until the next reload.
 */
var fav_event_list: MutableList<Church_event_fav> = ArrayList()
/**
 * Entry composable for the screen. It places the list UI inside CustomShare and passes the
 * activity through.
 */
@Composable
fun Fav_church_event(mainActivity: MainActivity,navHostController: NavHostController){
    CustomShare(description = contenttest, content = {
        Fav_church_event_UI(mainActivity,navHostController)
    }, mainActivity = mainActivity)
}
@Composable
fun Fav_church_event_UI(mainActivity: MainActivity,navHostController: NavHostController ) {
    // The stored theme string is fed to android.graphics.Color.parseColor, which throws
    // IllegalArgumentException for a value it cannot parse, so the saved theme must be a colour
    // string in a form it accepts.
    var theme1=utils.sharedHelper.getString(mainActivity,utils.theme)
    var theme_color= Color(android.graphics.Color.parseColor(theme1))

    val church_event_viewmodel = ViewModelProvider(mainActivity).get(Church_event_viewmodel::class.java)
    var isdark=utils.sharedHelper.getBoolean(mainActivity,utils.dark)
    // Holds -1 while no dialog is open. Any other value is the position in fav_event_list of the
    // event waiting for confirmation. It is read further down, so changing it recomposes this
    // whole function.
    var isDialog_show = remember { mutableStateOf(-1) }
    // Runs on every recomposition, so the list always matches what the view model returns at that
    // moment, including after a deletion.
    fav_event_list=church_event_viewmodel.get_church_event_fav().toMutableList()
    var islandscape=utils.isTabDevice(mainActivity)
    // The outer background switches between a dark and a light colour according to the stored
    // dark-mode flag. The inner list column and the empty-state column repeat the same choice.
    Column(modifier = Modifier
        .fillMaxSize()
        .background(Color(if (isdark) android.graphics.Color.parseColor("#454545") else android.graphics.Color.parseColor("#ffffff"))),
        horizontalAlignment = Alignment.Start) {
        if(fav_event_list.isNotEmpty()){
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(if (isdark) android.graphics.Color.parseColor("#454545") else android.graphics.Color.parseColor("#FFFFFF")))
                    .padding(horizontal = 10.dp, vertical = 0.dp)
            ) {
                // The map is rebuilt and assigned on every composition below, so remember only
                // keeps the holder and not a cached grouping.
                val groupedData = remember { mutableStateOf(emptyMap<String, List<Church_event_fav>>()) }
                // Today is formatted in the same yyyy-MM-dd pattern as event_date. Plain string
                // comparison then follows calendar order, as long as event_date uses that
                // zero-padded form.
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                val today = dateFormat.format(Calendar.getInstance().time)

                // The key `it < today` is false for today and later dates, and false sorts before
                // true. Upcoming groups therefore come first in ascending order, followed by past
                // groups, also in ascending order. Because the thenBy step compares the full
                // string, two different dates never count as equal keys.
                fav_event_list.groupBy { it.event_date }
                    .toSortedMap(compareBy<String> { it < today }.thenBy { it })  // Upcoming dates first, then by date
                    .let { groupedData.value = it }

                Spacer(Modifier.height(utils.size5.dp))

                val listState = rememberLazyListState()
                LazyColumn(state = listState) {
                    // groupBy never produces an empty group, so events[0] below always exists and
                    // its event_date equals the group key.
                    for ((date, events) in groupedData.value) {
                        item {
                            Text(
                                text = events[0].event_date,
                                modifier = Modifier.padding(vertical = utils.size5.dp),
                                color = theme_color,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular))
                            )
                        }
                        // The index counts from 0 within one date group, so the position of the
                        // item in fav_event_list is stored in isDialog_show and also passed to the
                        // card as event_id.
                        itemsIndexed(events){index,item->
                            val list_index = fav_event_list.indexOf(item)
                            // The last argument false makes the card show the saved bookmark
                            // drawable. Tapping that bookmark only opens the confirmation dialog
                            // for this item and does not delete anything yet.
                            fav_event_nearby_card(navHostController,isdark,islandscape, item,list_index, false, share_onclick = {

                            }, fav_onclick = {
                                isDialog_show.value = list_index
                            })
                        }
                    }

                    // Trailing 8dp gap so the last card's elevation and padding are not clipped at
                    // the bottom of the list.
                    item {
                        Spacer(Modifier.height(8.dp))
                    }
                }

            }

        }
        else{
            // Empty state, shown when the view model returns no favourites. It centres a localized
            // message in both directions.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(if (isdark) android.graphics.Color.parseColor("#454545") else android.graphics.Color.parseColor("#ffffff"))),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(stringResource(R.string.nodatafound), modifier = Modifier.padding(vertical = utils.size10.dp), color = if (isdark) Color.White else Color.Black, fontSize = getNonScaledSp(utils.size17to22), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
            }
        }
    }
    // The dialog stays composed for as long as an index is stored. Dismissing it by tapping
    // outside or pressing back resets the index to -1 and deletes nothing.
    if (isDialog_show.value != -1){
        AlertDialog(
            onDismissRequest = {
                isDialog_show.value = -1
            },
            buttons = {
                deletAlertView({
                    // Cancel button: only closes the dialog.
                    isDialog_show.value=-1
                }, {
                    // The id is read before removeAt so the view model deletes the right record.
                    // An exception from either step is caught, and the dialog still closes
                    // afterwards.
                    try {
                        church_event_viewmodel.delete_church_event_fav(fav_event_list.get(isDialog_show.value).id)
                        fav_event_list.removeAt(isDialog_show.value)
                    }catch (e:Exception){

                    }
                    // Resetting to -1 both hides the dialog and recomposes the screen, which
                    // reloads fav_event_list from the view model.
                    isDialog_show.value=-1

                })
            }
        )
    }

}

/**
 * Card for one event. Tapping the card navigates to the details route with event_id, and the
 * bookmark and share icons call the two callbacks. Rows for the church name, time, address,
 * description and distance are drawn only when their field has a value. Colours and sizes follow
 * isDark and isTab.
 */
@Composable
fun fav_event_nearby_card(navHostController:NavHostController,isDark: Boolean, isTab: Boolean, data:Church_event_fav,event_id:Int, is_fav:Boolean, share_onclick:() ->Unit,fav_onclick:()->Unit) {
    // utils.activity is force-unwrapped, so it must be set before any card is composed, or this
    // line throws NullPointerException.
    val notify_vm = ViewModelProvider(utils.activity!!).get(Church_event_notify_viewmodel::class.java)
    Card(modifier=Modifier
        .padding(vertical = (if (isTab) utils.size15 else utils.size10).dp)
        .fillMaxWidth()
        .clickable {
            // The route is built as the details route, then "/", then event_id, then "/1".
            // launchSingleTop keeps a repeated tap from stacking a second copy of the destination
            // when it is already on top of the back stack.
            navHostController.navigate(Screen.Church_event_details_view.route+"/"+event_id+"/"+1){
                launchSingleTop=true
            }
        },
        shape = RoundedCornerShape(5.dp),
        backgroundColor = if (isDark) Color.Black else Color.White,
        elevation = 5.dp) {

        Column(modifier = Modifier
            .fillMaxWidth()
           .padding(utils.size10.dp)) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ){
                // The badge receives true only when verified is exactly the string "1".
                verified_badge(data.verified == "1")
                Spacer(Modifier.width(5.dp))
                // weight(1f) gives the name all the width left over in the row, so the type chip
                // stays at the end. Long names are cut to one line with an ellipsis.
                Text(text = data.event_name, modifier = Modifier.fillMaxWidth().weight(1f), color = if(isDark) Color.White else Color.Black, fontSize = getNonScaledSp(if (isTab) 22 else 17), fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)), overflow = TextOverflow.Ellipsis, maxLines = 1)
                Card(
                    shape = RoundedCornerShape(20.dp),
                    backgroundColor = if (data.type_of_event == "2") Color(0xFFFFE7B2) else if (data.type_of_event != "3") Color(0xFFC9FFB5) else Color(0xFFD3FFFB)
                ) {
                    Text(
                        text = data.type_of_event,
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
                        color = Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
            // A Spacer with padding adds that amount on every side, so 6dp produces a 12dp
            // vertical gap, and 11dp on tablets produces 22dp.
            Spacer(Modifier.padding(if (isTab) 11.dp else 6.dp))
            // When church_name is empty, both the row and its trailing spacer are skipped, so the
            // time row moves up with no extra gap.
            if (data.church_name.isNotEmpty()) {
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically
                ){
                    Image(painter = painterResource(id = R.drawable.church_icon), contentDescription = "image description", modifier = Modifier.size(if (isTab) 22.dp else 20.dp), colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black))
                    Spacer(Modifier.padding(if (isTab) 6.dp else 3.dp))
                    Text(text = data.church_name, modifier = Modifier.fillMaxWidth().weight(1f), color = if (isDark) Color.White else Color(0xFF000000), fontSize = getNonScaledSp(if (isTab) 20 else 14), fontWeight = FontWeight(400), fontFamily = FontFamily(Font(R.font.regular)), overflow = TextOverflow.Ellipsis, maxLines = 2)
                }
                Spacer(Modifier.padding(if (isTab) 11.dp else 6.dp))
            }
            Row(modifier = Modifier
                .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ){
                // The end time is appended only when present, giving "start - end" or just
                // "start". When start is empty, the whole time part is skipped, even if an end
                // time exists.
                if (data.event_start_time.isNotEmpty()) {
                    Image(painter = painterResource(id = R.drawable.opening), contentDescription = "image description", modifier = Modifier.size((if (isTab) 18 else 13).dp), colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black))
                    Spacer(Modifier.padding(if (isTab) 6.dp else 3.dp))
                    Text(
                        text = convertTo12HourTime(data.event_start_time) + (if (data.event_end_time.isNotEmpty()) " - " + convertTo12HourTime(data.event_end_time) else ""),
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(color = if (isDark) Color.White else Color(0xFF000000), fontSize = getNonScaledSp(if (isTab) 20 else 14), fontWeight = FontWeight(400), fontFamily = FontFamily(Font(R.font.regular)))
                    )
                }
                // The bookmark icon sits outside the time condition, so it is always shown.
                // Arrangement.End keeps it at the right edge when the weighted time text is
                // absent.
                Icon(painter = painterResource(id = if(is_fav) R.drawable.unsaved else R.drawable.saved), contentDescription = "image description", modifier = Modifier
                    .noRippleClickable {
                        fav_onclick()
                    }
                    .size(utils.size20.dp), tint = if (isDark) Color.White else Color.Black)
            }
            Spacer(Modifier.padding(if (isTab) 11.dp else 6.dp))
            if (data.event_address.isNotEmpty()) {
                Row(modifier = Modifier
                    .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.End
                ){
                    Image(painter = painterResource(id = R.drawable.locationicon_church), contentDescription = "image description", modifier = Modifier.size(if (isTab) 18.dp else 13.dp), colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black))
                    Spacer(Modifier.padding(if (isTab) 6.dp else 3.dp))
                    Text(
                        text = data.event_address,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(color = if (isDark) Color.White else Color(0xFF000000), fontSize = getNonScaledSp(if (isTab) 20 else 14), fontWeight = FontWeight(400), fontFamily = FontFamily(Font(R.font.regular)))
                    )
                }
                Spacer(Modifier.padding((if (isTab) 9 else 4).dp))
            }
            Row(modifier = Modifier
                .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ){
                // When there is no short description, the notification icon, if shown, is pushed
                // to the end of the row.
                if (data.event_short_description.isNotEmpty()) {
                    Image(painter = painterResource(id = R.drawable.i_notify), contentDescription = "image description", modifier = Modifier.size(if (isTab) 18.dp else 13.dp), colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black))
                    Spacer(Modifier.padding(if (isTab) 6.dp else 3.dp))
                    Text(
                        text = data.event_short_description,
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2,
                        style = TextStyle(color = if (isDark) Color.White else Color(0xFF000000), fontSize = getNonScaledSp(if (isTab) 20 else 14), fontWeight = FontWeight(400), fontFamily = FontFamily(Font(R.font.regular)))
                    )
                }
                // The notification icon appears only when the view model reports a notification
                // for this event's id. The check runs on every composition of the card.
                if (notify_vm.is_notification_present(data.id,0)){
                    Icon(painter = painterResource(id = R.drawable.ic_notification_disable), contentDescription = "", modifier = Modifier.size(utils.size25.dp), tint = if(isDark) Color.White else Color.Black)
                }
            }
            Spacer(Modifier.padding((if (isTab) 9 else 4).dp))
            Row(modifier = Modifier
                .fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End
            ){
                // Distance is hidden only when it equals the string "0". Any other value,
                // including an empty one, is shown as " <distance> away".
                if (data.distance != "0") {
                    Image(painter = painterResource(id = R.drawable.distance_icon), contentDescription = "image description", modifier = Modifier.size((if (isTab) 18 else 13).dp), colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black))
                    Spacer(Modifier.padding((if (isTab) 6 else 3).dp))
                    Text(
                        text = " " + data.distance + " away",
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = TextStyle(color = if (isDark) Color.White else Color(0xFF000000), fontSize = getNonScaledSp(if (isTab) 20 else 14), fontWeight = FontWeight(400), fontFamily = FontFamily(Font(R.font.regular)))
                    )
                }
                // Only a status of exactly 1 shows the live-stream icon and label. Their
                // weight(1f) shares the row width with the distance text when both appear.
                if (data.live_streaming_status == 1) {
                    Icon(painter = painterResource(id = R.drawable.wifi), contentDescription = "image description", modifier = Modifier
                        .padding(end = utils.size5.dp)
                        .size(utils.size18.dp), tint = if (isDark) Color.White else Color.Black)
                    Text("Live Streaming", modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = utils.size5.dp)
                        .weight(1f), color = if (isDark) Color.White else Color(0xFF000000), fontSize = getNonScaledSp(if (isTab) 18 else 12), fontWeight = FontWeight(400), fontFamily = FontFamily(Font(R.font.regular)))
                }
                // The share icon is always drawn at the end of the last row. What a tap does
                // depends entirely on the share_onclick callback passed in by the caller.
                Icon(imageVector = Icons.Default.Share, contentDescription = "image description", modifier = Modifier
                    .noRippleClickable {
                        share_onclick()
                    }
                    .padding(end = utils.size5.dp)
                    .size(utils.size20.dp), tint = if (isDark) Color.White else Color.Black)
            }
        }
    }
}
