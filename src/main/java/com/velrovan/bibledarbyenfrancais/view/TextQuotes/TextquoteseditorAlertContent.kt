/*
 * Draws a quote card whose background picture comes from utils.verseBackground, chosen by the
 * indeximage of tempArrays[selectedIndex], under a half-transparent black layer with the quote
 * text, the author and two hash icons laid over it. The quote and author text are read from
 * textresponseedit.data at the same selectedIndex, so that list and tempArrays are expected to
 * line up by position. Tapping the picture plays mediaPlayer and writes a new verse into
 * tempArrays, and because that is a SnapshotStateList the card recomposes with the next
 * background. The buttonHider and hider states decide whether a close icon, which sets
 * downloadpopup to false, and a store badge are drawn.
 */
package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import android.media.MediaPlayer
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.AutoResizeText
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun TextquoteseditorAlertContent(
    tempArrays: SnapshotStateList<utils.Companion.verse>,
    mediaPlayer: MediaPlayer,
    buttonHider: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    mainActivity: MainActivity,
    font: FontFamily
) {
    Box(
        modifier = Modifier
            .wrapContentHeight()
            .fillMaxWidth()
    ) {
        // The lookup has no bounds check, so selectedIndex must be valid in tempArrays and
        // indeximage must be valid in utils.verseBackground.
        val imageRes = utils.verseBackground[tempArrays[selectedIndex].indeximage]
        val painterr = painterResource(imageRes)


        Image(
            painter = painterr,
            contentDescription = "",
            modifier = Modifier
                .height(utils.heightfortextquotes.dp)
                .fillMaxWidth()
                .clickable {
                    // The sound starts before the index changes, so every tap plays it, even when
                    // textresponseedit is null or empty and nothing else happens.
                    mediaPlayer.start()
                    // Cycle to the next background image, wrapping around at the end
                    val indexss = if ((tempArrays[selectedIndex].indeximage) == utils.verseBackground.size - 1) 0 else (tempArrays[selectedIndex].indeximage) + 1
                    textresponseedit?.let {
                        if (it.data.isNotEmpty()) {
                            // The entry is rebuilt with author, category, id and quote copied from
                            // textresponseedit.data rather than from the old entry, and only
                            // indeximage takes the new value; with five backgrounds an index of 4
                            // becomes 0 and an index of 2 becomes 3.
                            tempArrays[selectedIndex] =
                                utils.Companion.verse(
                                    author = it.data[selectedIndex].author,
                                    category_id = it.data[selectedIndex].category_id,
                                    quotes_id = it.data[selectedIndex].quotes_id,
                                    quotes_name = it.data[selectedIndex].quotes_name,
                                    indeximage = indexss
                                )

                        }
                    }

                },
            contentScale = ContentScale.FillBounds
        )
        // matchParentSize gives this layer the size of the Box, which the picture sets, so the
        // whole card is darkened by half and the white text and icons stand out.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Black.copy(alpha = .5f))
        )

        Row(
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With weight 1f the column takes all the width the row has, and its children align
            // themselves to the start or the end.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .wrapContentSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            )
            {
                Icon(
                    painter = painterResource(R.drawable.hash),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.Start)
                        .size(50.dp)
                        .padding(start = 5.dp, top = 20.dp),
                    tint = Color.White
                )
                // Phones get AutoResizeText inside a height-capped box, while tablets get a plain
                // Text with a fixed bold size and line height.
                if (!utils.isTabDevice(mainActivity)) {
                    Box(modifier = Modifier
                        .fillMaxWidth()
                        .heightIn(min = 10.dp, max = (utils.heightforimage - 110).dp)) {
                        textresponseedit?.let {
                            // Sizes are given with getNonScaledSp, so the range runs from 5 to 18
                            // as computed by that helper and does not simply follow the raw sp
                            // values.
                            AutoResizeText(
                                text = it.data[selectedIndex].quotes_name,
                                fontSizeRange = FontSizeRange(
                                    min = getNonScaledSp(5),
                                    max = getNonScaledSp(18)
                                ),
                                modifier = Modifier
                                    .align(Alignment.Center)
                                    .padding(9.dp),
                                color = Color.White,
                                fontFamily = font,
                                textAlign = TextAlign.Center,
                                style = TextStyle(
                                    textDirection = if (mainActivity.getString(R.string.isarabic)=="true") TextDirection.Rtl else TextDirection.Ltr
                                ),

                                )
                        }
                    }

                } else {
                    // On tablets, no text is drawn when textresponseedit is null, and an empty
                    // data list would throw here, because the only emptiness check is in the tap
                    // handler.
                    textresponseedit?.let {
                        Text(
                            text = it.data[selectedIndex].quotes_name,
                            modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                            color = Color.White,
                            fontSize = getNonScaledSp(utils.textcontent),
                            fontWeight = FontWeight.Bold,
                            fontFamily = font,
                            textAlign = TextAlign.Center,
                            lineHeight = getNonScaledSp(30),
                        )
                    }
                }
                textresponseedit?.let {
                    // The author line is aligned to the end of the column and prefixed with a
                    // dash, and it uses the same textresponseedit entry as the quote above it.
                    Text(
                        text = "- ${it.data[selectedIndex].author}",
                        modifier = Modifier
                            .align(Alignment.End)
                            .padding(end = 35.dp),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.textcontent),
                        fontWeight = FontWeight.Bold,
                        fontFamily = font,
                        textAlign = TextAlign.End
                    )
                }
                // The same hash drawable is turned 180 degrees and aligned to the end, so it faces
                // the first one across the text.
                Icon(
                    painter = painterResource(R.drawable.hash),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.End)
                        .rotate(180f)
                        .size(50.dp)
                        .padding(end = 0.dp),
                    tint = Color.White
                )
            }
        }
        // Only the close icon's visibility depends on buttonHider, and tapping it does not change
        // buttonHider itself.
        if (buttonHider.value) {
            Icon(
                painter = painterResource(R.drawable.close),
                contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .rotate(45f)
                    .padding(end = 5.dp, top = 10.dp)
                    .align(Alignment.TopEnd)
                    .clickable {
                        // Only downloadpopup is set to false; mediaPlayer, tempArrays and hider
                        // are left unchanged.
                        downloadpopup.value = false
                    },
                tint = Color.White
            )
        }
        // The badge sits at the bottom start at 70% opacity, is drawn only while hider is true,
        // and has no click action.
        if (hider.value) {
            Image(
                painter = painterResource(R.drawable.playstoreicon),
                contentDescription = "",
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.BottomStart)
                    .padding(start = 10.dp, bottom = 10.dp),
                alpha = .7f
            )
        }

    }

}
