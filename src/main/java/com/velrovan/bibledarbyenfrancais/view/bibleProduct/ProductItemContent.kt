/*
 * Draws one card inside a lazy list that shows a product image loaded asynchronously by Coil. The
 * invoke operator builds a flat card whose background follows the dark-theme flag, then
 * ListContent fills it with the image of the listContent entry picked by indexProduct's current
 * value.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

class ProductItemContent(
    private val darkThemeColor: Boolean,
    private val isTab: Boolean,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Padding comes before fillMaxWidth, so the card fills the width left inside the 10 dp
        // inset.
        val cardModifier = Modifier
            .padding(10.dp)
            .fillMaxWidth()
        with(item) {
            Card(
                modifier = cardModifier,
                backgroundColor = if (darkThemeColor) Color(0xFF454545) else Color.White,
                elevation = 0.dp
            ) {

                ListContent()
            }
        }
    }
    @Composable
    fun ListContent() {
        // The entry is chosen by indexProduct, not by the lazy item, so that index must stay
        // within listContent. A slow or failed load shows the same backup drawable.
        val painter = rememberAsyncImagePainter(
            model = listContent[indexProduct.intValue].product_image,
            placeholder = painterResource(id = R.drawable.popup_backupimage),
            error = painterResource(R.drawable.popup_backupimage),
        )

        Image(
            painter = painter,
            contentDescription = "", modifier = Modifier
                .size(if (isTab) 300.dp else utils.size200to400.dp)
                .padding(10.dp),
            contentScale = ContentScale.Fit
        )

    }
}
