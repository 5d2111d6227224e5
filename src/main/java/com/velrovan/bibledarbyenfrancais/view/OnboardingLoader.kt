package com.velrovan.bibledarbyenfrancais.view

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.window.Dialog
import com.velrovan.bibledarbyenfrancais.MainActivity

// A spinner over the screen while show is true; back and outside taps do not close it, the caller
// clears show when its work is done.
@Composable
fun OnboardingLoader(show: MutableState<Boolean>, mainActivity: MainActivity) {
    if (show.value) {
        Dialog(onDismissRequest = { }) {
            CircularProgressIndicator()
        }
    }
}
