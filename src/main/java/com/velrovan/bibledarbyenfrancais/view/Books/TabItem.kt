package com.velrovan.bibledarbyenfrancais.view.Books

// One tab of the library screen
data class TabItem(val title: String)
