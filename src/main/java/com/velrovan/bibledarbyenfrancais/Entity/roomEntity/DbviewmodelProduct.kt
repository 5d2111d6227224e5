/*
 * ViewModel over the product table: each method passes its arguments to productDao and returns the
 * dao's result unchanged, adding no threading, caching or checks.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.productDao
import com.velrovan.bibledarbyenfrancais.databases.bibleDatabase

class DbviewmodelProduct(application: Application) : AndroidViewModel(application) {
    /**
     * Built from the Application rather than an Activity, so holding it for the ViewModel's
     * lifetime keeps no screen alive.
     */
    private val dao: productDao = bibleDatabase.getInstance(application).productDao()

    fun selectAll(): List<ProductData> {
        return dao.selectAll()
    }

    fun getAllProductId(): List<String> {
        return dao.getAllProductId()
    }

    fun favornot(product_id: String): Boolean {
        return dao.favornot(product_id)
    }

    fun favouriteContent(status: Boolean): List<ProductData> {
        return dao.favouriteContent(status)
    }

    fun addFavourite(product_id: String, timeStramp: Long, favourite: Boolean) {
        dao.addFavourite(product_id, timeStramp, favourite)
    }

    /**
     * Returns a list, so an empty list means no stored row matches both product_id and
     * product_type.
     */
    fun checkId(product_id: String, product_type: String): List<ProductData> {
        return dao.checkId(product_id, product_type)
    }

    fun insertProduct(ProductData: ProductData) {
        dao.insertProduct(ProductData)
    }
}
