/*
 * Shows the quiz levels for one category and difficulty, lets the player open an unlocked level,
 * choose whether to play against the clock, and then starts the test. LocalQuizLevelScreen reads
 * every question from the activity-scoped quizquestionviewmodel, keeps those matching catid and
 * difficult, and splits them into groups of five. It works out which groups are open from the
 * highest level found among questions flagged isUnlocked. Tapping an open tile stores the level
 * number and its question ids in selectedLevel and raises a dialog through showAlert.
 * TimerSelectPopup renders that dialog and reports the timer choice back through onStartClick,
 * which records the level on the view model and navigates with a route built from category,
 * difficulty, level and timer flag.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import android.content.Context
import android.icu.util.Calendar
import android.net.Uri
import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.commonUI.ScreenOreientation
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.AlarmScreens.CustomToggleButton
import com.velrovan.bibledarbyenfrancais.view.BannerAdStaus
import com.velrovan.bibledarbyenfrancais.view.ads_Controller
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.bottom_sheet.startGame
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.total_time
import com.velrovan.bibledarbyenfrancais.view.commonComponent.FullScreenNodataFound
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.readingplans.gridItems
import com.velrovan.bibledarbyenfrancais.view.subscription.SharedTextComponent
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel

/**
 * Composable for the level list; catid and difficult select the questions, and catName is shown in
 * the top bar and passed on in the test route.
 */
