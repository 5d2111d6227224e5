/*
 * Builds the top app bar for the verse comparison screen. The title is a fixed white "Verse
 * Compare", and the bar is black in dark mode or the theme colour otherwise. openBibleList and
 * navController go unchanged to VersecompareNavIcon, which handles all of the bar's clicks.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
internal fun VersecompareTopBar(
    isDark: Boolean,
    theme: Color,
    openBibleList: MutableState<Boolean>,
    navController: NavHostController
) {
    // The title size is the dp value of a dimension resource reused as an sp number. In the
    // modifier chain, background comes before clip. So the 0xFF454545 grey, used only when
    // utils.APPTHEME is 8, or else transparency fills the full rectangle, and it shows in the
    // bottom corners that clip rounds off the bar surface.
    TopAppBar(title = {

        Text(
            text = "Verse Compare",
            color = Color.White,
            fontSize = dimensionResource(id = R.dimen._15sdp).value.sp,
            modifier = Modifier

                .fillMaxWidth(),
        )

    },
        modifier = Modifier
            .background(
                if (utils.APPTHEME == 8) Color(0xFF454545) else Color.Transparent
            )
            .shadow(0.dp)
            .clip(
                shape = RoundedCornerShape(
                    bottomStart = 8.dp,
                    bottomEnd = 8.dp,
                    topStart = 0.dp,
                    topEnd = 0.dp
                )
            ),
        backgroundColor = if (isDark) Color.Black else theme,
        elevation = 0.dp,
        navigationIcon = {

            VersecompareNavIcon(
                openBibleList = openBibleList,
                navController = navController
            )

        },

        )
}
