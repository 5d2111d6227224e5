package com.velrovan.bibledarbyenfrancais.view

// One module of the menu grid; isModuleNew shows the "New" badge.
class MenuSetter(
    val id: Int,
    val menuName: String,
    val menuIcon: Int,
    val screen: String,
    val isScreen: Boolean,
    isModuleNew: Boolean = false
) {
    val isNewMenu: Boolean = isModuleNew
}
