/*
 * Three states for a native ads loader: FirstTime, Loading, Stop.
 */
package com.velrovan.bibledarbyenfrancais.view

enum class NativeAdsFirstTimeStateForLoader{
    FirstTime,
    Loading,
    Stop
}
