package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

class ItemTypeLambda(private val items:List<Any?>): (Int)->Any?{
    override fun invoke(index: Int): Any? {
        // items have no content type
        items[index]
        // The lookup above still throws for an out-of-range index before null is returned.
        return null
    }
}
