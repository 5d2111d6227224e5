package com.velrovan.bibledarbyenfrancais.view

/**
 * Nothing runs here; showSnacBarShow fires each time the returned lambda is called.
 */
private fun snacBarShowAction(showSnacBarShow:()->Unit):()->Unit{
    return{
        showSnacBarShow()
    }
}
