/*
 * Draws the login button label inside a Row: the string resource whose id is held in the current
 * LoginViewDetails' buttonText, in white at a size of 15 through getNonScaledSp. Because
 * fieldObjectState.value is read during composition, the label follows every change of view
 * details.
 */
package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

internal class LoginButtonRowContent(val mainActivity: MainActivity,  val fieldObjectState: MutableState<LoginViewDetails>) {
    @Composable
    fun RowScope.Content() {
        Text(
            text = mainActivity.resources.getString(
                fieldObjectState.value.buttonText
            ),
            color = Color.White,
            fontSize = 15.getNonScaledSp()
        )
    }
}
