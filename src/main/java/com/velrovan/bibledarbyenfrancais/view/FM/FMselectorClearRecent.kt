/*
 * Empties the recently played FM list held in Compose state, sets the stored
 * "If_recently_FM_played_added" flag to false, and saves the now empty list under
 * "FM_RecentlyPlayer" through utils.sharedHelper.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.CoroutineScope

class FMselectorClearRecent(
    private val mainActivity: MainActivity,
    private val recentFM: MutableState<List<Fm_fav_table>>,

    ) {

    suspend operator fun CoroutineScope.invoke() {


        recentFM.value = emptyList()
        utils.sharedHelper.putBoolean(
            mainActivity,
            "If_recently_FM_played_added", false
        )
        // This runs after the state is cleared, so it always stores an empty list.
        utils.sharedHelper.setList_recent_FM(
            recentFM.value,
            mainActivity, "FM_RecentlyPlayer"
        )

    }
}
