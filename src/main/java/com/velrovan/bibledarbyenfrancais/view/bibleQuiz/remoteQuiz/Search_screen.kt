package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.rounded.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.db_quizidby_catid_viewmodel
import com.velrovan.bibledarbyenfrancais.viewModel.biblequiz_viewmodel.quiz_search_vm
import kotlinx.coroutines.launch

private var quizid_api_initialcheck = false

var search_initial_check = false
var search_check = false

@Composable
fun SearchScreen(navHostController: NavHostController, mainActivity: MainActivity) {
    val scope = rememberCoroutineScope()
    // Both view models are obtained through the activity's ViewModelProvider, so every screen
    // built on the same MainActivity gets the same instances.
    val quizSearchVmObj = ViewModelProvider(mainActivity).get(quiz_search_vm::class.java)
    val dbQuizidByCatidVmObj = ViewModelProvider(mainActivity).get(db_quizidby_catid_viewmodel::class.java)
    val keyboardController = LocalSoftwareKeyboardController.current
    // Starts from the shared utils.search_text, so the query shown on entry comes from outside
    // this composable rather than starting blank.
    val searchValue = remember { mutableStateOf(utils.search_text) }
    // Seeded from the file-level search_check, so whether results show on entry depends on that
    // flag, not only on taps made on this screen.
    val check = remember { mutableStateOf(search_check) }
    val checkIndi = remember { mutableStateOf(false) }
    val apiReturn = remember { mutableStateOf(false) }
    val iValue = remember { mutableIntStateOf(-1) }
    // Read once when the screen first composes and not re-checked afterwards, so losing or
    // regaining the connection while the screen is open does not change this value.
    val internetCheck = remember { mutableStateOf(checkForInternet(mainActivity)) }
    val darkmode = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }
    // Saved theme colour, or the first built-in theme colour when none is saved
    val themeColor = remember {
        mutableStateOf(
            if (!utils.sharedHelper.getString(mainActivity, utils.theme).isNullOrEmpty())
                utils.sharedHelper.getString(mainActivity, utils.theme)
            else utils.theme_color[0].color1
        )
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(
                if (darkmode.value) Color(android.graphics.Color.parseColor("#1B1D27"))
                else Color(
                    android.graphics.Color.parseColor(
                        utils.sharedHelper.getString(mainActivity, utils.theme)
                    )
                ).copy(alpha = 0.2f)
            )
    ) {
        // Top bar
        Box(
            Modifier
                .fillMaxWidth()
                .height(utils.homescreen_topbar_height_recent.dp)
                .clip(RoundedCornerShape(bottomEnd = 15.dp, bottomStart = 15.dp))
                .background(
                    Color(
                        android.graphics.Color.parseColor(
                            if (darkmode.value) "#292D41" else themeColor.value
                        )
                    )
                )
                .padding(start = 10.dp, end = 10.dp)
        ) {
            Image(
                imageVector = Icons.AutoMirrored.Rounded.ArrowBack,
                contentDescription = "",
                modifier = Modifier
                    .noRippleClickable { navigateBack(navHostController) }
                    .align(Alignment.CenterStart),
                colorFilter = ColorFilter.tint(Color.White)
            )
            Spacer(modifier = Modifier.width(30.dp))
            Box(
                Modifier
                    .padding(start = 10.dp)
                    .align(Alignment.Center)
                    .fillMaxWidth(0.8f)
                    .height(45.dp)
            ) {
                CustomTextField_quiz(
                    mainActivity,
                    Modifier
                        .padding(start = 10.dp)
                        .align(Alignment.Center)
                        .fillMaxSize()
                        .clip(RoundedCornerShape(5.dp))
                        .background(Color(android.graphics.Color.parseColor("#EAEAEA"))),
                    { },
                    {
                        Row(
                            Modifier
                                .padding(end = 5.dp)
                                .fillMaxHeight(),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Clear button, shown only while there is text
                            if (searchValue.value.isNotEmpty()) {
                                Icon(
                                    Icons.Filled.Close,
                                    "",
                                    Modifier
                                        .size(20.dp)
                                        .noRippleClickable {
                                            // Clearing resets check as well as the text, so the
                                            // screen leaves results mode along with the emptied
                                            // query.
                                            check.value = false
                                            searchValue.value = ""
                                        }
                                )
                                Spacer(modifier = Modifier.width(5.dp))
                            }
                            Box(
                                Modifier
                                    .size(30.dp)
                                    .clip(RoundedCornerShape(10.dp))
                                    .background(
                                        if (darkmode.value) Color(android.graphics.Color.parseColor("#333646"))
                                        else Color(
                                            android.graphics.Color.parseColor(
                                                utils.sharedHelper.getString(mainActivity, utils.theme)
                                            )
                                        ).copy(alpha = 0.2f)
                                    )
                                    .noRippleClickable {
                                        scope.launch {
                                            keyboardController?.hide()
                                            // A search starts only with non-empty text and a live
                                            // connection. Otherwise the keyboard still hides but
                                            // every search flag keeps its previous value.
                                            if (searchValue.value.isNotEmpty() && checkForInternet(mainActivity)) {
                                                // Setting all four states together starts a fresh
                                                // search: apiReturn goes back to false and iValue
                                                // back to -1, so nothing from an earlier query is
                                                // carried into the new one.
                                                check.value = true
                                                checkIndi.value = true
                                                apiReturn.value = false
                                                iValue.intValue = -1
                                            }
                                        }
                                    }
                            ) {
                                Icon(
                                    Icons.Default.Search,
                                    "",
                                    Modifier.align(Alignment.Center),
                                    tint = if (darkmode.value) Color.White else Color.Black
                                )
                            }
                        }
                    },
                    "Search",
                    getNonScaledSp(15),
                    searchValue,
                    Color(android.graphics.Color.parseColor("#213293")),
                    check,
                    checkIndi,
                    apiReturn,
                    iValue,
                    keyboardController!!,
                    scope
                )
            }
        }
        Spacer(modifier = Modifier.height(10.dp))
        // Requires a stored last-read match for utils.quiz_set, no active search (check false) and
        // a connection at first composition.
        if (dbQuizidByCatidVmObj.search_last_read_check(utils.quiz_set) && !check.value && internetCheck.value) {
            SearchScreen(navHostController, mainActivity)
        }
        // The search state objects are passed in, so SearchContent reads and writes the same
        // values as the text field.
        SearchContent(navHostController, mainActivity, check, checkIndi, searchValue, darkmode, iValue, apiReturn)
    }
    // Always enabled, so the system back gesture takes the same navigateBack path as the arrow in
    // the top bar.
    BackHandler(true) {
        navigateBack(navHostController)
    }
}
