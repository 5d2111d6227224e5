/*
 * Builds a padded row that shows the text in utils.churchNameHomeScreen in bold, with a close icon
 * beside it, using larger text and icon on tablets. Tapping the icon checks for coordinates and
 * internet first. If either is missing it only shows a toast. Otherwise it clears the stored name
 * and the home screen list, turns the shared loader on, and calls getnearchrch_by_using_lat_Long
 * with the view model and that same loader state.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel

internal class DescriptionUiLocationRow constructor(
    private val isTab: Boolean,
    private val mainActivity: MainActivity,
    private val nearbychurchApiViewmodel: nearbychurchApi_viewmodel,
    private val apiLoader: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    private val content: @Composable () -> Unit = {
        val current = utils.churchNameHomeScreen
        val fontFamily = FontFamily(Font(R.font.regular))
        val fontSize = getNonScaledSp(if (isTab) 14 else 11)
        val close = Icons.Default.Close
        Row(
            modifier = Modifier.padding(5.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // A Spacer padded by 5 dp on every side takes 10 dp of width, which keeps the text off
            // the row's edge.
            Spacer(modifier = Modifier.padding(5.dp))
            Text(
                text = current,
                color = Color.Black,
                fontSize = fontSize,
                fontWeight = FontWeight.Bold,
                fontFamily = fontFamily
            )
            Spacer(modifier = Modifier.padding(5.dp))
            // The icon is 20 dp on tablets and 15 dp otherwise, and the tap target covers that
            // same area.
            Icon(
                modifier = Modifier
                    .clickable {
                        // A latitude or longitude of exactly 0.0 counts as having no location, and
                        // having no internet counts the same way. Any one of these three cases
                        // shows the same toast, and nothing else runs.
                        if (utils.latitude.value == 0.0 || utils.longitude.value == 0.0 || !checkForInternet(
                                mainActivity
                            )
                        ) utils.ToastMessage(
                            mainActivity,
                            "Kindly enable location permission."
                        )
                        else {
                            // Clearing happens in this order: the name, then country search, then
                            // the loader is turned on, then the list is emptied. All of this is
                            // done before the request starts, so stale entries are gone by the
                            // time it begins.
                            utils.churchNameHomeScreen = ""
                            utils.countrySearchenable = false
                            apiLoader.value = true
                            utils.homeScreenList.clear()
                            // The first argument is "2". The same apiLoader state is passed along,
                            // so the request can switch loading off itself.
                            getnearchrch_by_using_lat_Long(
                                "2",
                                nearbychurchApiViewmodel,
                                apiLoader
                            )
                            utils.countrySearchenable = false
                        }
                    }
                    .size(if (isTab) 20.dp else 15.dp),
                imageVector = close,
                contentDescription = "locationClose",
                tint = Color.Black
            )
            // A 3 dp padded spacer leaves 6 dp between the icon and the row's end.
            Spacer(modifier = Modifier.padding(3.dp))
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        // A composable lambda compiles to a function of the composer and its change flags.
        @Suppress("UNCHECKED_CAST")
        ((content as Any) as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
