/*
 * Builds a 90 dp bottom bar for a question page, holding the favorite star and the next icon, and
 * passes the shared state holders to each. The bar color is its only decision: dark gray when
 * mCheckedState is set, otherwise the theme color kept in shared preferences.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.content.Context
import androidx.compose.foundation.layout.height
import androidx.compose.material.BottomNavigation
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

class MarklistDesign2Content(
    private val mCheckedState: MutableState<Boolean>,
    private val sampleindex: MutableState<Int>,
    private val checkFavorite: MutableState<Boolean>,
    private val checklist: List<questionpage>,
    private val checkMark: MutableState<Boolean>,
    private val favoriteicons: MutableState<Int>,
    private val markasreadIcon: MutableState<Int>,
    private val webdata: MutableState<String>,
    private val mainActivity: MainActivity,
    private val localdbQuestion: dbviewmodel_question_page,
    private val context: Context,
    private val startAnimation: MutableState<Boolean>,
    private val toastmessage: MutableState<String>
) {


    @Composable
    operator fun invoke() {
        BottomNavigation(
            modifier = Modifier.height(90.dp),
            backgroundColor = if (mCheckedState.value)
                Color.DarkGray else
                Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))),
            elevation = 10.dp,

            ) {

            // A new MarkFavoriteIcon is created on each recomposition. It keeps only references,
            // so the passed MutableStates carry all changes across recompositions.
            MarkFavoriteIcon(
                checklist,
                checkFavorite,
                favoriteicons,
                sampleindex,
                localdbQuestion,
                context,
                mainActivity,
                mCheckedState,
                startAnimation,
                toastmessage
            ).invoke()

            // with makes NextIconContent the dispatch receiver, so its RowScope extension invoke
            // can run inside BottomNavigation's row content.
            with(NextIconContent(checklist, sampleindex)) { invoke() }


        }

    }


}
