/*
 * Runs the local fill-in-the-blank verse quiz and lists the levels already played. quizTestScreen
 * narrows the stored questions to one category, difficulty and level, and keeps the current index,
 * the right and wrong counters and the dialog flags. QuestionAndOptionUI turns the current verse
 * into blanks with withoutCompletedToEndQuiz, and each option row goes through
 * QuestionOptionListContent and localQuizLazyListContent to QuestionOptionContent. An answered
 * question reaches the screen's changeNextQuestion lambda, which counts it and submits it through
 * LocalQuizAnswerSubmitAction and localQuizAnswerSubmit on the view model's scope. Ending from the
 * dialog or the timer calls endQuizUI and then opens the result dialog.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.localQuiz.screens

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.google.android.gms.ads.AdView
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblequiz_entitys.quizdata.quizquestion
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.NoDataForPinnedQuestion
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.TestEndAlert
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.rememberCountdownTimerState
import com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz.total_time
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.bibleCategoryViewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.QuizViewmodel.quizquestionviewmodel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.random.Random

// Blank shown in place of each hidden word of a verse.
const val dashString = "_____"

/**
 * Builds a question from a verse: one hidden word per difficulty level (up to three), each
 * replaced by dashString, with the hidden words and as many other words of the verse as options.
 * The words are picked from the verse itself, so the same verse is always asked the same way.
 * Returns (question, options, answers), the lists joined with commas.
 */
fun withoutCompletedToEndQuiz(verse: String, difficultLevel: String): Triple<String, String, String> {
    // Seeding with the verse's hash makes every shuffle below repeat for the same verse, so
    // recomposition or a return to the question gives the same blanks and options.
    val random = Random(verse.hashCode())
    // Words of four letters or more found only once in the verse, so indexOf finds the blank.
    val words = verse.split(" ")
        .map { it.trim(',', '.', ';', ':', '!', '?', '"', '«', '»', '(', ')') }
        .filter { it.length >= 4 && verse.indexOf(it) == verse.lastIndexOf(it) }
        .distinct()
    // The difficulty text sets the number of blanks: "2" gives two, "7" is held to three, and text
    // that is not a number, such as "Hard", gives one. A verse with fewer eligible words gets
    // fewer blanks, because take stops at the end of the list.
    val count = (difficultLevel.toIntOrNull() ?: 1).coerceIn(1, 3)
    // The blanks are filled from the left, so the answers keep the order of the verse.
    val answers = words.shuffled(random).take(count).sortedBy { verse.indexOf(it) }
    // Example: for the verse "love your neighbour" with "neighbour" picked, the question becomes
    // "love your _____".
    var question = verse
    // replaceFirst with String arguments matches literally, not as a regex. Each answer occurs
    // only once in the verse, so the first match is the word that was picked.
    answers.forEach { question = question.replaceFirst(it, dashString) }
    // Options are the answers plus up to one more distractor than there are answers. Two answers
    // with four other words left give 2 + 3 = 5 options; with only one other word left they give 2
    // + 1 = 3. The last shuffle mixes the answers in among them.
    val options = (answers + (words - answers.toSet()).shuffled(random).take(answers.size + 1)).shuffled(random)
    // When no word qualifies, the verse comes back unchanged and both lists join to an empty
    // string, which QuestionAndOptionUI drops after splitting.
    return Triple(question, options.joinToString(","), answers.joinToString(","))
}

// Round button of the quiz bottom bar showing either a vector or a drawable.
@Composable
fun BottomIcons(
    imageVector: ImageVector?,
    backgroundColor: Color,
    drawable: Int?,
    onClick: () -> Unit,
    tint: Color = Color.Black
) {
    // The clip comes before background and clickable, so both the fill and the press ripple stay
    // inside the circle.
    Box(
        modifier = Modifier
            .size(45.dp)
            .clip(CircleShape)
            .background(backgroundColor)
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        // A vector wins when both are given. With neither, only the coloured circle is drawn, and
        // it can still be clicked.
        if (imageVector != null) {
            Icon(imageVector, null, Modifier.size(25.dp), tint)
        } else if (drawable != null) {
            Icon(painterResource(drawable), null, Modifier.size(25.dp), tint)
        }
    }
}

