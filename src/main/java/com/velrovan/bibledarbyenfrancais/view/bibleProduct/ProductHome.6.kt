package com.velrovan.bibledarbyenfrancais.view.bibleProduct

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

// Shows the no-internet message with a button that calls onRefresh.
@Composable
fun No_internet_message(onRefresh: () -> Unit) {
    val sharedHelper = utils.sharedHelper
    val activity = utils.activity
    // The stored theme string must be a colour that android.graphics.Color.parseColor accepts,
    // such as "#RRGGBB", or this throws IllegalArgumentException while composing. utils.activity
    // must already be set, or the !! throws. The value is read again on every composition, so a
    // changed theme shows once this recomposes.
    val themeColor = Color(
        android.graphics.Color.parseColor(
            sharedHelper.getString(
                activity!!,
                utils.theme
            )
        )
    )

    // Used only for the retry label below.
    val context = LocalContext.current

    Column(
        modifier = Modifier.fillMaxSize(), // Occupy the entire available space
        horizontalAlignment = Alignment.CenterHorizontally,  // Center children horizontally
        verticalArrangement = Arrangement.Center             // Center children vertically
    ) {
        // Box sized by the screen-dependent size, holding the image

        Box(
            modifier = Modifier.size(utils.size200to400.dp),
            contentAlignment = Alignment.Center // Center the Image within the Box
        ) {
            // The 40dp icon sits centred in a much larger box, so the box size sets the gap around
            // it, not the icon.
            Image(
                painter = painterResource(R.drawable.nowifi),
                contentDescription = "",
                modifier = Modifier.size(40.dp)
            )
        }

        // Empty space padded 10dp on each side
        Spacer(modifier = Modifier.padding(10.dp))

        Text(
            text = stringResource(R.string.no_internet_desc),
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 0.dp),
            fontSize = utils.size16to21.nonScaledSp,
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Center
        )

        // Empty space padded 5dp on each side
        Spacer(modifier = Modifier.padding(5.dp))

        // Only the outline follows the theme colour. The icon and label stay black whatever the
        // theme is.
        OutlinedButton(
            onClick = onRefresh,    // Callback for button click
            modifier = Modifier,
            shape = RoundedCornerShape(20.dp),  // Custom shape for the button
            border = BorderStroke(1.dp, themeColor)
        ) {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                // Icon with subtle padding
                Icon(
                    imageVector = Icons.Default.Refresh,
                    contentDescription = "",
                    modifier = Modifier.padding(end = 4.dp),
                    tint = Color.Black
                )
                Text(
                    text = context.resources.getString(R.string.feedbace_Retry),
                    color = Color.Black,
                    fontSize = 15.nonScaledSp
                )
            }
        }
    }
}
