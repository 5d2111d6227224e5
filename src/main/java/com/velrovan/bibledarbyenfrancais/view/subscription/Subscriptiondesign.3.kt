package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.dark
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.fontsizefortoppar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.iconfortopbar
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.theme

/**
 * Two dark checks are used: the isDark argument picks the bar colour, while the Box behind the
 * content reads the stored dark preference, so the two can disagree if they are out of sync.
 */
@Composable
fun SubScriptiontopBar(
    themeColor: Color,
    mainActivity: MainActivity,
    onBackClick: () -> Unit,
    onHelpClick: () -> Unit,
    isDark: Boolean,
    isHelp: Boolean
) {

    // parseColor throws IllegalArgumentException when the stored theme string is not a colour such
    // as "#RRGGBB", so the theme preference must hold a valid colour before this bar is shown.
    val status_bar_color = if (!isDark) Color(
        android.graphics.Color.parseColor(
            sharedHelper.getString(
                mainActivity,
                theme
            )
        )
    ) else Color.Black
    // The bar and the inner Box are both clipped to the same bottom corners so the rounded edge
    // shows on both layers.
    TopAppBar(
        backgroundColor = status_bar_color,
        modifier = Modifier.clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
        content = {

            Box(
                modifier = Modifier
                    .background(if (sharedHelper.getBoolean(mainActivity, dark)) Color.Black else themeColor)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(bottomStart = 10.dp, bottomEnd = 10.dp)),
                contentAlignment = Alignment.TopStart,
            ) {

                Icon(
                    Icons.Default.KeyboardArrowLeft,
                    contentDescription = "back arrow",
                    modifier = Modifier
                        .align(Alignment.CenterStart)
                        .size(iconfortopbar.dp)
                        .noRippleClickable {
                            onBackClick()
                        },
                    tint = Color.White
                )
                Text(
                    "Subscription",
                    modifier = Modifier.align(Alignment.Center),
                    color = Color.White,
                    fontSize = getNonScaledSp(fontsizefortoppar),
                    fontWeight = FontWeight.Bold,
                    fontFamily = FontFamily(
                        Font(
                            resId = R.font.regular
                        )
                    )
                )
                // The help icon is hidden when isHelp is true, so the help screen does not offer a
                // link to itself.
                if (!isHelp) {
                    // The help icon is 10 dp smaller than the back arrow; with iconfortopbar at 30
                    // it is 20 dp.
                    Icon(
                        painter = painterResource(R.drawable.sub_help),
                        contentDescription = "back arrow",
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size((iconfortopbar - 10).dp)
                            .noRippleClickable {
                                onHelpClick()
                            },
                        tint = Color.White
                    )
                }
            }
        })
}
