package com.velrovan.bibledarbyenfrancais.view.Church_Event

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.nearbychurch.LocationRedirectPermissionDialog

// Location permission dialog shown inside an AnimatedVisibility of Church_Event_Home
internal class ChurchEventLocationPermissionDialog

{

    private var theme: Color = Color.Unspecified
    private var isTab : Boolean = false
    private lateinit var mainActivity: MainActivity




    constructor(
        mainActivity: MainActivity ,
        theme: Color ,
        isTab: Boolean
    ) {
        this.mainActivity = mainActivity
        this.theme = theme
        this.isTab = isTab

    }


    // The AnimatedVisibilityScope visibilityScope is unused; showing, hiding and animating the dialog is left
    // to the enclosing AnimatedVisibility.
    @Composable
    operator fun invoke(visibilityScope: AnimatedVisibilityScope) {
        LocationRedirectPermissionDialog(mainActivity , theme, isTab)
    }

}
