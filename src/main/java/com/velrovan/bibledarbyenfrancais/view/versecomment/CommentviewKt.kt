/*
 * Shows and edits the comment thread of one verse as a Compose screen, and sends new comments,
 * replies, reports and deletions to the server through the activity-scoped prayerVM view model. On
 * entry CommentTableCreation posts device details and resets the shared paging state. A
 * LaunchedEffect watching the scroll position then calls prayerVM.getcomment for each page, and
 * the LazyColumn renders the shared apigetcommentListData list. Each write goes through one of the
 * ...ApiCall functions, which enqueue a Retrofit call and, on success, replace the affected row of
 * apigetcommentListData with a modified copy. The screen's hidesubcommentboolean state is handed
 * to those calls as their loader: the screen sets it false before a request, and the callbacks set
 * it true again. Sends and deletions started while logged out are stored in a holder and the login
 * screen is shown instead.
 */
package com.velrovan.bibledarbyenfrancais.view.versecomment

import android.graphics.Color
import android.os.Build
import android.view.WindowManager
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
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
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelChildData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getcommentModelData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.getreplyModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.putcommentModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.putreplyModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.versecommendUseradd
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.versecommand.versecommentreportModelClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.PaginationListState
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.reportlist
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.reportlistApiCall
import com.velrovan.bibledarbyenfrancais.view.PrayerRequest.reportpop
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.commonComponent.no_networkstatus
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.home.verseIndex
import com.velrovan.bibledarbyenfrancais.view.loginscreen.AfterLoginDataSync
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginApis
import com.velrovan.bibledarbyenfrancais.view.loginscreen.LoginView
import com.velrovan.bibledarbyenfrancais.view.subscription.subscriptionLoading
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apigetcommentCallInitial
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apigetcommentListData
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM
import com.velrovan.bibledarbyenfrancais.viewModel.Bookmark_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.Note_viewModel
import com.velrovan.bibledarbyenfrancais.viewModel.verseColorSaver_viewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.net.SocketException
import java.net.SocketTimeoutException

/**
 * Seeds the input field's text the first time its state is remembered. Both back paths set it to
 * empty before leaving the screen.
 */
var comment_textvalue = ""

/**
 * booknum, chapternum and versenum go unchanged into every read and write request, so together
 * they choose which verse's thread this screen loads and changes.
 */
