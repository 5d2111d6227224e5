/*
 * Shows the reminder icon for a reading plan, choosing the active drawable when the reminder view
 * model reports planId through checkiftheplanidisThere and the disabled-notification drawable
 * otherwise, sized by utils.iconfortopbar in dp.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplan_reminder_viewmodel

@Composable
internal fun ReadingplandescUi2Icon(readplanreminderviewmodelObj: readingplan_reminder_viewmodel): Unit =
    Image(painter = painterResource(id = when {
      // The check runs on each recomposition, so the icon follows the view model's current answer.
      readplanreminderviewmodelObj.checkiftheplanidisThere(planId) -> R.drawable.active;
      else -> R.drawable.ic_notification_disable;
    }), contentDescription = "", modifier = Modifier.size(size = utils.iconfortopbar.dp))
