/*
 * Adapts a Kotlin (Any?) -> Boolean function to java.util.function.Predicate, and test simply
 * delegates to it.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import java.util.function.Predicate

private class FunctionPredicate(private val function: (Any?) -> Boolean) : Predicate<Any?> {
    override fun test(value: Any?): Boolean {
        return function(value)
    }
}
