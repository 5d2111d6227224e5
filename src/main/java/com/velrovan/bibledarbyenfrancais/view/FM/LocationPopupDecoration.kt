/*
 * Draws the decoration around a location search text field: a placeholder, the inner field, an
 * optional clear icon and a search icon. Whether the country or state view is active is read from
 * shared MutableState holders passed in by the caller, and the click handlers write back to the
 * text pair, the search flags and the loaders. In both the text pair and searchClicked, the first
 * value belongs to the country view and the second to the state view. Both icons act only when
 * checkForInternet passes; otherwise a toast is shown.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils

import kotlin.text.isBlank

/**
 * Holds no state of its own, since every field is a holder shared with the caller, so writes made
 * here recompose any composable reading the same holders.
 */
class LocationPopupDecoration(
    val isDark: Boolean,
    val mainActivity: MainActivity,
    val isCityViewOrNot: MutableState<Boolean>,
    val textfieldValue: MutableState<Pair<String, String>>,
    val countryLoader: MutableState<Boolean>,
    val cityLoader: MutableState<Boolean>,
    val searchClicked: MutableState<Pair<Boolean, Boolean>>,
) {

    /**
     * The operator form lets callers write decoration(innerTextField), as if the instance were a
     * composable function.
     */
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = utils.size8.dp, vertical = utils.size5.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text area all the width the icons leave free, keeping the icons
            // at the row's end.
            Box(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = utils.size5.dp, end = utils.size10.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The placeholder shows only while the current view's half of the pair is empty;
                // for example, in the state view with ("France", "") it reads "search by State".
                if ((isCityViewOrNot.value && textfieldValue.value.second.isEmpty()) || (!isCityViewOrNot.value && textfieldValue.value.first.isEmpty())) {
                    Text(
                        text = "search by ${if (!isCityViewOrNot.value) "Country" else "State"}",
                        color = if (isDark) Color.White else Color.Black,
                        fontSize = utils.size14.getNonScaledSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
                // It is drawn after the placeholder in the same Box, so typed text overlays the
                // placeholder at the top-start corner.
                innerTextField()
            }

            // The clear icon appears only when the current view's text is non-empty, the reverse
            // of the placeholder condition.
            if ((isCityViewOrNot.value && textfieldValue.value.second.isNotEmpty()) || (!isCityViewOrNot.value && textfieldValue.value.first.isNotEmpty())) {
                Icon(
                    painter = painterResource(R.drawable.cancel),
                    contentDescription = "",
                    modifier = Modifier
                        .padding(end = utils.size10.dp)
                        .size(utils.size15.dp)
                        .noRippleClickable {
                            if (checkForInternet(mainActivity)) {
                                if (isCityViewOrNot.value) {
                                    // Only the active view's half is cleared; the other view's
                                    // text is kept.
                                    textfieldValue.value = Pair(textfieldValue.value.first, "")
                                } else {
                                    textfieldValue.value = Pair("", textfieldValue.value.second)
                                }

                                // The search flag and loader are reset only if a search had been
                                // triggered for that view, so clearing again leaves both holders
                                // unchanged.
                                if (!isCityViewOrNot.value && textfieldValue.value.first.isEmpty()) {
                                    if (searchClicked.value.first) {
                                        searchClicked.value = Pair(false, searchClicked.value.second)
                                        countryLoader.value = false
                                    }

                                } else if (isCityViewOrNot.value && textfieldValue.value.second.isEmpty()) {
                                    if (searchClicked.value.second) {
                                        searchClicked.value = Pair(searchClicked.value.first, false)
                                        cityLoader.value = false
                                    }

                                }


                            } else {
                                utils.ToastMessage(mainActivity, "No Internet Connection...")
                            }
                        },
                    tint = if (isDark) Color.White else Color.Black
                )
            }


            // The search icon is always shown, even when the field is empty.
            Icon(
                painter = painterResource(R.drawable.search),
                contentDescription = "",
                modifier = Modifier
                    .size(utils.size15.dp)
                    .noRippleClickable {
                        if (checkForInternet(mainActivity)) {
                            // Empty or blank text, such as "   ", changes nothing; otherwise the
                            // loader is set to false and only the active view's half of
                            // searchClicked becomes true.
                            if (textfieldValue.value.first.isNotEmpty() && !isCityViewOrNot.value && !textfieldValue.value.first.isBlank()) {
                                countryLoader.value = false
                                searchClicked.value = Pair(true, searchClicked.value.second)
                            } else if (textfieldValue.value.second.isNotEmpty() && isCityViewOrNot.value && !textfieldValue.value.second.isBlank()) {
                                cityLoader.value = false
                                searchClicked.value = Pair(searchClicked.value.first, true)
                            }


                        } else {
                            utils.ToastMessage(mainActivity, "No Internet Connection...")
                        }
                    },
                tint = if (isDark) Color.White else Color.Black
            )
        }
    }
}
