package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.SocialService_Api.otp.otpModelClass

/**
 * Answer to asking for a password-reset code.
 */
data class forgotPasswordModelClass(
    val result: String,
    val error: String,
    val data: List<otpModelClass>
)
