/*
 * Shows MarkusReadNextRefreshStop only while the shared markusReadRefreshStop value is 0 or 1; any
 * other value, such as 2 or -1, renders nothing here.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.runtime.Composable
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.home.MarkusReadNextRefreshStop
import com.velrovan.bibledarbyenfrancais.view.home.markusReadRefreshStop

@Composable
internal fun MarkusReadRefreshStopCheck(mainActivity: MainActivity) {
    if ((markusReadRefreshStop == 0) || (markusReadRefreshStop == 1)) {
        MarkusReadNextRefreshStop(mainActivity)
    }
}
