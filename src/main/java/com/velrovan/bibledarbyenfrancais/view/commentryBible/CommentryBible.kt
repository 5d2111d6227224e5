/*
 * Shows a commentary tab which, when tapped, loads the commentary for the current book and chapter
 * and shows it in a full-screen panel. Commentryviewholder's click turns loading on, opens the
 * panel and calls commentrybibleApiCall. That call refills the shared listofcommentry_datas either
 * from the remote API, also replacing that chapter's Room rows, or from Room when offline or when
 * the stored flags are zero. Each normal completion path fills the list before calling the loader
 * callback, and Commentrybiblefunction reads the list once isLoading turns false. The list is a
 * plain ArrayList, so Compose redraws it only when another state, such as isLoading, changes.
 */
package com.velrovan.bibledarbyenfrancais.view.commentryBible

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.cmmentrybible.Data
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.cmmentrybible.commentrybible
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.commentrybibleEntity
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.chapernum
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.commentrybible_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.commentrybible_viewmodel_room

import java.net.SocketException
import java.net.SocketTimeoutException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared by the loader and the panel. It is cleared at the start of every commentrybibleApiCall,
 * so the panel sees an empty list until the new results are added. It is not snapshot state, so
 * changing it triggers no recomposition on its own.
 */
var listofcommentry_datas=ArrayList<commentrybibleEntity>()
var urlfromcommentryvalue= mutableStateOf("")

/**
 * Draws the tab that opens the commentary. It moves vertically by toolbarOffsetHeightPx, and that
 * value is used directly as dp.
 */
@Composable
fun Commentryviewholder(mainActivity: MainActivity, booknum :MutableState<Int>, chapernum : MutableState<Int>, toolbarOffsetHeightPx :MutableState<Int>, openCommentry :()-> Unit, commentryBibleLoaderState :(Boolean)->Unit) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .offset(x = 0.dp, y = toolbarOffsetHeightPx.value.dp)
            .background(Color.Transparent),
    )
    {

        // The corners are 50 percent on the start side and square on the end side, and the card is
        // pinned to the end edge so it reads as a tab pulled out from the side. Tablets get a
        // width of 250dp and other devices 230dp.
        Card(
            modifier = Modifier
                .align(Alignment.CenterEnd)
                .width(if (utils.isTabDevice(mainActivity)) 250.dp else 230.dp)
                .clickable {
                    // The order matters. Loading is set before the panel opens so the panel first
                    // shows its loading state, and the completion lambda turns it off only after
                    // the list has been filled. Book and chapter are passed as their Int values
                    // converted to strings.
                    commentryBibleLoaderState(true)
                    openCommentry()
                    commentrybibleApiCall(mainActivity, booknum.value.toString(), chapernum.value.toString()) {
                        commentryBibleLoaderState(false)
                    }
                }
                .height(40.dp),
            shape = RoundedCornerShape(
                topStartPercent = 50, topEndPercent = 0, bottomEndPercent = 0, bottomStartPercent = 50
            ),
            backgroundColor = Color(android.graphics.Color.parseColor("#DDFFDF")),
            elevation = 0.dp

        ) {

            Box(
                modifier = Modifier.fillMaxSize().padding(end = 8.dp)
                    .background(Color(android.graphics.Color.parseColor("#DDFFDF")))
            )
            {

                Row(
                    modifier = Modifier.align(Alignment.Center),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                )
                {

                    Image(
                        painter = painterResource(id = R.drawable.commentry),
                        contentDescription = null,
                        modifier = Modifier
                    )

                    Spacer(modifier = Modifier.padding(7.dp))
                    Text(
                        text = mainActivity.resources.getString(R.string.commentary),
                        color =Color.Black,
                        fontSize = getNonScaledSp(utils.fontsizefortoppar),
                        fontWeight = FontWeight.ExtraBold
                    )
                    Spacer(modifier = Modifier.padding(7.dp))
                    Icon(imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft, contentDescription = null, Modifier.size(utils.iconfortopbar.dp), tint = Color.Black)

                }
            }

        }

    }
}


/**
 * Refills listofcommentry_datas for one book and chapter, then calls the completion lambda. The
 * remote path runs only when checkForInternet is true and the stored commentrybibleAPPId and
 * commentrybibleisenable values are both non-zero. For example, with internet but
 * commentrybibleisenable stored as 0, book "3" and chapter "5" are read from Room without any
 * network call.
 */
