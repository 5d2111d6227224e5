/*
 * Shows a confirmation screen for resetting reading settings and, when its button is pressed,
 * writes default values back to shared preferences. Each default is stored first, then read back
 * into observable state held in other packages (pitch, range, theme, share_pref_valueis,
 * sliderPosition, fontSpacing, lineheight), so screens observing that state pick up the same
 * stored value. Two values are held locally: the theme colour and the dark-mode flag. They are
 * read from preferences when the screen first enters composition and colour everything here. The
 * reset handler then updates the status bar, shows a toast and navigates back.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.app.Activity
import android.widget.Toast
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.commonUI.setStatusBarColor
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.fontSpacing
import com.velrovan.bibledarbyenfrancais.view.home.lineheight
import com.velrovan.bibledarbyenfrancais.view.home.share_pref_valueis
import com.velrovan.bibledarbyenfrancais.view.home.sliderPosition
import com.velrovan.bibledarbyenfrancais.view.home.theme
import com.velrovan.bibledarbyenfrancais.view.texttospeech.pitch
import com.velrovan.bibledarbyenfrancais.view.texttospeech.range

/**
 * mainActivity is used both as the Context for every preference read and write and as the source
 * of the window whose status bar is recoloured; navController is used only to go back.
 */
@Composable
fun resetScreen(mainActivity: MainActivity, navController: NavHostController) {

    // This string is read on every recomposition, but it only seeds the remembered colour below,
    // so later reads here have no visible effect.
    val share_pref_value = utils.sharedHelper.getString(mainActivity, utils.theme)
    // The colour is parsed once and kept by remember for as long as this screen stays composed.
    // Only the reset handler changes it afterwards, and that change is what recolours the button,
    // tiles and icons at once.
    val primary = remember { mutableStateOf(Color(android.graphics.Color.parseColor(share_pref_value))) }
    // The dark-mode flag is kept the same way. Setting it to false in the reset handler switches
    // every conditional colour on this screen to its light variant on the next recomposition.
    var Sharedpreferenceisdarkmode = remember{ mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }

    // The Scaffold has three slots: a rounded top bar with back navigation, a bottom bar holding
    // the only action, and a body that describes what will be reset.
    Scaffold(
        // TopAppBar
        topBar = {
            TopAppBar(
                modifier = Modifier
                    .background(color = if (Sharedpreferenceisdarkmode.value) Color(0xFF454545) else Color.White)
                    .clip(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp)),
                backgroundColor = if (Sharedpreferenceisdarkmode.value) Color.Black else primary.value,
                content = {

                    Box(
                        modifier = Modifier.background(color = if (Sharedpreferenceisdarkmode.value) Color.Black else primary.value).fillMaxWidth().clip(shape = RoundedCornerShape(topStart = 0.dp, topEnd = 0.dp, bottomEnd = 10.dp, bottomStart = 10.dp))
                    ){
                        // The back arrow sits at the start of the bar. It is always white because
                        // the bar behind it is either black or the primary colour.
                        Icon(
                            imageVector = Icons.Default.KeyboardArrowLeft,
                            contentDescription = "back arrow",
                            modifier = Modifier
                                .align(Alignment.CenterStart)
                                .size(utils.iconfortopbar.dp)
                                .clickable {
                                    // Tapping the arrow leaves without touching any preference.
                                    navController.navigateBack()
                                },
                            tint = Color.White
                        )
                        // The title is centred in the same Box as the arrow, so its placement does
                        // not depend on the arrow's width.
                        Text(
                            text = stringResource(R.string.reset),
                            modifier = Modifier.align(alignment = Alignment.Center),
                            color = Color.White,
                            fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
            )
        },

        bottomBar = {
            val configuration = LocalConfiguration.current
            val size = configuration.screenWidthDp


            Box(
                modifier = Modifier
                    .fillMaxWidth()
            ){
                // Every step in this handler writes a preference first and then reads the stored
                // value back into shared state. The state therefore matches what storage actually
                // holds. Dark mode is cleared first; pitch and speed are both stored as "1"; the
                // theme is set to the hex colour "#3e54af"; and the font family comes from a
                // string resource. Text size, font spacing and line height are copied from utils
                // fields via toString and parsed back with toFloat. That parse throws
                // NumberFormatException if the stored text is not numeric. Note the key pairing as
                // written: "font_space" holds letterlinespacing and feeds fontSpacing, while
                // "letterspace" holds lineHightspacing and feeds lineheight. The status bar takes
                // its colour from the stored theme string. The toast and navigateBack run last, so
                // the screen leaves only after all values are saved.
                Button(
                    onClick = {
                        Sharedpreferenceisdarkmode.value = false
                        utils.sharedHelper.putBoolean(mainActivity, utils.dark, Sharedpreferenceisdarkmode.value)

                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.pitch,
                            "1"
                        )
                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.speed,
                            "1"
                        )
                        pitch.value = utils.sharedHelper.getString(mainActivity, utils.pitch)!!
                        range.value = utils.sharedHelper.getString(mainActivity, utils.speed)!!


                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.theme,
                            "#3e54af"
                        )
                        primary.value = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                        theme.value = "#3e54af"


                        utils.sharedHelper.putString(
                            mainActivity,
                            utils.fontis,
                            mainActivity.resources.getString(R.string.fontfamily_euphemia)
                        )
                        share_pref_valueis.value = utils.sharedHelper.getString(mainActivity, utils.fontis)!!


                        utils.sharedHelper.putString(mainActivity, "textsize", utils.textcontent.toString())
                        sliderPosition.value =
                            utils.sharedHelper.getString(mainActivity, "textsize")!!
                                .toFloat()

                        utils.sharedHelper.putString(mainActivity, "font_space", utils.letterlinespacing.toString())
                        fontSpacing.floatValue =
                            utils.sharedHelper.getString(mainActivity, "font_space")!!
                                .toFloat()


                        utils.sharedHelper.putString(  mainActivity, "letterspace", utils.lineHightspacing.toString())
                        lineheight.floatValue =
                            utils.sharedHelper.getString( mainActivity, "letterspace")!!
                                .toFloat()

                        (mainActivity as? Activity)?.let {
                            // The cast only lets the block run when mainActivity is an Activity.
                            // The colour is parsed again from storage rather than taken from
                            // primary, so it is the persisted value.
                            setStatusBarColor(it.window, android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
                        }


                        Toast.makeText(mainActivity, "Reset Successfully", Toast.LENGTH_SHORT).show()
                        navController.navigateBack()
                    },
                    modifier = Modifier.align(Alignment.Center).padding(start = 10.dp, top=0.dp, end=10.dp, bottom=5.dp),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = primary.value
                    )
                ) {
                    // The label is white on a primary-coloured button; after a reset the button
                    // shows the default theme colour until the screen leaves.
                    Text("Reset", fontSize = utils.fontsizefor_btntext.getNonScaledSp(),fontWeight = FontWeight.ExtraBold, fontFamily = FontFamily(Font(R.font.regular)), color = Color.White,)
                }
            }
        },

        // Screen content
        content = { innerPadding  ->

            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = if (Sharedpreferenceisdarkmode.value) Color(0xFF454545) else Color.White)
                    .padding(innerPadding),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.spacedBy(15.dp)
            )
            {


                // A Spacer with 10dp padding on every side takes at least 20dp of height. The
                // column's 15dp spacing is added on top of that.
                Spacer(modifier = Modifier.padding(10.dp))

                // The icon is white on the dark background and tinted with the primary colour on
                // the light one, so it stays visible in both modes.
                Icon(
                    painter = painterResource(R.drawable.reseticon),
                    contentDescription = null,
                    tint = if (Sharedpreferenceisdarkmode.value) Color.White else primary.value,
                )


                // The question text switches between white and black to contrast with the column
                // background chosen above.
                Text(
                    "Are you sure you want rest all your bible settings ?", modifier = Modifier
                        .padding(7.dp)
                        .fillMaxWidth(),
                    color = if (Sharedpreferenceisdarkmode.value) Color.White else Color.Black,
                    fontSize = utils.default_fontSize.getNonScaledSp(),
                    fontWeight = FontWeight.ExtraBold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )


                // This text introduces the row of tiles below. The tiles cover font, theme and
                // dark mode; the speech pitch and speed reset by the button have no tile.
                Text(
                    "If once reset was done, it will reset the following settings.", modifier = Modifier
                        .padding(6.dp)
                        .fillMaxWidth(),
                    color = if (Sharedpreferenceisdarkmode.value) Color.White else Color.Black,
                    fontSize = utils.default_fontSize.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )


                // Icon tiles are 75dp square on phones.
                var getsize = 75
                // On tablets, as judged by utils.isTabDevice, the tiles become 100dp. Because
                // getsize is a plain local, it is recomputed on every recomposition.
                if(utils.isTabDevice(mainActivity)) getsize = 100


                // SpaceEvenly gives equal gaps around the three tiles whatever the screen width.
                // Top alignment keeps their captions level even if a label wraps.
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .padding(10.dp),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top){

                    // Each tile is a column holding an icon box and a caption, centred
                    // horizontally.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top){
                        // In dark mode the box background is light gray. Otherwise it is the
                        // primary colour at 10% alpha; with the default "#3e54af", that is a faint
                        // tint of the same blue used for the icon.
                        Box(modifier = Modifier.clip(shape = RoundedCornerShape(6.dp)).background(color = if (Sharedpreferenceisdarkmode.value)  Color.LightGray else primary.value.copy(alpha = 0.1f)),
                            contentAlignment = Alignment.Center){

                            // size is applied before padding, so the padding sits inside the
                            // square. The glyph is 75 - 2×10 = 55dp on phones and 100 - 20 = 80dp
                            // on tablets.
                            Icon( painter = painterResource(R.drawable.ic_text_1),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(size = getsize.dp)
                                    .padding(10.dp),
                                tint = primary.value)
                        }

                        // This gap is about 12dp tall, from 6dp of padding above and below.
                        Spacer(modifier = Modifier.padding(6.dp))
                        // The caption follows the same white-or-black rule as the body text.
                        Text("Font Settings",color = if (Sharedpreferenceisdarkmode.value)  Color.White else Color.Black, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
                    }


                    // The theme tile repeats the font tile's layout; only the drawable and caption
                    // differ.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top){
                        // The background rule matches the first tile, so all three tiles change
                        // together when the theme or dark mode changes.
                        Box(modifier = Modifier.clip(shape = RoundedCornerShape(6.dp)).background(color = if (Sharedpreferenceisdarkmode.value)  Color.LightGray else primary.value.copy(alpha = 0.1f)),
                            contentAlignment = Alignment.Center){

                            // The icon is tinted with primary even in dark mode, where it sits on
                            // the light gray box.
                            Icon( painter = painterResource(R.drawable.ic_theme),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(size = getsize.dp)
                                    .padding(10.dp),
                                tint = primary.value)
                        }

                        // This spacer keeps the caption gap equal across the tiles.
                        Spacer(modifier = Modifier.padding(6.dp))
                        Text("Theme",color = if (Sharedpreferenceisdarkmode.value)  Color.White else Color.Black, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
                    }



                    // The dark-mode tile is the last of the three and uses the same layout.
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.Top){
                        // It uses the same background rule as the other two tiles.
                        Box(modifier = Modifier.clip(shape = RoundedCornerShape(6.dp)).background(color = if (Sharedpreferenceisdarkmode.value)  Color.LightGray else primary.value.copy(alpha = 0.1f)),
                            contentAlignment = Alignment.Center){

                            // This drawable stands for the dark-mode setting, which the reset
                            // turns off.
                            Icon( painter = painterResource(R.drawable.ic_night_mode),
                                contentDescription = null,
                                modifier = Modifier
                                    .size(size = getsize.dp)
                                    .padding(10.dp),
                                tint = primary.value)
                        }

                        // This spacer matches the caption gap of the other tiles.
                        Spacer(modifier = Modifier.padding(6.dp))
                        // This caption closes the row of reset categories.
                        Text("Dark Mode",color = if (Sharedpreferenceisdarkmode.value)  Color.White else Color.Black, fontWeight = FontWeight.Bold, fontFamily = FontFamily(Font(R.font.regular)))
                    }

                }



            }
        }
    )

}
