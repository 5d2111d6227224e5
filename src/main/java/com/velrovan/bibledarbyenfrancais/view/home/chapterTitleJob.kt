/*
 * Delegates to chapterTitlename with the activity, giving coroutine callers a suspend entry point.
 */
package com.velrovan.bibledarbyenfrancais.view.home

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.chapterTitlename

suspend fun chapterTitleJob(activity: MainActivity)
{
    chapterTitlename(activity)
}
