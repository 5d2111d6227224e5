package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.SocialService_Api.otp

/**
 * Answer to sending or checking a sign-up code; expiry_time is the code's life in seconds.
 */
data class otpModelClass(
    val result: String,
    val error: String,
    val expiry_time: String?
)