@Composable
fun LocalQuizLevelScreen(
    mainActivity: MainActivity,
    navHostController: NavHostController,
    catid: String,
    catName: String,
    difficult: String

) {
    // Handed only to the bottom banner call; nothing else in this screen reads or writes it.
    val showPopup = remember { mutableStateOf(null) }

    // Scoped to the activity, so the test screen reached by navigation gets this same instance and
    // the level set through setQuestionLevel.
    val quizQuestionviewModel =
        ViewModelProvider(mainActivity).get(quizquestionviewmodel::class.java)


    // categoryId is compared as a string because catid arrives as a String route argument.
    // quiz_level must equal difficult exactly. The list order of allQuestion decides which
    // questions fall into which level, and the filter reruns on every recomposition.
    val quiz_list = quizQuestionviewModel.allQuestion.filter {
        it.categoryId.toString() == catid && it.quiz_level == difficult
    }


    // Only questions whose isUnlocked flag is exactly 1 count toward progress.
    val completedQuestionList = quiz_list.filter { it.isUnlocked == 1 }


    // Takes the highest level among those questions, or 0 when none exist. Example: flagged
    // questions at levels 1 and 2 give 2, so tiles at index 0, 1 and 2 (Levels 1 to 3) open.
    val completedLevel = completedQuestionList.maxByOrNull { it.level }?.level ?: 0


    // Landscape makes each tile slightly taller (68dp instead of 65dp).
    val isLanscape = ScreenOreientation(mainActivity as Context)
    // On a tablet the grid uses two columns instead of one.
    val isTablet = utils.isTabDevice(mainActivity as Context)


    // every level is a group of five questions
    val levelsCount = quiz_list.chunked(5)

    // Holds the 1-based level number and the question ids of the tapped tile; -1 with an empty
    // list means nothing has been chosen yet.
    val selectedLevel = remember { mutableStateOf(Pair(-1, listOf<Int>())) }
    // Dark-theme preference; it switches backgrounds, tile colours and text colours throughout
    // this screen and the dialog.
    val isDarkTheme = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    // Dialog state as (visible, 1-based level number, number of questions in that level).
    val showAlert = remember {
        mutableStateOf(Triple(false, 0, 0))
    }


    // parseColor throws IllegalArgumentException when the stored theme string is not a recognised
    // colour.
    val color = Color(
        android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))
    )

    val configuration = LocalConfiguration.current
    // Each tile is fixed at half the screen width. For example, a 400dp wide screen gives 200dp
    // tiles.
    val width = configuration.screenWidthDp / 2

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDarkTheme) Color(0xFF454545) else Color.White)
    ) {

        LocalQuizTopAppBar(
            mainActivity,
            navHostController,
            catName,
        )


        // weight(1f) gives the list all space left over by the top bar and the banner, so the
        // banner stays pinned at the bottom.
        Column(modifier = Modifier.weight(1f)) {

            if (levelsCount.isNotEmpty()) {

                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(if (isDarkTheme) Color(0xFF454545) else Color.White),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Padding keeps the tiles away from the screen edges.
                    LazyColumn(modifier = Modifier.padding(horizontal = 10.dp)) {
                        // Called with the number of five-question groups and the column count; the
                        // trailing lambda builds one tile per group index.
                        gridItems(
                            levelsCount.size,
                            if (isTablet) 2 else 1
                        ) { index ->

                            // the first level is always open, later ones once the previous level is completed
                            val isUnlocked = index == 0 || completedLevel >= index

                            Box(
                                modifier = Modifier
                                    .width(width.dp)
                                    .clickable {
                                        // Open tiles prepare the dialog; locked ones only show a
                                        // toast.
                                        if (isUnlocked) {
                                            // The ids of this group's questions, at most five; the
                                            // last group may be shorter.
                                            val list = levelsCount[index].map {
                                                it.quizQuestionId
                                            }
                                            // Both states get the 1-based level, so index 0
                                            // becomes Level 1.
                                            selectedLevel.value = Pair(index + 1, list)
                                            showAlert.value =
                                                Triple(true, index + 1, list.size)
                                        } else {
                                            // $index equals the 1-based number of the previous
                                            // level. For example, tapping Level 4 (index 3) names
                                            // level 3.
                                            Toast
                                                .makeText(
                                                    mainActivity,
                                                    "Finish the levels $index to unclock levels ${index + 1}",
                                                    Toast.LENGTH_SHORT
                                                )
                                                .show()
                                        }

                                    }
                                    .height(if (isLanscape) 68.dp else 65.dp)
                                    .padding(6.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(
                                        if (isUnlocked) {

                                            // Open tiles use the stored theme colour, or black in
                                            // dark theme.
                                            if (isDarkTheme) Color.Black
                                            else color

                                        } else {
                                            // In dark theme a 30% black layer composited over
                                            // white gives a light grey for locked tiles.
                                            if (isDarkTheme) Color.Black.copy(alpha = 0.3f)
                                                .compositeOver(Color.White)
                                            else Color(0xFFF5F5F5)
                                        }
                                    )
                            ) {
                                Text(
                                    modifier = Modifier.align(Alignment.Center),
                                    text = "Level ${index + 1}",
                                    color = if (isUnlocked) {
                                        Color.White
                                    } else {
                                        if (isDarkTheme) Color.Black else Color(
                                            0xFF808080
                                        )
                                    },
                                    style = TextStyle(fontSize = 18.nonScaledSp)
                                )
                                // Locked tiles get a lock icon at their right edge.
                                if (!isUnlocked) {
                                    Icon(
                                        painter = painterResource(R.drawable.lock),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .align(Alignment.CenterEnd)
                                            .padding(end = 10.dp)
                                            .size(20.dp),
                                        tint = Color(0xFF808080)
                                    )
                                }
                            }
                        }
                    }
                }


            } else {
                // Shown when no question matches this category and difficulty.
                FullScreenNodataFound(
                    if (isDarkTheme) Color(0xFF454545) else Color.White
                )
            }
        }

        //bottom banner ad view
        ads_Controller().bibleQuizBottomADView(
            mainActivity,
            BannerAdStaus.MutipleBanner,
            Modifier,
            showPopup
        )
    }




    // onDismissRequest does nothing, so tapping outside or pressing back leaves the dialog open;
    // only Start or Cancel clear the visible flag. On Start, startGame runs first. The view model
    // then gets the chosen ids, the level and the current time in milliseconds. The dialog is
    // hidden and the app navigates. Only catName is URI-encoded. For example, category "Genèse",
    // id 3, difficulty easy, level 2 with the timer on gives ".../Gen%C3%A8se/3/easy/2/1".
    if (showAlert.value.first) {
        AlertDialog(
            onDismissRequest = { },
            buttons = {
                TimerSelectPopup(
                    onStartClick = { isTimerEnable ->
                        startGame(mainActivity)
                        quizQuestionviewModel.setQuestionLevel(
                            selectedLevel.value.second,
                            selectedLevel.value.first,
                            Calendar.getInstance().timeInMillis
                        )
                        showAlert.value = showAlert.value.copy(first = false)
                        // "1" starts the test with the timer, "0" without
                        val route_isTimerEnable =
                            if (isTimerEnable) "1" else "0"
                        val route =
                            Screen.LocalQuizTestScreen.route + "/" + Uri.encode(catName) + "/" + catid + "/" + difficult + "/" +
                                    "${selectedLevel.value.first}" + "/" + route_isTimerEnable
                        navHostController.navigate(route)
                    },
                    onClickCancelButton = {
                        showAlert.value = showAlert.value.copy(first = false)
                    },
                    color = color,
                    isDarkTheme = isDarkTheme,
                    levelCount = showAlert.value.second,
                    questionCount = showAlert.value.third,
                    isTab = utils.isTabDevice(mainActivity as Context)
                )
            },
            shape = RoundedCornerShape(10.dp)
        )
    }



}

