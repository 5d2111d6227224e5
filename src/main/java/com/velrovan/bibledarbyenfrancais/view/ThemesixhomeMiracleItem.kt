package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity

// Composable function for the miracle prayer section
@Composable
fun LazyItemScope.ThemesixhomeMiracleItem(mainActivity: MainActivity, navController: NavHostController, isDark: Boolean) {
    // Display the Miraceleprayer composable
    Miraceleprayer(mainActivity, navController, isDark)

    // Add a spacer with 6.dp padding between the miracle prayer section and the next item
    Spacer(modifier = Modifier.padding(6.dp))
}
