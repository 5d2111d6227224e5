/*
 * Key function that ignores its argument and always returns null.
 */
package com.velrovan.bibledarbyenfrancais.view.home

internal object BottompopupItemsKeyDefault : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
