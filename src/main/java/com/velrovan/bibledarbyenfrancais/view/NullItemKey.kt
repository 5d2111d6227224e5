package com.velrovan.bibledarbyenfrancais.view

/**
 * Gives every item a null key, whatever the item.
 */
internal object NullItemKey : Function1<Any?, Nothing?> {
    override fun invoke(p1: Any?): Nothing? {
        return null
    }
}
