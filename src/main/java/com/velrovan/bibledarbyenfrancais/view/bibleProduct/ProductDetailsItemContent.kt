/*
 * Renders one product's detail item inside a lazy list: a row with a favourite toggle and a share
 * icon, then the product description in a WebView, then a bottom spacer. Every part reads the
 * current product as listContent[indexProduct.intValue], so that index must be in range whenever
 * this composes. The favourite toggle updates the database view model and flips refreshh so the
 * item recomposes. Share copies the product's fields into productViewmodel and, when online,
 * starts productBitmapConvert and then shareTargetState on the given coroutine scope.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.FavoriteBorder
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.bible_story.loadHtmlContent
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun LazyItemScope.ProductDetailsItemContent(
    darkThemeColor: Boolean,
    productViewmodel: productViewmodel,
    applicationContext: Context,
    coroutineScope: CoroutineScope
) {
    // Reading refreshh.value here subscribes this composable to it, so each flip from the
    // favourite click recomposes the item and recomputes isFavorite.
    LaunchedEffect(refreshh.value) { emptySuspendAction() }

    Row(
        Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        // The favourite icon and its spacer appear only when productDBViewmodel is non-null; the
        // share icon is always shown.
        productDBViewmodel?.let { dbViewModel ->
            val isFavorite = dbViewModel.favornot(listContent[indexProduct.intValue].product_id)
            Icon(
                if (isFavorite) Icons.Filled.Favorite else Icons.Default.FavoriteBorder,
                "",
                // Toggles the favourite state of the current product
                modifier = Modifier.noRippleClickable {
                    // Flipped before the database call, so the recomposition it triggers re-reads
                    // favornot.
                    refreshh.value = !refreshh.value
                    when {
                        // Example: a product not yet a favourite goes to the first branch and is
                        // stored with the current time and true; a second tap goes to the else
                        // branch.
                        dbViewModel.favornot(listContent[indexProduct.intValue].product_id).not() -> {
                            dbViewModel.addFavourite(
                                listContent[indexProduct.intValue].product_id,
                                System.currentTimeMillis(),
                                true
                            )
                        }

                        else -> {
                            // Un-favouriting passes the stored product_favTime with false, so the
                            // saved timestamp is kept rather than replaced.
                            dbViewModel.addFavourite(
                                listContent[indexProduct.intValue].product_id,
                                listContent[indexProduct.intValue].product_favTime,
                                false
                            )
                        }
                    }
                },
                tint = when {
                    // Red always wins for a favourite; otherwise the tint is white on a dark theme
                    // and gray on a light one.
                    isFavorite -> Color.Red
                    darkThemeColor -> Color.White
                    else -> Color.Gray
                },
            )
            Spacer(Modifier.padding(5.dp))
        }
        Icon(Icons.Default.Share,
            "",
            modifier = Modifier.noRippleClickable {
                productCheck = false
                productImgUrl.value = ""
                // shareTitle is observable state, while shareDescription and shareUrl are plain
                // fields read only when the share runs.
                productViewmodel.shareTitle.value =
                    listContent[indexProduct.intValue].product_name
                productViewmodel.shareDescription =
                    listContent[indexProduct.intValue].product_shortdesc
                productViewmodel.shareUrl = listContent[indexProduct.intValue].product_link
                productCheck = false
                productImgUrl.value = listContent[indexProduct.intValue].product_image

                // When offline, nothing is converted or launched; only the toast path runs.
                if (checkForInternet(applicationContext)) {
                    // The share target starts only from this callback, so it runs after
                    // productBitmapConvert invokes its completion.
                    productBitmapConvert(productViewmodel) {
                        coroutineScope.launch {
                            shareTargetState()
                        }
                    }
                } else {
                    // If utils.activity is null, the tap ends silently with no message.
                    utils.activity?.let { activity ->
                        utils.ToastMessage(
                            activity, activity.resources.getString(R.string.no_internet_desc)
                        )
                    }
                }
            },
            tint = if (darkThemeColor) Color.White else Color.Gray,
        )
    }
    // Rebuilt on every composition. The text colour follows darkThemeColor, and the apostrophe
    // entity &#39; is turned into a plain apostrophe.
    val htmlText =
        "<meta name=viewport content=width=device-width, " +
                "user-scalable=no></head><style>body {color:${if (darkThemeColor) "White" else "Black"}" +
                ";</style><body><p><b> </b></p> <p> " + listContent[indexProduct.intValue].product_desc.replace(
            "&#39;",
            "'"
        ) + " </p></body>"

    // factory builds the WebView once; update runs on first composition and on every
    // recomposition, reloading htmlText so theme or product changes show.
    AndroidView(
        modifier = Modifier
            .padding(bottom = 50.dp)
            .wrapContentSize()
            .alpha(0.8f),
        factory = { context ->
            WebView(context).apply {
                // Wrap-content sizing lets the view take the height of its HTML instead of filling
                // the list item.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                settings.javaScriptEnabled = true
                settings.javaScriptCanOpenWindowsAutomatically = true
                settings.domStorageEnabled = true
                settings.allowContentAccess = true
                // Scrollbars are hidden because the enclosing lazy list does the scrolling.
                isVerticalScrollBarEnabled = false
                isHorizontalScrollBarEnabled = false
                webViewClient = WebViewClient()
                settings.cacheMode = WebSettings.LOAD_DEFAULT
            }
        }, update = { webView ->
            webView.setBackgroundColor(Color.Transparent.toArgb())
            webView.loadHtmlContent(htmlText)
        }
    )

    // The spacer height comes from utils.size20to40 in dp.
    Spacer(Modifier.padding(utils.size20to40.dp))
}
