/*
 * Renders the favourites lists as Compose grids and, for text quotes, a card list with a share
 * dialog. Image quotes, wallpapers and videos each map their list onto a LazyVerticalGrid whose
 * cells come from item helpers. Textquotes builds a snapshot list of verse entries, each carrying
 * a background index, and FavTextQuotesItem draws one entry and edits it in place. The share
 * button stores the quote position in the top-level selectedIndex and raises the alerter flag, so
 * alerter draws a dialog that can capture the quote as a bitmap and share it. The pieces are tied
 * together by top-level state: refreshobject, gridcellimage, selectedIndex and the video height
 * and heightimage variables.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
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
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.VideoEntity
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.favourite
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.textfavourite
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.ScreenshotBox
import com.velrovan.bibledarbyenfrancais.view.ScreenshotState
import com.velrovan.bibledarbyenfrancais.view.AutoResizeText
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.TextQuotesContentCompainer
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.selectedIndex
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.splashscreens.gridcellimage
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.verse
import com.velrovan.bibledarbyenfrancais.view.verseeditor.rememberScreenshotStates
import com.velrovan.bibledarbyenfrancais.view.video.height
import com.velrovan.bibledarbyenfrancais.view.video.heightimage
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.Textquotes_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.textFavouriteviewmodel
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineScope

 /**
  * Top-level Compose state holding a millisecond timestamp. The delete button in FavTextQuotesItem
  * writes the current time here, so each removal stores a new value that any composable reading
  * this state sees as a change. It stays 0 until the first removal.
  */
 var refreshobject= mutableStateOf(0L)

/**
 * Shows favourite image quotes in a grid, in the reverse of the order received. With four columns
 * in landscape and gridcellimage columns in portrait, the cell content comes from
 * FaviourteImageQuotesItem.
 */
@Composable
fun faviourteImageQuotes(
    navController: NavController,
    getalldatas: List<favourite>,
    onCommonPopupValueAsign: (String) -> Unit,
    isLandscape: Boolean
) {

    // reversed() builds a new list and leaves getalldatas untouched. For example, [a, b, c] is
    // shown as c, b, a, so the last element passed in fills the first cell.
    val list1 = getalldatas.reversed()

    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Nothing is drawn while gridcellimage is 0, so that count has to be set before this
        // screen shows anything. GridCells.Fixed also requires a count above zero.
        if (gridcellimage != 0) {
            // Landscape ignores gridcellimage and always uses four columns. Portrait uses the
            // shared count.
            val gridCells =
                if (isLandscape) {
                    GridCells.Fixed(4)
                } else {
                    GridCells.Fixed(gridcellimage)
                }
            LazyVerticalGrid(
                columns = gridCells, modifier = Modifier.fillMaxSize()
            ) {
                // Each cell creates a FaviourteImageQuotesItem over the whole reversed list and
                // invokes it with the grid item scope and the cell position. The helper therefore
                // picks its own entry out of list1 by position.
                items(list1.size) { position ->
                    FaviourteImageQuotesItem(
                        isLandscape,
                        navController,
                        onCommonPopupValueAsign,
                        list1
                    ).invoke(this, position)
                }
            }

        }

    }
}

/**
 * Shows favourite text quotes as cards with background images and hosts the share dialog on top of
 * them. The alerter state decides whether the dialog is drawn. The toast state is only passed
 * through to the bitmap sharing call.
 */
