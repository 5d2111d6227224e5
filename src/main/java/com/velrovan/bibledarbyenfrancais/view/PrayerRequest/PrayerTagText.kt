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

/**
 * tagno must be a valid index into tagnamelist.element, or the lookup throws
 * IndexOutOfBoundsException.
 */
@Composable
internal fun PrayerTagText(
    tagnamelist: Ref.ObjectRef<List<TagModelClassData>>,
    tagno: Int,
    isDark: Boolean,
    mainActivity: MainActivity
) {
    // parseColor throws IllegalArgumentException unless the saved theme string is a colour such as
    // "#RRGGBB".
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
