package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils

/**
 * Lateinit: it must be assigned before the close icon is tapped, or reading it throws
 * UninitializedPropertyAccessException.
 */
private lateinit var webviewClicked: MutableState<Boolean>

// Shows the church home page in a web view, with a progress bar and a close icon.
@SuppressLint("SetJavaScriptEnabled", "RememberReturnType")
@Composable
fun ScreenAnimaion(mainActivity: MainActivity) {
    // Holds the page load progress, 0 to 100. It starts at 0 so the bar shows until the page
    // reports 100.
    val state = remember { mutableStateOf(0) }
    Box(
        Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart) {
        if (state.value != 100)
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        Column(
            Modifier
                .fillMaxSize()
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(modifier = Modifier.padding(10.dp), contentAlignment = Alignment.TopStart) {

                // The icon is 35dp on tablets and 25dp otherwise.
                Icon(
                    imageVector = Icons.Default.Close,
                    contentDescription = "",
                    modifier = Modifier
                        .size(if (utils.TabDevice(mainActivity)) 35.dp else 25.dp)
                        .clickable { webviewClicked.value = false })
            }
            // Padding on an empty spacer gives 10dp on each side, a 20dp gap below the close icon.
            Spacer(modifier = Modifier.padding(10.dp))
            // The factory runs once, so the WebView and its single loadUrl call survive
            // recompositions. The default WebViewClient keeps followed links inside this view.
            AndroidView(
                modifier = Modifier,
                factory = { context ->
                    val view = WebView(context)
                    view.layoutParams =
                        ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                        )
                    view.settings.javaScriptEnabled = true
                    view.webViewClient = WebViewClient()
                    // Reports the load progress so the progress bar hides at 100
                    view.webChromeClient = object : WebChromeClient() {
                        // Runs on each progress step. Writing the state recomposes the Box and
                        // hides the bar at 100.
                        override fun onProgressChanged(view: WebView?, newProgress: Int) {
                            state.value = newProgress
                        }
                    }
                    view.loadUrl(utils.homeChurchUrl)
                    if (view.parent != null) {
                        val parent = view.parent as ViewGroup
                        parent.removeView(view)
                    }
                    view
                }) { }
        }
    }
}
