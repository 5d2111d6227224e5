/*
 * Renders one entry of the verse comparison list as a row. The row holds a 10dp leading gap and a
 * column with the verse text and, under it, a right-aligned reference. Colours follow isDark and
 * the theme colour. Text sizes switch between tablet and phone through utils.isTabDevice, and each
 * chosen number goes through getNonScaledSp. When the verse text is null or empty, a fallback
 * message takes its place and the reference is left out.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun ComparedverseContent(
    isDark: Boolean,
    theme: Color,
    item: selectedVerseDetails,
    activity: MainActivity
) {

    // The row, the spacer and the column all get the same 2%-alpha theme tint in light mode, and
    // all three stay transparent in dark mode.
    Row(
        modifier = Modifier
            .shadow(0.dp)
            .background(if (isDark) Color.Transparent else theme.copy(alpha = 0.02f)),
        horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {


        Spacer(
            modifier = Modifier
                .height(20.dp)
                .width(10.dp)
                .background(if (isDark) Color.Transparent else theme.copy(alpha = 0.02f))
                .shadow(0.dp)
        )


        Column(
            modifier = Modifier
                .background(if (isDark) Color.Transparent else theme.copy(alpha = 0.02f)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {


            // The text is read once so that the text choice and the reference condition below test
            // the same value.
            val verse = item.versecontent
            val contentView =
                if (verse != null && verse.isNotEmpty()) verse else "Something went wrong. Please try Again"

            Text(
                text = contentView,
                modifier = Modifier.fillMaxWidth(),
                color = if (isDark) Color.White else Color.Black,
                fontSize = (if (utils.isTabDevice(activity = activity as Context)) {
                    21
                } else {
                    18
                }).getNonScaledSp()

            )


            // Padding on an empty Spacer applies on every side, so the gap between text and
            // reference is 14dp on tablets and 8dp on phones.
            Spacer(
                modifier = Modifier.padding(
                    if (utils.isTabDevice(activity = activity as Context)) 7.dp else 4.dp
                )
            )

            // Verse reference, shown only when the verse text is available
            if (verse != null && verse.isNotEmpty()) {

                // chapternum and versenum are shown one higher than stored. For example,
                // chapternum 2 and versenum 15 give "- <bookname> 3:16".
                val nameView = "- " + item.bookname + " " + (item.chapternum + 1) + ":" +
                        (item.versenum + 1)

                Text(
                    text = nameView,
                    modifier = Modifier
                        .fillMaxWidth(),
                    color = if (isDark) Color.White else Color(android.graphics.Color.parseColor("#636363")),
                    fontSize = (if (utils.isTabDevice(activity = activity as Context)) {
                        16
                    } else {
                        14
                    }).getNonScaledSp(),

                    textAlign = TextAlign.End

                )
            }
        }

    }

}
