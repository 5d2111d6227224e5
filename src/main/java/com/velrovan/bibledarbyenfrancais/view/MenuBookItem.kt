/*
 * Draws one entry of a lazy list of books as a padded, rounded card whose body is MenuBookRow.
 * Nothing is drawn when APPTYPE is not 2 and the index is 39 or more. The card is pink when the
 * book number stored under booknum_key names this row's book, and otherwise white or dark gray
 * depending on darkmode.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

import kotlinx.coroutines.CoroutineScope

@Composable
fun LazyItemScope.MenuBookItem(
    index: Int,
    vm: BibleViewModel,
    mainActivity: MainActivity,
    readName: List<Book>,
    darkmode: MutableState<Boolean>,
    scope: CoroutineScope,
    navController: NavHostController,
    counter: MutableState<Boolean>,
    menuscreenToHomeLoader: MutableState<Boolean>,
    statuebarColor: Int,
    marker: mark_viewModel
) {
    // With APPTYPE 2 every index is drawn; otherwise only indices 0 to 38 are, so for example
    // index 39 yields an empty list item.
    if (utils.APPTYPE == 2 || index < 39) {
        Card(
            modifier = Modifier
                .padding(7.dp),
            shape = RoundedCornerShape(10.dp),
            backgroundColor =
            if (vm.getBookname(utils.sharedHelper.getInt(mainActivity, utils.booknum_key)) == readName[index].title) {
                // Chosen when the stored book number, resolved through getBookname, matches the
                // title of readName[index]; this highlight takes precedence over the dark mode
                // colours.
                Color(android.graphics.Color.parseColor("#FFEAEF"))
            } else if (!darkmode.value) {
                Color.White
            } else {
                Color.DarkGray
            },
            border = null,
            content = {
                MenuBookRow(index, readName, mainActivity, scope, navController, counter, menuscreenToHomeLoader, statuebarColor,marker,vm,darkmode)
            }
        )
    }
}
