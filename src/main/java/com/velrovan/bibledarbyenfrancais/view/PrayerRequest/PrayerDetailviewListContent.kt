/*
 * Builds lazy-list content: invoke gets the LazyListScope and passes it, last as p24, to
 * prayerDetailListContent. All stored values go before it, including the login state isLogin,
 * screenAction and selectedUnit. Unlike the composable wrappers, it takes no Composer or flag
 * ints.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Here selectedUnit holds a non-null function whose result type is Unit?. The box content uses a
 * nullable function type instead, so the two states cannot be swapped.
 */
internal class `PrayerDetailviewListContent`(
  private val isDark: Boolean,
  private val mainActivity: MainActivity,
  private val loggedUserId: String,
  private val userId: String,
  private val scope: CoroutineScope,
  private val report: MutableTransitionState<Boolean>,
  private val onAction: (() -> Unit) -> Unit,
  private val editStatus: Int,
  private val update: MutableTransitionState<Boolean>,
  private val screenAction: MutableState<Boolean>,
  private val size50to80: Int,
  private val themeColor: Long,
  private val name: String,
  private val appId: String,
  private val postId: String,
  private val navController: NavHostController,
  private val fromPrayerRequest: Int,
  private val index: Int,
  private val countOfAmen: Int,
  private val timeOfPostStatus: String,
  private val countOfPraying: Int,
  private val isLogin: MutableState<Boolean>,
  private val selectedUnit: MutableState<() -> Unit?>
) : Function1<LazyListScope, Unit> {
  /**
   * The argument order here differs from the constructor's field order only by position names.
   * Each pN must keep matching the callee's parameter of the same name.
   */
  override operator fun invoke(p1: LazyListScope) {
    prayerDetailListContent(
      p1 = isDark,
      p2 = mainActivity,
      p3 = loggedUserId,
      p4 = userId,
      p5 = scope,
      p6 = report,
      p7 = onAction,
      p8 = editStatus,
      p9 = update,
      p10 = screenAction,
      p11 = size50to80,
      p12 = themeColor,
      p13 = name,
      p14 = appId,
      p15 = postId,
      p16 = navController,
      p17 = fromPrayerRequest,
      p18 = index,
      p19 = countOfAmen,
      p20 = timeOfPostStatus,
      p21 = countOfPraying,
      p22 = isLogin,
      p23 = selectedUnit,
      p24 = p1
    )
  }
}
