package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils

// Card for one compared verse: a header row with the Bible name and a share button,
// followed by the verse content.
@Composable
fun comparedverseDesign(
    item: selectedVerseDetails,
    mainActivity: MainActivity,
    theme: Color,
    isDark: Boolean
) {
    // Tablets get wider padding and larger sizes throughout this card.
    Card(
        modifier = Modifier.padding(if(utils.isTabDevice(mainActivity)) 10.dp else 7.dp),
        shape = RoundedCornerShape(0.dp),
        elevation = 0.dp
    ) {

        //main content
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .background(
                    if (isDark) Color(
                        android.graphics.Color.parseColor(
                            "#404040"
                        )
                    ) else theme.copy(alpha = 0.03f)
                )
        ) {
            // The header uses a stronger tint (0.2 alpha) than the body (0.03) so it stands out.
            Row(
                modifier = Modifier
                    .background(
                        if (isDark) Color(
                            android.graphics.Color.parseColor(
                                "#4A4A4A"
                            )
                        ) else theme.copy(alpha = 0.2f)
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Weight 1f gives the name column all remaining width, pushing the share icon to
                // the row's end.
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                    modifier = Modifier.weight(1f)
                ) {
                    Spacer(modifier = Modifier.padding(3.dp))
                    Text(
                        text = item.biblename,
                        color = if (isDark) Color.White else Color.Black,
                        fontWeight = FontWeight.Bold,
                        modifier = Modifier.padding(start = 5.dp),
                        fontSize = getNonScaledSp(if(utils.isTabDevice(mainActivity)) 23 else 20)
                    )
                    Spacer(modifier = Modifier.padding(if(utils.isTabDevice(mainActivity)) 5.dp else 3.dp))
                }

                //Verse Share Icon Button
                if (item.versecontent != null && !item.versecontent.toString().isEmpty())
                    // Keyed on item, so the click lambda is rebuilt only when the item changes and
                    // never shares a previous verse's text.
                    IconButton(onClick = remember(item) {
                        {
                            // Chapter and verse numbers are shown one higher than stored, so
                            // chapternum 2 and versenum 15 give "Book 3:16" after the verse text.
                            contenttest = item.versecontent + " \n\n -" + item.bookname + " " + (item.chapternum + 1) + ":" + (item.versenum + 1) + " \n"
                            // The share text is assigned just before this flag is raised, so the
                            // share view opened here finds this verse's text.
                            customShare.targetState = true
                            adView_CollapsibleBannerAds_CustomShare = null
                        }
                    }) {
                        Icon(
                            imageVector = Icons.Filled.Share,
                            contentDescription = "Share",
                            tint = if (isDark) Color.White else Color.Black
                        )
                    }
            }


            Spacer(modifier = Modifier.padding(5.dp))
            // The background is applied after the padding, so the orange is inset 10dp on each
            // side. The card covers it, leaving a thin accent stripe beside the verse.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, end = 10.dp)
                    .background(color = Color(android.graphics.Color.parseColor("#EF9052"))),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                // This 3dp gap leaves the orange background visible as the stripe.
                Spacer(modifier = Modifier.padding(start = 3.dp))

                //card below the row
                Card(
                    shape = RoundedCornerShape(0.dp),
                    backgroundColor = if (isDark) Color(
                        android.graphics.Color.parseColor(
                            "#404040"
                        )
                    ) else Color.White,
                    elevation = 0.dp
                ) {
                    // Shown even when the content is empty, although the share button is then
                    // hidden.
                    Text(
                        text = item.versecontent.toString(),
                        color = if (isDark) Color.White else Color.Black,
                        modifier = Modifier.padding(
                            start = if(utils.isTabDevice(mainActivity)) 17.dp else 10.dp,
                            end = if(utils.isTabDevice(mainActivity)) 17.dp else 10.dp,
                            top = if(utils.isTabDevice(mainActivity)) 13.dp else 10.dp,
                            bottom = if(utils.isTabDevice(mainActivity)) 13.dp else 10.dp
                        )
                    )
                }
            }

            Spacer(modifier = Modifier.padding(5.dp))
        }

    }
}
