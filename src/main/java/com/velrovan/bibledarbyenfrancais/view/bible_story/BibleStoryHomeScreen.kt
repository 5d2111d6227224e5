package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.QuestionidByCatId.questionidbycatid
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.biblestorys.UpdateQuestionList.update_question_list
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_new
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_questiobycatid
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_update_category
import com.velrovan.bibledarbyenfrancais.viewModel.Apiviewmodel_viewmodel.bibelstory.viewmodel_update_question_list
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_category
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private var responceQuestiobycatid: questionidbycatid? = null
private var responceUpdateQuestionList: update_question_list? = null
private var subcatapicall = false
/**
 * File-level values outlive this composable, so they keep their values when the screen is left and
 * opened again. Reads of categoryId are tracked by Compose because it is a state.
 */
var onetimeScrollview = 0
var categoryName=""
var categoryId by mutableStateOf("")
var questionapicall=false

// Scrolls so the item at index sits in the middle of the viewport; if it is not visible, scrolls to it instead.
fun LazyListState.animateScrollAndCentralizeItem(index: Int, scope: CoroutineScope, duration: Int = 700) {
    // The visible-item lookup happens before launch, so the offsets come from the layout at call
    // time, not from when the coroutine runs.
    val itemInfo = this.layoutInfo.visibleItemsInfo.firstOrNull { it.index == index }
    scope.launch {

        itemInfo?.let {
            val itemOffset = it.offset
            val itemSize = it.size
            val parentHeight = this@animateScrollAndCentralizeItem.layoutInfo.viewportEndOffset
            val parentCenter = parentHeight / 2
            // Distance from the item's center to the viewport's center. With a viewport end of
            // 1000, an item offset of 600 and a size of 200: 700 - 500 = 200 pixels forward. A
            // negative result scrolls back.
            val itemCenter = itemOffset + itemSize / 2
            val offset = itemCenter - parentCenter
            animateScrollBy(
                value = offset.toFloat(),
                animationSpec = tween(duration, easing = LinearEasing)
            )
        } ?: run {
            animateScrollToItem(index)
        }
    }
}
@Composable
fun BibleStoryHomeScreen(navHostController: NavHostController,mainActivity: MainActivity,subCatName: String = "Stories") {
    // Remembered, so this keeps the connectivity result from first composition. The check before
    // the API call below reads it again on every recomposition.
    val internet = remember { mutableStateOf(checkForInternet(mainActivity)) }

    val adialog = remember { mutableStateOf(false) }
    val pageloader = remember { mutableStateOf(false) }
    val bottomloader = remember { mutableStateOf(false) }
    val questionbycatapirun = remember { mutableStateOf(false) }



    // Scoped to the activity, so these instances are shared with other screens and outlive this
    // one.
    val viewModels_questiobycatid = ViewModelProvider(mainActivity).get(viewmodel_questiobycatid::class.java)
    val viewModels_update_question_list = ViewModelProvider(mainActivity).get(viewmodel_update_question_list::class.java)
    val dbviewmodels_question_page = ViewModelProvider(mainActivity).get(dbviewmodel_question_page::class.java)
    val lazyListState = rememberLazyListState()
    val dbviewmodels_Category = ViewModelProvider(mainActivity).get(dbviewmodel_category::class.java)
    // display() is called again on every recomposition, since its result is not remembered.
    var categorylist = dbviewmodels_Category.display()

    val viewModels_new = ViewModelProvider(mainActivity).get(viewmodel_new::class.java)
    val newflag = remember { mutableStateOf(false) }
    val newapiresponce = remember { mutableStateOf(false) }
    val updateapiresponce = remember { mutableStateOf(false) }
    val viewModels_update_category = ViewModelProvider(mainActivity).get(viewmodel_update_category::class.java)
    val scope = rememberCoroutineScope()
    if (!utils.sharedHelper.getBoolean(mainActivity, "FirstAnimationScrollForBibleStoryTabRowView") && onetimeScrollview == 0) {
        // The key is a single Boolean, so the effect restarts only when that combined condition
        // flips, not whenever one of its parts changes.
        LaunchedEffect(key1 = !utils.sharedHelper.getBoolean(mainActivity, "FirstAnimationScrollForBibleStoryTabRowView") && !newapiresponce.value&& !adialog.value&& !dbviewmodels_question_page.displayquestionbyid(categoryId).isEmpty()) {
            // A size of at least 2 already rules out an empty list. The first-story animation
            // needs two or more categories.
            if(!categorylist.isEmpty() && categorylist.size>=2) {
                scope.launch {
                    animateFirstStory(lazyListState,mainActivity)
                }
            }
        }
    }
    // This call sits in the composable body, so it runs again on each recomposition while online.
    if (checkForInternet(mainActivity)) {
        categoryApiAndUpdateCategoryApiCall(
            categorylist,
            dbviewmodels_Category,
            internet,
            newapiresponce,
            mainActivity,
            updateapiresponce,
            viewModels_new,
            newflag,
            viewModels_update_category,
            viewModels_questiobycatid,
            dbviewmodels_question_page
        )
    }
    if (utils.isTabDevice(mainActivity)) {
        tabScales()
    } else {
        mobileScales()
    }
    val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    val backgroundColor = if (isDark) Color.Black else Color.White

    Scaffold(
        topBar = {
            CustomeTopBar(isDark, subCatName, navHostController)
        },
        backgroundColor = backgroundColor,
        content = { padding ->
            BibleStoryHomeBody(padding = padding, internet, mainActivity, isDark,newapiresponce,categorylist,dbviewmodels_Category,lazyListState,
                dbviewmodels_question_page,
                viewModels_update_question_list,
                    adialog, viewModels_questiobycatid,
                bottomloader,questionbycatapirun,pageloader,scope,navHostController,subCatName)
        },

        )

    // With enabled = false this handler never runs, and system back falls through to other
    // handlers.
    BackHandler(enabled = false) {
        navigateBack(navHostController)
    }
}
