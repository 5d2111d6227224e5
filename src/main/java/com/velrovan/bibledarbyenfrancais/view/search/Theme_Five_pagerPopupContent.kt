/*
 * Shows a one-line search status inside a fixed 80 dp dark card. Content is an extension on
 * AnimatedVisibilityScope, so it can only be called from within AnimatedVisibility content. It
 * reads two shared values, searchByTopicCategoryId and totalbookcount. With those and the typed
 * word, it chooses between a hint about the search text and the number of records found. Every
 * message uses the same white, bold, size-18 style in the given font family.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class Theme_Five_pagerPopupContent(word: TextFieldValue, mainActivity: MainActivity, fonterFamily: FontFamily) {

     /**
      * The text field value whose text decides which message is shown; only its text is read.
      */
     val word = word
     /**
      * Used only to look up the localized pleaseentertext and recordfound strings.
      */
     val mainActivity = mainActivity
     val fonterFamily = fonterFamily
    @Composable
    fun AnimatedVisibilityScope.Content() {



        Card(
                modifier = Modifier
                        .fillMaxWidth()
                        .height(80.dp),
                backgroundColor = Color(android.graphics.Color.parseColor("#303030"))
        ) {

            Column(verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {

                             word.text.let { text ->

                                 val textlenable = (text == null || text.isEmpty() || text.length < 3)
                                 // A category id of -1 means no topic category is chosen; any
                                 // other id shows the record count even when the text is short.
                                 val topicCategoryIdEmpty = searchByTopicCategoryId.value == -1
                                // The hint branch needs both a short or empty text and no
                                // category. Examples: "ab" with id -1 asks for 3 characters, ""
                                // with id -1 asks for text, and "ab" with id 5 or "grace" with any
                                // id shows the count.
                                if (textlenable && topicCategoryIdEmpty)
                                 {
                                     if (text != null && text.isNotEmpty()) {

                                         if(text.length<3)
                                         {
                                             Text(
                                                     "The search text must be at least 3 characters long",
                                                     color = Color.White,
                                                     fontSize = getNonScaledSp (18),
                                                     fontWeight = FontWeight.Bold,
                                                     fontFamily = fonterFamily
                                             )
                                         }
                                         else {

                                             Text(
                                                     text = (mainActivity.resources?.getString(R.string.pleaseentertext) as String),
                                                     color = Color.White,
                                                     fontSize = getNonScaledSp (18),
                                                     fontWeight = FontWeight.Bold,
                                                     fontFamily = fonterFamily
                                             )
                                         }

                             } else {

                                         Text(
                                                 "please enter text to search",
                                                 color = Color.White,
                                                 fontSize = getNonScaledSp (18),
                                                 fontWeight = FontWeight.Bold,
                                                 fontFamily = fonterFamily
                                         )

                             }}
                             else {

                                 // totalbookcount is read at composition time, so the number shown
                                 // is whatever it holds when this card recomposes.
                                 Text(
                                         text = totalbookcount.toString() + " " + (mainActivity.resources?.getString(R.string.recordfound) as String),
                                         color = Color.White,
                                         fontSize = getNonScaledSp (18),
                                         fontWeight = FontWeight.Bold,
                                         fontFamily = fonterFamily
                                 )

                             }}

                 }

        }
    }
}