@Composable
fun Textquotes(
    mainActivity: MainActivity,
    toast: MutableState<Boolean>,
    favouriteviewmodel: textFavouriteviewmodel,
    getalldataforTextQuotesfavourite: List<textfavourite>,
    alerter: MutableState<Boolean>
) {
    // Reversed like the image list, so positions here count from the last favourite passed in.
    // These positions are the indexes used by templist, the cards and the dialog.
    val getalldata = getalldataforTextQuotesfavourite.reversed()
    // Holds one verse per entry of getalldata at the same position, including the background index
    // each card draws. Cards read templist[index] directly, so it must have at least as many
    // entries as getalldata.
    val templist = remember { mutableStateListOf<verse>() }
    var expand = remember { mutableStateOf(false) }
    val buttonclick = remember { mutableStateOf(true) }
    // -1 means no quote has been picked yet. Tapping a card image or a dialog button sets it to
    // that quote's position.
    val selectedindex = remember { mutableStateOf(-1) }
    // The ScreenshotBox in the dialog draws into this state, and the download button's capture and
    // share calls read from it.
    val screenshotState = rememberScreenshotStates()
    // alertr is raised by the download button when the system reports that a permission rationale
    // should be shown. hider and buttonHider are flipped around a capture and set back afterwards.
    val alertr = remember { mutableStateOf(false) }
    val hider = remember { mutableStateOf(false) }
    val buttonHider = remember { mutableStateOf(true) }
    val bitmap by remember { mutableStateOf<Bitmap?>(null) }
    val textsharehandle = remember { mutableStateOf(true) }
    // Coroutines started from the dialog buttons run in this scope, which Compose cancels when
    // Textquotes leaves the composition.
    val coroutineScope = rememberCoroutineScope()
    val textquotes_viewmodel: Textquotes_viewmodel =
        ViewModelProvider(mainActivity).get(Textquotes_viewmodel::class.java)
    // remember keeps a single click-sound player across recompositions instead of creating a new
    // MediaPlayer on every pass.
    val mMediaPlayer = remember { MediaPlayer.create(mainActivity, R.raw.click2) }
    // Releases the player when Textquotes leaves the composition. Because the effect is keyed on
    // the same remembered instance, release happens once and only at disposal.
    DisposableEffect(mMediaPlayer) { onDispose { mMediaPlayer.release() } }
    val options = BitmapFactory.Options()
    options.inPreferredConfig = Bitmap.Config.ARGB_8888
    // Read once per composition. It drives the column layout of the card list and the side margins
    // of the dialog.
    val isLandscape = ScreenOreientation(mainActivity)
    // The list is rebuilt only when neither customShare.targetState nor alerter is true. While
    // either is true, the existing entries, including backgrounds picked by tapping a card, are
    // left unchanged.
    if (!customShare.targetState && !alerter.value) {
        // Clearing first keeps templist the same length as getalldata. Without it, each rebuild
        // would append another full copy.
        templist.clear()
        // Each quote gets the next background in turn, wrapping back to the first
        var Index = 0
        val loopCondition = getalldata.size
        // The counter moves before each add. With three backgrounds, the quotes get indexes 1, 2,
        // 0, 1, and so on, so the first quote starts on the second image. With a single background
        // the test 0 < 0 fails every time, and every quote gets 0.
        for (i in 0 until loopCondition) {
            if (Index < utils.verseBackground.size - 1) {
                Index += 1
            } else {
                Index = 0
            }

            // A verse is built from the author, an empty string, text_id, the text and the
            // background index. A card builds the same shape when it swaps its background.
            templist.add(
                verse(
                    getalldata[i].author,
                    "",
                    getalldata[i].text_id,
                    getalldata[i].text,
                    Index

                )
            )
        }
    }

    Box(
        modifier = Modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // TextQuotesContentCompainer gets the item count and calls back once per position to build
        // a card. That position is used for getalldata and templist alike.
        TextQuotesContentCompainer(isLandscape, getalldata.size) { index ->
            FavTextQuotesItem(
                mMediaPlayer,
                index,
                selectedindex,
                getalldata[index],
                templist,
                mainActivity,
                favouriteviewmodel,
                alerter
            )
        }
        // Placed in the same Box after the cards, so the dialog draws on top of them. The third
        // argument is the top-level selectedIndex as read in this composition. Since Textquotes
        // reads alerter.value above, raising alerter recomposes this call with whatever
        // selectedIndex the share button just stored.
        alerter(
            alerter, selectedindex, selectedIndex, mainActivity, expand,
            coroutineScope, templist, screenshotState, buttonclick, buttonHider,
            textsharehandle, mMediaPlayer, alertr, getalldata, hider, toast, isLandscape

        )


    }
}

/**
 * Draws one favourite quote. The upper card shows the text over the chosen background, and the
 * lower bar offers delete, copy and share. index is the quote's position in both tempArray and the
 * caller's reversed list.
 */