@Composable
fun commentview(
    mainActivity: MainActivity,
    navController: NavHostController,
    booknum: String,
    chapternum: String,
    versenum: String,
    ) {

    // While true, the whole screen body is replaced by LoginView. The login callback sets it back
    // to false whether or not an account was created.
    val showLoginState = remember { mutableStateOf(false) }
    // Built again on every recomposition because it is not remembered. It is only handed to
    // AfterLoginDataSync at the end of this function.
    val apivm = LoginApis(mainActivity)

    // These three view models are fetched from the activity's ViewModelProvider, so they are the
    // instances shared with other screens of the same activity. Here they are only passed on to
    // AfterLoginDataSync.
    val notesviewmodel = ViewModelProvider(mainActivity).get(Note_viewModel::class.java)
    val bookmarkviewmodel = ViewModelProvider(mainActivity).get(Bookmark_viewModel::class.java)
    val versecolorviewmodel = ViewModelProvider(mainActivity).get(verseColorSaver_viewModel::class.java)

    // Read once per composition so the login branch below and the remember key above use the same
    // value.
    val showLogin = showLoginState.value

    // Login state is read again each time the login screen opens or closes
    val islogin = remember(showLogin) { mutableStateOf(utils.sharedHelper.getString(mainActivity, "user_id")?.isNotEmpty() ?: false) }

    // Handed to AfterLoginDataSync; nothing else in this screen launches on it.
    val coroutineScope = rememberCoroutineScope()
    // Action to run once the user has logged in
    val value = remember { mutableStateOf<(() -> Unit)?>(null) }
    // Falls back to "0" when no category is stored. The resulting string is sent as app_id in
    // every request this screen makes.
    val BIBLECATEGORYID  = utils.sharedHelper.getString(mainActivity, "BIBLECATEGORYID") ?: "0"
    val category = BIBLECATEGORYID.toString()

    // The same prayerVM instance is fetched again inside each ...ApiCall function, so paging state
    // and requests share one object.
    val prayerviewmodelhelper  = ViewModelProvider(mainActivity).get(prayerVM::class.java)
    // Makes the window resize when the soft keyboard opens, which keeps the input bar pinned to
    // the bottom above the keyboard. It is applied again on every recomposition.
    mainActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

    // Both sheets start hidden. The back arrow and the BackHandler close whichever sheet is open
    // before they leave the screen.
    val sheetState = remember { MutableTransitionState(false).apply { targetState = false } }
    // Holds the delete confirmation sheet, while sheetState holds the report sheet.
    val sheetState2 = remember { MutableTransitionState(false).apply { targetState = false } }

    // A stored value of 0 becomes an empty user id; any other value is sent as its decimal string,
    // so a stored 42 becomes "42". This value is computed before any login that happens on this
    // screen.
    val CHECKACCOUNTISALREADYLOGGEDIN = utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()
    val userID = if (CHECKACCOUNTISALREADYLOGGEDIN == "0") { "" } else { CHECKACCOUNTISALREADYLOGGEDIN }

    // The key never changes, so this runs once each time the screen enters composition.
    // CommentTableCreation sets apigetcommentCallInitial, which makes the paging effect below
    // fetch the first page.
    LaunchedEffect(true) {
        CommentTableCreation(mainActivity, category, userID, prayerviewmodelhelper)
    }

    // Checked once when first composed. Only the retry callback of no_networkstatus refreshes it,
    // so losing the connection later does not switch back to the offline view.
    val isInternetAvailable = remember { mutableStateOf(checkForInternet(mainActivity)) }
    // Index of the row in apigetcommentListData that a reply, report or delete targets. The
    // response callbacks replace the row at this index, so it must still point at the same comment
    // when the response arrives.
    val getcommentapireposition = remember { mutableStateOf(0) }
    // Index inside the targeted row's childData, used when a reply rather than a top-level comment
    // is the target.
    val getchildcommentapireposition = remember { mutableStateOf(0) }
    // Together with clickedreplyid this chooses the send path: both non-empty sends a reply that
    // carries a reply id, only this one set sends a reply to a top-level comment, and both empty
    // posts a new comment.
    val clickedcommentid = remember { mutableStateOf("") }
    val clickedreplyid = remember { mutableStateOf("") }
    // When true, the reply banner takes the target's name from getreplyshowresponse instead of
    // from apigetcommentListData.
    val replyfromreplylist = remember { mutableStateOf(false) }
    // Author id of the comment being answered. When it equals userID, the banner shows "Youself"
    // instead of a name.
    val commententerstringbyuserid = remember { mutableStateOf("") }
    val focusManager = LocalFocusManager.current
    // The stored theme string is parsed by android.graphics.Color.parseColor, which accepts forms
    // such as #RRGGBB. The result tints the avatar circles, the action links, the send icon and
    // the spinners.
    val backgroundColor = ComposeColor(Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    val dark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val textFieldHeight: Int
    val listBottomPadding: Int
    val circleSize: Int

    // Tablets get a taller input bar, a larger avatar circle and more list padding, so the list is
    // not hidden behind the bottom bar.
    if (utils.isTabDevice(mainActivity)) {
        textFieldHeight = 70
        listBottomPadding = 100
        circleSize = 45
    } else {
        textFieldHeight = 60
        listBottomPadding = 90
        circleSize = 35
    }

    val listState  = rememberLazyListState()
    // Becomes true when paging is allowed and the last visible item is within six of the end. For
    // example, with 20 items in total, a last visible index of 14 gives 14 >= 14, which is true.
    // With no visible items the fallback of -9 keeps it false unless the list is tiny.
    val shouldStartPaginate = remember {
        derivedStateOf {
            // While the view model keeps getcommentcanPaginate false, scrolling never starts a
            // fetch, whatever the position.
            if (prayerviewmodelhelper.getcommentcanPaginate.value) {
                (listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index
                    ?: -9) >= (listState.layoutInfo.totalItemsCount - 6)

            } else {
                false
            }
        }
    }
    val commenteditpairvalue = remember { mutableStateOf(emptyList<Int>()) }
    val commentindexnum = remember { mutableStateOf(-1) }
    val childclickedindex = remember { mutableStateOf(0) }
    // Set by the Reply link and cleared by the close icon. The "Reply to" banner shows only while
    // this is true and clickedcommentid is non-empty.
    val editflag = remember { mutableStateOf(false) }
    // True while idle and false while a write request is pending. The text field is disabled and
    // the send icon becomes a spinner while it is false. It is also the key of the focus effect,
    // so each toggle focuses the field again.
    val hidesubcommentboolean = remember { mutableStateOf(true) }
    val removesubcommentboolean = remember { mutableStateOf(false) }

    // Only the body is swapped for LoginView. AfterLoginDataSync, both bottom sheets and the
    // BackHandler below sit outside this if, so they stay composed while login is shown.
    if (showLogin) {

        // When the login view closes, the else branch is composed again and its paging effect
        // starts fresh. CommentTableCreation is called again here because the LaunchedEffect(true)
        // above sits outside this branch and does not rerun.
        LoginView(mainActivity,
            navController
        ) { accountCreated ->
            if (accountCreated) {
                subscriptionLoading.value = false
                showLoginState.value = false

                // Read again from storage because the userID computed at the top predates this
                // login.
                val checkAccount = utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN").toString()
                val loggedInUserId = if (checkAccount == "0") { "" } else { checkAccount }

                // Reloads the thread under the new user id: it clears the list and sets the
                // initial-fetch flag that the freshly composed paging effect consumes.
                CommentTableCreation(mainActivity, category, loggedInUserId, prayerviewmodelhelper)
            } else {
                showLoginState.value = false
            }
        }


    } else {


        Column(
            modifier = Modifier.fillMaxSize().background(
                color = if (dark)
                    ComposeColor(0xFF343434) else ComposeColor(0xFFFFFFFF)
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(
                        color = if (dark)
                            ComposeColor(0xFF343434) else ComposeColor(0xFFFFFFFF)
                    )
                    .padding(top = 10.dp, end = 10.dp, bottom = 15.dp),
                contentAlignment = Alignment.Center


            ) {

                    // Same order as the BackHandler at the end: an open report sheet closes first,
                    // then an open delete sheet, and only then is the draft cleared and the screen
                    // left.
                    Icon(
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .noRippleClickable {
                                if (sheetState.currentState) {
                                    sheetState.targetState = false
                                }
                                else if (sheetState2.currentState) {
                                    sheetState2.targetState = false
                                } else {
                                    comment_textvalue = ""
                                    navController.navigateBack()
                                }
                            },
                        imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "",
                        tint = if (dark)
                            ComposeColor.White else ComposeColor.Black
                    )


                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = "Verse Comment",
                    color = if (dark)
                        ComposeColor.White else ComposeColor.Black,
                    fontSize = getNonScaledSp(utils.fontsizefortoppar),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center,
                )

            }


            // The list and the input bar share this Box. The input column fills it and aligns to
            // the bottom, overlaying the list's padded bottom area.
            Box(
                modifier = Modifier,
                contentAlignment = Alignment.TopStart
            ) {

                // While offline, only the retry view is shown. No list, paging or input bar is
                // composed until a retry finds a connection.
                if (isInternetAvailable.value.not()) {
                    no_networkstatus ({
                        isInternetAvailable.value = checkForInternet(mainActivity)
                    })

                } else {

                    // Called during composition, so it repeats on every recomposition for as long
                    // as reportlist stays null or empty.
                    if (reportlist.isNullOrEmpty()) {
                        reportlistApiCall(mainActivity)
                    }

                    // Keyed on shouldStartPaginate, so it runs on first composition and again each
                    // time the scroll trigger flips. Because && binds tighter than ||, a set
                    // apigetcommentCallInitial alone is enough to fetch. Otherwise the list must
                    // be near its end with the paging state at IDLE or NODATA.
                    LaunchedEffect(shouldStartPaginate.value) {
                        if (checkForInternet(mainActivity) &&
                            (apigetcommentCallInitial ||
                                    shouldStartPaginate.value &&
                                    (prayerviewmodelhelper.getcommentpaginateState.value == PaginationListState.IDLE || prayerviewmodelhelper.getcommentpaginateState.value == PaginationListState.NODATA) &&
                                    prayerviewmodelhelper.getcommentpaginateState.value != PaginationListState.STOP &&
                                    prayerviewmodelhelper.getcommentpaginateState.value != PaginationListState.ERROR)
                        ) {
                            // Cleared before the request so the first-page path runs only once per
                            // reset from CommentTableCreation.
                            apigetcommentCallInitial = false
                            prayerviewmodelhelper.getcomment(category, userID, booknum, chapternum, versenum)
                        }
                    }

                    LaunchedEffect(hidesubcommentboolean.value) {

                        apigetcommentListData = apigetcommentListData


                    }


                    // The bottom padding leaves room for the input bar that is drawn over the
                    // bottom of the same Box.
                    LazyColumn(
                        modifier = Modifier.padding(
                            start = 10.dp,
                            end = 20.dp,
                            bottom = listBottomPadding.dp
                        ), state  = listState
                    ) {
                        // The index is stored as getcommentapireposition when Reply or Report is
                        // tapped, so the later response can replace this exact row.
                        itemsIndexed(apigetcommentListData) { index, item ->
                            // Comment row: author initial, name, text and actions
                            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 5.dp)) {
                                Box(
                                    modifier = Modifier
                                        .size(circleSize.dp)
                                        .clip(CircleShape)
                                        .background(backgroundColor),
                                    contentAlignment = Alignment.Center
                                ) {
                                    // Shows the first character of the author's name in upper
                                    // case; toString() turns a null name into the text "null".
                                    Text(
                                        text = item.name.toString().take(1).uppercase(),
                                        color = ComposeColor.White,
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                }
                                Column(modifier = Modifier.weight(1f).padding(start = 10.dp)) {
                                    Text(
                                        text = item.name.toString(),
                                        color = if (dark) ComposeColor.White else ComposeColor.Black,
                                        fontSize = getNonScaledSp(utils.size14),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                    // Long comments are cut to the first 120 characters, followed
                                    // by an underlined "See more" label.
                                    Text(
                                        text = buildSeeMoreText(item.comment.toString()),
                                        color = if (dark) ComposeColor.White else ComposeColor.Black,
                                        fontFamily = FontFamily(Font(R.font.regular))
                                    )
                                    // Each reply gets its own remembered Boolean. Because it is
                                    // created inside the loop, the slot belongs to the reply's
                                    // position within the row.
                                    item.childData.indices.forEach { i ->
                                        Text(text = item.childData[i].name, modifier = Modifier.padding(start = 10.dp), fontWeight = FontWeight.Bold)
                                        ReplyTextContent(item, i, remember { mutableStateOf(false) })
                                    }
                                    // Both actions need a login. If the user is logged out they
                                    // only open the login screen; unlike send and delete, they
                                    // store no action to replay afterwards.
                                    Row {
                                        Text(
                                            text = "Reply",
                                            color = backgroundColor,
                                            fontFamily = FontFamily(Font(R.font.regular)),
                                            modifier = Modifier.padding(end = 15.dp).clickable {
                                                if (islogin.value) {
                                                    // Clears clickedreplyid so the next send takes the
                                                    // reply-to-comment path. It also stores the author
                                                    // id, which the banner uses to choose between
                                                    // "Youself" and the author's name.
                                                    getcommentapireposition.value = index
                                                    clickedcommentid.value = item.id.toString()
                                                    clickedreplyid.value = ""
                                                    replyfromreplylist.value = false
                                                    commententerstringbyuserid.value = item.user_id.toString()
                                                    editflag.value = true
                                                } else {
                                                    showLoginState.value = true
                                                }
                                            }
                                        )
                                        Text(
                                            text = "Report",
                                            color = backgroundColor,
                                            fontFamily = FontFamily(Font(R.font.regular)),
                                            modifier = Modifier.clickable {
                                                if (islogin.value) {
                                                    // The report sheet receives clickedcommentid and
                                                    // clickedreplyid as states. An empty reply id means
                                                    // the report targets the comment itself.
                                                    getcommentapireposition.value = index
                                                    clickedcommentid.value = item.id.toString()
                                                    clickedreplyid.value = ""
                                                    sheetState.targetState = true
                                                } else {
                                                    showLoginState.value = true
                                                }
                                            }
                                        )
                                    }
                                }
                            }
                        }
                        // Keyed by the paging state, so this footer item gets a new identity
                        // whenever the state changes. It shows a spinner only while a page is
                        // loading.
                        item(key = prayerviewmodelhelper.getcommentpaginateState.value) {
                            if (prayerviewmodelhelper.getcommentpaginateState.value == PaginationListState.LOADING) {
                                Box(
                                    modifier = Modifier.fillMaxWidth().padding(10.dp),
                                    contentAlignment = Alignment.Center
                                ) {
                                    CircularProgressIndicator(
                                        color = if (dark) ComposeColor.White else ComposeColor.Black
                                    )
                                }
                            }
                        }
                        item {
                            // Shown only when the last fetch returned nothing and the list is
                            // still empty, so a later empty page does not hide existing comments.
                            if (prayerviewmodelhelper.getcommentpaginateState.value == PaginationListState.NODATA && apigetcommentListData.isEmpty()) {
                                Text(
                                    modifier = Modifier.fillMaxWidth().padding(10.dp),
                                    text = "No comments",
                                    color = if (dark) ComposeColor.White else ComposeColor.Black,
                                    textAlign = TextAlign.Center,
                                    fontFamily = FontFamily(Font(R.font.regular))
                                )
                            }
                        }

                    }


                    // The input bar is removed while a page loads or after a paging error. Its
                    // remembered text and focus requester are dropped with it and start again when
                    // it returns.
                    if (prayerviewmodelhelper.getcommentpaginateState.value != PaginationListState.LOADING && prayerviewmodelhelper.getcommentpaginateState.value != PaginationListState.ERROR) {


                        val focusRequester = remember { FocusRequester() }

                        val keyboardController = LocalSoftwareKeyboardController.current
                        // Starts from comment_textvalue only on the first composition of the input
                        // bar; after that, typing changes only this state.
                        val textFieldValue = remember { mutableStateOf(comment_textvalue) }

                        LaunchedEffect(hidesubcommentboolean.value) {
                            // The short wait lets the field attach its focus requester first.
                            // Compose throws if focus is requested on a requester that is not
                            // attached.
                            delay(100)
                            focusRequester.requestFocus()
                            keyboardController?.show()
                        }

                        // Builds the send action, stores it in the holder that AfterLoginDataSync
                        // replays, and runs it at once when the user is logged in. The action
                        // reads the user id from storage again, so a send replayed after login
                        // carries the new id.
                        val onSend: () -> Unit = {
                            val sendComment: () -> Unit = {
                                val userID = utils.sharedHelper.getLong(mainActivity, "CHECKACCOUNTISALREADYLOGGEDIN").toString().let { if (it == "0") "" else it }
                                if (checkForInternet(mainActivity) && textFieldValue.value != "") {
                                    // Disables the field and shows the spinner. The callback of
                                    // whichever call runs below sets it back to true.
                                    hidesubcommentboolean.value = false
                                    // Both ids set: the request carries the reply id. Both ids are
                                    // cleared right after the request is queued, which closes the
                                    // banner before any response arrives.
                                    if (clickedcommentid.value != "" && clickedreplyid.value != "") {
                                        putreplyApiCall(
                                            mainActivity,
                                            hidesubcommentboolean,
                                            category,
                                            userID,
                                            booknum,
                                            chapternum,
                                            versenum,
                                            clickedcommentid.value,
                                            clickedreplyid.value,
                                            textFieldValue.value,
                                            getcommentapireposition.value,
                                            getchildcommentapireposition.value,
                                            false
                                        )
                                        clickedcommentid.value = ""
                                        clickedreplyid.value = ""
                                    } else if (clickedcommentid.value != "" && clickedreplyid.value == "") {
                                        // Only the comment id is set, so putreplyApiCall sends "0"
                                        // as the reply id. On success it puts the new reply first
                                        // in this row's childData and raises replycount by one.
                                        putreplyApiCall(
                                            mainActivity,
                                            hidesubcommentboolean,
                                            category,
                                            userID,
                                            booknum,
                                            chapternum,
                                            versenum,
                                            clickedcommentid.value,
                                            clickedreplyid.value,
                                            textFieldValue.value,
                                            getcommentapireposition.value,
                                            getchildcommentapireposition.value,
                                            false
                                        )
                                        // Clearing the comment id hides the banner even though
                                        // editflag stays true, because the banner needs both.
                                        clickedcommentid.value = ""
                                    } else {
                                        // An empty comment_id tells putcommentApiCall to treat
                                        // this as a new post rather than an edit of the row at
                                        // getcommentapireposition.
                                        putcommentApiCall(
                                            mainActivity, hidesubcommentboolean, category, userID, booknum, chapternum, versenum,
                                            textFieldValue.value, "", getcommentapireposition.value
                                        )
                                    }
                                    // The text is cleared as soon as a request is queued, before
                                    // its response arrives.
                                    textFieldValue.value = ""
                                } else if (!checkForInternet(mainActivity)) {
                                    // Checked before the empty-text case, so an empty field while
                                    // offline shows the no-internet message.
                                    utils.ToastMessage(
                                        mainActivity,
                                        mainActivity.resources.getString(R.string.no_internet_desc)
                                    )
                                } else {
                                    utils.ToastMessage(mainActivity, "Type something...")
                                }
                            }
                            value.value = sendComment
                            if (islogin.value) {
                                // Runs at once only for a logged-in user. Otherwise it stays in
                                // the holder until login finishes.
                                sendComment()
                            } else {
                                showLoginState.value = true
                            }
                        }

                        Column(
                            modifier = Modifier.fillMaxSize(),
                            verticalArrangement = Arrangement.Bottom
                        ) {


                            Column(
                                modifier = Modifier.background(
                                    color = if (dark)
                                        ComposeColor(0xFF343434) else ComposeColor(0xFFFFFFFF)
                                )
                            ) {
                                // Thin line dividing the list from the input area, white in dark
                                // mode and light grey otherwise.
                                TabRowDefaults.Divider(
                                    modifier = Modifier.fillMaxWidth(),
                                    thickness = 1.dp,
                                    color = if (dark)
                                        ComposeColor.White else ComposeColor(0xFFD0D0D0)
                                )
                                // The banner names whoever the next send will answer. It
                                // disappears once clickedcommentid is cleared after a send or by
                                // the close icon.
                                if (editflag.value && clickedcommentid.value != "") {
                                    Row(
                                        modifier = Modifier.padding(start = 10.dp, top = 7.dp, end = 10.dp)
                                    ) {

                                        // Checks run in order: your own comment gives "Youself",
                                        // no reply id gives the row's author, replyfromreplylist
                                        // gives the name from getreplyshowresponse, and anything
                                        // else gives the child at getchildcommentapireposition.
                                        // Each name carries a trailing space.
                                        val name =
                                            if (commententerstringbyuserid.value == userID) {
                                                "Youself "

                                            } else if (clickedreplyid.value == "") {

                                                "${apigetcommentListData[getcommentapireposition.value].name} "
                                            } else if (replyfromreplylist.value) {
                                                "${getreplyshowresponse!!.data[childclickedindex.value].name} "

                                            } else {
                                                "${apigetcommentListData[getcommentapireposition.value].childData[getchildcommentapireposition.value].name} "

                                            }


                                        val name2 = "Reply to $name"
                                        Text(
                                            text = name2,
                                            modifier = Modifier.weight(1f),
                                            color = if (dark)
                                                ComposeColor.White else ComposeColor.Black,
                                            fontSize = getNonScaledSp(utils.size14),
                                            fontWeight = FontWeight.Normal,
                                            fontFamily = FontFamily(Font(R.font.regular))
                                        )
                                        // An AddCircle icon rotated 45 degrees draws as a cross.
                                        // Tapping it clears the whole reply target, so the next
                                        // send posts a new comment.
                                        Icon(
                                            imageVector = Icons.Filled.AddCircle,
                                            contentDescription = "Subscription Icon",
                                            modifier = Modifier
                                                .rotate(45f)
                                                .size(utils.size25.dp)
                                                .clickable {
                                                    clickedcommentid.value = ""
                                                    clickedreplyid.value = ""
                                                    replyfromreplylist.value = false
                                                    editflag.value = false
                                                },
                                            tint = if (dark)
                                                ComposeColor.White else ComposeColor(0xFFB9BBBD)
                                        )

                                    }
                                }
                                Box(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .height(textFieldHeight.dp)
                                        .padding(horizontal = utils.size10to20.dp, vertical = 10.dp)
                                        .clip(RoundedCornerShape(50.dp))
                                        .background(
                                            if (dark) ComposeColor.Black else ComposeColor(0xFFEEEEEE)
                                        )
                                ) {
                                    // Disabled while hidesubcommentboolean is false, so the text
                                    // cannot change while a request it was sent with is pending.
                                    BasicTextField(
                                        modifier = Modifier
                                            .fillMaxSize()
                                            .focusRequester(focusRequester)
                                            .padding(horizontal = 15.dp),
                                        value = textFieldValue.value,
                                        enabled = hidesubcommentboolean.value,
                                        textStyle = TextStyle(
                                            color = if (dark)
                                                ComposeColor.White else ComposeColor.Black,
                                            fontSize = getNonScaledSp(utils.size14),
                                            fontFamily = FontFamily(Font(R.font.regular))
                                        ),
                                        singleLine = true,
                                        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Go),
                                        onValueChange = { str ->
                                            if (str.length <= 400) {

                                                // An edit that would go past 400 characters is
                                                // dropped whole. A paste that overshoots therefore
                                                // leaves the text unchanged instead of cutting it to
                                                // 400.
                                                textFieldValue.value = str

                                            }
                                        },
                                        keyboardActions = KeyboardActions(
                                            onGo = {
                                                onSend()
                                            }
                                        ),
                                        decorationBox = { innerTextField ->
                                            Row(
                                                modifier = Modifier.fillMaxSize(),
                                                verticalAlignment = Alignment.CenterVertically
                                            ) {
                                                // The weight gives the text all the width that the
                                                // trailing send icon or spinner does not use.
                                                Box(modifier = Modifier.weight(1f)) {
                                                    innerTextField()
                                                }
                                                // Both the send icon and the Go key call onSend, and
                                                // the icon is replaced by a spinner while a request
                                                // is pending.
                                                if (hidesubcommentboolean.value) {
                                                    Icon(
                                                        imageVector = Icons.Filled.Send,
                                                        contentDescription = "",
                                                        tint = backgroundColor,
                                                        modifier = Modifier
                                                            .size(utils.size25.dp)
                                                            .clickable { onSend() }
                                                    )
                                                } else {
                                                    CircularProgressIndicator(
                                                        modifier = Modifier.size(utils.size25.dp),
                                                        color = backgroundColor
                                                    )
                                                }
                                            }
                                        }
                                    )
                                }
                            }
                        }
                    }
                }


            }
        }

    }

    // The trailing block runs whatever send or delete action was stored last, so an action started
    // while logged out can complete after login.
    AfterLoginDataSync(apivm, mainActivity, coroutineScope, notesviewmodel, bookmarkviewmodel, versecolorviewmodel) {
        value.value?.let { it() }

    }

    CustomeBottomSheet(sheetState, {
        // Clears focus first so the keyboard closes before the report options appear.
        focusManager.clearFocus()
        reportpop(
            mainActivity,
            category,
            userID,
            dark,
            backgroundColor,
            sheetState,
            3,
            clickedcommentid,
            clickedreplyid
        )
    })

    CustomeBottomSheet(sheetState2, {
        // Confirmation for removing the selected comment or reply
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = if (dark) ComposeColor(0xFF343434) else ComposeColor.White,
                    shape = RoundedCornerShape(15.dp)
                )
                .padding(15.dp)
        ) {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
                    .clickable {
                        // Sends flag "3" with an empty reason and text. The id states go in as
                        // states, so the callback can clear reply_id on the paths its own comment
                        // lists.
                        val deleteAction: () -> Unit = {
                            hidesubcommentboolean.value = false
                            versecommentreportApiCall(
                                mainActivity,
                                hidesubcommentboolean,
                                category,
                                userID,
                                booknum,
                                chapternum,
                                versenum,
                                clickedcommentid,
                                clickedreplyid,
                                "3",
                                "",
                                "",
                                getcommentapireposition.value,
                                getchildcommentapireposition.value
                            )
                            replyfromreplylist.value = false
                            childclickedindex.value = 0
                            sheetState2.targetState = false
                        }
                        // Stored before the login check so that AfterLoginDataSync can run the
                        // same deletion after login.
                        value.value = deleteAction
                        if (islogin.value) {
                            deleteAction()
                        } else {
                            showLoginState.value = true
                        }
                    },
                text = "Delete",
                color = backgroundColor,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // Closes only the sheet; the target ids stay as they were.
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 10.dp)
                    .clickable { sheetState2.targetState = false },
                text = "Cancel",
                color = if (dark) ComposeColor.White else ComposeColor.Black,
                fontFamily = FontFamily(Font(R.font.regular))
            )
        }
    })

        // Mirrors the on-screen back arrow, so system back closes an open sheet before it leaves
        // the screen.
        BackHandler {
            if (sheetState.currentState) {
                sheetState.targetState = false
            } else if(sheetState2.currentState){
                sheetState2.targetState = false
            }  else {
                comment_textvalue = ""
                navController.navigateBack()
            }
        }


}


