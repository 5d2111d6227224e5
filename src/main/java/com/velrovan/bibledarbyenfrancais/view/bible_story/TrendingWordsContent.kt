/*
 * Renders one gray, rounded, single-line clickable chip for each entry of responce_trending.data
 * and turns a tap into a search for that word. A tap writes the word into the shared text field
 * and sets progresscheck and apienable to true. It then clears store, hides the keyboard and
 * focus, hides the trending list and saves the word under the "search" key. apienable is set back
 * to false 500 ms later on the main dispatcher, so it stays true only briefly after a tap. All
 * shared state comes in through the MutableState fields the caller supplies.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrendingWordsContent(
    private val scope: CoroutineScope,
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val mainActivity: MainActivity,
    private val text: MutableState<TextFieldValue>,
    private val progresscheck: MutableState<Boolean>,
    private val apienable: MutableState<Boolean>,
    private val showtrendingword: MutableState<Boolean>
) {
    @Composable
    fun invoke() {
        // The count is read on each composition, and responce_trending must be non-null here or
        // the !! throws.
        val loopCount = responce_trending!!.data.size
        for (i in 0 until loopCount) {
            val trending_words = responce_trending!!.data[i].trending_words
            Text(
                fontSize = utils.rateus_content.nonScaledSp,
                text = trending_words,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                modifier = Modifier
                    .background(
                        color = Color.LightGray, shape = RoundedCornerShape(4.dp)
                    )
                    .padding(8.dp)
                    .noRippleClickable {
                        // The handler reads responce_trending again at tap time. The selection
                        // collapsed at the word's length puts the cursor after the last character,
                        // so a five-letter word gives cursor position 5.
                        text.value = TextFieldValue(
                            text = responce_trending!!.data[i].trending_words,
                            selection = TextRange(
                                responce_trending!!.data[i].trending_words.length
                            )
                        )
                        progresscheck.value = true
                        apienable.value = true
                        if (apienable.value) {
                            // Clear the API flag again after a short delay
                            scope.launch(Dispatchers.IO) {
                                // If taps come within 500 ms of each other, the first reset can
                                // clear a flag set by a later tap, so each tap keeps apienable
                                // true for at most 500 ms.
                                delay(500)
                                withContext(Dispatchers.Main) {
                                    apienable.value = false
                                }
                            }
                        }
                        store.clear()
                        keyboardController?.hide()
                        focusManager.clearFocus()
                        showtrendingword.value = false
                        utils.sharedHelper.putString(
                            mainActivity, "search",
                            responce_trending!!.data[i].trending_words
                        )
                    },
            )
        }
    }
}
