package com.velrovan.bibledarbyenfrancais.view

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
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.five
import com.velrovan.bibledarbyenfrancais.ui.theme.four
import com.velrovan.bibledarbyenfrancais.ui.theme.one
import com.velrovan.bibledarbyenfrancais.ui.theme.six
import com.velrovan.bibledarbyenfrancais.ui.theme.three
import com.velrovan.bibledarbyenfrancais.ui.theme.two
import kotlin.Pair

/**
 * -1 and "" mark that no calendar note date has been set yet.
 */
var calendar_note_date = -1
var calendar_note_month = ""
var calendar_note_year = -1

/**
 * Held in a state object so composables reading it recompose when the value changes.
 */
var network_status = mutableStateOf(false)

/**
 * -1 marks that no book, chapter or verse is selected.
 */
var mylibrary_booknum = -1
var mylibrary_chapternum = -1
var mylibrary_versenum = -1
// id of the favourite image, wallpaper, video or church whose popup was opened last
var libraryImageId = ""

var previouspage: Int = 0

var TopAppbar_title_list: ArrayList<Pair<Int, String>> = ArrayList()
var SongTotalTime = mutableStateOf(0L)
var Nextpage: Int = 1


/**
 * Six entries, in the order one to six.
 */
var LibararyBackGroundColorList = listOf(one, two, three, four, five, six)

@Composable
fun myLibrary(mainActivity: MainActivity, navController: NavHostController, MyTabIndex: String) {
    // Shared with newMyLibararyScreen. While it is true, LoaderComponent is drawn in the
    // content_loader slot.
    val LoadIssueHanlder_mylibrary = remember { mutableStateOf(false) }

    CustomShare(
        bitmap = bitmaptest,
        description = contenttest,
        mainActivity = mainActivity,
        content = {
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) gives the library all height not taken by the banner box, which keeps
                // the banner at the bottom.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                )
                {
                    // An empty or non-numeric MyTabIndex also leaves the first tab selected,
                    // because toInt throws for both.
                    var tabIndex = 0
                    try {
                        tabIndex = MyTabIndex.toInt()
                    } catch (e: Exception) {
                        // tabIndex stays 0 when MyTabIndex is not a number
                    }

                    newMyLibararyScreen(mainActivity, navController, LoadIssueHanlder_mylibrary, tabIndex)
                }
                Box(
                    modifier = Modifier.fillMaxWidth().background(Color.White)
                ) {
                    // The banner is composed only while customShare.targetState is false.
                    if (!customShare.targetState) {

                            ads_Controller().CollapsibleBannerAdView_My_Libarary(
                                mainActivity,
                                BannerAdStaus.MutipleBanner
                            )
                    }
                }
            }
        },
        bottomContent = {
            if (LoadIssueHanlder_mylibrary.value) {
                LoaderComponent()
            }
        }

    )
}

