/*
 * Builds the search-result rows for a lazy list. ThemeFivePagerResultItems holds twelve values
 * passed in at construction. When a LazyColumn-style builder invokes it with its LazyListScope, it
 * hands them to themeFivePagerLazyContent. That function adds one ThemeFivePagerItem row for each
 * entry in viewModel.allBooksContent. The count is read when invoke runs, so the view model must
 * be filled before the list is built.
 */
package com.velrovan.bibledarbyenfrancais.view.search

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.TextFieldValue
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.mainviewmodel
import kotlinx.coroutines.CoroutineScope

class ThemeFivePagerResultItems(viewModel: mainviewmodel, activity: MainActivity, flag1: Boolean, flag2: Boolean, longValue: Long, scope: CoroutineScope, navController: NavHostController, keyboardController: SoftwareKeyboardController?, list: List<Theme_Five_pagerList_Item>,fieldValue: TextFieldValue, flag3: Boolean, fontFamily: FontFamily) : (LazyListScope) -> Unit {


   /**
    * Copies of the constructor parameters, kept so that invoke can forward them unchanged each
    * time the list content is rebuilt.
    */
   val viewModel = viewModel;
   val activity = activity;
   val flag1 = flag1;
   val flag2 = flag2;
   val longValue = longValue;
   val scope = scope;
   val navController = navController;
   val keyboardController = keyboardController;
   val list = list;
   val fieldValue = fieldValue;
   val flag3 = flag3;
   val fontFamily = fontFamily;


   /**
    * Makes the object usable directly as a LazyListScope content lambda.
    */
   override fun invoke(lazyListScope: LazyListScope) {

      themeFivePagerLazyContent(viewModel, activity, flag1, flag2, longValue, scope, navController, keyboardController, list, fieldValue, flag3, fontFamily, lazyListScope)

   }
}

// The colours the result cards take in turn.
typealias Theme_Five_pagerList_Item = Color

// The rows of the search results: one ThemeFivePagerItem for each verse found.
private fun themeFivePagerLazyContent(
   viewModel: mainviewmodel, activity: MainActivity, flag1: Boolean, flag2: Boolean, longValue: Long,
   scope: CoroutineScope, navController: NavHostController, keyboardController: SoftwareKeyboardController?,
   list: List<Theme_Five_pagerList_Item>, fieldValue: TextFieldValue, flag3: Boolean, fontFamily: FontFamily,
   lazyListScope: LazyListScope
) {
   // When allBooksContent is empty, no items are added and the list stays blank.
   if (viewModel.allBooksContent.size > 0) {
      // Every row gets the same arguments; only the index differs, so each ThemeFivePagerItem
      // picks its own entry by position. The Long is read as Compose's packed colour value, not as
      // an ARGB int.
      lazyListScope.items(viewModel.allBooksContent.size) { index ->
         ThemeFivePagerItem(
            activity, flag1, flag2, viewModel, Color(longValue.toULong()), scope, navController,
            keyboardController, list, fieldValue, flag3, fontFamily
         )(this, index)
      }
   }
}
