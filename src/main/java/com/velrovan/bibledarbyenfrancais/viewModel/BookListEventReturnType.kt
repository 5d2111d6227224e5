/*
 * Holds one BibleBookEvents result: every field defaults to null, and only the requested one is
 * filled.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book

data class BookListEventReturnType(
    val BookDetailList: List<Book>? = null,
    val BookNumberList: List<Int>? = null,
    val BookName: String? = null,
    val ChapterCount: Int? = null,

    )
