/*
 * Draws one preview page. It looks for the downloaded PDF named after items[currentPage]. If that
 * file exists and PreviewFilesList has an entry at the same index, the page is shown through
 * Pdf_reader_lazyScroll, and a tap on it moves the pager to this page. Otherwise a placeholder
 * image is drawn in its place. The scroll itself runs on the scope passed in by the caller. The
 * loader scope and mutex are passed through to the reader unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.Books.pdfReader

import android.content.Context
import android.net.Uri

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import coil.ImageLoader

import com.google.accompanist.pager.PagerState
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex

@OptIn(ExperimentalFoundationApi::class)
@Composable
internal fun PreviewPage(
    items: Array<String>,
    currentPage: Int,
    height: Int,
    width: Int,
    context: Context,
    imageLoader: ImageLoader,
    loaderScope: CoroutineScope,
    mutex: Mutex,
    scope: CoroutineScope,
    pagerState: PagerState,
    previewOntapVisibility: MutableTransitionState<Boolean>
) {
    Column(
        modifier = Modifier.wrapContentHeight(),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Downloaded preview page: <obbDir>/preview/<bookId>/<bookId>-<item>.pdf
        val pdfFile = File(utils.activity!!.obbDir.absolutePath + "/preview" + "/" + utils.bookId, "${utils.bookId}-${items[currentPage]}.pdf")
        // Both checks must pass. The size check keeps the index below in range: with three preview
        // files, currentPage 3 falls through to the placeholder even if its PDF is on disk.
        if (pdfFile.exists() && PreviewFilesList.size>currentPage) {

            // The URI comes from PreviewFilesList at the same index, not from pdfFile built above.
            val uri = Uri.fromFile(PreviewFilesList[currentPage])

            Pdf_reader_lazyScroll(currentPage,height,width,context,imageLoader,loaderScope,mutex, modifier = Modifier.noRippleClickable {
                // The click callback cannot suspend, so the suspending pager scroll is launched on
                // the caller's scope.
                scope.launch {
                    scrollPagerToPage(
                        pagerState,
                        currentPage
                    )
                }

            }, uri, previewOntapVisibility)
        } else {
            // The placeholder fills the slot inside the padding, and FillBounds stretches it to
            // that box whatever its aspect ratio.
            Image(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(utils.size10.dp),
                painter = painterResource(id = R.drawable.popup_backupimage),
                contentDescription = "",
                contentScale = ContentScale.FillBounds
            )

        }

    }
}
