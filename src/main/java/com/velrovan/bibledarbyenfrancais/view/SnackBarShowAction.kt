/*
 * Wraps a callback in a lambda that runs it only when invoked.
 */
package com.velrovan.bibledarbyenfrancais.view

private fun snacBarShowAction(showSnacBarShow:()->Unit):()->Unit={
            showSnacBarShow()
}
