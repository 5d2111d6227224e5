/*
 * Provides the top bar's navigation button, whose click depends on openBibleList. While the list
 * is open, a click sets cencelbutton to true and closes the list by setting openBibleList to
 * false. Otherwise the click leaves the screen through navController.navigateBack.
 */
package com.velrovan.bibledarbyenfrancais.view.versecompare

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Menu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack

@Composable
internal fun VersecompareNavIcon(
    openBibleList: MutableState<Boolean>,
    navController: NavHostController
) {
    IconButton(onClick = {
        if (openBibleList.value) {
            cencelbutton.value = true
            openBibleList.value = false
        } else {
            navController.navigateBack()
        }
    }, content = { Icon(imageVector = Icons.Default.Menu, contentDescription = "") })
}
