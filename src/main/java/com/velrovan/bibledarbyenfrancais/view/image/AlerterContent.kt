/*
 * Draws a verse card as a Compose layout: a background picture, a half-transparent black overlay,
 * the quoted text and its author framed by two hash icons, and two optional icons on top. The
 * picture comes from the image index of the tempArray entry at the imported selectedIndex, while
 * the text and author are read from allData at that same position. Tapping the picture plays
 * mediaPlayer and replaces that tempArray entry with a copy carrying the next background index.
 * Because tempArray is a SnapshotStateList, this replacement makes the card recompose with the new
 * picture. The caller's buttonHider and hider flags decide which overlay icons appear, and the
 * close icon writes false into alerter.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import android.media.MediaPlayer
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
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
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.textfavourite
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.AutoResizeText
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.selectedIndex
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun AlerterContent(
    tempArray: SnapshotStateList<utils.Companion.verse>,
    mediaPlayer: MediaPlayer,
    selectedIndexState: MutableState<Int>,
    allData: List<textfavourite>,
    index: Int,
    buttonHider: MutableState<Boolean>,
    alerter: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    mainActivity: MainActivity
) {

    Box(modifier = Modifier.wrapContentHeight().fillMaxWidth()) {
        // tempArray must hold an entry at selectedIndex, and its indeximage must be a valid
        // position in utils.verseBackground, or this lookup throws.
        val image = painterResource(id = utils.verseBackground[tempArray[selectedIndex].indeximage])
        Image(
            painter = image,
            contentDescription = "",
            contentScale = ContentScale.FillBounds,
            modifier = Modifier
                .height(utils.heightfortextquotes.dp)
                .fillMaxWidth()
                .clickable {
                    // The sound is started again on every tap, before the background changes.
                    mediaPlayer.start()
                    // The existing comment's wrap-around in numbers: with five backgrounds, an
                    // index of 4 becomes 0 and an index of 2 becomes 3.
                    var index2 = tempArray[selectedIndex].indeximage
                    selectedIndexState.value = selectedIndex
                    // cycle to the next background, wrapping to the first one
                    if (index2 == utils.verseBackground.size - 1) index2 = 0 else index2 += 1
                    // With an empty allData the tap only plays the sound and updates
                    // selectedIndexState, and the picture stays the same. Otherwise the new entry
                    // takes its author, text_id and text from allData[index], using the index
                    // parameter rather than selectedIndex, and an empty second field. Writing this
                    // element into the snapshot list is what triggers the redraw.
                    if(allData.isNotEmpty())
                   tempArray[selectedIndex] = utils.Companion.verse(
                       allData[index].author,
                       "",
                       allData[index].text_id,
                       allData[index].text,
                       index2
                   )
                }
        )

        // matchParentSize sizes the overlay to the Box after the image has been measured, so the
        // overlay darkens the picture without changing the card's height.
        Box(
            modifier = Modifier
                .matchParentSize()
                .background(Color.Black.copy(alpha = 0.5f))
        )

        // The text block is centred over the picture, and weight(1f) on the column lets it take
        // the row's full remaining width.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .align(Alignment.Center)
                .wrapContentSize()
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .weight(1f)
                    .wrapContentSize()
            ) {
                // This is the opening quote mark. The closing one below uses the same drawable
                // turned by 180 degrees.
                Icon(
                    painter = painterResource(id = R.drawable.hash),
                    contentDescription = "",
                    tint = Color.White,
                    modifier = Modifier
                        .align(Alignment.Start)
                        .size(50.dp)
                        .padding(top = 20.dp, start = 5.dp)

                )


                //CONTENT
                val content = allData[selectedIndex].text

                // Tablets get a plain bold Text at the fixed non-scaled size utils.textcontent
                // with a 30-unit line height. Phones get an AutoResizeText in a box whose height
                // is capped at utils.heightforimage minus 110 dp.
                if (utils.isTabDevice(mainActivity)) {

                    Text(
                        text = content,
                        modifier = Modifier.padding(start = 30.dp, end = 30.dp, bottom = 0.dp),
                        color = Color.White,
                        fontSize = utils.textcontent.getNonScaledSp(),
                        lineHeight = 30.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                    )
                } else {
                    Box(modifier = Modifier.fillMaxWidth().heightIn(min = 10.dp, max = (utils.heightforimage - 110).dp)) {
                        val color = Color.White
                        // The direction is right-to-left only when the isarabic string resource is
                        // exactly "true". The fitted size stays between 5 and 18 non-scaled sp.
                        AutoResizeText(
                            text = content,
                          style  =  TextStyle(textDirection =
                                          if (mainActivity.getString(R.string.isarabic) == "true")  {
                                              TextDirection.Rtl
                                          } else
                                              TextDirection.Ltr
                          ),
                            color = color,
                            fontSizeRange = FontSizeRange(5.getNonScaledSp(), 18.getNonScaledSp()), modifier = Modifier.padding(9.dp),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )
                    }
                }

                //AUTHOR
                val author = "- "+ allData[selectedIndex].author
                // The author line is prefixed with "- " and aligned to the column's end, beneath
                // the verse.
                Text(
                    text = author,
                    modifier = Modifier
                        .align(Alignment.End)
                        .padding(end = 35.dp, bottom = 0.dp),
                    color = Color.White,
                    fontSize = utils.textcontent.getNonScaledSp(),
                    textAlign = TextAlign.End,
                    fontWeight = FontWeight.Bold

                )

                // Rotating by 180 degrees turns the opening mark into a closing one at the end
                // edge.
                Icon(
                    painter = painterResource(id = R.drawable.hash),
                    contentDescription = "",
                    tint = Color.White,
                    modifier = Modifier
                        .align(Alignment.End)
                        .rotate(180f)
                        .size(50.dp)
                        .padding(start = 0.dp, bottom = 0.dp)
                )
            }
        }
        // The close drawable is rotated 45 degrees and pinned to the top-end corner, and it is
        // drawn only while buttonHider is true.
        if (buttonHider.value) {
            Icon(
                painter = painterResource(id = R.drawable.close),
                contentDescription = "",
                tint = Color.White,
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .rotate(45f)
                    .padding(top = 10.dp, end = 5.dp)
                    .align(Alignment.TopEnd)
                    .clickable {
                        // This composable only writes alerter and never reads it, so closing the
                        // card depends on whoever observes the flag.
                        alerter.value = false
                    }
            )
        }
        // While hider is true, a 70 percent opaque 60 dp image is pinned to the bottom-start
        // corner.
        if(hider.value) {
            Image(
                painter = painterResource(id = R.drawable.playstoreicon),
                contentDescription = "",
                alpha = 0.7f,
                modifier = Modifier
                    .size(60.dp)
                    .align(Alignment.BottomStart)
                    .padding(start = 10.dp, bottom = 10.dp)
            )
        }
    }


}
