/*
 * Shows one category's text quotes. The quotes are fetched once over the network into file-level
 * state, then laid out as image cards in a list or a two-column grid. On each card the user can
 * cycle the background, toggle a favourite, copy the text or open a download overlay.
 * textquoteseditor wraps textquoteseditorUI in CustomShare; the UI fetches into textresponseedit,
 * builds per-quote background indexes in the view model's tempArrays and hands each index to
 * TextQuotesItem through TextQuotesContentCompainer. Top-level states such as text, downloadpopup,
 * selectedindex and selectedIndex are shared by these composables and the back handler, so a flag
 * an item sets is read by the screen that owns it. saveImageToGallery writes a bitmap as a JPEG
 * into shared storage.
 */
package com.velrovan.bibledarbyenfrancais.view.TextQuotes

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import androidx.activity.compose.BackHandler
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
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.Download
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.outlined.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.textfavourite
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.alerttoast
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.commonUI.getfont
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.model.textquotesApi
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.AutoResizeText
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.Text_quotes_inbetween_Ads
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.loadinDialogAdsaved
import com.velrovan.bibledarbyenfrancais.view.home.FontSizeRange
import com.velrovan.bibledarbyenfrancais.view.home.GifImage
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.verseeditor.rememberScreenshotStates
import com.velrovan.bibledarbyenfrancais.viewModel.newviewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.textFavouriteviewmodel
import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream
import java.net.SocketException
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Gates the fetch in textquoteseditorUI: only while it is false does the LaunchedEffect enqueue a
 * request and set it true, so the request runs once until something sets it false again, as the
 * offline refresh button does when nothing is cached.
 */
var text = false
/**
 * Last quotes response, shared by the screen and every TextQuotesItem; null means no response yet
 * or an empty body, and the screen then shows the error text once loading is true.
 */
var textresponseedit: textquotesApi? = null
/**
 * While true the screen composes the alert overlay above the list; the download button sets it,
 * and the scrim tap and the back handler clear it.
 */
var downloadpopup = mutableStateOf(false)
const val REQUEST_CODE = 100
/**
 * Index of the card whose download button was pressed last; TextQuotesItem writes it just before
 * raising downloadpopup.
 */
var selectedIndex = 0;
/**
 * textquoteseditorUI declares a local network_status of the same name, so code inside it reads the
 * local state, not this one.
 */
var network_status = mutableStateOf(false)
/**
 * Index of the card whose background was tapped last; reset to 0 on each run of the screen's
 * LaunchedEffect.
 */
var selectedindex = mutableIntStateOf(0)
/**
 * Reset to false on each run of the screen's LaunchedEffect.
 */
val toast = mutableStateOf(false)
/**
 * Entry composable: it clears Text_quotes_inbetween_Ads once and passes CustomShare the bitmaptest
 * and contenttest values, plus a lambda that draws the actual screen with the same arguments.
 */
@Composable
fun textquoteseditor(
    mainActivity: MainActivity,
    navController: NavHostController,
    TextcategoryId: String,
    categoryName:String,
    index: String
) {
    // Keyed on a constant, so it runs on the first composition only, not on recompositions.
    LaunchedEffect(true) {
        Text_quotes_inbetween_Ads = null
    }

    // The screen is handed over as a lambda, so textquoteseditorUI is composed inside CustomShare.
    CustomShare(bitmaptest, null, contenttest, {
        textquoteseditorUI(mainActivity,navController, TextcategoryId, categoryName,index)
    }, mainActivity)
}
/**
 * Builds the quotes screen. Below the app bar it shows the offline panel, a spinner, the error
 * text or the quotes list, chosen from network_status, loading and textresponseedit. The GIF, the
 * download overlay, the toast and the back handling are layered on top.
 */
