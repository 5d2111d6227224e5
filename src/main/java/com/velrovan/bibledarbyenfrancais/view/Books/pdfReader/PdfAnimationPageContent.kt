/*
 * Draws a white, centred column for the pager's current PDF page inside an animation, looking up
 * that page's controller in pdf.pageLists and reacting to its state flow. A page that holds a
 * bitmap gets PdfTopBarView, and a blank page gets BlackPage.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable

/**
 * Used as animated content; the Int argument targetState is ignored, so the page shown always follows
 * pagerState.currentPage.
 */
class PdfAnimationPageContent(
    private val pdf: LibraryPDFRender,
    private val pagerState: PagerState,
    private val bookDetailSelect: MutableState<BookDetailsTable>
): @Composable (AnimatedVisibilityScope, Int) -> Unit {
    @Composable
    override fun invoke(visibilityScope: AnimatedVisibilityScope, targetState: Int) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(130.dp)
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ){
            // The controller is looked up again on every recomposition, so a page change in
            // pagerState swaps which page's flow is observed.
            val controller = pdf.pageLists[pagerState.currentPage]
            // collectAsState subscribes to the page's state flow, so a later emission (for example
            // a finished render replacing a blank page) recomposes this column.
            val pageState = controller.stateFlow.collectAsState().value
            when (val state = pageState) {
                is PageContentInt.PageContent -> {
                    // Stores the current page's bitmap in the outer bitmapImg each time a loaded
                    // page is composed, overwriting the previous page's value.
                    bitmapImg = state.bitmap
                    PdfTopBarView(pagerState.currentPage,bookDetailSelect,state)
                }
                is PageContentInt.BlankPage -> BlackPage()
            }
        }
    }
}
