/*
 * Marks where a node sits in a timeline: first, middle or last.
 */
package com.velrovan.bibledarbyenfrancais.view

enum class TimelineNodePosition { FIRST, MIDDLE, LAST }
