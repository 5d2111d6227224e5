/*
 * Shows a prayer request's text and, when it has tag ids, the matching tags as rounded bordered
 * chips. Text and border colours depend on isDark. The chips come from prayertaglist filtered by
 * the ids in tag, and each chip's label is drawn by PrayerTagText from that filtered list and the
 * chip's index.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.TagModelClassData
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun LazyItemScope.PrayerDetailsItem(
    updatePostText: MutableState<String>,
    isDark: Boolean,
    tag: MutableState<List<String>>,
    mainActivity: MainActivity
) {
    // The font is built from the bundled resource on every recomposition and is used only for the
    // body text below.
    val bible = FontFamily(Font(R.font.regular))
    // Shows the current value of updatePostText, so a change to that state redraws this text.
    Text(
        text = updatePostText.value,
        modifier = Modifier.padding(horizontal = 15.dp, vertical = 20.dp),
        color = if (isDark) Color.White else Color.Black,
        fontSize = utils.size15to20.getNonScaledSp(),
        fontFamily = bible,
        textAlign = TextAlign.Justify
    )
    // A null or empty tag list skips the chip row. With no braces, this condition covers only the
    // FlowRow that follows.
    if (!tag.value.isNullOrEmpty())


        // Wraps after four chips, so six selected tags give one row of 4 and one row of 2.
        FlowRow(
            modifier = Modifier
                .padding(vertical = 15.dp),
            maxItemsInEachRow = 4
        ) {
            // Only the tags selected for this prayer request, each shown as a bordered chip
            val selectedTags = prayertaglist.filter { tag.value.contains(it.id) }
            // The chips follow prayertaglist order, not the order of the ids in tag. A repeated id
            // still gives only one chip, because the filter uses contains.
            for (index in 0 until selectedTags.size) {
                // In dark mode the border is white; otherwise its colour is the theme string read
                // from the shared helper and parsed by parseColor.
                Card(
                    modifier = Modifier
                        .padding(end = 10.dp, bottom = 20.dp),
                    shape = RoundedCornerShape(50.dp),
                    backgroundColor = Color.Transparent,
                    border = BorderStroke(
                        1.dp,
                        Color(android.graphics.Color.parseColor(if (isDark) "#ffffff" else utils.sharedHelper.getString(mainActivity, utils.theme)))
                    ),
                    elevation = 0.dp


                ) {

                    // Passes the whole filtered list, set as the element of a Ref.ObjectRef,
                    // together with this chip's index.
                    PrayerTagText(
                        kotlin.jvm.internal.Ref.ObjectRef<List<TagModelClassData>>().apply { element = selectedTags },
                        index,
                        isDark,
                        mainActivity
                    )
                }
            }
        }


}
