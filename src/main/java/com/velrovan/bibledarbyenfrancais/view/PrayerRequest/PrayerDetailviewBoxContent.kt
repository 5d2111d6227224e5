/*
 * Shows the prayer detail inside a Box and makes actions wait for login. If screenAction is true,
 * LoginView replaces the whole detail. Otherwise PrayerRequestDetails is shown with an onAction
 * callback. That callback stores the requested action in selectedUnit and runs it at once when
 * isLogin is true. If not, it sets screenAction so the login view appears. A successful login then
 * replays the stored action. So selectedUnit, screenAction and isLogin are state that this class
 * shares with its caller.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginView
import com.velrovan.bibledarbyenfrancais.view.subscription.subscriptionLoading
import kotlinx.coroutines.CoroutineScope

private class `PrayerDetailviewBoxContent`(
  private val mainActivity: MainActivity,
  private val navController: NavHostController,
  private val isDark: Boolean,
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
  private val isLogin: MutableState<Boolean>,
  private val screenAction: MutableState<Boolean>,
  private val selectedUnit: MutableState<(() -> Unit)?>
) {
  @Composable
  operator fun invoke(
    boxScope: BoxScope
  ) {
    if (screenAction.`value`) {
      LoginView(mainActivity, navController) {
        // After a successful login, the stored action runs before screenAction is cleared. The
        // detail view therefore returns with the action already done, and subscriptionLoading is
        // reset to false.
        if(it) {
          selectedUnit.`value`?.invoke()
          subscriptionLoading.`value` = false
          screenAction.`value` = false
        }

        else {
          // If login does not succeed, only the login view is dismissed. The action stays in
          // selectedUnit without running, and the next onAction call replaces it.
          screenAction.`value` = false
        }
      }
    }
    else {
      // The action is always stored first, even when the user is logged in. A login that starts
      // afterwards can then replay the latest request. Example: with isLogin false, pressing an
      // action stores it and sets screenAction to true.
      var onAction = { it: () -> Unit ->
        selectedUnit.`value` = it
        if (isLogin.`value`) {
          it.invoke()
        }
        else {
          screenAction.`value` = true
        }
      }
      // themeColor is a packed ARGB Long, and Color(themeColor) turns it into a Compose Color.
      // onAction is passed last, so every action inside the details goes through the login gate.
      PrayerRequestDetails(
        isDark,
        mainActivity,
        navController,
        updatePostText,
        loggedUserId,
        userId,
        scope,
        report,
        deleteAlert,
        editStatus,
        update,
        size50to80,
        Color(themeColor),
        name,
        fromPrayerRequest,
        index,
        appId,
        countOfAmen,
        countOfPraying,
        timeOfPostStatus,
        postId,
        tag,
        updateLoader,
        onAction
      )
    }

  }
}
