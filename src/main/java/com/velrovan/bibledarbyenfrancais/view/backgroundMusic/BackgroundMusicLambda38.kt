/*
 * Holds a flag, two states and two lists so that a later no-argument call can run
 * backgroundMusicLambda38 with them; invoke returns that function's result untyped, as Any?.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.BM_download_details
import java.util.ArrayList

class BackgroundMusicLambda38(
    private val flag: Boolean,
    private val firstState: androidx.compose.runtime.MutableState<String>,
    private val items: List<BM_download_details>,
    private val secondState: androidx.compose.runtime.MutableState<Boolean>,
    private val itemList: ArrayList<BM_download_details>
) : Function0<Any?> {

    override fun invoke(): Any? {
        return backgroundMusicLambda38(flag, firstState, items, secondState, itemList)
    }
}