@Composable
fun FavTextQuotesItem(
    mMediaPlayer: MediaPlayer,
    index: Int,
    selectedindex: MutableState<Int>,
    item: textfavourite,
    tempArray: SnapshotStateList<verse>,
    mainActivity: MainActivity,
    favouriteviewmodel: textFavouriteviewmodel,
    alerter: MutableState<Boolean>

) {
    // Tint and size of the action icons under the quote
    val MainColor = Color.Black
    val fontsize = utils.icons.dp
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the upper corners are rounded and there is no bottom padding, so this card joins
        // the action bar card below, which rounds only its lower corners.
        Card(
            shape = RoundedCornerShape(
                topStart = 10.dp,
                topEnd = 10.dp
            ),
            modifier = Modifier
                .height(utils.heightfortextquotes.dp)
                .fillMaxWidth()
                .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 0.dp)

        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(utils.heightforimage.dp),
                contentAlignment = Alignment.TopStart
            ) {

                // The image comes from utils.verseBackground at tempArray[index].indeximage. That
                // index must stay within the backgrounds list, and the cycling below keeps it
                // there.
                Image(
                    painter = painterResource(id = utils.verseBackground[tempArray[index].indeximage]),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth()
                        .clickable {
                            // A tap plays the click sound, marks this quote as selected and swaps
                            // in the next background.
                            mMediaPlayer.start()
                            selectedindex.value = index
                            var Index = 0
                            // Wraps after the last image. With three backgrounds, index 2 goes to
                            // 0 and index 0 goes to 1.
                            if (tempArray[index].indeximage == utils.verseBackground.size - 1) {
                                Index = 0
                            } else {
                                Index = tempArray[index].indeximage + 1
                            }
                            // The entry is replaced with a new verse rather than modified in
                            // place. Setting an element of the snapshot list is what recomposes
                            // the card with the new image. The text fields are taken from item,
                            // not from the old entry.
                            tempArray[index] =
                                verse(
                                    item.author,
                                    "",
                                    item.text_id,
                                    item.text,
                                    Index
                                )

                        },
                    contentScale = ContentScale.FillBounds
                )
                // A half-transparent black layer over the whole image, placed between the
                // background and the white text and icons.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f))
                ) {
                }

                Row(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .wrapContentSize(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {

                    Column(
                        modifier = Modifier.wrapContentSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {


                        // Opening quote mark at the top left. The same drawable rotated 180
                        // degrees closes the quote at the bottom right.
                        Icon(
                            painter = painterResource(id = R.drawable.hash),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.Start)
                                .size(50.dp)
                                .padding(start = 5.dp, top = 20.dp),
                            tint = Color.White
                        )
                        // Phones fit the quote with AutoResizeText inside a height-capped box.
                        // Tablets use a plain bold Text sized from utils.textcontent with a 30
                        // line height.
                        if (!utils.isTabDevice(mainActivity)) {
                            // The box may grow to utils.heightforimage minus 110 dp, which leaves
                            // that much of the image height for the icons and the author line.
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(
                                        min = 10.dp, max = (utils.heightforimage - 110).dp,
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // AutoResizeText is given a size range from getNonScaledSp(5) to
                                // getNonScaledSp(18) and centred white text with 9 dp padding.
                                AutoResizeText(
                                    text = item.text,
                                    fontSizeRange = FontSizeRange(
                                        min = getNonScaledSp(5),
                                        max = getNonScaledSp(18)
                                    ),
                                    color = Color.White,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    modifier = Modifier.padding(9.dp),
                                    textAlign = TextAlign.Center,
                                    style = TextStyle(
                                        textDirection = if (mainActivity.getString(R.string.isarabic) == "true") {
                                            // Only the exact resource string "true" for isarabic
                                            // selects right-to-left. Any other value gives
                                            // left-to-right.
                                            TextDirection.Rtl
                                        } else {
                                            TextDirection.Ltr
                                        }
                                    )
                                )
                            }
                        }else{
                            Text(
                                text = item.text,
                                modifier = Modifier.padding(start = 30.dp, end = 30.dp),
                                color = Color.White,
                                fontSize = getNonScaledSp(utils.textcontent),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.Center,
                                lineHeight = getNonScaledSp(30)
                            )
                        }



                        // The author is shown right-aligned and prefixed with "- ", at the same
                        // size as the tablet text.
                        Text(
                            text = "- " + item.author,
                            modifier = Modifier
                                .align(Alignment.End)
                                .padding(end = 35.dp, bottom = 0.dp),
                            color = Color.White,
                            fontSize = getNonScaledSp(utils.textcontent),
                            fontWeight = FontWeight.Bold,
                            textAlign = TextAlign.End
                        )
                        // Closing quote mark, using the same hash drawable turned upside down and
                        // aligned to the end.
                        Icon(
                            painter = painterResource(id = R.drawable.hash),
                            contentDescription = "",
                            modifier = Modifier
                                .align(Alignment.End)
                                .rotate(180f)
                                .size(50.dp)
                                .padding(start = 0.dp, bottom = 0.dp),
                            tint = Color.White
                        )
                    }
                }

            }
        }

        Card(
            shape = RoundedCornerShape(
                bottomStart = 10.dp, bottomEnd = 10.dp
            ),
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .padding(start = 10.dp, end = 10.dp)
        ) {
            Row(
                modifier = Modifier
                    .background(Color.LightGray)
                    .padding(start = 10.dp, end = 10.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Delete first stamps refreshobject with the current time, then removes the
                // favourite by text_id, asks the view model for the remaining texts and shows a
                // removal toast.
                IconButton(
                    onClick = {
                        refreshobject.value = Calendar.getInstance().timeInMillis
                        favouriteviewmodel.deleteimage(item.text_id)
                        val list = favouriteviewmodel.AlltextAfterDelete()
                        utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.label_remove_from_favourites))
                    },
                    modifier = Modifier
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_fav_1),
                        tint= MainColor,
                        contentDescription = "",
                        modifier = Modifier.size(fontsize),
                    )
                }
                Spacer(modifier = Modifier.padding(start = 10.dp))
                // Remembered per card. The alerttoast call below draws its message once the copy
                // button sets this to true.
                val alerttoasts= remember { mutableStateOf(false) }
                alerttoast(
                    alerttoasts, mainActivity
                )
                // The copied text is the quote, " - ", the author and a trailing space. The
                // message text is read through utils.activity with !!, so that must be set or the
                // tap throws. The handler also clears adView_BannerAds_popup and sets adchanger to
                // false.
                IconButton(
                    onClick = {
                        var textcopy = item.text + " - " + item.author+" "
                        utils.CopyText(mainActivity, textcopy)
                        utils.ALERTCONTENT = utils.activity!!.resources.getString(R.string.label_Text_copied)
                        alerttoasts.value = true
                        adView_BannerAds_popup = null
                        adchanger.value = false
                    },
                    modifier = Modifier
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_copy),
                        contentDescription = "",
                        tint= MainColor,
                        modifier = Modifier.size(fontsize),
                    )
                }
                Spacer(modifier = Modifier.padding(start = 10.dp))
                // Share writes the top-level selectedIndex rather than the selectedindex state,
                // then raises alerter. That order lets the recomposition triggered by alerter pass
                // the new position into the dialog.
                IconButton(
                    onClick = {
                        selectedIndex = index
                        alerter.value = true
                    },
                    modifier = Modifier
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_share),
                        contentDescription = "",
                        tint= MainColor,
                        modifier = Modifier
                            .size(fontsize)
                    )
                }
            }
        }
    }
}

