package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.graphics.Bitmap

/**
 * What one page of the reader shows: the rendered page, or a blank page while it is rendering.
 */
sealed interface PageContentInt {
    class PageContent(val bitmap: Bitmap) : PageContentInt
    class BlankPage(val width: Int, val height: Int) : PageContentInt
}
