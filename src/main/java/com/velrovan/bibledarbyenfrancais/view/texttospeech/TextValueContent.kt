/*
 * Composable that only passes the activity on to textvalue and adds nothing of its own.
 */
package com.velrovan.bibledarbyenfrancais.view.texttospeech

import androidx.compose.runtime.Composable
import com.velrovan.bibledarbyenfrancais.MainActivity

@Composable
fun textValueContent(mainActivity: MainActivity) {
    textvalue(mainActivity)
}
