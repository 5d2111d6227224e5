/*
 * Shows an offline notice as one lazy list item, with an icon, a message and a retry button laid
 * out inside a single 150dp box. The caller owns networkStatus and passes it in. Pressing retry
 * calls checkForInternet with the activity and writes the result back into that state. Any
 * composable reading networkStatus then recomposes when the value changes, for example to replace
 * this item once a connection is found.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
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

@Composable
fun LazyItemScope.NoInternetItem(
    activity: MainActivity,
    networkStatus: MutableState<Boolean>
) {
    Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Box stacks its children on top of each other, so each child places itself with align:
        // icon at the top, text in the centre, button at the bottom. The fixed 150dp height is
        // what keeps them apart.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(150.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.nowifi),
                contentDescription = "",
                modifier = Modifier
                    .size(40.dp)
                    .align(Alignment.TopCenter)
            )
            Spacer(modifier = Modifier.padding(10.dp))
            // The colour is chosen on each recomposition from a stored boolean read through
            // utils.sharedHelper with utils.dark as the key. It is white when that flag is true
            // and black otherwise.
            Text(
                text = stringResource(id = R.string.no_internet_desc),
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.Center),
                color = if (utils.sharedHelper.getBoolean(
                        activity,
                        utils.dark
                    )
                ) Color.White else Color.Black,
                fontFamily = FontFamily(Font(R.font.regular)),
                textAlign = TextAlign.Center
            )

            // If the check still reports no connection, the state keeps its false value and the
            // screen does not visibly change.
            OutlinedButton(
                onClick = {
                    networkStatus.value = checkForInternet(activity)
                },
                modifier = Modifier.align(Alignment.BottomCenter),
                shape = RoundedCornerShape(20.dp),
                border = BorderStroke(2.dp, fer),
            ) {
                // The icon tint and the label colour both use fer, the same colour as the button
                // border, so the whole button reads as one accent colour.
                Row(verticalAlignment = Alignment.Top) {
                    Icon(
                        painter = painterResource(id = R.drawable.refresh),
                        contentDescription = "",
                        modifier = Modifier.padding(end = 4.dp),
                        tint = fer,
                    )
                    Text(
                        text = activity.resources.getString(R.string.feedbace_Retry),
                        color = fer,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
        }
    }
}
