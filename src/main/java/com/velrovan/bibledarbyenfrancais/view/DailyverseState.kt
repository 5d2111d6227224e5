package com.velrovan.bibledarbyenfrancais.view

// Steps of loading the daily verse list.
enum class DailyverseState { IDLE, DAILYVERSE_API, ADD_LOCALLIST, CLOSE }
