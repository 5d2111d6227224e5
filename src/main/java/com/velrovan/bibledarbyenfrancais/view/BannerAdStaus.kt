package com.velrovan.bibledarbyenfrancais.view

// A banner that rotates through several ad ids, or one fixed id.
enum class BannerAdStaus { MutipleBanner, SingleBanner }
