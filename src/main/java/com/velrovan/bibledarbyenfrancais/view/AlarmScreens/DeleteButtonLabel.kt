/*
 * Draws the content of a delete button: the delete icon and the word "Delete" side by side, both
 * white when isDark is true and black otherwise.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.velrovan.bibledarbyenfrancais.R

// Content of the delete text button: tinted icon followed by its label.
@Composable
internal fun DeleteButtonLabel(
  isDark: Boolean
) {
  // Centres the 29 dp icon and the 12 sp text vertically on one line, with 10 dp between them.
  Row(
    modifier = Modifier,
    horizontalArrangement = Arrangement.spacedBy(10.dp),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The tint filter recolours the drawable's visible pixels. With a null contentDescription,
    // accessibility services skip the icon and read only the text beside it.
    Image(painterResource(R.drawable.alarm_deleteicon), modifier = Modifier.size(29.dp),
        colorFilter = ColorFilter.tint(if (isDark) Color.White else Color.Black), contentDescription = null)
    // Color(0xFF000000) is opaque black, the same as the Color.Black used for the icon, so the
    // icon and the text always match; weight 400 is the normal weight.
    Text(
      "Delete",
      color = if (isDark) Color.White else Color(0xFF000000),
      fontSize = 12.sp,
      fontWeight = FontWeight(400)
    )
  }
}
