/*
 * Turns an index into a key by passing it and its item to key.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

class CommentItemKeyLambda(
    private val key: (index: Int, item: Any) -> Any,
    private val items: List<Any>
) : Function1<Int, Any> {
    override fun invoke(index: Int) = key.invoke(index, items[index])
}
