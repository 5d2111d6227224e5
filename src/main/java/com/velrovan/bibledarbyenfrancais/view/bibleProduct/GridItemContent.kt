package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import kotlinx.coroutines.CoroutineScope

/**
 * Draws one grid cell as a product and rebuilds its three callbacks only when their inputs change.
 */
class GridItemContent(
    private val items: List<Any?>,
    private val navController: NavHostController,
    private val productbyCat: List<ProductData>,
    private val viewModel: productViewmodel,
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val darkThemeColor: Boolean,
    private val themeColor: Long,
    private val isTab: Boolean,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        scope: LazyGridItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C579@25929L26:LazyGridDsl.kt#7791vq")
        var dirty = changed
        // Only compare the scope and index when the caller did not already report their state
        if ((changed and 0b0110) == 0) {
            dirty = changed or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        if ((changed and 0b110000) == 0) {
            dirty = dirty or if (composer.changed(index)) 0b100000 else 16
        }
        // The body runs unless both scope and index were reported unchanged. Bit 0 forces it to
        // run.
        if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1229287273,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.grid.itemsIndexed.<anonymous> (LazyGridDsl.kt:579)"
                )
            }

            // Every entry in items must be a ProductData, or this cast throws.
            val item = items[index] as ProductData
            composer.startReplaceGroup(513928584)

            composer.startReplaceGroup(1817692301)
            // Reused while the same navController and index are seen, so GridViewContent receives
            // the same callback object.
            val navigateInvalid = composer.changedInstance(navController) or
                (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32)
            var navigateToProductDetail = composer.rememberedValue()
            if (navigateInvalid || navigateToProductDetail === Composer.Empty) {
                navigateToProductDetail = GridProductOpen(navController, index)
                composer.updateRememberedValue(navigateToProductDetail)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1817707434)
            // Rebuilt when the item, the productbyCat instance or the index changes.
            val bottomSheetInvalid = composer.changed(item) or composer.changedInstance(productbyCat) or
                (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32)
            var bottomSheetOpen = composer.rememberedValue()
            if (bottomSheetInvalid || bottomSheetOpen === Composer.Empty) {
                bottomSheetOpen = GridProductSelect(item, productbyCat, index)
                composer.updateRememberedValue(bottomSheetOpen)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(1817795566)
            // Rebuilt when any of viewModel, item, context or coroutineScope changes.
            val downloadInvalid = composer.changedInstance(viewModel) or composer.changed(item) or
                composer.changedInstance(context) or composer.changedInstance(coroutineScope)
            var downloadBible = composer.rememberedValue()
            if (downloadInvalid || downloadBible === Composer.Empty) {
                downloadBible = GridProductLoad(viewModel, item, context, coroutineScope)
                composer.updateRememberedValue(downloadBible)
            }
            composer.endReplaceGroup()

            GridViewContent(
                item,
                navigateToProductDetail as () -> Unit,
                bottomSheetOpen as () -> Unit,
                downloadBible as () -> Unit,
                darkThemeColor,
                themeColor,
                isTab,
                composer,
                0
            )
            // Closes the group opened before the callbacks, and must come before traceEventEnd.
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the cell as it was last drawn.
            composer.skipToGroupEnd()
        }
    }
}
