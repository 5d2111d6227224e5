/*
 * Holds one settings row: an image resource id and its title.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

data class SettingsContent(
    var settingImage: Int,
    var settingTitle: String
)
