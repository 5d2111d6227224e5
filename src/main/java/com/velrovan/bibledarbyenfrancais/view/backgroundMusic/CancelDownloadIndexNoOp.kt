/*
 * Do-nothing callback that takes an index and ignores it.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

private object CancelDownloadIndexNoOp : (Int) -> Unit {
    override fun invoke(index: Int) {
    }
}
