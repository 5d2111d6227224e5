package com.velrovan.bibledarbyenfrancais.view.AppActivity

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Five-slide intro dialog about app and refresh streaks. The user can step back and forth with the
 * arrow buttons, and the last slide shows a Go button instead of next.
 */
@Composable
fun AppActivityIntro(
    activity: MainActivity,
    onDismiss: () -> Unit,
    onRedirectButtonClick: () -> Unit
) {
    // Current slide, 0..4. The value comes from remember, not rememberSaveable, so it is not saved
    // across a configuration change. A new dialog always opens on slide 0.
    var index by remember { mutableIntStateOf(0) }
   // Size in dp of the streak icon passed to Pop2. It is 25 on tablets and 20 otherwise. Slide 4
   // adds 3, giving 28 or 23 dp.
   var  streakImgModifier :Int
    // Circle behind the streak icon on slides 2 and 4. It is 100 dp on tablets and 90 dp
    // otherwise.
    val circleModifier = if(utils.isTabDevice(activity)) Modifier.size(100.dp) else Modifier.size(90.dp)
    streakImgModifier = if(utils.isTabDevice(activity)) 25 else 20

    // Because onDismissRequest is empty, tapping outside or pressing back does nothing here. The
    // dialog is left only through the close icon (onDismiss) or the Go button
    // (onRedirectButtonClick).
    AlertDialog(
        backgroundColor = Color(0xFF196BFD),
        onDismissRequest = {},
        buttons = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.height(utils.size280to360.dp)
            ) {
                // Slide 0 draws its own close icon inside its stacked Box, so the shared close row
                // is shown only on slides 1 to 4. Removing this check would show two close icons
                // on slide 0.
                if (index != 0)
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 10.dp, end = 10.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Icon(
                            Icons.Default.Close, contentDescription = "cross Symbol",
                            modifier = Modifier
                                .size(utils.size18.dp)
                                .clickable { onDismiss() },
                            tint = Color.White
                        )
                    }
                // Slide content that changes based on the current page
                when (index) {
                    // Children of this Box are stacked in order. The background image fills the
                    // box, the title sits at the top, the hint text is pinned to the bottom, and
                    // the illustration sits to the right.
                    0 -> {
                        androidx.compose.foundation.layout.Box(
                            contentAlignment = Alignment.TopStart
                        ) {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(top = 10.dp, end = 10.dp),
                                horizontalArrangement = Arrangement.End,
                                verticalAlignment = Alignment.Top,
                            ) {
                                Icon(
                                    Icons.Default.Close, contentDescription = "cross Symbol",
                                    modifier = Modifier
                                        .clickable { onDismiss() }
                                        .size(utils.size18.dp),
                                    tint = Color.White
                                )
                            }
                            Image(
                                painter = painterResource(id = R.drawable.mask_group),
                                contentDescription = "",
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop
                            )
                            Column(
                                modifier = Modifier.padding(start = utils.size10.dp, top = 20.dp),
                                horizontalAlignment = Alignment.Start,
                                verticalArrangement = Arrangement.Top
                            ) {
                                Text(
                                    text = stringResource(R.string.introducing),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.size30),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)), // Use your custom font here
                                )
                                Text(
                                    text = stringResource(R.string.streak_),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.size30),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)), // Use your custom font here

                                    )
                            }

                            // fillMaxSize with Bottom arrangement keeps the hint text at the lower
                            // edge of the image, whatever the text length.
                            Column(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .padding(start = utils.size10.dp, bottom = 8.dp),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = stringResource(R.string.where_to),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.size10),
                                    fontWeight = FontWeight.Thin,
                                    fontFamily = FontFamily(Font(R.font.regular)), // Use your custom font here

                                    )
                                Text(
                                    text = stringResource(R.string.go_to),
                                    color = Color(0xFFF7F701),
                                    fontSize = getNonScaledSp(utils.size12),
                                    fontWeight = FontWeight.Thin,
                                    fontFamily = FontFamily(Font(R.font.regular)), // Use your custom font here

                                    )
                            }
                            // The x offset pushes the illustration right: 20 dp on tablets and 30
                            // dp otherwise, past the row's end padding.
                            Row(
                                modifier = Modifier
                                    .padding(start = 10.dp, top = 20.dp)
                                    .fillMaxWidth()
                                    .offset(
                                        x = if (utils.isTabDevice(activity) == true) 20.dp else 30.dp,
                                        y = 0.dp
                                    ),
                                verticalAlignment = Alignment.Bottom,
                                horizontalArrangement = Arrangement.End
                            ) {
                                // The 80 dp top padding lowers the illustration below the title
                                // block drawn at the top of the same Box.
                                Image(
                                    painter = painterResource(id = R.drawable.appactivityimg),
                                    contentDescription = "plc",
                                    modifier = Modifier
                                        .padding(top = 80.dp)
                                        .size(utils.size220to260.dp)
                                )
                            }


                        }
                    }

                    // Odd slides use Pop1 for a question and its answer text. Even slides after 0
                    // use Pop2 for an icon in a circle.
                    1 ->
                        Pop1(
                            stringResource(R.string.what_is),
                            stringResource(R.string.an_app_streak)
                        )

                    2 -> {
                        // The colour is passed as a hex string, while the icon and texts are
                        // passed as resource ids.
                        Pop2(
                            R.drawable.fire,
                            R.string.App_Streak,
                            R.string.your_app,
                            "#FFB401",
                            circleModifier,
                            Modifier.size(streakImgModifier.dp)
                        )
                    }

                    3 -> {
                        Pop1(
                            stringResource(R.string.what_is_ref),
                            stringResource(R.string.a_refresh_streak)
                        )
                    }

                    4 -> {
                        // This icon is drawn 3 dp larger than the fire icon on slide 2.
                        Pop2(
                            R.drawable.thunder,
                            R.string.Refresh_Streak,
                            R.string.your_app_streak,
                            "#FFFFFF",circleModifier,Modifier.size((streakImgModifier+3).dp) )
                    }
                }

                Row(
                    modifier = Modifier
                        .background(Color.White)
                        .height(60.dp)
                        .padding(start = 15.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The 5 here must match the number of when branches above and the upper bound
                    // 4 used by the next and Go buttons. Adding a slide means changing all three.
                    DotsIndicator(5, index, Color(0xFF3F3F3F), Color(0xFFD9D9D9))

                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(end = 10.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Back Button
                        Box(
                            modifier = Modifier
                                .padding(end = 10.dp)
                                .height(utils.size30.dp)
                                .width(utils.size30.dp)
                                .border(
                                    BorderStroke(1.5.dp, Color(0xFF196BFD)),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .background(Color.White)
                                .noRippleClickable {
                                    // The guard keeps index at 0 or above, so back on the first
                                    // slide does nothing.
                                    if (index > 0) index = index - 1
                                },
                            contentAlignment = Alignment.Center
                        ) {
                            Icon(
                                Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                                contentDescription = "",
                                modifier = Modifier.size(utils.size20.dp),
                                tint = Color(0xFF196BFD)
                            )
                        }

                        // Next or Go Button
                        if (index == 4) {
                            // This replaces the next arrow only on the last slide, so index can
                            // never pass 4 through the buttons.
                            Box(
                                modifier = Modifier
                                    .padding(end = 6.dp)
                                    .height(utils.size30.dp)
                                    .width(utils.size50to60.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(
                                        Color(0xFF3F3F3F)
                                    )
                                    .noRippleClickable {
                                        // Leaving the dialog after this callback is up to the
                                        // caller.
                                        onRedirectButtonClick()
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = "Go",
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.size12),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)), // Use your custom font here

                                    )
                            }
                        } else {
                            Box(
                                modifier = Modifier
                                    .padding(end = 6.dp)
                                    .height(utils.size30.dp)
                                    .width(utils.size30.dp)
                                    .background(Color.White)
                                    .border(
                                        BorderStroke(1.5.dp, Color(0xFF196BFD)),
                                        shape = RoundedCornerShape(10.dp)
                                    )
                                    .noRippleClickable {
                                        // This guard is redundant while the Go button covers slide
                                        // 4, but it keeps index within the 0..4 range that the
                                        // when block handles.
                                        if (index < 4) index = index + 1
                                    },
                                contentAlignment = Alignment.Center
                            ) {
                                Icon(
                                    Icons.AutoMirrored.Filled.KeyboardArrowRight,
                                    contentDescription = "",
                                    modifier = Modifier.size(utils.size20.dp),
                                    tint = Color(0xFF196BFD)
                                )
                            }
                        }
                    }
                }
            }

        }
    )
}
