/*
 * Renders an offline notice as a lazy list item: a no-wifi icon, a description and a bordered
 * retry button, all inside one full-width box of fixed height. The only state it changes is the
 * networkStatus passed in: tapping retry stores a fresh checkForInternet result there, so code
 * reading that state can react. The activity serves as context for the connectivity check and the
 * theme flag lookup.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Holds the activity used for resources, the connectivity check and the dark flag lookup, plus the
 * state that the retry button overwrites.
 */
internal class NoInternetContent(
    private val mainActivity: MainActivity,
    private val networkStatus: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(
        item: LazyItemScope
    ) {
        // The column only centers its single child; the full width lets the box below span the
        // item.
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
            modifier = Modifier
                .fillMaxWidth(),
        ) {
            // Box overlays its children instead of stacking them, so the visible elements are
            // placed by align alone: icon at TopCenter, text at Center and button at BottomCenter
            // of the 150dp height.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(150.dp)
            ) {
                Image(
                    painter = painterResource(id = R.drawable.nowifi),
                    contentDescription = "",
                    contentScale = ContentScale.Fit,
                    modifier = Modifier
                        .size(40.dp)
                        .align(alignment = Alignment.TopCenter)
                )
                Spacer(modifier = Modifier.padding(10.dp))
                // The color comes from the boolean stored under utils.dark and read through
                // utils.sharedHelper at composition time: White when true, Black otherwise.
                Text(
                    text = stringResource(id = R.string.no_internet_desc),
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(alignment = Alignment.Center),
                    color = if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) {
                        Color.White
                    } else {
                        Color.Black
                    },
                    textAlign = TextAlign.Center, fontFamily = FontFamily(Font(R.font.regular))
                )
                // The content lambda runs in the button's RowScope, and that scope is handed to a
                // RetryButtonContent built for the activity on each recomposition.
                OutlinedButton(
                    modifier = Modifier
                        .align(alignment = Alignment.BottomCenter),
                    onClick = {
                        // Re-check connectivity when the user taps retry
                        networkStatus.value = checkForInternet(mainActivity)
                    },
                    shape = RoundedCornerShape(20.dp),
                    border = BorderStroke(2.dp, fer),
                    content = {
                        RetryButtonContent(mainActivity)(this)
                    },
                )
            }
        }
    }
}
