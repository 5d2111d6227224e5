package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.books

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BookDetailsTable
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.PreviewTable

/**
 * Details and preview pages of a book.
 */
data class bookDetails(
    val result: String,
    val data: List<BookDetailsTable>,
    val preview: List<PreviewTable>
)
