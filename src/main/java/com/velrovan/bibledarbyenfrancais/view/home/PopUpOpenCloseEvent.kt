/*
 * Two-valued signal telling a popup to open or close.
 */
package com.velrovan.bibledarbyenfrancais.view.home

enum class PopUpOpenCloseEvent { OPEN, CLOSE }
