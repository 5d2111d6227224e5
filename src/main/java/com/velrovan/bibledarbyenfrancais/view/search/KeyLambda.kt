/*
 * Turns a per-item key function into an index-based one by applying key to items[index].
 */
package com.velrovan.bibledarbyenfrancais.view.search

internal class KeyLambda(
        private val key: (Any) -> Any,
        private val items: List<Any>
    ) : (Int) -> Any {
        override fun invoke(index: Int): Any {
            val item = items[index]
            return key.invoke(item)
        }
    }
