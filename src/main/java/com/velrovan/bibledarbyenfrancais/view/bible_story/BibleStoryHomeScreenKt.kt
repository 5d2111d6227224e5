/*
 * Renders a full-screen, centered offline notice whose retry button re-runs the connectivity
 * check. The composable keeps no state of its own. It writes the check's result into the caller's
 * network MutableState, and writing that state makes Compose recompose whatever reads it. That
 * reader decides whether this notice stays on screen. Colours switch on isDark, while the button's
 * outline, icon and label use the theme colour fer.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

// Offline notice shown on the Bible story home screen: an icon, a message,
// and a button that checks the connection again.
@Composable
fun No_internert_connection(mainActivity: MainActivity, network: MutableState<Boolean>, isDark: Boolean) {



    // fillMaxSize plus Center arrangement and CenterHorizontally alignment keeps the whole group
    // centered both ways in whatever space the parent gives.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {

        Image(
            painter = painterResource(id = R.drawable.nowifi),
            contentDescription ="",
            Modifier.size(40.dp))

        // Padding on an empty Spacer applies to every side, so this gap is 20dp tall (10dp above
        // plus 10dp below).
        Spacer(modifier = Modifier.padding(10.dp))

        // The message is a fixed literal, not a string resource, and its 18.sp size follows the
        // system font scale.
        Text(text = "The system is offline. Please check your Internet connection and try again later." ,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp),
            color = if (isDark) Color.White else Color.Black,
            fontSize = 18.sp,
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center
        )

        // The same doubling applies here: 15dp of padding gives a 30dp gap before the button.
        Spacer(modifier = Modifier.padding(15.dp))


        // Each click repeats the check and overwrites network.value with the result.
        OutlinedButton(onClick = {

            network.value=checkForInternet(mainActivity)

        },
            modifier = Modifier,
            shape = RoundedCornerShape(20.dp),
            border = BorderStroke(2.dp, fer)) {

            // The icon comes before the label, and its 4dp end padding spaces the two.
            Row {

                Icon(
                    imageVector = Icons.Rounded.Refresh,
                    contentDescription = "",
                    modifier = Modifier.padding(end = 4.dp),
                    tint = fer
                )

                // The label is read from resources, and its size comes from getNonScaledSp applied
                // to utils.default_fontSize rather than from a fixed sp value.
                Text(text =    mainActivity.resources.getString(R.string.feedbace_Retry), color = fer,
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontFamily = FontFamily(Font(R.font.regular)))

            }

        }

    }

}
