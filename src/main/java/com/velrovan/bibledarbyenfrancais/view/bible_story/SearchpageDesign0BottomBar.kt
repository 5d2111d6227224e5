/*
 * Builds the 90 dp bottom bar of the story page for the store entry at sampleindex. It reads that
 * entry's saved row through localdbQuestion to seed three remembered states: whether a row exists,
 * which star drawable to show and which check drawable to show. It then hands these, with the
 * shared flags, to BottomBarRowContent inside BottomAppBar. The bar is dark gray when
 * mCheckedState is true and otherwise uses the theme color saved in shared preferences.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material.BottomAppBar
import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

@Suppress("UNCHECKED_CAST", "unused")
internal class SearchpageDesign0BottomBar(val mCheckedState: MutableState<Boolean>, val mainActivity: MainActivity, val localdbQuestion: dbviewmodel_question_page, val sampleindex: MutableState<Int>, val markEnable:MutableState<Boolean>, val favEnable: MutableState<Boolean>, val context: Context, val startAnimation: MutableState<Boolean>, val toastmessage: MutableState<String>) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        // Each remember here has no keys, so its value is computed on first composition and kept
        // across recompositions; a later change of sampleindex does not recompute it at this call
        // site.
        val mutablestate = remember {
            mutableStateOf(localdbQuestion.checkfav(store[sampleindex.value].question_id.toString()))
        }
        val intval = remember {
            mutableIntStateOf(
                if (localdbQuestion.checkfav(store[sampleindex.value].question_id.toString())) {
                    // get_questionid is reached only after checkfav returned true for the same id,
                    // so element 0 is read only in that case; favorite true gives the filled star,
                    // anything else the unselected one.
                    if (localdbQuestion.get_questionid(store[sampleindex.value].question_id.toString())[0].favorite) {
                        R.drawable.ic_rate_us
                    }
                    else {
                        R.drawable.unselected_rateus_star
                    }
                }
                else {
                    R.drawable.unselected_rateus_star
                })
        }
        val intsta = remember {
            mutableIntStateOf(
                if (localdbQuestion.checkfav(store[sampleindex.value].question_id.toString())) {
                    // Same guard as the star: markasread true picks check_story2, while no row or
                    // false picks check_story.
                    if ((localdbQuestion.get_questionid(store[sampleindex.value].question_id.toString())[0].markasread)) {
                        R.drawable.check_story2
                    }
                    else {
                        R.drawable.check_story
                    }
                }
                else {
                    R.drawable.check_story
                })
        }

        // parseColor throws IllegalArgumentException if the stored theme string is not a color it
        // can parse.
        BottomAppBar(
            Modifier
                .height(90.dp),
            backgroundColor = if (mCheckedState.value) Color.DarkGray else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))),
            content = {
                with(BottomBarRowContent(markEnable,mCheckedState,sampleindex,localdbQuestion ,favEnable, mainActivity, intsta,intval,  mutablestate, context, startAnimation, toastmessage)) { invoke() }
            }
        )
    }
}