// One option row per word; a click fills the next blank of the verse.
fun localQuizLazyListContent(
    isLandscape: Boolean,
    isTabDevice: Boolean,
    options: List<String>,
    originalSentenceState: MutableState<String>,
    answerIndexList: SnapshotStateList<Pair<Int, Int>>,
    difficultLevel: String,
    sentenceWithBlanks: AnnotatedString,
    clickedCountState: MutableIntState,
    difficultyLeave: Int,
    correctAnswers: List<String>,
    changeNextQuestion: ((Int, String) -> Job)?,
    isPinnedQuestionScreen: Boolean,
    coroutineScope: CoroutineScope,
    originalSentence: String,
    answers: List<String>,
    dashString: String,
    lazyListScope: LazyListScope
) {
    // Each row builds a fresh QuestionOptionContent over the same shared state holders and calls
    // it with its word. Landscape and tablet collapse into that class's single layout flag.
    lazyListScope.items(options) {
        QuestionOptionContent(
            originalSentenceState, answerIndexList, difficultLevel, sentenceWithBlanks, clickedCountState,
            difficultyLeave, correctAnswers, changeNextQuestion, isPinnedQuestionScreen, coroutineScope,
            originalSentence, answers, dashString, isLandscape || isTabDevice
        )(it)
    }
}

/**
 * A verse with its hidden words as blanks and the words to fill them. score receives the
 * question as built (question, options, answers) for storing the answer. On the pinned question
 * screen (roundfinish) the verse is blanked again after each attempt. hint, when given, receives
 * the action that fills the next blank with the right word.
 */
@Composable
fun QuestionAndOptionUI(
    question: String,
    index: Int,
    numberofquestion: String,
    score: MutableState<Triple<String, String, String>>,
    roundfinish: Boolean,
    viewModelScope: CoroutineScope,
    isTabDevice: Boolean,
    changeNextQuestion: ((Int, String) -> Job)? = null,
    hint: MutableState<() -> Unit>? = null
) {
    // Rebuilt only when the verse or the index changes, not on every recomposition.
    val built = remember(question, index) { withoutCompletedToEndQuiz(question, numberofquestion) }
    // SideEffect runs after each successful composition, so score holds the question shown by the
    // latest composition before any answer is submitted from it.
    SideEffect { score.value = built }
    // These three holders reset together when built changes, so a new question starts with its
    // full set of blanks and no filled ranges.
    val originalSentenceState = remember(built) { mutableStateOf(built.first) }
    val answerIndexList = remember(built) { mutableStateListOf<Pair<Int, Int>>() }
    val clickedCount = remember(built) { mutableIntStateOf(0) }
    // Splitting an empty string yields one empty item. The filters therefore turn a verse without
    // blanks into empty lists instead of a single blank answer.
    val answers = built.third.split(",").filter { it.isNotEmpty() }
    val options = built.second.split(",").filter { it.isNotEmpty() }

    // Filled words are underlined, green when right and red when wrong.
    val sentenceWithBlanks = buildAnnotatedString {
        append(originalSentenceState.value)
        // The i-th filled range is checked against the i-th answer. This lines up because blanks
        // fill left to right in verse order, and getOrNull marks any range past the last answer as
        // wrong.
        answerIndexList.forEachIndexed { i, range ->
            val word = originalSentenceState.value.substring(range.first, range.second)
            addStyle(
                SpanStyle(
                    color = if (word == answers.getOrNull(i)) Color(0xFF74935F) else Color(0xFFFF9999),
                    textDecoration = TextDecoration.Underline
                ), range.first, range.second
            )
        }
    }
    // Reassigned after every composition, so the hint closes over the current ranges and styled
    // sentence. It fills the next blank with answers[answerIndexList.size]: with two answers and
    // one blank filled it uses answers[1], and once every blank is filled it does nothing.
    SideEffect {
        hint?.value = {
            if (answerIndexList.size < answers.size) {
                QuestionOptionContent(
                    originalSentenceState, answerIndexList, numberofquestion, sentenceWithBlanks, clickedCount,
                    answers.size, answers, changeNextQuestion, roundfinish, viewModelScope, question, answers,
                    dashString, false
                ).onOptionAnswerClick(answers[answerIndexList.size])
            }
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(9.dp))
                .background(Color(0xFFE3EEFF))
        ) {
            Text(text = sentenceWithBlanks, modifier = Modifier.padding(10.dp), color = Color.Black, fontSize = 20.sp, lineHeight = 30.sp)
        }
        // The option list is always built as not landscape, so only the tablet flag reaches the
        // row layout flag.
        LazyColumn {
            QuestionOptionListContent(
                false, isTabDevice, options, originalSentenceState, answerIndexList, numberofquestion,
                sentenceWithBlanks, clickedCount, answers.size, answers, changeNextQuestion, roundfinish,
                viewModelScope, question, answers, dashString
            )(this)
        }
    }
}

