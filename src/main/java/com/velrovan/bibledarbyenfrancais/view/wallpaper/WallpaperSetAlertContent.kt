/*
 * Renders the body of a wallpaper-choice dialog as a column with a title and four tappable rows.
 * Three rows pass the chosen image's URL to wallbitmap, along with a pair of boolean flags and the
 * two dialog states. The fourth row closes the dialog. Each of the three wallpaper rows first
 * calls checkForInternet and shows a toast with the no-internet message when it returns false. The
 * class keeps no state of its own: circleAlert and openDialog are Compose MutableState objects
 * owned by the caller, so writes to them, here or inside wallbitmap, recompose whatever reads
 * them.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.nativead_model
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Everything the dialog needs is captured at construction. urlWithAd and getIndex are read only
 * inside click handlers, so the list must still hold an element at getIndex when a row is tapped;
 * otherwise the lookup throws IndexOutOfBoundsException.
 */
internal class WallpaperSetAlertContent(
    private val mainActivity: MainActivity,
    private val urlWithAd: ArrayList<nativead_model>,
    private val getIndex: Int,
    private val circleAlert: MutableState<Boolean>,
    private val openDialog: MutableState<Boolean>
) {
    /**
     * The operator invoke lets a caller write WallpaperSetAlertContent(...)() inside composition.
     * It only emits UI and returns Unit.
     */
    @Composable
    operator fun invoke() {
        Column(
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                modifier = Modifier.padding(start = 20.dp, top = 13.dp),
                text = mainActivity.resources.getString(R.string.set_wallpaper),
                fontSize = getNonScaledSp(utils.default_fontSize),
                fontWeight = FontWeight.Black,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // The Spacer has no content, so padding of 12.dp on every side gives it 24.dp of
            // height between items.
            Spacer(modifier = Modifier.padding(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 0.dp)
                    .clickable {
                        // Connectivity is checked at tap time, not when the dialog is composed. A
                        // connection lost while the dialog is open therefore still leads to the
                        // toast instead of the call.
                        if (checkForInternet(mainActivity)) {
                            // The row labelled with R.string.home_screen passes the flag pair
                            // true, false. The URL, circleAlert and openDialog are identical
                            // across the three rows, so this pair is the only argument that tells
                            // them apart.
                            wallbitmap(mainActivity!!, urlWithAd[getIndex].image_url,circleAlert,true,false,openDialog)
                        } else {
                            utils.ToastMessage(mainActivity!!,mainActivity!!.resources.getString(R.string.no_internet_desc))
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Icon(painter = painterResource(R.drawable.ic_baseline_home_24), contentDescription =  "")
                Text(
                    modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 10.dp),
                    text = mainActivity.resources.getString(R.string.home_screen),
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }

            Spacer(modifier = Modifier.padding(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 0.dp)
                    .clickable {
                        if (checkForInternet(mainActivity)) {
                            // The row labelled with R.string.lockscreen passes the flag pair
                            // false, true.
                            wallbitmap(mainActivity!!, urlWithAd[getIndex].image_url,circleAlert,false,true,openDialog)
                        } else {
                            utils.ToastMessage(mainActivity!!,mainActivity!!.resources.getString(R.string.no_internet_desc))
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Icon(painter = painterResource(R.drawable.ic_baseline_lock_24), contentDescription =  "")
                Text(
                    modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 10.dp),
                    text = mainActivity.resources.getString(R.string.lockscreen),
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontFamily = FontFamily(Font(R.font.regular))

                )
            }

            Spacer(modifier = Modifier.padding(12.dp))
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 20.dp, top = 0.dp)
                    .clickable {
                        if (checkForInternet(mainActivity)) {
                            // The row labelled with R.string.homeandlock passes true, true,
                            // setting both flags that the two rows above set one at a time.
                            wallbitmap(mainActivity!!, urlWithAd[getIndex].image_url,circleAlert,true,true,openDialog)
                        } else {
                            utils.ToastMessage(mainActivity!!,mainActivity!!.resources.getString(R.string.no_internet_desc))
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Icon(painter = painterResource(R.drawable.ic_baseline_smartphone_24), contentDescription =  "")
                Text(
                    modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 10.dp),
                    text = mainActivity.resources.getString(R.string.homeandlock),
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
            Spacer(modifier = Modifier.padding(12.dp))
            // Unlike the three rows above, this row has no fillMaxWidth, so its clickable area
            // covers only the icon and label, not the full dialog width.
            Row(
                modifier = Modifier
                    .padding(start = 20.dp, top = 0.dp)
                    .clickable {
                        // Clearing openDialog is the only action here that hides the dialog
                        // directly. The wallpaper rows hand openDialog to wallbitmap instead of
                        // changing it themselves.
                        openDialog!!.value = false
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Icon(painter = painterResource(R.drawable.close), contentDescription =  "", modifier = Modifier.rotate(45F))
                Text(
                    modifier = Modifier.padding(start = 20.dp, top = 0.dp, end = 10.dp),
                    text = mainActivity.resources.getString(R.string.choose_audio_texttospeech_cancel),
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
            // Padding of 13.dp on an empty Spacer adds 26.dp below the cancel row, slightly more
            // than the 24.dp gaps between the other rows.
            Spacer(modifier = Modifier.padding(13.dp))
        }

    }

}
