/*
 * A key function that returns null for every menu item.
 */
package com.velrovan.bibledarbyenfrancais.view

internal object MenuScreenHomeKeyDefault : Function1<MenuSetter, Nothing?> {
        override fun invoke(menu: MenuSetter): Nothing? =
            null
    }
