/*
 * Turns a key function that takes a MenuSetter into one that takes an index, resolving each index
 * through items.
 */
package com.velrovan.bibledarbyenfrancais.view

internal class MenuScreenHomeKeyLambda(
        private val key: Function1<MenuSetter, Any>,
        private val items: List<MenuSetter>
    ) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
    }