/**
 * Builds the comment text with an ellipsis and a styled "See more" label when it is too long. Text
 * of 150 characters gives the first 120 plus "...", a space and the underlined label. Text at or
 * under maxLength comes back unstyled and whole.
 */
@Composable
fun buildSeeMoreText(
    text: String,
    maxLength: Int = 120,
    seeMoreText: String = "See more",

    textColor: ComposeColor = ComposeColor.Blue,
    fontSize: TextUnit = getNonScaledSp(utils.size15to20),
    family: FontFamily = FontFamily(Font(R.font.regular)),


    ): AnnotatedString {
    // The comparison is strict, so text of exactly maxLength characters is not cut.
    val isTruncated = text.length > maxLength
    val trimmedText = if (isTruncated) text.take(maxLength) + "..." else text

    return buildAnnotatedString {
        append(trimmedText)

        // The label gets its own span, so colour, size, font and underline apply to it and not to
        // the comment text.
        if (isTruncated) {
            // Add space before "See more"
            append(" ")

            // Add the styled, underlined "See more"
            withStyle(
                style = SpanStyle(
                    color = textColor,
                    fontSize = fontSize,
                    fontFamily = family,
                    textDecoration = TextDecoration.Underline
                )
            ) {
                append(seeMoreText)
            }
        }
    }
}


