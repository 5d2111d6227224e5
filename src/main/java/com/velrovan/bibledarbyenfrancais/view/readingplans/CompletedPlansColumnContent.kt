/*
 * Builds the body of a confirmation dialog for deleting completed reading plans: a centered
 * question above a row with a cancel button and a confirm button. Whether the dialog shows is
 * shared with the caller through the opendialogue state, and both buttons set it to false to close
 * the dialog. Confirming asks the view model to delete completed plans. If the view model's plan
 * list is then null or empty, it navigates to the reading plans home route. The confirm button's
 * background comes from the statuebarColor int passed in.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.viewModel.readingBibleViewModel.readingplans_daysdetails_and_status_viewmodel

/**
 * The caller owns opendialogue, so writing it here hides the dialog wherever that state is read.
 */
class CompletedPlansColumnContent(
    private val mainActivity: MainActivity,
    private val statuebarColor: Int,
    private val viewModel: readingplans_daysdetails_and_status_viewmodel,
    private val navController: NavHostController,
    private val opendialogue: MutableState<Boolean>

) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {
            Text(
                text = mainActivity.resources.getString(R.string.are_you_sure_want_to_delete),
                modifier = Modifier.padding(
                    start = 10.dp,
                    end = 6.dp
                ),
                color = Color.Black,
                fontSize = getNonScaledSp(18),
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
            Row(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Cancel only closes the dialog and makes no view model call.
                OutlinedButton(
                    onClick = {
                        opendialogue.value = false

                    },
                    modifier = Modifier,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color.White
                    )
                ) {
                    // run puts the instance in receiver scope, and together with this Row's
                    // RowScope that lets the RowScope.Content extension be called.
                    CompletedPlansCancelButtonContent(mainActivity).run { Content() }

                }
                // Deletes the completed plans and returns to the plans home once none are left
                val delete: () -> Unit = remember(viewModel, navController) {
                    {
                        viewModel.deleteCompletedReadingPlans(getTimestamp())
                        opendialogue.value = false
                        // allplan is read straight after the delete call, so navigation depends on
                        // the list's contents at that moment; if it still holds plans, the user
                        // stays on the current screen.
                        val allplam = viewModel.allplan
                        if (allplam.isNullOrEmpty()) {
                            navController.navigate(Screen.readingplanshome.route) {
                                // launchSingleTop stops a second copy of the home destination
                                // being pushed when it is already on top of the back stack.
                                launchSingleTop = true
                            }
                        }
                    }
                }
                // Color(Int) reads statuebarColor as a packed ARGB value, so an int without an
                // opaque alpha byte would give a transparent button.
                Button(
                    onClick = delete,
                    modifier = Modifier,
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = Color(statuebarColor)
                    )
                ) {
                    Text(
                        text = mainActivity.resources.getString(R.string.yes),
                        color = Color.White,
                        fontSize = getNonScaledSp(14),
                        fontWeight = FontWeight.ExtraBold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
        }
    }

}
