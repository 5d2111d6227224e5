package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.SocialService_Api.delete_dataFromApi

/**
 * Answer to deleting a synced note, highlight or bookmark; result "2" means removed.
 */
data class deleteStoredatas(
    val result: String,
    val data: String
)