/**
 * Called on screen entry and again after login. It queues a device-details request without waiting
 * for it, then resets the shared paging state so the thread loads again from page 1. app_id is the
 * Bible category id and is sent in two fields.
 */
fun CommentTableCreation(mainActivity: MainActivity, app_id: String, user_id: String, VMobj: prayerVM) {

    // Country code of the first configured locale, taken from the activity's resources.
    val country = mainActivity.resources.configuration.locales.get(0).country
    // The current value of verseIndex is sent in the field named versenum, not the verse number of
    // this screen.
    val getVerseforIndex = verseIndex.intValue.toString()
    val Language = utils.sharedHelper.getString(mainActivity, "LanguageCode") ?: ""

    val osVersion = Build.VERSION.RELEASE
    app_put_detailsApiCall(
        mainActivity, app_id,
        user_id, app_id, "1.1.6", getVerseforIndex, country!!, Language,
        osVersion, utils.GetDevice_UDID(mainActivity), "2", "com.velrovan.bibledarbyenfrancais", "1"
    )


    // The reset is synchronous. Once the paging effect next runs it sees the initial flag, fetches
    // page 1 and clears the flag.
    apigetcommentCallInitial = true
    // Scroll-triggered paging stays off until the view model turns it on again.
    VMobj.getcommentcanPaginate.value = false
    VMobj.getcommentpageNum.value = 1
    VMobj.getcommentpaginateState.value = PaginationListState.IDLE
    // Clears the shared list at once, so the previous thread disappears before the new first page
    // arrives.
    apigetcommentListData.clear()

}

