/*
 * Returns null for every index, though items[index] still throws when the index is out of range.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

class BackgroundMusicTrackContentType(
	private val items: List<Any>,
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		items[index]
		return null
	}
}