// Stores the answer state of the current question (1 right, 0 wrong, -1 skipped) and moves on.
fun localQuizAnswerSubmit(
    quizQuestionViewModel: quizquestionviewmodel,
    catId: String,
    difficultLevel: String,
    quizLevel: String,
    questionIdByCatId: List<quizquestion>,
    storageDashedQuestion: MutableState<Triple<String, String, String>>,
    currentQuestion: MutableState<Int>,
    openQuizResult: MutableState<Boolean>,
    questionState: Int,
    userSelectedOption: String
): Job = quizQuestionViewModel.viewModelScope.launch {
    // This calls the ten-argument changeNextQuestion function, not the screen's two-argument
    // lambda of the same name. Running on the view model's scope, the move to the next question
    // keeps going even if the screen leaves composition, and the returned Job lets callers wait
    // for it.
    changeNextQuestion(
        quizQuestionViewModel, catId, difficultLevel, quizLevel, questionState, questionIdByCatId,
        storageDashedQuestion, userSelectedOption, currentQuestion, openQuizResult
    )
}

// Line under the top bar: level, question number, right and wrong answers and, when playing
// with time, the time left. Back asks to end the quiz.
@Composable
fun localQuizTestChrome(
    onBack: () -> Unit,
    onEndQuiz: () -> Unit,
    onTimeUp: () -> Unit,
    questionNumber: Int,
    questionCount: Int,
    quizLevel: Int,
    textColor: Int,
    isTimerEnable: Boolean,
    totalTime: Long,
    catName: String,
    difficultName: String,
    correctCount: Int,
    wrongCount: Int
) {
    // Catches the system back press and runs onBack, which the screen uses to ask before ending.
    BackHandler(onBack = onBack)
    val color = Color(textColor)
    Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 15.dp, vertical = 5.dp)) {
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("$catName - $difficultName - Level $quizLevel", color = color)
            if (isTimerEnable) {
                // The countdown is composed only while the timer is on, so turning the flag on
                // starts it again from totalTime. onTimeUp is handed to the countdown state, which
                // decides when it runs.
                val timeLeft = rememberCountdownTimerState(totalTime, 1000L, onTimeUp)
                // The value is read as milliseconds: 125000 gives 125000 / 60000 = 2 minutes and
                // 125000 % 60000 / 1000 = 5 seconds, shown as 02:05.
                Text(String.format("%02d:%02d", timeLeft.value / 60000, timeLeft.value % 60000 / 1000), color = color)
            }
        }
        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            Text("Question $questionNumber/$questionCount", color = color)
            Text("✓ $correctCount  ✗ $wrongCount", color = color)
            Text("End", color = color, modifier = Modifier.clickable(onClick = onEndQuiz))
        }
    }
}

/**
 * The local quiz test: the questions of one level of a category and difficulty, one after the
 * other. timer "1" plays against total_time. Hints (one per difficulty level above Easy) come
 * from a rewarded video.
 */
