/*
 * Draws one row of the bookmark list and turns a tap on it into opening or downloading the
 * bookmarked book's PDF. The row reads the bookmark at `index` in `showData` and shows its cover,
 * name and page. Tapping the cover or "View" runs the same steps: look up the book's details, call
 * storage_permission_download, then open the local PDF or download it. "Remove" only records the
 * chosen bookmark and raises `bMAlert`. All results travel through caller-owned MutableState
 * values and shared top-level state and `utils` fields, not through return values.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import android.graphics.BitmapFactory
import com.velrovan.bibledarbyenfrancais.Utils.Development
import android.graphics.Color.parseColor
import android.widget.Toast
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookMarkTable
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.decrypt
import com.velrovan.bibledarbyenfrancais.view.Books.pdfReader.showPdf
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM
import java.io.ByteArrayInputStream
import java.io.File

/**
 * Holds no state of its own; every MutableState is owned by the caller, and `index` must be a
 * valid position in `showData.value` each time the row is drawn or clicked, since each read
 * indexes the list directly.
 */
class BookMarkItemContent (private val showData: MutableState<List<BookMarkTable>>, private val index:Int, private val bookDetailsDBVmObj: BookDetailsVM, private val wishListDBVmObj: WishListVM,
                           private val cancelDownload: MutableState<Boolean>, private val imageLoaderBitmap: MutableState<Boolean>, private val pdfLoader: MutableState<Boolean>,
                           private val downloadCard: MutableState<Boolean>, private val pdfPercentage: MutableState<Boolean>, private val pathvalue: MutableState<File>, private val isDark:Boolean,private val darkThemeColor:String,private val selectedPageno: MutableIntState, private val selectedIndex: MutableIntState,private val bMAlert:MutableState<Boolean>) {
    /**
     * Builds the row on each call: a cover image on the left, a spacer, then a column with the
     * name, the page label and the two buttons.
     */
    @Composable
    operator fun invoke() {
                Row(
                    Modifier
                        .padding(5.dp)
                        .fillMaxSize(),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A bookmark with stored cover bytes shows the decoded cover and opens the
                    // book on tap; with no bytes it shows the bundled placeholder instead.
                    if (showData.value[index].imageBytes.isNotEmpty()) {
                        val byteArray: ByteArray = showData.value[index].imageBytes
                        // Decodes the raw image bytes held in the bookmark record into a Bitmap
                        // for Compose.
                        val bitmap = BitmapFactory.decodeStream(ByteArrayInputStream(byteArray))

                        // The image's weight is measured against the text column's weight of 3,
                        // after the 10.dp spacer. On a tablet the image gets 1.8/4.8 of the rest,
                        // 37.5%; on a phone it gets 1.3/4.3, about 30%.
                        Image(
                            bitmap = bitmap.asImageBitmap(),
                            modifier = Modifier
                                .clip(RectangleShape)
                                .fillMaxWidth()
                                .weight(
                                    if (utils.isTabDevice(utils.activity!!)) {
                                        1.8f
                                    } else {
                                        1.3f
                                    }
                                )
                                .height(
                                    if (utils.isTabDevice(utils.activity!!)) {
                                        180.dp
                                    } else {
                                        150.dp
                                    }
                                )
                                .border(
                                    width = if (utils.isTabDevice(utils.activity!!)) {
                                        0.dp
                                    } else {
                                        1.dp
                                    },
                                    Color.Black,
                                    RectangleShape
                                )
                                .noRippleClickable {
                                    onBookmarkClick(
                                        showData,
                                        index,
                                        bookDetailsDBVmObj,
                                        cancelDownload,
                                        imageLoaderBitmap,
                                        wishListDBVmObj,
                                        pdfLoader,
                                        downloadCard,
                                        pdfPercentage,
                                        pathvalue
                                    )
                                },
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds
                        )

                    } else {
                        // The placeholder uses the same weights but is 200.dp tall on tablets, not
                        // 180.dp, and has no border; its click handler is empty, so a bookmark
                        // with no cover can be opened only through "View".
                        Image(
                            painter = painterResource(R.drawable.popup_backupimage),
                            contentDescription = "",
                            contentScale = ContentScale.FillBounds,
                            modifier = Modifier
                                .clip(RectangleShape)
                                .fillMaxWidth()
                                .weight(
                                    if (utils.isTabDevice(utils.activity!!)) {
                                        1.8f
                                    } else {
                                        1.3f
                                    }
                                )
                                .height(
                                    if (utils.isTabDevice(utils.activity!!)) {
                                        200.dp
                                    } else {
                                        150.dp
                                    }
                                )
                                .noRippleClickable { }
                        )
                    }
                    Spacer(
                        Modifier
                            .width(10.dp)
                    )
                    Column(
                        Modifier
                            .weight(3f)
                            .fillMaxSize(),
                        verticalArrangement = Arrangement.SpaceEvenly,
                        horizontalAlignment = Alignment.Start
                    ) {

                        Text(
                            text = showData.value[index].bookName,
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = utils.size14.nonScaledSp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            lineHeight = 23.nonScaledSp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2
                        )
                        // The stored page is zero-based, so the label adds one: pageNo 0 shows
                        // "page no 1" and pageNo 4 shows "page no 5".
                        Text(
                            text = "page no "+if(showData.value[index].pageNo == 0) "1" else (showData.value[index].pageNo+1).toString() ,
                            color = if (isDark) Color.White else Color.Black,
                            fontSize = utils.size14.nonScaledSp,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            overflow=TextOverflow.Ellipsis,
                            maxLines = 1
                        )

                        Row (modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.SpaceEvenly){
                            // The background colour comes from parsing the `darkThemeColor` string
                            // with android.graphics.Color.parseColor, which throws on a string it
                            // cannot parse.
                            Box(contentAlignment = Alignment.Center, modifier = Modifier.width(80.dp).background(Color(
                                parseColor(darkThemeColor)), RoundedCornerShape(10.dp)).padding(utils.size5to10.dp).noRippleClickable {
                                onViewClick(showData,index,bookDetailsDBVmObj,pdfLoader,imageLoaderBitmap,wishListDBVmObj,cancelDownload,downloadCard,pdfPercentage,pathvalue)
                            }) {
                                Text(text = "View", color = Color.White, fontSize = 14.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
                            }

                            // Deletes nothing here. It saves the bookmark's page and list position
                            // into the shared int states and sets `bMAlert`, leaving the removal
                            // to whatever reacts to that flag.
                            Box(contentAlignment = Alignment.Center, modifier = Modifier.width(80.dp).background(Color.LightGray, RoundedCornerShape(10.dp)).padding(utils.size5to10.dp).noRippleClickable {
                                selectedPageno.intValue = showData.value[index].pageNo
                                selectedIndex.intValue  = index
                                bMAlert.value = true
                            }) {
                                Text(text = "Remove", color = Color.White, fontSize = 14.nonScaledSp, fontFamily = FontFamily(Font(R.font.regular)))
                            }
                        }

                    }

                }
    }

    /**
     * Runs when the cover is tapped. It takes the same steps as onViewClick, except for how
     * `utils.bookmarkPage` is set.
     */
    private fun onBookmarkClick(showData: MutableState<List<BookMarkTable>>,
                                index:Int, bookDetailsDBVmObj: BookDetailsVM,
                                cancelDownload:MutableState<Boolean>,
                                imageLoaderBitmap:MutableState<Boolean>,
                                wishListDBVmObj: WishListVM,
                                pdfLoader: MutableState<Boolean>,
                                downloadCard:MutableState<Boolean>,
                                pdfPercentage:MutableState<Boolean>,
                                pathvalue:MutableState<File>){
        // Saves the bookmarked page into `utils`, a shared field that code outside this row can
        // read when the PDF is opened.
        utils.bookmarkPage = showData.value[index].pageNo
        // Looks up the full book record by the bookmark's bookId once, before the permission step.
        // The block below then works on that record rather than on the bookmark.
        val singleDtaObj = mutableStateOf(bookDetailsDBVmObj.deatilsByBookidSelect(showData.value[index].bookId))
        // Clears the cancel flag before any download can start; this same state object is later
        // handed to downloadFromUrl.
        cancelDownload.value = false
        // The rest of the work sits in the lambda given to storage_permission_download with
        // `mediaAskPermission` and `imageLoaderBitmap`. It runs only if and when that function
        // calls it.
        storage_permission_download(mediaAskPermission,imageLoaderBitmap){
            utils.bookId = showData.value[index].bookId
            // Updates the shared `favCheck` state from the wishlist, so it tells whether this book
            // is in the wishlist.
            favCheck.value = wishListDBVmObj.wishlistCheckIdPresent(utils.bookId)

            // Sets the shared `showPdf` to false before either branch below, whether the book is
            // then downloaded or opened.
            showPdf.value = false
            // An empty `bookOrgFile` means the record has no file to fetch, so the user gets a
            // "The Book is Not Available" toast.
            if(singleDtaObj.value.bookOrgFile.isNotEmpty()){
                percentage_loader.intValue = 0
                preview_image_count.intValue = 0
                // Downloaded books live at obbDir/biblebooks/<BIBLECATEGORYID>/<bookId>.pdf, where
                // the category comes from shared preferences. For bookId "42" the file is
                // .../biblebooks/<category>/42.pdf.
                val directory = File(
                    utils.activity!!.obbDir.absolutePath+"/biblebooks/" + utils.sharedHelper.getString(
                        utils.activity!!, "BIBLECATEGORYID")
                )
                val filepath =  File(directory, singleDtaObj.value.bookId + ".pdf")
                // The file's existence alone decides the branch: a missing file is downloaded and
                // an existing one is opened at once.
                if(!filepath.exists()) {
                    // With no connection the method shows a toast and stops, and none of the
                    // loader states are touched.
                    if(!checkForInternet(utils.activity!!)){
                        Toast.makeText(utils.activity,"Please check your internet",Toast.LENGTH_SHORT).show()
                    }else{
                        // the stored book file url is encrypted
                        val decryt_url= decrypt(Development().getBookKey(), Development().getBookIv(),singleDtaObj.value.bookOrgFile).toString()
                        // Turns on the PDF loader and the download card before the download is
                        // started, so both can show while it runs.
                        pdfLoader.value =true
                        downloadCard.value =true
                        // Passes the book id, the decrypted URL, the progress and cancel states
                        // and the target file to downloadFromUrl; the target is the same path that
                        // was checked above.
                        downloadFromUrl(singleDtaObj.value.bookId,decryt_url,pdfPercentage,cancelDownload,filepath)
                        // Sets `pdfPercentage` back to false as soon as downloadFromUrl returns.
                        pdfPercentage.value =false
                    }

                }else{
                    // Builds the same directory again from the same obbDir and preference value,
                    // so the path matches the one checked above.
                    val directory = File(
                        utils.activity!!.obbDir.absolutePath+"/biblebooks/" + utils.sharedHelper.getString(
                            utils.activity!!, "BIBLECATEGORYID")
                    )
                    // Puts the resolved file both into the caller's `pathvalue` state and into the
                    // shared `filepath_object`, so code reading either one gets the same PDF.
                    pathvalue.value = File(directory, singleDtaObj.value.bookId + ".pdf")
                    filepath_object=File(directory, singleDtaObj.value.bookId + ".pdf")
                    utils.bookId = singleDtaObj.value.bookId
                    // Sets the target state of the two shared visibility transitions to true so
                    // that the reader is shown.
                    PdfShowVisibility.targetState = true
                    visibility_animation.targetState = true
                }

            }else{
                Toast.makeText(utils.activity,"The Book is Not Available",Toast.LENGTH_SHORT).show()
            }
        }

    }
    /**
     * Runs when "View" is tapped. It follows the same steps as onBookmarkClick: look up the
     * record, call the permission step, then open the local PDF or download it.
     */
    private fun onViewClick(showData: MutableState<List<BookMarkTable>>, index: Int, bookDetailsDBVmObj: BookDetailsVM, pdfLoader: MutableState<Boolean>, imageLoaderBitmap: MutableState<Boolean>, wishListDBVmObj: WishListVM, cancelDownload: MutableState<Boolean>, downloadCard: MutableState<Boolean>, pdfPercentage: MutableState<Boolean>, pathvalue: MutableState<File>) {
        // Both branches give the stored pageNo, so `utils.bookmarkPage` ends up as the raw
        // zero-based page: 0 stays 0 and 7 stays 7.
        utils.bookmarkPage = if(showData.value[index].pageNo == 0) 0 else showData.value[index].pageNo
        // Reads the details record for the bookmark's bookId once. The lambda passed to
        // storage_permission_download reads this captured value later.
        val singleDtaObj = mutableStateOf(bookDetailsDBVmObj.deatilsByBookidSelect(showData.value[index].bookId))
        cancelDownload.value = false
        storage_permission_download(mediaAskPermission,imageLoaderBitmap){
            utils.bookId = showData.value[index].bookId
            favCheck.value = wishListDBVmObj.wishlistCheckIdPresent(utils.bookId)

            showPdf.value = false
            // The same availability check as on the cover tap: a record with an empty
            // `bookOrgFile` leads only to the "The Book is Not Available" toast.
            if(singleDtaObj.value.bookOrgFile.isNotEmpty()){
                percentage_loader.intValue = 0
                preview_image_count.intValue = 0
                val directory = File(
                    utils.activity!!.obbDir.absolutePath+"/biblebooks/" + utils.sharedHelper.getString(
                        utils.activity!!, "BIBLECATEGORYID")
                )
                val filepath =  File(directory, singleDtaObj.value.bookId + ".pdf")
                // A missing local file leads to a download, or to a toast when offline. An
                // existing file is opened without any network access.
                if(!filepath.exists()) {
                    if(!checkForInternet(utils.activity!!)){
                        Toast.makeText(utils.activity,"Please check your internet",Toast.LENGTH_SHORT).show()
                    }else{
                        // the stored book file url is encrypted
                        val decryt_url= decrypt(Development().getBookKey(), Development().getBookIv(),singleDtaObj.value.bookOrgFile).toString()
                        // Shows the loader and the download card before downloadFromUrl is called
                        // with the target file built just above.
                        pdfLoader.value =true
                        downloadCard.value =true
                        downloadFromUrl(singleDtaObj.value.bookId,decryt_url,pdfPercentage,cancelDownload,filepath)
                        pdfPercentage.value =false
                    }

                }else{
                    val directory = File(
                        utils.activity!!.obbDir.absolutePath+"/biblebooks/" + utils.sharedHelper.getString(
                            utils.activity!!, "BIBLECATEGORYID")
                    )
                    // Stores the found PDF in both `pathvalue` and `filepath_object`, records the
                    // bookId, and sets both visibility target states to true so that the reader
                    // appears.
                    pathvalue.value = File(directory, singleDtaObj.value.bookId + ".pdf")
                    filepath_object=File(directory, singleDtaObj.value.bookId + ".pdf")
                    utils.bookId = singleDtaObj.value.bookId
                    PdfShowVisibility.targetState = true
                    visibility_animation.targetState = true
                }

            }else{
                Toast.makeText(utils.activity,"The Book is Not Available",Toast.LENGTH_SHORT).show()
            }
        }
    }
}