@Composable
fun textquoteseditorUI(
    mainActivity: MainActivity,
    navController: NavHostController,
    TextcategoryId: String,
    categoryName:String,
    index: String
) {
    val darkTheme = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Remembered per composition, so it starts from a fresh connectivity check each time the
    // screen enters composition; the refresh button updates it.
    var network_status = remember { mutableStateOf(checkForInternet(mainActivity)) }
    val mainViewmodelobj = hiltViewModel<mainviewmodel>()
    // Set to false before the request and to true by both callbacks, so true means the request
    // finished, not that it succeeded; rememberSaveable keeps it across configuration changes.
    val loading = rememberSaveable { mutableStateOf(false) }

    // Keyed on network_status.value, so it reruns whenever connectivity flips, for example after a
    // refresh finds a connection. Each run rechecks the network and resets selectedindex and
    // toast, even when the fetch is skipped.
    LaunchedEffect(network_status.value) {
        network_status.value = checkForInternet(mainActivity)
        selectedindex.intValue = 0
        toast.value = false
        if (!text) {
            loading.value = false
            text = true
            // Taken from the activity's ViewModelProvider, so it is the activity-scoped instance,
            // unlike the Hilt view model obtained above.
            val newviewmodel = ViewModelProvider(mainActivity).get(newviewmodel::class.java)
            try {
                try {
                    // enqueue returns at once and delivers the result to the callback later;
                    // network errors reach onFailure, so the catch blocks only cover exceptions
                    // thrown while the call is built or enqueued.
                    newviewmodel.texteditview(TextcategoryId).enqueue(
                        object :Callback<textquotesApi>{
                            override fun onResponse(call: Call<textquotesApi>, response: Response<textquotesApi>) {
                                loading.value = true
                                // A response without a body, such as an error status, clears
                                // textresponseedit, so the error text replaces any earlier list.
                                if (response.body() != null) {
                                    textresponseedit=response.body()!!
                                    }else{
                                    textresponseedit = null
                                }
                            }
                            // A failure leaves textresponseedit as it was, so a response cached
                            // earlier keeps being shown.
                            override fun onFailure(call: Call<textquotesApi>, t: Throwable) {
                                loading.value = true
                            }
                        }
                    )
                }catch (exception: SocketException) {
                    exception.printStackTrace()
                }

            }catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }
    // toInt throws NumberFormatException if index is not a decimal integer.
    var numberindex = index.toInt()
    var toastaa = remember { mutableStateOf(false) }
    // Remembered so all cards share one player for the click sound; MediaPlayer.create returns
    // null when it cannot build the player, which the ?. in onDispose allows for.
    val mMediaPlayer = remember { MediaPlayer.create(mainActivity, R.raw.click2) }
    // Releases the player when the screen leaves composition; keyed on the remembered player, so
    // the effect does not restart on recomposition.
    DisposableEffect(mMediaPlayer) {
        onDispose { mMediaPlayer?.release() }
    }
    // Activity-scoped favourites view model, passed to every card and used to check, insert and
    // delete favourites by quotes_id.
    val favouriteviewmodel =
        ViewModelProvider(mainActivity).get(textFavouriteviewmodel::class.java)

    val opts = BitmapFactory.Options()
    opts.inPreferredConfig = Bitmap.Config.ARGB_8888
    // Color for the top app bar
    val topAppBarColor =
        if (utils.sharedHelper.getBoolean(mainActivity, utils.dark))
            "#000000"
        else if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
            // A non-empty stored theme string takes priority over the built-in defaults; it later
            // goes to parseColor, which throws IllegalArgumentException for a string it cannot
            // parse.
            utils.sharedHelper.getString(mainActivity, utils.theme)
        } else {
            // With no stored theme, the default is chosen by utils.APPTYPE and, when that is 1, by
            // utils.APPTHEME.
            if (utils.APPTYPE == 1)
                if (utils.APPTHEME == 5) "#043153" else "#3e54af"
            else
                "#009000"
        }


    val isLandscape = ScreenOreientation(mainActivity)
    val font = getfont(mainActivity)

    // A Box draws its children in order, so the GIF and the download overlay declared after the
    // Column appear above the list.
    Box {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    if (darkTheme)
                        Color(0xFF454545)
                    else Color.White
                )
        ) {
            TopAppBar(
                modifier = Modifier.height(70.dp),
                backgroundColor = Color(android.graphics.Color.parseColor(topAppBarColor))
            ) {

                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color(android.graphics.Color.parseColor(topAppBarColor)))
                ) {
                    Icon(
                        Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        contentDescription = "",
                        tint = Color.White,
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(alignment = Alignment.CenterStart)
                            .clickable(
                                interactionSource = utils.interactionSource,
                                indication = null
                            ) {
                                // Leaves the screen directly, without the share and download
                                // checks that the system back handler makes first.
                                navController.navigateBack()
                            }
                    )

                    val FONTPOORNIMA = FontFamily(
                        Font(R.font.regular)
                    )
                    Text(
                        text = categoryName,
                        modifier = Modifier.align(alignment = Alignment.Center),
                        color = Color.White,
                        fontSize = utils.fontsizefortoppar.nonScaledSp,
                        fontFamily = FONTPOORNIMA,
                        fontWeight = FontWeight.Bold,
                    )
                }
            }
            if (!network_status.value) {
                // Refresh clears text only when no response is cached, so a request repeats only
                // if there is nothing to show. Updating network_status then reruns the
                // LaunchedEffect if connectivity changed.
                NoInternetOfflineComponent(onClickRefreshButton = {
                    if(textresponseedit == null){
                    text = false
                    }
                    network_status.value = checkForInternet(mainActivity)
                },
                    darkTheme,
                    (if (darkTheme) Color(0xFF454545) else Color.White)
                )
            } else {
                // Until a callback fires, a centred spinner fills the space below the app bar.
                if (!loading.value) {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        CircularProgressIndicator()
                    }
                } else {
                                // Reached after a failure with nothing cached, or after a response
                                // with an empty body.
                                if(textresponseedit == null){
                                    Column(
                                        modifier = Modifier
                                            .fillMaxSize(),
                                        verticalArrangement = Arrangement.Center,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        Text(
                                            text = stringResource(R.string.label_something_went_wrong),
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(start = 8.dp, end = 8.dp),
                                            color = if (darkTheme) Color.White else Color.Black,
                                            fontSize = utils.default_fontSize.nonScaledSp,
                                            fontFamily = FontFamily(Font(R.font.regular)),
                                            textAlign = TextAlign.Center
                                        )
                                    }

                                }else{

                                    // The remembered flag makes tempArrays rebuild only once per
                                    // entry into this branch, not on every recomposition; a
                                    // rebuild would discard backgrounds the user has cycled.
                                    var hasExecuted = remember {
                                        mutableStateOf(false)
                                    }
                                    if (hasExecuted.value.not()) {


                                        // tempArrays lives in the Hilt view model, so clearing it
                                        // first keeps entries from an earlier build out of the new
                                        // list.
                                        mainViewmodelobj.tempArrays.clear()
                                        // tempIndex is advanced before each add, so backgrounds
                                        // are assigned in a cycle starting at 1: with four
                                        // backgrounds, items 0 to 4 get 1, 2, 3, 0, 1. With a
                                        // single background every item gets 0.
                                        var tempIndex = 0
                                        for (i in 0 until textresponseedit!!.data.size) {
                                            if (tempIndex < utils.verseBackground.size -1){
                                                tempIndex++
                                            }
                                            else{
                                                tempIndex = 0
                                            }

                                            mainViewmodelobj.tempArrays.add(
                                                utils.Companion.verse(
                                                    textresponseedit!!.data[i].author,
                                                    textresponseedit!!.data[i].category_id,
                                                    textresponseedit!!.data[i].quotes_id,
                                                    textresponseedit!!.data[i].quotes_name,
                                                    tempIndex
                                                )
                                            )
                                        }
                                        hasExecuted.value = true

                                    }

                                    // Initialize favorite status based on the item at the given index
                            var fav_image = remember {
                                // numberindex is checked against the data size, so an out-of-range
                                // index gives false instead of an IndexOutOfBoundsException; the
                                // value is computed once when remembered.
                                mutableStateOf(
                                                            if (
                                                                    textresponseedit != null &&
                                                                    textresponseedit!!.data.size > numberindex
                                                            )
                                                                favouriteviewmodel.checkfavimage(
                                                                    textresponseedit!!.data[numberindex].quotes_id
                                                                )
                                                            else false

                                )}

                                // Draws nothing if data is null; otherwise one item per quote.
                                // Each index matches both data and tempArrays, because tempArrays
                                // was built from the same list.
                                textresponseedit?.data?.size?.let { size ->
                                    TextQuotesContentCompainer(
                                        isLandscape,
                                        size
                                    ) {
                                        // Every item receives its own remembered state object.
                                        // Each item writes its own favourite status into it just
                                        // before reading it.
                                        TextQuotesItem(
                                            it,
                                            mMediaPlayer!!,
                                            mainActivity,
                                            remember(it) { mutableStateOf(false) },
                                            favouriteviewmodel,
                                            mainViewmodelobj.tempArrays,
                                            toastaa, font
                                        )
                                    }
                                }
                            }


                }
            }
        }
                    // Declared after the Column so it draws over the content; loadinDialogAdsaved
                    // is passed through as is.
                    GifImage(loadinDialogAdsaved)

       // Composed only while downloadpopup is true, so the states that alert remembers start fresh
       // each time the overlay opens.
       if (downloadpopup.value) {
                        // toastaa is the same state the cards raise for their toasts and that
                        // alerttoast below displays.
                        alert(mainActivity, mMediaPlayer!!, toastaa, mainViewmodelobj.tempArrays)
                    }

    }
    alerttoast(toastaa,mainActivity)
    // A back press closes the innermost layer first: the share view if its targetState is true,
    // then the download overlay, and only then the screen itself. The lambda is remembered per
    // navController and reads the flags when the press happens, so they need not be keys.
    var backHandling = remember(navController) {
        {
            if(customShare.targetState){
                customShare.targetState = false
            }else if (downloadpopup.value){
                downloadpopup.value = false
            }else{
                navController.navigateBack()
            }


        }

    }
    BackHandler(onBack = backHandling)
}
/**
 * Lays out values items and calls itemUI with each index from 0 to values - 1: a two-column grid
 * in landscape, a single column otherwise, both with 10 dp of padding around the content.
 */
