package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.runtime.mutableStateListOf
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.versecolorSaver

// The highlighted verses of My Library: book name, verse text and the stored highlight.
val highLightList = mutableStateListOf<Triple<String?, String?, versecolorSaver>>()
