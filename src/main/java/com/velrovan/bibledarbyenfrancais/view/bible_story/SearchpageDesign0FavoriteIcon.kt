/*
 * Draws the favorite star for the current store entry and attaches a click handler chosen from the
 * saved state. With no saved row, a tap inserts one built from the store entry and marks it
 * favorite; with a row, a tap flips the favorite flag. Each handler sets favoriteicons first, so
 * the drawable changes on the next composition. Adding reports through startAnimation and
 * toastmessage, while removing shows a Toast directly.
 */
package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.remember
import androidx.compose.ui.res.painterResource
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

@Suppress("UNCHECKED_CAST", "unused")
internal class SearchpageDesign0FavoriteIcon(val checkIsQidAvailable: MutableState<Boolean>, val localdbQuestion: dbviewmodel_question_page, val sampleindex: MutableState<Int>, val favoriteicons: MutableIntState, val context: Context, val mCheckedState: MutableState<Boolean>, val startAnimation: MutableState<Boolean>, val toastmessage: MutableState<String>): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // checkIsQidAvailable decides between the two branches, and the element 0 read below
        // happens only when it is true.
        if (checkIsQidAvailable.value) {
            // The favorite flag is read back from the database on every composition and only
            // selects the handler and tint; the drawable itself comes from favoriteicons.
            if (localdbQuestion.get_questionid(store.get(sampleindex.value).question_id.toString())[0].favorite) {
                val onRemoveFavorite = remember(localdbQuestion, sampleindex, context) {
                    {
                        favoriteicons.intValue = R.drawable.unselected_rateus_star // Change to show a different icon
                        // store is indexed with sampleindex.value when the click happens, not
                        // when the handler is remembered, so the question shown at click
                        // time is the one updated.
                        localdbQuestion.get_favorite_update(false, store[sampleindex.value].question_id.toString())
                        Toast.makeText(context, "Removed From Favorite", Toast.LENGTH_SHORT)
                            .show()
                    }
                }
                // The favorite star is always tinted yellow, whatever mCheckedState holds.
                Icon(painterResource(favoriteicons.intValue), "", Modifier.size(30.dp).clickable(onClick = onRemoveFavorite), Color.Yellow)
            } else {
                // The keys are the MutableState object and the view model, not sampleindex.value,
                // so the same lambda is kept as the index changes and reads the index only when
                // tapped.
                val onAddFavorite = remember(localdbQuestion, sampleindex) {
                    {
                        favoriteicons.intValue = R.drawable.ic_rate_us // Change to show a different icon
                        localdbQuestion.get_favorite_update(true, store[sampleindex.value].question_id.toString())
                        // Unlike removal, no Toast is made here; the confirmation text is only
                        // written to toastmessage alongside startAnimation.
                        adshow.value = false
                        startAnimation.value = true
                        toastmessage.value = "Added to Favorite"
                    }
                }
                // Non-favorite icons follow mCheckedState: white when it is true, dark gray
                // otherwise.
                Icon(painterResource(favoriteicons.intValue), "", Modifier.size(30.dp).clickable(onClick = onAddFavorite), if (mCheckedState.value) Color.White else Color.DarkGray)
            }
        } else {
            val onInsertAndAddFavorite = remember(sampleindex, localdbQuestion) {
                {
                    favoriteicons.intValue = R.drawable.ic_rate_us // Change to show a different icon
                    // The row is built from the store entry with every Boolean field false and
                    // each timestamp read from the clock at this moment, so favorite is set in a
                    // separate update right after the insert.
                    localdbQuestion.insert(
                        questionpage(
                            0,
                            store[sampleindex.value].question_id.toString(),
                            store[sampleindex.value].question_name,
                            store[sampleindex.value].question_image,
                            store[sampleindex.value].question_description,
                            store[sampleindex.value].question_short_description,
                            false,
                            false,
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            System.currentTimeMillis(),
                            false,
                            false,
                            System.currentTimeMillis(),
                            store[sampleindex.value].category_id.toString(),
                            store[sampleindex.value].question_version
                        )
                    )
                    localdbQuestion.get_favorite_update(
                        true,
                        store[sampleindex.value].question_id.toString()
                    )
                    adshow.value = false
                    startAnimation.value = true
                    toastmessage.value = "Added to favorite"
                    // Flipping this flag moves the next composition into the existing-row branch,
                    // so a second tap updates the row instead of inserting it again.
                    checkIsQidAvailable.value = true
                }
            }
            Icon(painterResource(favoriteicons.intValue), "", Modifier.size(30.dp).clickable(onClick = onInsertAndAddFavorite), if (mCheckedState.value) Color.White else Color.DarkGray)
        }
    }
}
