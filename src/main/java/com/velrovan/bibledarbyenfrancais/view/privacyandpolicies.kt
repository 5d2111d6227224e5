/*
 * Shows a privacy policy web page in a WebView when `checkForInternet` reports a connection, and
 * shows a retry panel when it does not. `Privacypolicy` keeps two remembered states, connectivity
 * and load progress, and passes the progress state down to `privacyPolicyScreen`. The WebView's
 * chrome client writes that progress, and the parent reads it to decide whether
 * `customProgressBar` is drawn. Both the top bar arrow and the system back button clear `imdown`
 * and then navigate back. File chooser requests from the page become an activity launch with
 * request code 100, with the WebView callback parked in `utils.mFilePathCallback`.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController

import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.image.imdown

@Composable
fun Privacypolicy(controller: NavHostController,mainActivity: MainActivity){
    // `utils.APPTYPE` equal to 1 selects `biblePrivacyPolicy`, and any other value selects
    // `guranPrivacyPolicy`; a fresh `Development` instance is built for whichever branch is taken.
    val privacyurl = if (utils.APPTYPE == 1) Development().biblePrivacyPolicy else Development().guranPrivacyPolicy
    // Remembered, so the connectivity check runs only on first composition; after that only the
    // Retry button updates it.
    val internetconection = remember { mutableStateOf(checkForInternet(mainActivity)) }
    // Holds WebView load progress from 0 to 100, starting at 0 so the progress bar shows until the
    // page reports 100.
    val progressstate = remember { mutableStateOf(0) }

    // Box children are drawn in declaration order, so the top bar drawn after the content sits
    // above it, and the progress bar, drawn last, sits above both.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {

        if (!internetconection.value) {            // if no internet
            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Inside this 100dp Box the image, text and button overlap and are placed only by
                // their own align values: top, centre and bottom.
                Box(modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp), contentAlignment = Alignment.TopStart){


                    Image(painter = painterResource(id = R.drawable.nowifi),
                        contentDescription ="" ,
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter))

                    Spacer(modifier = Modifier.padding(10.dp))
                    Text(
                        text = stringResource(id = R.string.no_internet_desc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        fontSize = getNonScaledSp(utils.default_fontSize),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.Center
                    )

                    // Retry repeats the check; if it now returns true, the state change recomposes
                    // into the else branch and the WebView is created.
                    OutlinedButton(
                        onClick = {
                            internetconection.value = checkForInternet(mainActivity)

                        },
                        modifier = Modifier.align(Alignment.BottomCenter),
                        shape = RoundedCornerShape(20.dp),
                        border = BorderStroke(2.dp, fer)
                    ) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            Icon(painter = painterResource(id = R.drawable.refresh),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp),
                                tint = fer
                            )

                            Text(
                                text =  mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                            )
                        }
                    }
                }
            }

        } else {

            // The 65dp top padding keeps the WebView content below the app bar that is drawn over
            // it later in the same Box.
            privacyPolicyScreen(modifier = Modifier.padding(top=65.dp).align(Alignment.Center),
                mainActivity =mainActivity,
                url = privacyurl,
                progressstate = progressstate
            )
        }
        privacyPolicyTopAppbar(modifier = Modifier.align(Alignment.TopCenter),
            mainActivity=mainActivity,)
        {
            // `imdown` is reset before leaving, the same as in the BackHandler, so the arrow and
            // system back leave the same state.
            imdown = false
            controller.navigateBack()
        }
        // Shown only while online and before progress reaches 100; offline, progress stays 0 but
        // the bar is hidden.
        if (internetconection.value && progressstate.value != 100) {
            customProgressBar(progressstate = progressstate, modifier = Modifier.align(Alignment.Center))
        }
    }
    // Intercepts system back while this composable is in composition, replacing the default back
    // behaviour.
    BackHandler {
        imdown = false
        controller.navigateBack() }
}


@Composable
fun privacyPolicyScreen(modifier: Modifier=Modifier,
    mainActivity: MainActivity,
    url:String,
    progressstate:MutableState<Int>) {

    // `factory` builds the WebView once for this AndroidView; `update` calls `loadUrl` with the
    // current url whenever Compose invokes it.
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )

                // The chrome client is the only writer of `progressstate`, so the progress bar in
                // `Privacypolicy` follows the page load.
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        progressstate.value = newProgress
                    }

                    // Returning true means WebView waits on `filePathCallback`; whoever receives
                    // request 100 must answer `utils.mFilePathCallback`, or the page's file input
                    // gets no result.
                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: FileChooserParams?
                    ): Boolean {
                        // Returning true tells WebView that filePathCallback will be answered
                        // later. It is kept in utils.mFilePathCallback because this method returns
                        // before the chooser produces a result.
                        utils.mFilePathCallback = filePathCallback
                        val i = Intent(Intent.ACTION_GET_CONTENT)
                        i.addCategory(Intent.CATEGORY_OPENABLE)
                        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        i.setType("*/*")
                        // Request code 100 is how the activity's result handler tells this chooser
                        // result apart from others.
                        mainActivity.startActivityForResult(
                            Intent.createChooser(i, "File Chooser"), 100
                        )
                        return true
                    }
                }

                // A plain `WebViewClient` keeps link navigation inside this WebView instead of
                // handing it to another app.
                webViewClient = WebViewClient()
                loadUrl(url)
            }.also { if (it.parent != null) {
                    (it.parent as ViewGroup).removeView(it)
                }
            }
        },
        modifier = modifier,
        update = { webView->
            webView.loadUrl(url)
        })
}

/**
 * The bar's colour comes from shared preferences read through `mainActivity`; `onClick` is wired
 * only to the back arrow.
 */
@Composable
fun privacyPolicyTopAppbar(modifier: Modifier = Modifier,mainActivity: MainActivity, onClick: () -> Unit){

    // The colour is black when the stored dark flag is true, otherwise the stored theme string;
    // `parseColor` expects a form like `#RRGGBB` and throws on an unparseable value.
    TopAppBar(modifier = modifier,
        backgroundColor = Color(android.graphics.Color.parseColor( if (utils.sharedHelper.getBoolean(mainActivity,utils.dark)) "#000000" else utils.sharedHelper.getString(mainActivity,
            utils.theme))),
        elevation = 0.dp
    ) {
        // Repeats the same colour lookup so the filled content area matches the bar background.
        Box(
            modifier=Modifier.fillMaxSize().background(color = Color(android.graphics.Color.parseColor( if (utils.sharedHelper.getBoolean(mainActivity,utils.dark)) "#000000" else utils.sharedHelper.getString(mainActivity,
                utils.theme)))),
            contentAlignment = Alignment.TopStart,
        ){
            // `indication = null` removes the press ripple; the shared `utils.interactionSource`
            // still receives the click interactions.
            Icon(
                imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .clickable(
                        interactionSource = utils.interactionSource, indication = null,
                        onClick = onClick
                    ),
                tint = Color.White,
            )

            // The title string is empty, so only the back arrow is visible; the text keeps the
            // centre slot and the top bar font settings.
            Text(
                text = "",
                modifier = Modifier.align(Alignment.Center),
                color = Color.White,
                fontSize = getNonScaledSp(utils.fontsizefortoppar),
                fontFamily = FontFamily(Font(R.font.regular))
            )

        }
    }

}
