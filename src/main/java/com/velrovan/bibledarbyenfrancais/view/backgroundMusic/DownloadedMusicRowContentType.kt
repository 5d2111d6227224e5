/*
 * Returns null for every index, after items[index], which throws for an out-of-range index.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

class DownloadedMusicRowContentType(
	private val items: List<Any>,
) : (Int) -> Any? {
	override fun invoke(index: Int): Any? {
		items[index]
		return null
	}
}
