package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

// State of a paged list: loading the next page, no more data, an error, or stopped.
enum class PaginationListState { IDLE, LOADING, NODATA, ERROR, STOP }
