/*
 * Renders the question screen's 100 dp bottom bar and hands its inner layout to a
 * QuestionAnswerBottomBarContent. Every parameter is passed into that content object. The shared
 * states the bar receives are therefore the same objects the content reads and writes, and
 * mainActivity is also used for the theme color lookup.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page
import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is remembered here, so a new QuestionAnswerBottomBarContent is built each time the bar's
 * content lambda recomposes.
 */
@Composable
internal fun QuestionBottomBar(
    mCheckedState: Boolean,
    mainActivity: MainActivity,
    newindex: MutableIntState,
    scope: CoroutineScope,
    columnScrollState: ScrollState,
    localdbQuestion: dbviewmodel_question_page,
    checklist: List<questionpage>,
    prevAndNextButtonDelay: MutableState<Boolean>,
    favoriteicons: MutableIntState,
    markasreadIcon: MutableState<Boolean>,
    context: Context,
    startAnimation: MutableState<Boolean>,
    toastmessage: MutableState<String>,
    subcatindex: String
) {

    // The bar is dark gray when mCheckedState is true. Otherwise the color string stored under
    // utils.theme is read through utils.sharedHelper and parsed by
    // android.graphics.Color.parseColor, which throws IllegalArgumentException for a string it
    // cannot parse. The content lambda then calls Content() with the new content object as
    // receiver.
    BottomAppBar(
        modifier = Modifier.height(100.dp),
        backgroundColor = if (mCheckedState == true) Color.DarkGray else Color(
            android.graphics.Color.parseColor(
                utils.sharedHelper.getString(
                    mainActivity, utils.theme
                )
            )
        ),
        content = {
            with(QuestionAnswerBottomBarContent(
                newindex,
                mCheckedState,
                scope,
                columnScrollState,
                localdbQuestion,
                checklist,
                prevAndNextButtonDelay,
                favoriteicons,
                markasreadIcon,
                mainActivity,
                context,
                startAnimation,
                toastmessage,
                subcatindex
            )) { Content() }
        }
    )
}
