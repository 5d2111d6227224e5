package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.ProductData
import kotlinx.coroutines.CoroutineScope

/**
 * Draws one list row as a product. Only the navigation callback is remembered.
 */
class ListItemContent(
    private val items: List<Any?>,
    private val viewModel: productViewmodel,
    private val coroutineScope: CoroutineScope,
    private val darkThemeColor: Boolean,
    private val themeColor: Long,
    private val navController: NavHostController,
    private val isTab: Boolean,
) : ((LazyItemScope, Int, Composer, Int) -> Unit) {
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        sourceInformation(composer, "C214@10657L26:LazyDsl.kt#428nma")
        var dirty = changed

        // Only compare the scope and index when the caller did not already report their state
        if ((changed and 0b0110) == 0) {
            dirty = changed or if (composer.changed(scope)) 0b0100 else 0b0010
        }
        if ((changed and 0b110000) == 0) {
            dirty = dirty or if (composer.changed(index)) 0b100000 else 16
        }
        // The body runs unless scope and index were reported unchanged. Bit 0 forces it to run.
        if (composer.shouldExecute((dirty and 0x93) != 0x92, dirty and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1091073711,
                    dirty,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }

            // Each entry must be a ProductData, or this cast throws.
            val item= items[index] as ProductData
            composer.startReplaceGroup(520092965)

            composer.startReplaceGroup(1817900834)
            // Rebuilt only when the navController instance or the index changes. Otherwise
            // ListView gets the same callback.
            val navigateInvalid = composer.changedInstance(navController) or
                (((dirty and 0x70) xor 0x30) > 32 && composer.changed(index) || (dirty and 0x30) == 32)
            var navigateToProductDetail = composer.rememberedValue()
            if (navigateInvalid || navigateToProductDetail === Composer.Empty) {
                navigateToProductDetail = ProductDetailNavigation(navController, index)
                composer.updateRememberedValue(navigateToProductDetail)
            }
            composer.endReplaceGroup()

            ListView(
                item,
                viewModel, coroutineScope, darkThemeColor, themeColor,
                navigateToProductDetail as () -> Unit,isTab,
                composer, 0
            )
            composer.endReplaceGroup()

            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the row as it was last drawn.
            composer.skipToGroupEnd()
        }
    }
}
