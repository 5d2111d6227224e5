package com.velrovan.bibledarbyenfrancais.view

// A language of the Bible list with the number of Bibles in it.
data class compain(val name: String, val count: Int)
