package com.velrovan.bibledarbyenfrancais.view.wallpaper
