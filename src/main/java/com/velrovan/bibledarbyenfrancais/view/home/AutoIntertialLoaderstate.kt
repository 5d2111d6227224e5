/*
 * A state with two values, OPEN and CLOSE.
 */
package com.velrovan.bibledarbyenfrancais.view.home

enum class AutoIntertialLoaderstate { OPEN, CLOSE }
