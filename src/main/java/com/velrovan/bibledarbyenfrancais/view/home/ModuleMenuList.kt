package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.view.MenuSetter

// The module grid of the single-swipe sheet; loaded is set once the flags are read.
data class ModuleMenuList(
    val loading: Boolean,
    val menuList: List<MenuSetter>,
    val loaded: Boolean
)
