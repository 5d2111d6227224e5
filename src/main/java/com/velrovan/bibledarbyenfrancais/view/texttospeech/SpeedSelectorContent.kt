/*
 * Shows a small speed menu for read-aloud verses with four rows: 2x, 1.5x, 1x and 0.5x. Each row
 * compares its label with the shared string state range. When they differ, it stores the new value
 * and, if the view model holds a speech engine, stops it, sets the new rate and speaks the current
 * verse again. Choosing the speed already stored only closes the menu. The 2x and 0.5x rows do
 * this inline, while 1.5x and 1x call the top-level helpers, which follow the same steps. A red
 * corner card gets visibleState through closeIconButton.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.verse
import com.velrovan.bibledarbyenfrancais.MainActivity

/**
 * Every speed row reads and writes the same index and visibleState objects it is given, so changes
 * made here are seen by the caller that owns them.
 */
class SpeedSelectorContent(
    private val texttospeechViewModel: texttospeechMainViewmodel,
    private val mainActivity : MainActivity,
    private val list: List<verse>,
    private val index : MutableState<Int>,
    private val visibleState : MutableState<Boolean>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        // wrapContentSize lets the Box shrink to the 70dp list, so ArrowCard's TopEnd alignment
        // places it on the list's top-right corner, drawn over it because it comes second.
        Box(modifier = Modifier.wrapContentSize()) {
            SpeedCard()
            ArrowCard()
        }
    }

    @Composable
    private fun SpeedCard() {
        // The column is 70dp wide and holds four 30dp clickable rows, each followed by a light
        // gray divider.
        Column(
            modifier = Modifier
                .width(70.dp)
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box( modifier = Modifier
                .height(30.dp)
                .clickable {
                    // The comparison is between strings, so only the exact text "2" counts as the
                    // current speed; "2".toFloat() later gives 2.0f.
                    if(range.value != "2") {
                        range.value = "2"
                        if (texttospeechViewModel.textToSpeech != null) {
                            // The engine is stopped before the rate changes and the verse is
                            // spoken again, so speech restarts from the start of the verse at the
                            // new rate.
                            texttospeechViewModel.textToSpeech?.stop()
                            texttospeechViewModel.textToSpeech?.setSpeechRate(range.value.toFloat())
                            texttospeechViewModel.textToSpeech(
                                mainActivity, if (list.size > index.value && index.value != -1) list[index.value].content else ""
                            )
                            // The menu is hidden only inside the engine check, so with a null
                            // engine range is still updated but the menu stays open.
                            visibleState.value = false
                        }
                    }else
                    {
                        // Selecting the speed already stored restarts nothing and only hides the
                        // menu.
                        visibleState.value = false
                    }
                }
                .width(70.dp)
                .background(Color.White) ){
                Text(
                    text = "2x",
                    modifier = Modifier
                        .align(Alignment.Center)
                )
            }
            Divider(modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.LightGray))
            Box(
                    modifier = Modifier
                        .clickable {
                            // Passes this instance's own state objects to the helper, which
                            // behaves like the inline 2x handler with "1.5".
                            setSpeedOneAndHalf(
                                texttospeechViewModel,
                                mainActivity,
                                list,
                                index,
                                visibleState
                            )
                        }
                        .height(30.dp)
                        .width(70.dp))
            {
                Text(
                    text = "1.5x",
                    modifier = Modifier
                        .align(Alignment.Center)
                )

            }
            Divider(modifier = Modifier
                .fillMaxWidth()
                .background(Color.LightGray))

            Box(
                modifier = Modifier
                    .clickable {
                        // Same pattern as the 1.5x row, using the "1" value through setSpeedOne.
                        setSpeedOne(
                            texttospeechViewModel,
                            mainActivity,
                            list,
                            index,
                            visibleState
                        )
                    }
                    .height(30.dp)
                    .width(70.dp))
            {
                Text(
                    text = "1x",
                    modifier = Modifier
                        .align(Alignment.Center)
                )

            }
            Divider(modifier = Modifier
                .fillMaxWidth()
                .background(Color.LightGray))

            Box(
                modifier = Modifier
                    .clickable {
                        // Repeats the 2x handler inline with "0.5", which toFloat turns into 0.5f,
                        // half the 1.0f of the 1x row.
                        if(range.value != "0.5") {
                            range.value = "0.5"
                            if (texttospeechViewModel.textToSpeech != null) {
                                texttospeechViewModel.textToSpeech?.stop()
                                texttospeechViewModel.textToSpeech?.setSpeechRate(range.value.toFloat())
                                texttospeechViewModel.textToSpeech(
                                    mainActivity, if (list.size > index.value && index.value != -1) list[index.value].content else ""
                                )
                                visibleState.value = false
                            }
                        }else
                        {
                            visibleState.value = false
                        }
                    }
                    .height(30.dp)
                    .width(70.dp))
            {
                Text(
                    text = "0.5x",
                    modifier = Modifier
                        .align(Alignment.Center)
                )

            }
            Divider(modifier = Modifier
                .fillMaxWidth()
                .background(Color.LightGray))

        }
    }
    /**
     * Defined on BoxScope so align(Alignment.TopEnd) can place the 20dp red card within the Box
     * opened by invoke.
     */
    @Composable
    fun BoxScope.ArrowCard() {
        Card(
            modifier = Modifier
                .size(20.dp)
                .align(Alignment.TopEnd),
            backgroundColor = Color.Red,
            content = {
                    closeIconButton(visibleState)
        }
        )
    }
}

/**
 * Sets the range to "1" and restarts the current verse at rate 1.0f when an engine exists;
 * otherwise it only records the value or closes the menu.
 */
private fun setSpeedOne(
    viewmodel: texttospeechMainViewmodel,
    activity: MainActivity,
    list: List<verse>,
    index : MutableState<Int>,
    visibleState: MutableState<Boolean>
) {
    if(range.value != "1") {
        range.value = "1"
        if (viewmodel.textToSpeech != null) {
            viewmodel.textToSpeech?.stop()
            viewmodel.textToSpeech?.setSpeechRate(range.value.toFloat())
            // Uses the same guard as the rows: an index of -1 or at or beyond list.size sends
            // empty text.
            viewmodel.textToSpeech(
                activity, if (list.size > index.value && index.value != -1) list[index.value].content else ""
            )
            visibleState.value = false
        }
    }else
    {
        visibleState.value = false
    }
}
/**
 * Same steps as setSpeedOne with the string "1.5", which setSpeechRate receives as 1.5f.
 */
private fun setSpeedOneAndHalf(
    viewmodel: texttospeechMainViewmodel,
    activity: MainActivity,
    list: List<verse>,
    index : MutableState<Int>,
    visibleState: MutableState<Boolean>
) {
    if(range.value != "1.5") {
        range.value = "1.5"
        if (viewmodel.textToSpeech != null) {
            viewmodel.textToSpeech?.stop()
            viewmodel.textToSpeech?.setSpeechRate(range.value.toFloat())
            viewmodel.textToSpeech(
                activity, if (list.size > index.value && index.value != -1) list[index.value].content else ""
            )
            visibleState.value = false
        }
    }else
    {
        // Reached when 1.5x is already the stored speed, so playback continues untouched.
        visibleState.value = false
    }
}
