package com.velrovan.bibledarbyenfrancais.commonUI

/**
 * A module of the app's menus. isScreen tells whether it opens a route (routescreen); isfeatureneed
 * lists the menu designs that leave it out; newlyadded marks a module that shows the "New" badge.
 */
data class CommonMenu(
    val id: Int,
    val menuName: String,
    val menuIcon: Int,
    val isScreen: Boolean,
    val isEnable: Boolean,
    val routescreen: String,
    val isfeatureneed: List<Int> = emptyList(),
    val newlyadded: Boolean = false
) {
    val screen: String get() = routescreen
    val except: List<Int> get() = isfeatureneed
    val isModuleNew: Boolean get() = newlyadded
}
