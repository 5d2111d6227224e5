/*
 * Sets the first value of chapterwisevideoData to true, keeping its second.
 */
package com.velrovan.bibledarbyenfrancais.view.home

internal fun homeViewmodel.markChapterwiseVideoLoaded(){
    chapterwisevideoData = chapterwisevideoData.copy(first = true)
}
