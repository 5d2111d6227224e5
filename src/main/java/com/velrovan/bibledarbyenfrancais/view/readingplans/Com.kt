/*
 * Pairs a plan label with its count, both held as plain strings.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

data class Com(
    val plans: String,
    val count: String
)
