/*
 * Copies the view model's productContent into listContent, which ProductItemContent reads its
 * images from.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

suspend fun loadListContent(viewModel: productViewmodel) {
    listContent = viewModel.productContent
}
