package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login

/**
 * A user account; token proves the login, login_time is when it was made (epoch ms).
 */
data class LoginData(
    val user_id: String,
    val name: String,
    val email: String,
    val profile_image: String,
    val token: String,
    val login_time: Long
)