/**
 * Draws the share dialog while alerter.value is true. It has a scrim, a card with the quote
 * content inside a ScreenshotBox, a download button and a save button with a dropdown. index is
 * the quote position chosen by the share button.
 */
@Composable
fun alerter(
    alerter: MutableState<Boolean>,
    selectedindex: MutableState<Int>,
    index: Int,
    mainActivity: MainActivity,
    expand: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    tempArray: SnapshotStateList<verse>,
    screenshotState: ScreenshotState,
    buttonclick: MutableState<Boolean>,
    buttonHider: MutableState<Boolean>,
    textsharehandle: MutableState<Boolean>,
    mMediaPlayer: MediaPlayer,
    alertr: MutableState<Boolean>,
    getalldata: List<textfavourite>,
    hider: MutableState<Boolean>,
    toast: MutableState<Boolean>,
    isLandscape: Boolean
) {
    val MainColor = Color.Black
    val fontsize = utils.icons.dp

    // Everything inside this check disappears as soon as alerter is cleared, whether by the scrim
    // tap or by code elsewhere.
    if (alerter.value) {

        // The scrim fills the screen, and tapping it clears alerter without a ripple, which closes
        // the dialog.
        Box(modifier = Modifier
            .fillMaxSize()
            .noRippleClickable(
                onClick = {
                    alerter.value = false
                }
            )
            .background(ModalBottomSheetDefaults.scrimColor),
            contentAlignment = Alignment.TopStart) {

            // The dialog card is centred with 50 dp side margins in landscape and 10 dp in
            // portrait.
            Card( /* Parent card for message  card*/
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(
                        start = if (isLandscape) 50.dp else 10.dp, end = if (isLandscape) 50.dp else 10.dp
                    )
                    .wrapContentHeight()
                    .fillMaxWidth(),
                backgroundColor = Color.White
            ) {
                //***************Alerter **Dialog *///
                Column(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.SpaceEvenly,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {


                    // Only what AlerterContent draws inside this box goes into the captured
                    // bitmap. The button row below it is left out.
                    ScreenshotBox(
                        modifier = Modifier,
                        screenshotState = screenshotState
                    ) {
                        AlerterContent(tempArray, mMediaPlayer, selectedindex, getalldata, index, buttonHider, alerter, hider, mainActivity)
                    }


                    Row(
                        modifier = Modifier
                            .padding(7.dp)
                            .fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceEvenly,
                        verticalAlignment = Alignment.Top
                    ) {

                        // Download first selects this quote, then chooses the permission by API
                        // level: READ_MEDIA_IMAGES from level 33, WRITE_EXTERNAL_STORAGE below.
                        // Each branch has the same outcomes: show the rationale flag, request the
                        // permission, or capture and share.
                        IconButton(
                            onClick = {
                                selectedindex.value = index
                                if (Build.VERSION.SDK_INT >= 33) {
                                    // When denied and the system says a rationale should be shown,
                                    // only alertr is raised and nothing is captured on this tap.
                                    if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_DENIED) {
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.READ_MEDIA_IMAGES)) {
                                            alertr.value = true
                                        } else {
                                            if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED) {

                                                // Before a capture, buttonHider is set to false and
                                                // hider to true. They are set back to true and false
                                                // on the main thread afterwards.
                                                buttonHider.value = false
                                                hider.value = true
                                                // Capturing runs on the IO dispatcher, then switches
                                                // to Main to share the stored bitmap. The !! throws
                                                // if the capture left the bitmap null.
                                                coroutineScope.launch(Dispatchers.IO) {
                                                    screenshotState.bitmap.value =
                                                        screenshotState.capture()

                                                    async {
                                                        withContext(Dispatchers.Main) {
                                                            val bitmap = screenshotState.bitmap.value
                                                            screenshotState.shareBitmap(
                                                                bitmap!!, true, mainActivity,
                                                                toast = toast
                                                            )
                                                        }

                                                    }

                                                }


                                                // A separate coroutine from the capture. Its empty
                                                // suspend block returns at once, so it resets
                                                // buttonHider and hider without waiting for the
                                                // capture.
                                                coroutineScope.launch {
                                                    suspend {


                                                    }.invoke()
                                                    withContext(Dispatchers.Main) {
                                                        buttonHider.value = true
                                                        hider.value = false
                                                    }
                                                }
                                            } else {

                                                // Asks the system for the permission with request
                                                // code 100. The answer goes to the activity's
                                                // onRequestPermissionsResult, so this tap ends
                                                // without capturing.
                                                ActivityCompat.requestPermissions(
                                                    mainActivity,
                                                    arrayOf(
                                                        Manifest.permission.READ_MEDIA_IMAGES

                                                    ),
                                                    100
                                                )

                                            }

                                        }
                                    } else if (ActivityCompat.checkSelfPermission(
                                            mainActivity,
                                            Manifest.permission.READ_MEDIA_IMAGES
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // With the permission granted, the quote is captured in
                                        // one coroutine and shared in another, and the loading
                                        // toast appears right away.
                                        buttonHider.value = false
                                        hider.value = true

                                        // Stores the captured bitmap in screenshotState.bitmap,
                                        // where the sharing coroutine below reads it.
                                        coroutineScope.launch {
                                            suspend {
                                                screenshotState.bitmap.value =
                                                    screenshotState.capture()
                                            }.invoke()

                                        }

                                        // Reads screenshotState.bitmap with !!, so sharing throws
                                        // if no bitmap has been stored yet. It then restores
                                        // buttonHider and hider on Main.
                                        coroutineScope.launch {
                                            suspend {

                                                async {
                                                    val bitmap = screenshotState.bitmap.value
                                                    screenshotState.shareBitmap(
                                                        bitmap!!, true, mainActivity,
                                                        toast = toast
                                                    )
                                                }

                                            }.invoke()

                                            withContext(Dispatchers.Main) {
                                                buttonHider.value = true
                                                hider.value = false
                                            }
                                        }


                                        // Shown as soon as the tap is handled, because launching
                                        // the coroutines returns at once.
                                        utils.ToastMessage(
                                            mainActivity,
                                            mainActivity.resources.getString(R.string.label_loading)
                                        )


                                    } else {

                                        ActivityCompat.requestPermissions(
                                            mainActivity,
                                            arrayOf(
                                                Manifest.permission.READ_MEDIA_IMAGES

                                            ),
                                            100
                                        )

                                    }

                                } else {
                                    // Below API 33 the same flow runs with WRITE_EXTERNAL_STORAGE:
                                    // raise the rationale flag, request the permission, or capture
                                    // and share.
                                    if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
                                        if (ActivityCompat.shouldShowRequestPermissionRationale(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                            alertr.value = true
                                        } else {
                                            if (ActivityCompat.checkSelfPermission(mainActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                                                buttonHider.value = false
                                                hider.value = true
                                                coroutineScope.launch {
                                                    suspend {
                                                        screenshotState.bitmap.value =
                                                            screenshotState.capture()
                                                    }.invoke()

                                                }


                                                coroutineScope.launch {
                                                    suspend {

                                                        val bitmap = screenshotState.bitmap.value
                                                        screenshotState.shareBitmap(
                                                            bitmap!!, true, mainActivity,
                                                            toast = toast
                                                        )


                                                    }.invoke()


                                                    withContext(Dispatchers.Main) {
                                                        buttonHider.value = true
                                                        hider.value = false

                                                    }
                                                }

                                            } else {

                                                // Same request code 100 as the newer-API branch, so
                                                // the result handler cannot tell the two permissions
                                                // apart by code.
                                                ActivityCompat.requestPermissions(
                                                    mainActivity,
                                                    arrayOf(
                                                        Manifest.permission.WRITE_EXTERNAL_STORAGE

                                                    ),
                                                    100
                                                )

                                            }

                                        }
                                    } else if (ActivityCompat.checkSelfPermission(
                                            mainActivity,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                                        ) == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // Same capture-then-share pair as the API 33 branch, using
                                        // the same flags and toast.
                                        buttonHider.value = false
                                        hider.value = true

                                        coroutineScope.launch {
                                            suspend {
                                                screenshotState.bitmap.value =
                                                    screenshotState.capture()
                                            }.invoke()

                                        }

                                        coroutineScope.launch {
                                            suspend {

                                                async {
                                                    val bitmap = screenshotState.bitmap.value
                                                    screenshotState.shareBitmap(
                                                        bitmap!!, true, mainActivity,
                                                        toast = toast
                                                    )
                                                }
                                            }.invoke()


                                            withContext(Dispatchers.Main) {
                                                buttonHider.value = true
                                                hider.value = false
                                            }
                                        }

                                        utils.ToastMessage(
                                            mainActivity,
                                            mainActivity.resources.getString(R.string.label_loading)
                                        )

                                    } else {

                                        // Asks for storage access with request code 100 when it is
                                        // neither granted nor flagged for a rationale.
                                        ActivityCompat.requestPermissions(
                                            mainActivity,
                                            arrayOf(
                                                Manifest.permission.WRITE_EXTERNAL_STORAGE

                                            ),
                                            100
                                        )

                                    }

                                }
                            },
                            modifier = Modifier.weight(1f)

                        ) {
                            Icon(painter = painterResource(id = R.drawable.ic_download), tint= MainColor , contentDescription = "", modifier = Modifier.size(fontsize))
                        }

                        // Save selects this quote and opens the dropdown below by setting expand.
                        IconButton(
                            onClick = {
                                expand.value = true
                                selectedindex.value = index

                            },
                            modifier = Modifier.weight(1f)

                        ) {
                            Icon(painter = painterResource(id = R.drawable.ic_save), contentDescription = "", tint= MainColor, modifier = Modifier.size(fontsize))

                        }
                        Column(
                            modifier = Modifier,

                            verticalArrangement = Arrangement.Center,
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The menu's visibility follows expand. Dismissing the menu clears
                            // expand, which closes it.
                            var expandeds = expand.value
                            DropdownMenu(expanded = expandeds, onDismissRequest = { expand.value = false }) {

                                // The menu content receives the same screenshot state and hide
                                // flags as the download path and is invoked with the menu's column
                                // scope.
                                AlerterDropdownMenuContent(textsharehandle, getalldata, expand, coroutineScope, buttonclick, buttonHider, hider, screenshotState).invoke(this)

                            }

                        }

                    }

                }
            }
        }
    }
    // Placed outside the alerter.value check, so this GIF is composed whether or not the dialog is
    // open.
    GifImage(loadinDialogAdsaved)
}




