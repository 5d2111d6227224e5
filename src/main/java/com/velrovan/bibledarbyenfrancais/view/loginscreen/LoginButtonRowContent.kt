package com.velrovan.bibledarbyenfrancais.view.loginscreen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.getNonScaledSp

/**
 * Row content for the login button. The label is read from fieldObjectState on every call, so it
 * follows whatever string resource buttonText currently holds.
 */
internal class LoginButtonRowContent(val mainActivity: MainActivity,  val fieldObjectState: MutableState<LoginViewDetails>)  :  Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(p1: RowScope, p2: Composer, p3: Int) {
        Text(
            text = mainActivity.resources.getString(
                fieldObjectState.value.buttonText
            ),
            color = Color.White,
            fontSize = 15.getNonScaledSp()
        )
    }
}
