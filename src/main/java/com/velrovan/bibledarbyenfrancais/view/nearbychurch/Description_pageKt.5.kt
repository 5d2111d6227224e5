package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.content.Intent
import android.provider.Settings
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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

// Full-screen scrim with a card asking the user to enable location services.
@Composable
fun onLocationEnablePermission(mainActivity: MainActivity, theme: Color, navHostController: NavHostController){

    val isTabletDevice = utils.isTabDevice(mainActivity)
    // Decided once per composition and reused for every width, padding and font size below, so
    // phones and tablets get two fixed layouts (for example 320.dp versus 420.dp card content
    // width).
    Box(
        modifier = Modifier
            .fillMaxSize()
            .noRippleClickable {}
            .background(ModalBottomSheetDefaults.scrimColor),
        contentAlignment = Alignment.TopStart
    ) {

        Card(modifier = Modifier.align(Alignment.Center), shape = RoundedCornerShape(8.dp)
        ) {
            Column(
                modifier = Modifier
                    .width( if(isTabletDevice) 420.dp else 320.dp)
                    .padding(20.dp), horizontalAlignment = Alignment.CenterHorizontally

            ) {
                Spacer(modifier = Modifier.padding(if(isTabletDevice) 17.dp else 7.dp))
                Text(text = "Your GPS seems to be disabled , please enable it to follow or record trails.", style = TextStyle(
                    color = Color(0xFF000000), fontSize =if(isTabletDevice) 20.getNonScaledSp() else 14.getNonScaledSp(), fontWeight = FontWeight(
                        700
                    ), fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Center
                ))
                Spacer(modifier = Modifier.padding(utils.size12.dp))
                // Arrangement.End pushes both actions to the right edge, with Allow last.
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = stringResource(id = R.string.do_not_allow),
                        modifier = Modifier
                            .padding(
                                start =if(isTabletDevice) 22.dp else 12.dp,
                                end = if(isTabletDevice) 22.dp else 12.dp
                            )
                            .clickable {
                                // Declining only clears gpsDisable. Location stays off and no
                                // settings screen opens.
                                gpsDisable.value = false
                            },
                        color = theme,
                        fontSize = if (isTabletDevice) 19.getNonScaledSp() else 15.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                    Spacer(modifier = Modifier.padding(if(isTabletDevice) 20.dp else 10.dp))
                    Text(
                        text = stringResource(id = R.string.allow),
                        modifier = Modifier
                            .padding(
                                start =if(isTabletDevice) 22.dp else 12.dp,
                                end = if(isTabletDevice) 22.dp else 12.dp
                            )
                            .clickable {
                                // Both buttons clear gpsDisable, and the scrim ignores outside
                                // taps, so this flag is the only way the card is dismissed here.
                                gpsDisable.value = false
                                // The app cannot turn location on itself. This opens the system
                                // location settings and leaves the choice to the user. It is
                                // launched from the activity, so no new-task flag is needed.
                                mainActivity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                            },
                        color = theme,
                        fontSize = if (isTabletDevice) 19.getNonScaledSp() else 15.getNonScaledSp(),
                        fontFamily = FontFamily(Font(R.font.regular)), fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
