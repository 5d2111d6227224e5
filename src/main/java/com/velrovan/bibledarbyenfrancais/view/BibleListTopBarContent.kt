/*
 * Draws the top bar of the Bible selection list as an operator extension on RowScope, so a caller
 * can invoke an instance directly inside a row. The bar is black in dark mode and the theme colour
 * otherwise. It shows a back button only when the stored category value is non-zero. A fixed-size
 * spacer on the right balances the left slot so the title stays centred.
 */
package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.commonComponent.NoRippleEffectIconButton
import com.velrovan.bibledarbyenfrancais.view.versecompare.cencelbutton as versecompareCencelbutton

data class BibleListTopBarContent(private val isDark: Boolean, private val theme: Color, private val mainActivity: MainActivity, private val navController: NavController, private val cencelbutton: MutableState<Boolean>) {


    /**
     * Declaring invoke as a RowScope extension gives the title access to Modifier.weight, which
     * only exists inside a Row.
     */
    @Composable
    operator fun RowScope.invoke() {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .background(if (isDark) Color.Black else theme),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {

            // A stored category of 0 replaces the back button with an empty spacer of the same
            // size, so the title does not shift.
            if(utils.sharedHelper.getInt(mainActivity,"BIBLECATEGORYVALUE")!=0){
                NoRippleEffectIconButton(
                    onClick = {
                        if(!langugaeScreenOpen.targetState){
                            versecompareCencelbutton.value = true
                            cencelbutton.value = true
                            navController.popBackStack()
                        }else{
                            langugaeScreenOpen.targetState = false}
                    },
                    content = {
                        Icon(
                            Icons.Default.ArrowBack,
                            "Backicon",
                            tint = Color.White
                        )
                    }
                )
            }else{
                Spacer(modifier=Modifier.size(utils.iconfortopbar.dp))
            }

            val font =  FontFamily(Font(R.font.regular))
            // weight(1f) gives the title all the width left between the two side slots.
            Text("Select Bible", fontSize = utils.fontsizefortoppar.getNonScaledSp(),
                fontWeight = FontWeight.ExtraBold,
                fontFamily = font,
                textAlign = TextAlign.Center,
                color = Color.White,
                modifier = Modifier.weight(1f))

            // This spacer mirrors the left slot so the centred text sits in the middle of the bar.
            Spacer(modifier=Modifier.size(utils.iconfortopbar.dp))
        }
    }

}
