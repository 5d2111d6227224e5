package com.velrovan.bibledarbyenfrancais.view.nearbychurch

/**
 * Maps a list index to that item's key; index must be in range.
 */
private class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
