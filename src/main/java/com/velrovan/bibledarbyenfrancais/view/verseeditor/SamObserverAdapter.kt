/*
 * Wraps a one-argument function as a lifecycle Observer and passes every onChanged value straight
 * to it. Through FunctionAdapter, equality and the hash code come from the wrapped function, not
 * the adapter instance.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import androidx.lifecycle.Observer

import kotlin.jvm.internal.FunctionAdapter

internal class SamObserverAdapter(
    private val function: Function1<Any?, Unit>,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(`value`: Any?) {
        function.invoke(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    // Adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            // Only the delegates are compared, so any Observer that is also a FunctionAdapter
            // around the same function counts as equal.
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
