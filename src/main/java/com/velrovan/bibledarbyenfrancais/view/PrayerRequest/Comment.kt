/*
 * Shows the comment thread of the post in clickedpostid and lets the user write comments, replies
 * and replies to replies, and edit them. Comment resets the activity-scoped prayerVM pagination
 * and the shared apiprayercommentListData, loads pages as the LazyColumn nears its end, and sends
 * the bottom input to postcommentApiCall, commentreplyApiCall or createchildreplyApiCall depending
 * on which target ids are set. The API functions send a Retrofit request, store the response body
 * in a top-level field, patch apiprayercommentListData or childreplayshowresponse inside
 * viewModelScope on success, and in most paths set the passed loader state back to true. That
 * loader is enablevisiblity: it goes false when a request starts, and its changes also rerun the
 * screen's focus and loading effects. The copy helpers at the end build new rows with a changed
 * childData list, so a list slot always gets a new value.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import android.content.Context
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.childreplayshowModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassChildData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentModelClassData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.commentreplayModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.createchildreplayModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.postcommentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportcommentModelClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apiprayercommentCallInitial
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apiprayercommentListData
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM
import java.net.SocketException
import java.net.SocketTimeoutException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Each API function stores its last response body here before reading the result field. Comment
 * also reads childreplayshowresponse for reply names and edit text, and reportcommentApiCall
 * replaces it when a reply to a reply is edited.
 */
var createchildreplyresponse: createchildreplayModelClass? = null
var postcommentresponse: postcommentModelClass? = null
var commentreplyresponse: commentreplayModelClass? = null
var childreplayshowresponse: childreplayshowModelClass? = null
var reportcommentresponse: reportcommentModelClass? = null


