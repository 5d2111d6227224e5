/*
 * Supplies composable content for the PDF preview screen: an animated top bar and the content slot
 * for an image loaded with Coil. The top bar shows a back arrow and the book name from utils.
 * Tapping the arrow sets the shared PdfShowVisibility.targetState to false. The image slot draws
 * the picture only once the painter reports success and shows nothing while loading or after an
 * error.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageScope
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.Books.PdfShowVisibility
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

object ComposableSingletonsPreviewReaderKt {
  /**
   * The background covers the full 70 dp, but the top padding of utils.size25to30 dp is taken from
   * that height, so the arrow and title are centred in the space left below it.
   */
  internal val `lambda-1`: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
      modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .height(70.dp)
        .padding(top = utils.size25to30.dp)
    ) {
      Icon(
        imageVector = Icons.Default.ArrowBack,
        contentDescription = "",
        modifier = Modifier
          .padding(start = 8.dp)
          .size(25.dp)
          .align(Alignment.CenterStart)
          .noRippleClickable { PdfShowVisibility.targetState = false }
      )
      // Box stacks its children instead of laying them out in a row, so these Spacers do not move
      // the arrow or the title; each child is placed by its own align modifier.
      Spacer(Modifier.width(8.dp))
      // On a 360 dp wide bar the title spans 288 dp starting at 36 dp, just clear of the arrow's 8
      // + 25 = 33 dp.
      Text(
        text = utils.bookname,
        modifier = Modifier
          .fillMaxWidth(0.8f)
          .padding(start = 8.dp, end = 8.dp)
          .align(Alignment.Center),
        color = Color.Black,
        fontSize = getNonScaledSp(utils.size_18_16),
        fontWeight = FontWeight.Bold,
        fontFamily = FontFamily(Font(R.font.regular)),
        textAlign = TextAlign.Center
      )
      Spacer(Modifier.width(8.dp))
    }
  }

  /**
   * painter, contentDescription and contentScale come from the scope, so the drawn Image keeps the
   * settings passed to the outer image call.
   */
  internal val `lambda-2`: @Composable SubcomposeAsyncImageScope.() -> Unit = {
    when (painter.state) {
      is AsyncImagePainter.State.Loading -> {}
      is AsyncImagePainter.State.Success -> {
        CircularProgressIndicator(color = Color.Transparent)
        Image(
          painter = painter,
          contentDescription = contentDescription,
          modifier = Modifier,
          contentScale = contentScale
        )
      }
      is AsyncImagePainter.State.Error -> {}
      else -> {}
    }
  }
}
