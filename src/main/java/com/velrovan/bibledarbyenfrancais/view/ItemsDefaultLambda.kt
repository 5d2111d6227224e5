package com.velrovan.bibledarbyenfrancais.view

// Default key selector for list items: yields no key.
object ItemsDefaultLambda : (Any?) -> Nothing? {
    /**
     * Always null for any item, so no item gets a key.
     */
    override fun invoke(item: Any?): Nothing? = null
}
