package com.velrovan.bibledarbyenfrancais.view.chapterwise_video

class ItemsIndexedContentTypeLambda(
    private val items: List<Any>,
) : (Int) -> Any? {
    /**
     * The item is still looked up, so an out-of-range index throws.
     */
    override fun invoke(index: Int): Any? {
        // Items share a single content type, so only the lookup is performed
        items[index]
        return null
    }
}
