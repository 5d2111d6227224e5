/*
 * Runs the prayer wall and its helper sheets, with top-level variables shared by the other prayer
 * screens: the clicked post, the tag and report lists, and a snapshot flag that forces a reload.
 * Every network call goes through the activity-scoped prayerVM and Retrofit's enqueue, so
 * callbacks run later and only write shared state or show toasts. Requestview loads tags and
 * reasons once, reloads the wall whenever the refresh flag is raised while online, and asks the
 * ViewModel for the next page when the list nears its end. Creating, reporting and toggling Amen
 * or Praying first pass through an auth check, and a successful create raises the flag so the wall
 * reloads. Back closes the open sheet before it leaves the screen.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import android.content.Context
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Add
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.TagModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.TagModelClassData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.createprayerModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.poststatusModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.prayerreqpostModelClassData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportModelClass
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportModelClassData
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.reportcommentModelClass
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.Screen
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.CustomeBottomSheet
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apiCallInitial
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.apiprayerReqListData
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.prayerVM
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Shared state of the prayer wall screens.
var clickedpostid = ""
/**
 * An empty list means the tags are not loaded yet, and prayerTagAndReportApiCall fetches them only
 * in that case.
 */
var prayertaglist: List<TagModelClassData> = emptyList()
/**
 * Null and empty both trigger a reload; reportpop shows no reasons while it is null.
 */
var reportlist: List<reportModelClassData>? = null
/**
 * Set together with clickedpostid when a card is opened, for the detail screen to read.
 */
var profile_img_for_detail_view = ""

/**
 * Compose state, so the wall reloads as soon as another screen raises it.
 */
var refresh_for_prayerrequest_view by mutableStateOf(true)

// Reloads the prayer wall on its next composition.
fun MyFunction() {
    // The flag is snapshot state, so writing it recomposes Requestview, which reloads the list if
    // the device is online.
    refresh_for_prayerrequest_view = true
}

/**
 * ViewModelProvider returns the same instance for the same activity, so every screen here shares
 * its list and pagination state.
 */
private fun prayerVm(activity: ComponentActivity) = ViewModelProvider(activity)[prayerVM::class.java]

// Sends Amen ("1"), Praying ("2") or delete ("4") for a post.
fun updatepoststatusApiCall(
    activity: ComponentActivity, app_id: String, user_id: String, post_id: String, status: String,
    unused1: String, unused2: String
) {
    // The reply and failure are ignored; the card has already changed its counts locally. The last
    // two parameters are not passed on.
    prayerVm(activity).updatepoststatus(app_id, user_id, post_id, status).enqueue(object : Callback<poststatusModelClass> {
        override fun onResponse(call: Call<poststatusModelClass>, response: Response<poststatusModelClass>) {}
        override fun onFailure(call: Call<poststatusModelClass>, t: Throwable) {}
    })
}

// Creates a prayer request, or edits post_id when it is not empty.
fun createprayreqApiCall(
    activity: ComponentActivity,
    loader: MutableState<Boolean>,
    app_id: String,
    user_id: String,
    post_text: String,
    tags_ids: String,
    post_id: String,
    update_post_text: MutableState<String>?,
    tags: MutableState<List<String>>?
) {
    // The loader stays up until one of the callbacks clears it.
    loader.value = true
    // An empty name is sent when none is stored.
    val name = utils.sharedHelper.getString(activity, "user_name") ?: ""
    prayerVm(activity).createprayer(app_id, user_id, name, post_text, tags_ids, post_id).enqueue(object : Callback<createprayerModelClass> {
        override fun onResponse(call: Call<createprayerModelClass>, response: Response<createprayerModelClass>) {
            loader.value = false
            // On success the edit screen's state is updated. Example: tags_ids "3,7" becomes
            // ["3","7"], and an empty string becomes [""]. The wall is then told to reload.
            if (response.body()?.result == "1") {
                update_post_text?.value = post_text
                tags?.value = tags_ids.split(",")
                MyFunction()
            } else {
                utils.ToastMessage(activity, activity.resources.getString(R.string.no_internet_desc))
            }
        }

        override fun onFailure(call: Call<createprayerModelClass>, t: Throwable) {
            loader.value = false
            utils.ToastMessage(activity, activity.resources.getString(R.string.no_internet_desc))
        }
    })
}

