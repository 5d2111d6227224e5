/*
 * Shows the offline state as a full-screen column: a no-Wi-Fi icon, the no-internet message and,
 * unless turned off, a retry button. The button only calls onClickTryagain; the caller does the
 * checking again, and this composable keeps no state of its own.
 */
package com.velrovan.bibledarbyenfrancais.view.commonComponent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.ui.theme.fer

// The offline message with a button that checks the connection again (left out when tryAgainButton is false).
@Composable
fun no_networkstatus(onClickTryagain: () -> Unit, tryAgainButton: Boolean = true) {
    // spacedBy with CenterVertically both puts 10 dp between the children and centres the whole
    // group in the available height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(painter = painterResource(R.drawable.nowifi), contentDescription = "", modifier = Modifier.size(40.dp))
        Text(text = stringResource(R.string.no_internet_desc), textAlign = TextAlign.Center)
        // With tryAgainButton false the column holds only the icon and the text, still centred.
        // The button's border and label use the theme colour fer.
        if (tryAgainButton) OutlinedButton(
            onClick = onClickTryagain,
            shape = RoundedCornerShape(20.dp),
            border = BorderStroke(2.dp, fer)
        ) {
            Text(text = stringResource(R.string.feedbace_Retry), color = fer)
        }
    }
}
