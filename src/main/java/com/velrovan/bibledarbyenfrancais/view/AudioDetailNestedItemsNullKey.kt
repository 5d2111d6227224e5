/*
 * A key function that ignores its item and always returns null.
 */
package com.velrovan.bibledarbyenfrancais.view

object AudioDetailNestedItemsNullKey : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
