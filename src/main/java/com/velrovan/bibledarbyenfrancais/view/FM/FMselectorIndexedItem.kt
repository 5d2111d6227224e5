/*
 * Draws one favourite station as a square card in a lazy row. The station at the given index is
 * shown through FMselectorImage, and tapping the card runs FMselectorOpenFm with the activity, nav
 * controller and that station. The card's side length comes from the shared size60to80 holder. Its
 * background is the stored theme colour at 20% alpha.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import android.graphics.Color as AndroidColor
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlin.jvm.internal.Ref

internal class FMselectorIndexedItem(
    private val items: List<Fm_fav_table>,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val size60to80: Ref.IntRef
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val item = items[index]
        // Keyed on the activity, controller and item, so the same click object is kept across
        // recompositions and a new one is built only when one of those changes.
        val clickActionLabel = remember(mainActivity, navController, item) {
            FMselectorOpenFm(mainActivity, navController, item)
        }
        // size60to80.element is read at composition time, so a new value there takes effect only
        // on the next recomposition. noRippleClickable comes before padding, so the end padding
        // lies inside the tappable area.
        Card(
            Modifier
                .noRippleClickable(
                    onClick = clickActionLabel
                )
                .padding(
                    end = 10.dp
                )
                .width(
                    size60to80.element.dp
                )
                .height(
                    size60to80.element.dp
                ),
            shape = RoundedCornerShape(
                8.dp
            ),
            backgroundColor = Color(
                AndroidColor.parseColor(
                    utils.sharedHelper.getString(
                        mainActivity,
                        utils.theme
                    )
                )
            ).copy(
                alpha = 0.2f
            ),
            elevation = 0.dp,
            content = { FMselectorImage(item) }
        )
    }
}
