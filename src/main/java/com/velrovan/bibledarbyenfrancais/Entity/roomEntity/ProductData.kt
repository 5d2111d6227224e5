/*
 * Room table of products; bibleProductData also delivers these rows straight from the product
 * page. product_fav and product_favTime hold favourite state, and the generated id lets the same
 * product_id appear in more than one row.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class ProductData(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val product_desc: String,
    val product_id: String,
    val product_image: String,
    val product_link: String,
    val product_name: String,
    val product_shortdesc: String,
    val product_type: String,
    val product_week_no: Int,
    val timeStramp: Long,
    val product_fav: Boolean,
    val product_favTime: Long
)
