/*
 * Draws two parts of the theme 8 chapter picker: a header and one grid cell per chapter. The
 * header shows the shared bookTitle and closes the picker by sending PopUpOpenCloseEvent.CLOSE
 * through the callback it is given; the caller does the actual closing. Each cell asks
 * marker.finder whether its chapter has been read, using tempbooknumber as the book, and colours
 * itself to match. Tapping a cell passes its 0-based index to chapterNumberOnClick.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.PopUpOpenCloseEvent
import com.velrovan.bibledarbyenfrancais.view.home.bookTitle
import com.velrovan.bibledarbyenfrancais.view.home.tempbooknumber
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

// Header of the theme 8 chapter picker: the book's title and a close icon.
@Composable
fun ThemeEightChapterCountCardContent(mainActivity: MainActivity, fonterFamily: FontFamily, chapterCountListPopupState: (PopUpOpenCloseEvent) -> Unit) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // The title is centred over the whole width, at size 25 on tablets and 20 otherwise; a
        // long title can run under the close icon.
        Text(
            text = bookTitle,
            modifier = Modifier.align(Alignment.Center),
            color = Color.Black,
            fontSize = getNonScaledSp(if (utils.isTabDevice(mainActivity)) 25 else 20),
            fontWeight = FontWeight.Bold,
            fontFamily = fonterFamily,
            textAlign = TextAlign.Center
        )
        // The icon stays at the end of the row; tapping it only sends the CLOSE event.
        Icon(
            painter = painterResource(id = R.drawable.cancel),
            contentDescription = null,
            modifier = Modifier
                .padding(5.dp)
                .size(utils.size25.dp)
                .align(Alignment.CenterEnd)
                .clickable { chapterCountListPopupState(PopUpOpenCloseEvent.CLOSE) },
            tint = Color.Black
        )
    }
}

// One chapter number of the theme 8 picker; chapters marked as read take the theme colour.
@Composable
fun ThemeEightChapterCountGridItem(index: Int, marker: mark_viewModel, theme: Long, chapterNumberOnClick: (Int) -> Unit, mainActivity: MainActivity, fonterFamily: FontFamily) {
    // The lookup uses the shared tempbooknumber, not a parameter, and runs again on every
    // recomposition of the cell.
    val isRead = marker.finder(tempbooknumber, index)
    // theme is read as a packed ARGB Long; unread cells stay light grey.
    Card(
        modifier = Modifier
            .padding(5.dp)
            .size(if (utils.isTabDevice(mainActivity)) 60.dp else 50.dp)
            .clickable { chapterNumberOnClick(index) },
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (isRead) Color(theme) else Color.LightGray
    ) {
        Box(contentAlignment = Alignment.Center) {
            // Labels are 1-based: index 0 shows "1".
            Text(
                text = (index + 1).toString(),
                color = if (isRead) Color.White else Color.Black,
                fontSize = getNonScaledSp(18),
                fontFamily = fonterFamily,
                textAlign = TextAlign.Center
            )
        }
    }
}
