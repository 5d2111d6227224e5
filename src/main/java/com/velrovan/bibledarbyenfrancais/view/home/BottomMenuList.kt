package com.velrovan.bibledarbyenfrancais.view.home

// The actions of the verse bottom bar.
data class BottomMenuList(
    val loading: Boolean,
    val menuList: List<Bottompopup>
)

// One action of the verse bottom bar; the icon also tells which action it is.
data class Bottompopup(
    val icon: Int,
    val title: String
)
