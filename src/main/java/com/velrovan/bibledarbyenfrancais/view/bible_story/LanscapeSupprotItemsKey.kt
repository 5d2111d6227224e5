package com.velrovan.bibledarbyenfrancais.view.bible_story

/**
 * Passes items[index] to key along with the index; an index out of range throws.
 */
class LanscapeSupprotItemsKey (val key: (Int,Any?) -> Any?, val items : List<Any?>): Function1<Int,Any?>  {
    /**
     * Returns the result of this function invoked on the given [index]
     */
    override fun invoke(index: Int): Any? {
        return key.invoke(index,items[index])
    }
}