fun commentrybibleApiCall(mainActivity: MainActivity, booknum : String, chapternum : String,commentryBibleLoaderState :()->Unit) {

    // Both view models come from ViewModelProvider on the activity, so repeated calls get the same
    // instances for as long as that activity's view model store lives.
    val  commentryBibleRoomViewmodelObj: commentrybible_viewmodel_room = ViewModelProvider(mainActivity).get(
        commentrybible_viewmodel_room::class.java)
    // Cleared before either path runs, so verses from the previously loaded chapter never mix with
    // the new ones.
    listofcommentry_datas.clear()
    if(checkForInternet(mainActivity) && utils.sharedHelper.getInt(mainActivity,"commentrybibleAPPId") != 0 && utils.sharedHelper.getInt(mainActivity, "commentrybibleisenable") !=0){

        val commentrybible_viewmodel1: commentrybible_viewmodel = ViewModelProvider(mainActivity).get(
            commentrybible_viewmodel::class.java)
        // enqueue runs the request asynchronously. These outer catch blocks therefore only cover
        // errors raised while building or enqueuing the call; response handling has its own try
        // block below.
        try {

            commentrybible_viewmodel1.commentrybibledetails(utils.sharedHelper.getInt(mainActivity,"commentrybibleAPPId").toString(), booknum, chapternum)
                .enqueue(object : Callback<commentrybible?> {
                    override fun onResponse(call: Call<commentrybible?>, response: Response<commentrybible?>) {
                        try {
                        // A non-successful reply leaves the list empty and the Room rows
                        // untouched, then ends loading.
                        if (!response.isSuccessful ) {
                         commentryBibleLoaderState()
                            return
                        }
                        val data2: commentrybible? = response.body()
                        val ts: List<Data>? = data2?.data
                        // The book, chapter and verse numbers of each API record arrive as strings
                        // and are converted with toInt into Room entities. A null body or null
                        // data makes this list null.
                        val commentrybibleList1: ArrayList<commentrybibleEntity>? =
                            ts?.map { f ->
                                commentrybibleEntity(
                                    id = f.id,
                                    booknum = f.book_number.toInt(),
                                    chapternum = f.chapter_number.toInt(),
                                    versenum = f.verse_number.toInt(),
                                    verse_details = f.verse_details,
                                )
                            } as ArrayList<commentrybibleEntity>?

                            if (response.body() != null && commentrybibleList1 != null) {
                                listofcommentry_datas.addAll(commentrybibleList1)
                            }
                        // Replacement happens only when the reply carried a data list. The clear
                        // call receives this book and chapter and runs before the insert, so even
                        // an empty data list still triggers the clear.
                        if (ts != null) {
                            //Clear the entire table first, then add all the new ones
                            commentryBibleRoomViewmodelObj.clearAllComentryDatas(booknum.toInt(), chapternum.toInt())
                            commentrybibleList1?.let { commentryBibleRoomViewmodelObj.InsertListOfCommentrys(it) }
                        }
                        // Called only after the list is filled, because the panel reads the list
                        // when isLoading flips to false.
                        commentryBibleLoaderState()
                        } catch (e: SocketTimeoutException) {
                            e.printStackTrace()
                        } catch (e: SocketException) {
                            e.printStackTrace()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // A network failure ends loading with the list still empty. The panel then
                    // shows either the no-internet message or the error message, depending on
                    // connectivity.
                    override fun onFailure(call: Call<commentrybible?>, t: Throwable) { commentryBibleLoaderState() }
                })


           }catch (e: SocketTimeoutException) {
                e.printStackTrace()
            } catch (e: SocketException) {
                e.printStackTrace()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }else{
            //Fall back to the locally stored commentary
            val allcommentryparticularchapter =  commentryBibleRoomViewmodelObj.getAllcommentryparticularchapter(if (booknum.isEmpty()) 0 else booknum.toInt(),if (chapternum.isEmpty()) 0 else chapternum.toInt())
            listofcommentry_datas.addAll(allcommentryparticularchapter)
            commentryBibleLoaderState()
        }

}

/**
 * Full-screen commentary panel with three states: offline with nothing loaded, loading, and
 * loaded. The loaded state shows either the verse strip and the commentary column, or an error
 * message when the list is empty.
 */
@Composable
fun Commentrybiblefunction(mainActivity: MainActivity, theme: MutableState<String>,darkmode :Boolean,bookname: String,closeCommentryBible:()->Unit,isLoading:Boolean) {

    // Index of the highlighted entry, or -1 for none. The same state object is handed to both the
    // row items and the column items.
    val colorhighlight = remember { mutableIntStateOf(-1) }
    val columnListState = rememberLazyListState()
    val scope: CoroutineScope = rememberCoroutineScope()
    // The row and the column keep separate scroll states, and each row item receives both of them.
    val rowListState = rememberLazyListState()
    var showBackButton = remember { mutableStateOf(false) }

    // Side effect that resets the highlight
    LaunchedEffect(colorhighlight.intValue != -1) {
        // The effect is keyed on a Boolean, so it restarts only when highlighting switches on or
        // off, not when the highlight moves from one index to another. Once highlighting is on, it
        // waits for commentryBibleDelay on the IO dispatcher and then resets the highlight to -1.
        // When the key turns false the effect runs again and simply writes -1 once more.
        withContext(Dispatchers.IO) {
            commentryBibleDelay()
        }
        colorhighlight.intValue = -1
    }

    // A utility to wrap the common UI structure
    @Composable
    fun ContentWrapper(content: @Composable (Modifier) -> Unit) {
        // The content lambda receives a centre-aligned modifier from this Box's scope, and the
        // close button always sits in the top-end corner above it.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(if (darkmode) Color.Black else Color.White)
        ) {
            content(Modifier.align(Alignment.Center))

            IconButton(
                onClick = closeCommentryBible,
                modifier = Modifier.align(Alignment.TopEnd)
            ) {
                Icon(
                    imageVector = Icons.Filled.Close, contentDescription = null,
                    modifier = Modifier.size(20.dp), tint = if (darkmode) Color.White else Color.Black
                )
            }
        }
    }
    // The offline message appears only when there is no connection and nothing is loaded; offline
    // with Room data falls through to the normal view. While isLoading is true, only the empty
    // wrapper with its close button is drawn. The connection check runs again on every
    // recomposition.
    if(!checkForInternet(mainActivity) && listofcommentry_datas.isEmpty()){
        ContentWrapper { modifier ->
            Column(
                modifier = modifier
                    .fillMaxWidth()
                    .background(if (darkmode) Color.Black else Color.White),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.nowifi),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp)
                )
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text = mainActivity.resources.getString(R.string.no_internet_desc),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 15.dp, end = 15.dp),
                    color = if (darkmode) Color.White else Color.Black,
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
            }
        }
    }else{ if (isLoading) {  ContentWrapper {}  }else{     Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (darkmode) Color.Black else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(modifier = Modifier.fillMaxWidth())
        {

            // The back button is drawn only while showBackButton is true, and tapping it hides the
            // button again.
            if (showBackButton.value) {
                IconButton(
                    onClick = { showBackButton.value = false },
                    modifier = Modifier.align(Alignment.CenterStart)
                ) {
                    // Back arrow icon
                    Icon(
                        imageVector = Icons.AutoMirrored.Filled.KeyboardArrowLeft,
                        contentDescription = null,
                        tint = if (darkmode) Color.White else Color.Black
                    )
                }
            }


            Row(
                modifier = Modifier.align(Alignment.Center),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,

                ) {
                Text(
                    text = bookname,
                    modifier = Modifier,
                    color = if (darkmode) Color.White else Color.Black,
                    fontSize = getNonScaledSp(20),
                    fontWeight = FontWeight.ExtraBold
                )
                Spacer(modifier = Modifier.padding(3.dp))
                // Reads the chapter from the imported chapernum state rather than from a
                // parameter, and adds 1 for display, so an index of 0 is shown as "1".
                Text(
                    text = (chapernum.intValue + 1).toString(),
                    modifier = Modifier,
                    color = if (darkmode) Color.White else Color.Black,
                    fontSize = getNonScaledSp(20),
                    fontWeight = FontWeight.ExtraBold
                )
            }
            IconButton(onClick = closeCommentryBible, modifier = Modifier.align(Alignment.CenterEnd)) {
                Icon(imageVector = Icons.Filled.Close, contentDescription = null,modifier = Modifier.size(20.dp), tint = if (darkmode) Color.White else Color.Black)

            }
        }

        // Check if there's data to show
        if (listofcommentry_datas.isNotEmpty()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(60.dp)
            ) {
                // Translucent band behind the verse strip, drawn at alpha 0.1. In dark mode it
                // uses light gray; otherwise it uses theme.value parsed as a colour string, and
                // parseColor throws on a string it cannot read.
                Card(
                    modifier = Modifier
                        .fillMaxWidth()
                        .alpha(0.1f)
                        .height(60.dp),
                    backgroundColor = if (darkmode) Color.LightGray else Color(android.graphics.Color.parseColor(theme.value)),
                ) {}
                LazyRow(
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .padding(start = 7.dp, end = 7.dp),
                    state = rowListState,
                ) {
                    // The leading label item shifts every verse one position to the right in the
                    // row, so list index i sits at row position i + 1. The column below has no
                    // such offset.
                    item { CommentryBibleVerseLabel(mainActivity, darkmode) }

                    itemsIndexed(listofcommentry_datas) { index, item ->
                        CommentryBibleItem(
                            listofcommentry_datas,
                            index,
                            mainActivity,
                            scope,
                            rowListState,
                            columnListState,
                            colorhighlight,
                            theme,
                            darkmode
                        )
                    }
                }
            }

            // One column item per entry. Each receives the same colorhighlight state as the row
            // items, along with the close callback.
            LazyColumn(state = columnListState) {
                itemsIndexed(listofcommentry_datas) { columnIndex, item ->
                    commentrybibleColumnItem(
                        listofcommentry_datas,
                        columnIndex,
                        mainActivity,
                        theme,
                        colorhighlight,
                        darkmode,
                        closeCommentryBible
                    )
                }
            }
        } else {
            // Show a message if no data is available
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(if (darkmode) Color.Black else Color.White),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Reached when loading has finished with an empty list while a connection exists.
                // Examples are a failed API reply, or an empty Room lookup when the commentary
                // flags are off.
                SharedTextComponent(
                    text = stringResource(id = R.string.label_something_went_wrong),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 8.dp, end = 8.dp),
                    color = if (darkmode) Color.White else Color.Black,
                    fontSize = getNonScaledSp(utils.default_fontSize),
                    textAlign = TextAlign.Center
                )
            }
        }
    }

    }}



}
