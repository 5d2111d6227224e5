/*
 * Draws the detail view of one favourite product: a row holding a favourite toggle and a share
 * icon, then the product description rendered as HTML in a WebView. Every read takes the product
 * from viewModel.filterFavourite at the shared index indexProduct.intValue, so that index must
 * stay inside the list while this item is composed. Favourite state comes from productDBViewmodel,
 * which must be non-null before composition. Sharing first copies the product's fields into
 * viewModel and productImgUrl, then calls productBitmapConvert and launches markCustomShareTarget
 * on the given scope from its callback.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.bible_story.loadHtmlContent
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
internal fun LazyItemScope.FavouriteDetailItemContent(
    isDark: Boolean,
    viewModel: productViewmodel,
    navController: NavHostController,
    context: Context,
    scope: CoroutineScope
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(10.dp),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top
    ) {
        // The filled heart shows when favornot reports the product as a favourite; the same check
        // drives the tint and picks the branch in the click handler.
        Icon(
            imageVector = if (productDBViewmodel!!.favornot(viewModel.filterFavourite[indexProduct.intValue].product_id))
                Icons.Filled.Favorite else Icons.Default.FavoriteBorder,
            contentDescription = "",
            // Leaves the detail screen, then toggles the favourite state of the product
            modifier = Modifier.noRippleClickable(onClick = {
                navController.popBackStack()
                if (!productDBViewmodel!!.favornot(viewModel.filterFavourite[indexProduct.intValue].product_id)) {
                    // Adding a favourite stamps the current time in milliseconds as its favourite
                    // time and passes true.
                    productDBViewmodel!!.addFavourite(
                        viewModel.filterFavourite[indexProduct.intValue].product_id,
                        System.currentTimeMillis(),
                        true,
                    )
                } else {
                    // Removing passes the stored product_favTime back unchanged with false, so no
                    // new timestamp is made.
                    productDBViewmodel!!.addFavourite(
                        viewModel.filterFavourite[indexProduct.intValue].product_id,
                        viewModel.filterFavourite[indexProduct.intValue].product_favTime,
                        false,
                    )
                }
            }),
            tint = if (productDBViewmodel!!.favornot(viewModel.filterFavourite[indexProduct.intValue].product_id)) {
                Color.Red
            } else if (isDark) {
                Color.White
            } else {
                Color.Gray
            }
        )
        Spacer(modifier = Modifier.padding(5.dp))
        Icon(
            imageVector = Icons.Default.Share, contentDescription = "",
            modifier = Modifier
                .noRippleClickable {
                    // Title, description, link and image URL are all stored before any conversion
                    // starts, so they describe the same product the user tapped.
                    viewModel.shareTitle.value =
                        viewModel.filterFavourite[indexProduct.intValue].product_name
                    viewModel.shareDescription =
                        viewModel.filterFavourite[indexProduct.intValue].product_shortdesc
                    viewModel.shareUrl =
                        viewModel.filterFavourite[indexProduct.intValue].product_link
                    productCheck = false
                    productImgUrl.value =
                        viewModel.filterFavourite[indexProduct.intValue].product_image
                    // With no connection, neither the conversion nor the share runs; a toast with
                    // the no-internet text appears on utils.activity instead.
                    if (checkForInternet(context)) {
                        // markCustomShareTarget is launched only from this callback, so it runs
                        // after productBitmapConvert hands control back.
                        productBitmapConvert(viewModel) {
                            scope.launch {
                                markCustomShareTarget()
                            }
                        }
                    } else {
                        utils.ToastMessage(
                            utils.activity!!,
                            utils.activity!!.resources.getString(R.string.no_internet_desc)
                        )
                    }
                },
            tint = if (isDark) Color.White else Color.Gray

        )
    }
    // These are CSS colour values for the inline body style: #454545 background with white text in
    // dark mode, white with black otherwise.
    val color = if (isDark) "#454545" else "White"
    val textColor = if (isDark) "White" else "Black"
    // Each &#39; entity in the description becomes an apostrophe, and the text is placed in a
    // paragraph after an empty bold one.
    val htmlcontentwithBackground: String =
        "<meta name=viewport content=width=device-width, user-scalable=no" +
                "></head><style>body {background-color:$color;color:$textColor;</style><body><p><b> </b></p> <p> " +
                viewModel.filterFavourite[indexProduct.intValue].product_desc.replace(
                    "&#39;",
                    "'"
                ) + " </p></body>"
    // The factory builds the WebView once; update runs after it and again on recomposition,
    // reloading the HTML whenever the product or theme changes.
    AndroidView(
        factory = { Context ->
            WebView(Context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Setting a plain WebViewClient keeps link loads inside this WebView instead of
                // handing them to another app.
                webViewClient = WebViewClient()
                val webSetting: WebSettings = this.settings
                // Tablets get 120 percent text zoom; other devices keep the normal 100.
                val fontValue = if (utils.isTabDevice(utils.activity!!)) 120 else 100
                webSetting.textZoom = fontValue
                settings.apply {
                    javaScriptEnabled = true
                }
                // Scrollbars are hidden because the view wraps its content height inside the
                // scrolling list.
                this.isVerticalScrollBarEnabled = false
                this.isHorizontalScrollBarEnabled = false
                settings.defaultTextEncodingName = "UTF-8"
            }
        },
        modifier = Modifier
            .wrapContentSize()
            .padding(bottom = 50.dp)
            .alpha(0.8f),
        update = { webView ->
            webView.loadHtmlContent(htmlcontentwithBackground)
        }
    )
    Spacer(modifier = Modifier.padding(utils.size20to40.dp))
}