@Composable
fun quizTestScreen(
    controller: NavHostController,
    activity: MainActivity,
    difficultLevel: String,
    catName: String,
    catId: String,
    quizLevel: String,
    timer: String
) {
    // Scoped to the activity, so this screen shares the same instance and its loaded questions
    // with the activity's other quiz screens.
    val quizQuestionViewModel = ViewModelProvider(activity)[quizquestionviewmodel::class.java]
    // Filtered once each time the screen is entered. Ids are compared as text, so catId "3"
    // matches categoryId 3, and quizLevel must equal the level's text exactly.
    val questionIdByCatId = remember {
        quizQuestionViewModel.allQuestion.filter {
            it.categoryId.toString() == catId && it.quiz_level == difficultLevel && it.level.toString() == quizLevel
        }
    }
    val isDark = utils.sharedHelper.getBoolean(activity, utils.dark)
    // With no questions, the screen shows only its top bar and returns before any question state
    // exists, because the code below reads questionIdByCatId[0].
    if (questionIdByCatId.isEmpty()) {
        Column(Modifier.fillMaxSize()) { LocalQuizTopAppBar(activity, controller, catName) }
        return
    }
    // parseColor throws IllegalArgumentException when the stored theme is not a colour string it
    // understands.
    val themeColor = android.graphics.Color.parseColor(utils.sharedHelper.getString(activity, utils.theme))
    val currentQuestion = remember { mutableStateOf(0) }
    val storageDashedQuestion = remember { mutableStateOf(Triple("", "", "")) }
    val openQuizResult = remember { mutableStateOf(false) }
    val askUserToEndQuiz = remember { mutableStateOf(false) }
    // Keyed on the question index, so the hint count restarts at zero for each new question.
    val hintCountState = remember(currentQuestion.value) { mutableStateOf(0) }
    val showHintState = remember { mutableStateOf(false) }
    val hintAction = remember { mutableStateOf<() -> Unit>({}) }
    val correctCount = remember { mutableIntStateOf(0) }
    val wrongCount = remember { mutableIntStateOf(0) }
    val nearByChurchBottomAds = remember { mutableStateOf<AdView?>(null) }
    // Looked up again whenever the index moves. catId must be a whole number, or toInt throws.
    val isPinnedState = remember(currentQuestion.value) {
        mutableStateOf<quizquestion?>(
            quizQuestionViewModel.checkIsTheQuestionisPinned(catId.toInt(), questionIdByCatId[currentQuestion.value].quizQuestionId)
        )
    }
    val scope = rememberCoroutineScope()
    val submit = LocalQuizAnswerSubmitAction(
        quizQuestionViewModel, catId, difficultLevel, quizLevel, questionIdByCatId,
        storageDashedQuestion, currentQuestion, openQuizResult
    )
    // A state of 1 adds a right answer and 0 a wrong one. Any other state, such as -1 for a skip,
    // leaves both counters unchanged before submitting. The cast holds because the action returns
    // the Job from localQuizAnswerSubmit.
    val changeNextQuestion: (Int, String) -> Job = { questionState, selected ->
        if (questionState == 1) correctCount.intValue++
        if (questionState == 0) wrongCount.intValue++
        submit(questionState, selected) as Job
    }
    // Runs in the composition's scope, so leaving the screen cancels it. The result dialog opens
    // only after endQuizUI returns.
    val endQuiz: () -> Unit = {
        scope.launch {
            endQuizUI(quizQuestionViewModel, catId, difficultLevel, quizLevel, questionIdByCatId, currentQuestion)
            openQuizResult.value = true
        }
    }
    // Any level other than "1" or "2", including "3", is labelled Hard. RecentAttendQuizScreen
    // repeats the same mapping.
    val difficultName = when (difficultLevel) {
        "1" -> "Easy"
        "2" -> "Medium"
        else -> "Hard"
    }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (isDark) Color(0xFF454545) else Color.White)
    ) {
        QuizTestTopBarContent(activity, controller, catName, askUserToEndQuiz)()
        // Back and End both only open the confirmation. The timer ends the quiz directly unless
        // the result dialog is already open, which stops a time-out from ending it a second time.
        // quizLevel must be numeric, or toInt throws.
        LocalQuizTestChromeContent(
            { askUserToEndQuiz.value = true }, { askUserToEndQuiz.value = true },
            { if (!openQuizResult.value) endQuiz() },
            currentQuestion.value + 1, questionIdByCatId.size, quizLevel.toInt(),
            if (isDark) android.graphics.Color.WHITE else android.graphics.Color.BLACK,
            timer == "1", total_time, catName, difficultName, correctCount.intValue, wrongCount.intValue
        )()
        Box(
            Modifier
                .weight(1f)
                .padding(10.dp)
        ) {
            // The verse at the current index feeds the blank builder, and difficultLevel sets how
            // many blanks it gets.
            QuestionAndOptionUI(
                question = questionIdByCatId[currentQuestion.value].verse,
                index = currentQuestion.value,
                numberofquestion = difficultLevel,
                score = storageDashedQuestion,
                roundfinish = false,
                viewModelScope = scope,
                isTabDevice = utils.isTabDevice(activity),
                changeNextQuestion = changeNextQuestion,
                hint = hintAction
            )
        }
        // Receives the same changeNextQuestion lambda, so answers submitted from here are counted
        // in the right and wrong totals too.
        QuizTestScreenLambda(
            activity, nearByChurchBottomAds, isDark, themeColor.toLong(), questionIdByCatId, isPinnedState,
            quizQuestionViewModel, catId, difficultLevel, changeNextQuestion, currentQuestion,
            hintCountState, showHintState
        )()
    }

    // Cancel only closes the dialog, while confirm closes it and ends the quiz. If no theme is
    // stored, the colour falls back to black here.
    if (askUserToEndQuiz.value) {
        TestEndAlert(isDark, utils.sharedHelper.getString(activity, utils.theme) ?: "#000000", {
            askUserToEndQuiz.value = false
        }, {
            askUserToEndQuiz.value = false
            endQuiz()
        })
    }

    // A hint is given only after the rewarded video has been watched.
    if (showHintState.value) {
        // Cancel or a tap outside closes the dialog without a hint. OK hands the hint action and
        // the per-question count to startQuizGameWithReward.
        AlertDialog(
            onDismissRequest = { showHintState.value = false },
            text = { Text("Watch a video to get a hint") },
            confirmButton = {
                TextButton(onClick = {
                    startQuizGameWithReward(activity, showHintState, hintAction, hintCountState)
                }) { Text("OK") }
            },
            dismissButton = { TextButton(onClick = { showHintState.value = false }) { Text("Cancel") } }
        )
    }

    // With an empty onDismissRequest, a tap outside or a back press does nothing, so OK is the
    // only way out. Skipped is whatever remains: 10 questions with 6 right and 3 wrong show 1
    // skipped.
    if (openQuizResult.value) {
        AlertDialog(
            onDismissRequest = { },
            title = { Text("Level $quizLevel") },
            text = {
                Text(
                    "Correct ${correctCount.intValue} / ${questionIdByCatId.size}\n" +
                            "Wrong ${wrongCount.intValue}\n" +
                            "Skipped ${questionIdByCatId.size - correctCount.intValue - wrongCount.intValue}"
                )
            },
            confirmButton = { TextButton(onClick = { controller.navigateBack() }) { Text("OK") } }
        )
    }
}

