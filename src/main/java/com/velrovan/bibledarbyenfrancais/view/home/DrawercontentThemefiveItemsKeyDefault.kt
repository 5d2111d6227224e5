/*
 * Key function that ignores its item and always returns null.
 */
package com.velrovan.bibledarbyenfrancais.view.home

internal object DrawercontentThemefiveItemsKeyDefault : Function1<Any?, Nothing?> {
    override fun invoke(item: Any?): Nothing? = null
}
