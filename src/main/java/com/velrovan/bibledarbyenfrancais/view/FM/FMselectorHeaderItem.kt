/*
 * Draws the two centred, single-line header texts above the station list. When a country is
 * selected, the first line reads "Radio Stations from <country name>". The second line always
 * shows the count taken from the top-level FMStationlistresponse. Both texts take their colour
 * from the theme string stored through utils.sharedHelper and use the non-scaled size
 * utils.size12. The two MutableState fields are read during composition, so changing them
 * recomposes the header.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

internal class FMselectorHeaderItem(
    private val country_id: MutableState<String>,
    private val country_name: MutableState<String>,
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Header
        if (!country_id.value.isNullOrEmpty()) {
            val country = country_name.value
            val header = "Radio Stations from $country"

            // The stored theme string is parsed with android.graphics.Color.parseColor on every
            // composition, and parseColor throws IllegalArgumentException if the string is not a
            // colour it accepts.
            Text(
                text = header,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = utils.size5.dp),
                color = Color(
                    AndroidColor.parseColor(
                        utils.sharedHelper.getString(
                            mainActivity,
                            utils.theme
                        )
                    )
                ),
                fontSize = getNonScaledSp(utils.size12),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(
                    Font(R.font.regular)
                ),
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
            )
        }
        // count
        val station_count = FMStationlistresponse?.data?.size
        // The count is the size of the response's data list, read when this item composes.
        val station_count_show = "$station_count Radio Stations"
        // This line matches the country line except for its larger bottom padding, utils.size10.
        Text(
            text = station_count_show,
            modifier = Modifier
                .fillMaxWidth()
                .padding(bottom = utils.size10.dp),
            color = Color(
                AndroidColor.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity,
                        utils.theme
                    )
                )
            ),
            fontSize = getNonScaledSp(utils.size12),
            fontWeight = FontWeight.Bold,
            fontFamily = FontFamily(
                Font(R.font.regular)
            ),
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}
