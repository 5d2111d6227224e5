/*
 * Captures thirteen values when built and, when Compose invokes it with a composer and change
 * flags, passes them unchanged and in constructor order to descriptionPageBlock46, so the same
 * block can be composed again later with the same arguments.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.runtime.Composer
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.churchFav
import com.velrovan.bibledarbyenfrancais.MainActivity

class DescriptionPageBlockLambda46 constructor(
    val flag: Boolean,
    val id: Long,
    val fav: churchFav,
    val index: Int,
    val onClick1: () -> Unit,
    val onClick2: () -> Unit,
    val onClick3: () -> Unit,
    val onClick4: () -> Unit,
    val onClick5: () -> Unit,
    val activity: MainActivity,
    val list: List<String>,
    val currentIndex: Int,
    val isStartMedia: Int
) : Function2<Composer, Int, Unit> {
    /**
     * The change flags are forwarded exactly as received, not recomputed, and the result of
     * descriptionPageBlock46 is returned as is.
     */
    override fun invoke(composer: Composer, changed: Int) {
        return descriptionPageBlock46(
            flag,
            id,
            fav,
            index,
            onClick1,
            onClick2,
            onClick3,
            onClick4,
            onClick5,
            activity,
            list,
            currentIndex,
            isStartMedia,
            composer,
            changed
        )
    }
}
