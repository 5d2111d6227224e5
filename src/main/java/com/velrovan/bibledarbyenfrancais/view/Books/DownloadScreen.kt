/*
 * Shows the downloaded books of the current Bible category as a searchable, sortable grid, and
 * lets the user open a book's details or delete its file. Downloads owns the search text and the
 * sort choice and passes both as shared state to DownloadContent, so typing or choosing a sort
 * recomposes the list. On each composition DownloadContent scans the category folder under the
 * app's OBB directory, adds a list row for any known book file that has none, reads the list back
 * in the chosen order and filters it by the search text. A delete removes the PDF file first and
 * then its list row.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.DownloadListTable
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.activity
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.darkThemeColor
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.isTabDevice
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size10
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size105to145
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size10to12
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size10to20
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size13
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size14
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size15to20
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size18
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size20to25
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size25
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size25to30
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size300to400
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size30to40
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.size5to10
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.BookDetailsVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.DownloadListVM
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM
import java.io.File
import java.util.Calendar

/**
 * Top-level screen. isDark picks every colour here and is passed on unchanged to DownloadContent.
 */
@Composable
fun Downloads(isDark: Boolean) {
    // Raw search text as typed. DownloadContent trims it before matching, so trailing spaces do
    // not stop a match.
    val searchDownload = remember {
        mutableStateOf("")
    }
    val showSortMenu = remember { mutableStateOf(false) }
    // Sort index into list below: 0 is name A-Z, 1 is name Z-A, and any other value means most
    // recent. The screen starts at 2, so it opens sorted by recent.
    val filterOption = remember { mutableIntStateOf(2) }
    // The order matters: the item's index becomes filterOption's value, so moving an entry changes
    // which query DownloadContent runs for it.
    val list = listOf("By Name (A-Z)", "By Name (Z-A)", "Recently Added")

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDark) Color(0xFF454545) else Color.White)
            .padding(horizontal = size10.dp, vertical = 0.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // Search field on the left with the sort control to its right. The field takes 75% of the
        // width on phones and 80% on tablets, and the sort label gets the rest.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = size10.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Search field
            OutlinedTextField(
                value = searchDownload.value,
                onValueChange = {
                    searchDownload.value = it
                },
                modifier = Modifier
                    .height(if (isTabDevice(activity!!)) 60.dp else 52.dp)
                    .padding(start = if (isTabDevice(activity!!)) 10.dp else 0.dp, top = 0.dp)
                    .fillMaxWidth(if (isTabDevice(activity!!)) .8f else .75f),
                enabled = !(!true),
                readOnly = !true,
                placeholder = {
                    Text(
                        stringResource(R.string.Search_your_Downloads),
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = size13.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                },
                leadingIcon = {
                    Icon(
                        Icons.Default.Search,
                        contentDescription = "search",
                        tint = if (isDark) Color.White else Color.Black
                    )
                },
                trailingIcon = {
                    if (searchDownload.value.length > 0) {
                        // The clear icon is only composed when there is text to clear.
                        Icon(
                            Icons.Default.Close,
                            contentDescription = "close",
                            modifier = Modifier.noRippleClickable {
                                // Clearing the text makes DownloadContent skip filtering and show
                                // the whole sorted list again.
                                searchDownload.value = ""
                            },
                            tint = if (isDark) Color.White else Color.Black
                        )
                    }
                },
                maxLines = 1,
                shape = RoundedCornerShape(10.dp),
                colors = TextFieldDefaults.outlinedTextFieldColors(
                    textColor = if (isDark) Color.White else Color.Black,
                    backgroundColor = if (isDark) Color.Black else Color.White,
                    cursorColor = if (isDark) Color.White else Color.Black,
                    focusedBorderColor = if (isDark) Color.White else Color.Black
                ),
            )

            Spacer(modifier = Modifier.width(10.dp))

            // Tapping the label or the icon toggles the menu. The menu also closes itself after a
            // pick or a dismiss.
            Row(
                modifier = Modifier.noRippleClickable {
                    showSortMenu.value = !showSortMenu.value
                },
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.Top
            ) {
                // Short form of the current sort. Every index other than 0 or 1 shows "Recent",
                // which matches how DownloadContent treats it.
                Text(
                    text = when (filterOption.value) {
                        0 -> "A-Z"
                        1 -> "Z-A"
                        else -> "Recent"
                    },
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = size14.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                )
                Spacer(modifier = Modifier.width(5.dp))
                Icon(
                    painter = painterResource(id = R.drawable.filter_sym),
                    contentDescription = "filter",
                    modifier = Modifier.size(size20to25.dp),
                    tint = if (isDark) Color.White else Color.Black
                )
            }

            // The offset is a fixed dp shift that pushes the menu toward the sort control: 550 dp
            // across on tablets and 200 dp on phones, 10 dp down on both.
            DropdownMenu(
                expanded = showSortMenu.value,
                onDismissRequest = { showSortMenu.value = false },
                offset = if (isTabDevice(activity!!))
                    DpOffset(550.dp, 10.dp) else DpOffset(200.dp, 10.dp),
            ) {
                // Picking "By Name (Z-A)" stores index 1 and closes the menu. The new value then
                // recomposes DownloadContent, which runs the descending query.
                list.forEachIndexed { index, option ->
                    DropdownMenuItem(onClick = {
                        filterOption.value = index
                        showSortMenu.value = false
                    }) {
                        Text(
                            text = option,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }
            }
        }

        Spacer(modifier = Modifier.height(10.dp))
        // Both states are passed in as MutableState objects, not as values. DownloadContent reads
        // them during composition, so any change to them recomposes the list.
        DownloadContent(isDark, searchDownload, filterOption)
    }
}

/**
 * Builds the list from the download folder and the download table, then draws the grid and the
 * delete dialog. It needs activity to be set, because every activity!! access throws if it is
 * null. The list is rebuilt from storage on each recomposition.
 */
@Composable
fun DownloadContent(
    isDark: Boolean,
    searchDownloadList: MutableState<String>,
    filterOption: MutableState<Int>
) {
    // Both view models are scoped to the activity, so other screens that ask ViewModelProvider
    // with the same activity get the same instances.
    val bookDetailsVM = ViewModelProvider(activity!!).get(BookDetailsVM::class.java)
    val downloadListVM = ViewModelProvider(activity!!).get(DownloadListVM::class.java)
    val showBookDetails = remember {
        mutableStateOf(false)
    }

    val showMore = remember { mutableStateOf(false) }
    val showShare = remember { mutableStateOf(false) }

    val showOptions = remember {
        mutableStateOf(false)
    }

    val downloadAlert = remember {
        mutableStateOf(false)
    }
    // The folder is <obbDir>/biblebooks/<category id>. The category id comes from the value stored
    // under "BIBLECATEGORYID", so switching category shows a different folder's files.
    val absolutePath = activity!!.obbDir.absolutePath
    val path =
        "$absolutePath/biblebooks/${sharedHelper.getString(activity!!, "BIBLECATEGORYID")}"
    val myListOfDocuments = File(path)

    // listFiles returns null when the folder does not exist or cannot be read. That case takes the
    // outer else branch and shows No_data without touching the table.
    val myListOfDocumentsList = myListOfDocuments.listFiles()

    // Stored colour string for the Yes button. android.graphics.Color.parseColor throws if it is
    // not a valid colour such as "#RRGGBB".
    val darkTheme = sharedHelper.getString(activity!!, darkThemeColor)

    // Book id chosen by a delete tap. It is held here because the dialog's Yes handler runs later
    // and needs to know which file to remove.
    val selectedBookId = remember { mutableStateOf("") }

    // The folder listing is the source of truth. A file on disk whose name is a known book id gets
    // a table row, so the table follows the files and not the reverse.
    if (myListOfDocumentsList != null) {
        // Add downloaded files that are known books but not yet in the download list
        for (i in myListOfDocumentsList.indices) {
            // The file name without its extension is taken as the book id. For example, a file
            // named 1234.pdf gives the id "1234".
            val pdfId = myListOfDocumentsList[i].nameWithoutExtension
            val downloadFilterCheck =
                bookDetailsVM.deatilsByBookidSelect(pdfId)
            if (downloadFilterCheck != null) {
                // Only a missing id gets a row. This keeps repeated recompositions from inserting
                // the same book again.
                val isPresent = downloadListVM.downloadListCheckIdPresent(
                    myListOfDocumentsList[i].nameWithoutExtension
                )
                if (isPresent.not()) {
                    // The row copies the book's publisher, author, id, image, name and original
                    // file from the details lookup, and stamps it with the current time in
                    // milliseconds.
                    val downloadData = DownloadListTable(downloadFilterCheck.BookPublisherName,
                        downloadFilterCheck.bookAuthorName,
                        downloadFilterCheck.bookId,
                        downloadFilterCheck.bookImage,
                        downloadFilterCheck.bookName,
                        downloadFilterCheck.bookOrgFile,
                        Calendar.getInstance().timeInMillis
                    )
                    // The insert runs before the queries below, so a newly found file already
                    // shows in the same composition.
                    downloadListVM.downloadListInsert(downloadData)
                }
            }
        }

        // Each branch fetches the whole table in one order, then keeps only the names that start
        // with the trimmed search text, ignoring case. For example, " ps" becomes "ps", which
        // matches "Psaumes" but not "Les Psaumes".
        val downloadList =
            mutableStateOf(
                when (filterOption.value) {
                    // Index 0: ascending query, for "By Name (A-Z)".
                    0 -> {
                        downloadListVM.downloadListSelectAsc().let { downloadList ->
                            if (searchDownloadList.value.isNotEmpty()) {
                                downloadList.filter { item ->
                                    item.bookName.startsWith(
                                        searchDownloadList.value.trim(),
                                        ignoreCase = true
                                    )
                                }
                            } else {
                                downloadList
                            }
                        }
                    }

                    // Index 1: descending query, for "By Name (Z-A)".
                    1 -> {
                        downloadListVM.downloadListSelectDsc().let { downloadList ->
                            if (searchDownloadList.value.isNotEmpty()) {
                                downloadList.filter { item ->
                                    item.bookName.startsWith(
                                        searchDownloadList.value.trim(),
                                        ignoreCase = true
                                    )
                                }
                            } else {
                                downloadList
                            }
                        }
                    }

                    else -> {
                        // Every other index, including the starting value 2, uses the recent
                        // query.
                        downloadListVM.downloadListSelectRecent().let { downloadList ->
                            if (searchDownloadList.value.isNotEmpty()) {
                                downloadList.filter { item ->
                                    item.bookName.startsWith(
                                        searchDownloadList.value.trim(),
                                        ignoreCase = true
                                    )
                                }
                            } else {
                                downloadList
                            }
                        }
                    }
                }
            )

        // An empty result, whether from an empty table or a search that matches nothing, shows
        // No_data in place of the grid.
        if (downloadList.value.isNotEmpty()) {
            // Two columns on tablets and one on phones. The count of cards equals the size of the
            // filtered list.
            LazyVerticalGrid(
                columns = GridCells.Fixed(if (isTabDevice(activity!!)) 2 else 1),
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(horizontal = 0.dp, vertical = size10.dp)
            ) {
                // index points into the filtered, sorted list, so it is the right position for
                // both the delete tap and the details tap below.
                items(downloadList.value.size) { index ->
                    val bookImage = downloadList.value[index]
                    // Each card has three parts: a header row with the book name and a delete
                    // icon, a cover area, and a row that opens the details.
                    Card(
                        shape = RoundedCornerShape(10.dp),
                        backgroundColor = if (isDark) Color(0xFF375e67) else Color(
                            0xFFEEEEEE
                        ),
                        elevation = 10.dp,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 10.dp, vertical = 5.dp)
                            .background(
                                if (isDark) Color(0xFF375e67) else Color(0xFFEEEEEE)
                            )
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(horizontal = 10.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            // The name may take two lines before it is cut off with an ellipsis.
                            // The weighted spacer then pushes the delete icon to the right edge.
                            Row(verticalAlignment = Alignment.CenterVertically) {
                                Image(
                                    painter = painterResource(R.drawable.default_img),
                                    contentDescription = "download",
                                    modifier = Modifier.size(size30to40.dp)
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                                Text(
                                    "${bookImage.bookName}",
                                    color = if (isDark) Color.White else Color(0xff375e67),
                                    fontSize = size18.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular)),
                                    textAlign = TextAlign.Left,
                                    maxLines = 2,
                                    overflow = TextOverflow.Ellipsis,
                                    modifier = Modifier
                                        .padding(vertical = 10.dp)
                                        .fillMaxWidth(0.75f)
                                )
                                Spacer(modifier = Modifier.weight(1f))
                                // Delete icon: it only records the book and opens the confirmation
                                // dialog. Nothing is removed until Yes is tapped.
                                Image(
                                    painter = painterResource(R.drawable.baseline_delete_24),
                                    contentDescription = "download",
                                    modifier = Modifier
                                        .size(size25to30.dp)
                                        .noRippleClickable {
                                            // The id is read from the filtered list at this card's
                                            // index, so it names the book shown on this card.
                                            selectedBookId.value = downloadList.value[index].bookId
                                            downloadAlert.value = true
                                        }
                                )
                            }
                            // Inner card framing the cover image, with 12 dp below it before the
                            // details row.
                            Card(
                                shape = RoundedCornerShape(10.dp),
                                backgroundColor = if (isDark) Color.Black else Color.White,
                                elevation = 10.dp,
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 12.dp)
                                    .background(
                                        if (isDark) Color(0xFF375e67) else Color(
                                            0xFFEEEEEE
                                        )
                                    )
                            ) {
                                Icon(
                                    painter = painterResource(R.drawable.default_img),
                                    contentDescription = "BookImage",
                                    modifier = Modifier
                                        .size(size105to145.dp)
                                        .padding(start = 0.dp),
                                    tint = Color.Unspecified
                                )
                            }
                            // Details row: the whole clipped strip, holding an icon and a label,
                            // is the tap target.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .clip(RoundedCornerShape(5.dp))
                                    .background(
                                        if (isDark) Color(0xFF375e67) else Color(
                                            0xFFEEEEEE
                                        )
                                    )
                                    .padding(horizontal = 5.dp, vertical = 5.dp)
                                    .noRippleClickable {
                                        // Opens the book's details, as a book of the list does
                                        utils.bookId = downloadList.value[index].bookId
                                        // bookId is set on the line before, because the wishlist
                                        // check is made with it. Its result is stored in favCheck
                                        // before navigation starts.
                                        favCheck.value = ViewModelProvider(activity!!).get(WishListVM::class.java).wishlistCheckIdPresent(utils.bookId)
                                        // navControllerrs is nullable. If it is null, the safe
                                        // call skips navigation, and only bookId and favCheck have
                                        // changed.
                                        utils.navControllerrs?.navigate(Screen.BookDetailScreen.route)
                                    }, verticalAlignment = Alignment.CenterVertically
                            )
                            {
                                Row(
                                    horizontalArrangement = Arrangement.Center,
                                    verticalAlignment = Alignment.CenterVertically
                                )
                                {
                                    Image(
                                        painter = painterResource(R.drawable.detail),
                                        contentDescription = "detail",
                                        modifier = Modifier.size(size25to30.dp)
                                    )
                                    Text(
                                        stringResource(R.string.detail),
                                        color = if (isDark) Color.White else Color.Black,
                                        fontSize = size10to12.nonScaledSp,
                                        textAlign = TextAlign.Center,
                                        overflow = TextOverflow.Ellipsis,
                                        modifier = Modifier.padding(start = 3.dp),
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                }
                            }
                        }
                    }
                }

            }
        } else {
            // Shown when the folder exists but the filtered list is empty.
            No_data(isDark)
        }

        // The dialog is only composed while downloadAlert is true. Both buttons set it back to
        // false.
        if (downloadAlert.value) {
            // The empty onDismissRequest means a tap outside the dialog or the back key leaves it
            // open. Only No or Yes closes it.
            AlertDialog(shape = RoundedCornerShape(10.dp),
                onDismissRequest = {},
                buttons = {
                    Column(
                        modifier = Modifier
                            .width(size300to400.dp)
                            .background(Color.White, shape = RoundedCornerShape(15.dp))
                            .wrapContentHeight(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Spacer(modifier = Modifier.height(20.dp))
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp, bottom = 8.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Spacer(modifier = Modifier.padding(20.dp))
                            Text(
                                modifier = Modifier
                                    .padding(start = 4.dp)
                                    .fillMaxWidth(0.9f)
                                    .align(Alignment.Center),
                                text = stringResource(R.string.DownloadScreenRemove),
                                color = Color.Black,
                                fontSize = size15to20.nonScaledSp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center,
                                lineHeight = size25.nonScaledSp
                            )
                        }
                        Spacer(modifier = Modifier.height(size10to20.dp))
                        // No and Yes sit side by side, each 80 dp wide, with 20 dp of padding
                        // between them.
                        Row(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(bottom = size10.dp)
                        ) {
                            // No just closes the dialog. selectedBookId keeps its old value until
                            // the next delete tap replaces it.
                            Box(modifier = Modifier
                                .width(80.dp)
                                .background(Color.LightGray, shape = RoundedCornerShape(10.dp))
                                .padding(size5to10.dp)
                                .noRippleClickable {
                                    downloadAlert.value = false
                                }, contentAlignment = Alignment.Center) {
                                Text(
                                    text = "No",
                                    color = Color.Black,
                                    fontSize = 14.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                            Spacer(modifier = Modifier.padding(10.dp))
                            // Yes is drawn in the stored theme colour parsed above.
                            Box(modifier = Modifier
                                .width(80.dp)
                                .background(
                                    Color(android.graphics.Color.parseColor(darkTheme)),
                                    shape = RoundedCornerShape(10.dp)
                                )
                                .padding(size5to10.dp)
                                .noRippleClickable {
                                    // The path is built again here the same way as above, from the
                                    // current category id at the time of the tap.
                                    val path =
                                        "${activity!!.obbDir.absolutePath}/biblebooks/${sharedHelper.getString(
                                            activity!!, "BIBLECATEGORYID"
                                        )}"
                                    val myListOfDocuments = File(path)
                                    // Deletion assumes the file is "<id>.pdf". The listing above
                                    // accepts any extension when it derives ids.
                                    val deleteFile = File(
                                        myListOfDocuments, "${selectedBookId.value}.pdf"
                                    )
                                    // The table row is removed only when the file was found. If it
                                    // is missing, the dialog just closes and the row stays.
                                    if (deleteFile.exists()) {
                                        // The file goes first. If only the row were removed, the
                                        // folder scan on the next composition would find the file
                                        // and insert a new row for it.
                                        deleteFile.delete()
                                        downloadListVM.downloadListDelete(selectedBookId.value)
                                    }
                                    // Closing the dialog changes state and recomposes the screen,
                                    // so the list is read again without the deleted book.
                                    downloadAlert.value = false

                                }, contentAlignment = Alignment.Center) {
                                Text(
                                    text = "Yes",
                                    color = Color.White,
                                    fontSize = 14.nonScaledSp,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }

                        }
                    }

                })
        }

    } else {
        // The category folder is missing or unreadable, so there is nothing to list.
        No_data(isDark)
    }
    // This check runs whichever branch above was taken, so PermissionAskForMedia is composed
    // whenever mediaAskPermission is true.
    if (mediaAskPermission.value) {
        PermissionAskForMedia()
    }
}
