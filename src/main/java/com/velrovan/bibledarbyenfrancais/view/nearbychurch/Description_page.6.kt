package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * This state is file-level, so it outlives recomposition and every AnnotatedClickableText shares
 * it. It is never reset here.
 */
private var webviewClicked: MutableState<Boolean> = mutableStateOf(false)

@Composable
fun AnnotatedClickableText(churchUrl: String, mainActivity: MainActivity, darkTheme: Boolean) {
    val annotatedString = buildAnnotatedString {
        val linkStyle = SpanStyle(
            color = if (darkTheme) Color.White else Color(0xFF000000),
            textDecoration = TextDecoration.Underline
        )
        withStyle(linkStyle) {
            appendLink(churchUrl, churchUrl)
        }
    }
    // Tablets get 20sp text and phones get 14sp.
    val fontSize = if (!utils.TabDevice(mainActivity)){14}else{20}
    val fontFamily = FontFamily(Font(R.font.regular))
    val fontWeight = FontWeight.W400
    val textStyle = TextStyle(
        fontSize = fontSize.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily
    )
    ClickableText(
        text = annotatedString,
        onClick = { offset ->
            annotatedString.onLinkClick(offset) { link ->
                // Open the church page in-app only when online
                if(checkForInternet(mainActivity))
                {
                    // The URL is stored before the flag flips, so anything reacting to the flag
                    // already sees the new URL.
                    utils.homeChurchUrl = link
                    webviewClicked.value = true
                }else{
                    Toast.makeText(mainActivity,"Please check your internet Connection.", Toast.LENGTH_SHORT).show()
                }
            }
        },
        style = textStyle
    )
}

@Composable
fun mobilenoclicked(mobileno: String, mainActivity: MainActivity, darkTheme: Boolean){
    val fontSize = if (!utils.TabDevice(mainActivity)){14}else{20}
    val fontFamily = FontFamily(Font(R.font.regular))
    val fontWeight = FontWeight.W400
    val textStyle = TextStyle(
        fontSize = fontSize.sp,
        fontWeight = fontWeight,
        fontFamily = fontFamily
    )
    Text(text = mobileno, style = textStyle, color  = if (darkTheme) Color.White else Color(0xFF000000),modifier = Modifier.clickable {
        utils.openDialPad(mainActivity,mobileno)
    })
}

fun AnnotatedString.Builder.appendLink(linkText: String, linkUrl: String) {
    // The URL is both the tag and the payload, so onLinkClick hands back the URL even when
    // linkText differs from it.
    pushStringAnnotation(tag = linkUrl, annotation = linkUrl)
    append(linkText)
    // Every push needs a matching pop, or later appended text would also carry the link.
    pop()
}

fun AnnotatedString.onLinkClick(offset: Int, onClick: (String) -> Unit) {
    // A zero-width range returns the annotations that cover the tapped character. Taps outside the
    // link do nothing, and with nested links the first match wins.
    getStringAnnotations(start = offset, end = offset).firstOrNull()?.let { annotation ->
        onClick(annotation.item)
    }
}