// Loads the tags and the report reasons once.
fun prayerTagAndReportApiCall(activity: ComponentActivity, app_id: String) {
    val vm = prayerVm(activity)
    // Each list is fetched only while still empty, so later calls do nothing once both have
    // loaded.
    if (prayertaglist.isEmpty()) {
        vm.taglist(app_id).enqueue(object : Callback<TagModelClass> {
            override fun onResponse(call: Call<TagModelClass>, response: Response<TagModelClass>) {
                response.body()?.let { if (it.result == "1") prayertaglist = it.data }
            }
            override fun onFailure(call: Call<TagModelClass>, t: Throwable) {}
        })
    }
    if (reportlist.isNullOrEmpty()) {
        vm.reportlist(app_id).enqueue(object : Callback<reportModelClass> {
            override fun onResponse(call: Call<reportModelClass>, response: Response<reportModelClass>) {
                response.body()?.let { if (it.result == "1") reportlist = it.data }
            }
            override fun onFailure(call: Call<reportModelClass>, t: Throwable) {}
        })
    }
}

@Composable
fun Requestview(mainActivity: MainActivity, navController: NavHostController) {
    val context = mainActivity as Context
    val app_id = utils.sharedHelper.getString(context, "BIBLECATEGORYID") ?: ""
    // The logged-in id is stored as a Long; "0" means there is no account.
    val user_id = utils.sharedHelper.getLong(context, "CHECKACCOUNTISALREADYLOGGEDIN").toString()
    val VMobj = prayerVm(mainActivity)
    val isDark = utils.sharedHelper.getBoolean(context, utils.dark)
    val themecolor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(context, utils.theme)))
    // The sheets open and close by setting targetState; currentState is true once a sheet has
    // finished opening, which the back handler relies on.
    val createpost = remember { MutableTransitionState(false) }
    val report = remember { MutableTransitionState(false) }
    // Checked once; the offline text re-checks when tapped.
    val network_status = remember { mutableStateOf(checkForInternet(context)) }
    val alert = remember { mutableStateOf(false) }
    val post_loader = remember { mutableStateOf(false) }
    // Posting, Amen, Praying, commenting and reporting need an account.
    val isLogin = remember { mutableStateOf(user_id != "0") }
    val screenAction = remember { mutableStateOf(false) }
    val selectedUnit = remember { mutableStateOf<(() -> Unit)?>(null) }
    val lazyState = rememberLazyListState()
    // True when paging is allowed and the last visible index is within six of the item count.
    // Example: 21 items including the footer, last visible index 15, and 15 >= 21 - 6 fires. With
    // nothing visible the -9 fallback never passes. derivedStateOf recomposes readers only when
    // the boolean flips.
    val shouldPaginate = remember {
        derivedStateOf {
            VMobj.canPaginate.value && (lazyState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -9) >= lazyState.layoutInfo.totalItemsCount - 6
        }
    }

    // The tags and report reasons are requested once, when the screen first composes.
    LaunchedEffect(true) { prayerTagAndReportApiCall(mainActivity, app_id) }
    // The effect lives inside the if, so clearing the flag removes it from composition; raising
    // the flag again brings it back and it runs once more. The login state is read again because
    // the user may have signed in elsewhere.
    if (refresh_for_prayerrequest_view && network_status.value) {
        LaunchedEffect(true) {
            refresh_for_prayerrequest_view = false
            isLogin.value = utils.sharedHelper.getLong(context, "CHECKACCOUNTISALREADYLOGGEDIN") != 0L
            prayerRequestApiCallLoader(VMobj, app_id, utils.sharedHelper.getLong(context, "CHECKACCOUNTISALREADYLOGGEDIN").toString())
        }
    }

    CustomShare(
        bitmap = null,
        description = contenttest,
        content = {
            Box(modifier = Modifier.fillMaxSize()) {
                // The builder returns a BoxScope lambda, which is called with this Box's scope.
                RequestviewBoxContent(
                    mainActivity, navController, isDark, createpost, report, network_status, alert,
                    shouldPaginate, lazyState, VMobj, app_id, user_id, isLogin, screenAction, selectedUnit
                )(this)
            }
        },
        mainActivity = mainActivity)

    CustomeBottomSheet(createpost, {
        // The user id is read from preferences again here instead of reusing the value captured
        // when the screen opened.
        createpostpop(mainActivity, app_id, utils.sharedHelper.getLong(context, "CHECKACCOUNTISALREADYLOGGEDIN").toString(), isDark, themecolor, createpost, post_loader)
    })
    CustomeBottomSheet(report, {
        val unique_id = remember { mutableStateOf("") }
        // The same empty state is passed as both the comment id and the reply id, so this sheet
        // always reports a whole post (type 1).
        reportpop(mainActivity, app_id, user_id, isDark, themecolor, report, 1, unique_id, unique_id)
    })

    // A dialog with no dismiss action, shown while a post is being sent.
    if (post_loader.value) {
        AlertDialog(onDismissRequest = { }, confirmButton = { }, title = { CircularProgressIndicator() }, shape = RoundedCornerShape(8.dp))
    }

    // Back closes the topmost layer first, in this order: create sheet, report sheet, screen
    // action, share sheet, and only then leaves the screen.
    BackHandler {
        when {
            createpost.currentState -> createpost.targetState = false
            report.currentState -> report.targetState = false
            screenAction.value -> screenAction.value = false
            customShare.currentState -> customShare.targetState = false
            else -> navController.navigateBack()
        }
    }
}

