package com.velrovan.bibledarbyenfrancais.view.nearbychurch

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
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.CircleParametersDefaults
import com.velrovan.bibledarbyenfrancais.view.LineParametersDefaults
import com.velrovan.bibledarbyenfrancais.view.TimelineNodePosition
import com.velrovan.bibledarbyenfrancais.view.TimelineNode2
import com.velrovan.bibledarbyenfrancais.view.MessageBubble2
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Church card: a header row with name, bookmark and share, followed by a vertical timeline. The
 * timeline shows one node for each non-empty detail (address, distance, phone, landline, website,
 * opening times).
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
                // Tablets get wider horizontal padding than phones, which use 10.dp on every side.
                Modifier

                    .padding(

                        start = 15.dp,
                        end = 15.dp,
                        top = 10.dp,
                        bottom = 10.dp

                    )
            } else {
                Modifier

                    .padding(10.dp)

            }
        )


    ) {

        // This column is clipped before its background is drawn, so the tint follows the rounded
        // corners. In dark mode it is a fixed grey; otherwise it is the theme colour at 10% alpha.
        androidx.compose.foundation.layout.Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(if (isDark) Color(0xFF414141) else themeColor.copy(alpha = 0.1f))

        ) {

            // The header border is rounded only at the top, so it meets the tinted body below with
            // a straight edge. In light mode the border colour is the theme colour at 20% alpha
            // composited over white, which makes it opaque.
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
                val churchname_Textview_Id = churchdetails.chruch_name

                // weight(1f) lets the name take all remaining width, pushing the bookmark and
                // share icons to the end of the row.
                Text(
                    text = getAnnotatedString(
                        utils.churchNameHomeScreen, churchname_Textview_Id
                    ), modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, top = 5.dp, bottom = 5.dp),
                    color = if (isDark) Color.White else Color.Black,

                    fontWeight = FontWeight.Bold
                )


                // Without the view model, no bookmark icon is drawn at all. The row then holds
                // only the name and the share button.
                if (utils.chrchFav_viewmodel != null) {

                        // The saved state is looked up by the id of homeScreenList[index], not
                        // churchdetails, so index must be in range for that list and point at the
                        // same church. It is queried again on every recomposition of this card.
                        val imageresourse = if (utils.chrchFav_viewmodel!!.getSingleChruchFavBoolean(
                                homeScreenList[index].id
                            )
                        ) {
                            // Bookmarked churches show the saved drawable. Both drawables are
                            // tinted below, so only their shapes differ.
                            R.drawable.saved
                        } else {
                            R.drawable.unsaved
                        }

                        val image = painterResource(imageresourse)
                        // The tap area is 30.dp, and padding is applied after clickable, so the
                        // inner 3.dp inset still responds to taps.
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

                // Sharing is shown whether or not the view model exists.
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

                // Both branches yield the field's own value. An empty number stays empty, so the
                // flag below hides the phone node.
                val phoneNo = if (churchdetails.phone_number.isEmpty()) {
                    ""
                } else {
                    churchdetails.phone_number
                }
                // Same as the phone number: an empty landline stays empty, and its node is hidden.
                val landlineNo = if (churchdetails.landline_number.isEmpty()) {
                    ""
                } else {
                    churchdetails.landline_number
                }
                // Opening times are built once and reused both for the flag and for the timing
                // node's content.
                val datatime = openingTiming_Fav(churchdetails)


                // Each flag is 1 when its node will be drawn and 0 when its field is empty. The
                // position rules below read only these flags.
                val flag_street = if (churchdetails.street_name.isEmpty()) 0 else 1

                // Distance is hidden only when it is exactly the string "0.0". Values such as "0",
                // "0.00" or an empty string still show the distance node.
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

                // Only the timing node can follow the website node, so the website node is LAST
                // unless an opening time is shown.
                val position5Website = if (flag_openig_time == 1) {
                    TimelineNodePosition.MIDDLE
                } else {
                    TimelineNodePosition.LAST
                }

                // Timing is always emitted last, so its position never depends on the other flags.
                val position6Timing = TimelineNodePosition.LAST


// Apply these positions in TimelineNode2
                if (flag_street == 1) {
                    TimelineNode2(
                        position1Address,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.locationicon_church
                        ),
                        start = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        nodeHorizontalAlignment = { modifier ->
                            MessageBubble2(
                                modifier = modifier
                                    .noRippleClickable {},

                                backgroundColor = Color.White,

                                content = {

                                    addressBubbleContent(churchdetails, isDark)

                                }
                            )
                        },
                        textColor = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }

                // Distance is the second node, so its position only considers phone, landline,
                // website and timing.
                if (flag_distance == 1) {
                    TimelineNode2(
                        position2Distance,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.distance_icon
                        ),
                        start = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        nodeHorizontalAlignment = { modifier ->
                            MessageBubble2(
                                modifier = modifier
                                    .noRippleClickable {},

                                backgroundColor = Color.White,
                                content = {

                                    distanceBubbleContent(churchdetails, isDark)

                                }
                            )
                        },
                        textColor = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }

                // Phone and landline are separate nodes, and each is drawn only when its own
                // number is non-empty.
                if (flag_phone == 1) {
                    TimelineNode2(
                        position3Phone,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.ic_baseline_smartphone_24
                        ),
                        start = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        nodeHorizontalAlignment = { modifier ->
                            MessageBubble2(

                                modifier = modifier,

                                backgroundColor = Color.White,
                                content = {

                                    phoneBubbleContent(
                                        phoneLandlineNo = phoneNo,
                                        mainActivity = mainActivity,
                                        isDark = isDark
                                    )

                                }
                            )
                        },
                        textColor = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }

                if (flag_landline == 1) {
                    TimelineNode2(
                        position4Landline,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.landline_icon
                        ),
                        start = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        nodeHorizontalAlignment = { modifier ->
                            MessageBubble2(

                                modifier = modifier,

                                backgroundColor = Color.White,
                                content = {

                                    landlineBubbleContent(
                                        telephoneNumber = landlineNo,
                                        mainActivity = mainActivity,
                                        isDark = isDark
                                    )

                                }
                            )
                        },
                        textColor = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }

                // The website node shows the URL but delegates the tap to onClickWebSiteUrl from
                // the caller.
                if (flag_website == 1) {
                    TimelineNode2(
                        position5Website,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.website_nearbychurch
                        ),
                        start = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        nodeHorizontalAlignment = { modifier ->
                            MessageBubble2(
                                modifier = modifier,

                                backgroundColor = Color.White,
                                content = {

                                    WebSiteBubbleContent(
                                        websiteUrl = churchdetails.church_url,
                                        onClickWebSiteUrl = onClickWebSiteUrl,
                                        isDark = isDark
                                    )

                                }
                            )
                        },
                        textColor = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }

                if (flag_openig_time == 1) {
                    TimelineNode2(
                        position6Timing,
                        CircleParametersDefaults.circleParameters(
                            backgroundColor = Color.Transparent,
                            icon = R.drawable.churchopeningtimeclock
                        ),
                        start = LineParametersDefaults.linearGradient(
                            startColor = Color(0xFF9FA4BA),
                            endColor = Color(0xFF9FA4BA)
                        ),
                        nodeHorizontalAlignment = { modifier ->
                            MessageBubble2(
                                modifier = modifier,

                                backgroundColor = Color.White,
                                content = {

                                    timingBubbleContent(churchingxmlformatTothis = datatime, isDark = isDark)

                                }
                            )
                        },
                        textColor = if (isDark) Color(0xFFEBEBEB) else themeColor
                    )
                }


            }


        }

    }

}
