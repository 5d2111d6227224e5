/*
 * Builds a Compose screen for one quiz group: a themed header with a back arrow and the heading
 * text, followed by a three-column grid of twenty alternating-colour cards. The dark flag and
 * accent colour are read once from the shared-preference helper in utils and then steer every
 * colour choice below. Tapping the arrow pops the navigation back stack, and tapping a card resets
 * question_api_check. An alert dialog is drawn over the screen only while showDialog holds true,
 * and both its OK button and a dismiss set it back to false.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun sub_grp_screen(
    navHostController: NavHostController,
    mainActivity: MainActivity,
    heading: String,
    catid: String
) {
    // remember has no keys, so the preference is read once when the screen enters composition; a
    // theme switched elsewhere only shows up after the screen is left and composed again.
    val isDarkTheme = remember {
        mutableStateOf(
            utils.sharedHelper.getBoolean(mainActivity, utils.dark)
        )
    }
    // The accent colour is held as a string that must parse with parseColor, because the header
    // wraps it in Color(parseColor(...)) in the light theme.
    val coloranlatic = remember {
        mutableStateOf(
            if (utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                ).isNullOrEmpty()
            ) {
                // Both a null and an empty stored theme fall back to the first entry of
                // utils.theme_color, so the header always has a colour string to parse.
                utils.theme_color[0].color1
            } else {
                // getString is called a second time here instead of reusing the value tested
                // above; the stored string is passed on unchanged.
                utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                )
            }
        )
    }
    // showDialog starts false, so the dialog below stays hidden until something sets it to true.
    val showDialog = remember { mutableStateOf(false) }

    // The page background switches between two fixed hex colours based on the dark flag read
    // above.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(
                color = if (isDarkTheme.value) {
                    Color(android.graphics.Color.parseColor("#1B1D27"))
                } else {
                    (Color(android.graphics.Color.parseColor("#F6F6F6")))
                }
            )
    ) {
        // Only the bottom corners are rounded, and clip comes before background, so the header
        // colour stops at the curved edge.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(utils.grp_scrn_top_height.dp)
                .clip(
                    RoundedCornerShape(
                        bottomEnd = 10.dp,
                        bottomStart = 10.dp
                    )
                )
                .background(
                    color = if (isDarkTheme.value) {
                        // In dark mode the header ignores the stored accent colour and uses a
                        // fixed dark shade.
                        Color(android.graphics.Color.parseColor("#292D41"))

                    } else {
                        (Color(
                            android.graphics.Color.parseColor(
                                coloranlatic.value
                            )
                        ))
                    }
                )
        ) {
            // The Box stacks both children in the same area, so the arrow sits at the start edge
            // while the heading stays centred across the whole width.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 10.dp, end = 10.dp),
                contentAlignment = Alignment.TopStart
            ) {

                Image(imageVector = Icons.AutoMirrored.Rounded.ArrowBack, contentDescription = " ",
                    modifier = Modifier
                        .size(utils.icon_size.dp)
                        .align(Alignment.CenterStart)
                        .noRippleClickable {
                            // popBackStack returns to the previous destination; at the bottom of
                            // the stack it returns false and nothing happens.
                            navHostController.popBackStack()
                        },
                    colorFilter = ColorFilter.tint(
                        Color.White
                    )
                )
                Text(
                    text = heading,
                    modifier = Modifier
                        .align(Alignment.Center),
                    color = (Color.White),
                    fontFamily = FontFamily(Font(R.font.regular)),
                )
            }
        }
        // With three fixed columns, the 20 items fill six full rows and a seventh row holding two
        // cards.
        LazyVerticalGrid(
            columns = GridCells.Fixed(3),

            ) {

// index runs from 0 to 19 and is used only to pick the colour of each card.
items(20) { index ->
    Card(
        modifier = Modifier
            .width(utils.homescreen_card_width.dp)
            .height(utils.homescreen_card_height.dp)
            .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)
            .clickable {
                // A tap only resets question_api_check to false; it does not navigate.
                question_api_check = false
            },
        shape = RoundedCornerShape(15.dp),
        backgroundColor = if (isDarkTheme.value) {
            // Even and odd indices alternate shades, for example index 0 takes #292D41 and index 1
            // takes #333646 in dark mode.
            if (index % 2 == 0) Color(android.graphics.Color.parseColor("#292D41"))
            else Color(android.graphics.Color.parseColor("#333646"))
        }
        else{
            // In the light theme, even cards are white and odd cards use #DAE8F6.
            if (index % 2 == 0) Color.White
            else Color(android.graphics.Color.parseColor("#DAE8F6"))
        }
    ) {
        // The Box fills the card and centres whatever content goes inside it.
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
        }
    }
}

        }
    }
    // Being a conditional call, the dialog leaves composition as soon as showDialog becomes false.
    if (showDialog.value) {
        // All of the dialog's content sits in the confirmButton slot, and the height comes from
        // utils.grp_scrn_alert_height.
        AlertDialog(
            onDismissRequest = { showDialog.value = false },

            confirmButton = {
                Column(
                    modifier = Modifier
                        .background(
                            if (isDarkTheme.value) {
                                Color(android.graphics.Color.parseColor("#333646"))

                            } else {
                                (Color(android.graphics.Color.parseColor("#F6F6F6")))
                            }
                        )
                        .fillMaxSize()
                        .padding(start = 15.dp, end = 15.dp)
                    , horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The spacers set fixed vertical gaps: 20 dp above and below the title.
                    Spacer(modifier = Modifier.height(20.dp))
                    // The title and the info text take their wording from string resources, so the
                    // text can be translated.
                    Text(text = stringResource(id = R.string.tnpsc),
                        color = if (isDarkTheme.value) {
                            // White text is paired with the dark #333646 background.
                            Color(
                                android.graphics.Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                        } else {
                            // In the light theme, near-black text sits on the #F6F6F6 background.
                            Color(
                                android.graphics.Color.parseColor(
                                    "#121212"
                                )
                            )
                        },
                        fontSize = getNonScaledSp(24),
                        fontFamily = FontFamily(Font(R.font.regular)),)
                    // This gap separates the title from the info paragraph.
                    Spacer(modifier = Modifier.height(20.dp))


                    // The info text is given no explicit size, so it uses the default Text style.
                    Text(text = stringResource(id = R.string.tnpsc_info),
                        color = if (isDarkTheme.value) {
                            // The text colours follow the same dark and light pairing as the
                            // title.
                            Color(
                                android.graphics.Color.parseColor(
                                    "#FFFFFF"
                                )
                            )
                        } else {
                            // The light-theme colour matches the title's #121212.
                            Color(
                                android.graphics.Color.parseColor(
                                    "#121212"
                                )
                            )
                        },
                        fontFamily = FontFamily(Font(R.font.regular)),

                        )
                    // The 120 dp gap pushes the OK button toward the bottom of the fixed-height
                    // dialog.
                    Spacer(modifier = Modifier.height(120.dp))
                    // Pressing OK does the same as onDismissRequest and only hides the dialog.
                    Button(onClick = { showDialog.value = false },
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor =
                            if (isDarkTheme.value) {
                                // In dark mode the button uses the header's dark shade; otherwise
                                // it uses #1F8EFE.
                                Color(android.graphics.Color.parseColor("#292D41"))
                            } else {
                                (Color(
                                    android.graphics.Color.parseColor(
                                        "#1F8EFE"
                                    )
                                ))
                            }
                        )) {
                        // The label is white in both themes.
                        Text(
                            text = "OK",
                            color = Color.White,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }

                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(utils.grp_scrn_alert_height.dp)
        )
    }

}
