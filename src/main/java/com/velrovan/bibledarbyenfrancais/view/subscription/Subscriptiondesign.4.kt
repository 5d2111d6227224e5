package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectTextButton
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

// Bottom bar of the subscription screen: places the purchase button and the subscription
// notes in a row when the screen is landscape and in a column otherwise.
@Composable
fun SubScriptionbottomBar(
    themeColor: Color,
    enabled: Boolean,
    onClickButton: () -> Unit,
    tabSpacer: @Composable (() -> Unit),
    isDark: Boolean,
    askRestoreButton: () -> Unit,
    navigateToTermsAndCondition: () -> Unit,
    isTab: Boolean,
    isLanscape: Boolean
) {

    // Each piece takes a modifier so the Row can give it a weight while the Column passes a plain
    // Modifier.
    val SubScriptionButton = @Composable { columnModifier: Modifier ->

        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        Column(
            modifier = columnModifier,
            horizontalAlignment = Alignment.CenterHorizontally

        ) {
            // In landscape, width is applied before fillMaxWidth, so the button stays at a quarter
            // of the screen width (an 800dp screen gives 200dp). The clip comes before the
            // background so the fill gets the rounded corners.
            Box(
                modifier = Modifier
                    .noRippleClickable(
                        enabled,
                        onClickButton
                    )
                    .then(
                        if (isLanscape)
                            Modifier.width((screenWidthDp / 4).dp)
                        else
                            Modifier
                    )
                    .fillMaxWidth()
                    .then(
                        if (isLanscape)
                            Modifier.padding(horizontal = 10.dp)
                        else
                            Modifier
                    )
                    .clip(RoundedCornerShape(7.dp))
                    .height(50.dp)
                    .background(
                        color = if (enabled) themeColor else themeColor.copy(.4f).compositeOver(
                            Color.White
                        )
                    ),
                contentAlignment = Alignment.Center
            ) {
                Text("Purchase Now", color = Color.White, fontWeight = FontWeight.Bold)
            }

            tabSpacer()
            NoRippleEffectTextButton(
                buttonModifier = Modifier.padding(6.dp),
                textstyle = SubScriptionButtonContent(isDark),
                onButtonClick = askRestoreButton

                )

        }

    }

    val SubscriptionNotes = @Composable { noteModifier: Modifier ->

        SubscriptionNotes(
            isDark = isDark,
            navigateToTermsAndCondition = navigateToTermsAndCondition,
            isTab = isTab,
            modifier = noteModifier

        )
    }


    if (isLanscape) {

        Row(
            modifier = Modifier.padding(start = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top

        ) {
            // Equal weights split the row width evenly between the notes and the button.
            SubscriptionNotes(Modifier.weight(1f))

            SubScriptionButton(Modifier.weight(1f))
        }
    } else {

        // In portrait, the button sits above the notes.
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SubScriptionButton(Modifier)
            SubscriptionNotes(Modifier)
        }
    }


}
