/*
 * Builds the rows of a single-choice filter menu as a composable lambda over a ColumnScope, so an
 * instance can be passed where column-scoped menu content is expected. Each string in
 * filterDropDownList becomes one radio-button row. The caller owns two pieces of state:
 * filterOption holds the chosen index and expand holds the open flag. Choosing a row writes its
 * index and sets expand to false, and the radio buttons read filterOption, so the marked row
 * follows it.
 */
package com.velrovan.bibledarbyenfrancais.view.Books

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

class DropdownMenuContent(
    private val filterDropDownList: List<String>,
    private val filterOption: MutableIntState,
    private val expand: MutableState<Boolean>
) : @Composable
(ColumnScope) -> Unit {

    @Composable
    override operator fun invoke(columnScope: ColumnScope) {
        // An empty list yields no rows, and the position i is itself the stored filter value, so
        // with three entries tapping the second stores 1.
        for (i in filterDropDownList.indices) {
            DropdownMenuItem(
                onClick = {
                    filterOption.intValue = i
                    expand.value = false
                }
            ) {
                Row(
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The radio button repeats the row's click handler, so tapping the circle or
                    // the row gives the same result.
                    RadioButton(
                        selected = filterOption.intValue == i,
                        onClick = {
                            filterOption.intValue = i
                            expand.value = false
                        })
                    Spacer(
                        modifier = Modifier.width(5.dp)
                    )
                    Text(
                        filterDropDownList[i],
                        color = Color.Black,
                        fontSize = getNonScaledSp(
                            utils.size14
                        ),
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
        }
    }
}
