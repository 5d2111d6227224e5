/*
 * Maps a list index to the key the wrapped function gives for items[index].
 */
package com.velrovan.bibledarbyenfrancais.view

class AudioDetailItemsKeyLambda(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? = key(items[index])

}
