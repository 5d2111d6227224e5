/*
 * Renders the single-line search field and keeps shared flags in step with the query. Each edit
 * saves the text under the "search" key through utils.sharedHelper. An empty query clears store,
 * turns apienable off and shows trending words, while a non-empty one hides them and sets check to
 * false. The search key sets apienable and progresscheck and launches an IO coroutine that drops
 * apienable back to false about 500 ms later. Both keyboard actions hide the keyboard and clear
 * focus.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: every flag is a MutableState passed in, and text and showtrendingword
 * are also handed to SearchClearIconComposable.
 */
class SearchTextFieldComposable(
  val text: MutableState<TextFieldValue>,
  val keyboardController: SoftwareKeyboardController?,
  val focusManager: FocusManager,
  val scope: CoroutineScope,
  val mainActivity: MainActivity,
  val apienable: MutableState<Boolean>,
  val progresscheck:MutableState<Boolean>,
  val showtrendingword: MutableState<Boolean>,
  val check: MutableState<Boolean>,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    // text is assigned first so both checks below read the new value, and exactly one branch runs
    // per edit.
    TextField(value = text.value, onValueChange = {
      text.value = it
      if (text.value.text.isEmpty()) {
        showtrendingword.value = true
        // Saves the now-empty query so the stored value matches the field.
        utils.sharedHelper.putString(mainActivity, "search", text.value.text)
        store.clear()
        // Forces apienable false at once, without waiting for the delayed reset that onSearch
        // schedules.
        apienable.value = false
        showtrendingword.value = true
      }
      if (text.value.text.isNotEmpty()) {
        utils.sharedHelper.putString(mainActivity, "search", text.value.text)
        // Only this branch writes check, so any non-empty edit resets it.
        check.value = false
        // Trending words stay hidden while a query is present, until the text is deleted or the
        // clear icon is tapped.
        showtrendingword.value = false
      }
    },

      textStyle = TextStyle.Default.copy(
        color = Color.Black,
        fontSize = getNonScaledSp(utils.rateus_content),
        fontWeight = FontWeight.ExtraBold,
        fontFamily = FontFamily(Font(R.font.regular)),
      ),
      trailingIcon = { SearchClearIconComposable(showtrendingword, text)() },
      singleLine = true,
      placeholder = {
        Text(
          text = "Search for the word",
          fontSize = getNonScaledSp(utils.berakhotquiz_explanation),
          color = Color.LightGray,
          fontFamily = FontFamily(Font(R.font.italicfont)),
        )
      },
      keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
      keyboardActions = KeyboardActions(
        onDone = { keyboardController?.hide(); focusManager.clearFocus() },

        onSearch = {
          apienable.value = true
          if (apienable.value){scope.launch(Dispatchers.IO){SearchApiEnableDelaySuspend(apienable).invoke()}}
          progresscheck.value = true

        keyboardController?.hide()
          focusManager.clearFocus()
        }
      ),
      modifier = Modifier
        .border(1.dp, Color.LightGray, RoundedCornerShape(10.dp)),
      colors = TextFieldDefaults.textFieldColors(backgroundColor = Color(0xFFFFFFFF), cursorColor = Color.LightGray, focusedIndicatorColor = Color.Transparent)

    )
  }
}
