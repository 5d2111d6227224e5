/*
 * Adapts fmHomeOnStationSelected into a callback that takes only a station id and supplies the
 * activity and shared states captured at construction.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity

class FMhomeOnStationSelectedLambda(
    val activity: MainActivity,
    val grouplistItem: MutableState<Int>,
    val currentIndex: MutableState<Int>,
    val untitledstationlistItemOfIndex: MutableState<Int?>,
    val navcontroller: MutableState<NavHostController?>,
    val fmViewModel: MutableState<FMViewModel?>,
) : Function1<String, Unit> {
    /**
     * navcontroller and fmViewModel are passed as nullable holders, so a value set after
     * construction still reaches fmHomeOnStationSelected.
     */
    override fun invoke(stationId: String): Unit = fmHomeOnStationSelected(
        activity,
        grouplistItem,
        currentIndex,
        untitledstationlistItemOfIndex,
        navcontroller,
        fmViewModel,
        stationId,
    )
}
