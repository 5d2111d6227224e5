package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

import com.google.accompanist.pager.PagerScope
import com.velrovan.bibledarbyenfrancais.view.Books.visibility_animation
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

/**
 * Renders one page of the vertical pager; each page shows its own entry in pdf.pageLists, so page
 * must be a valid index into that list.
 */
class PdfVerticalPagerContent(private val pdf: LibraryPDFRender) {

    // Composable function that displays the content of a vertical pager for PDF pages.
    @Composable
    operator fun invoke(pagerState: PagerScope, page: Int) {
        // Collects the state flow for the current page's content.
        val pageStateFlow = pdf.pageLists[page].stateFlow.collectAsState()
        // Reading the collected value here makes this page recompose whenever its state flow
        // emits, for example once load() delivers the rendered image.
        val pageState = pageStateFlow.value

        // Sets the current PDF index for further reference.
        pdfindex = page

        // Side effect to load the page content when the composable enters the composition.
        DisposableEffect(Unit) {
            // Keyed on Unit, so load() runs once each time this page enters composition, not on
            // every recomposition.
            pdf.pageLists[page].load()
            // Nothing is released when the page leaves composition, so loaded page content stays
            // in pageLists.
            onDispose {}
        }

        // Layout container to display the PDF page content.
        Box(modifier = Modifier.fillMaxSize()) {
            // Aligns the PDF page image to the center of the container.
            Box(modifier = Modifier.align(Alignment.Center)) {
                // Displays the PDF page image.
                PdfImageView(pageState, visibility_animation)
            }

            // Overlay to dim the background while the visibility animation targets the visible state.
            if (visibility_animation.targetState) {
                // Drawn after the image, so it sits on top and takes taps meant for the page until
                // dismissed.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(Color.Black.copy(0.5f))
                        .noRippleClickable {
                            // Hides the animated content when the background is clicked.
                            visibility_animation.targetState = false
                        }
                )
            }
        }
    }
}
