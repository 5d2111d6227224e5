/*
 * Used as a suspending block: it keeps its caller suspended for about 500 ms and only afterwards
 * asks the stored NavHostController to go home.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import com.velrovan.bibledarbyenfrancais.navigation.navigateBackToHomeScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/** Waits briefly, then returns to the home screen with the back stack cleared. */
internal class NotesListNavigation(
  private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    // delay suspends instead of blocking, and withContext resumes in the caller's context
    // afterwards, so the navigation below runs where the caller was.
    withContext(Dispatchers.IO) { delay(500)  }
    navController.navigateBackToHomeScreen(navOptions {
      popUpTo(0)
      launchSingleTop = true
    })
  }
}
