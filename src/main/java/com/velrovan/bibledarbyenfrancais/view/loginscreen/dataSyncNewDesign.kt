/*
 * Builds a Compose dialog for data sync that the user cannot dismiss by pressing back or tapping
 * outside. SyncPopup reads the theme colour from shared preferences and picks sizes for tablets or
 * phones. It keeps the selected option in remembered state and hands that state, the sizes and
 * this instance to SyncPopupContent. The smaller composables build clickable bordered options, a
 * full-width button and a warning text with a bold label. SyncPopupWarningContent reads the same
 * selectedOption to choose the warning's colour.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.DialogProperties

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class dataSyncNewDesign {


    @Composable
    fun SyncPopup(mainActivity: MainActivity, onClickProceedButton: (Int) -> Unit) {
        val isTabDevice: Boolean = utils.isTabDevice(mainActivity)
        // If the stored theme string is not a format parseColor accepts, such as #RRGGBB,
        // parseColor throws and the dialog is never built.
        val themeColor: Color = Color(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                )
            )
        )
        // Tablets get larger spacing than phones: padding 15 against 10, and mail margin 90
        // against 50.
        val padding = if (isTabDevice) 15 else 10
        val mailMarginStart = if (isTabDevice) 90 else 50
        // Text sizes follow the same split: 21 against 16 for body text and 19 against 14 for the
        // warning, each passed through getNonScaledSp.
        val textContentSize: TextUnit = getNonScaledSp(if (isTabDevice) 21 else 16)
        val warningTextContentSize: TextUnit = getNonScaledSp(if (isTabDevice) 19 else 14)

        val openDialog = remember { mutableStateOf(false) }
        // Starts at 0, and remember keeps the value across recompositions. SyncPopupWarningContent
        // draws the warning in black only when this equals 2, so at first the warning is
        // transparent.
        val selectedOption: MutableIntState = remember { mutableIntStateOf(0) }
        var login_bg_button_color = themeColor
        // All of the dialog's content goes in the buttons slot. Because back press and outside
        // taps are turned off, the user can only leave through what SyncPopupContent offers.
        AlertDialog(
            onDismissRequest = { openDialog.value = false },
            buttons = {
                SyncPopupContent(
                    padding,
                    mailMarginStart,
                    themeColor,
                    mainActivity,
                    textContentSize,
                    warningTextContentSize,
                    login_bg_button_color,
                    this@dataSyncNewDesign,
                    onClickProceedButton,
                    selectedOption
                )
            },
            modifier = Modifier.wrapContentSize(),
            shape = RoundedCornerShape(10.dp),
            backgroundColor = Color.White,
            properties = DialogProperties(
                dismissOnBackPress = false,
                dismissOnClickOutside = false
            )
        )

    }


    @Composable
    fun UserChoiceOption(
        clickable:() -> Unit,
        borderColor: Color,
        accountType: String,
        backgroundColor: Color,
        note: String
    ) {
        val textSize = 13
        val shape = RoundedCornerShape(5.dp)
        // Surface draws its shape, border and colour after the given modifier chain. Since padding
        // comes after clickable, the 7dp works as a gap around the bordered box, and that gap
        // still responds to taps.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable{ clickable() }
                .wrapContentHeight()
                .padding(7.dp),
            shape = shape,
            color = backgroundColor,
            border = BorderStroke(1.dp, borderColor),
        ) {
            UserChoiceOptionContent(accountType,textSize.sp,note)
        }
    }

    @Composable
    fun AnnotateWarningContent(color: Color) {
        val context = LocalContext.current
        val textSize = 13
        // "Warning" is seven characters long, so this prefix and the later substring(7) must
        // change together. Otherwise letters are lost or repeated.
        val text: String = "Warning : " + context.getText(R.string.mail_warning)
        val annotatedString: AnnotatedString = buildAnnotatedString {
            // pushStyle returns the stack index, and pop(start) removes styles down to that index,
            // so only "Warning" is bold.
            val start = pushStyle(
                style = SpanStyle(
                    fontWeight = FontWeight.Bold
                )
            )

            try {
                append("Warning")
            } finally {
                // Call pop() to take the pushed style off the stack.
                pop(start)
            }
            // The bold label stands in for the first seven characters of the text.
            append(text.substring(7))
        }
        Text(
            text = annotatedString,
            color = color,
            fontSize = textSize.sp,
            textAlign = TextAlign.Justify
        )
    }

    @Composable
    fun UserSelectionButton(
        containerColor: Color,
        clickable: () -> Unit
    ) {
        val textSize = 14
        // As in UserChoiceOption, padding follows clickable, so the 20dp margin around the filled
        // box is also tappable.
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .clickable{ clickable() }
                .padding(20.dp),
            shape = RoundedCornerShape(5.dp),
            color = containerColor
        ) {
            UserSelectionButtonContent(textSize.sp)
        }
    }
}
