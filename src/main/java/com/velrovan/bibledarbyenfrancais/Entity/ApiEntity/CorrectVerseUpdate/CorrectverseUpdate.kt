/*
 * Wraps a list of verse correction Data records with message and result strings.
 */
package com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.CorrectVerseUpdate

data class CorrectverseUpdate(
    val data: List<Data>,
    val message: String,
    val result: String
)
