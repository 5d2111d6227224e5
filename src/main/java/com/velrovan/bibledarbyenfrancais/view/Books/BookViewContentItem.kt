/*
 * Draws the entries of the book list and the placeholder cards shown while the list loads. Tapping
 * a book sets the shared state the detail screen depends on, then navigates. The detail fetch flag
 * is cleared, utils.bookId is set, and the favourite state is read. The order matters:
 * utils.bookId must be set before the wishlist check and before navigating.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.AllBookListTable
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblebook_viewmodel.WishListVM

/**
 * One book of the book list; tapping it opens the book's detail screen with its favourite state
 * read from the wishlist.
 */
@Composable
fun BookViewContentItem(
    books: List<AllBookListTable>,
    index: Int,
    noHistoryBookView: Boolean,
    isLandscape: Boolean,
    wishListVM: WishListVM,
    navController: NavController
) {
    BookViewCard(noHistoryBookView, isLandscape, {
        // Clearing the flag makes the detail screen fetch this book's details again instead of
        // reusing the last book's.
        bookDetailsInitial = false
        utils.bookId = books[index].bookId
        // This reads utils.bookId, which was just assigned, so the favourite state matches the
        // tapped book.
        favCheck.value = wishListVM.wishlistCheckIdPresent(utils.bookId)
        navController.navigate(Screen.BookDetailScreen.route)
    }, books[index])
}

// Placeholder card of the book list while it loads, as tall as a book card
@Composable
fun BibleBookShimmerItem(brush: Brush, displayHeight: Int, noHistoryBookView: Boolean) {
    // The height is passed in by the caller so the placeholder matches a real card. The background
    // follows the same dark or light choice as the book cards.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(displayHeight.dp)
            .padding(utils.size5to10.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = if (noHistoryBookView) Color.Black else Color.White,
        elevation = 5.dp
    ) {
        Spacer(
            modifier = Modifier
                .padding(utils.size5to10.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(brush)
        )
    }
}