// The wall: top bar, the list of prayer requests and the button to post one.
@Composable
fun BoxScope.PrayerRequestContent(
    isDark: Boolean,
    mainActivity: MainActivity,
    createpost: MutableTransitionState<Boolean>,
    report: MutableTransitionState<Boolean>,
    navController: NavHostController,
    network_status: MutableState<Boolean>,
    alert: MutableState<Boolean>,
    shouldPaginate: State<Boolean>,
    lazyState: LazyListState,
    VMobj: prayerVM,
    app_id: String,
    user_id: String,
    ClickCheckAuthUser: (() -> Unit) -> Unit,
    loginContent: @Composable (@Composable () -> Unit) -> Unit
) {
    // Dark mode uses a black bar and button; otherwise the stored theme hex is used.
    val themeHex = if (isDark) "#000000" else utils.sharedHelper.getString(mainActivity, utils.theme)
    // Runs each time shouldPaginate flips; it requests a page only on the change to true and only
    // while online.
    LaunchedEffect(shouldPaginate.value) {
        if (shouldPaginate.value && checkForInternet(mainActivity)) VMobj.PaginationApi(app_id, user_id, "com.velrovan.bibledarbyenfrancais")
    }
    Column(modifier = Modifier.fillMaxSize().background(if (isDark) Color(0xFF454545) else Color.White)) {
        TopAppBar(backgroundColor = Color(android.graphics.Color.parseColor(themeHex))) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(
                    Icons.AutoMirrored.Filled.KeyboardArrowLeft, "",
                    modifier = Modifier.size(utils.iconfortopbar.dp).noRippleClickable { navController.navigateBack() },
                    tint = Color.White
                )
                Text(
                    text = mainActivity.resources.getString(R.string.Prayer_request),
                    modifier = Modifier.weight(1f),
                    color = Color.White,
                    fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
                Text(
                    text = mainActivity.resources.getString(R.string.My_Prayer),
                    modifier = Modifier.padding(end = 10.dp).noRippleClickable {
                        // My prayers needs an account, so navigation passes through the auth
                        // check.
                        ClickCheckAuthUser { navController.navigate(Screen.MyPrayer.route) }
                    },
                    color = Color.White,
                    fontFamily = FontFamily(Font(R.font.regular))
                )
            }
        }
        // While offline the list is replaced by a message; tapping it checks the connection again.
        if (!network_status.value) {
            Text(
                text = mainActivity.resources.getString(R.string.no_internet_desc),
                modifier = Modifier.fillMaxWidth().padding(20.dp).noRippleClickable { network_status.value = checkForInternet(mainActivity) },
                color = if (isDark) Color.White else Color.Black,
                textAlign = TextAlign.Center
            )
        } else {
            LazyColumn(modifier = Modifier.fillMaxSize().padding(10.dp), state = lazyState) {
                items(apiprayerReqListData.size) { index ->
                    PrayerRequestCardItem(apiprayerReqListData, mainActivity, navController, app_id, user_id, report, ClickCheckAuthUser)(this, index)
                }
                // Keyed on the pagination state, so the footer item is recreated when the state
                // changes. "No Data Found" appears only when the list is empty and the initial
                // call flag is false.
                item(key = VMobj.paginateState.value) {
                    when (VMobj.paginateState.value) {
                        PaginationListState.LOADING -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                            CircularProgressIndicator(color = if (isDark) Color.White else Color.Black)
                        }
                        PaginationListState.ERROR -> Text("Something went wrong", Modifier.fillMaxWidth(), color = if (isDark) Color.White else Color.Black, textAlign = TextAlign.Center)
                        else -> if (apiprayerReqListData.isEmpty() && !apiCallInitial) {
                            Text("No Data Found...", Modifier.fillMaxWidth(), color = if (isDark) Color.White else Color.Black, textAlign = TextAlign.Center)
                        }
                    }
                }
            }
        }
    }
    // The create sheet opens only after the auth check passes.
    FloatingActionButton(
        onClick = { ClickCheckAuthUser { createpost.targetState = true } },
        modifier = Modifier.align(Alignment.BottomEnd).padding(20.dp),
        backgroundColor = Color(android.graphics.Color.parseColor(themeHex))
    ) {
        Icon(Icons.Filled.Add, contentDescription = "create", tint = Color.White)
    }
}

