/*
 * Renders one category grid cell like the image variant, but a tap opens the text-quote editor
 * with the category id, name and grid index in the route. The tap launches a coroutine in the
 * given scope that records the category id in the shared onClickHandleIs state and waits 300 ms.
 * It navigates only if no other tap has replaced that id meanwhile, so the last tap within the
 * window wins.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.model.imagecatapp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.TextQuotes.text
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class QuotesItemLaunch(
    private val quotesList: List<Color>,
    private val imagecat: imagecatapp,
    private val scope: CoroutineScope,
    private val navController: NavHostController,
    private val backgroundColor: Color,
    private val onClickHandleIs: MutableState<String>
) {
    @Composable
    operator fun invoke(items: LazyGridItemScope, i: Int) {
        val color = quotesList[i % quotesList.size]
        val category_image = imagecat.data[i].category_image
        val category_name = imagecat.data[i].category_name
        val clickHandleEmpty = onClickHandleIs.value
            .isNullOrEmpty()


        val onClick = remember<() -> Unit>(scope, imagecat, i, navController) {
            {
                scope.launch {
                    onClickHandleIs.value = imagecat.data[i].category_id

                    withContext(Dispatchers.IO) {
                        // Example: tap A at 0 ms and B at 100 ms; at 300 ms A's check sees B's id
                        // and does nothing, and at 400 ms B navigates.
                        delay(300)
                    }

                    // Navigate only if this item is still the last one tapped after the delay
                    if (onClickHandleIs.value == imagecat.data[i].category_id) {

                        text = false

                        navController.navigate(
                            Screen.textquoteseditor.route + " /" + imagecat.data[i].category_id + " /" + imagecat.data[i].category_name + " /" + i
                        ) {
                            // Two quick taps on the same category both pass the check, and
                            // single-top launching keeps the second from stacking a duplicate of
                            // the destination already on top.
                            launchSingleTop = true
                        }
                    }
                }
            }
        }

        quotesCategoryItem(
            color,
            category_name,
            category_image,
            onClick,
            backgroundColor,
            clickHandleEmpty,
        )
    }
}
