/*
 * Draws the third text field of the login screens, whose keyboard type comes from the current
 * LoginViewDetails and whose text and error flag live in caller-owned state. A remembered
 * visibility flag is handed to the trailing toggle icon, and together with the keyboard type it
 * decides whether the text is masked. Content is a ColumnScope extension, so it must be called
 * inside a Column.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity

class LoginViewFieldThree(private val fontFamily: FontFamily,
                          private val keyboardController: SoftwareKeyboardController?,
                          private val focusManager: FocusManager,
                          private val textFieldThreeObject: MutableState<String>,
                          private val fieldObject: MutableState<LoginViewDetails>,
                          private val screenvalidation: MutableState<TextFieldValidation>,
                          private val mainActivity: MainActivity) {

    @Composable
    fun ColumnScope.Content() {

        // This flag starts false and lives only in this composition rather than in caller state,
        // so it resets when the field leaves the composition.
        var passwordVisibility: MutableState<Boolean> = remember { mutableStateOf(false) }

        outLineTextFieldLogin(
            textFieldCustomValue = textFieldThreeObject.value,
            textfieldValueChange = { textFieldThreeObject.value = it },
            trailingIconofTextField = fieldThreePasswordToggle(fieldObject, passwordVisibility, screenvalidation),
            textStyle = TextStyle(fontFamily = fontFamily),
            readOnly = false,
            singleLine = true,
            isError = screenvalidation.value.textFieldThree,
            keyboardImeAction = ImeAction.Done,
            keyboardType = fieldObject.value.thirdTextFieldData.keyboardType,
            onKeyAction = {

                keyboardController?.hide()
                focusManager.clearFocus()

            },
            keyboardActions = fieldThreeKeyboardActions(mainActivity,fieldObject),
            visual = if (fieldObject.value.thirdTextFieldData.keyboardType == KeyboardType.Password && passwordVisibility.value.not()) {
                // Text is masked only when the keyboard type is Password and the flag is false.
                // With any other keyboard type the text shows plainly, whatever the flag holds.
                PasswordVisualTransformation()
            } else {
                VisualTransformation.None
            }
        )
        Spacer(Modifier.padding(7.dp))
    }
}
