package com.velrovan.bibledarbyenfrancais.view.subscription

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable

@Composable
fun PagerIndicator(content: @Composable () -> Unit) {

    // The 20dp height includes the 5dp padding on each side, so indicator content gets 10dp of
    // height.
    Row(
        modifier = Modifier
            .height(20.dp)
            .padding(5.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        content()
    }
}



@Composable
fun SubscriptionNotes(darkTheme:Boolean,onClickTermsAndCondition:()->Unit,forDarkSpacing:Boolean,
                      modifier: Modifier)
{
    val backgroundColor = Color(if(darkTheme) 0xFF454545 else 0xFFFFFFFF)

    // All note points come from one string resource and show as a single text block.
    val messages = stringResource(R.string.sub_note_points)


    Column(modifier = modifier
        .background(color = backgroundColor)
        .padding(horizontal = 10.dp),
        verticalArrangement = Arrangement.spacedBy(if(forDarkSpacing) 7.dp else 3.dp),
        horizontalAlignment = Alignment.Start){

        SharedTextComponent(text = "Notes", color = if(darkTheme) Color.White else Color.Black, fontWeight = FontWeight.Bold)

        val scrollState=rememberScrollState()
        // The notes box grows with its text up to 100dp, then scrolls inside that cap. The same
        // scrollState drives both the scrollbar and the scrolling, so the bar follows the real
        // scroll position.
        Column(modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 100.dp)
            .border(
                width = 1.dp,
                color = Color(0xFFD0D0D0),
                shape = RoundedCornerShape(
                    6.dp
                )
            )
            .background(color = if(darkTheme) Color.Black else Color(0xFFF9F8F8))
            .verticalScrollbar(scrollState)
            .verticalScroll(scrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start){

            SharedTextComponent(text = messages, modifier= Modifier.padding(8.dp),
                color = if(darkTheme) Color.White else Color.Black,
                fontSize = 10.getNonScaledSp()
            )

        }
        // The whole text is the tap target for the terms callback.
        SharedTextComponent(text = "Read Terms & Conditions", modifier = Modifier.noRippleClickable {
            onClickTermsAndCondition()
        },
            color = if(darkTheme) Color.White else Color(0xFF2C2B2B),
            fontSize = 10.getNonScaledSp()
        )




    }



}
