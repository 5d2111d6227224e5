package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.view.MenuSetter

// The menu of the theme-five drawer.
data class NavBarMenuListState(
    val loading: Boolean,
    val menuList: List<NavBarSubList>
)

// One drawer entry; subList holds the entries shown under it when it is opened.
data class NavBarSubList(
    val mainMenuId: Int,
    val mainMenuName: String,
    val mainMenuImage: Int,
    val isScreen: Boolean,
    val screen: String,
    val subList: List<MenuSetter> = emptyList()
) {
    fun isHaveSubList(): Boolean = subList.isNotEmpty()
}
