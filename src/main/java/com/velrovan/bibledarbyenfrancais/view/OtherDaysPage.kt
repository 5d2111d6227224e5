/*
 * Builds one page of a pager for a given day. It maps each entry of countOfAvilableverse to the
 * morning, afternoon or evening card. All three cards receive the same day index, theme, font and
 * icon composable, and each one wraps its verse view in an identically styled Card. The page order
 * therefore follows the order of the codes in the list.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity

// pager page for other days: each page shows one of up to 3 cards ("1" morning, "2" afternoon, "3" evening)
class OtherDaysPage (
    val countOfAvilableverse: List<String>,
    private val index: Int,
    private val isDark: Boolean,
    private val mainActivity: MainActivity,
    private val isTab: Boolean,
    private val font: FontFamily,
    private val iconUi: @Composable (Modifier, String) -> Unit,
)
{


    /**
     * Declared as an extension on PagerScope so a pager's page content can call it. The page
     * number indexes countOfAvilableverse, so a page past the list's end throws.
     */
    @Composable
    operator fun PagerScope.invoke(page: Int)
    {
        // Any entry other than "1", "2" or "3" matches no branch, and the page composes nothing.
        when (countOfAvilableverse[page])
        {
            "1" ->
            {
                // All three branches share one card style: 10 dp padding, 8 dp corners and no
                // elevation.
                Card(
                    modifier = Modifier.padding(10.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 0.dp,
                ) {

                    MorningVerse(index, isDark, mainActivity, isTab, font, iconUi).invoke()
                }
            }

            "2" ->
            {
                Card(
                    modifier = Modifier.padding(10.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 0.dp,
                ) {

                    AfternoonVerse(index, isDark, mainActivity, isTab, font, iconUi).invoke()
                }
            }

            "3" ->
            {

                Card(
                    modifier = Modifier.padding(10.dp),
                    shape = RoundedCornerShape(8.dp),
                    elevation = 0.dp,
                ) {

                    EveningVerse(index, isDark, mainActivity, isTab, font, iconUi).invoke()
                }
            }


        }

    }

}
