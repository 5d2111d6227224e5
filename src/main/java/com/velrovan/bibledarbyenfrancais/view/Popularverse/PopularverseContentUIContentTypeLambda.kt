package com.velrovan.bibledarbyenfrancais.view.Popularverse

class PopularverseContentUIContentTypeLambda(
    private val items: List<versedetail>
) : (Int) -> Nothing? {
    /**
     * Null gives every row, banner slots included, one shared reuse type.
     */
    override fun invoke(index: Int): Nothing? {
        // No content type is used; the lookup only checks the index
        val item = items[index]
        return null
    }
}
