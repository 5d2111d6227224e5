package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.runtime.Composable
import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.PainterResources_androidKt
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.biblestory_entity.questionpage
import com.velrovan.bibledarbyenfrancais.viewModel.biblestory_viewmodel.dbviewmodel_question_page

/**
 * Renders the favourite star for the question at sampleindex in one of three modes. If a local row
 * exists and is favourite, a click removes it. If the row exists but is not favourite, a click
 * adds it. If there is no row, a click inserts one and then marks it favourite.
 */
@Suppress("UNCHECKED_CAST", "unused")
internal class SearchpageDesign0FavoriteIcon(val checkIsQidAvailable: MutableState<Boolean>, val localdbQuestion: dbviewmodel_question_page, val sampleindex: MutableState<Int>, val favoriteicons: MutableIntState, val context: Context, val mCheckedState: MutableState<Boolean>, val startAnimation: MutableState<Boolean>, val toastmessage: MutableState<String>): @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Skips only when the change flags report no change and the composer allows skipping;
        // otherwise the icon is recomposed.
        if ((p2 and 3) == 2 && p1.skipping) {
            p1.skipToGroupEnd()
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-395439354, p2, -1, "com.velrovan.bibledarbyenfrancais.view.bible_story.SearchpageDesign0.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (search_page.kt:537)")
            }
            if (checkIsQidAvailable.value) {
                p1.startReplaceGroup(-641625377)
                // Takes the first match with no size check, so this branch depends on
                // checkIsQidAvailable being true only while a stored row for this question exists.
                if (localdbQuestion.get_questionid(store.get(sampleindex.value).question_id.toString())[0].favorite) {
                    p1.startReplaceGroup(-641543940)
                    val painter = PainterResources_androidKt.painterResource(favoriteicons.intValue, p1, 0)
                    val color = Color.Yellow
                    val size = Modifier.size(30.dp)
                    p1.startReplaceGroup(-159227624)
                    // The click handler is rebuilt only on first composition or when
                    // localdbQuestion, sampleindex or context change; otherwise the remembered one
                    // is reused. context is a key because this handler shows a Toast.
                    var invalid1 = p1.changedInstance(localdbQuestion)
                    val it = p1.changed(sampleindex)
                    invalid1 = invalid1 or it
                    val invalid4 = p1.changedInstance(context)
                    invalid1 = invalid1 or invalid4
                    var isInvalid7 = p1.rememberedValue()

                    if ((invalid1 || isInvalid7 === Composer.Companion.Empty)) {
                        val dbviewmodel_question_page5 = localdbQuestion
                        val state2 = sampleindex
                        val it5 = object: Function0<Unit> {
                            override fun invoke() {
                                favoriteicons.intValue = R.drawable.unselected_rateus_star // Change to show a different icon
                                // store is indexed with state2.value when the click happens, not
                                // when the handler is remembered, so the question shown at click
                                // time is the one updated.
                                dbviewmodel_question_page5.get_favorite_update(false, store[state2.value].question_id.toString())
                                // Removal shows a Toast directly, while the add paths set
                                // toastmessage and startAnimation for the caller to display.
                                Toast.makeText(context, "Removed From Favorite", Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }
                        as Function0<Unit>
                        p1.updateRememberedValue(it5)
                        isInvalid7 = it5
                    }
                    val onClick2 = isInvalid7 as Function0<Unit>
                    p1.endReplaceGroup()
                    IconKt.Icon_ww6aTOc_3(painter, "", size.clickable(onClick = onClick2), color, p1, 3120, 0)
                    p1.endReplaceGroup()
                } else {
                    p1.startReplaceGroup(-639969667)
                    val painter2 = PainterResources_androidKt.painterResource(favoriteicons.intValue, p1, 0)
                    val color2 = if (mCheckedState.value) Color.White else Color.DarkGray
                    val size2 = Modifier.size(30.dp)
                    p1.startReplaceGroup(-159171137)
                    // context is not a key here because this handler never uses it.
                    val invalid5 = p1.changedInstance(localdbQuestion)
                    val it6 = p1.changed(sampleindex)
                    val invalid7 = invalid5 or it6
                    var isInvalid8 = p1.rememberedValue()

                    if ((invalid7 || isInvalid8 === Composer.Companion.Empty)) {
                        val dbviewmodel_question_page6 = localdbQuestion
                        val state4 = sampleindex
                        val it7 = object: Function0<Unit> {
                            override fun invoke() {
                                favoriteicons.intValue = R.drawable.ic_rate_us // Change to show a different icon
                                dbviewmodel_question_page6.get_favorite_update(true, store[state4.value].question_id.toString())
                                adshow.value = false
                                startAnimation.value = true
                                toastmessage.value = "Added to Favorite"
                            }
                        }
                        as Function0<Unit>
                        p1.updateRememberedValue(it7)
                        isInvalid8 = it7
                    }
                    val onClick3 = isInvalid8 as Function0<Unit>
                    p1.endReplaceGroup()
                    IconKt.Icon_ww6aTOc_3(painter2, "", size2.clickable(onClick = onClick3), color2, p1, 48, 0)
                    p1.endReplaceGroup()
                }
                p1.endReplaceGroup()
            } else {
                // No local row exists yet for this question, so a click must create one before it
                // can be marked favourite.
                p1.startReplaceGroup(-638376267)
                val painter3 = PainterResources_androidKt.painterResource(favoriteicons.intValue, p1, 0)
                val color3 = if (mCheckedState.value) Color.White else Color.DarkGray
                val size3 = Modifier.size(30.dp)
                p1.startReplaceGroup(-159120970)
                var invalid11 = p1.changed(sampleindex)
                val it8 = p1.changedInstance(localdbQuestion)
                invalid11 = invalid11 or it8
                var isInvalid12 = p1.rememberedValue()

                if ((invalid11 || isInvalid12 === Composer.Companion.Empty)) {
                        val dbviewmodel_question_page5 = localdbQuestion
                        val state2 = sampleindex
                        val it9 = object: Function0<Unit> {
                            override fun invoke() {
                            favoriteicons.intValue = R.drawable.ic_rate_us // Change to show a different icon
                            // The row is inserted with both flags false and all timestamps taken
                            // from the current clock. The favourite flag is then set by the update
                            // below, so the update has to run after this insert.
                            dbviewmodel_question_page5.insert(
                                questionpage(
                                    0,
                                    store[state2.value].question_id.toString(),
                                    store[state2.value].question_name,
                                    store[state2.value].question_image,
                                    store[state2.value].question_description,
                                    store[state2.value].question_short_description,
                                    false,
                                    false,
                                    System.currentTimeMillis(),
                                    System.currentTimeMillis(),
                                    System.currentTimeMillis(),
                                    false,
                                    false,
                                    System.currentTimeMillis(),
                                    store[state2.value].category_id.toString(),
                                    store[state2.value].question_version
                                )
                            )
                            dbviewmodel_question_page5.get_favorite_update(
                                true,
                                store[state2.value].question_id.toString()
                            )
                            adshow.value = false
                            startAnimation.value = true
                            toastmessage.value = "Added to favorite"
                            // Flipping this makes the next composition take the stored-row branch,
                            // which reads the row through get_questionid(...)[0].
                            checkIsQidAvailable.value = true
                        }
                    }
                        as Function0<Unit>
                        p1.updateRememberedValue(it9)
                        isInvalid12 = it9
                }
                val onClick4 = isInvalid12 as Function0<Unit>
                p1.endReplaceGroup()
                IconKt.Icon_ww6aTOc_3(painter3, "", size3.clickable(onClick = onClick4), color3, p1, 48, 0)
                p1.endReplaceGroup()
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        }
    }
}
