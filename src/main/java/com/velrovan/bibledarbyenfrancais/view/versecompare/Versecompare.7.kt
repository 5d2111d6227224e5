package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

/**
 * With the text "Select", the progress fill is never drawn and selectedTextColor is used for the
 * label.
 */
@Composable
fun progressButton(text: String, progress: MutableState<Int>, buttonClick: () -> Unit, progressColor: Color, isLoading: MutableState<Boolean>, textColor: Color, selectedTextColor: Color) {
    Box(
        modifier = Modifier
            .clickable(onClick = buttonClick)
            .clip(RoundedCornerShape(8.dp))
            .height(35.dp)
            .animateContentSize { initialValue, targetValue ->
            }
            .background(if (progress.value == 0) Color.White else Color.Transparent)
            .width(130.dp)
            .then(if (text == "Select") Modifier else Modifier.drawWithContent {
                // Fill the progress part of the width, cut out where the content was drawn
                val canvas = drawContext.canvas
                // The offscreen layer keeps SrcOut blending against this button's own content
                // only. Without it, the blend would use whatever is already drawn behind the
                // button.
                val count = canvas.nativeCanvas.saveLayer(null, null)
                drawContent()
                // SrcOut paints the progress color only where no content was drawn, so the text
                // and icon become see-through gaps in the filled part. The fill is progress% of
                // the width: at 40 on the 130dp button it covers the left 52dp. Values outside
                // 0..100 are not clamped here.
                drawRect(
                    color = progressColor,
                    size = Size(
                        width = size.width * progress.value / 100f,
                        height = size.height
                    ),
                    blendMode = BlendMode.SrcOut
                )
                // Restoring to the saved count composites the layer back and ends it.
                canvas.nativeCanvas.restoreToCount(count)
            })
            .padding(top = 5.dp, bottom = 5.dp),
        contentAlignment = Alignment.Center, // Center the text and icon
    ) {
        // A spinner replaces the label while loading, both before any progress arrives and at 100.
        // In between, the text is shown.
        if (isLoading.value && progress.value <= 0) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp).align(Alignment.Center), color = Color.Blue, backgroundColor = Color.Gray, strokeCap = StrokeCap.Butt)
        } else if (isLoading.value && progress.value == 100) {
            CircularProgressIndicator(modifier = Modifier.size(20.dp).align(Alignment.Center), color = Color.Blue, backgroundColor = Color.Gray, strokeCap = StrokeCap.Butt)
        } else {
            Text(text = text, modifier = Modifier
                .align(Alignment.Center),
                color = if (text=="Select") selectedTextColor else textColor,
                fontSize = getNonScaledSp(13),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
            // The check icon appears only when progressColor equals exactly this parsed color.
            if (progressColor == Color(android.graphics.Color.parseColor("#18A558"))) {
                Icon(
                    imageVector = Icons.Default.Check, contentDescription = null, modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .size(20.dp)
                        .padding(end = 4.dp)  // Align icon to the end (right)
                )
            }
        }

    }
}
