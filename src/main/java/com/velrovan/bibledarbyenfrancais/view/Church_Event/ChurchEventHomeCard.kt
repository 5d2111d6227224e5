/*
 * Wraps the Church Event home screen body in a square, shadowless card that fills its box. The
 * constructor captures fourteen values. invoke, a composable called with the box's scope after the
 * card is built, passes them all to a new ChurchEventHomeBody and calls that object at once. The
 * MutableState holders are the creator's own objects, not copies, so a change made through them on
 * either side is seen on the other.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.viewModel.Church_event_viewmodel

// Box content of Church_Event_Home: a full-size flat card holding the screen body
internal class ChurchEventHomeCard

{
    // The only constructor sets every lateinit field, so invoke never reads one that has no value.
    private lateinit var networkStatus: MutableState<Boolean>
    // These defaults are always overwritten. isDark, theme, isLanscape and isTab are plain values
    // fixed at construction, so a later change in the creator only reaches the screen through a
    // new card.
    private var isDark  = false
    private var theme: Color = Color.Unspecified
    private lateinit var mainActivity: MainActivity
    private lateinit var churchEventApiLoader : MutableState<Boolean>
    private lateinit var navHostController: NavHostController
    private lateinit var locationPermissionStatus : MutableState<Boolean>
    private lateinit var isAnyLocationProviderEnabled : MutableState<Boolean>
    private lateinit var searchDialogShow : MutableState<Boolean>
    private var isLanscape: Boolean = false
    private var isTab:Boolean = false
    // The view model object is held by reference and forwarded unchanged, so the body works on the
    // creator's instance.
    private lateinit var vmObj: Church_event_viewmodel
    private lateinit var advanceSearchFilter:MutableState<Boolean>
    // This is the only holder of a String, for example an address text; every other MutableState
    // here holds a Boolean.
    private lateinit var addressData: MutableState<String>

    // The constructor only stores its arguments, in the same order that invoke forwards them
    // positionally. A new parameter needs a field, an assignment and a matching argument in the
    // ChurchEventHomeBody call.
    constructor(
        networkStatus: MutableState<Boolean>,
        isDark: Boolean,
        theme: Color,
        mainActivity: MainActivity,
        churchEventApiLoader: MutableState<Boolean>,
        navHostController: NavHostController ,
        locationPermissionStatus: MutableState<Boolean>,
        isAnyLocationProviderEnabled: MutableState<Boolean>,
        searchDialogShow: MutableState<Boolean>,
        isLanscape: Boolean,
        isTab: Boolean,
        vmObj: Church_event_viewmodel,
        advanceSearchFilter: MutableState<Boolean>,
        addressData: MutableState<String>
    ) {
        // The this. prefix is required because each parameter shadows the field of the same name.
        this.networkStatus = networkStatus
        this.isDark = isDark
        this.theme = theme
        this.mainActivity = mainActivity
        this.churchEventApiLoader = churchEventApiLoader
        this.navHostController = navHostController
        this.locationPermissionStatus = locationPermissionStatus
        this.isAnyLocationProviderEnabled = isAnyLocationProviderEnabled
        this.searchDialogShow = searchDialogShow
        this.isLanscape = isLanscape
        this.isTab = isTab
        this.vmObj = vmObj
        this.advanceSearchFilter = advanceSearchFilter
        this.addressData = addressData
    }


    // The BoxScope receiver boxScope is unused: the card fills the whole box instead of aligning within
    // it.
    @Composable
    operator fun invoke(boxScope: BoxScope)  {
        // Zero corner radius and zero elevation give a square, shadowless card, so it reads as a
        // plain full-screen surface. Every field is passed on unchanged to ChurchEventHomeBody.
        Card(modifier = Modifier
            .fillMaxSize(),
            shape = RoundedCornerShape(0.dp),
            elevation = 0.dp,
            content = { ChurchEventHomeBody(
                networkStatus,
                isDark,
                theme,
                mainActivity,
                churchEventApiLoader,
                navHostController,
                locationPermissionStatus,
                isAnyLocationProviderEnabled,
                searchDialogShow,
                isLanscape,
                isTab,
                vmObj,
                advanceSearchFilter,
                addressData
            )() }
        )
    }
}