/**
 * The window, view-model and preference reads run on every recomposition. The remembered states
 * below hold the current reply or edit target, and the two MutableTransitionState values drive the
 * report and edit sheets composed after the main Column.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun Comment(mainActivity: MainActivity, navController: NavHostController) {
    val context: Context = mainActivity
    // app_id falls back to an empty string when getString returns null. user_id is the stored Long
    // as text, and the reply header compares it with replyto_user_id to decide when to show
    // "Youself ".
    val app_id = utils.sharedHelper.getString(context, "BIBLECATEGORYID")?:""
    val user_id = utils.sharedHelper.getLong(context, "CHECKACCOUNTISALREADYLOGGEDIN").toString()
    // Resizing the window for the soft keyboard keeps the bottom input bar visible above the
    // keyboard while the user types.
    mainActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    // Both sheets start hidden. The back arrow and BackHandler test currentState, which the
    // consuming transition updates, rather than targetState, which only says where the sheet is
    // heading.
    val reportpopvisible = remember { MutableTransitionState(false).apply { targetState = false } }
    val deletecommentpopupvisible = remember { MutableTransitionState(false).apply { targetState = false } }

    // With the activity as owner, ViewModelProvider returns the same prayerVM instance that each
    // API function below fetches the same way. Pagination state and viewModelScope are therefore
    // shared between this screen and the callbacks.
    val vm = ViewModelProvider(mainActivity)[prayerVM::class.java]

    // Runs once when the screen enters composition. It drops rows left from an earlier thread,
    // sets page 1 with paging off, and raises apiprayercommentCallInitial, so the loading effect
    // fetches the first page without waiting for a scroll.
    LaunchedEffect(true) {
        apiprayercommentCallInitial  = true
        vm.commentcanPaginate.value=false
        vm.commentpageNum.value=1
        vm.commentpaginateState.value=PaginationListState.IDLE
        apiprayercommentListData.clear()
    }

    // Connectivity is read on first composition. After that, only the retry callback of
    // no_networkstatus updates it, so losing the network later does not switch the screen to the
    // offline view.
    var isOnline = remember {
        mutableStateOf(
            checkForInternet(context = context)
        )
    }

    // clickedindex selects the top-level row in apiprayercommentListData that a reply, edit or
    // update refers to. clickedchildindex selects an entry in that row's childData.
    val clickedindex = remember {
        mutableStateOf(0)
    }
    val clickedchildindex = remember {
        mutableStateOf(0)
    }
    // These two ids define the target, with an empty string meaning none. With both empty, the
    // next post is a new comment. With only the comment id, it replies to that comment. With both
    // set, it replies to or edits one of that comment's replies.
    val clickedcommentid = remember {
        mutableStateOf("")
    }
    val clickedreplyid = remember {
        mutableStateOf("")
    }

    // ischildreply marks a target that lives in childreplayshowresponse at clickedsmallchildindex
    // rather than in a row's childData. replyto_user_id is the author id compared with user_id for
    // the header label.
    var ischildreply by remember { mutableStateOf(false) }
    var replyto_user_id by remember { mutableStateOf("") }


    val focusManager = LocalFocusManager.current
    // parseColor throws IllegalArgumentException if the stored theme string is not a colour it can
    // parse, so this preference must hold a valid colour string.
    val themecolor  = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context,utils.theme)))

    val isdarktheme = utils.sharedHelper.getBoolean(context,utils.dark)

    val sixsizeiconsize = if (utils.isTabDevice(context)) 45 else 35

    // Tablet values are larger. bottompadding (100 or 90 dp) exceeds the input bar height
    // sixicondpsize (70 or 60 dp), so the last row can scroll clear of the bar that overlays the
    // list.
    val bottompadding = if (utils.isTabDevice(context)) 100 else 90

    val sixicondpsize = if (utils.isTabDevice(context)) 70 else 60

    val state = rememberLazyListState()

    // True when paging is on and the last visible index is within six of the item count. The count
    // includes the two trailing status items, so with 30 rows (32 items) it turns true once index
    // 26 is visible, because 26 ≥ 32 − 6. With nothing laid out, the −9 fallback is below every
    // possible threshold (count − 6 is at least −6), so it stays false.
    val shouldPaginate = remember {
        derivedStateOf {
            vm.commentcanPaginate.value && (state.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                ?: -9) >= (state.layoutInfo.totalItemsCount - 6)
        }
    }

    val scope = rememberCoroutineScope()

    val selectedIds = remember { mutableStateOf<List<Int>>(emptyList()) }
    val cliked_update_index = remember {
        mutableStateOf(-1)
    }
    val clickedsmallchildindex = remember {
        mutableStateOf(0)
    }
    // The "Reply to" header needs this flag true and a non-empty clickedcommentid. The header's
    // close icon sets the flag back to false.
    val bottomsheetposition = remember {
        mutableStateOf(false)
    }
    // Busy flag, passed to the API functions as loader. It is false while a request is in flight,
    // which disables the field and shows a spinner, and the callbacks set it back to true. The
    // focus and loading effects keyed on it also rerun on each change.
    val enablevisiblity = remember { mutableStateOf(true) }
    val update_comment =  remember {
        mutableStateOf(false)
    }
    // Holds the text typed into the bottom field. The field's onValueChange keeps it at 400
    // characters or fewer.
    var text_size = remember {
        mutableStateOf("")
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .background(if (isdarktheme) Color(0XFF343434) else Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {


        //todo: first box for top heading part
        Box(modifier = Modifier
            .fillMaxWidth()
            .background(if (isdarktheme) Color(0XFF343434) else Color.White)
            .padding(top = 10.dp, end = 10.dp, bottom = 15.dp),
            contentAlignment = Alignment.Center) {
            //todo: back press
            Icon(imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .noRippleClickable {
                        // A tap closes whichever sheet is settled open, the report sheet first and
                        // then the edit sheet. Only with both closed does it leave the screen, the
                        // same order BackHandler uses.
                        if (reportpopvisible.currentState) reportpopvisible.targetState = false
                        else if (deletecommentpopupvisible.currentState) deletecommentpopupvisible.targetState =
                            false
                        else navController.navigateBack()
                    },
                tint = if (isdarktheme) Color.White else Color.Black)

            //todo: set heading for top bar
            Text(text = stringResource(id = R.string.Comment),
                modifier = Modifier.fillMaxWidth(),
                color = if (isdarktheme) Color.White else Color.Black,
                fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                fontWeight = FontWeight.Bold,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )
        }



        //todo: second box for mid content part
        Box(modifier = Modifier) {

            // The retry lambda checks connectivity again. A true result recomposes this Box into
            // the list branch, whose effects then start the first load.
            if (isOnline.value == false) {
                no_networkstatus({
                    isOnline.value = checkForInternet(context = mainActivity)
                })
            } else {
                //todo: comment list

                LaunchedEffect(key1 = shouldPaginate.value, key2 = enablevisiblity.value) {
                    // Keyed on shouldPaginate and enablevisiblity, so this reruns when either flips. The first
                    // load goes through apiprayercommentCallInitial even while shouldPaginate is
                    // false. Later pages need the list near its end and the state IDLE or NODATA,
                    // which excludes LOADING, STOP and ERROR.
                    if (checkForInternet(context = mainActivity) && (apiprayercommentCallInitial || (shouldPaginate.value && (vm.commentpaginateState.value == PaginationListState.IDLE || vm.commentpaginateState.value == PaginationListState.NODATA) && vm.commentpaginateState.value != PaginationListState.STOP && vm.commentpaginateState.value != PaginationListState.ERROR))) {
                        // Clearing the flag before the call means later reruns of this effect load
                        // only through the shouldPaginate branch. The post id sent is the
                        // top-level clickedpostid.
                        apiprayercommentCallInitial = false
                        vm.commentPaginationApi(app_id, clickedpostid)
                    }
                }

                LaunchedEffect(key1 = enablevisiblity.value) {
                    apiprayercommentListData = apiprayercommentListData
                }

                LazyColumn(
                    modifier = Modifier.padding(start = 10.dp, end = 20.dp, bottom = bottompadding.dp), state = state
                ) {
                    // Rows come straight from the shared apiprayercommentListData, so each add,
                    // removal or index replacement made by the API functions is what this list
                    // draws.
                    val listsize = apiprayercommentListData
                    itemsIndexed(listsize) { index, item ->
                        Column(modifier = Modifier.fillMaxWidth(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start) {
                            // The first row may be a marker rather than a comment. Name and text
                            // both "-1" show the empty-thread message, and both "-2" show a
                            // spinner. Only index 0 is checked, so the same values in later rows
                            // are drawn as plain text.
                            if (index == 0 && item.command_text == "-1" && item.name == "-1") {
                                nocomment(isdarktheme)
                            } else if (index == 0 && item.command_text == "-2" && item.name == "-2") {
                                //todo: comment data is still loading
                                Box(modifier = Modifier.fillMaxSize(),
                                    contentAlignment = Alignment.TopCenter) {
                                    CircularProgressIndicator(color = themecolor)
                                }
                            } else {
                                Text(text = item.name,
                                    color = if (isdarktheme) Color.White else Color.Black,
                                    fontSize = utils.size14.getNonScaledSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = FontFamily(Font(R.font.regular)))
                                Text(text = item.command_text,
                                    color = if (isdarktheme) Color.White else Color.Black,
                                    fontSize = utils.size14.getNonScaledSp(),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = FontFamily(Font(R.font.regular)))
                            }
                        }
                    }

                    // This item is keyed by the pagination state, so it gets a new identity
                    // whenever the state changes. It draws a spinner only while LOADING; otherwise
                    // it is empty but still counted in totalItemsCount.
                    item(key = vm.commentpaginateState.value) {
                        if (vm.commentpaginateState.value == PaginationListState.LOADING) {
                            Box(modifier = Modifier.fillMaxWidth(),
                                contentAlignment = Alignment.Center) {
                                CircularProgressIndicator(color = if (isdarktheme) Color.White else Color.Black)
                            }
                        }
                    }

                    // Shows the error text only in ERROR. Like the loader item, it always takes a
                    // slot at the end of the list, which shouldPaginate counts.
                    item {
                        if (vm.commentpaginateState.value == PaginationListState.ERROR) {
                            Text(text = "Something went wrong",
                                modifier = Modifier.fillMaxWidth(),
                                color = if (isdarktheme) Color.White else Color.Black,
                                textAlign = TextAlign.Center)
                        }
                    }

                }

                //todo: comment part
                if (vm.commentpaginateState.value != PaginationListState.LOADING && vm.commentpaginateState.value != PaginationListState.ERROR) {

                    var mfocusRequester = remember { FocusRequester() }
                    val keyboardController = LocalSoftwareKeyboardController.current
                    // Reruns on first show and whenever enablevisiblity changes. After 100 ms it
                    // focuses the bottom field and raises the keyboard, so the keyboard comes back
                    // once a callback re-enables the field.
                    LaunchedEffect(key1 = enablevisiblity.value) {
                        delay(100)
                        mfocusRequester.requestFocus()
                        keyboardController?.show()

                    }
                    // The bar sits at the bottom of a full-size Column layered over the list in
                    // the same Box, which is why the list carries extra bottom padding.
                    Column(modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Bottom,
                        horizontalAlignment = Alignment.Start) {

                        Column(modifier = Modifier
                            .background(if (isdarktheme) Color(0XFF343434) else Color.White),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start) {
                            TabRowDefaults.Divider(modifier = Modifier.fillMaxWidth(),
                                thickness = 1.dp,
                                color = if (isdarktheme) Color.White else Color(0XFFD0D0D0))
                            if (bottomsheetposition.value) {
                                if (clickedcommentid.value != "") {
                                    Row(modifier = Modifier.padding(10.dp, 7.dp, 10.dp, 0.dp),
                                        horizontalArrangement = Arrangement.Start,
                                        verticalAlignment = Alignment.Top) {
                                        // The name is chosen in this order: the author is the
                                        // current user; there is no reply id, so the top-level
                                        // comment at clickedindex; ischildreply, so the loaded
                                        // reply at clickedsmallchildindex; otherwise the childData
                                        // entry at clickedchildindex. Example: comment id "12",
                                        // reply id "" and another user give the name of
                                        // apiprayercommentListData[clickedindex]. The ischildreply
                                        // case needs childreplayshowresponse loaded because of the
                                        // !!.
                                        val replyto_user_name_text =
                                            if (replyto_user_id == user_id) "Youself " else if (clickedreplyid.value == "") apiprayercommentListData[clickedindex.value].name + " " else if (ischildreply) childreplayshowresponse!!.data[clickedsmallchildindex.value].name + " " else apiprayercommentListData[clickedindex.value].childData[clickedchildindex.value].name + " "
                                        Text(text = "Reply to " + replyto_user_name_text,
                                            modifier = Modifier.weight(1f),
                                            color = if (isdarktheme) Color.White else Color.Black,
                                            fontSize = utils.size14.getNonScaledSp(),
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = FontFamily(Font(R.font.regular)))

                                        // The AddCircle icon is rotated 45° so it is drawn as an
                                        // ×, the control that cancels the reply target.
                                        Icon(imageVector = Icons.Filled.AddCircle,
                                            contentDescription = "Subscription Icon",
                                            modifier = Modifier
                                                .rotate(45F)
                                                .size(utils.size25.dp)
                                                .clickable {
                                                    // Clearing both ids and the child flag makes the
                                                    // next post a new top-level comment, and the empty
                                                    // comment id also hides this header.
                                                    clickedcommentid.value = ""
                                                    clickedreplyid.value = ""
                                                    ischildreply = false
                                                    bottomsheetposition.value = false
                                                },
                                            tint = if (isdarktheme) Color.White else Color(0XFFB9BBBD))
                                    }
                                }
                            }

                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .height(sixicondpsize.dp)
                                .padding(horizontal = utils.size10to20.dp, vertical = 10.dp)
                                .clip(RoundedCornerShape(50.dp))
                                .background(if (isdarktheme) Color.Black else Color(0XFFEEEEEE)),
                                contentAlignment = Alignment.TopStart) {

                                // An edit that would make the text longer than 400 characters is
                                // dropped whole, not trimmed. Pasting 500 characters into an empty
                                // field leaves it empty.
                                BasicTextField(value = text_size.value,
                                    onValueChange = {
                                        if (it.length<=400) text_size.value = it
                                    },
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .focusRequester(mfocusRequester)
                                        .padding(horizontal = 15.dp),
                                    enabled = enablevisiblity.value,
                                    readOnly = false,
                                    textStyle = TextStyle(fontSize = utils.size14.getNonScaledSp(),
                                        fontFamily = FontFamily(Font(R.font.regular)),
                                        color = if (isdarktheme) Color.White else Color.Black),
                                    singleLine = true,
                                    decorationBox = {
                                        Row(horizontalArrangement = Arrangement.Start,
                                            verticalAlignment = Alignment.CenterVertically,
                                            modifier = Modifier.fillMaxSize()) {

                                            Box(modifier = Modifier
                                                .weight(1f)
                                                .padding(0.dp, 0.dp, 10.dp, 0.dp),
                                                contentAlignment = Alignment.TopStart) {

                                                // The hint is drawn under the field only while the
                                                // text is empty. it() draws the editable text itself
                                                // and has to be called inside the decoration box for
                                                // the field to show.
                                                if (text_size.value.length == 0) {
                                                    Text(
                                                        text = stringResource(id = R.string.Write_a_comment), color = if (isdarktheme) Color.White else Color.Black, fontSize = utils.size14.getNonScaledSp(), fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.regular)),
                                                    )
                                                }
                                                it()
                                            }

                                            if (enablevisiblity.value) {
                                                Icon(painter = painterResource(id = R.drawable.postbutton),
                                                    contentDescription = "post icon",
                                                    modifier = Modifier.noRippleClickable {
                                                        // Both refresh variables are set to true, and the
                                                        // icon gives way to the spinner before the request
                                                        // is sent, so the button can't be tapped again until
                                                        // a callback sets the loader back to true.
                                                        if (checkForInternet(mainActivity) && text_size.value != "") {
                                                            refresh_for_myprayer = true
                                                            refresh_for_prayerrequest_view = true
                                                            enablevisiblity.value = false
                                                            // Both ids set sends a reply to a reply, only the
                                                            // comment id sends a reply to that comment, and any
                                                            // other case sends a new comment with an empty
                                                            // comment id. The ids are cleared right after
                                                            // dispatch because their values were already passed;
                                                            // the busy branch below empties the text.
                                                            if (clickedcommentid.value != "" && clickedreplyid.value != "") {
                                                                createchildreplyApiCall(mainActivity, enablevisiblity, app_id, user_id, clickedcommentid.value, clickedreplyid.value, text_size.value, clickedindex.value, clickedchildindex.value)
                                                                clickedcommentid.value = ""
                                                                clickedreplyid.value = ""
                                                            } else if (clickedcommentid.value != "" && clickedreplyid.value == "") {
                                                                commentreplyApiCall(mainActivity, enablevisiblity, app_id, user_id, clickedcommentid.value, text_size.value, clickedindex.value)
                                                                clickedcommentid.value = ""
                                                            } else {
                                                                postcommentApiCall(mainActivity, enablevisiblity, app_id, user_id, text_size.value, "", clickedindex.value)
                                                            }
                                                        } else if (!checkForInternet(mainActivity)) {
                                                            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
                                                        } else {
                                                            utils.ToastMessage(mainActivity, "Type something...")
                                                        }
                                                    },
                                                    tint = if (text_size.value != "") themecolor else if (isdarktheme && text_size.value == "") Color.White else Color.Black)
                                            } else {
                                                // Composing this busy branch empties text_size, so
                                                // the typed text is gone as soon as a post starts,
                                                // whether the request later succeeds or fails.
                                                CircularProgressIndicator(modifier = Modifier.size(15.dp),
                                                    color = themecolor)
                                                text_size.value = ""
                                            }

                                        }

                                    })
                            }
                        }
                    }
                }
            }

        }

    }

    //todo: for report pop
    CustomeBottomSheet(reportpopvisible, {
        // Clearing focus hides the bottom field's keyboard before the report content shows.
        // reportpop gets the id states themselves, not their values, so it works on the same
        // target as this screen.
        focusManager.clearFocus()
        reportpop(mainActivity, app_id, user_id, isdarktheme, themecolor, reportpopvisible, 2, clickedcommentid, clickedreplyid)
    })

    //todo: edit comment pop
    CustomeBottomSheet(deletecommentpopupvisible, {

        // The effect is keyed on Unit, so it runs once each time the sheet content enters
        // composition. It focuses the edit field after 100 ms and raises the keyboard.
        val mfocusRequester = remember { FocusRequester() }
        val keyboardController = LocalSoftwareKeyboardController.current
        LaunchedEffect(key1 = Unit){
            delay(100)
            mfocusRequester.requestFocus()
            keyboardController?.show()
        }


        val scope1 = rememberCoroutineScope()
        Box(modifier = Modifier
            .fillMaxSize()
            .noRippleClickable {
                // A tap on the scrim closes the sheet and clears the target, so a later post from
                // the bottom bar goes out as a new comment.
                scope1.launch {
                    deletecommentpopupvisible.targetState = false
                    clickedcommentid.value = ""
                    clickedreplyid.value = ""
                    ischildreply = false
                }
            }
            .background(ModalBottomSheetDefaults.scrimColor),
            contentAlignment = Alignment.TopStart) {
            // The empty click handler on this panel takes taps inside it, so they don't reach the
            // scrim's close handler around it.
            Column(modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .background(if (isdarktheme) Color(0XFF464646) else Color.White)
                .noRippleClickable { },
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                TabRowDefaults.Divider(modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = if (isdarktheme) Color.White else Color(0XFFD0D0D0))


                Row(modifier = Modifier
                    .padding(10.dp)
                    .fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top) {
                    Text(text = "Editing comment",
                        modifier = Modifier.weight(1f),
                        color = if (isdarktheme) Color.White else Color(0XFF808081),
                        fontSize = utils.size14.getNonScaledSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular)))

                    Icon(imageVector = Icons.Filled.AddCircle,
                        contentDescription = "Subscription Icon",
                        modifier = Modifier
                            .rotate(45F)
                            .size(utils.size25.dp)
                            .clickable {
                                // Same reset as a scrim tap: the sheet closes and the ids and
                                // child flag return to their no-target values.
                                scope1.launch {
                                    deletecommentpopupvisible.targetState = false
                                    clickedcommentid.value = ""
                                    clickedreplyid.value = ""
                                    ischildreply = false
                                }
                            },
                        tint = if (isdarktheme) Color.White else Color(0XFFB9BBBD))
                }


                // The text is chosen once, when the sheet content first composes, because remember
                // has no key. A reply to a reply reads childreplayshowresponse at
                // clickedsmallchildindex, a reply reads childData at clickedchildindex, and
                // anything else reads the top-level comment text. Each branch indexes directly, so
                // the target indices must be valid when the sheet opens.
                val etext = remember {
                    mutableStateOf(
                        if (clickedcommentid.value != "" && clickedreplyid.value != "" && ischildreply) childreplayshowresponse!!.data[clickedsmallchildindex.value].reply_text
                        else if (clickedcommentid.value != "" && clickedreplyid.value != "" && !ischildreply) apiprayercommentListData[clickedindex.value].childData[clickedchildindex.value].reply_text
                        else apiprayercommentListData[clickedindex.value].command_text
                    )
                }
                // Same rule as the bottom field: an edit longer than 400 characters is rejected
                // whole.
                TextField(
                    value = etext.value, onValueChange = {
                        if (it.length<=400) etext.value = it
                    },
                    modifier = Modifier
                        .focusRequester(mfocusRequester)
                        .fillMaxWidth()
                        .padding(horizontal = utils.size10.dp, vertical = 10.dp),
                    textStyle = TextStyle(color = Color.Black, fontSize = utils.size15to20.getNonScaledSp(), fontWeight = FontWeight.Normal, fontFamily = FontFamily(Font(R.font.regular))),
                    trailingIcon = {
                        if (enablevisiblity.value) {
                            Icon(painter = painterResource(id = R.drawable.postbutton),
                                contentDescription = "post icon",
                                modifier = Modifier.noRippleClickable {
                                    // reportcommentApiCall reads the id values while building the
                                    // request, so clearing clickedcommentid afterwards does not
                                    // change what is sent. clickedreplyid stays set because the
                                    // callback reads it again to choose between comment and reply,
                                    // and clears it there.
                                    if (etext.value != "") {
                                        enablevisiblity.value = false
                                        // The small-child index is passed only for a reply to a
                                        // reply. −1 makes the callback patch childData in the main
                                        // list instead of childreplayshowresponse.
                                        reportcommentApiCall(mainActivity, enablevisiblity, app_id, user_id, clickedcommentid, clickedreplyid, "3", "", etext.value, clickedindex.value, clickedchildindex.value, if (ischildreply) clickedsmallchildindex.value else -1)
                                        clickedcommentid.value = ""
                                        deletecommentpopupvisible.targetState = false
                                    }
                                },
                                tint = if (etext.value != "") themecolor else if (isdarktheme) Color.White else Color.Black)
                        } else {
                            CircularProgressIndicator(modifier = Modifier.size(15.dp),
                                color = themecolor)
                        }
                    },
                    shape = RoundedCornerShape(25.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        backgroundColor = if (isdarktheme) Color.White else Color.LightGray,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent
                    )
                )


            }
        }
    })




    // System back follows the same order as the top-bar arrow: the report sheet, then the edit
    // sheet, then navigateBack. The handler is always enabled, so it takes every back event while
    // the screen is composed.
    BackHandler(true) {
        if (reportpopvisible.currentState) reportpopvisible.targetState = false

        else if (deletecommentpopupvisible.currentState) deletecommentpopupvisible.targetState =
            false
        else navController.navigateBack()
    }
}

/**
 * Empty-thread message, drawn inside the first list row when that row carries the "-1" marker in
 * name and text.
 */