// One prayer request of the wall.
@Composable
fun requestcard(
    mainActivity: MainActivity,
    navController: NavHostController,
    app_id: String,
    user_id: String,
    data: prayerreqpostModelClassData,
    report: MutableTransitionState<Boolean>,
    index: Int,
    ClickCheckAuthUser: (() -> Unit) -> Unit
) {
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val themecolor = Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme)))
    val scope = rememberCoroutineScope()
    // Keyed on post_id, so a row reused for another post starts from that post's status. A status
    // of 2 means it is set.
    var amenState by remember(data.post_id) { mutableStateOf(data.amen_status == 2) }
    var prayingState by remember(data.post_id) { mutableStateOf(data.praying_status == 2) }
    val expanded = remember { mutableStateOf(false) }
    Card(
        modifier = Modifier.fillMaxWidth().padding(bottom = 10.dp)
            .noRippleClickable { requestcardClick({ }, mainActivity, index, expanded, data.name, data.post_text, data, navController) },
        shape = RoundedCornerShape(15.dp),
        backgroundColor = if (isDark) Color.Black else themecolor.copy(alpha = 0.2f),
        elevation = 0.dp
    ) {
        Column(modifier = Modifier.padding(10.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Card(modifier = Modifier.size(40.dp), shape = CircleShape, border = BorderStroke(1.dp, themecolor)) {
                    Box(contentAlignment = Alignment.Center) {
                        // The avatar shows the name's first letter in upper case, or "U" for an
                        // empty name.
                        Text(text = (if (data.name == "") "U" else data.name.take(1)).uppercase(), color = themecolor)
                    }
                }
                Column(modifier = Modifier.weight(1f).padding(start = 10.dp)) {
                    Text(
                        text = if (data.name == "") "Unknown" else data.name,
                        color = if (isDark) Color.White else Color.Black,
                        fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Text(text = data.time_of_post_status, color = if (isDark) Color.White else Color(0xFF757575), fontFamily = FontFamily(Font(R.font.regular)))
                }
                // The Report link is shown only on posts by other users.
                if (data.logged_user_id != user_id) {
                    Text(
                        text = "Report",
                        modifier = Modifier.noRippleClickable { ClickCheckAuthUser { scope.launch { clickActions(data, report) } } },
                        color = if (isDark) Color.White else Color.Black
                    )
                }
            }
            Text(
                text = data.post_text,
                modifier = Modifier.padding(top = 10.dp),
                color = if (isDark) Color.White else Color.Black,
                maxLines = if (expanded.value) Int.MAX_VALUE else 5,
                fontFamily = FontFamily(Font(R.font.regular))
            )
            // tags_ids is a comma-separated list of id strings. Example: "2,5" keeps the tags with
            // id "2" or "5", in prayertaglist order.
            val tagIds = data.tags_ids.split(",")
            val tags = prayertaglist.filter { tagIds.contains(it.id) }
            LazyRow(modifier = Modifier.padding(top = 10.dp)) {
                items(tags.size) { i ->
                    Text(text = tags[i].tags_name, modifier = Modifier.padding(end = 5.dp), color = if (isDark) Color.White else themecolor)
                }
            }
            Row(modifier = Modifier.fillMaxWidth().padding(top = 10.dp), horizontalArrangement = Arrangement.SpaceEvenly) {
                Text(
                    text = "Amen " + data.count_of_amen,
                    modifier = Modifier.noRippleClickable {
                        ClickCheckAuthUser {
                            // The data object is changed in place, so the new count lives in the
                            // shared list; the label refreshes because amenState is state.
                            // Example: count 4, unset, tap gives 5 and status 2; tap again gives
                            // 4. My prayers is flagged to reload.
                            amenState = !amenState
                            data.amen_status = if (amenState) 2 else 1
                            data.count_of_amen += if (amenState) 1 else -1
                            refresh_for_myprayer = true
                            updatepoststatusApiCall(mainActivity, app_id, user_id, data.post_id, "1", "", "")
                        }
                    },
                    color = if (amenState) themecolor else if (isDark) Color.White else Color.Black
                )
                Text(
                    text = "Praying " + data.count_of_praying,
                    modifier = Modifier.noRippleClickable {
                        ClickCheckAuthUser {
                            // The same toggle as Amen, but sends status "2".
                            prayingState = !prayingState
                            data.praying_status = if (prayingState) 2 else 1
                            data.count_of_praying += if (prayingState) 1 else -1
                            refresh_for_myprayer = true
                            updatepoststatusApiCall(mainActivity, app_id, user_id, data.post_id, "2", "", "")
                        }
                    },
                    color = if (prayingState) themecolor else if (isDark) Color.White else Color.Black
                )
                // Display only; this label has no click action.
                Text(text = "Comment " + data.count_of_command, color = if (isDark) Color.White else Color.Black)
            }
        }
    }
}

