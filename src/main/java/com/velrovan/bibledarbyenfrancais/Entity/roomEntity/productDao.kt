/*
 * Room queries for the ProductData table: inserts that replace rows with a matching key, lookups
 * by product_type or product_id, a favourites list, and updates of the favourite flag or of a
 * product's fields. Only getAllCategoryProduct returns a Flow, which emits again whenever the
 * table changes. The rest are plain blocking calls, which Room by default refuses on the main
 * thread.
 */
package com.velrovan.bibledarbyenfrancais.Entity.roomEntity

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface productDao {
    /**
     * REPLACE removes any row with the same primary key before inserting, so sending a product
     * again overwrites it instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(ProductData: List<ProductData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertProduct(ProductData: ProductData)

    @Query("SELECT * FROM ProductData")
    fun selectAll(): List<ProductData>

    @Query("SELECT * FROM ProductData WHERE product_type = :product_type")
    fun getAllCategoryProduct(product_type: String): Flow<List<ProductData>>

    @Query("SELECT product_id FROM ProductData")
    fun getAllProductId(): List<String>

    @Query("SELECT * FROM ProductData where product_type=:product_type")
    fun selectMom(product_type: String): List<ProductData>

    @Query("SELECT * FROM ProductData where product_type=:product_type")
    fun selectBaby(product_type: String): List<ProductData>

    /**
     * Newest favourite comes first, because addFavourite stamps product_favTime whenever it sets
     * the flag.
     */
    @Query("SELECT * FROM ProductData where product_fav=:product_fav order by product_favTime DESC")
    fun favouriteContent(product_fav: Boolean): List<ProductData>

    @Query("SELECT product_fav FROM ProductData where product_id=:product_id")
    fun favornot(product_id: String): Boolean

    @Query("SELECT * FROM ProductData where product_id=:product_id")
    fun faviouriteIdDetails(product_id: String): ProductData

    @Query("Select * from ProductData where product_id=:product_id AND product_type = :product_type")
    fun checkId(product_id: String, product_type: String): List<ProductData>

    /**
     * Removes every row whose product_id appears in the list; ids that match no row are ignored.
     */
    @Query("Delete from ProductData WHERE product_id IN (:ID)")
    fun delete(ID: List<String>)

    /**
     * Writes the flag and its time in one statement, which favouriteContent's ordering depends on.
     */
    @Query("UPDATE ProductData SET product_fav = :favourite, product_favTime = :timeStramp WHERE product_id = :product_id")
    fun addFavourite(product_id: String, timeStramp: Long, favourite: Boolean)

    @Query("UPDATE ProductData SET product_favTime = :product_favTime,product_week_no = :product_week_no,product_shortdesc = :product_shortdesc,product_name = :product_name,product_link = :product_link,product_image = :product_image,product_fav = :product_fav, timeStramp = :timeStramp,product_desc = :productDesc WHERE product_id = :product_id")
    fun updateProduct(product_id: String, timeStramp: Long, product_image: String, product_link: String, product_name: String, product_shortdesc: String, product_week_no: Int, product_fav: Boolean, product_favTime: Long, productDesc: String)

    @Query("delete from ProductData where product_id=:product_id")
    fun removeFromFavourite(product_id: String)
}
