/*
 * Holds all arguments of a prayer-detail content call, including the onAction login gate and three
 * recomposition flag ints. Compose can run it as a restartable body. On invoke it passes the
 * stored values, then the Composer and int it receives, to prayerDetailContent. It does no work of
 * its own.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

internal class `PrayerDetailviewContent`(
  private val isDark: Boolean,
  private val mainActivity: MainActivity,
  private val navController: NavHostController,
  private val updatePostText: MutableState<String>,
  private val loggedUserId: String,
  private val userId: String,
  private val scope: CoroutineScope,
  private val report: MutableTransitionState<Boolean>,
  private val deleteAlert: MutableState<Boolean>,
  private val editStatus: Int,
  private val update: MutableTransitionState<Boolean>,
  private val size50to80: Int,
  private val themeColor: Long,
  private val name: String,
  private val fromPrayerRequest: Int,
  private val index: Int,
  private val appId: String,
  private val countOfAmen: Int,
  private val countOfPraying: Int,
  private val timeOfPostStatus: String,
  private val postId: String,
  private val tag: MutableState<List<String>>,
  private val updateLoader: MutableState<Boolean>,
  private val onAction: (() -> Unit) -> Unit,
  // recomposition flags handed back on restart
  private val changedFlags: Int,
  private val changedFlags1: Int,
  private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
  /**
   * Compose supplies the Composer and an int here. Both are forwarded untouched rather than read.
   */
  override operator fun invoke(p1: Composer, p2: Int) {
    // Fields map to p1 to p27 by constructor position: the 24 values, then changedFlags,
    // changedFlags1 and defaultFlags. The invoke arguments close the list as p28 and p29. Adding
    // or moving a field means updating the constructor and this call together.
    prayerDetailContent(
      p1 = isDark,
      p2 = mainActivity,
      p3 = navController,
      p4 = updatePostText,
      p5 = loggedUserId,
      p6 = userId,
      p7 = scope,
      p8 = report,
      p9 = deleteAlert,
      p10 = editStatus,
      p11 = update,
      p12 = size50to80,
      p13 = themeColor,
      p14 = name,
      p15 = fromPrayerRequest,
      p16 = index,
      p17 = appId,
      p18 = countOfAmen,
      p19 = countOfPraying,
      p20 = timeOfPostStatus,
      p21 = postId,
      p22 = tag,
      p23 = updateLoader,
      p24 = onAction,
      p25 = changedFlags,
      p26 = changedFlags1,
      p27 = defaultFlags,
      p28 = p1,
      p29 = p2
    )
  }
}
