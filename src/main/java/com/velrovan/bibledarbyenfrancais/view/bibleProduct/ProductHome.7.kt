package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.graphics.toColorInt
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun CustomProgressBar() {

    val sharedHelper = utils.sharedHelper
    // Throws if utils.activity has not been set before this composable runs, since the preferences
    // below need it.
    val activity = utils.activity!!

    val isDarkTheme = sharedHelper.getBoolean(activity,
        utils.dark
    )
    val theme = sharedHelper.getString(activity,
        utils.theme)

    // toColorInt throws IllegalArgumentException if the stored theme string is not a parseable
    // color, so that preference must always hold a valid color string.
    val themeColor: Color = Color(theme.toColorInt())


    // Full screen background
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDarkTheme) Color(0xFF454545) else Color.White),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // In dark mode the indicator is white instead of the theme color so it stays visible on
        // the dark gray background.
        CircularProgressIndicator(
            color = if (isDarkTheme) Color.White else themeColor
        )
    }
}

@Composable
fun NoDataFound() {

    val sharedHelper = utils.sharedHelper
    val activity = utils.activity!!

    val isDarkTheme = sharedHelper.getBoolean(activity,
        utils.dark
    )

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDarkTheme) Color(0xFF454545) else Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    )

    {
        Image(
            painter = painterResource(R.drawable.popup_backupimage),
            contentDescription = ""
        )
        // Padding applies on all sides of the empty Spacer, so it leaves a 20dp gap (10dp + 10dp)
        // between image and text.
        Spacer(modifier = Modifier.padding(10.dp))
        Text(
            text = stringResource(R.string.label_No_data_found),
            color = if (isDarkTheme) Color.White else Color.Black,
            fontSize = getNonScaledSp(utils.size16to21),
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )
    }

}
