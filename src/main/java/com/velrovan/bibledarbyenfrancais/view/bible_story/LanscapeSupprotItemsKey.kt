package com.velrovan.bibledarbyenfrancais.view.bible_story

/**
 * Passes items[p1] to key along with the index; an index out of range throws.
 */
class LanscapeSupprotItemsKey (val key: (Int,Any?) -> Any?, val items : List<Any?>): Function1<Int,Any?>  {
    /**
     * Returns the result of this function invoked on the given [p1]
     */
    override fun invoke(p1: Int): Any? {
        return key.invoke(p1,items[p1])
    }
}