@Composable
fun TextQuotesContentCompainer(
    isLandscape: Boolean,
    values: Int,
    itemUI: @Composable (Int) -> Unit,
) {
    // Lazy layouts compose only the visible items, so state remembered inside an item is dropped
    // when that item scrolls out of view.
    if (isLandscape) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(10.dp)
        ) {
            items(values) {
                itemUI(it)
            }
        }
    } else {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(10.dp)
        ) {
            items(values) {
                itemUI(it)
            }

        }

    }
}
/**
 * Draws one quote card: an image area showing the quote over a background from
 * utils.verseBackground, and a bar to toggle the favourite, copy the text or open the download
 * overlay. index must be valid for both tempArrays and textresponseedit.data. The text is read
 * from textresponseedit, the background index from tempArrays.
 */
@Composable
fun TextQuotesItem(
    index: Int,
    mMediaPlayer: MediaPlayer,
    mainActivity: MainActivity,
    deleteChecker: MutableState<Boolean>,
    favouriteviewmodel: textFavouriteviewmodel,
    tempArrays: SnapshotStateList<utils.Companion.verse>,
    toast: MutableState<Boolean>,
    font: FontFamily
) {

    Column {
        Card(
            modifier = Modifier
                .height(utils.heightfortextquotes.dp)
                .fillMaxWidth()
                .padding(
                    start = 10.dp, top = 7.dp, end = 10.dp, bottom = 0.dp
                ), // Setting padding around the Card

            shape = RoundedCornerShape(topStart = 10.dp,topEnd = 10.dp) // Setting corner radius for rounded corners
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .height(utils.heightforimage.dp)) {


                // Skips the image when indeximage is out of range for utils.verseBackground,
                // leaving only the tint and the text.
                if (utils.verseBackground.size > tempArrays[index].indeximage) {
                    Image(
                        painter =
                        painterResource(
                            id = utils.verseBackground[tempArrays[index].indeximage]
                        )
                        , contentDescription = "",
                        contentScale = ContentScale.FillBounds,
                        modifier = Modifier
                            .fillMaxHeight()
                            .fillMaxWidth()
                            .clickable {
                                mMediaPlayer.start();
                                selectedindex.intValue = index;

                                // The next background wraps around: with four backgrounds,
                                // indeximage 1 becomes 2 and indeximage 3 becomes 0.
                                var temp = 0
                                if (tempArrays[index].indeximage == utils.verseBackground.size - 1) {
                                    temp = 0

                                } else {
                                    temp = tempArrays[index].indeximage + 1

                                }
                                // Assigning a new element to the SnapshotStateList is a state
                                // write, so readers such as this card recompose with the new
                                // image; the other fields are copied again from the response at
                                // the same index.
                                tempArrays[index] = utils.Companion.verse(
                                    textresponseedit!!.data[index].author,
                                    textresponseedit!!.data[index].category_id,
                                    textresponseedit!!.data[index].quotes_id,
                                    textresponseedit!!.data[index].quotes_name,
                                    temp )
                            }
                    )
                }
                // dark tint at the background image
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(alpha = 0.5f))
                )

                Row(
                    modifier = Modifier
                        .align(alignment = Alignment.Center)
                        .wrapContentSize(),

                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top

                ) {
                    Column(modifier = Modifier.wrapContentSize()) {
                        Icon(
                            painter = painterResource(id = R.drawable.hash),
                            contentDescription = "",
                            modifier = Modifier
                                .align(alignment = Alignment.Start)
                                .size(50.dp)
                                .padding(start = 5.dp, top = 20.dp),
                            tint = Color.White
                        )

                        // Phones get AutoResizeText in a box capped at heightforimage minus 110
                        // dp, so long quotes shrink between 5 and 18 sp to fit; tablets get a
                        // plain Text at utils.textcontent size.
                        if (!utils.isTabDevice(mainActivity)) {
                            Box(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(
                                        min = 10.dp,
                                        max = (utils.heightforimage - 110).dp
                                    )
                            )
                            {
                                if (textresponseedit != null) {

                                    val authorContent = textresponseedit!!.data[index].quotes_name
                                    // Right-to-left direction applies only when the isarabic
                                    // string resource is exactly "true".
                                    val contentDirection =
                                        (if (mainActivity.getString(R.string.isarabic).equals("true")) TextDirection.Rtl else TextDirection.Ltr)
                                    val contentStyle = TextStyle(textDirection = contentDirection)
                                    AutoResizeText(
                                        text = authorContent, fontSizeRange = FontSizeRange(5.nonScaledSp, 18.nonScaledSp),
                                        modifier = Modifier.padding(9.dp), color = Color.White, fontFamily = font,
                                        textAlign = TextAlign.Center, style = contentStyle


                                    )

                                }
                            }

                        } else {


                            if (textresponseedit != null) {

                                Text(
                                    text = textresponseedit!!.data[index].quotes_name,
                                    modifier = Modifier.padding(
                                        start = 30.dp,
                                        end = 30.dp,
                                        bottom = 0.dp
                                    ), color = Color.White, fontFamily = font,
                                    fontSize = utils.textcontent.nonScaledSp, fontWeight = FontWeight.Bold,
                                    textAlign = TextAlign.Center,
                                    lineHeight = 30.nonScaledSp
                                )
                            }


                        }

                        // Author line, prefixed with "- " and aligned to the right under the
                        // quote.
                        if (textresponseedit != null) {
                            Text(
                                text = "- " + textresponseedit!!.data[index].author,
                                modifier = Modifier
                                    .align(alignment = Alignment.End)
                                    .padding(end = 35.dp),
                                color = Color.White,
                                fontFamily = font,
                                fontSize = utils.textcontent.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                textAlign = TextAlign.End
                            )
                        }

                        // The same hash icon as above, rotated 180 degrees to close the quote at
                        // the bottom right.
                        Icon(
                            painter = painterResource(id = R.drawable.hash),
                            contentDescription = "",
                            modifier = Modifier
                                .align(alignment = Alignment.End)
                                .rotate(180f)
                                .size(50.dp)
                                .padding(start = 0.dp, bottom = 0.dp),
                            tint = Color.White
                        )
                    }
                }
            }
        }


        // The first card rounds only its top corners and this one only its bottom corners, so
        // stacked together they read as one card.
        Card(
            modifier = Modifier
                .height(50.dp)
                .fillMaxWidth()
                .padding(
                    start = 10.dp, end = 10.dp, bottom = 7.dp
                ), // Setting padding around the Card
            shape = RoundedCornerShape(bottomEnd = 10.dp,bottomStart = 10.dp) // Setting corner radius for rounded corners
        ) {

            Spacer(modifier = Modifier.padding(10.dp))
            Row(
                modifier = Modifier
                    .background(Color.LightGray)
                    .padding(start = 10.dp, end = 10.dp)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically

            ) {
                // Overwritten from the favourites store on every recomposition, so the icon
                // follows changes made elsewhere; with no response the outlined icon is shown.
                deleteChecker.value = (
                        if (textresponseedit == null)
                            false else
                            favouriteviewmodel.checkfavimage(
                                textresponseedit!!.data[index].quotes_id
                            ))
                if (deleteChecker.value) {
                    // onClick lambdas are remembered with their keys, so a new lambda is made only
                    // when the index or the passed objects change; textresponseedit is a top-level
                    // variable read when the click runs, not a captured value.
                    IconButton(
                        onClick = remember(
                            favouriteviewmodel,
                            index,
                            deleteChecker,
                            mainActivity
                        ) {
                        {

                            // Deletes, then re-reads the store, so deleteChecker flips at once and
                            // the outlined icon appears.
                            if(textresponseedit != null){
                                favouriteviewmodel.deleteimage(textresponseedit!!.data[index].quotes_id)
                                deleteChecker.value =
                                    favouriteviewmodel.checkfavimage(textresponseedit!!.data[index].quotes_id)


                                // Removal shows its message directly through ToastMessage, while
                                // adding goes through the shared toast state and ALERTCONTENT.
                                var mess= mainActivity.resources.getString(R.string.label_remove_from_favourites)
                                utils.ToastMessage(
                                    mainActivity,
                                    mess
                                )

                            }
                        }
                    }) {
                        Icon(
                            imageVector = Icons.Filled.Favorite,
                            contentDescription = null
                        )
                    }
                } else {
                    IconButton(
                        onClick = remember(
                            index,
                            favouriteviewmodel,
                            deleteChecker,
                            mainActivity,
                            toast
                        ) {
                        {

                            if(textresponseedit != null){
                                // The favourite row copies every field of the quote, including
                                // quotes_type and the book, chapter and verse numbers, with 0 as
                                // the first argument.
                                var textq = textresponseedit!!.data[index]
                                favouriteviewmodel.insertimages(
                                    textfavourite(
                                        0,
                                        textq.category_id,
                                        textq.quotes_id,
                                        textq.quotes_name,
                                        textq.author,
                                        textq.quotes_type,
                                        textq.book_number,
                                        textq.chapter_number,
                                        textq.verse_number
                                    )
                                )
                                // Re-read after the insert so the filled icon appears at once,
                                // without waiting for the next recomposition.
                                deleteChecker.value =
                                    favouriteviewmodel.checkfavimage(textresponseedit!!.data[index].quotes_id)
                                //to show the "add in favourite" message
                                utils.ALERTCONTENT =
                                    mainActivity.resources.getString(R.string.label_Added_To_Favourites)
                                // Raises the toast state owned by the screen, which alerttoast
                                // shows with the ALERTCONTENT text set just above;
                                // adView_BannerAds_popup and adchanger are reset in the same
                                // click.
                                toast.value = true
                                adView_BannerAds_popup = null
                                adchanger.value = false
                            }
                        }
                    }) {
                        Icon(
                            imageVector = Icons.Outlined.Favorite,
                            contentDescription = null
                        )
                    }
                }

                Spacer(modifier = Modifier.padding(start = 10.dp))
                IconButton(onClick = remember(index,mainActivity,toast) { {
                    // The copied text is the quote, a newline, a dash and the author, then two
                    // spaces: quote "Q" by "A" gives "Q \n -A  ". With no response an empty string
                    // is copied.
                    var msg = if(textresponseedit == null) {
                        ""
                    }else{
                         textresponseedit!!.data[index].quotes_name  +" \n -"+ textresponseedit!!.data[index].author + "  "

                    }

                    utils.CopyText(mainActivity, msg)
                    utils.ALERTCONTENT =
                        utils.activity!!.resources.getString(R.string.label_Text_copied)//to show the alert "Text Copied"
                    toast.value = true
                    adView_BannerAds_popup = null
                    adchanger.value = false

                } }) {
                    Icon(
                        imageVector = Icons.Default.ContentCopy, // Use the ContentCopy icon
                        contentDescription = null
                    )
                }
                Spacer(modifier = Modifier.padding(start = 10.dp))

                // Only records the index and opens the overlay; textquoteseditorUI composes the
                // alert because it observes downloadpopup.
                IconButton(onClick = remember(index) { {
                    selectedIndex = index
                    downloadpopup.value = true

                } }) {
                    Icon(
                        imageVector = Icons.Default.Download,
                        contentDescription = null
                    )
                }

            }



        }
    }

}

