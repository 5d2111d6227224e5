package com.velrovan.bibledarbyenfrancais.view.versecomment

class CommentItemTypeLambda(private val items: List<Any>) : Function1<Int, Any?> {
    // The item is read, but every row has the null content type
    override fun invoke(index: Int): Any? {
        // An index out of range still throws before null is returned.
        items[index]
        return null
    }
}