@Composable
fun themeEightMyLibraryContentView(
    theme: Color,
    text: String = "",
    booknameAndDetails: String,
    annotatedText: AnnotatedString? = null,
    mainActivity: MainActivity,
    onClickCopyButton: () -> Unit,
    onClickReadButton: () -> Unit,
    onClickShareButton: () -> Unit,
    onClickDeleteButton: () -> Unit,
    isRtl: Boolean,
    textColor: Color = Color.Black,
    isTab: Boolean = false,
    isDark: Boolean = false
) {
    // Padding comes before clip, so the 7dp margin stays outside the rounded corners and the
    // background added below is clipped to them.
    val rightImageModifier =
        Modifier.padding(7.dp).clip(RoundedCornerShape(12.dp)).shadow(0.dp).fillMaxWidth()


    Box(
        modifier = rightImageModifier
            .background(
                if (isDark) Color.Black
                else theme.copy(alpha = 0.2f).compositeOver(Color.White)
            )
    ) {

        Column(
            modifier = Modifier.shadow(0.dp), verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {

            Spacer(modifier = Modifier.padding(5.dp))

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {

                Column(
                    modifier = Modifier
                        .clip(RoundedCornerShape(12.dp))
                        .background(if (isDark) Color(0xFF414141) else Color.White)
                        .padding(10.dp),
                    verticalArrangement = Arrangement.spacedBy(15.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // A non-null annotatedText takes precedence over text. Its direction comes
                    // from the isarabic string resource rather than isRtl, and its colour comes
                    // from isDark rather than textColor.
                    if (annotatedText != null) {
                        Text(
                            text = annotatedText,
                            modifier = Modifier.padding(20.dp),
                            color = if(isDark) Color.White else Color.Black,
                            fontSize = utils.textcontent.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Justify,
                            style = TextStyle(
                                textDirection = if (mainActivity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr,

                                )

                        )
                    } else {

                        Text(
                            text = text,
                            modifier = Modifier.padding(20.dp),
                            color = textColor,
                            fontSize = utils.textcontent.getNonScaledSp(),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Justify,
                            style = TextStyle(
                                textDirection = if (isRtl) TextDirection.Rtl else TextDirection.Ltr,

                                )
                        )
                    }

                    // The book reference is aligned to the end of the card, below the verse text.
                    Text(
                        text = booknameAndDetails,
                        modifier = Modifier.fillMaxWidth(),
                        color = textColor,
                        fontSize = utils.textcontent.getNonScaledSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.End
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                IconButton(onClick = onClickCopyButton) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The icon grows from 16dp to 19dp on tablets. The same sizes apply to
                        // every action icon in this row.
                        Icon(
                            painter = painterResource(id = R.drawable.copy),
                            contentDescription = null,
                            modifier = Modifier.size(
                                if (isTab) 19.dp else 16.dp
                            ),
                            tint = if (isDark) Color.White else theme // Set the tint color dynamically
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                        Text(
                            text = "Copy",
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = if (!isTab) 15.getNonScaledSp() else (utils.fontsizefortoppar - 5).getNonScaledSp(),
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                }

                IconButton(onClick = onClickReadButton) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.read),
                            contentDescription = null,
                            modifier = Modifier.size(if (isTab) 19.dp else 16.dp),
                            tint = if (isDark) Color.White else theme // Set the tint color dynamically
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                        Text(
                            text = "Read",
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = if (!isTab) 15.getNonScaledSp() else (utils.fontsizefortoppar - 5).getNonScaledSp(),
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                }

                IconButton(onClick = onClickShareButton) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.share),
                            contentDescription = null,
                            modifier = Modifier.size(if (isTab) 19.dp else 16.dp),
                            tint = if (isDark) Color.White else theme // Set the tint color dynamically
                        )
                        Spacer(modifier = Modifier.padding(5.dp))
                        Text(
                            text = "Share",
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = if (!isTab) 15.getNonScaledSp() else (utils.fontsizefortoppar - 5).getNonScaledSp(),
                            fontWeight = FontWeight.ExtraBold
                        )
                    }
                }

                // Unlike copy, read and share, delete shows only its icon with no text label.
                IconButton(onClick = onClickDeleteButton) {
                    Icon(
                        painter = painterResource(id = R.drawable.alarm_deleteicon),
                        contentDescription = null,
                        modifier = Modifier.size(if (isTab) 19.dp else 16.dp),
                        tint = if (isDark) Color.White else theme// Set the tint color dynamically
                    )
                }
            }
        }
    }
}


@Composable
fun themeEightNoteView(isDark: Boolean, verse: String, themeColor: Color, booknameAndDetails: String,  onClickNoteContentClick: () -> Unit, onClickNoteDeleteButtonClick: () -> Unit, isTab: Boolean) {

    val unTintTextColor = if (isDark) Color.White else Color.Black
    // clickable is placed before padding, so the 10dp margin around the card also responds to
    // taps.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClickNoteContentClick)
            .padding(10.dp)
            .wrapContentHeight(),
        shape = RoundedCornerShape(8.dp),
        backgroundColor = if (isDark) Color(0xFF363841) else themeColor.copy(alpha = 0.1f).compositeOver(Color.White),
        elevation = 2.dp
    ) {

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(10.dp)
                .clip(RoundedCornerShape(9.dp)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                // weight(1f) lets a long title wrap instead of pushing the delete button off the
                // row.
                Text(modifier = Modifier.weight(1f), text = booknameAndDetails, style = TextStyle(
                    color = if(isDark) Color.White else themeColor,
                    fontSize = utils.textcontent.getNonScaledSp(),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                ))


                IconButton(onClick = onClickNoteDeleteButtonClick) {
                    Icon(
                        painter = painterResource(id = R.drawable.alarm_deleteicon),
                        contentDescription = null,
                        tint = if (isDark) Color.White else themeColor
                    )
                }

            }
                Divider(
                    modifier = Modifier.fillMaxWidth(),
                    color = themeColor.copy(alpha = 0.4f).compositeOver(Color.White)
                )


            Spacer(modifier = Modifier.padding(5.dp))


            if (verse != null) {
                Text(
                    text = verse, style = TextStyle(
                        color = unTintTextColor,
                        fontSize = if (isTab) (utils.textcontent - 5).getNonScaledSp() else (utils.textcontent.getNonScaledSp()),
                        fontFamily = FontFamily(Font(R.font.regular)),
                    )
                )
            }

            Spacer(modifier = Modifier.padding(9.dp))
        }
    }
}
