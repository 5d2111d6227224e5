/*
 * Turns a fixed list of prayer-request posts into lazy-list items, one per index. The holder takes
 * the shared screen context once. Each call looks up the post at the given index and renders it
 * with requestcard, passing the index and the login-gating callback along unchanged.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity

internal class PrayerRequestCardItem(
    private val items: List<prayerreqpostModelClassData>,
    private val mainActivity: MainActivity,
    private val navController: NavHostController,
    private val app_id: String,
    private val user_id: String,
    private val report: MutableTransitionState<Boolean>,
    private val ClickCheckAuthUser: (() -> Unit) -> Unit
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within items, since an out-of-range index throws; the caller should
        // size the list from items.
        val data = items[index]
        requestcard(
            mainActivity,
            navController,
            app_id,
            user_id,
            data,
            report,
            index,
            ClickCheckAuthUser
        )
    }
}