// Recent tab of the quiz home: one card per level played, the latest first.
@Composable
fun RecentAttendQuizScreen(mainActivity: MainActivity, navHostController: NavHostController) {
    // Both view models are scoped to the activity, so the same instances serve the quiz screens.
    val viewModel = ViewModelProvider(mainActivity)[quizquestionviewmodel::class.java]
    val bibleCategoryViewmodel = ViewModelProvider(mainActivity)[bibleCategoryViewmodel::class.java]
    // Questions of a level share the time the level was started; levels never played have none.
    val list = viewModel.getRecentAttemptQuiz()
        .filter { it.quizAttendTimestamp != 0L }
        .sortedByDescending { it.quizAttendTimestamp }
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)

    Column(
        Modifier
            .fillMaxSize()
            .background(if (isDark) Color(0xFF454545) else Color.White)
    ) {
        LocalQuizTopAppBar(mainActivity, navHostController, mainActivity.getString(R.string.homescreen_bottom_recent), null, false)
        // The empty message reuses the pinned-question placeholder.
        if (list.isEmpty()) {
            NoDataForPinnedQuestion(isDark, "No Data Found")
        } else {
            LazyColumn {
                items(list) {
                    val difficult = when (it.quiz_level) {
                        "1" -> "Easy"
                        "2" -> "Medium"
                        else -> "Hard"
                    }
                    // The category name is looked up for each row as it composes, and that same
                    // name also goes into the details route.
                    val cName = bibleCategoryViewmodel.getCategoryName(it.categoryId.toString())
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(10.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color(0xFFE1E0E0))
                            .clickable {
                                // Route segments in order: category name, category id, difficulty,
                                // level.
                                navHostController.navigate(
                                    "${Screen.recentViewDetails.route}/$cName/${it.categoryId}/${it.quiz_level}/${it.level}"
                                )
                            }
                            .padding(15.dp)
                    ) {
                        Text("$cName - $difficult", fontSize = 18.sp)
                        // The start time is shown day/month/year with 24-hour time, in the
                        // device's default locale.
                        Text(
                            "Level ${it.level}  " + SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
                                .format(Date(it.quizAttendTimestamp))
                        )
                    }
                }
            }
        }
    }
}
