package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity

// Composable function for displaying the New Testament section

@Composable
fun LazyItemScope.ThemesixhomeNewTestamentItem(mainActivity: MainActivity, navController: NavHostController, isDark: Boolean) {
    // Display the Newtestamentview composable
    Newtestamentview(mainActivity, navController, isDark)

    // Add a spacer with 5.dp padding between the New Testament section and the next item
    Spacer(modifier = Modifier.padding(5.dp))
}
