/*
 * Renders one search-result card for the entry at index in viewModel.allBooksContent. The card
 * shows the verse text with the first case-insensitive match of the search word highlighted, then
 * a bold reference line built from the readName title and the one-based chapter and verse numbers.
 * Below that is a row of copy, open and share buttons. Copy and share each build the same "title
 * chapter : verse" string followed by the text; open saves the position through saveAndOpenVerse
 * before navigating. Nothing is drawn when index is outside the list.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.adView_CollapsibleBannerAds_CustomShare
import com.velrovan.bibledarbyenfrancais.view.bitmaptest
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.home.readName
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds everything one row needs, passed in by the caller, so Content() takes no parameters and
 * the click handlers reuse the same viewModel, scope and navController.
 */
class VerseItemContent(private val viewModel: mainviewmodel,
    private val index:Int,
    private val isLandscape: Boolean,
    private val  activity: MainActivity,
    private val fontFamily: FontFamily,
    private val  word: TextFieldValue,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val keyboardController: SoftwareKeyboardController?,
   ) {
    @Composable
    fun Content(){
        // Guards against an index past the end of allBooksContent, for example after a new search
        // shrinks the list; the row then renders nothing instead of throwing.
        if(viewModel.allBooksContent.size > index){
            Column(verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){

                // Highlight the first case-insensitive match of the search word
                val textcontent =  viewModel.allBooksContent[index].content
                // Both sides are uppercased so the indexOf search ignores case, while the style is
                // applied to the untouched textcontent.
                val text = viewModel.allBooksContent[index].content.uppercase()
                val findStr = word.text.uppercase()
                var startIndex = text.indexOf(findStr)
                // Example: word "amour" in "Dieu est Amour" gives indexOf 9 and an end of 9 + 5 =
                // 14, highlighting "Amour". An empty word gives indexOf 0 and end 0, which is an
                // empty span.
                var endIndex = startIndex + word.text.length
                // No match leaves a 0..0 range, so addStyle colours nothing while the text is
                // still appended.
                if (startIndex < 0) { startIndex = 0; endIndex = 0 }
                if (endIndex < 0) { endIndex = 0 }
                // These clamps keep start ≤ end ≤ textcontent.length so the range passed to
                // addStyle stays inside the appended string.
                if (endIndex > textcontent.length) { endIndex = textcontent.length }
                if (startIndex > endIndex) { startIndex = endIndex }
                val annotatedString = buildAnnotatedString {
                    append(textcontent)
                    addStyle(style = SpanStyle(color = Color.Red,
                        background = Color.Yellow),
                        start = startIndex,
                        end = endIndex)

                }
                // In landscape the text fills the width and is centred; otherwise it is justified.
                // The direction switches to right-to-left when the isarabic string resource equals
                // "true".
                Text(text = annotatedString,
                    modifier =  Modifier
                        .then(if (isLandscape == true) Modifier.fillMaxWidth(
                        ) else Modifier).padding(20.dp), Color.Black,
                    fontSize = utils.textcontent.nonScaledSp, fontFamily = fontFamily,
                    style = TextStyle(textDirection = if(activity.getString(R.string.isarabic) == "true") TextDirection.Rtl else TextDirection.Ltr)
                    ,textAlign = if(isLandscape == true) TextAlign.Center else TextAlign.Justify)
                // APPTYPE 2 leaves the chapter number out of the reference
                Text(text = "- "+
                        readName.firstOrNull { it.book_num == viewModel.allBooksContent[index].book_num }?.title +
                        "  "+(if (utils.APPTYPE == 2) "" else viewModel.allBooksContent[index].chapter_num+1) +
                        ":" + (viewModel.allBooksContent[index].verse_num+1),
                    modifier =  Modifier
                        .then(if (isLandscape == true) Modifier.fillMaxWidth()
                        else Modifier).padding(20.dp), Color.Black,
                    fontSize = utils.textcontent.nonScaledSp,
                    textAlign = TextAlign.End, fontFamily = fontFamily,
                    fontWeight = FontWeight.Bold)
                // The three buttons share the row equally through weight(1f).
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The stored chapter_num and verse_num are shown plus one. For example,
                    // chapter_num 2 and verse_num 15 give "3 : 16", and the chapter part is left
                    // blank when APPTYPE is 2. ALERTCONTENT is set before toastSearch turns true
                    // so the toast shows the copied message. The popup banner ad reference and
                    // adchanger are reset afterwards.
                    IconButton(onClick = {
                        val content = readName.firstOrNull { it.book_num == viewModel.allBooksContent[index].book_num }?.title +
                                " "+ (if (utils.APPTYPE == 2) "" else viewModel.allBooksContent[index].chapter_num+1) +
                                " : " +  (viewModel.allBooksContent[index].verse_num+1) + "\n\n" + viewModel.allBooksContent[index].content;
                        utils.CopyText(activity, content)
                        utils.ALERTCONTENT = activity.resources.getString(R.string.label_copied_successfully)
                        toastSearch.value = true
                        adView_BannerAds_popup = null
                        adchanger.value = false

                    }, content = { CopyIconContent(activity)() },
                        modifier = Modifier
                            .weight(1f)

                    )

                    // Opens the verse in the reader by persisting its position first; see
                    // saveAndOpenVerse.
                    IconButton(onClick = {
                        saveAndOpenVerse(activity, viewModel,index,scope,navController)
                    }, content = { ReadImageContent(activity)() },
                        modifier = Modifier
                            .weight(1f)

                    )


                    // Hides the keyboard so the share panel is not covered. It puts the same
                    // reference-plus-text string into contenttest and clears bitmaptest, then sets
                    // customShare.targetState to true to show the custom share panel. It also
                    // drops the collapsible banner ad reference for that panel.
                    IconButton(onClick = {
                        keyboardController?.hide()

                        val content = readName.firstOrNull { it.book_num == viewModel.allBooksContent[index].book_num }?.title +
                                " "+ (if (utils.APPTYPE == 2) "" else viewModel.allBooksContent[index].chapter_num+1) +
                                " : " + (viewModel.allBooksContent[index].verse_num+1) + "\n\n" + viewModel.allBooksContent[index].content;
                        contenttest = content;
                        bitmaptest = null;
                        customShare.targetState = true
                        adView_CollapsibleBannerAds_CustomShare = null

                    }, content = { ShareIconContent(activity)() },
                        modifier = Modifier
                            .weight(1f)

                    )

                }
                // Tablets get a wider gap between cards than phones.
                Spacer(modifier = Modifier.padding( if(utils.isTabDevice(activity)) 10.dp else 5.dp));

            }
        }

    }




     /**
      * Writes the "onetimeshowhomescreen" flag, the book number and the zero-based chapter number
      * into shared preferences, and copies the chapter into utils.libearyChapterNo. All of these
      * writes happen before navigation is launched, so the reader opened by navigateToVerse can
      * read this position.
      */
     private fun saveAndOpenVerse(activity: MainActivity, viewModel: mainviewmodel, index:Int,  scope: CoroutineScope,navController: NavHostController) {


         utils.sharedHelper.putBoolean(activity, "onetimeshowhomescreen", true);
         utils.sharedHelper.putInt(activity,
             utils.booknum_key,
             viewModel.allBooksContent[index].book_num)
         utils.sharedHelper.putInt(activity,
             utils.chapternum,
             viewModel.allBooksContent[index].chapter_num)
         utils.libearyChapterNo = viewModel.allBooksContent[index].chapter_num
         // navigateToVerse runs inside the caller's scope only after the saves above have
         // completed synchronously.
         scope.launch {
             navigateToVerse(navController,viewModel, index);
         }
    }
}
