/*
 * Two-state record of whether a touch is held or released.
 */
package com.velrovan.bibledarbyenfrancais.view.home

enum class TOUCHSTATE { RELEASED, PRESSED }
