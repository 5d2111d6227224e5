/*
 * Shows the body of a leave-screen confirmation: a centered message from string resources above a
 * No/Yes button pair. The caller owns the alertback flag and shows this content while it is true.
 * Both buttons set the flag back to false, and only Yes also pops back through navController.
 */
package com.velrovan.bibledarbyenfrancais.view.verseeditor

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Takes its inputs as constructor fields and is drawn by calling the instance like a composable
 * function through invoke.
 */
internal class AlertbackpressContent(
    private val context: Context, 
    private val alertback: MutableState<Boolean>, 
    private val statuebarColor: Int, 
    private val navController: NavHostController
){
 
 @Composable
 operator fun invoke(){

    Column(modifier = Modifier.padding(start = 9.dp, end = 9.dp), verticalArrangement = Arrangement.SpaceEvenly,
        horizontalAlignment = Alignment.CenterHorizontally) {
        val myFontFamily = FontFamily(Font(R.font.regular))
        Text(context.resources.getString(R.string.alert),
            fontSize = utils.default_fontSize.nonScaledSp,
            fontFamily = myFontFamily,
            textAlign = TextAlign.Center,
        )

        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // No only hides the prompt, so the user stays on the current screen.
            OutlinedButton(onClick = {
                alertback.value = false
            },  content ={ Text(text = "No") },)
            
            // A Spacer with 20dp padding on every side measures 40dp by 40dp, so the buttons sit
            // 40dp apart and the row is at least 40dp tall.
            Spacer(modifier = Modifier.padding(20.dp))
            // Yes both hides the prompt and leaves the screen. Its fill takes statuebarColor,
            // which Color(Int) reads as a packed ARGB value.
            Button(onClick ={
                alertback.value = false
                navController.navigateBack()
            },colors = ButtonDefaults.buttonColors(backgroundColor = Color(statuebarColor)),
                 content ={ Text(text = "Yes") },)

        } 
    }
  }

}
