/*
 * Marks whether background music playback is running or paused.
 */
package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

enum class BackgroundMusicState { Play, Pause }
