package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

// Entry that lets the user add a Bible for comparison; its layout depends on the app theme.
@Composable
fun addnewBible(
    enabled: Boolean,
    onClicknewBook: () -> Unit,
    mainActivity: MainActivity,
    isDark: Boolean,
    theme: Color,
    showCompareSelector: Boolean,
) {


    // Theme 8 renders a card only while showCompareSelector is true and otherwise emits nothing.
    // Every other theme always shows the entry and ignores that flag.
    if (utils.APPTHEME == 8) {
        if (showCompareSelector) {
            // clickable comes before height and padding, so the whole 170dp box is tappable,
            // including the 14dp margin around the visible card.
            Card(
                modifier = Modifier
                    .clickable(
                        enabled = enabled,
                        onClick = onClicknewBook
                    )
                    .fillMaxWidth()
                    .height(170.dp)
                    .padding(14.dp),
                shape = RoundedCornerShape(6.dp),
                backgroundColor = Color(0xFFf9f2fa)
            ) {

                Column(
                    modifier = Modifier
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Circular badge in the theme colour at 30% alpha. The icon inside is tinted
                    // white, unlike the untinted icon in the other layout.
                    Card(
                        shape = CircleShape,
                        backgroundColor = theme.copy(alpha = .3f),
                        elevation = 0.dp

                    ) {
                        Image(
                            painterResource(id = R.drawable.add_book),
                            contentDescription = null,
                            colorFilter = ColorFilter.tint(Color.White),
                        )
                    }

                    // Padding on a Spacer applies on both sides, so 4dp leaves an 8dp gap and 7dp
                    // leaves 14dp.
                    Spacer(modifier = Modifier.padding(4.dp))
                    Text(
                        text = "Add Bible to compare Verse",
                        color = if (isDark) Color.LightGray else Color.DarkGray,
                        fontSize = (if (utils.isTabDevice(mainActivity)) 19 else 20).getNonScaledSp(),
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.padding(7.dp))
                }
            }

        }
    } else {
        // Padding sits between clickable and background, so it acts as a margin. The grey fill is
        // inset by 10dp on tablets or 7dp on phones, but taps in that margin still count.
        Column(
            modifier = Modifier
                .clickable(
                    enabled = enabled,
                    onClick = onClicknewBook
                )
                .padding(if (utils.isTabDevice(mainActivity)) 10.dp else 7.dp)
                .background(Color(android.graphics.Color.parseColor(if (isDark) "#404040" else "#e6e6e6")))
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Spacer(modifier = Modifier.padding(7.dp))
            Image(
                painterResource(id = R.drawable.add_book),
                contentDescription = null
            )
            Spacer(modifier = Modifier.padding(4.dp))
            Text(
                text = "Add Bible for comparison",
                color = if (isDark) Color.LightGray else Color.DarkGray,
                fontSize = (if (utils.isTabDevice(mainActivity)) 19 else 20).getNonScaledSp(),
                fontWeight = FontWeight.Bold
            )
            Spacer(modifier = Modifier.padding(7.dp))
        }
    }
}