/**
 * Shows favourite wallpapers in reverse order in a grid of gridcellimage columns, whatever the
 * orientation. Cells come from WallpaperItemContent.
 */
@Composable
fun wallpaper(
    navController: NavController,
    mainActivity: MainActivity,
    wallgetAllfavouriteDatass: List<wallpaper_favourite>
) {
    // Reversed like the image quotes, so the last wallpaper passed in fills the first cell.
    val list = wallgetAllfavouriteDatass.reversed()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // As in the image grid, nothing is drawn while gridcellimage is 0.
        if (gridcellimage != 0) {
            LazyVerticalGrid(
                columns = GridCells.Fixed(gridcellimage), modifier = Modifier.fillMaxSize()
            ) {
                items(list.size) { position ->
                    WallpaperItemContent(
                        navController,
                        list
                    ).invoke(this, position)
                }
            }
        }
    }
}

/**
 * Wallpaper grid that switches to four columns in landscape and gives each cell the popup
 * callback.
 */
@Composable
fun wallpaper_newDesign(
    navController: NavController,
    mainActivity: MainActivity,
    wallgetAllfavouriteDatass: List<wallpaper_favourite>,
    onCommonPopupValueAsign: (String) -> Unit,
    isLandscape: Boolean
) {
    val list1 = wallgetAllfavouriteDatass.reversed()
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Nothing is drawn while gridcellimage is 0. Otherwise landscape overrides the column
        // count with 4.
        if (gridcellimage != 0) {
            val gridCells =
                if (isLandscape) {
                    GridCells.Fixed(4)
                } else {
                    GridCells.Fixed(gridcellimage)
                }
            LazyVerticalGrid(
                columns = gridCells, modifier = Modifier.fillMaxSize()
            ) {
                items(list1.size) { index ->
                    WallpaperNewDesignItemContent(
                        isLandscape,
                        navController,
                        onCommonPopupValueAsign,
                        list1
                    ).invoke(this, index)
                }
            }
        }
    }
}