/**
 * Last reply list received from the server. The reply banner reads its data by index when a reply
 * is picked from that list.
 */
var getreplyshowresponse: getreplyModelClass? = null
/**
 * Fetches the replies to one comment or reply into getreplyshowresponse. The loader is set back to
 * true on a non-success HTTP status, on a result other than "1", on success and on network
 * failure.
 */
fun getreplyshowApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    booknum: String,
    chapternum: String,
    versenum: String,
    comment_id: String,
    reply_id: String
) {

    val returnviewmodelsample =
        ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {
        // Api fetch
        val getcomment: Call<getreplyModelClass> = returnviewmodelsample.getreply(
            app_id,
            booknum,
            chapternum,
            versenum,
            comment_id,
            reply_id,
            0
        )!!
        // Retrofit runs the request in the background and, on Android, delivers both callbacks on
        // the main thread, so they can write Compose state directly.
        getcomment.enqueue(object : Callback<getreplyModelClass> {
            override fun onResponse(
                call: Call<getreplyModelClass>,
                response: Response<getreplyModelClass>
            ) {
                try {

                    // A non-success HTTP status leaves getreplyshowresponse holding its previous
                    // value.
                    if (!response.isSuccessful) {

                        loader.value = true
                        utils.ToastMessage(mainActivity, "Somethings went wrong")
                        return
                    }

                    getreplyshowresponse = response.body()

                    // Only the result string "1" counts as success; any other value shows the
                    // error toast.
                    if (getreplyshowresponse!!.result == "1") {
                        loader.value = true


                    } else {

                        loader.value = true
                        utils.ToastMessage(mainActivity, "Somethings went wrong")


                    }


                } catch (ex: SocketTimeoutException) {
                    ex.printStackTrace()

                } catch (ex: SocketException) {
                    ex.printStackTrace()

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }

            // Covers requests that never produced an HTTP response, such as a network error.
            override fun onFailure(call: Call<getreplyModelClass>, t: Throwable) {
                try {


                    loader.value = true
                    utils.ToastMessage(mainActivity, "Somethings went wrong")


                } catch (ex: SocketTimeoutException) {
                    ex.printStackTrace()

                } catch (ex: SocketException) {
                    ex.printStackTrace()

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }
        })
    } catch (ex: SocketException) {
        ex.printStackTrace()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}


/**
 * Last response of the comment post or edit; only its result field is read below.
 */
var putcommentresponse: putcommentModelClass? = null
/**
 * Posts a new comment when comment_id is empty, or sends an edit to comment_id otherwise. On
 * success a new post is added through addPostedComment, and an edit replaces the text of the row
 * at clickedindex.
 */
fun putcommentApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    user_id: String,
    booknum: String,
    chapternum: String,
    versenum: String,
    comment_text:String,
    comment_id: String,
    clickedindex : Int
)
{

    val returnviewmodelsample =
        ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {


        // The name and profile image are read before the request is sent, so the local row uses
        // the profile stored at send time. An empty stored name becomes "Unknown".
        val name = if (utils.sharedHelper.getString(mainActivity, "user_name")!!.length == 0) {
            "Unknown"
        } else utils.sharedHelper.getString(mainActivity, "user_name")

        // An empty or missing stored image becomes an empty string.
        val profileimage =
            if (utils.sharedHelper.getString(mainActivity, "profile_image").isNullOrEmpty()) {
                ""
            } else utils.sharedHelper.getString(mainActivity, "profile_image")


        // Api fetch
        val putcomment: Call<putcommentModelClass> = returnviewmodelsample.putcomment(
            app_id, user_id, booknum, chapternum, versenum,
            comment_text, comment_id
        )!!
        putcomment.enqueue(object : Callback<putcommentModelClass> {
            override fun onResponse(
                call: Call<putcommentModelClass>,
                response: Response<putcommentModelClass>
            ) {
                try {

                    if (!response.isSuccessful) {

                        loader.value = true
                        utils.ToastMessage(mainActivity, "Somethings went wrong")
                        return
                    }

                    putcommentresponse = response.body()

                    if (putcommentresponse!!.result == "1") {
                        // The empty comment_id that the screen passes for a new post selects this
                        // branch.
                        if (comment_id == "") {
                            // The new row carries the server's id, so it can be replied to at once.
                            returnviewmodelsample.viewModelScope.launch {
                                addPostedComment(name, profileimage, booknum, chapternum, comment_text, user_id, app_id, versenum)
                            }

                        } else {

                            returnviewmodelsample.viewModelScope.launch {
                                // Copies only the comment text into the row at clickedindex; the
                                // other fields keep their previous values.
                                apigetcommentListData[clickedindex] =
                                    apigetcommentListData[clickedindex].copy(comment = comment_text)
                            }


                        }
                        // Re-enables the input after the list change. viewModelScope dispatches on
                        // Main.immediate and this callback already runs on the main thread, so the
                        // launch body starts before this line.
                        loader.value = true


                    } else {

                        loader.value = true
                        utils.ToastMessage(mainActivity, "Somethings went wrong")

                    }

                } catch (ex: SocketTimeoutException) {
                    ex.printStackTrace()

                } catch (ex: SocketException) {
                    ex.printStackTrace()

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }

            override fun onFailure(call: Call<putcommentModelClass>, t: Throwable) {
                try {


                    loader.value = true
                    utils.ToastMessage(mainActivity, "Somethings went wrong")


                } catch (ex: SocketTimeoutException) {
                    ex.printStackTrace()

                } catch (ex: SocketException) {
                    ex.printStackTrace()

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }
        })
    } catch (ex: SocketException) {
        ex.printStackTrace()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

}


/**
 * Last response of a report or status change. Its result, combined with the flag, chooses which
 * branch runs.
 */
var versecommentreportresponse: versecommentreportModelClass? = null
/**
 * Sends a report or status change for a comment, or for a reply when reply_id is non-empty. On its
 * local-update, error and failure paths it clears reply_id and sets loader back to true.
 */
fun versecommentreportApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    user_id: String,
    booknum: String,
    chapternum: String,
    versenum: String,
    comment_id: MutableState<String>,
    reply_id: MutableState<String>,
    flag: String,
    report_reason: String,
    reply_text: String,
    clickedindex: Int, clickedchildindex: Int
)
{

    val returnviewmodelsample =
        ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {
        // Api fetch
        val putcomment: Call<versecommentreportModelClass> = returnviewmodelsample.versecommentreport(
            app_id, user_id, booknum, chapternum, versenum,
            comment_id.value, reply_id.value, flag, report_reason, reply_text
        )!!
        putcomment.enqueue(object : Callback<versecommentreportModelClass> {
            override fun onResponse(
                call: Call<versecommentreportModelClass>,
                response: Response<versecommentreportModelClass>
            ) {
                try {

                    if (!response.isSuccessful) {
                        reply_id.value = ""
                        loader.value = true
                        utils.ToastMessage(mainActivity, "Something went wrong")
                        return
                    }

                    versecommentreportresponse = response.body()

                    // Flags "3", "4" and "5" with result "1" change the target in the local list.
                    // toInt() is safe here because flag is one of those three strings.
                    if (versecommentreportresponse!!.result == "1" && (flag == "3" || flag == "4" || flag == "5")) {

                            returnviewmodelsample.viewModelScope.launch {
                                // An empty reply id targets the comment row itself; otherwise it
                                // targets the child at clickedchildindex inside that row.
                                if (reply_id.value == "") {
                                    apigetcommentListData[clickedindex] =
                                        apigetcommentListData[clickedindex].copy(
                                            create_prayer_flag = flag.toInt(),
                                            report_reason = report_reason, report_text = reply_text
                                        )
                                } else {
                                    // Only the reply's flag, reason and text change.
                                    // getupdateChildDataAtIndex then puts it back into a copy of
                                    // the parent row.
                                    val updatedReply =
                                        apigetcommentListData[clickedindex].childData[clickedchildindex]
                                            .copy(
                                                create_prayer_flag = flag.toInt(), report_reason = report_reason,
                                                report_text = reply_text
                                            )
                                    apigetcommentListData[clickedindex] = getupdateChildDataAtIndex(
                                        apigetcommentListData[clickedindex], clickedchildindex, updatedReply
                                    )
                                }
                                reply_id.value = ""
                                loader.value = true
                            }



                    } else if (versecommentreportresponse!!.result == "1" &&(flag == "1" || flag == "2")) {

                        // For flags "1" and "2", a success only shows a toast. Neither the list
                        // nor the loader nor reply_id is changed on this path or the next one.
                        utils.ToastMessage(mainActivity, "Reported successfully")


                    } else if (versecommentreportresponse!!.result == "0" && (flag == "1" || flag == "2")) {
                        // A result of "0" counts as a repeat report only for flags "1" and "2";
                        // for any other flag it reaches the generic error branch.
                        utils.ToastMessage(mainActivity, "Already reported")

                    }else{
                        reply_id.value = ""
                        loader.value = true
                        utils.ToastMessage(mainActivity, "Something went wrong")

                    }

                } catch (ex: SocketTimeoutException) {
                    ex.printStackTrace()

                } catch (ex: SocketException) {
                    ex.printStackTrace()

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }

            override fun onFailure(call: Call<versecommentreportModelClass>, t: Throwable) {
                try {

                    reply_id.value = ""
                    loader.value = true
                    utils.ToastMessage(mainActivity, "Something went wrong")


                } catch (ex: SocketTimeoutException) {
                    ex.printStackTrace()

                } catch (ex: SocketException) {
                    ex.printStackTrace()

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }
        })
    } catch (ex: SocketException) {
        ex.printStackTrace()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

}

var putreplyresponse: putreplyModelClass? = null
/**
 * Sends a reply to comment_id, with the reply id "0" when reply_id is empty. On success with an
 * empty reply_id, the new reply goes first in the row's childData and replycount rises by one.
 */
fun putreplyApiCall(
    mainActivity: MainActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    user_id: String,
    booknum: String,
    chapternum: String,
    versenum: String,
    comment_id: String,
    reply_id:String,
    reply_text:String,
    clickedindex : Int,
    clickedchildindex: Int,
    clickedforupdate:Boolean
)
{

    val returnviewmodelsample =
        ViewModelProvider(mainActivity).get(prayerVM::class.java)
    try {


        // As in putcommentApiCall, an empty stored name becomes "Unknown" in the locally inserted
        // reply.
        val name = if (utils.sharedHelper.getString(mainActivity, "user_name")!!.length == 0) {
            "Unknown"
        } else utils.sharedHelper.getString(mainActivity, "user_name")

        val profileimage =
            if (utils.sharedHelper.getString(mainActivity, "profile_image").isNullOrEmpty()) {
                ""
            } else utils.sharedHelper.getString(mainActivity, "profile_image")


        // Api fetch
        val putcomment: Call<putreplyModelClass> = returnviewmodelsample.putreply(
            app_id, user_id, booknum,
            chapternum, versenum, comment_id, if(reply_id == "") "0" else reply_id,
            reply_text
        )!!
        putcomment.enqueue(object : Callback<putreplyModelClass> {
            override fun onResponse(
                call: Call<putreplyModelClass>,
                response: Response<putreplyModelClass>
            ) {
                try {

                    if (!response.isSuccessful) {

                        loader.value = true
                        utils.ToastMessage(mainActivity, "Somethings went wrong")
                        return
                    }

                    putreplyresponse = response.body()

                    if (putreplyresponse!!.result == "1") {

                        // Set before the list change is launched, unlike in putcommentApiCall,
                        // where it comes after.
                        loader.value = true

                        if (reply_id == "") {

                            returnviewmodelsample.viewModelScope.launch {
                                // id stays null because only the response's result field is read
                                // here. uuid carries the parent comment id.
                                val replyobject = getcommentModelChildData(
                                    app_id = app_id,
                                    comment = reply_text,
                                    delete_comment = false,
                                    create_prayer_flag = 0,
                                    report_reason = "",
                                    report_text = "",
                                    id = null,
                                    name = name.toString(),
                                    profile_image = profileimage.toString(),
                                    user_id = user_id,
                                    uuid = comment_id,
                                    reply_text = reply_text
                                )

                                // Two writes in a row: the second starts from the row the first
                                // just stored, so both the count and the new child survive. A
                                // replycount of 2 becomes 3, and childData [a, b] becomes [new, a,
                                // b].
                                apigetcommentListData[clickedindex] =
                                    apigetcommentListData[clickedindex].copy(replycount = (apigetcommentListData[clickedindex].replycount!! + 1))

                                apigetcommentListData[clickedindex] = getaddDataToFirstIndex(
                                    apigetcommentListData[clickedindex],
                                    replyobject
                                )
                            }


                        } else {

                            returnviewmodelsample.viewModelScope.launch {
                                apigetcommentListData[clickedindex] = removeChildDataAtIndex(
                                    apigetcommentListData[clickedindex],
                                    clickedchildindex
                                )
                            }


                        }


                    } else {

                        loader.value = true
                        utils.ToastMessage(mainActivity, "Somethings went wrong")

                    }

                } catch (ex: SocketTimeoutException) {
                    ex.printStackTrace()

                } catch (ex: SocketException) {
                    ex.printStackTrace()

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }

            override fun onFailure(call: Call<putreplyModelClass>, t: Throwable) {
                try {
                    loader.value = true
                    utils.ToastMessage(mainActivity, "Somethings went wrong")


                } catch (ex: SocketTimeoutException) {
                    ex.printStackTrace()

                } catch (ex: SocketException) {
                    ex.printStackTrace()

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }
        })
    } catch (ex: SocketException) {
        ex.printStackTrace()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }

}



/**
 * Returns a copy of the row with newData placed before its existing children. toMutableList()
 * makes a new list, so the original row and its childData stay unchanged.
 */
fun getaddDataToFirstIndex(
    originalData: getcommentModelData,
    newData: getcommentModelChildData
): getcommentModelData {
    val currentChildData = originalData.childData.toMutableList()

    // Add newData at index 0
    currentChildData.add(0, newData)

    // Return a copy with the updated childData
    return originalData.copy(childData = currentChildData)
}

/**
 * Replaces one child in a copy of the row. The index must lie within childData: for three
 * children, index 3 throws IndexOutOfBoundsException.
 */
fun getupdateChildDataAtIndex(
    originalData: getcommentModelData,
    index: Int,
    newChildData:  getcommentModelChildData
): getcommentModelData {
    val currentChildData = originalData.childData.toMutableList()

    // Check if index is valid
    if (index in currentChildData.indices) {
        currentChildData[index] = newChildData
    } else {
        throw IndexOutOfBoundsException("Index $index is out of bounds for the list of size ${currentChildData.size}")
    }

    // Return a copy with the updated childData
    return originalData.copy(childData = currentChildData)
}

/**
 * Removes one child from a copy of the row, leaving the original untouched. An index outside
 * childData throws, just as in getupdateChildDataAtIndex.
 */
fun removeChildDataAtIndex(
    originalData: getcommentModelData,
    index: Int
): getcommentModelData {
    val currentChildData = originalData.childData.toMutableList()

    // Check if index is valid
    if (index in currentChildData.indices) {
        currentChildData.removeAt(index)
    } else {
        throw IndexOutOfBoundsException("Index $index is out of bounds for the list of size ${currentChildData.size}")
    }

    // Return a copy with the updated childData
    return originalData.copy(childData = currentChildData)
}


/**
 * Reports device and app details to the server without waiting. The response and any failure are
 * both discarded, so nothing on screen depends on this call.
 */
fun app_put_detailsApiCall(
    mainActivity: MainActivity,
    app_id: String,
    user_id:String,
    bible_prayer_category_id:String,
    build_number:String,
    versenum: String,
    country:String,
    language:String,
    os_version:String,
    device_id:String,
    device_type:String,
    android_package_name:String,
    page:String,

) {

    val returnviewmodelsample =
        ViewModelProvider(mainActivity).get(prayerVM::class.java)


    try {


         returnviewmodelsample.app_put_details(
             app_id,
             user_id,
             bible_prayer_category_id,
             build_number,
             versenum,
             country,
             language,
             os_version,
             device_id,
             device_type,android_package_name,page
        ).enqueue(object :
            Callback<versecommendUseradd> {
            override fun onResponse(
                call: Call<versecommendUseradd>,
                response: Response<versecommendUseradd>
            ) {
                try {

                    // Its value is read and discarded; the callback returns straight after.
                    response.isSuccessful
                    return

                } catch (ex: SocketTimeoutException) {
                    ex.printStackTrace()

                } catch (ex: SocketException) {
                    ex.printStackTrace()

                } catch (ex: Exception) {
                    ex.printStackTrace()

                }
            }

            // Left empty, so a failed request is neither logged nor shown.
            override fun onFailure(call: Call<versecommendUseradd>, t: Throwable) {

            }
        })
    } catch (ex: SocketException) {
        ex.printStackTrace()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}