// Opens the detail of a prayer request.
fun requestcardClick(
    onClick: (Any?) -> Unit,
    activity: MainActivity,
    index: Int,
    state: MutableState<Boolean>,
    title: String,
    description: String,
    data: prayerreqpostModelClassData,
    navController: NavHostController? = null
): Any? {
    // These globals must be set before navigating, because the detail screen reads them.
    clickedpostid = data.post_id
    profile_img_for_detail_view = data.profile_image_url
    comment_count_detailview = data.count_of_command
    onClick(data)
    // The route joins the fields with "/", so the name and description are URI-encoded and slashes
    // are stripped from the description. An empty name becomes "Unknown" and empty tags become
    // "-1", so no path segment is empty.
    navController?.navigate(
        Screen.PrayerDetailview.route + "/" + Uri.encode(if (title == "") "Unknown" else title) + "/" + data.post_id + "/" +
                data.time_of_post_status + "/" + data.count_of_amen + "/" + data.count_of_praying + "/" +
                data.count_of_command + "/" + Uri.encode(description.replace("/", "")) + "/" +
                (if (data.tags_ids == "") "-1" else data.tags_ids) + "/" + data.logged_user_id + "/" +
                data.edit_status + "/" + index + "/" + "1"
    )
    // Always returns null.
    return null
}

