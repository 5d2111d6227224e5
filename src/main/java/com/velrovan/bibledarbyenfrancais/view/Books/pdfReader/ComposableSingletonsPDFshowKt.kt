/*
 * Holds composable content for the PDF reader: an animated banner that reports the reading
 * orientation, and two renderers that draw a drawable resource as an image. The banner reads the
 * shared isHorizontal value to pick its message. Each time it is composed, it schedules a
 * main-thread callback that sets selected_orientation.targetState to false, so the enclosing
 * animated visibility hides it again.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.os.Handler
import android.os.Looper
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

object ComposableSingletonsPDFshowKt {
  /**
   * Banner content shown inside an animated visibility: a full-width 70 dp orange bar with only
   * the bottom corners rounded, with its text centred both ways.
   */
  internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Column(
      modifier = Modifier
        .fillMaxWidth()
        .height(70.dp)
        .background(Color(0xFFCD530E), RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp)),
      verticalArrangement = Arrangement.Center,
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      // The message reports the orientation already applied, read from isHorizontal.value at
      // composition time.
      val text: String = if (isHorizontal.value) {
        "The reading mode has been updated to horizontal."
      } else {
        "The reading mode has been updated to vertical."
      }
      Text(
        text = text,
        color = Color.Black,
        fontSize = getNonScaledSp(utils.size15to20),
        fontFamily = FontFamily(Font(R.font.regular)),
        textAlign = TextAlign.Center
      )

      // Hide the orientation notice after four seconds
      Handler(Looper.getMainLooper()).postDelayed({ selected_orientation.targetState = false }, 4000L)
    }
  }

  /**
   * icon must be a resource id that painterResource can load, such as a vector or bitmap drawable.
   */
  internal val `lambda-2`: @Composable (Int) -> Unit = { icon ->
    Image(painter = painterResource(icon), contentDescription = "")
  }

  /**
   * Behaves the same as lambda-2.
   */
  internal val `lambda-3`: @Composable (Int) -> Unit = { icon ->
    Image(painter = painterResource(icon), contentDescription = "")
  }
}
