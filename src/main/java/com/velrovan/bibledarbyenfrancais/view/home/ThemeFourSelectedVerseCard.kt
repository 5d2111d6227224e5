/*
 * Draws the selected verse as a white, full-width card with two lines. The first line is the
 * reference in the status bar colour. The second is the verse text, fetched through
 * verModel.getverse. Both lines read the shared selection (utils.booknum, chapernum, verseIndex),
 * so the heading and the text always refer to the same verse.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.verse_viewModel

/**
 * Theme 4 shows the selected verse in a card at the bottom of the reader: its reference on the
 * status bar colour, then its text.
 */
@Composable
fun ThemeFourSelectedVerseCard(verModel: verse_viewModel, bookName: String, viewModel: homeViewmodel, activity: MainActivity, StatusbarColor: Int) {
    Card(modifier = Modifier.fillMaxWidth(), backgroundColor = Color.White) {
        Column {
            // The indices are zero-based and shown plus one. For example, chapernum 2 and
            // verseIndex 4 give bookName + " 3 : 5".
            Text(
                text = bookName + " " + (chapernum.intValue + 1) + " : " + (verseIndex.intValue + 1),
                modifier = Modifier.fillMaxWidth().padding(10.dp),
                color = Color(StatusbarColor),
                fontSize = getNonScaledSp(utils.fontsizefortoppar),
                fontWeight = FontWeight.Bold
            )
            // getverse takes the zero-based book, chapter and verse, the same values the heading
            // shows plus one. The text uses the same getNonScaledSp size as the heading, but in
            // black.
            Text(
                text = verModel.getverse(utils.booknum.value, chapernum.intValue, verseIndex.intValue),
                modifier = Modifier.padding(start = 10.dp, end = 10.dp, bottom = 15.dp),
                color = Color.Black,
                fontSize = getNonScaledSp(utils.fontsizefortoppar)
            )
        }
    }
}
