/*
 * Key lookup for a lazy list that applies the given key function to an index and its item.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

class AlarmToneKeyFactory(private val key: (index: Int, item: Any?)->Any, private val items: List<Any?>) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(index, items[index])
    }
}