// The form to post a prayer request.
@Composable
fun createpostpop(
    mainActivity: MainActivity,
    app_id: String,
    user_id: String,
    isDark: Boolean,
    themecolor: Color,
    createpost: MutableTransitionState<Boolean>,
    post_loader: MutableState<Boolean>
) {
    val scope = rememberCoroutineScope()
    val post_text = remember { mutableStateOf("") }
    // Holds the ids of the selected tags.
    val taglist = remember { mutableStateOf(listOf<Int>()) }
    Column(
        modifier = Modifier.fillMaxWidth().background(if (isDark) Color.Black else Color.White).padding(15.dp)
    ) {
        Text(
            text = mainActivity.resources.getString(R.string.Prayer_request),
            color = if (isDark) Color.White else Color.Black,
            fontWeight = FontWeight.Bold,
            fontSize = utils.fontsizefortoppar.getNonScaledSp()
        )
        OutlinedTextField(
            value = post_text.value,
            onValueChange = { post_text.value = it },
            modifier = Modifier.fillMaxWidth().height(150.dp).padding(top = 10.dp),
            placeholder = { Text("Write your prayer request") }
        )
        LazyRow(modifier = Modifier.padding(top = 10.dp)) {
            items(prayertaglist.size) { index ->
                with(CreatePostPopTagItem(isDark, themecolor, taglist)) { invoke(index) }
            }
        }
        Button(
            onClick = {
                // More than 3 characters are needed, as when editing a post.
                if (post_text.value.length > 3 && checkForInternet(mainActivity)) {
                    // An empty post_id makes this a new post, and null edit states mean there is
                    // no screen to update. Example: selected tags [3,7] become "3,7".
                    createprayreqApiCall(
                        mainActivity, post_loader, app_id, user_id, post_text.value,
                        taglist.value.joinToString(","), "", null, null
                    )
                    // The form is cleared right away, before the response arrives.
                    scope.launch { createPostSubmitted(createpost, post_loader) }
                    post_text.value = ""
                    taglist.value = emptyList()
                }
            },
            modifier = Modifier.fillMaxWidth().padding(top = 15.dp),
            colors = ButtonDefaults.buttonColors(backgroundColor = if (isDark) Color(0xFF464646) else themecolor)
        ) {
            Text(text = "Post", color = Color.White)
        }
    }
}