/**
 * Full-screen scrim with a centred white card whose body is drawn by AlertContentLambda. toastaa
 * arrives as ImageDownloadPopup and is passed on together with the card's other states.
 */
@Composable
fun alert(mainActivity: MainActivity, mMediaPlayer: MediaPlayer, ImageDownloadPopup: MutableState<Boolean>, tempArrays: SnapshotStateList<utils.Companion.verse>) {
    // Every state here is remembered inside alert, which is composed only while downloadpopup is
    // true, so each opening starts from these initial values.
    val screenshotStatedownload = remember { mutableStateOf(true) }
    val boolean = remember { mutableStateOf(true) }
    val profileicon = remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val screenshotState = rememberScreenshotStates()
    val magnifierPosition = remember { mutableStateOf(false) }
    val magnifierText = remember { mutableStateOf(false) }
    val bottom = remember { mutableStateOf(true) }
    val open_button_slider = remember { mutableStateOf(false) }
    val Fontfamverse = getfont(mainActivity)

    val isLandscape = ScreenOreientation(mainActivity)
    // Landscape gets 50 dp of side padding so the card does not stretch across the wide screen;
    // portrait gets 10 dp.
    val generalpadding = if (isLandscape) 50.dp else 10.dp
    val modifier = Modifier
        .fillMaxSize()
        .noRippleClickable {
            // A tap anywhere on the scrim closes the overlay by clearing downloadpopup.
            downloadpopup.value = false
        }
        .background(ModalBottomSheetDefaults.scrimColor)

    Box(modifier = modifier) {
        Card(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = generalpadding, end = generalpadding)
                .align(Alignment.Center)
                .padding()
                .fillMaxWidth(),

            backgroundColor = Color.White
        ) {
            AlertContentLambda(screenshotState,
                tempArrays,
                mMediaPlayer,
                bottom,
                magnifierText,
                mainActivity,
                Fontfamverse,
                coroutineScope,
                ImageDownloadPopup,
                open_button_slider,
                profileicon,
                magnifierPosition,
                boolean,
                screenshotStatedownload).Content()

        }
        // Declared after the card, so when open_button_slider is true its dialog sits above the
        // overlay.
        SimpleAlertDialog(mainActivity,open_button_slider)
    }
}

