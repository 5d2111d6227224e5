/*
 * Content-type lookup that returns null for every item, whatever it is.
 */
package com.velrovan.bibledarbyenfrancais.view

object RateusscreenBottomDefaultContentType : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? {
        return null
    }
}
