package com.velrovan.bibledarbyenfrancais.view

/**
 * Always returns null, so every item gets the same content type.
 */
class ItemContentTypeLambda(private val items: List<*>) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The item is read only for its bounds check; no content type is used.
        val item = items[index]
        return null
    }
}