/**
 * Shows a dialog only while openDialog is true. Dismissing it, by a back press or a tap outside,
 * sets the flag back to false. The body is SimpleAlertDialogContent in a 300 by 150 dp card and
 * gets the same flag.
 */
@Composable
fun SimpleAlertDialog(mainActivity: MainActivity, openDialog: MutableState<Boolean>) {

    if (openDialog.value) {

        // Remembered per flag object, so the dismiss lambda stays the same across recompositions.
        val hidepopup = remember(openDialog) {
            {
                openDialog.value = false

            }
        }

        AlertDialog(
            onDismissRequest = hidepopup,
            buttons = {
                Card(
                    modifier = Modifier
                        .width(300.dp)
                        .height(150.dp))
                {
                    SimpleAlertDialogContent(openDialog,mainActivity)
                }
            }
        )
    }
}
/**
 * Writes bitmap as a JPEG to shared storage and then shows a saved message. On Android 10 and
 * later it goes through MediaStore; before that it writes a file directly in the public Pictures
 * folder.
 */
fun saveImageToGallery(bitmap: Bitmap, mainActivity: Context, toast: MutableState<Boolean>) {
    // Names take the form <millis>.jpg, so two saves in the same millisecond would get the same
    // name.
    val filename = "${System.currentTimeMillis()}.jpg"
    var fos: OutputStream? = null
    var imageFile: File? = null

    val imagesDir =
        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        // If contentResolver is null, fos stays null and nothing is written or shown.
        mainActivity.contentResolver?.also { resolver ->
            val contentValues = ContentValues().apply {
                put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
                put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg")
                // The relative path is DCIM, then the app_name resource with spaces removed, then
                // Image: an app name of "My Notes" gives DCIM/MyNotes/Image.
                put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DCIM +
                            File.separator +
                            mainActivity.resources.getString(R.string.app_name)
                                .replace(" ", "") +
                            File.separator +
                            "Image"
                )
            }

            // insert returns null when the row cannot be created; then no stream is opened and the
            // function ends without a message.
            val imageUri: Uri? =
                resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)
            fos = imageUri?.let { resolver.openOutputStream(it) }
        }
    } else {
        imageFile = File(
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
            filename
        ) // File name
        // FileOutputStream throws FileNotFoundException if the file cannot be created, and nothing
        // here catches it.
        fos = FileOutputStream(imageFile)
    }

    // use closes the stream even if compress or flush throws; the saved message appears only when
    // a stream was opened.
    fos?.use {
        // imageFile is set only on the pre-Q path, so the scan broadcast is sent only for files
        // written directly to disk.
        // JPEG at quality 100.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it)
        it.flush()
        imageFile?.let {
            val mediaScanIntent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            // The scan broadcast carries a file: URI of the written path so the new image gets
            // indexed.
            mediaScanIntent.data = Uri.parse("file://$imageFile")
            mainActivity.sendBroadcast(mediaScanIntent)
        }
        val message =
            mainActivity.resources.getString(R.string.label_saved_in_Gallery)
        utils.ToastMessage(
            mainActivity,
            message
        )
    }
}
