/*
 * Draws a 30 dp favorite star for the question at newindex in checklist and toggles its stored
 * favorite status on tap. The view model's saved status picks one of two branches. Both branches
 * paint whatever drawable favoriteicons holds, and each click swaps that drawable and writes the
 * new status through get_favorite_update. Adding reports through the shared startAnimation and
 * toastmessage states, while removing shows a Toast straight away.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

@Composable
internal fun FavoriteToggleIcon(
    localdbQuestion: dbviewmodel_question_page,
    checklist: List<questionpage>,
    newindex: MutableIntState,
    favoriteicons: MutableIntState,
    mCheckedState: Boolean,
    subcatindex: String,
    context: Context,
    startAnimation: MutableState<Boolean>,
    toastmessage: MutableState<String>
) {
    // This is read again on every recomposition, so the branch follows the stored flag and not the
    // icon state. newindex must be a valid index into checklist, or this throws.
    if (!localdbQuestion.getFavoriteStatus(checklist[newindex.intValue].questionId)) {
        // Not yet a favorite: the tint is white when mCheckedState is true and dark gray
        // otherwise. A tap stores true and raises the animation and message states.
        Icon(
            painter = painterResource(favoriteicons.intValue),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .clickable(
                    onClick = {
                        favoriteicons.intValue = R.drawable.ic_rate_us
                        localdbQuestion.get_favorite_update(
                            true,
                            checklist[newindex.intValue].questionId
                        )
                        adshow.value = false
                        startAnimation.value = true
                        toastmessage.value = "Added to Favorite"
                    }
                ),
            tint = if (mCheckedState) Color.White else Color.DarkGray
        )
    } else {
        // Already a favorite: the id to clear comes from the list that displayquestionbyid returns
        // for subcatindex, at the same index, so that list's order must match checklist.
        Icon(
            painter = painterResource(favoriteicons.intValue),
            contentDescription = "",
            modifier = Modifier
                .size(30.dp)
                .clickable(
                    onClick = {
                        favoriteicons.intValue = R.drawable.unselected_rateus_star
                        localdbQuestion.get_favorite_update(
                            false,
                            localdbQuestion.displayquestionbyid(subcatindex)[newindex.intValue].questionId
                        )
                        Toast.makeText(context, "Removed From Favorite", Toast.LENGTH_SHORT)
                            .show()
                    }
                ),
            tint = Color.Yellow
        )
    }
}
