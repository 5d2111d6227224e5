package com.velrovan.bibledarbyenfrancais.view
