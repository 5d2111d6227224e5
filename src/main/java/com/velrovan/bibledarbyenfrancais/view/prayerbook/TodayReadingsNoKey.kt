/*
 * A one-argument function that ignores its item and always returns null.
 */
package com.velrovan.bibledarbyenfrancais.view.prayerbook

private object TodayReadingsNoKey : (Any?) -> Nothing?{
    override fun invoke(item: Any?) : Nothing? = null
}
