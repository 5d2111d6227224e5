package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.api_calls.search_api
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Search box bound to searchValue, which every keystroke overwrites. textColor and containerColor
 * are ARGB Longs passed to Color(Long); for example, 0xFF000000 is opaque black. Because textStyle
 * sets its own color, typed text is drawn in textColor rather than the Gray entries: Material 3
 * uses the colors entry only when textStyle has no color. All four indicator colors are
 * transparent, so no underline shows in any state. Only ImeAction.Go is wired, so onGo is the one
 * keyboard action handled. It runs the same steps as handleKeyboardAction. An empty query still
 * sets check to true and hides the keyboard, but no request is sent. For non-empty text, the
 * keyboard stays up until search_api returns on the IO dispatcher.
 */
@Composable
fun searchTextFieldContent(
    mainActivity: MainActivity,
    modifier: Modifier,
    leadingIcon: @Composable () -> Unit,
    trailingIcon: @Composable () -> Unit,
    text: String,
    textColor: Long,
    searchValue: MutableState<String>,
    containerColor: Long,
    check: MutableState<Boolean>,
    iValue: MutableState<Int>,
    checkIndi: MutableState<Boolean>,
    apiReturn: MutableState<Boolean>,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope
){
    // TextField
    TextField(
        // Modifier for Composable
        modifier = modifier,
        // Icon located at the start of the Composable
        leadingIcon = leadingIcon,
        // Icon located at the end of the Composable
        trailingIcon = trailingIcon,
        // Hint displayed in the Composable
        placeholder = {
            Text(
                text = text,
                style = MaterialTheme.typography.bodyMedium,
                color = Color(textColor),
                modifier = Modifier.fillMaxWidth()
            )
        },
        readOnly = false,
        textStyle = TextStyle(
            color = Color(textColor),
            fontSize = 16.sp,
            textAlign = TextAlign.Start,
        ),
        //Value in the Composable
        value = searchValue.value,
        // Shape of the Composable
        shape = RectangleShape,
        //Color of the Composable
        colors = TextFieldDefaults.colors(
            focusedTextColor = Color.Gray,
            unfocusedTextColor = Color.Gray,
            disabledTextColor = Color.Gray,
            focusedContainerColor = Color(containerColor),
            unfocusedContainerColor = Color(containerColor),
            // This takes away the underline
            disabledIndicatorColor = Color.Transparent,
            errorIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent,
            focusedIndicatorColor = Color.Transparent,
        ),
        // Change the value based on the value passed
        onValueChange = {
            searchValue.value = it
        },
        keyboardOptions = KeyboardOptions(
            keyboardType = KeyboardType.Text,
            imeAction = ImeAction.Go,
            capitalization = KeyboardCapitalization.Words,
            autoCorrect = true
        ),
        // Configure the actions to be performed when the keyboard's "Go" button is pressed.
        keyboardActions = KeyboardActions(onGo = {
            // Launch a coroutine to handle the action asynchronously
            scope.launch {
                // Update the check state
                check.value = true

                // Check if the search field is not empty
                if (searchValue.value.isNotEmpty()) {
                    // Reset the iValue state to -1
                    iValue.value = -1

                    // Update the checkIndi state
                    checkIndi.value = true

                    // Set the search initial check flag to false
                    search_initial_check = false

                    // Perform the search API call on a background thread
                    withContext(Dispatchers.IO) {
                        // Call the search API with the current search value and update the relevant states
                        search_api(mainActivity, searchValue, checkIndi, check, apiReturn)
                    }
                }

                // Hide the keyboard after the search action is triggered
                keyboardController?.hide()
            }
        })
    )

}
