package com.velrovan.bibledarbyenfrancais.view.Popularverse

// First load, loading the next page, or done.
enum class LoadingState { COMMONLOAD, PAGINATIONLOAD, STOP }
