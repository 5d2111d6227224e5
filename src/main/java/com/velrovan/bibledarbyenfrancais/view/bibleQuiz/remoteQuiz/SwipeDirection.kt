/*
 * Lists the allowed swipe directions: start-to-end, end-to-start, or both.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

enum class SwipeDirection {
    StartToEnd,
    EndToStart,
    Both
}
