/*
 * Binds one item to onChangeVoice so it can serve as a no-argument callback.
 */
package com.velrovan.bibledarbyenfrancais.view

class ChangeVoiceAction(
    private val onChangeVoice: ((Any) -> Unit),
    private val item: Any
) : () -> Unit {
    override fun invoke() {
        onChangeVoice(item)
    }
}
