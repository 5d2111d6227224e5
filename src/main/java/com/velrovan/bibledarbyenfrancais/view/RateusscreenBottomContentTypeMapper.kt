package com.velrovan.bibledarbyenfrancais.view

class RateusscreenBottomContentTypeMapper(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Triple<Int, String, Int>>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // index must index items; a null content type is passed through unchanged.
        return contentType.invoke(items[index])
    }

}
