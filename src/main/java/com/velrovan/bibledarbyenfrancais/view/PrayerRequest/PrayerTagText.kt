/*
 * Renders prayer tag names as text in two ways. A composable function looks up a tag by position
 * in a passed list and colours it by theme. A class, whose invoke draws a tag from the top-level
 * prayertaglist, colours the tag by theme and by whether its id is among the selected ids in
 * taglist.
 */
package com.velrovan.bibledarbyenfrancais.view.PrayerRequest

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.prayer_request.TagModelClassData
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlin.jvm.internal.Ref
import androidx.compose.runtime.MutableState

@Composable
internal fun PrayerTagText(
    tagnamelist: Ref.ObjectRef<List<TagModelClassData>>,
    tagno: Int,
    isDark: Boolean,
    mainActivity: MainActivity
) {
    // tagno must be a valid index into tagnamelist.element, or the lookup throws. In light mode
    // the colour is the string stored under utils.theme, which parseColor must be able to read,
    // such as "#rrggbb".
    Text(
        text = tagnamelist.element[tagno].tags_name,
        modifier = Modifier.padding((utils.size5).dp),
        fontFamily = FontFamily(Font(R.font.regular)),
        fontSize = getNonScaledSp(utils.size14),
        // Dark mode uses white, otherwise the saved theme colour
        color = Color(
            android.graphics.Color.parseColor(
                if (isDark) "#ffffff" else utils.sharedHelper.getString(
                    mainActivity,
                    utils.theme
                )
            )
        ),
        textAlign = TextAlign.Justify
    )
}

/**
 * Holds the tag position, the theme flag and the selected-id state, so an instance can later be
 * called like a composable through invoke.
 */
internal class PrayerTagText(private val index: Int, private val isDark: Boolean, private val taglist: MutableState<List<Int>>) {
    @Composable
    operator fun invoke() {
        // The tag id is converted with toInt before it is matched against the selected ids. Light
        // mode gives white when selected and grey when unselected. Dark mode gives white when
        // unselected and the dark grey 0xFF343434 when selected.
        Text(text = prayertaglist[index].tags_name,
            Modifier.padding(5.dp),

            // Text color depends on the theme and on whether the tag is selected
            color = if(isDark && !taglist.value.contains(prayertaglist[index].id.toInt())) Color.White
            else if(!isDark && taglist.value.contains(prayertaglist[index].id.toInt())) Color.White
            else if(!isDark && !taglist.value.contains(prayertaglist[index].id.toInt())) Color(0xFF808081)
            else Color(0xFF343434),
            fontSize= getNonScaledSp(utils.size10),
            fontFamily = FontFamily(Font(R.font.regular)),
            textAlign = TextAlign.Justify)
    }
}
