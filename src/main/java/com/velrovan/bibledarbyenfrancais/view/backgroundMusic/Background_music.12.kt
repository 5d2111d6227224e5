package com.velrovan.bibledarbyenfrancais.view.backgroundMusic

import android.webkit.WebView
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.utils

// Shows a connection warning with a retry button when there is no internet connection,
// or else the copyright form.
@Composable
fun CopyrightWithInternetConnectionCheck(
    isInternetAvailable: Boolean,
    mainActivity: MainActivity,
    progressstate: MutableState<Int>,
    modifier: Modifier = Modifier,
    onRefreshButtonClick: () -> Unit,
    pair: Pair<String, ByteArray>? = null,
    onCompletedReport: () -> Unit,
    onWebView: ((WebView) -> Unit)? = null
) {
    // Only the isInternetAvailable value passed in picks the branch. This composable never
    // re-checks the connection, so the caller must recompose it with true before the form replaces
    // the warning.
    if (!isInternetAvailable) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painter = painterResource(id = R.drawable.nowifi),
                    contentDescription = "",
                    modifier = Modifier.size(40.dp)
                )
                // Padding on an empty Spacer applies to both sides, so this leaves a 20.dp gap (10
                // + 10) between the icon and the text.
                Spacer(modifier = Modifier.padding(10.dp))
                Text(
                    text = stringResource(R.string.no_internet_desc),
                    modifier = Modifier.fillMaxWidth(),
                    fontSize = utils.default_fontSize.nonScaledSp,
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )
                // The button only forwards the click. Any retry or state change happens in
                // onRefreshButtonClick.
                OutlinedButton(
                    onClick = onRefreshButtonClick,
                    modifier = Modifier,
                    shape = RoundedCornerShape(20.dp),
                    border = BorderStroke(2.dp, fer)
                ) {
                    Row(modifier = Modifier) {
                        Icon(
                            painter = painterResource(id = R.drawable.refresh),
                            contentDescription = "",
                            modifier = Modifier.padding(end = 4.dp),
                            tint = fer
                        )
                        Text(
                            text = mainActivity.resources.getString(R.string.feedbace_Retry),
                            color = fer
                        )
                    }
                }
            }
        }
    } else {
        // The modifier, pair and onWebView arguments are handed on unchanged. Pair and onWebView
        // stay null unless the caller supplies them.
        CopyRightForm(modifier, mainActivity, progressstate, pair, onCompletedReport, onWebView)
    }
}
