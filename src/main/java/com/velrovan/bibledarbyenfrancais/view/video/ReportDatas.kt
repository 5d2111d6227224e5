/*
 * Parts of the video report form: a radio row for each reason and a text field for a reason of
 * one's own. Both are controlled by the caller, which holds the chosen reason and the typed text
 * and receives every change through the callbacks.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.RadioButton
import androidx.compose.material.RadioButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.R

// One report reason with its radio button; the theme colour marks the chosen one
@Composable
fun ReportDatas(content: String, selected: Boolean, onValueChange: () -> Unit, themecolor: Color) {
    // The whole row, text included, uses the same callback as the radio button, so tapping the
    // label also selects the reason.
    Row(modifier = Modifier.fillMaxWidth().clickable { onValueChange() }, verticalAlignment = Alignment.CenterVertically) {
        // Only the selected colour comes from the theme.
        RadioButton(selected = selected, onClick = onValueChange, colors = RadioButtonDefaults.colors(selectedColor = themecolor))
        Text(text = content, color = Color.Black, fontFamily = FontFamily(Font(R.font.regular)))
    }
}

// Field for a reason of one's own, shown only while "Others" is chosen
@Composable
fun CustomReport(visible: Boolean, onEntertext: (String) -> Unit, text: String) {
    if (visible) {
        // The field shows the text given by the caller and passes every edit to onEntertext, so
        // typing has no effect unless the caller stores the new value.
        OutlinedTextField(value = text, onValueChange = onEntertext, modifier = Modifier.fillMaxWidth())
    }
}
