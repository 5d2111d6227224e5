/*
 * Wraps BM_download_details_dao, forwarding each call unchanged on the caller's thread, so insert,
 * listing, lookup by id and deletion by id or by a list of local paths all behave as the dao
 * defines them.
 */
package com.velrovan.bibledarbyenfrancais.repository

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.dao.BM_download_details_dao

class BM_download_rep(private val dao: BM_download_details_dao) {

    fun BM_download_insert(details: BM_download_details) {
        dao.BM_download_insert(details)
    }

    fun BM_download_getdetailss(): List<BM_download_details> {
        return dao.BM_download_getdetailss()
    }

    fun BM_download_getdetails(id: String): BM_download_details {
        return dao.BM_download_getdetails(id)
    }

    fun BM_download_delete(id: String) {
        dao.BM_download_delete(id)
    }

    fun BM_download_deletebylist(local_path: List<String>) {
        dao.BM_download_deletebylist(local_path)
    }
}
