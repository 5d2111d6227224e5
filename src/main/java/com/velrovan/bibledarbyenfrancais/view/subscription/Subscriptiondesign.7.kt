package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectButton
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectIconButton

@Composable
fun RestorePurchase(onClickRestoreButton : () -> Unit , onClickCloseButton : () -> Unit , themeColor: Color){
    // onDismissRequest does nothing, so tapping outside or pressing back has no effect here.
    // Closing goes through onClickCloseButton.
    AlertDialog(
        onDismissRequest= {},
        confirmButton = {
            Column(modifier = Modifier.clip(shape = RoundedCornerShape(6.dp)) , verticalArrangement = Arrangement.spacedBy(3.dp) , horizontalAlignment = Alignment.Start){
                Spacer(modifier = Modifier.padding(2.dp))
                // The title and the close icon share one Box, so the title stays centred while the
                // icon sits at the end.
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp) , contentAlignment = Alignment.TopStart){
                    SharedTextComponent("Restore Purchase",fontWeight = FontWeight.Bold, modifier = Modifier.align(Alignment.Center))
                    NoRippleEffectIconButton(
                        onClick = onClickCloseButton,
                        content = { Icon(painter = painterResource(id = R.drawable.cros) , contentDescription = null )},
                        modifier = Modifier.align(Alignment.CenterEnd)
                    )
                }
                SharedTextComponent(
                    "If you have reinstall the application on your device or restored a backup on to a new device you can recover ads free version you’ve already purchased",
                    fontSize = 10.getNonScaledSp(),
                    color = Color(0xFF4D4D4D),
                    textAlign = TextAlign.Center,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 7.dp)
                )
                val colors = ButtonDefaults.buttonColors(
                    backgroundColor = themeColor
                )
                NoRippleEffectButton(
                    modifier = Modifier.fillMaxWidth().padding(10.dp).height(38.dp),
                    onClick = onClickRestoreButton,
                    shape = RoundedCornerShape(6.dp),
                    colors = colors,
                    content = {
                        SharedTextComponent(
                            text = "Restore Purchase",
                            color = Color.White,
                            fontWeight = FontWeight.Bold,
                            fontSize = 13.getNonScaledSp()
                        )
                    }
                )
                Spacer(modifier = Modifier.padding(2.dp))
            }
        }
    )
}

@Composable
fun Modifier.verticalScrollbar(
    state: ScrollState,
    width: Dp = 6.dp,
    color: Color = Color.LightGray
): Modifier {
    return this.then(
        Modifier.drawWithContent {
            // Content is drawn first so the thumb paints on top of it.
            drawContent()

            val viewportHeight = state.viewportSize.toFloat()
            val scrollValue = state.value
            val scrollMax = state.maxValue

            // Thumb height is the visible share of the total content, scaled to the viewport. For
            // example, viewport 1000px and maxValue 3000px give 1000 / 4000 * 1000 = 250px.
            val thumbHeight = (viewportHeight / (viewportHeight + scrollMax)) * viewportHeight

            // Keep the thumb at least 10.dp tall
            val minThumbHeight =   10.dp.toPx()
            // The upper bound is the viewport, so the thumb never grows past the visible area.
            val actualThumbHeight = thumbHeight.coerceIn(minThumbHeight, viewportHeight)

            // When maxValue is 0 the content fits, so this guard avoids dividing by zero and the
            // thumb stays at the top. Otherwise the offset maps scroll progress onto the free
            // track: value 1500 of 3000 with a 250px thumb gives 0.5 * 750 = 375px.
            val scrollYOffset = if (scrollMax > 0)
                (scrollValue.toFloat() / scrollMax) * (viewportHeight - actualThumbHeight)
            else 0f

            // The thumb hugs the right edge, and a corner radius of half the width rounds its ends
            // fully.
            drawRoundRect(
                color = color,
                topLeft = Offset(size.width - width.toPx(), scrollYOffset),
                size = Size(width.toPx(), actualThumbHeight),
                cornerRadius = CornerRadius(width.toPx() / 2f)
            )
        }
    )
}
