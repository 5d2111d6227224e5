/*
 * Packages the FM home station list as a LazyListScope function. Invoke hands fmHomeStationList
 * every captured state and setting, plus the scope being built.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_station_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * flag is a plain Boolean fixed at construction, unlike the MutableState fields and listState,
 * which are shared references. A changed flag therefore needs a new instance.
 */
class FMhomeStationListLambda(
    val stationState: MutableState<Fm_station_table?>,
    val flagState: MutableState<Boolean>,
    val activity: MainActivity,
    val scope: CoroutineScope,
    val secondFlagState: MutableState<Boolean>,
    val indexState: MutableState<Int>,
    val thirdFlagState: MutableState<Boolean>,
    val textState: MutableState<String>,
    val flag: Boolean,
    val listState: LazyListState,
    val fourthFlagState: MutableState<Boolean>,
    val rangeState: MutableState<Pair<Int, Int>?>,
) : Function1<LazyListScope, Unit> {
    /**
     * listScope goes last, after the captured fields, to match fmHomeStationList's parameters. The
     * four Boolean states share one type, so a misordered pair would compile without complaint.
     */
    override fun invoke(listScope: LazyListScope): Unit =
        fmHomeStationList(
            stationState,
            flagState,
            activity,
            scope,
            secondFlagState,
            indexState,
            thirdFlagState,
            textState,
            flag,
            listState,
            fourthFlagState,
            rangeState,
            listScope,
        )
}
