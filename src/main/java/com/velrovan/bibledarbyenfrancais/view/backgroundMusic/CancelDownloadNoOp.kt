/*
 * Do-nothing callback with no arguments and no effect.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

private object CancelDownloadNoOp : () -> Unit {
    override fun invoke() {
    }
}
