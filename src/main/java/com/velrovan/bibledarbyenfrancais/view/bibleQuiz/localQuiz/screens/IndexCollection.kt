/*
 * Holds two integer values, named first and second, as one value.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

data class IndexCollection(
    val first: Int,
    val second: Int,
)
