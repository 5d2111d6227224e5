/*
 * Draws a 30 dp star that toggles the favorite flag of the question at sampleindex in checklist,
 * and draws nothing when checklist is empty. The caller owns every MutableState passed in. A tap
 * updates the in-memory questionpage, flips checkFavorite and swaps the drawable id in
 * favoriteicons, which recomposes the icon into its other branch, then saves the flag through the
 * view model.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

class MarkFavoriteIcon(
    private val checklist: List<questionpage>,
    private val checkFavorite: MutableState<Boolean>,
    private val favoriteicons: MutableState<Int>,
    private val sampleindex: MutableState<Int>,
    private val localdbQuestion: dbviewmodel_question_page,
    private val context: Context,
    private val mainActivity: MainActivity,
    private val mCheckedState: MutableState<Boolean>,
    private val startAnimation: MutableState<Boolean>,
    private val toastmessage: MutableState<String>,
) {

    @Composable
    operator fun invoke() {
        // Only emptiness is checked here. Both click handlers also need sampleindex.value to be a
        // valid index into checklist, or the lookup throws.
        if (checklist.isNotEmpty()) {
            if (checkFavorite.value) {
                Icon(
                    painter = painterResource(id = favoriteicons.value),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .clickable(onClick = remember(checklist, sampleindex, checkFavorite, favoriteicons, localdbQuestion, context, mainActivity) {
                            {
                                // The remembered lambda is keyed on the state holders rather than
                                // their values. It therefore survives recomposition and still
                                // reads the current sampleindex when tapped.
                                onFavoriteRemoved(checklist, sampleindex, checkFavorite, favoriteicons, localdbQuestion, context, mainActivity)
                            }
                        }),
                    tint = Color.Yellow
                )
            } else {
                // A star that is not yet a favorite is white when mCheckedState is set and dark
                // gray otherwise. The favorite star is always yellow.
                Icon(
                    painter = painterResource(id = favoriteicons.value),
                    contentDescription = "",
                    modifier = Modifier
                        .size(30.dp)
                        .clickable(onClick = remember(checklist, sampleindex, checkFavorite, favoriteicons, localdbQuestion) {
                            {
                                onFavoriteAdded(checklist, sampleindex, checkFavorite, favoriteicons, localdbQuestion, startAnimation, toastmessage)
                            }
                        }),
                    tint = if (mCheckedState.value) Color.White else Color.DarkGray
                )
            }
        }
    }


    private fun onFavoriteRemoved(
        checklist: List<questionpage>,
        sampleindex: MutableState<Int>,
        checkFavorite: MutableState<Boolean>,
        favoriteicons: MutableState<Int>,
        localdbQuestion: dbviewmodel_question_page,
        context: Context,
        mainActivity: MainActivity
    ) {
        // The in-memory entry is updated first. The database row is found through the same entry's
        // questionId a few lines below.
        checklist[sampleindex.value].favorite = false
        checkFavorite.value = false
        favoriteicons.value = R.drawable.unselected_rateus_star
        localdbQuestion.get_favorite_update(false, checklist[sampleindex.value].questionId)
        // Removal confirms at once with a localized Toast, which is why only this path needs
        // context and mainActivity.
        Toast.makeText(context, mainActivity.resources.getString(R.string.fav_), Toast.LENGTH_SHORT).show()
    }

    /**
     * Mirrors onFavoriteRemoved except for the feedback. No Toast is shown here; only
     * startAnimation and toastmessage are set for the caller.
     */
    private fun onFavoriteAdded(
        checklist: List<questionpage>,
        sampleindex: MutableState<Int>,
        checkFavorite: MutableState<Boolean>,
        favoriteicons: MutableState<Int>,
        localdbQuestion: dbviewmodel_question_page,
        startAnimation: MutableState<Boolean>,
        toastmessage: MutableState<String>
    ) {
        checklist[sampleindex.value].favorite = true
        checkFavorite.value = true
        favoriteicons.value = R.drawable.selected_rateus_star
        localdbQuestion.get_favorite_update(true, checklist[sampleindex.value].questionId)
        adshow.value = false
        // Raising startAnimation together with toastmessage passes the visible confirmation to
        // whatever observes these states.
        startAnimation.value = true
        toastmessage.value = "Added to Favorite"
    }


}