@Composable
fun nocomment(isdarktheme: Boolean) {
    //todo: set nocomment record
    Image(painter = painterResource(id = R.drawable.nocomment),
        contentDescription = "nocomment",
    )

    //TODO: SET MESSAGE FOR NO COMMENT RECORD
    Text(text = stringResource(id = R.string.Write_a_first_comment),
        modifier = Modifier
            .fillMaxWidth()
            .padding(0.dp, 20.dp, 0.dp, 0.dp),
        color = if (isdarktheme) Color.White else Color.Black,
        fontSize = utils.default_fontSize.getNonScaledSp(),
        fontFamily = FontFamily(Font(R.font.regular)),
        textAlign = TextAlign.Center
    )
}

/**
 * Sends a comment for clickedpostid and updates the shared list on success. An empty comment_id
 * adds a new comment; a non-empty one replaces the text of the row at clickedindex. loader is the
 * caller's busy flag, set back to true in each response branch and on failure.
 */
fun postcommentApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    user_id: String,
    comment_text: String,
    comment_id: String,
    clickedindex: Int
) {
    val vm = ViewModelProvider(mainActivity)[prayerVM::class.java]

    try {
        val username1 = utils.sharedHelper.getString(mainActivity, "user_name")
        // An empty stored name becomes "Unknown". If getString returns null, the !! throws, the
        // outer catch logs it and no request is sent.
        val username = if (username1!!.isEmpty()) "Unknown" else utils.sharedHelper.getString(mainActivity, "user_name")
        val image = utils.sharedHelper.getString(mainActivity, "profile_image")
        // profile_image is the stored image, or an empty string when getString gives null or an
        // empty value.
        val profile_image = if (image != null && image.isNotEmpty()) utils.sharedHelper.getString(mainActivity, "profile_image") else ""

        val call = vm.postcomment(app_id, user_id, clickedpostid, comment_text, comment_id)
        // Retrofit runs the request in the background and, on Android, delivers onResponse and
        // onFailure on the main thread, where the Compose states and the list can be written.
        call!!.enqueue(object : Callback<postcommentModelClass> {
            override fun onResponse(
                call: Call<postcommentModelClass>,
                response: Response<postcommentModelClass>
            ) {
                try {
                    if (response.isSuccessful) {
                        postcommentresponse = response.body()

                        // Only result "1" changes data. Any other result, or a response that is
                        // not successful, only re-enables the input.
                        if (postcommentresponse!!.result == "1") {
                            loader.value = true
                            if (comment_id == "") {
                                // The counter goes up only for a new comment, not for an edit
                                // through a non-empty comment_id.
                                comment_count_detailview = comment_count_detailview + 1
                                // A list with real comments gets the new comment at index 0. It is built by
                                // copying the current first row, so every field other than
                                // childData, name, text and image comes from that row.
                                if (apiprayercommentListData.isNotEmpty() && !(apiprayercommentListData[0].command_text == "-1" && apiprayercommentListData[0].name == "-1")) {

                                    // viewModelScope runs on the main dispatcher. An exception
                                    // thrown inside a launched block goes to the coroutine's
                                    // handler, not to the try blocks around it, which cover only
                                    // the callback's own code.
                                    vm.viewModelScope.launch {
                                        // put the new comment on top of the list
                                        apiprayercommentListData.add(
                                            0,
                                            apiprayercommentListData[0].copy(
                                                childData = emptyList(),
                                                name = username ?: "",
                                                command_text = comment_text,
                                                profile_image = profile_image ?: ""
                                            )
                                        )
                                    }
                                } else {
                                    // With an empty list, or only the no-comment row, there is nothing
                                    // to copy, so the list is cleared, pagination restarts from page 1
                                    // and the comment comes back from the server.
                                    vm.viewModelScope.launch {
                                        // empty list: start the comment pagination again
                                        apiprayercommentListData.clear()
                                        // The loader write above flips enablevisiblity, one of the
                                        // loading effect's keys. On that rerun, the raised flag
                                        // makes it fetch page 1 even though shouldPaginate is
                                        // false.
                                        apiprayercommentCallInitial = true
                                        vm.commentpageNum.value = 1
                                        vm.commentpaginateState.value = PaginationListState.IDLE
                                    }
                                }
                            } else {

                                // Edit path: the row at clickedindex is replaced by a copy with
                                // the new text. clickedindex must still point to the same comment
                                // when the response arrives.
                                vm.viewModelScope.launch {
                                    apiprayercommentListData[clickedindex] =
                                        apiprayercommentListData[clickedindex].copy(command_text = comment_text)
                                }
                            }

                        } else {
                            loader.value = true
                        }

                    } else {
                        loader.value = true
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()

                } catch (e: SocketException) {
                    e.printStackTrace()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Retrofit calls this for network errors and bodies it cannot convert. The input is
            // re-enabled and a generic toast shown; the list stays as it was.
            override fun onFailure(call: Call<postcommentModelClass>, t: Throwable) {
                try {
                    loader.value = true
                    utils.ToastMessage(mainActivity, "Something went wrong")
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()

                } catch (e: SocketException) {
                    e.printStackTrace()

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    } catch (e: SocketException) {
        // Reached for errors while reading preferences or building and enqueuing the call, before
        // any request is sent. No callback runs in that case.
        e.printStackTrace()

    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Sends a reply to comment comment_id on clickedpostid. On result "1" it shows the reply as the
 * first child of the row at clickedindex.
 */
fun commentreplyApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    user_id: String,
    comment_id: String,
    reply_text: String,
    clickedindex: Int
) {
    val vm = ViewModelProvider(mainActivity)[prayerVM::class.java]
    try {
        val username1 = utils.sharedHelper.getString(mainActivity, "user_name")
        // Same name rule as postcommentApiCall: an empty stored name becomes "Unknown", and a null
        // one makes the !! throw into the outer catch.
        val username = if (username1!!.isEmpty()) "Unknown" else utils.sharedHelper.getString(mainActivity, "user_name")
        val image = utils.sharedHelper.getString(mainActivity, "profile_image")
        val profile_image = if (image != null && image.isNotEmpty()) utils.sharedHelper.getString(mainActivity, "profile_image") else ""

        val call = vm.commentreply(app_id, user_id, clickedpostid, comment_id, "0", reply_text)
        call!!.enqueue(object : Callback<commentreplayModelClass> {
            override fun onResponse(
                call: Call<commentreplayModelClass>,
                response: Response<commentreplayModelClass>
            ) {
                try {
                    if (response.isSuccessful) {
                        commentreplyresponse = response.body()
                        // Every branch re-enables the input; only result "1" touches the list.
                        if (commentreplyresponse!!.result == "1") {
                            loader.value = true
                            vm.viewModelScope.launch {
                                // show the new reply first under the replied comment
                                val item = apiprayercommentListData[clickedindex]
                                // The new reply is a copy of the current first child with the
                                // user's name and the reply text, so its other fields come from
                                // that child. Example: childData [A, B] becomes [A′, A, B]. A
                                // comment with no children is left unchanged locally.
                                if (item.childData.isNotEmpty()) {
                                    apiprayercommentListData[clickedindex] = addDataToFirstIndex(
                                        item,
                                        item.childData[0].copy(
                                            name = username ?: "",
                                            reply_text = reply_text
                                        )
                                    )
                                }
                            }
                        } else {
                            loader.value = true
                        }
                    } else {
                        loader.value = true
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()

                } catch (e: SocketException) {
                    e.printStackTrace()

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            // On failure the input is re-enabled and a toast shown; the row at clickedindex is
            // untouched.
            override fun onFailure(call: Call<commentreplayModelClass>, t: Throwable) {
                try {
                    loader.value = true
                    utils.ToastMessage(mainActivity, "Somethings went wrong")
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()

                } catch (e: SocketException) {
                    e.printStackTrace()

                } catch (e: Exception) {
                    e.printStackTrace()

                }

            }

        })
    } catch (e: SocketException) {
        e.printStackTrace()

    } catch (e: Exception) {
        e.printStackTrace()

    }
}

/**
 * One endpoint for reports, edits and removals of a comment or reply, selected by flag. The ids
 * come in as states: their values are read once to build the request, and reply_id is read again
 * in the callback and cleared after an edit, a removal or a failure.
 */
fun reportcommentApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    user_id: String,
    comment_id: MutableState<String>,
    reply_id: MutableState<String>,
    flag: String,
    report_reason: String,
    reply_text: String,
    clickedindex: Int,
    clickedchildindex: Int,
    clickedsmallchildindex: Int = -1
) {
    val vm = ViewModelProvider(mainActivity)[prayerVM::class.java]

    try {

        // The request uses the id values current at this moment; later writes to the states do not
        // change what is sent.
        val call = vm.reportcomment(
            app_id,
            user_id,
            clickedpostid,
            comment_id.value,
            reply_id.value,
            flag,
            report_reason,
            reply_text
        )
        call!!.enqueue(object : Callback<reportcommentModelClass> {
            override fun onResponse(
                call: Call<reportcommentModelClass>,
                response: Response<reportcommentModelClass>
            ) {
                try {
                    if (response.isSuccessful) {
                        reportcommentresponse = response.body()
                        // With result "1", flags "3", "4" and "5" patch local data. Flags "1" and
                        // "2" only show a toast ("Reported successfully" for "1", "Already
                        // reported" for "0") and leave reply_id and loader as they are. Every
                        // other combination clears reply_id and re-enables the input.
                        if (reportcommentresponse!!.result == "1" && (flag == "3" || flag == "4" || flag == "5")) {
                            vm.viewModelScope.launch {
                                // "3" edits the text, other flags remove the comment or reply
                                val item = apiprayercommentListData[clickedindex]
                                // An empty reply id means the action targets the top-level comment
                                // at clickedindex. Otherwise it targets its child at
                                // clickedchildindex, or, when clickedsmallchildindex is given, the
                                // edited reply to that child at clickedsmallchildindex.
                                if (reply_id.value == "") {
                                    // Example: flag "4", empty reply id and clickedindex 2 remove
                                    // row 2, and every later row moves up one index.
                                    if (flag == "3") apiprayercommentListData[clickedindex] = item.copy(command_text = reply_text)
                                    else apiprayercommentListData.removeAt(clickedindex)
                                } else {
                                    // With a reply id, flag "3" plus a small-child index rewrites
                                    // only childreplayshowresponse.data at that index and leaves
                                    // the main list alone. Flag "3" without that index replaces
                                    // childData[clickedchildindex] through updateChildDataAtIndex,
                                    // and other flags drop that child through
                                    // removeChildDataAtIndex. Both helpers throw
                                    // IndexOutOfBoundsException when clickedchildindex is outside
                                    // childData.
                                    if (flag == "3" && clickedsmallchildindex >= 0) childreplayshowresponse = childreplayshowresponse!!.copy(
                                        data = childreplayshowresponse!!.data.mapIndexed { j, reply -> if (j == clickedsmallchildindex) reply.copy(reply_text = reply_text) else reply }
                                    )
                                    else if (flag == "3") apiprayercommentListData[clickedindex] = updateChildDataAtIndex(
                                        item,
                                        clickedchildindex,
                                        item.childData[clickedchildindex].copy(reply_text = reply_text)
                                    )
                                    else apiprayercommentListData[clickedindex] = removeChildDataAtIndex(item, clickedchildindex)
                                }
                                // Clearing reply_id and re-enabling happen after the patch in the
                                // same launched block, so the branch test above still saw the id
                                // that was sent.
                                reply_id.value = ""
                                loader.value = true
                            }
                        } else if (reportcommentresponse!!.result == "1" && (flag == "1" || flag == "2")) {
                            utils.ToastMessage(mainActivity, "Reported successfully")
                        } else if (reportcommentresponse!!.result == "0" && (flag == "1" || flag == "2")) {
                            utils.ToastMessage(mainActivity, "Already reported")
                        } else {
                            reply_id.value = ""
                            loader.value = true
                        }

                    } else {
                        // A response that is not successful only resets the loader; reply_id keeps
                        // its value for the next action.
                        loader.value = true
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // On failure the reply id is cleared as well as the loader reset, so the next action
            // starts with no reply selected; the comment id state is not touched here.
            override fun onFailure(call: Call<reportcommentModelClass>, t: Throwable) {
                try {
                    reply_id.value = ""
                    loader.value = true
                    utils.ToastMessage(mainActivity, "Something went wrong")
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()
                } catch (e: SocketException) {
                    e.printStackTrace()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        })
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()
    }

}

/**
 * Loads the replies under reply_id of comment comment_id into childreplayshowresponse. The reply
 * header and edit sheet index that response with clickedsmallchildindex. No list rows change here.
 */
fun childreplyshowApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    comment_id: String,
    reply_id: String
) {
    val vm = ViewModelProvider(mainActivity)[prayerVM::class.java]


    try {
        val call = vm.childreplayshow(app_id, clickedpostid, comment_id, reply_id)
        call!!.enqueue(object : Callback<childreplayshowModelClass> {
            override fun onResponse(
                call: Call<childreplayshowModelClass>,
                response: Response<childreplayshowModelClass>
            ) {
                try {
                    if (response.isSuccessful) {
                        // The body is stored before its result is checked, so a result other than
                        // "1" still replaces the previous response. Both result branches only
                        // reset the loader.
                        childreplayshowresponse = response.body()
                        if (childreplayshowresponse!!.result == "1") {
                            loader.value = true

                        } else {
                            loader.value = true
                        }

                    } else {
                        loader.value = true
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()

                } catch (e: SocketException) {
                    e.printStackTrace()

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            override fun onFailure(call: Call<childreplayshowModelClass>, t: Throwable) {
                try {
                    loader.value = true
                    utils.ToastMessage(mainActivity, "Somethings went wrong")
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()

                } catch (e: SocketException) {
                    e.printStackTrace()

                } catch (e: Exception) {
                    e.printStackTrace()

                }

            }

        })
    } catch (e: SocketException) {
        e.printStackTrace()

    } catch (e: Exception) {
        e.printStackTrace()

    }
}

/**
 * Posts a reply to reply reply_id under comment comment_id. On result "1" the row at clickedindex
 * is rebuilt around the same child object at clickedchildindex, so the reply text itself is not
 * added to any local list.
 */
fun createchildreplyApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    user_id: String,
    comment_id: String,
    reply_id: String,
    reply_text: String,
    clickedindex: Int,
    clickedchildindex: Int
) {
    val vm = ViewModelProvider(mainActivity)[prayerVM::class.java]


    try {
        val call = vm.createchildreply(
            app_id, user_id, clickedpostid, comment_id, reply_id, reply_text
        )
        call!!.enqueue(object : Callback<createchildreplayModelClass> {
            override fun onResponse(
                call: Call<createchildreplayModelClass>,
                response: Response<createchildreplayModelClass>
            ) {
                try {

                    if (response.isSuccessful) {
                        createchildreplyresponse = response.body()
                        if (createchildreplyresponse!!.result == "1") {
                            loader.value = true
                            vm.viewModelScope.launch {
                                // re-emit the replied item so the list refreshes
                                val item = apiprayercommentListData[clickedindex]
                                // clickedchildindex must be a valid childData index of that row
                                // when the response arrives, or updateChildDataAtIndex throws
                                // inside the launched block.
                                apiprayercommentListData[clickedindex] =
                                    updateChildDataAtIndex(item, clickedchildindex, item.childData[clickedchildindex])
                            }
                        } else {
                            loader.value = true
                        }

                    } else {
                        loader.value = true
                    }
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()

                } catch (e: SocketException) {
                    e.printStackTrace()

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

            // On failure the input is re-enabled and a toast shown; no row is rebuilt.
            override fun onFailure(call: Call<createchildreplayModelClass>, t: Throwable) {
                try {
                    loader.value = true
                    utils.ToastMessage(mainActivity, "Somethings went wrong")
                } catch (e: SocketTimeoutException) {
                    e.printStackTrace()

                } catch (e: SocketException) {
                    e.printStackTrace()

                } catch (e: Exception) {
                    e.printStackTrace()

                }
            }

        })
    } catch (e: SocketException) {
        e.printStackTrace()
    } catch (e: Exception) {
        e.printStackTrace()

    }
}

/**
 * Returns a copy of the row with childData[index] replaced. The list is copied first, so the
 * original row and its list keep their contents. Example: [A, B, C] with index 1 and X gives [A,
 * X, C]. Index 3 on that list throws "Index 3 is out of bounds for the list of size 3".
 */
fun updateChildDataAtIndex(
    originalData: commentModelClassData,
    index: Int,
    newChildData: commentModelClassChildData
): commentModelClassData {
    val childDataList = originalData.childData.toMutableList()
    if (index in childDataList.indices) {
        childDataList[index] = newChildData
    } else {
        throw IndexOutOfBoundsException("Index $index is out of bounds for the list of size ${childDataList.size}")
    }
    return originalData.copy(childData = childDataList)
}

/**
 * Returns a copy of the row without childData[index], leaving the original untouched. Example: [A,
 * B, C] with index 0 gives [B, C]. An empty childData throws for any index.
 */
fun removeChildDataAtIndex(originalData: commentModelClassData, index: Int): commentModelClassData {
    val childDataList = originalData.childData.toMutableList()
    if (index in childDataList.indices) {
        childDataList.removeAt(index)
    } else {
        throw IndexOutOfBoundsException("Index $index is out of bounds for the list of size ${childDataList.size}")
    }
    return originalData.copy(childData = childDataList)
}

/**
 * Returns a copy of the row whose childData is newData followed by the old children in order.
 * Example: N on [A, B] gives [N, A, B], and N on an empty list gives [N]. No index is involved, so
 * it has no bounds check.
 */
fun addDataToFirstIndex(originalData: commentModelClassData, newData: commentModelClassChildData): commentModelClassData {
   val newList = mutableListOf(newData).apply {
        addAll(originalData.childData)
    }
    return originalData.copy(childData = newList)

}
