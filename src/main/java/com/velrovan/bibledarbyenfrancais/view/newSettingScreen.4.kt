package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import java.util.Calendar

@Composable
fun SettingCard(
    item: SettingMenuHandler,
    color: Color,
    dark:Boolean,
    onClickMenuView: () -> Unit,
    enabled: Boolean = true,
    modifier: Modifier = Modifier
){
    Box(modifier = Modifier.fillMaxWidth().noRippleClickable(enabled = enabled) {
        // A new survey id is stamped on every menu click
        TEMPSURVAYID = Calendar.getInstance().timeInMillis.toString()
      // Runs after the stamp, so the callback already sees the new survey id.
      onClickMenuView()
    }.background(if(dark) Color.Black else color.copy(alpha = 0.1f))) {
        // The caller's modifier styles only the row; the click area and background stay on the
        // full-width Box.
        Row (modifier = modifier
            .fillMaxWidth()
            .padding(5.dp),
            verticalAlignment = Alignment.CenterVertically) {
            // A drawable id wins over imageVector; with neither set no icon is drawn, but the
            // spacer still indents the title.
            if (item.imageId != null) {
                Icon(
                    painter = painterResource(id = item.imageId),
                    contentDescription = "",
                    modifier = Modifier
                        .size(25.dp),
                    tint = if(dark) Color.White else color,
                )
            } else {
                item.imageVector?.let {
                    Icon(
                        imageVector = it,
                        contentDescription = "",
                        modifier = Modifier
                            .size(25.dp),
                        tint = if(dark) Color.White else color,
                    )
                }
            }
            // Padding on an empty spacer gives a 12dp gap, 6dp on each side.
            Spacer(modifier = Modifier.padding(6.dp))
            // Weight 1f lets the title take the leftover width, keeping the arrow at the end.
            Text(text = item.titleName,
                modifier = Modifier.weight(1f),
                color = if(dark) Color.White else Color.Black,
                fontFamily = FontFamily(Font(R.font.regular)),
                fontSize = 18.sp,
                fontWeight = FontWeight.Medium)
            Icon(
                imageVector = Icons.Rounded.KeyboardArrowRight,
                contentDescription = null,
                modifier = Modifier
                    .padding(7.dp),
                tint = Color(0xFFAEBAC8),
            )
        }
    }
}


@Composable
fun AutoScrollPausePlay(modifier: Modifier = Modifier){
    val btnBackground = Color.Blue.copy(alpha = 0.2f).compositeOver(Color.White)
    val size = Size(100f, 200f)
    Box(
        modifier = Modifier
            .size(100.dp)
            .background(Color(0xFFE0E0E0), CircleShape),
        contentAlignment = Alignment.Center
    ) {
        Canvas(
            modifier = Modifier
                .size(50.dp)
        ) {
            val trianglePath = Path().apply {
                // Define the vertices of the triangle
                moveTo(size.width / 2, 0f)
                // size here is the local Size(100f, 200f), not the canvas size, so the apex is at
                // (50, 0) and the base at y = 100 minus half of 8dp in px, e.g. 100 - 12 = 88 px
                // at density 3.
                val p = (size.height / 2) - (8.dp.toPx() / 2)
                lineTo(size.width, p)
                // The base spans the full width, from x = 100 back to x = 0.
                lineTo(0f, p)
                close()
            }
            drawPath(trianglePath, Color(0xFF3F51B5))
        }
    }
}
