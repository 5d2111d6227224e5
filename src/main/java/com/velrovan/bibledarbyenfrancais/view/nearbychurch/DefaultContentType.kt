/*
 * A content-type function that maps every item to null.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

private object DefaultContentType : (Any?) -> Nothing? {
    override fun invoke(item: Any?): Nothing? = null
}
