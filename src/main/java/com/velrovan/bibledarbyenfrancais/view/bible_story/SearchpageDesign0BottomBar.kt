package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.Composable
import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.material.AppBarKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotIntStateKt
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

/**
 * Hosts the bottom app bar and remembers three states that are passed to the bar actions: the
 * favourite check, the star icon and the read-mark icon.
 */
@Suppress("UNCHECKED_CAST", "unused")
internal class SearchpageDesign0BottomBar(val mCheckedState: MutableState<Boolean>, val mainActivity: MainActivity, val localdbQuestion: dbviewmodel_question_page, val sampleindex: MutableState<Int>, val markEnable:MutableState<Boolean>, val favEnable: MutableState<Boolean>, val context: Context, val startAnimation: MutableState<Boolean>, val toastmessage: MutableState<String>) : @Composable () -> Unit {
    @Composable
    override fun invoke(): Unit {
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        }
        else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1323794474, p2, -1, "com.velrovan.bibledarbyenfrancais.view.bible_story.SearchpageDesign0.<anonymous> (search_page.kt:265)")
            }
            p1.startReplaceGroup(-1887580387)
            val dbviewmodel_question_page0 = localdbQuestion
            val state3 = sampleindex
            var invalid5 = p1.rememberedValue()

            // Remembered without keys, so checkfav runs once per composition position; later
            // changes to sampleindex do not recompute it, and the action handlers must update it.
            if (invalid5 === Composer.Companion.Empty) {
                val value2 = SnapshotStateKt.mutableStateOf<Boolean>(value = dbviewmodel_question_page0.checkfav(store[state3.value].question_id.toString()))
                p1.updateRememberedValue(value2)
                invalid5 = value2
            }
            val mutablestate = invalid5 as MutableState<Boolean>
            p1.endReplaceGroup()
            p1.startReplaceGroup(-1887574736)
            val dbviewmodel_question_page2 = localdbQuestion
            val state5 = sampleindex
            val it6 = p1.rememberedValue()
            // The star is ic_rate_us only when a row exists and is favourite, otherwise
            // unselected_rateus_star. checkfav guards the [0] lookup so it is not reached when
            // there is no row.
            val intval = if (it6 === Composer.Companion.Empty) {
                val value4 = SnapshotIntStateKt.mutableIntStateOf(
                    if (dbviewmodel_question_page2.checkfav(store[state5.value].question_id.toString())) {
                        if (dbviewmodel_question_page2.get_questionid(store[state5.value].question_id.toString())[0].favorite) {
                            R.drawable.ic_rate_us
                        }
                        else {
                            R.drawable.unselected_rateus_star
                        }
                    }
                    else {
                        R.drawable.unselected_rateus_star
                    })
                p1.updateRememberedValue(value4)
                value4
            }
            else {
                it6
            } as MutableIntState
            p1.endReplaceGroup()
            p1.startReplaceGroup(-1887555611)
            val dbviewmodel_question_page3 = localdbQuestion
            val state7 = sampleindex
            var invalid13 = p1.rememberedValue()

            if (invalid13 === Composer.Companion.Empty) {
                val value7 = SnapshotIntStateKt.mutableIntStateOf(
                    if (dbviewmodel_question_page3.checkfav(store[state7.value].question_id.toString())) {
                        // Same rule for the read mark: check_story2 only when a stored row has
                        // markasread set, otherwise check_story.
                        if ((dbviewmodel_question_page3.get_questionid(store[state7.value].question_id.toString())[0].markasread)) {
                            R.drawable.check_story2
                        }
                        else {
                            R.drawable.check_story
                        }
                    }
                    else {
                        R.drawable.check_story
                    })
                p1.updateRememberedValue(value7)
                invalid13 = value7
            }
            val intsta = invalid13 as MutableIntState
            p1.endReplaceGroup()

            AppBarKt.BottomAppBar_Y1yfwus(
                Modifier
                    .height(90.dp),
                if (mCheckedState.value) Color.DarkGray else Color(android.graphics.Color.parseColor(utils.sharedHelper.getString(mainActivity, utils.theme))),
                0L,
                null,
                0.0f,
                null,
                ComposableLambdaKt.rememberComposableLambda(
                    102349106,
                    true,
                    SearchpageDesign0BottomBarActions(markEnable,mCheckedState,sampleindex,localdbQuestion ,favEnable, mainActivity, intsta,intval,  mutablestate, context, startAnimation, toastmessage), p1, 54) as Function3<RowScope, Composer?, Int, Unit>,
                p1,
                1572870,
                60
            )
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