/**
 * Dialog body. The timer toggle lives here and is handed to onStartClick only when Start is
 * pressed, while Cancel only calls onClickCancelButton. levelCount carries the selected level
 * number, not a count.
 */
@Composable
private fun TimerSelectPopup(
    onStartClick: (Boolean) -> Unit,
    onClickCancelButton: () -> Unit,
    color: Color,
    isDarkTheme: Boolean,
    levelCount: Int,
    questionCount: Int,
    isTab: Boolean
) {

    // Remembered inside the popup, which leaves composition when the dialog closes, so every
    // reopening starts with the timer off.
    val isTimerEnable = remember {
        mutableStateOf(false)
    }

    // Tablets get wider padding around the dialog content.
    Card {
        Column(
            modifier = Modifier.padding(
                horizontal = if (isTab) 55.dp else 20.dp,
                vertical = if (isTab) 40.dp else 20.dp
            ),
            verticalArrangement = Arrangement.spacedBy(7.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // Heading showing the chosen level number.
            SharedTextComponent(
                text = "Level ${levelCount}",
                style = TextStyle(fontSize = 20.nonScaledSp),
                modifier = Modifier.padding(10.dp),
            )

            // questionCount is the size of the chosen group, at most five.
            SharedTextComponent(
                text = "Total Questions ${questionCount}",
                style = TextStyle(fontSize = 18.nonScaledSp),
                modifier = Modifier.padding(10.dp)
            )

            // Label and switch for timed play.
            Row(verticalAlignment = Alignment.CenterVertically) {

                SharedTextComponent(
                    text = "Play With Time",
                    style = TextStyle(fontSize = 18.nonScaledSp),
                    modifier = Modifier.padding(10.dp)
                )


                // The switch writes straight into isTimerEnable; the enabled colour follows the
                // theme colour.
                CustomToggleButton(
                    selected = isTimerEnable.value,
                    modifier = Modifier
                        .padding(5.dp),
                    onUpdate = { value ->
                        isTimerEnable.value = value
                    },
                    enableColor = color,
                    disableColor = if (isDarkTheme) Color.DarkGray else Color.LightGray,
                    isDark = isDarkTheme
                )
            }

            Column(
                modifier = Modifier.padding(10.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {


                // The clock icon and the duration below it are greyed out while the timer is off.
                Image(
                    painter = painterResource(R.drawable.alarmclock),
                    contentDescription = null,
                    colorFilter = ColorFilter.tint(
                        if (!isTimerEnable.value) Color(0xFFD6D6D6)
                        else Color.Black
                    )
                )


                // total_time is in milliseconds
                val totalTime = total_time
                // Minutes are taken from total_time in milliseconds after removing whole days and
                // hours. Example: 150000 ms gives 150000 / 60000 = 2.
                val minutes =
                    (totalTime % (24 * 60 * 60 * 1000L) % (60 * 60 * 1000L) / (60 * 1000L)).toInt()
                // Seconds are what is left after removing whole minutes. For 150000 ms that is
                // 30000 / 1000 = 30.
                val seconds =
                    (totalTime % (24 * 60 * 60 * 1000L) % (60 * 60 * 1000L) % (60 * 1000L) / 1000L).toInt()

                // Zero-padded to two digits each, so the example shows "02:30".
                val formattedDuration = String.format("%02d:%02d", minutes, seconds)
                SharedTextComponent(
                    text = formattedDuration,
                    style = TextStyle(
                        color = if (!isTimerEnable.value) Color(0xFFD6D6D6) else Color.Black,
                        fontSize = 16.nonScaledSp
                    ),
                )
            }

            // Passes the toggle's value at the moment of the press.
            Button(
                onClick = {
                    onStartClick(isTimerEnable.value)
                },
                colors =
                ButtonDefaults.buttonColors(
                    backgroundColor =
                    if (isDarkTheme) Color.Black
                    else color
                ), shape = CircleShape
            ) {
                Text("Start")
            }

            // Spacing between the Start button and the Cancel text.
            Spacer(modifier = Modifier.padding(5.dp))

            // Cancel is plain text with a ripple-free click; it only closes the dialog without
            // recording a level.
            SharedTextComponent(
                modifier = Modifier.noRippleClickable {
                    onClickCancelButton()
                },
                text = "Cancel",
                style = TextStyle(color = Color.LightGray),
            )
            // Bottom spacing inside the card.
            Spacer(modifier = Modifier.padding(5.dp))
        }

    }
}
