/*
 * Renders one row of a lazy list of versedetail entries, showing either a banner ad or a verse row
 * through PopularverseListItem, which gets the shared click index, list state, popup callback and
 * font.
 */
package com.velrovan.bibledarbyenfrancais.view.Popularverse

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import androidx.compose.material.ExperimentalMaterialApi
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

@OptIn(ExperimentalMaterialApi::class)
class PopularverseContentUIItemLambda(
    private val items: List<versedetail>,
    private val adloader: Ref.ObjectRef<Any?>,
    private val coroutineScope: CoroutineScope,
    private val clickedIndex: MutableState<Int>,
    private val context: Context,
    private val verseList: verseListState,
    private val popup: (Boolean) -> Unit,
    private val font: FontFamily
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope, index: Int) {
        val verseDetail = items[index]

        // Display an ad banner every 6 items
        if ((index + 1) % 6 == 0) {
            // Every sixth position is an ad slot: index 5 gives (5+1) % 6 == 0, while index 4
            // gives 5. The verse at an ad index is not displayed. utils.activity must be set, or
            // !! throws.
            val activity = utils.activity!!
            // When offline, the ad slot renders nothing. adloader must hold a
            // MutableState<Boolean>, or the cast below throws.
            if (checkForInternet(activity)) {
                ads_Controller().Popular_verse_banner_view(
                    utils.activity!!,
                    BannerAdStaus.MutipleBanner,
                    Modifier,
                    adloader.element as MutableState<Boolean>
                )
            }
        } else {
            PopularverseListItem(coroutineScope, clickedIndex, context, verseList, verseDetail, popup, font)
        }
    }
}
