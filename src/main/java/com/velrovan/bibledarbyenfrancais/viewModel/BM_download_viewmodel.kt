/*
 * Exposes download-detail records to the UI by forwarding each call to BM_download_rep, which is
 * built over the DAO from the shared bibleDatabase instance. Every method is a direct pass-through
 * that returns the repository's result unchanged, adding no checks of its own.
 */
package com.velrovan.bibledarbyenfrancais.viewModel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import com.velrovan.bibledarbyenfrancais.dao.BM_download_details_dao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase
import com.velrovan.bibledarbyenfrancais.repository.BM_download_rep

class BM_download_viewmodel(app: Application):AndroidViewModel(app) {
    /**
     * Built from the application context passed to the constructor rather than from an activity.
     */
    val dao: BM_download_details_dao = bibleDatabase.getInstance(app).BM_download_details_dao()
    /**
     * Declared var, so it can be reassigned after construction while dao keeps the DAO it was
     * created with.
     */
    var rep = BM_download_rep(dao)

    fun BM_download_insert(details: BM_download_details){
        rep.BM_download_insert(details)
    }

    fun BM_download_getdetailss(): List<BM_download_details> {
        return rep.BM_download_getdetailss()
    }

    fun BM_download_getdetails(id: String): BM_download_details {
        return rep.BM_download_getdetails(id)
    }

    fun BM_download_delete(id: String){
        rep.BM_download_delete(id)
    }

    /**
     * Takes local paths, not ids, to pick the records to remove.
     */
    fun BM_download_deletebylist(local_path: List<String>){
        rep.BM_download_deletebylist(local_path)
    }

}
