/*
 * Returns a new lambda that calls the given callback each time it runs.
 */
package com.velrovan.bibledarbyenfrancais.view

private fun snacBarShowActionWithReturn(showSnacBarShow:()->Unit):()->Unit{
    return{
        showSnacBarShow()
    }
}
