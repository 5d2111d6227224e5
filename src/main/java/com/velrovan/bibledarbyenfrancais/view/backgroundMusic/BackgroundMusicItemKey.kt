/*
 * Turns a two-argument key function into an index-only one by passing the item at that index.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

class BackgroundMusicItemKey(
	private val key: (index: Int, item: Any) -> Any,
	private val items: List<Any>,
) : (Int) -> Any {
	override fun invoke(index: Int): Any =
		key.invoke(index, items[index])
}
