package com.velrovan.bibledarbyenfrancais.model

/**
 * A category of images, quotes, wallpapers or videos; the quote texts stand in for a missing image.
 */
data class imagecatData(
    val category_id: String,
    val category_name: String,
    val category_image: String,
    val imageQuoteText: String,
    val quoteInOtherLang: String
)
