package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.books

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable

/**
 * Christian books of a category.
 */
data class bookList(
    val result: String,
    val data: List<AllBookListTable>
)
