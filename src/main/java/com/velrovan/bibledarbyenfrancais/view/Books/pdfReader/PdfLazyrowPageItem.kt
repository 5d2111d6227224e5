/*
 * Draws one thumbnail in a row of PDF page previews that also drives a pager. Each item collects
 * its page's render state and starts loading it when composed. The item whose index is the pager's
 * current page gets a highlighted border, and tapping any item moves the pager to that page
 * through the caller's coroutine scope.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.graphics.Color as AndroidColor
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * darkThemeColor must be a string that android.graphics.Color.parseColor accepts, such as
 * "#RRGGBB"; otherwise building the current page's border throws IllegalArgumentException.
 */
class PdfLazyrowPageItem(
    private val pdf: LibraryPDFRender,
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val darkThemeColor: String,
    private val visibilityAnimation: MutableTransitionState<Boolean>
) {
    @Composable
    fun LazyItemScope.Item(index: Int) {
        // Reading the flow as state makes the thumbnail recompose whenever the page publishes a
        // new render state.
        val pageState by pdf.pageLists[index].stateFlow.collectAsState()

        // Because the key is Unit, load() runs once when the item enters composition, not on every
        // recomposition.
        DisposableEffect(Unit) {
            pdf.pageLists[index].load()
            onDispose {
            }
        }

        // The thumbnail of the page shown in the pager gets the theme colour as border
        val borderStroke = if (index == pagerState.currentPage){
            BorderStroke(1.dp, Color(AndroidColor.parseColor(darkThemeColor)))
        }else{
            BorderStroke(1.dp, Color.LightGray)
        }


        Column(
            modifier = Modifier
                .padding(bottom = 20.dp)
                .wrapContentHeight()
                .noRippleClickable {
                    // scrollToPage is a suspend function, so the click handler launches it in the
                    // caller's scope; it jumps to the page without animating.
                    scope.launch {
                        pagerState.scrollToPage(index)
                    }
                }
                .padding(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {

            // The thumbnail sits in a fixed 100 by 140 dp card, and the 1-based number below it
            // labels index 0 as "1".
            Card(
                modifier = Modifier
                    .height(140.dp)
                    .width(100.dp).padding(start = 1.dp, end = 1.dp, bottom = 4.dp),
                border = borderStroke
            ) {

                PdfImageView(pageState, visibilityAnimation)

            }

            // Page Number
            Text(
                text = "${index + 1}",
                color = Color.Black,
                fontSize = getNonScaledSp(15),
                fontFamily = (FontFamily(Font(R.font.regular))),
                textAlign = TextAlign.Center
            )

        }
    }
}
