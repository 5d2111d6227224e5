/*
 * Content-type lookup for a lazy list that returns null for every valid index.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

class AlarmToneContentTypeFactory(private val items: List<Any?>,) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return items[index]?.let { null }
    }
}
