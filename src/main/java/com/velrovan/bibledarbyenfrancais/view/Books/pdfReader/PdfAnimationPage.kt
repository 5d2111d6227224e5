/*
 * Shows one page of a PDF pager: it collects that page's render state from the shared
 * LibraryPDFRender and starts loading it when it enters composition. While the shared
 * visibility_animation targets visible, a dimmed overlay covers the page, and tapping the overlay
 * hides it.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.PagerScope
import com.velrovan.bibledarbyenfrancais.view.Books.visibility_animation
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

class PdfAnimationPage(
    private val pdf: LibraryPDFRender
) {
    @Composable
    fun PagerScope.Page(index: Int) {
        // Collecting the flow as Compose state makes PdfImageView redraw each time this page
        // publishes new render state.
        val pageState by pdf.pageLists[index].stateFlow.collectAsState()

        // This runs on every recomposition, so pdfindex holds the index of whichever page was
        // composed last.
        pdfindex = index

        // Because the key is Unit, load() runs once each time the page enters composition and not
        // on recompositions, so a new index for the same slot would not reload.
        DisposableEffect(Unit) {
            pdf.pageLists[index].load()
            onDispose {
            }
        }

        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier.align(Alignment.Center),
                contentAlignment = Alignment.TopStart
            ) {
                PdfImageView(pageState, visibility_animation)
            }

            // Dimmed overlay; tapping it hides the animated controls
            if (visibility_animation.targetState) {
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.Black.copy(alpha = 0.5f))
                        .noRippleClickable {
                            visibility_animation.targetState = false
                        }
                )
            }
        }
    }

}
