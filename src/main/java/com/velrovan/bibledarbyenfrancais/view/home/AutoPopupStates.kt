package com.velrovan.bibledarbyenfrancais.view.home

// Which popup opens by itself on the home screen.
enum class AutoPopupStates { DAILY_VERSE, CLOSE }
