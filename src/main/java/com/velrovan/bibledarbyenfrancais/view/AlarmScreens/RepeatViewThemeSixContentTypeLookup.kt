/*
 * Turns an index into a content type by applying contentType to the DayEnable at that position in
 * items.
 */
package com.velrovan.bibledarbyenfrancais.view.AlarmScreens

internal class RepeatViewThemeSixContentTypeLookup(
    private val contentType: Function1<DayEnable, Any?>,
    private val items: List<DayEnable>
) : Function1<Int, Any?> {
    override fun invoke(it: Int): Any? {
        return contentType(items[it])
    }
}
