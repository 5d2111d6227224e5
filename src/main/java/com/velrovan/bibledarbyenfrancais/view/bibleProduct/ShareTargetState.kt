/*
 * Sets customShare.targetState to true; the body itself never suspends.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import com.velrovan.bibledarbyenfrancais.view.customShare

suspend fun shareTargetState() {
  customShare.targetState = true
}
