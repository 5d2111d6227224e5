/*
 * Sole value, assigned after ReadingScreenDataInit loads the reader's data.
 */
package com.velrovan.bibledarbyenfrancais.view.home

enum class ReadingScreenDataState { READINGSCREENDATEUPDATE }
