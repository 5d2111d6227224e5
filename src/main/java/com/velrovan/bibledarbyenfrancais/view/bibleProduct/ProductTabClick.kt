/*
 * Binds one category tab to the click handler, passing the tab's category id and its position when
 * invoked.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.product.productCategoryList.Data

class ProductTabClick(private val onClickCategory : (catId:Int,index:Int)-> Unit, private val item:Data, private val index:Int): Function0<Unit> {
    override fun invoke() {
        onClickCategory(item.category_id,index)
    }
}
