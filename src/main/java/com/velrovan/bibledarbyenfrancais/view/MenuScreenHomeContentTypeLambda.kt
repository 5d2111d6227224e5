/*
 * Turns a content type function that takes a MenuSetter into one that takes an index, by looking
 * the item up in items.
 */
package com.velrovan.bibledarbyenfrancais.view

internal class MenuScreenHomeContentTypeLambda(
    private val contentType: Function1<MenuSetter, Any?>,
    private val items: List<MenuSetter>
) : Function1<Int, Any?> {
        override fun invoke(index: Int): Any? =
            contentType.invoke(items[index])
    }
