package com.velrovan.bibledarbyenfrancais.view.bible_story

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

@Composable
fun Progressbar2() {
    val context = LocalContext.current
    // Dark mode is read from shared preferences on every composition, so a changed setting shows
    // only after this recomposes.
    val nightMode = utils.sharedHelper.getBoolean(context, utils.dark)
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(if (nightMode) Color.Black else Color.White),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center) {
        CircularProgressIndicator()
    }
}

@Composable
fun No_datafound_message(nightMode: Boolean){
    // No background is set here, so the caller's background shows through; only the text colour
    // follows nightMode.
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Image(
            painter = painterResource(id = R.drawable.popup_backupimage),
            contentDescription = "nodatafound",
            modifier = Modifier.size(150.dp)
        )

        Text(
            text = "NO DATA FOUND",
            color = if (nightMode) Color.White else Color.Black,
            fontSize = getNonScaledSp(utils.rateus_content)
        )
    }
}

/**
 * Top-level mutable flag, shared across the whole process and kept across recompositions and
 * screens.
 */
var subcatapicall = false
