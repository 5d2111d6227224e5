/*
 * Selects which book lookup BibleViewModel.BibleBookEvents runs.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

enum class BibleBookEvent {
        BookList,
        BookNumberList,
        BookNameByBookNumber,
        GetChapterCountByBookNumber

}
