/*
 * Pairs a topic name with a colour stored as a String.
 */
package com.velrovan.bibledarbyenfrancais.view.search

data class selectTopic(
    val TopicName: String,
    val color: String,
)
