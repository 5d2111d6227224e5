/*
 * Sets customShare's targetState to true, switching it to its target from a coroutine.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import com.velrovan.bibledarbyenfrancais.view.customShare

suspend fun markCustomShareTarget() {
    customShare.targetState = true
}
