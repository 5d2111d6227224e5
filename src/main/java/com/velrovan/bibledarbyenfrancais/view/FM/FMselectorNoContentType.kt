/*
 * Ignores its argument and always returns null, so no content type is given.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

object FMselectorNoContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
