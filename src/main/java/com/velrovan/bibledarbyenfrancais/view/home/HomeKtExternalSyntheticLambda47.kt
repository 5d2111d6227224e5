package com.velrovan.bibledarbyenfrancais.view.home

import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Book
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.BibleSecondViewModel
import com.velrovan.bibledarbyenfrancais.viewModel.mark_viewModel

/**
 * Carries a Book plus three Long values. f$4, f$5 and f$7 share a type, so their positions are all
 * that keep them apart.
 */
class `HomeKt$$ExternalSyntheticLambda47`(
    @JvmField val `f$0`: Book,
    @JvmField val `f$1`: MainActivity,
    @JvmField val `f$2`: mark_viewModel,
    @JvmField val `f$3`: String,
    @JvmField val `f$4`: Long,
    @JvmField val `f$5`: Long,
    @JvmField val `f$6`: BibleSecondViewModel,
    @JvmField val `f$7`: Long,
    @JvmField val `f$8`: Boolean,
    @JvmField val `f$9`: Function3<*, *, *, *>,
    @JvmField val `f$10`: Int
) : Function2<Any?, Any?, Any?> {

    /**
     * Eleven fields go out first, then the Composer and Int after their casts.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return HomeKt.`$r8$lambda$JNHnrTkO_M57PW1egjLAR3FxG1o`(`f$0`, `f$1`, `f$2`, `f$3`, `f$4`, `f$5`, `f$6`, `f$7`, `f$8`, `f$9`, `f$10`, p1 as Composer?, p2 as Int?)
    }
}
