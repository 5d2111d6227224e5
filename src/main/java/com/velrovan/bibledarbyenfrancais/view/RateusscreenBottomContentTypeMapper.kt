package com.velrovan.bibledarbyenfrancais.view

class RateusscreenBottomContentTypeMapper(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Triple<Int, String, Int>>
) : Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? {
        // p1 must index items; a null content type is passed through unchanged.
        return contentType.invoke(items[p1])
    }

}
