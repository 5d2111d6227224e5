/*
 * Shows a five-face rating dialog while the shared `rate_us` state is true; tapping a face stores
 * its list index in `demo`, which then drives the heading, the message, the face images and the
 * main button's label. When the main button is pressed, the selected face's button label decides
 * the action: for the feedback label it opens the feedback screen (only with internet), otherwise
 * it opens the store listing through a view intent. Both buttons first set
 * `utils.solve_popup_intercation`, save the current date under "First_time_launch_date" and, when
 * `screen` is "Auto", set the "OnReatingPopup" preference. Closing always goes through setting
 * `rate_us` to false, after the optional callbacks.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

/**
 * Full store listing address handed to `openPlayStore`, which parses it as the intent's data URI
 * even though that parameter is named as a package name.
 */
private var appurl =
    "http://play.google.com/store/apps/details?id=com.velrovan.bibledarbyenfrancais"

/**
 * `rate_us` both shows the dialog and is set back to false by every closing path; `darkmode` is
 * only passed on to `Header_Image`; `screen` is compared with "Auto" to decide whether the
 * "OnReatingPopup" preference is written; `onDismiss` runs on cancel or dismiss, `onClickRate`
 * when the main button leads somewhere.
 */
@Composable
fun rateus_alert(
    rate_us: MutableState<Boolean>, darkmode: Boolean,
    navController: NavHostController,
    mainActivity: MainActivity, screen: String,
    onDismiss: (() -> Unit)? = null,
    onClickRate: (() -> Unit)? = null
) {
    // One entry per face: `image` is the drawable before selection, `imagevisible` the drawable
    // used once this face is selected, `text` the caption under the face, `texte` and `texted` the
    // heading and message shown at the top, and `textRate` the main button's label, which also
    // picks the button's action. The `id` runs 1 to 5, while every lookup in this function uses
    // the list position 0 to 4.
    data class icons(
        val id: Int,
        val image: Int,
        val text: String,
        val imagevisible: Int,
        val texte: String, val texted:String, val textRate:String,
    )

    // Dark mode uses black, otherwise the saved theme color or the app's default color
    val statuebarColor = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
        android.graphics.Color.parseColor("#000000")
    } else if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty()) {
        android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    } else {
        // No saved theme and dark mode off: `APPTYPE` 1 picks between two blues by whether
        // `APPTHEME` is 5, and any other `APPTYPE` gets green; the result colours the cancel text
        // and the enabled main button.
        android.graphics.Color.parseColor(
            if (utils.APPTYPE == 1) {
                if (utils.APPTHEME == 5) "#043153" else "#3e54af"
            } else "#009000"
        )
    }

    // Selected list index, with -1 meaning no face chosen; it is remembered outside the `if
    // (rate_us.value)` block, so it outlives the dialog and is reset to -1 only by cancel, an
    // offline feedback attempt or the store path.
    val demo = remember { mutableStateOf(-1) }
    // Built on every recomposition because `stringResource` must be called during composition.
    // Positions 0 to 2 share the help-us heading, the valuable-feedback message and the feedback
    // button label; positions 3 and 4 repeat their caption as the heading and use the store
    // message and rate-us label.
    val list = listOf(
        icons(
            1,
            R.drawable.ic_rate_us_one,
            stringResource(id = R.string.label_terrible),
            R.drawable.ic_rate_us_one_selected,
            stringResource(id = R.string.label_please_help_us),
            stringResource(id = R.string.label_give_your_valuable_feedback),
            stringResource(id = R.string.feedback)
        ),
        icons(
            2,
            R.drawable.ic_rate_us_two,
            stringResource(id = R.string.label_bad),
            R.drawable.ic_rate_us_two_selected,
            stringResource(id = R.string.label_please_help_us),
            stringResource(id = R.string.label_give_your_valuable_feedback),
            stringResource(id = R.string.feedback)
        ),
        icons(
            3,
            R.drawable.ic_rate_us_three,
            stringResource(id = R.string.label_okay),
            R.drawable.ic_rate_us_three_selected,
            stringResource(id = R.string.label_please_help_us),
            stringResource(id = R.string.label_give_your_valuable_feedback),
            stringResource(id = R.string.feedback)
        ),
        icons(
            4,
            R.drawable.ic_rate_us_four,
            stringResource(id = R.string.label_good),
            R.drawable.ic_rate_us_four_selected,
            stringResource(id = R.string.label_good),
            stringResource(id = R.string.label_give_your_rating_on_store),
            stringResource(id = R.string.label_rate_us)
        ),
        icons(
            5,
            R.drawable.ic_rate_us_five,
            stringResource(id = R.string.label_great),
            R.drawable.ic_rate_us_five_selected,
            stringResource(id = R.string.label_great),
            stringResource(id = R.string.label_give_your_rating_on_store),
            stringResource(id = R.string.label_rate_us)
        )
    )

    val context = LocalContext.current
    // The dialog is composed only while the flag is true; setting it to false from any handler
    // removes the dialog on the next recomposition.
    if (rate_us.value) {
        // Back press and outside taps are ignored, so in practice the dialog closes through the
        // two buttons, which clear `rate_us` themselves.
        val properties = DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false
        )
        val shape = RoundedCornerShape(15.dp)
        // Same closing steps as cancel, minus the preference writes and the selection reset.
        AlertDialog(onDismissRequest = {
             onDismiss?.invoke()
            rate_us.value = false
        }, properties = properties, shape = shape, backgroundColor = Color.DarkGray, buttons = {
            Column(
                Modifier
                    .fillMaxWidth()
                    .height(300.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The header column, the face grid and the button row all sit in this 300dp box
                // and overlap: the header fills the top 150dp, the grid is 230dp tall with its
                // faces pushed to the bottom of that space, and the button row is pinned to the
                // bottom centre over the grid's lower part.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .height(300.dp), contentAlignment = Alignment.TopStart
                ) {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .height(150.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Card(
                            modifier = Modifier
                                .size(80.dp)
                                .padding(10.dp)
                                .background(Color.White)
                        ) {
                            // Header picture is drawn at 40dp inside the 80dp card, which has 10dp
                            // padding.
                            Header_Image(darkmode, 40, "")

                        }
                        Spacer(modifier = Modifier.padding(3.dp))
                        // With nothing selected, the heading falls back to the help-us text, which
                        // is what the first three faces show anyway, so only selecting face 4 or 5
                        // changes it.
                        if (demo.value != -1) Text(
                            text = list[demo.value].texte,
                            color = Color.Black,
                            fontSize = getNonScaledSp(utils.default_fontSize),
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )
                        else
                            Text(
                                text = stringResource(id = R.string.label_please_help_us),
                                color = Color.Black,
                                fontSize = getNonScaledSp(utils.default_fontSize),
                                fontWeight = FontWeight.Bold,
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center

                            )
                        Spacer(modifier = Modifier.padding(3.dp))
                        
                        // Same fallback rule for the message line: the valuable-feedback text
                        // until a face is chosen.
                        if (demo.value != -1) Text(
                            text = list[demo.value].texted,
                            color = Color.Black,
                            fontSize = getNonScaledSp(utils.default_fontSize),
                            textAlign = TextAlign.Center
                        )
                        else
                            Text(
                                text = stringResource(id = R.string.label_give_your_valuable_feedback),
                                color = Color.Black,
                                fontSize = getNonScaledSp(utils.default_fontSize),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                textAlign = TextAlign.Center
                            )


                    }
                    // Five fixed columns, so each of the five list entries takes exactly one
                    // column in a single row.
                    LazyVerticalGrid(
                        columns = GridCells.Fixed(5),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(230.dp)
                            .padding(4.dp),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalArrangement = Arrangement.SpaceBetween
                    ) {
                        // `i` is the list position 0 to 4, and it is also the value written to
                        // `demo` on tap.
                        items(list.size) { i ->
                            Column(
                                modifier = Modifier.fillMaxWidth(),
                                verticalArrangement = Arrangement.Bottom,
                                horizontalAlignment = Alignment.CenterHorizontally,
                            ) {
                                // Before any selection, each face shows its own unselected
                                // drawable and a slightly smaller 11sp caption; tapping it selects
                                // that position.
                                if (demo.value == -1) {

                                    Image(
                                        painter = painterResource(id = list[i].image),
                                        contentDescription ="",
                                        modifier = Modifier
                                            .size(35.dp)
                                            .noRippleClickable {
                                                demo.value = i
                                            }
                                    )
                                    Text(
                                        text = list[i].text,
                                        color = Color.Black,
                                        fontSize = getNonScaledSp(11),
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                }
                                else

                                    // Every face up to the selected one shows the selected face
                                    if (i <= demo.value) {
                                        // Example: with `demo` at 2, positions 0, 1 and 2 all draw
                                        // `list[2].imagevisible` (the selected okay face), while
                                        // positions 3 and 4 keep their own unselected drawables;
                                        // tapping any of them moves the selection.
                                        Image(
                                            painter = painterResource(id = list[demo.value].imagevisible),
                                            contentDescription ="",
                                            modifier = Modifier
                                                .size(35.dp)
                                                .noRippleClickable {
                                                    demo.value = i
                                                }
                                        )
                                        Text(
                                            text = list[i].text,
                                            color = Color.Black,
                                            fontSize = getNonScaledSp(12),
                                            fontFamily = FontFamily(Font(R.font.regular))
                                        )

                                    } else  {
                                        // Faces to the right of the selection use `clickable` with
                                        // its standard ripple, unlike the `noRippleClickable` used
                                        // for the other faces.
                                        Image(
                                            painter = painterResource(id = list[i].image),
                                            contentDescription ="",
                                            modifier = Modifier
                                                .size(35.dp)
                                                .clickable {
                                                    demo.value = i

                                                }
                                        )
                                        Text(
                                            text = list[i].text,
                                            color = Color.Black,
                                            fontSize = getNonScaledSp(12),
                                            fontFamily = FontFamily(Font(R.font.regular))
                                        )
                                    }

                            }
                        }


                    }

                    Spacer(modifier = Modifier.padding(10.dp))

                    Row(
                        modifier = Modifier.padding(bottom = 10.dp)
                            .align(Alignment.BottomCenter).fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Cancel writes the interaction flag, the date and (on "Auto") the
                        // preference, then runs `onDismiss` before hiding the dialog and clearing
                        // the selection, so the callback still sees `rate_us` as true.
                        OutlinedButton(onClick = {
                            utils.solve_popup_intercation = true
                            if (screen == "Auto")
                                utils.sharedHelper.putBoolean(mainActivity, "OnReatingPopup", true)
                            utils.sharedHelper.putString(mainActivity, "First_time_launch_date",
                                utils.CurrentDate()
                            )
                            onDismiss?.invoke()
                            rate_us.value = false
                            demo.value = -1
                        }, modifier = Modifier.align(Alignment.Bottom),
                            colors = ButtonDefaults.buttonColors(backgroundColor = Color.White)) {
                            Text(
                                text = stringResource(id = R.string.label_cancel),
                                color = Color(statuebarColor),
                                fontFamily = FontFamily(Font(R.font.regular)),
                                fontSize = getNonScaledSp(utils.default_fontSize),
                                textAlign = TextAlign.Center

                            )
                        }
                        Spacer(modifier = Modifier.padding(10.dp))
                        // The bookkeeping below runs before the branch, so even a tap with no face
                        // selected, or one made while offline, sets the interaction flag and saves
                        // the date although the dialog stays open.
                        Button(onClick = {
                            utils.solve_popup_intercation = true
                            if (screen == "Auto")
                                utils.sharedHelper.putBoolean(mainActivity, "OnReatingPopup", true)
                            utils.sharedHelper.putString(mainActivity, "First_time_launch_date",
                                utils.CurrentDate()
                            )
                            when {
                                // No face chosen: only a toast asking for a face; the dialog and
                                // state are left unchanged.
                                demo.value == -1 -> {
                                    utils.ToastMessage(
                                        mainActivity,
                                        mainActivity.resources.getString(R.string.label_click_on_any_one_of_the_emoj_above)
                                    )
                                }
                                // The action is chosen by comparing the selected label with the
                                // feedback string read through the activity's resources; with the
                                // list above, this is true for positions 0 to 2.
                                list[demo.value].textRate == mainActivity.resources.getString(R.string.feedback) -> {
                                    if (checkForInternet(mainActivity)) {
                                        // Opens the feedback route with the "/bottomSheet" suffix;
                                        // `demo` is not reset here, so the chosen face is still
                                        // selected if the dialog is shown again while this
                                        // composable stays in composition.
                                        navController.navigate(Screen.feedback.route+"/bottomSheet")
                                        onClickRate?.invoke()
                                        rate_us.value = false
                                    } else {
                                        // Offline: a toast is shown, the selection is cleared and
                                        // the dialog stays open for another try.
                                        utils.ToastMessage(
                                            mainActivity,
                                            mainActivity.resources.getString(R.string.Please_check_your_internet_Connection)
                                        )
                                        demo.value = -1
                                    }
                                }
                                else -> {
                                    // Positions 3 and 4: the callback runs and the dialog is
                                    // hidden before the store intent is started, then the
                                    // selection is cleared.
                                    onClickRate?.invoke()
                                    rate_us.value = false
                                    openPlayStore(appurl,context)
                                    demo.value = -1
                                }
                            }
                        }, colors = ButtonDefaults.buttonColors(backgroundColor = if (demo.value == -1) Color.LightGray else Color(statuebarColor))) {
                            // The label follows the selected face; with nothing selected it shows
                            // the feedback text on a light grey background instead of the theme
                            // colour.
                            if (demo.value != -1)
                                Text(
                                    text = list[demo.value].textRate,
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.default_fontSize),
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )

                            else
                                Text(
                                    text = stringResource(id = R.string.feedback),
                                    color = Color.White,
                                    fontSize = getNonScaledSp(utils.default_fontSize),
                                    fontFamily = FontFamily(Font(R.font.regular))

                                )

                        }


                    }

                    Spacer(modifier = Modifier.padding(10.dp))
                }


            }

        })

    }
}

/**
 * Builds an ACTION_VIEW intent whose data is the parsed address and starts it from the given
 * context; any exception thrown by `startActivity`, such as when no app can handle the link, is
 * caught and ignored, so the dialog simply closes with nothing opened.
 */
private fun openPlayStore(
    appPackageName: String,
    context: Context
) {
    val intent = Intent()
    intent.action = Intent.ACTION_VIEW
    intent.data = Uri.parse(appPackageName)
    try {
        context.startActivity(intent)
    } catch (e: Exception) {
    }
}

// The picture at the top of the rate-us dialog.
@Composable
fun Header_Image(darkmode: Boolean, size: Int, url: String) {
    // `size` is applied in dp, and the same rate-us drawable is used whatever `darkmode` is.
    Image(painter = painterResource(R.drawable.ic_rate_us), contentDescription = null, modifier = Modifier.size(size.dp))
}