// The report sheet: type 1 reports the post clickedpostid, type 2 a comment or reply.
@Composable
fun reportpop(
    mainActivity: MainActivity,
    app_id: String,
    user_id: String,
    isDark: Boolean,
    themecolor: Color,
    report: MutableTransitionState<Boolean>,
    type: Int,
    commentId: MutableState<String>,
    replyId: MutableState<String>
) {
    val scope = rememberCoroutineScope()
    val otherClick = remember { mutableStateOf(false) }
    val selectReportIndex = remember { mutableStateOf("") }
    val reportText = remember { mutableStateOf("") }
    // While the reasons are not loaded, the list is empty.
    val reasons = reportlist ?: emptyList()
    Column(modifier = Modifier.fillMaxWidth().background(if (isDark) Color.Black else Color.White).padding(15.dp)) {
        Text(text = "Report", color = if (isDark) Color.White else Color.Black, fontWeight = FontWeight.Bold)
        LazyColumn(modifier = Modifier.fillMaxWidth().height(300.dp)) {
            items(reasons.size) { index ->
                val item = reasons[index]
                Row(
                    modifier = Modifier.noRippleClickable(onClick = ReportPopSelectFromItem(item, otherClick, selectReportIndex)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    androidx.compose.material.RadioButton(
                        selected = selectReportIndex.value == item.id,
                        onClick = ReportPopSelect(item, otherClick, selectReportIndex)
                    )
                    Text(text = item.report_name, color = if (isDark) Color.White else Color.Black)
                }
            }
            // The extra item after the reasons holds the free-text option.
            item { ReportPopItemContent(isDark, selectReportIndex, otherClick, themecolor, reportText) }
        }
        Button(
            onClick = {
                val reason = if (otherClick.value) reportText.value else reasons.firstOrNull { it.id == selectReportIndex.value }?.report_name ?: ""
                if (reason.isNotEmpty()) {
                    // The post id comes from the clickedpostid global, and type is sent as text.
                    prayerVm(mainActivity).reportcomment(
                        app_id, user_id, clickedpostid, commentId.value, replyId.value, type.toString(), reason, ""
                    ).enqueue(object : Callback<reportcommentModelClass> {
                        override fun onResponse(call: Call<reportcommentModelClass>, response: Response<reportcommentModelClass>) {
                            // A null body shows the no-internet text, "0" shows "Already
                            // reported", and any other result shows "Reported".
                            utils.ToastMessage(mainActivity, when (response.body()?.result) {
                                null -> mainActivity.resources.getString(R.string.no_internet_desc)
                                "0" -> "Already reported"
                                else -> "Reported"
                            })
                        }
                        override fun onFailure(call: Call<reportcommentModelClass>, t: Throwable) {
                            utils.ToastMessage(mainActivity, mainActivity.resources.getString(R.string.no_internet_desc))
                        }
                    })
                    // The sheet is closed right after sending, without waiting for the response.
                    scope.launch { reportPopDismissFromButton(report, commentId, replyId) }
                }
            },
            modifier = Modifier.fillMaxWidth(),
            colors = ButtonDefaults.buttonColors(backgroundColor = if (isDark) Color(0xFF464646) else themecolor)
        ) {
            Text(text = "Submit", color = Color.White)
        }
    }
}

// Placeholder of the free-text report reason.
fun ReportTextDecoration(reportText: MutableState<String>): @Composable (@Composable () -> Unit) -> Unit = { innerTextField ->
    if (reportText.value.isEmpty()) Text(text = "Write the reason", color = Color.Gray)
    innerTextField()
}

// The menu of a prayer detail: share, report, edit, delete.
@Composable
fun ColumnScope.PrayerMenuContent(
    logged_user_id: String,
    user_id: String,
    scope: kotlinx.coroutines.CoroutineScope,
    report: MutableTransitionState<Boolean>,
    mainActivity: MainActivity,
    OnClickHandleAuthUser: (() -> Unit) -> Unit,
    edit_status: Int,
    update: MutableTransitionState<Boolean>,
    deletealert: MutableState<Boolean>,
    dropopen: MutableState<Boolean>
) {
    // Passes fixed text labels for the four menu actions.
    PrayerDetailsMenuContent(
        logged_user_id, user_id, scope, report, mainActivity, OnClickHandleAuthUser, edit_status, update, deletealert, dropopen,
        { Text(text = "Share") }, { Text(text = "Report") }, { Text(text = "Edit") }, { Text(text = "Delete") }
    )
}

// A tag chip of the edit sheet.
@Composable
fun LazyItemScope.prayerTagItem(index: Int, isDark: Boolean, tag: MutableState<List<Int>>) {
    // The string id is turned into an Int to match the Ints held in the selection state.
    val tagId = prayertaglist[index].id.toInt()
    Card(
        modifier = Modifier.padding(end = 10.dp).noRippleClickable {
            // Tapping a chip toggles whether its id is selected.
            tag.value = if (tag.value.contains(tagId)) tag.value - tagId else tag.value + tagId
        },
        shape = RoundedCornerShape(50.dp),
        backgroundColor = if (tag.value.contains(tagId)) Color.Gray else if (isDark) Color(0xFF464646) else Color(0xFFD4D4D4),
        elevation = 0.dp
    ) {
        PrayerTagText(index, isDark, tag)()
    }
}

// The footer of My prayers: loader, error or empty text.
@Composable
fun LazyItemScope.myPrayerPaginateItem(vm: prayerVM, postLoader: MutableState<Boolean>, isDark: Boolean) {
    // Once loading is done and there is no error, a spinner still shows while the post loader is
    // on.
    when (vm.myprayerpaginateState.value) {
        PaginationListState.LOADING -> Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            CircularProgressIndicator(color = if (isDark) Color.White else Color.Black)
        }
        PaginationListState.ERROR -> Text("Something went wrong", Modifier.fillMaxWidth(), color = if (isDark) Color.White else Color.Black, textAlign = TextAlign.Center)
        else -> if (postLoader.value) Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
    }
}
