/*
 * Draws one thumbnail of the preview's horizontal page strip: a fixed-size bordered card holding
 * the page, with the page number below it. The border follows pagerState.currentPage, so moving
 * the pager recomposes the thumbnails to highlight the new page. The loader, scopes, mutex and
 * visibility state are passed straight through to PreviewPage.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.content.Context

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import coil.ImageLoader

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.sync.Mutex

/**
 * One thumbnail of the preview's page row with its page number; the page shown in the pager gets
 * the theme colour as border.
 */
@Composable
internal fun PreviewPageItem(
    index: Int,
    pagerState: PagerState,
    darkThemeColor: String,
    items: Array<String>,
    height: Int,
    width: Int,
    context: Context,
    imageLoader: ImageLoader,
    loaderScope: CoroutineScope,
    mutex: Mutex,
    scope: CoroutineScope,
    previewOntapVisibility: MutableTransitionState<Boolean>
) {
    // The current page is outlined in the theme colour and all others in light grey. parseColor
    // throws IllegalArgumentException if darkThemeColor is not a colour string it can parse.
    val borderStroke = if (index == pagerState.currentPage) {
        BorderStroke(1.dp, Color(android.graphics.Color.parseColor(darkThemeColor)))
    } else {
        BorderStroke(1.dp, Color.LightGray)
    }
    Column(
        modifier = Modifier.padding(4.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        // Every thumbnail has the same 100×140 dp card, whatever the page's own proportions.
        Card(
            modifier = Modifier
                .height(140.dp)
                .width(100.dp).padding(start = 1.dp, end = 1.dp, bottom = 4.dp),
            border = borderStroke
        ) {
            // The height and width given to this item are forwarded to PreviewPage, together with
            // the pager state.
            PreviewPage(items, index, height, width, context, imageLoader, loaderScope, mutex, scope, pagerState, previewOntapVisibility)
        }
        Text(
            text = "${index + 1}",
            color = Color.Black,
            fontSize = getNonScaledSp(15),
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Center
        )
    }
}
