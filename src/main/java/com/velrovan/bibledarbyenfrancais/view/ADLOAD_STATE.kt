/*
 * The outcome of loading an ad, as three states: IDLE, LOADED and FAILED.
 */
package com.velrovan.bibledarbyenfrancais.view

enum class ADLOAD_STATE { IDLE, LOADED, FAILED }
