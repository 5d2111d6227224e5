package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.splashscreens.BibleApp_StoreData

@kotlin.Suppress("NAME_SHADOWING")
@Composable
fun BibleItems(
    item: BibleApp_StoreData,
    theme: Color,
    isDark: Boolean,
    progressButtonClick: () -> Unit,
    progressPercentage : MutableState<Int>,
    isSelected : Boolean,
    isLoading: MutableState<Boolean>,
    mainActivity: MainActivity,
    modifier: Modifier
) {

    ///  DOWNLOAD PROGRESS


    Card(
        modifier = Modifier.padding(5.dp),
        backgroundColor = (if (isDark) Color.Black else theme).copy(alpha = 0.3f),
        elevation = 0.dp,
    ) {
        val buttonSize = 17
        // The caller's modifier is applied to this Row, not the outer Card, which always gets its
        // own 5dp padding.
        Row(
            modifier = modifier
                .fillMaxWidth()
                .padding(5.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the name all width left over after the details card and spacer, so
            // a long name takes more lines instead of pushing the card out of the row.
            Text(
                text = item.biblename,
                color = if (isDark) Color.White else Color.Black,
                modifier = Modifier.weight(1f),

                fontSize = buttonSize.getNonScaledSp(),
                fontWeight = FontWeight.Bold
            )
            Card(
                shape = RoundedCornerShape(8.dp), // Adjust the radius as needed
                backgroundColor = Color.White, // Set the background color of the card
                elevation = 0.dp, // Set the elevation of the card if needed
                          ) {
                // The progress and loading values are passed as MutableState holders, not plain
                // values, so the details share the caller's state.
                BibleItemsDetails(progressPercentage, isSelected, item, mainActivity, progressButtonClick,isLoading, theme)
            }

            // This adds a 10dp gap after the card, on top of the Row's 5dp padding.
            Spacer(Modifier.width(10.dp))
        }

    }


}
