package com.velrovan.bibledarbyenfrancais.view

/**
 * Gives every item a null content type, whatever the item.
 */
internal object NullContentType : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
