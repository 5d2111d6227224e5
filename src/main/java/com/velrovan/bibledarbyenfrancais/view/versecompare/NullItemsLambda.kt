/*
 * Returns null for any item it is given.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

object NullItemsLambda : (Any?) -> Void? {
    override fun invoke(item: Any?): Void? {
        return null
    }
}
