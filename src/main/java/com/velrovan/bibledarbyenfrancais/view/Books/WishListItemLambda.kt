/*
 * Renders one wishlist grid cell as a composable lambda taking the grid item scope and an index
 * into wishlistBooks, drawing a WishlistCard with that entry's image and name.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.WishListTable
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM

class WishListItemLambda(
    private val isDark: Boolean,
    private val isLanscape: Boolean,
    private val wishlistBooks: MutableState<List<WishListTable>>,
    private val wishListDBVmObj: WishListVM,
    private val navController: NavController
) :
    @Composable
    (LazyGridItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(itemScope: LazyGridItemScope, index: Int) {

        val bookImage = wishlistBooks.value[index].bookImage
        val bookName = wishlistBooks.value[index].bookName
        WishlistCard(isDark, isLanscape, bookImage, bookName,
            {
                // The lambda given to the card sets utils.bookId before querying wishListDBVmObj,
                // because the favourite check reads that id. It then stores the result in favCheck
                // and navigates to the book detail route.
                bookDetailsInitial = false
                utils.bookId = wishlistBooks.value[index].bookId
                //Favoritecheck
                favCheck.value =
                    wishListDBVmObj.wishlistCheckIdPresent(utils.bookId)
                //Navigate
                navController.navigate(
                    Screen.BookDetailScreen.route,
                )
            })
    }
}
