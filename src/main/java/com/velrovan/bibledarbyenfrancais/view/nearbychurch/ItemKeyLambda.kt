package com.velrovan.bibledarbyenfrancais.view.nearbychurch

class ItemKeyLambda(
    private val key: (index: Int, item: Any?) -> Any,
    private val items: List<Any?>
): Function1<Int, Any?> {
    /**
     * An index outside items throws, as the list lookup comes first.
     */
    override fun invoke(p1: Int): Any {
        val item = items[p1]
        return key.invoke(p1, item)
    }
}
