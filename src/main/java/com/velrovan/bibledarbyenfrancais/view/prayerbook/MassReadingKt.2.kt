package com.velrovan.bibledarbyenfrancais.view.prayerbook

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.commonComponent.fullScreenLoader
import com.velrovan.bibledarbyenfrancais.view.utils
import java.text.SimpleDateFormat
import java.util.Locale

@Composable
fun ChristianStages(
    getChristianStages: List<stagesData>,
    isListSizeStateCheck: (Int) -> Unit
) {

    // While the loader is showing, isListSizeStateCheck is not called, so the caller keeps
    // whatever size state it had before.
    if (loaderForStages.value) {
        fullScreenLoader()
    } else {
        if (getChristianStages.isNotEmpty()) {
            // This runs during composition, so it fires again on every recomposition, not once.
            // Keep the callback cheap and idempotent.
            isListSizeStateCheck(1)
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(utils.massImageHeight.dp)
                    .padding(utils.Padding.dp),
                contentAlignment = Alignment.Center
            ) {
                androidx.compose.foundation.Image(
                    painter = painterResource(R.drawable.mass_header),
                    contentDescription = "",
                    modifier = Modifier.matchParentSize(),
                    contentScale = ContentScale.FillBounds
                )
                Row(
                    modifier = Modifier.padding(utils.BOPpadding.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The date column's weight sits alongside the stage name's 0.5f weight, so the
                    // two split the row's width in proportion.
                    Column(
                        modifier = Modifier
                            .padding(2.dp)
                            .weight(utils.massImageWeight.toFloat()),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Month and day of the stored timestamp
                        Text(
                            text = currentMonthName.format(getTimeStamp),
                            color = Color(0xFF0C1F4D),
                            fontSize = getNonScaledSp(utils.massStagesMediumFontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.cinzel))
                        )
                        Text(
                            text = currentDayName.format(getTimeStamp),
                            color = Color(0xFF0C1F4D),
                            fontSize = getNonScaledSp(utils.massStagesBigFontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.cinzel))
                        )

                        Text(
                            text = "2025",
                            color = Color(0xFF0C1F4D),
                            fontSize = getNonScaledSp(utils.massStagesYearFontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.cinzel))
                        )

                    }
                    Spacer(modifier = Modifier.padding(10.dp))
                    // Only the first stage is shown. Indexing [0] is safe only because of the
                    // isNotEmpty check above.
                    Text(
                        text = getChristianStages[0].stages_name,
                        modifier = Modifier
                            .weight(0.5f)
                            .padding(
                                start = utils.Padding.dp,
                                top = 5.dp,
                                end = utils.Padding.dp,
                                bottom = 5.dp
                            ),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.quotesFontSize + 3)
                    )
                }

            }
        } else {
            // An empty list reports 0 so the caller can hide or replace this header.
            isListSizeStateCheck(0)
        }
    }
}

/**
 * Shared top-level SimpleDateFormat instances are not thread-safe. Format only from the
 * composition thread. Month names follow the device locale.
 */
val currentMonthName =
    SimpleDateFormat("MMM", Locale.getDefault())

val currentDayName =
    SimpleDateFormat("dd", Locale.getDefault())

/**
 * Read in milliseconds since the epoch. Until it is assigned, 0 formats as the epoch date in the
 * default time zone.
 */
var getTimeStamp: Long = 0
private var loaderForStages: MutableState<Boolean> = mutableStateOf(false)
