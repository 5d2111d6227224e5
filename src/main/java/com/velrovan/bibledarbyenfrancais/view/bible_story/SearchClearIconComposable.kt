/*
 * Draws the trailing clear icon of the search field. Tapping it, with no ripple, empties store,
 * shows the trending words again and blanks the text state it shares with
 * SearchTextFieldComposable.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

class SearchClearIconComposable(
  val showtrendingword: MutableState<Boolean>,
  val text: MutableState<TextFieldValue>
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    Icon(imageVector = Icons.Default.Clear,
      "",
      modifier = Modifier.noRippleClickable {
        store.clear()
        showtrendingword.value = true
        // A fresh TextFieldValue resets the cursor and selection as well as the text, so the field
        // shows empty.
        text.value = TextFieldValue("")
      },
    )
  }
}
