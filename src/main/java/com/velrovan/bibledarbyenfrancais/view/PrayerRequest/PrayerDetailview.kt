/*
 * Shows one prayer request in full and hosts the sheets that act on it. PrayerDetailview reads the
 * account id, theme and category from shared preferences, builds the visibility states for the
 * report and edit sheets, and passes them with the post data to PrayerRequestDetails.
 * PrayerRequestDetails draws the top bar, author, time, text, delete confirmation, edit hint and
 * loading dialog. The post text and tags live in remembered state owned by PrayerDetailview, so
 * the edit sheet can change what the detail list shows. Actions that need an account either run at
 * once or wait in a slot until the trailing callback of AfterLoginDataSync runs, and BackHandler
 * closes open overlays before leaving the screen.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AfterLoginDataSync
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

var comment_count_detailview = 0

/**
 * Entry composable for the screen. Every post field arrives as a plain argument, so the screen
 * shows the values it was opened with. The exceptions are the text and tags, which are copied into
 * remembered state below and can change after an edit.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrayerDetailview(mainActivity: MainActivity, navController: NavHostController,
                     name:String,
                     post_id:String,
                     time_of_post_status:String,
                     commentCount:Int,
                     likeCount:Int,
                     shareCount:Int,
                     post_text:String,
                     tags_ids:String,
                     logged_user_id:String,
                     replyCount:Int,
                     viewCount:Int,
                     reportCount: Int
                     ) {

    val sharedHelper = utils.sharedHelper

    val context = mainActivity
    // Category id from preferences, or empty when none is stored. It goes to the report sheet, to
    // the update call and, as app_id, to the delete call.
    val categoryid =  sharedHelper.getString(context,"BIBLECATEGORYID") ?: ""

    // A stored account id of 0 means no account, so it becomes an empty string: 0L gives "0",
    // which then becomes "". This is the id compared with logged_user_id to decide whether the
    // edit hint appears.
    var userId = sharedHelper.getLong(context,"CHECKACCOUNTISALREADYLOGGEDIN").toString()
    if (userId == "0"){
        userId = ""
    }

    val isDark = sharedHelper.getBoolean(context, utils.dark)

    // Holds the text shown in the detail list. The edit sheet seeds its editor from it and also
    // hands it to createprayreqApiCall, so this one state feeds both places.
    val update_post_text = remember { mutableStateOf(post_text) }

    // Gives the status bar the same colour as the top bar: black in dark mode, otherwise the theme
    // colour string from preferences. It is assigned on every run of this composable, and
    // parseColor needs a string it can parse.
    val color = if (isDark) "#000000" else sharedHelper.getString(context,utils.theme)
    mainActivity.window.statusBarColor = android.graphics.Color.parseColor(color)

    // Visibility of the report sheet. The starting state and the target state are both false, so
    // the sheet begins hidden without animating.
    val report = remember {
        MutableTransitionState(false).apply {
            // Set the target visibility state to false
            targetState = false
        }
    }



    // Same pattern for the edit sheet. BackHandler reads its currentState, and the sheet's close
    // controls set its targetState.
    val update = remember {
        MutableTransitionState(false).apply {
            // Set the target visibility state to false
            targetState = false
        }
    }




    val themecolor = Color(android.graphics.Color.parseColor(sharedHelper.getString(context,utils.theme)))
    val scope = rememberCoroutineScope()

    // Tag ids are split on commas. An empty tags_ids gives a list holding one empty string, which
    // the edit sheet drops when it parses ids.
    val tags = remember {
        mutableStateOf(tags_ids.split(","))
    }

    // Controls the delete confirmation dialog drawn in PrayerRequestDetails. The dialog's
    // dismissal and its buttons set it back to false.
    val deleteAlert = remember { mutableStateOf(false) }


    // The spinner dialog in PrayerRequestDetails follows this value. The same state is handed to
    // createprayreqApiCall.
    val update_loader = remember { mutableStateOf(false) }

    // The tablet check picks 80 or 50, and the value is passed to PrayerRequestDetails as size.
    val size = if(utils.isTabDevice(context)) 80 else 50


    // Used as a key rather than read for its value. The parked login action flips it, and each
    // flip changes the key of the remember below.
    val loginDone = remember { mutableStateOf(false) }

    // Rebuilt only when loginDone changes. It is true when the "user_id" preference holds a
    // non-empty string, and false when that value is missing or empty.
    val check_is_logged_in = remember(loginDone.value) {
        mutableStateOf<Boolean>(sharedHelper.getString(context, "user_id")?.isNotEmpty() == true)
    }

    // LoginApis and the three view models below only feed AfterLoginDataSync. ViewModelProvider on
    // the activity returns the instances that activity already holds for these classes.
    val loginApis = LoginApis(mainActivity)

    val noteViewModel = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(Note_viewModel::class.java)
    val bookmarkViewModel = ViewModelProvider(mainActivity as ViewModelStoreOwner).get(Bookmark_viewModel::class.java)
    val versecolorSaver_viewModel =
        ViewModelProvider(mainActivity as ViewModelStoreOwner).get(verseColorSaver_viewModel::class.java)

    // Slot for one action waiting on a login. A newer request overwrites an older one.
    val AfterLogin = remember { mutableStateOf<(() -> Unit)?>(null) }


    // CustomShare wraps the detail content. Arguments to PrayerRequestDetails are positional; for
    // example, categoryid lands in its app_id parameter.
    CustomShare(
        null,
        description = contenttest,
        content = {
            PrayerRequestDetails(
                isDark, mainActivity, navController, update_post_text, logged_user_id, userId, scope, report,
                deleteAlert, replyCount, update, size, themecolor, name, reportCount, viewCount, categoryid,
                commentCount, likeCount, time_of_post_status, post_id, tags, update_loader
            ) { onAuthenticated ->
                // Run the action now when signed in, otherwise keep it for after the login sync
                if (check_is_logged_in.value) {
                    onAuthenticated()
                } else {
                    // The stored action first flips loginDone so check_is_logged_in reads the
                    // preference again, then runs the original action.
                    AfterLogin.value = {
                        loginDone.value = !loginDone.value
                        onAuthenticated()
                    }
                }
            }
        },
        mainActivity = mainActivity)


    // The trailing callback runs whatever action sits in AfterLogin. When the slot is empty, the
    // null-safe call does nothing.
    AfterLoginDataSync(
        loginApis,
        mainActivity,
        scope,
        noteViewModel,
        bookmarkViewModel,
        versecolorSaver_viewModel
    ) {
        AfterLogin.value?.invoke()
    }


    // Report sheet content. The same unique_id state is passed in both of the last two argument
    // positions.
    CustomeBottomSheet(report, {

        val unique_id = remember { mutableStateOf("") }

        reportpop(
            mainActivity,
            categoryid,
            userId,
            isDark,
            themecolor,
            report,
            1,
            unique_id,
            unique_id
        )
    })


    // Edit sheet. Typing changes only local copies, so the detail view stays as it was until Post
    // hands the text to the update call.
    CustomeBottomSheet(update, {

        // This scope shadows the outer one and belongs to the composition of the sheet content.
        val scope = rememberCoroutineScope()

        // Seeded from the displayed text when this remember first runs.
        val edit_post_text = remember{
            mutableStateOf(update_post_text.value)
        }
        // Tag ids as integers, dropping anything that does not parse. "3,7" gives [3, 7], and an
        // empty tags_ids gives [] because the lone empty string is dropped.
        val tag = remember { mutableStateOf(tags.value.mapNotNull { it.toIntOrNull() }) }

        // Full-screen scrim behind the panel. A tap on it, with no ripple, sets the sheet's target
        // state to false.
        Box (modifier = Modifier
            .fillMaxSize()
            .noRippleClickable { update.targetState = false }
            .background(ModalBottomSheetDefaults.scrimColor)){

            // Panel pinned to the bottom with rounded top corners. Its background follows isDark.
            Column(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .clip(
                        RoundedCornerShape(
                            topStart = 20.dp,
                            topEnd = 20.dp
                        )
                    )
                    .background(if (isDark) Color(4281611316) else Color.White)) {

                Box(
                    modifier = Modifier
                        .padding(top = 10.dp, end = 10.dp, bottom = 15.dp)
                        .fillMaxWidth(),
                    contentAlignment = Alignment.TopEnd
                ) {

                    Text(
                        text = stringResource(R.string.Update_Post),
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = if (isDark) Color.White else Color.Black,
                        fontSize  = getNonScaledSp(utils.fontsizefortoppar),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )


                    // An AddCircle icon turned 45 degrees serves as the close control.
                    Icon(
                        imageVector = Icons.Filled.AddCircle,
                        contentDescription = "Subscription Icon",
                        modifier = Modifier
                            .rotate(45f)
                            .size(utils.size25.dp)
                            .clickable {
                                // Setting targetState starts the hide animation. currentState
                                // turns false only once the animation settles.
                                scope.launch {
                                    update.targetState = false
                                }
                            },
                        tint = if (isDark) Color.White else Color(4290362301)
                    )

                }

                Column(
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                ) {

                    Text(
                        text = stringResource(R.string.Write_your_post),
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = 10.dp),
                        color = if (isDark) Color.White else Color.Black,
                        fontSize  = getNonScaledSp(utils.size18),
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )

                    // Bound only to the local copy, so the detail list is untouched while the user
                    // types.
                    TextField(
                        value = edit_post_text.value,
                        onValueChange = {
                            edit_post_text.value = it
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(150.dp)
                            .padding(start = 10.dp, end = 10.dp, bottom = 15.dp),
                        shape = RoundedCornerShape(5.dp),
                        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Done),
                        colors = TextFieldDefaults.textFieldColors(
                            backgroundColor = if (isDark) Color.White else Color(4293848814),
                            focusedIndicatorColor = Color.Transparent,
                            unfocusedIndicatorColor = Color.Transparent
                        ),
                    )

                    // One tag chip for each entry of prayertaglist. Each chip gets its index and
                    // the shared tag state, which is the list that Post joins into ids.
                    LazyRow(modifier = Modifier.padding(top = 15.dp)){
                        items(prayertaglist.size){ index->
                            prayerTagItem(index = index, isDark = isDark, tag= tag)
                        }
                    }
                }

                Box(modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, bottom = 20.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Card(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .noRippleClickable {
                                // The internet check comes first, so an offline tap always shows
                                // the toast, even when the text is too short.
                                if (checkForInternet(mainActivity)) {
                                    // At least 4 characters are needed: "Amen" passes, while "abc"
                                    // does nothing and shows no message.
                                    if (edit_post_text.value.length > 3) {
                                        // These top-level flags are raised before the call. This
                                        // file only sets them.
                                        refresh_for_prayerrequest_view = true
                                        refresh_for_myprayer = true
                                        // Built before tag is cleared below. [3, 7] becomes "3,7",
                                        // and an empty selection becomes an empty string.
                                        val tag_ids = tag.value.joinToString(",")
                                        // Gets post_id along with the update_loader,
                                        // update_post_text and tags states owned by
                                        // PrayerDetailview, the same states the detail view reads.
                                        createprayreqApiCall(
                                            mainActivity,
                                            update_loader,
                                            categoryid,
                                            userId,
                                            edit_post_text.value,
                                            tag_ids,
                                            post_id,
                                            update_post_text,
                                            tags
                                        )
                                        // Closing starts as soon as the call returns. This code
                                        // reads no result from it.
                                        scope.launch {
                                            update.targetState = false
                                        }
                                        // The selection is emptied only after tag_ids was built,
                                        // so the request still carries the chosen tags.
                                        tag.value = emptyList()
                                    }
                                } else {
                                    utils.ToastMessage(
                                        mainActivity,
                                        mainActivity.resources.getString(R.string.no_internet_desc)
                                    )
                                }
                            },
                        shape = RoundedCornerShape(50.dp),
                        backgroundColor =
                        if (edit_post_text.value.length > 3 && isDark ) Color.White
                        else if (edit_post_text.value.length > 3 && !isDark) Color(themecolor.value)
                        else if (edit_post_text.value.length <= 3 && !isDark) Color(4292467161)
                        else Color(4282795590)

                    ) {
                        // Colours follow the same length rule as the tap handler. Above 3
                        // characters the card is white in dark mode and the theme colour
                        // otherwise, and the text is black only in that dark case. At 3 or fewer
                        // characters the card takes one of two muted colours, chosen by isDark.
                        Text(
                            text = "Post",
                            color = if (edit_post_text.value.length > 3 && isDark) Color.Black else Color.White
                        )
                    }
                }
            }
        }

    })

    // Back closes the topmost overlay first, checking the report sheet, then the share overlay,
    // then the edit sheet, and leaves the screen only when none of them is shown. Because it
    // checks currentState, a sheet still animating open counts as closed.
    BackHandler {
        if (report.currentState) {
            report.targetState = false
        } else if (customShare.currentState) {
            customShare.targetState = false
        } else if (update.currentState) {
            update.targetState = false
        }
        else {
            navController.navigateBack()
        }
    }

}


/**
 * Draws the detail screen from plain values and states handed in by the caller. It holds no state
 * of its own: the sheets, dialogs and flags it toggles belong to PrayerDetailview.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PrayerRequestDetails(
    isDark: Boolean,
    mainActivity: MainActivity,
    navController: NavHostController,
    update_post_text: MutableState<String>,
    logged_user_id: String,
    user_id: String,
    scope: CoroutineScope,
    report: MutableTransitionState<Boolean>,
    deletealert: MutableState<Boolean>,
    editCount: Int,
    update: MutableTransitionState<Boolean>,
    size: Int,
    themecolor: Color,
    name: String,
    commentCount: Int,
    replyCount: Int,
    app_id: String,
    shareCount: Int,
    reportCount:Int,
    time_of_post_status: String,
    post_id: String,
    tag: MutableState<List<String>>,
    update_loader: MutableState<Boolean>,
    OnClickHandleAuthUser: ((() -> Unit) -> Unit)
) {

    // The screen background is a fixed grey pair chosen by isDark and does not depend on the theme
    // colour.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(android.graphics.Color.parseColor(if(isDark) "#454545" else "#f6f6f6")))
    ){
        // The bar and its inner Box use the same colour as the status bar set in PrayerDetailview:
        // black in dark mode, the theme string otherwise.
        TopAppBar(
            modifier = Modifier
                .clip(
                    RoundedCornerShape(
                        bottomStart = 10.dp,
                        bottomEnd = 10.dp
                    )
                ),
            backgroundColor =
            if (isDark)Color(android.graphics.Color.parseColor("#000000"))
            else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
        ) {
            Box(  modifier = Modifier
                .fillMaxSize()
                .background(
                    Color(
                        android.graphics.Color.parseColor(
                            (if (isDark)  "#000000"
                            else  utils.sharedHelper.getString(mainActivity,utils.theme))
                        )
                    )
                )) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowLeft,
                    contentDescription = "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(alignment = Alignment.CenterStart)
                        .noRippleClickable {
                            // The arrow navigates back directly and does not close open sheets
                            // first, unlike the system back handling in PrayerDetailview.
                            navController.navigateBack()
                        }, tint = Color.White,
                )

                Text(
                   text = "Prayer",
                    modifier = Modifier.align(alignment = Alignment.Center),
                    color = Color.White,
                    fontSize  = getNonScaledSp(utils.fontsizefortoppar),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }

        // Children of this Box stack in order: the list, then the delete dialog, the edit hint
        // and, on top, the loading dialog.
        Box(modifier = Modifier){

            LazyColumn(
                modifier = Modifier
                    .padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 40.dp)

            ) {
                item {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Text(
                            text = name,
                            color = if (isDark) Color.White else Color.Black,
                            fontWeight = FontWeight.Bold,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                        Text(
                            text = time_of_post_status,
                            color = if (isDark) Color.White else Color.Gray,
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }

                // Reads update_post_text, so any write to that state redraws the text here.
                item {
                    Text(
                        text = update_post_text.value,
                        color = if (isDark) Color.White else Color.Black,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }

            // Delete confirmation. Dismissing it or tapping No only clears deletealert.
            if (deletealert.value) {
                AlertDialog(
                    onDismissRequest = { deletealert.value = false },
                    confirmButton = {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(bottom = 20.dp),
                            horizontalArrangement = Arrangement.SpaceEvenly
                        ) {
                            Button(
                                onClick = {
                                    if (checkForInternet(mainActivity)) {
                                        // The refresh flags are raised before the delete call. The
                                        // screen then navigates back without checking a result
                                        // here.
                                        refresh_for_prayerrequest_view = true
                                        refresh_for_myprayer = true
                                        // status "4" is sent to delete the post
                                        updatepoststatusApiCall(mainActivity, app_id, user_id, post_id, "4", "", "")
                                        scope.launch {
                                            navController.navigateBack()
                                        }
                                        // The dialog flag is cleared after the back navigation has
                                        // been launched on the scope.
                                        deletealert.value = false
                                    } else {
                                        utils.ToastMessage(
                                            mainActivity,
                                            mainActivity.resources.getString(R.string.no_internet_desc)
                                        )
                                    }
                                },
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color(4289835441)),
                                contentPadding = PaddingValues(start = 20.dp, top = 8.dp, end = 20.dp, bottom = 8.dp)
                            ) {
                                Text(text = "Yes", color = Color.White)
                            }

                            Button(
                                onClick = {
                                    deletealert.value = false
                                },
                                shape = RoundedCornerShape(5.dp),
                                colors = ButtonDefaults.buttonColors(backgroundColor = Color(4279852508)),
                                contentPadding = PaddingValues(start = 21.dp, top = 8.dp, end = 21.dp, bottom = 8.dp)
                            ) {
                                Text(text = "No", color = Color.White)
                            }
                        }
                    },
                    title = {
                        Text(text = "Delete")
                    },
                    text = {
                        Text(text = "Are you sure you want to delete this post?")
                    },
                    shape = RoundedCornerShape(8.dp)
                )
            }
            // The hint shows only when the viewer's id equals logged_user_id and editCount is 0.
            if(logged_user_id == user_id && editCount == 0){
                // A bottom-aligned column drawn over the list, so the hint sits at the foot of the
                // screen on top of the list content.
                Column (
                    modifier = Modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.CenterHorizontally
                ){
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(Color(
                                if(isDark) 4282729797
                                else 4294375158
                            )),
                        horizontalArrangement = Arrangement.Center
                    ){
                        // The 5-minute limit appears only in this text. Nothing in this file
                        // measures time.
                        Text(
                            text = "You can edit a message for up to 5 minutes. Tap the edit option to start editing.",
                            modifier = Modifier.padding(5.dp),
                            color = if (isDark) Color.White else Color(4287401100),
                            fontSize  = getNonScaledSp(utils.size10),
                            fontFamily = FontFamily(Font(R.font.regular)),
                            textAlign = TextAlign.Center
                        )
                    }
                }
            }
            // Spinner dialog with an empty dismiss handler, so neither back nor an outside tap
            // closes it. Only setting update_loader to false removes it.
            if (update_loader.value) {
                AlertDialog(
                    onDismissRequest = {  },
                    confirmButton = {

                    },
                    title = {
                        CircularProgressIndicator()
                    },
                    shape = RoundedCornerShape(8.dp)
                )
            }
        }
    }
}
