package com.velrovan.bibledarbyenfrancais.view

class RateusscreenBottomKeyMapper(
    private val key: Function1<Any, Any>,
    private val items: List<Triple<Int, String, Int>>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any {
        // index must be a valid index into items, or the lookup throws IndexOutOfBoundsException.
        return key.invoke(items[index])
    }
}
