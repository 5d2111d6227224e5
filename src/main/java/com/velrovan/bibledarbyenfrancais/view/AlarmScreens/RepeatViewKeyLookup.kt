package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

/**
 * Maps an item index to the key produced for the item at that index.
 */
internal class RepeatViewKeyLookup(
    private val key: Function1<DayEnable, Any?>,
    private val items: List<DayEnable>
) : Function1<Int, Any?> {
    /**
     * Throws IndexOutOfBoundsException when it falls outside the bounds of items.
     */
    override fun invoke(it: Int): Any? {
        return key(items[it])
    }
}
