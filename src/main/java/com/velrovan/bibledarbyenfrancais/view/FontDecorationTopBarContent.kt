/*
 * Builds the font settings top bar as a lambda that runs inside the caller's Row scope. The lambda
 * lays out a back button, a bold white title and a trailing spacer in its own Row. The title's
 * weight lets it take all width between the button and the spacer. The background is black in dark
 * mode and themeColor otherwise, and a tap on the button navigates back through the given
 * controller.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack

// Top bar content of the font settings screen: back button, centered title and a balancing spacer
@Composable
fun fontDecorationTopBarContent(
    isDark: Boolean,
    themeColor: Color,
    navHostController: NavHostController,

    ): @Composable (RowScope.() -> Unit) {

    // The returned lambda captures isDark, themeColor and navHostController, so a new value only
    // takes effect when the caller builds a new lambda.
    return {
        // Keyed on navHostController, the click handler keeps the same instance across
        // recompositions and is rebuilt only when the controller changes.
        val onNavigateBack = remember(navHostController) { { navHostController.navigateBack() }
        }

        // fillMaxSize makes this inner Row cover the whole slot the caller gives it, so the
        // background colour fills the entire bar.
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isDark) Color.Black else themeColor),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            IconButton(content = {
                Image(
                    painter = painterResource(id = R.drawable.ic_baseline_arrow_back_24),
                    contentDescription = null,
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp),
                )
            }, onClick = onNavigateBack)

            //Text----------
            val sfProTextRegular = FontFamily(Font(R.font.regular))
            val fontSizeHeading = getNonScaledSp(utils.fontsizefortoppar)

            // weight(1f) gives the title the width left after the button and spacer are measured,
            // and TextAlign.Center centers the text within that slot.
            Text(
                modifier = Modifier.weight(1f),
                text = "Font Settings",
                fontSize = fontSizeHeading,
                color = androidx.compose.ui.graphics.Color.White,
                fontFamily = sfProTextRegular,
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
            )

            // This spacer is sized like the back icon, so the title's slot has a matching end on
            // the right and reads as centered.
            Spacer(
                Modifier.size(utils.iconfortopbar.dp)
            )
        }
    }
}
