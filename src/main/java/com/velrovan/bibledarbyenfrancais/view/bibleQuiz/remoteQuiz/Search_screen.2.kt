package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

// Search text field with optional leading and trailing icons and a
// placeholder shown while the search value is empty.
@Composable
fun CustomTextField_quiz(
    activity: MainActivity,
    modifier: Modifier = Modifier,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    placeholderText: String =" Search",
    fontSize: TextUnit = MaterialTheme.typography.body2.fontSize,
    searchValue: MutableState<String>,
    cursorColor: Color = MaterialTheme.colors.primary,
    check: MutableState<Boolean>, checkIndi: MutableState<Boolean>,
    apiReturn: MutableState<Boolean>, iValue: MutableState<Int>,
    controller: SoftwareKeyboardController?, scope: CoroutineScope) {

    // Connectivity is read once and remembered, so the field stays disabled or enabled as it was
    // at first composition until this composable leaves composition.
    val internetCheck = remember { mutableStateOf(checkForInternet(activity)) }


    BasicTextField(
        value = searchValue.value,
        onValueChange = remember(searchValue){ { newText -> utils.search_text = newText
            // The shared utils.search_text is updated first and the state is then read back from
            // it, so both always hold the same text after each edit.
            searchValue.value = utils.search_text
        } },
        modifier = modifier
            .clip(RoundedCornerShape(5.dp))
            .padding(start = 10.dp, end = 10.dp)
            .background(Color(android.graphics.Color.parseColor("#EAEAEA"))),
        enabled = internetCheck.value,
        singleLine = true,
        textStyle = LocalTextStyle.current.copy(color = Color.Black, fontSize = fontSize, fontFamily = FontFamily.SansSerif),
        keyboardOptions = KeyboardOptions(
            imeAction = ImeAction.Search
        ),
        keyboardActions = KeyboardActions(
            onSearch = remember(scope, check, searchValue, checkIndi,
                iValue, controller, activity, apiReturn ){
                // Keyed on every captured value, so the action is rebuilt whenever any of them
                // changes rather than using a stale one.
                searchKeyboardAction( scope, check, searchValue,
                    iValue, checkIndi, controller, activity, apiReturn)
            }

        ),
        cursorBrush = SolidColor(cursorColor),
        decorationBox = { innerTextField ->
            Row(
                modifier = Modifier.width(300.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically){
                if (leadingIcon !=null) leadingIcon()
                // Weight 1 gives the text whatever width of the 300 dp row the icons leave.
                Box(modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.TopStart){
                    // The placeholder is drawn first, under the inner field, and only while the
                    // value is empty, so it vanishes on the first typed character.
                    if (searchValue.value.isEmpty()) Text(text = placeholderText, style = LocalTextStyle.current.copy(color = Color.Black, fontSize = fontSize, fontFamily = FontFamily(Font(R.font.regular))))
                    innerTextField()
                }
                if (trailingIcon !=null) trailingIcon()
            }

        }
    )

}
