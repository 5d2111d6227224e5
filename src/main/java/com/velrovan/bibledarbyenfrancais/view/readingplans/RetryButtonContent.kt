/*
 * Draws the retry button's label: a refresh icon followed by the retry text, both in the fer theme
 * color. NoInternetContent invokes it inside its OutlinedButton content, passing that button's
 * RowScope.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.ui.theme.fer

internal class RetryButtonContent(
    private val mainActivity: MainActivity
) {
    @Composable
    operator fun invoke(
        scope: RowScope
    ) {
        Row(modifier = Modifier) {
            // The 4dp end padding keeps the icon apart from the text that follows it in the row.
            Icon(
                painter = painterResource(id = R.drawable.refresh),
                contentDescription = "",
                modifier = Modifier.padding(end = 4.dp),
                tint = fer
            )
            // The label is looked up through the activity's resources rather than stringResource.
            Text(
                text = mainActivity.resources.getString(R.string.feedbace_Retry),
                fontFamily = FontFamily(Font(R.font.regular)),
                color = fer
            )
        }
    }
}
