package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.login

/**
 * Answer to login, sign-up and the account calls; data is the account when result is "1".
 */
data class loginModelClass(
    val result: String,
    val error: String,
    val msg: String,
    val data: LoginData?
)
