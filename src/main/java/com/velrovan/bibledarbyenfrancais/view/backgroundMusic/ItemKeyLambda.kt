/*
 * Turns a two-argument key function into one that takes only an index, passing the item found at
 * that index.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

class ItemKeyLambda(private val key: (Int, Any?) -> Any,private val items:List<Any>): (Int)->Any?{
    override fun invoke(index: Int): Any? {
        return key(index, items[index])
    }
}
