package com.velrovan.bibledarbyenfrancais.view.nearbychurch

class EventItemTypeLambda(private val items: List<Any>) : Function1<Int, Any?> {
    // Items have no content type; the lookup only checks the index
    override fun invoke(index: Int): Any? {
        items[index]
        // Returning null gives every item the same unspecified content type.
        return null
    }
}
