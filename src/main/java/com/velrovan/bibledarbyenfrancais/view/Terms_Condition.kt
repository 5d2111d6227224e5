/*
 * Shows a terms-and-conditions web page inside a Compose screen, with a no-connection fallback, a
 * top bar and a loading overlay. The page URL is chosen from utils.APPTYPE. Connectivity is
 * checked once when the screen is first composed and again only when Retry is tapped.
 * progressstate is shared: the WebView's WebChromeClient writes page-load progress into it, and
 * the screen reads it to decide whether the progress bar is shown. The top-bar arrow and the
 * system back button both clear imdown and then navigate back, in that order.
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
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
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
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.ui.theme.fer
import com.velrovan.bibledarbyenfrancais.view.image.imdown

@Composable

fun TermsandCondition(controller: NavHostController, mainActivity: MainActivity){

    // An APPTYPE of 1 picks the bible URL; any other value, including 0, picks the
    // guranTermsCondition URL. A new Development is created on every recomposition.
    val url = if (utils.APPTYPE==1){
        Development().bibleTermsCondition
    }else{
        Development().guranTermsCondition
    }


    // Remembered so it survives recomposition. It starts at 0 and only onProgressChanged updates
    // it afterwards.
    val progressstate =  remember { mutableStateOf(0) }
    // remember runs checkForInternet only on first composition. A connection that drops or returns
    // later goes unnoticed until the user taps Retry.
    val infernetstate = remember { mutableStateOf(checkForInternet(mainActivity)) }
    Box(modifier = Modifier.fillMaxSize()){


        // Box stacks its children, so the icon, text and button are placed by their own alignments
        // (top, center, bottom) inside the 100dp box.
        if (!infernetstate.value){
            Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.CenterHorizontally) {
                Box(Modifier
                    .fillMaxWidth()
                    .height(100.dp)){
                    Image(painter = painterResource(id = R.drawable.nowifi), contentDescription = "", modifier = Modifier
                        .size(40.dp)
                        .align(Alignment.TopCenter))
                    Spacer(modifier = Modifier.padding(10.dp))

                    Text(text = stringResource(id = R.string.no_internet_desc),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center), fontSize = utils.default_fontSize.getNonScaledSp(), fontFamily = FontFamily(Font(R.font.regular)), textAlign = TextAlign.Center)

                    // Re-running the check and writing the result into the state triggers
                    // recomposition. A true result swaps this panel for the WebView.
                    OutlinedButton(onClick = {
                        infernetstate.value = checkForInternet(mainActivity)
                    }, modifier = Modifier.align(Alignment.BottomCenter),  shape = RoundedCornerShape(20.dp), border = BorderStroke(width = 2.dp, fer)) {
                        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                            Icon(painter = painterResource(id = R.drawable.refresh), contentDescription = "",Modifier.padding(end = 4.dp), tint = fer)
                            Text(text = mainActivity.resources.getString(R.string.feedbace_Retry), color = fer)

                        }
                    }

                }

            }
        }else{
            // The 65dp top padding keeps the page clear of the top bar, which is drawn over the
            // same Box.
            termsAndConticion(modifier = Modifier
                .padding(top = 65.dp)
                .align(Alignment.Center), mainActivity, url, progressstate)
        }

        // Declared after the content, so it is drawn above the WebView and the offline panel.
        termsAndContitionTopAPPbar(modifier = Modifier.align(Alignment.TopCenter), mainActivity = mainActivity) {
            // imdown is reset before leaving, so any screen that reads it sees false; BackHandler
            // below repeats this for the system back button.
            imdown = false
            controller.navigateBack()
        }

        // Online, any value below 100, including the starting 0, keeps the bar over the content.
        if (infernetstate.value && progressstate.value != 100){
            // When offline, the bar is hidden regardless of the progress value, because no page is
            // loading.
            customProgressBar(progressstate, Modifier.align(Alignment.Center))
        }


    }


    // Intercepts the system back press for as long as this screen is composed, so it never falls
    // through to the default behaviour.
    BackHandler {
        imdown = false
        controller.navigateBack()
    }

}

@Composable
fun termsAndConticion(modifier: Modifier = Modifier, mainActivity: MainActivity, url: String, progressstate: MutableState<Int>) {
    // factory builds the WebView once for this AndroidView. Its clients capture progressstate and
    // mainActivity from the first composition.
    AndroidView(factory = { context ->
        val view = WebView(context).also {
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            it.webChromeClient = object : WebChromeClient() {
                // WebView reports values from 0 to 100. Reaching 100 is what removes the overlay
                // in TermsandCondition.
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                progressstate.value = newProgress
            }

                // The chooser result arrives through the activity, not here.
                // utils.mFilePathCallback holds the callback until the result for request code 100
                // is delivered. Returning true tells WebView that callback will be answered.
                override fun onShowFileChooser(
                    webView: WebView?,
                    filePathCallback: ValueCallback<Array<Uri>>?,
                    fileChooserParams: FileChooserParams?
                ): Boolean {
                    utils.mFilePathCallback = filePathCallback
                    // GET_CONTENT with CATEGORY_OPENABLE limits the choice to openable files. Any
                    // MIME type is accepted, and multiple selection is allowed.
                    val i = Intent(Intent.ACTION_GET_CONTENT)
                    i.addCategory(Intent.CATEGORY_OPENABLE)
                    i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    i.setType("*/*")
                    mainActivity.startActivityForResult(
                        Intent.createChooser(i, "File Chooser"),
                        100
                    )
                    return true
                }

            }

            // A plain WebViewClient keeps link clicks inside this WebView instead of handing them
            // to an external browser.
            it.webViewClient = WebViewClient()
            it.loadUrl(url)
        }
        // Detach from any previous parent before handing the view to Compose
        if (view.parent != null) {
            // This cast assumes the parent is a ViewGroup, as Android view parents normally are.
            val parent = view.parent
            (parent as ViewGroup).removeView(view)
        }

        view
    }, modifier = modifier, update = { it.loadUrl(url) })
}

@Composable
fun termsAndContitionTopAPPbar(modifier: Modifier = Modifier, mainActivity: MainActivity, onClick: ()->Unit) {

    // apply lets getBoolean and getString resolve against sharedHelper.
    utils.sharedHelper.apply {
        TopAppBar(
            modifier = modifier,
            backgroundColor = if (getBoolean(mainActivity, utils.dark)) {
                Color(android.graphics.Color.parseColor("#000000"))
            }else{
                Color(android.graphics.Color.parseColor(getString(mainActivity, utils.theme)))
            }, content =  {
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(
                        if (getBoolean(mainActivity, utils.dark)) {
                            Color(android.graphics.Color.parseColor("#000000"))
                        }else{
                            Color(android.graphics.Color.parseColor(getString(mainActivity, utils.theme)))
                        }
                    )) {

                    // With indication null there is no ripple. The shared utils.interactionSource
                    // receives the press interactions.
                    Icon(imageVector = Icons.Default.KeyboardArrowLeft,
                        contentDescription = "",
                        modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                            .clickable(
                                interactionSource = utils.interactionSource,
                                indication = null,
                                onClick = onClick
                            ),
                        tint = Color.White
                    )

                    // The title is empty. getNonScaledSp sizes it so the system font scale does
                    // not enlarge it.
                    androidx.compose.material.Text(text = "", modifier = Modifier.align(Alignment.Center), color = Color.White, fontSize = utils.fontsizefortoppar.getNonScaledSp(), fontFamily = FontFamily(Font(R.font.regular)))
                }
            })
    }

}