/**
 * Shows favourite videos in a two-column grid with 5 dp padding, in the order given and without
 * reversing. It first sets the shared height and heightimage values that the cells use.
 */
@Composable
fun Video(
    navController: NavController,
    mainActivity: MainActivity,
    allvideofavourite: List<VideoEntity>
) {
    // These are written during composition, before the grid, so the cells composed below read
    // sizes for this device: 270 and 200 on tablets, 230 and 90 otherwise.
    if(utils.TabDevice(mainActivity)){
        height = 270
        heightimage=200
    }
    else{
        height = 230
        heightimage=90
    }
    // Fixed at two columns in either orientation.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(5.dp)
    ) {
        // Each cell creates a VideoGridItem over the whole list and calls its invoke with the
        // position, with the helper as receiver.
        items(allvideofavourite.size) { position ->
            with(VideoGridItem(
               navController,
                allvideofavourite
            )) { invoke(position) }


        }
    }
}

/**
 * Video grid that sets the same shared sizes as Video, uses three columns in landscape and two in
 * portrait, and passes the popup callback to each cell.
 */
@Composable
fun Video_newDesign(
    navController: NavController,
    mainActivity: MainActivity,
    allvideofavourite: List<VideoEntity>,
    onCommonPopupValueAsign: (String) -> Unit,
    isLandscape: Boolean
) {
    if(utils.TabDevice(mainActivity)){
        height = 270
        heightimage=200
    }
    else{
        height = 230
        heightimage=90
    }
    // Three columns in landscape and two in portrait. This grid does not read gridcellimage.
    val gridCells =
        if (isLandscape) {
            GridCells.Fixed(3)
        } else {
            GridCells.Fixed(2)
        }
    LazyVerticalGrid(
        columns = gridCells,
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(5.dp)
    ) {
        // Each cell creates a FavoutiteScreenVideoItem and calls its Item with the position to
        // draw that video.
        items(allvideofavourite.size) { position ->
            with(FavoutiteScreenVideoItem(
                navController,
                allvideofavourite,
                onCommonPopupValueAsign
            )) { Item(position) }
        }
    }
}
