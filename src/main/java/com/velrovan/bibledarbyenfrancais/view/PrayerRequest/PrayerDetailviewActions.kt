/*
 * Holds every argument of a prayer-detail actions call so that Compose can run that call again
 * later as a restartable body. Compose invokes it with a Composer and an int. It hands these and
 * all stored fields unchanged to prayerDetailActions, adding nothing of its own.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.runtime.Composer
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity

internal class `PrayerDetailviewActions`(
  private val mainActivity: MainActivity,
  private val navController: NavHostController,
  private val loggedUserId: String,
  private val userId: String,
  private val postId: String,
  private val editStatus: Int,
  private val size50to80: Int,
  private val index: Int,
  private val name: String,
  private val appId: String,
  private val timeOfPostStatus: String,
  private val countOfAmen: Int,
  private val countOfPraying: Int,
  private val fromPrayerRequest: Int,
  // recomposition flags handed back on restart
  private val changedFlags: Int,
  private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(p1: Composer, p2: Int) {
    // Fields fill p1 to p16 in constructor order, and the Composer and int given to invoke go last
    // as p17 and p18. A new field must be added to both lists at the matching position.
    prayerDetailActions(
      p1 = mainActivity,
      p2 = navController,
      p3 = loggedUserId,
      p4 = userId,
      p5 = postId,
      p6 = editStatus,
      p7 = size50to80,
      p8 = index,
      p9 = name,
      p10 = appId,
      p11 = timeOfPostStatus,
      p12 = countOfAmen,
      p13 = countOfPraying,
      p14 = fromPrayerRequest,
      p15 = changedFlags,
      p16 = defaultFlags,
      p17 = p1,
      p18 = p2
    )
  }
}
