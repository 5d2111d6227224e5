/*
 * Renders the detail view of the selected favourite church inside a lazy list item: a summary
 * card, an optional card listing its members, then its short description as justified text. Member
 * rows are rebuilt on every composition from the comma-separated designation, name and number
 * fields of favSelectedItem, matched by position. Padding, spacing and font size grow when isTab
 * is set, while isDark swaps the card and text colours.
 */
package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.Entity.ApiEntity.nearbychurch.long_lat_church.Members
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

class OverScreenFavItem(
    private val isTab: Boolean,
    private val isDark: Boolean
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        val modifier = Modifier.fillMaxSize().padding(
            start = if (isTab) 25.dp else 10.dp,
            end = if (isTab) 25.dp else 10.dp
        )
        Column(modifier = modifier) {
            Card(
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(5.dp),
                backgroundColor = if (isDark) Color.Black else Color(4294506744L),
                elevation = 5.dp
            ) {
                OverScreenFavCard(isTab, isDark)()
            }
            // Members are stored as comma-separated designations, names and numbers
            val arrayList = ArrayList<Members>()
            // The list is created empty on every call, so members are parsed anew each time, and
            // nothing is parsed while favSelectedItem is null.
            if (favSelectedItem != null && arrayList.isEmpty()) {
                // Once an item is selected, all three fields must be non-null or the !! throws.
                // Entries are paired by index, so names and numbers need at least as many entries
                // as designations.
                val memberDesignations = favSelectedItem?.member_designation!!.split(",")
                val memberNames = favSelectedItem?.member_name!!.split(",")
                val memberNumbers = favSelectedItem?.member_number!!.split(",")
                if (memberDesignations.isNotEmpty()) {
                    for (index in 0 until memberDesignations.size) {
                        // Positions with an empty name are skipped: designations "a,b", names "x,"
                        // and numbers "1,2" split into two entries each but yield only the member
                        // (a, x, 1).
                        if (memberNames[index].isNotEmpty()) {
                            arrayList.add(Members(memberDesignations[index], memberNames[index], memberNumbers[index]))
                        }
                    }
                }
            }
            Spacer(Modifier.padding(if (isTab) 20.dp else 10.dp))
            // The members card and its trailing spacer appear only when at least one member
            // survived parsing.
            if (arrayList.isNotEmpty()) {
                Card(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(5.dp),
                    backgroundColor = if (isDark) Color.Black else Color(4294506744L),
                    elevation = 5.dp
                ) {
                    OverScreenFavDetails(isTab, isDark, arrayList)()
                }
                Spacer(Modifier.padding(10.dp))
            }
            Spacer(Modifier.padding(if (isTab) 20.dp else 10.dp))
            // A missing item or a missing description renders as empty text.
            val string = favSelectedItem?.chruch_short_description ?: ""
            // Passes 20 to getNonScaledSp on tablets and 16 otherwise.
            val nonScaledSp = getNonScaledSp(if (isTab) 20 else 16)
            Text(
                text = string,
                style = TextStyle(
                    color = if (isDark) Color.White else Color.Black,
                    fontSize = nonScaledSp,
                    fontWeight = FontWeight(400),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Justify
                )
            )
        }
    }
}
