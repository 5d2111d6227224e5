package com.velrovan.bibledarbyenfrancais.Entity.gentral_model

import com.google.android.gms.ads.nativead.NativeAd

/**
 * Load state of one native ad.
 */
data class AdState(
    val nativeAd: NativeAd? = null,
    val isSuccess: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null
)
