package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.Data
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils

// Card for one nearby church in the list: name with favourite toggle, address,
// website, phone numbers, opening hours, distance and a share button.
@Composable
fun NewListScreen(
    mainActivity: MainActivity,
    churchdetails: Data,
    navHostController: NavHostController,
    index: Int,
    isDark: Boolean,
    isTab: Boolean
) {
    // Outer card margins are wider on tablets (20dp) than on phones (13dp). The bottom margin is
    // zero, so spacing between cards comes from the next card's top margin.
    val padd: Modifier = if (!isTab) Modifier.padding(
        start = 13.dp,
        top = 18.dp,
        bottom = 0.dp,
        end = 13.dp,
    ) else Modifier.padding(
        start = 20.dp,
        top = 20.dp,
        bottom = 0.dp,
        end = 20.dp,
    )
    Box {
        Card(
            modifier = padd.fillMaxWidth().clickable {
                // The selected position and the cleared event list are set before navigating.
                // launchSingleTop keeps repeated taps from stacking copies of the home screen.
                utils.selectedImagePosition = index
                nearby_church_event.clear()
                navHostController.navigate(Screen.fHomeScreen.route) {
                    launchSingleTop = true // Ensure only one instance of HomeScreen
                }
            },
            shape = RoundedCornerShape(5.dp),
            backgroundColor = if (isDark) Color.Black else Color.White,
            border = null,
            elevation = 5.dp
        ) {
            // Inner content padding: 20dp on tablets, 10dp on phones.
            Column(
                modifier = Modifier.fillMaxWidth()
                    .padding(if (isTab) 20.dp else 10.dp),
            ) {

                Row(
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1F) lets the name take the remaining width, so the 30dp favourite
                    // icon stays visible beside long names.
                    Text(
                        text = getAnnotatedString(utils.churchNameHomeScreen,churchdetails.chruch_name),
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1F) ,
                        fontSize = if (isTab) 22.sp else 17.sp ,
                        style = TextStyle(
                            color = if (isDark) Color.White else Color.Black,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )

                    )
                    // Without a favourites view model, the heart icon is left out entirely. This
                    // check is what makes the later !! accesses hold.
                    if (utils.chrchFav_viewmodel != null) {
                        // Reading the toggle flag through a delegate subscribes this card to it,
                        // so flipping the flag after a save or delete recomposes the card. The
                        // painter and tint below then query the view model again. The
                        // LaunchedEffect restarts on each flip but does nothing.
                        val refreshTrigger by utils.onpagerefaracy
                        LaunchedEffect(refreshTrigger) {
                        }

                        // The favourite state is looked up by utils.homeScreenList[index].id, not
                        // by churchdetails. So index must be a valid position in
                        // utils.homeScreenList and must refer to the same church this card shows.
                        Image(
                            painter = if (!utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(
                                    utils.homeScreenList[index].id
                                )
                            ) {
                                // Outline icon when the church is not stored as a favourite.
                                painterResource(id = R.drawable.unsaved)
                            } else {
                                // Filled icon once the church is stored.
                                painterResource(id = R.drawable.saved)
                            },
                            contentDescription = "image description",
                            modifier = Modifier
                                .size(30.dp)
                                .padding(3.dp)
                                .clickable {
                                    // The current state is queried again at click time rather than
                                    // reused from the painter. A tap therefore acts on what is
                                    // stored now: insert if absent, otherwise delete.
                                    if (!utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(
                                            utils.homeScreenList[index].id
                                        )
                                    ) {
                                        // Save a favorite item
                                        val entity = churchFav(
                                            0,
                                            utils.homeScreenList[index].bulk_images.map { it.filename }
                                                .joinToString(","),
                                            utils.homeScreenList[index].bulk_images.map { it.image_file_url }
                                                .joinToString(","),
                                            utils.homeScreenList[index].bulk_videos.map { it.file_name }
                                                .joinToString(","),
                                            utils.homeScreenList[index].bulk_videos.map { it.video_thumb_image }
                                                .joinToString(","),
                                            utils.homeScreenList[index].bulk_videos.map { it.video_file_url }
                                                .joinToString(","),
                                            utils.homeScreenList[index].chruch_address,
                                            utils.homeScreenList[index].street_name,
                                            utils.homeScreenList[index].chruch_description,
                                            utils.homeScreenList[index].chruch_landmark,
                                            utils.homeScreenList[index].chruch_name,
                                            utils.homeScreenList[index].chruch_short_description,
                                            utils.homeScreenList[index].chruch_type,
                                            utils.homeScreenList[index].church_image,
                                            utils.homeScreenList[index].church_url,
                                            utils.homeScreenList[index].city,
                                            utils.homeScreenList[index].city_id,
                                            utils.homeScreenList[index].closing_time,
                                            utils.homeScreenList[index].closing_time_e,
                                            utils.homeScreenList[index].closing_time_s,
                                            utils.homeScreenList[index].country,
                                            utils.homeScreenList[index].country_id,
                                            utils.homeScreenList[index].daySelection,
                                            utils.homeScreenList[index].distance,
                                            utils.homeScreenList[index].email,
                                            utils.homeScreenList[index].id,
                                            utils.homeScreenList[index].landline_number,
                                            utils.homeScreenList[index].latitude,
                                            utils.homeScreenList[index].longitude,
                                            utils.homeScreenList[index].members_list.map { it.member_designation }
                                                .joinToString(","),
                                            utils.homeScreenList[index].members_list.map { it.member_name }
                                                .joinToString(","),
                                            utils.homeScreenList[index].members_list.map { it.member_number }
                                                .joinToString(","),
                                            utils.homeScreenList[index].opening_time,
                                            utils.homeScreenList[index].opening_time_e,
                                            utils.homeScreenList[index].opening_time_s,
                                            utils.homeScreenList[index].phone_number,
                                            utils.homeScreenList[index].pincode,
                                            utils.homeScreenList[index].state,
                                            utils.homeScreenList[index].state_id,
                                            utils.homeScreenList[index].time.map { it.day_name }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.day_number }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.e_end }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.e_start }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.is_closed }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.m_end }
                                                .joinToString(","),
                                            utils.homeScreenList[index].time.map { it.m_start }
                                                .joinToString(","),
                                            utils.homeScreenList[index].verified
                                        )
                                        // The entity arguments are positional and must follow the
                                        // churchFav constructor order. List fields are flattened
                                        // with joinToString(","). For example, images "a.jpg" and
                                        // "b.jpg" become "a.jpg,b.jpg", and an empty list becomes
                                        // "".
                                        utils.chrchFav_viewmodel?.inserFavChurch(entity)
                                        utils.ToastMessage(
                                            mainActivity,
                                            mainActivity.resources.getString(R.string.label_Added_To_Favourites)
                                        )
                                    } else {
                                        // The stored row is found by church id, but deletion uses
                                        // that row's own id (del.id). If no row is found, nothing
                                        // is deleted, but the removal toast is still shown.
                                        val del = utils.chrchFav_viewmodel?.getSingleChruchFav(
                                            utils.homeScreenList[index].id
                                        )
                                        // A null result means there is no stored favourite, so the
                                        // delete call is skipped.
                                        if (del != null) {
                                            utils.chrchFav_viewmodel?.deleteFavChurch(del.id)
                                        }
                                        utils.ToastMessage(
                                            mainActivity,
                                            mainActivity.resources.getString(R.string.label_remove_from_favourites)
                                        )
                                    }
                                    // Trigger a refresh after the action
                                    utils.onpagerefaracy.value = !utils.onpagerefaracy.value
                                },
                            colorFilter = ColorFilter.tint(
                                if (!utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(
                                        utils.homeScreenList[index].id
                                    )
                                ) {
                                    // An unsaved icon follows the theme's text colour.
                                    if (isDark) Color.White else Color.Black
                                } else {
                                    // A saved icon is always tinted red, in both themes.
                                    Color.Red
                                }
                            )
                        )
                    }
                }
                // The row appears only when chruch_address is non-empty, but the text shown is
                // street_name with a leading space.
                if (churchdetails.chruch_address.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                    ){
                        Image(
                            painter = painterResource(id = R.drawable.locationicon_church),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(
                                if (isDark) Color.White else Color.Black
                            )
                        )
                        // Padding on an empty Spacer applies to both sides. 3.dp gives a 6dp gap
                        // on phones, and 6.dp gives 12dp on tablets.
                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))
                        Text(
                            text = " " + churchdetails.street_name,
                            modifier = Modifier
                                .weight(1F) ,
                            style = TextStyle(
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = if (!isTab) 14.sp else 20.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.regular))
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Vertical gap after each detail row: 12dp on phones, 22dp on tablets, since
                    // padding is doubled on an empty Spacer.
                    Spacer(modifier = Modifier.padding(if (!isTab) 6.dp else 11.dp))
                }

                if (churchdetails.church_url.isNotEmpty()) {
                    Row(
                        Modifier.wrapContentSize().clickable {
                            // The URL is stored before the flag is raised, so anything reacting to
                            // webviewClicked sees this card's URL.
                            utils.homeChurchUrl = churchdetails.church_url
                            // Setting the flag to true opens the web view for the URL stored just
                            // above.
                            webviewClicked.value = true
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.website_nearbychurch),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(
                                if (isDark) Color.White else Color.Black
                            )
                        )

                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))


                        AnnotatedClickableText(
                            churchdetails.church_url,
                            mainActivity,
                            isDark
                        )

                    }
                    Spacer(modifier = Modifier.padding(if (!isTab) 6.dp else 11.dp))
                }
                // An empty number string means its row is skipped further down. A non-empty value
                // is passed through unchanged.
                val mobileNo =
                    if (churchdetails.phone_number.isNotEmpty()) churchdetails.phone_number else ""
                val landlineNo = if (churchdetails.landline_number.isNotEmpty()) {
                    churchdetails.landline_number
                } else ""
                // The mobile and landline rows are independent, so either, both or neither may
                // appear.
                if (mobileNo.isNotEmpty()) {

                    Row(
                        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.mobilephone),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(
                                if (isDark) Color.White else Color.Black
                            )
                        )
                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))
                        // Mobile and landline numbers are both rendered through mobilenoclicked,
                        // with the same icon size and spacing.
                        mobilenoclicked(mobileNo, mainActivity, isDark)
                    }
                    Spacer(modifier = Modifier.padding(if (!isTab) 6.dp else 11.dp))
                }


                if (landlineNo.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.landline_icon),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(

                                if (isDark) Color.White else Color.Black
                            )
                        )
                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))
                        mobilenoclicked(landlineNo, mainActivity, isDark)
                    }
                    Spacer(modifier = Modifier.padding(if (!isTab) 6.dp else 11.dp))
                }

                // The timing comes from openingTiming(index), not from churchdetails. An empty
                // result hides the row. "Always Open" and "Closed" are matched exactly. Any other
                // non-empty value is shown after "Open today - ".
                val open = openingTiming(index)
                if (open.isNotEmpty()) {
                    Row(
                        modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                    ) {
                        Image(
                            painter = painterResource(id = R.drawable.opening),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(
                                if (isDark) Color.White else Color.Black
                            )
                        )

                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))


                        // "Always Open" is shown unchanged, and "Closed" becomes "Closed on
                        // today". For example, "9:00 - 18:00" is shown as "Open today - 9:00 -
                        // 18:00".
                        Text(
                            text = if (open == "Always Open") {
                                open
                            } else if (open == "Closed") {
                                "Closed on today"
                            } else
                                "Open today - $open",
                            modifier = Modifier,
                            style = TextStyle(
                                color = if (isDark) Color.White else Color.Black,
                                fontSize = if (!isTab) 14.sp else 20.sp,
                                fontWeight = FontWeight(400),
                                fontFamily = FontFamily(Font(R.font.regular))
                            ),
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )


                    }
                    Spacer(modifier = Modifier.padding(if (!isTab) 6.dp else 11.dp))
                }

                Row(
                    modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically
                ) {
                    // Distance is a string compared exactly with "0.0". Only that value hides the
                    // icon and text, so "0" or "0.00" would still show. The share button is shown
                    // in every case.
                    if (churchdetails.distance != "0.0") {
                        Image(
                            painter = painterResource(id = R.drawable.distance_black),
                            contentDescription = "image description",
                            modifier = Modifier.size(utils.size13.dp),
                            colorFilter = ColorFilter.tint(
                                if (isDark) Color.White else Color.Black
                            )
                        )

                        Spacer(modifier = Modifier.padding(if (!isTab) 3.dp else 6.dp))

                    }
                    // The share button sits at the bottom-end of this full-width box, on top of
                    // the distance text area.
                    Box(modifier = Modifier.fillMaxWidth().align(alignment = Alignment.CenterVertically)) {
                        // Same check as for the icon, so the icon and the "km from your location"
                        // text appear or disappear together.
                        if (churchdetails.distance != "0.0") {
                            val distanceText = " ${churchdetails.distance} km from your location"
                            Text(
                                text = distanceText,
                                modifier = Modifier.fillMaxWidth().padding(top = 5.dp),
                                style = TextStyle(
                                    color = if (isDark) Color.White else Color.Black,
                                    fontSize = if (!isTab) 14.sp else 20.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(R.font.regular))
                                ),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        // The share text is the church name, a blank line, then a fixed
                        // invitation. For example, a church named "St Paul" gives "St
                        // Paul\n\nUnlock a world of community and faith ...". The text is stored
                        // in contenttest.
                        IconButton(
                            onClick = {
                                customShare.targetState =
                                    true  // Set the state to true when sharing
                                val share = buildString {
                                    // The church name comes first, so the shared message starts
                                    // with it.
                                    append(churchdetails.chruch_name)
                                    append(
                                        "\n\nUnlock " +
                                                "a world of community and faith " +
                                                "in the churches nearby. Your journey to " +
                                                "connection and shared experiences begins " +
                                                "at your doorstep"
                                    )
                                }.also {
                                    contenttest = it  // Update the share content
                                }

                            },
                            modifier = Modifier.size(30.dp).padding(3.dp).align(alignment = Alignment.BottomEnd),
                            content = {
                                Image(
                                    painter = painterResource(id = R.drawable.ic_status),
                                    modifier = Modifier.size(iconsize),
                                    contentDescription = "",
                                    colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black)
                                )

                            })
                    }

                }

            }
        }
    }
}
