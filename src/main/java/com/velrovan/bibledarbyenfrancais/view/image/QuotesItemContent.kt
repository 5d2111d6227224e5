/*
 * Renders one category grid cell from imagecat.data at index i, and its tap opens the image screen
 * for that category. The remembered click handler writes the tapped category id into the shared
 * onClickHandleIs state, which every cell reads to tell quotesCategoryItem whether a tap has been
 * recorded.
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
import com.velrovan.bibledarbyenfrancais.view.image_quotes_inbetween_Ads

class QuotesItemContent(
    private val quotesList: List<Color>,
    private val imagecat: imagecatapp,
    private val navController: NavHostController,
    private val backgroundColor: Color,
    private val onClickHandleIs: MutableState<String>
) {
    @Composable
    operator fun invoke(items: LazyGridItemScope, i: Int) {
        // Cycles through the colors by index, so with four colors index 5 gets the second color;
        // quotesList must not be empty or the modulo throws.
        val color = quotesList[i % quotesList.size]
        val category_image = imagecat.data[i].category_image
        val category_name = imagecat.data[i].category_name
        val clickHandleEmpty = onClickHandleIs.value
            .isNullOrEmpty()

        // Keyed on the data, index and controller so recomposition reuses one handler until one of
        // them changes.
        val onClick = remember(imagecat, i, navController) {
            {
                image_quotes_inbetween_Ads = null

                onClickHandleIs.value = imagecat.data[i].category_id

                navController.navigate(Screen.imageshow.route + " /" + imagecat.data[i].category_id + " /" + imagecat.data[i].category_name) {
                    launchSingleTop = true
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
