/*
 * Shows the app's privacy policy or terms page in a WebView, with a top bar and a two-tab switcher
 * drawn over it. The top-level pageis holds the selected tab (0 privacy, 1 terms), and
 * utils.APPTYPE picks between the bible and guran URL sets held by Development. Tapping a tab
 * writes pageis, which recomposes the screen and recomputes url; the AndroidView update block then
 * reloads the WebView only when its tag differs from that url. When offline, a no-wifi image and a
 * retry button replace the WebView, and while online a progress indicator covers the page until
 * the WebChromeClient reports 100.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Intent
import android.net.Uri
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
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
import com.velrovan.bibledarbyenfrancais.view.loginscreen.termsandConditionAndPrivacypolicy

/**
 * Declared at file level rather than remembered, so the chosen tab persists for the whole process
 * across visits to this screen, and other code can set it before navigating here.
 */
var pageis= mutableStateOf(0)
@Composable
fun settingMenuprivacyandterms(mainActivity: MainActivity, navController : NavHostController) {
    // Recomputed on every recomposition; for example pageis 1 with APPTYPE 2 yields
    // guranTermsCondition, while pageis 0 with APPTYPE 1 yields biblePrivacyPolicy.
    var url=if(pageis.value==0){  if(utils.APPTYPE==1) Development().biblePrivacyPolicy else Development().guranPrivacyPolicy}else{
        if(utils.APPTYPE==1) Development().bibleTermsCondition else Development().guranTermsCondition
    }
    // Connectivity is checked once when this state is first remembered; nothing re-checks it
    // automatically, so only the retry button below can change it.
    val internetstate = remember { mutableStateOf( checkForInternet(mainActivity)) }
    // Holds the WebView load percentage from 0 to 100; starting at 0 lets the indicator appear
    // before the first progress callback.
    val progress = remember { mutableStateOf(0) }
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White),
        contentAlignment = Alignment.TopStart) {
       // Once this flag is true, no code on this screen sets it back to false, so the WebView
       // stays composed until the screen leaves composition.
       if (internetstate.value){
           // The factory runs only once per composed AndroidView, so the first url is loaded here
           // and later tab changes are handled by the update block.
           AndroidView(factory = {context ->
               WebView(context).apply {
                   layoutParams = ViewGroup.LayoutParams(
                       ViewGroup.LayoutParams.MATCH_PARENT,
                       ViewGroup.LayoutParams.MATCH_PARENT
                   )
                   settings.javaScriptEnabled=true
                   // A plain WebViewClient keeps links clicked in the page inside this WebView
                   // instead of handing them to an external browser.
                   webViewClient =  WebViewClient()
                   // This call is static and process-wide, so it turns off remote debugging for
                   // every WebView in the app, not just this one.
                   WebView.setWebContentsDebuggingEnabled(false)
                   webChromeClient = object : WebChromeClient() {

                       // Writing Compose state from the WebView callback triggers recomposition,
                       // which re-evaluates the progress indicator condition at the end of the
                       // screen.
                       override fun onProgressChanged(view: WebView, newProgress: Int) {
                           progress.value = newProgress
                       }

                       override fun onShowFileChooser(
                           webView: WebView?,
                           filePathCallback: ValueCallback<Array<Uri>>?,
                           fileChooserParams: FileChooserParams?
                       ): Boolean {
                           // The callback is stored in utils.mFilePathCallback; returning true
                           // below tells WebView the app has taken the request, so that callback
                           // must be invoked later with the chosen Uris or null.
                           utils.mFilePathCallback = filePathCallback
                           val intent = Intent(Intent.ACTION_GET_CONTENT)
                           intent.addCategory(Intent.CATEGORY_OPENABLE)
                           intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true)
                           intent.type = "*/*"

                           // The chooser result comes back to MainActivity under request code 100,
                           // with multiple selection allowed and any MIME type accepted.
                           mainActivity.startActivityForResult(
                               Intent.createChooser(intent, "File Chooser"),
                               100
                           )
                           return true
                       }

                   }
                   // The tag records which URL this view last loaded, giving the update block
                   // something to compare against.
                   tag = url
                   loadUrl(url)
                   if (this.parent != null) {
                       val parent = this.parent
                       (parent as ViewGroup).removeView(this)
                   }
               }
           }, modifier = Modifier
               .padding(top = 125.dp),
               update = {

               if (it.tag != url) {
                   // The update block runs on every recomposition, including each progress tick;
                   // the tag check means a reload happens only on a real URL change, such as
                   // switching from tab 0 to tab 1.
                   it.tag = url
                   it.loadUrl(url)
               }
           })

       }else{
           // The offline layout centers a 100dp box, with the icon pinned to its top and the retry
           // button pinned to its bottom.
           Column(modifier = Modifier.fillMaxSize(),
               verticalArrangement = Arrangement.Center,
               horizontalAlignment = Alignment.CenterHorizontally) {
               Box(modifier = Modifier
                   .fillMaxWidth()
                   .height(100.dp),
              contentAlignment = Alignment.TopStart
               ) {
                   Image(painter = painterResource(id = R.drawable.nowifi), contentDescription = "",
                       modifier = Modifier
                           .size(40.dp)
                           .align(Alignment.TopCenter))
                   // Retrying re-runs the connectivity check; if it now returns true, the WebView
                   // branch is composed and the factory loads the current url.
                   OutlinedButton(
                       onClick = {
                           internetstate.value=checkForInternet(mainActivity)
                       },modifier= Modifier.align(Alignment.BottomCenter),
                       shape= RoundedCornerShape(20.dp),
                       border = BorderStroke(2.dp, color = fer))
                   {
                       Row(
                           horizontalArrangement = Arrangement.Start,
                           verticalAlignment = Alignment.Top
                       ) {
                           Icon(
                               painterResource(id = R.drawable.refresh), "",
                               modifier = Modifier.padding(end = 4.dp),fer
                           )
                           Text(
                               mainActivity.resources.getString(R.string.feedbace_Retry), color =  fer,
                               fontSize = getNonScaledSp(utils.default_fontSize),
                               fontFamily = FontFamily(Font(R.font.regular))
                           )                      }
                   }
               }
           }
       }
        // Placed after the WebView in the same Box, this column draws on top of it; the WebView's
        // 125dp top padding leaves room for the app bar plus the 60dp tab row.
        Column(modifier = Modifier
            .align(Alignment.TopCenter),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start) {
            // When termsandConditionAndPrivacypolicy.currentState is true, the bar uses a fixed
            // blue; otherwise it is black in dark mode, or the stored theme string parsed by
            // parseColor, which throws IllegalArgumentException if that string is not a valid
            // color.
            TopAppBar(  backgroundColor = if(termsandConditionAndPrivacypolicy.currentState)Color(0xFF196BFD) else  Color(
                android.graphics.Color.parseColor(if(utils.sharedHelper.getBoolean(mainActivity,utils.dark))"#000000" else  utils.sharedHelper.getString(mainActivity,utils.theme))
            ), elevation = 0.dp
            ) {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopStart
                ) {
                    // With currentState false, back pops the navigation stack; with it true, back
                    // only sets targetState to false and leaves the closing to whatever observes
                    // that state.
                    IconButton(
                        onClick = {
                            if (!termsandConditionAndPrivacypolicy.currentState) navController.navigateBack() else  {
                                termsandConditionAndPrivacypolicy.targetState = false
                            }

                                  }, modifier = Modifier
                            .size(utils.iconfortopbar.dp)
                            .align(Alignment.CenterStart)
                    ) {
                        // The arrow is drawn only in the navigation case, though the button stays
                        // clickable in both cases.
                        if (!termsandConditionAndPrivacypolicy.currentState) Icon(
                            painterResource(com.velrovan.bibledarbyenfrancais.R.drawable.arrowback), "",
                            modifier = Modifier.size(utils.iconfortopbar.dp), Color.White
                        )
                    }

                    val privacy_termsandcondition = mainActivity.resources.getString(R.string.policy)
                    Text(text = privacy_termsandcondition, modifier = Modifier.align(Alignment.Center)
                        ,  color = Color.White,
                        fontSize = getNonScaledSp( utils.fontsizefortoppar), fontWeight = FontWeight.Bold,
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }

            // Two boxes with weight 1f each split the row into equal halves, and the rounded
            // bottom corners clip their shared background.
            Row(
                modifier = Modifier
                    .clip(
                        RoundedCornerShape(
                            bottomEnd = 10.dp,
                            bottomStart = 10.dp
                        )
                    )
                    .fillMaxWidth()
                    .height(60.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The box uses the same color rule as the top bar, so the tab row looks like part
                // of the bar; a tap selects the privacy page by writing 0.
                Box(
                    modifier = Modifier
                        .background(if(termsandConditionAndPrivacypolicy.currentState)Color(0xFF196BFD) else   Color(
                            android.graphics.Color.parseColor(if(utils.sharedHelper.getBoolean(mainActivity,utils.dark))"#000000" else utils.sharedHelper.getString(mainActivity,utils.theme))
                        ))
                        .fillMaxSize()
                        .weight(1f)
                        .padding(3.dp)
                        .clickable {
                            pageis.value=0
                        }, contentAlignment = Alignment.TopStart) {
                    var privacy = mainActivity.resources.getString(R.string.label_privacy_policy)
                    // The surrounding spaces widen the label so the white rounded highlight
                    // extends a little past the text.
                    privacy=" "+privacy+" "
                    // The selected tab inverts colors, using a white pill with black or
                    // theme-colored text; the unselected tab uses the bar color with white text.
                    Text(text = privacy,
                        modifier = Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(
                                if(pageis.value==0)Color.White else  if(termsandConditionAndPrivacypolicy.currentState)Color(0xFF196BFD) else   Color(
                                    android.graphics.Color.parseColor(if(utils.sharedHelper.getBoolean(mainActivity,utils.dark))"#000000" else utils.sharedHelper.getString(mainActivity,utils.theme))
                                )
                            )

                            .align(Alignment.Center), color = if(pageis.value==0) Color(android.graphics.Color.parseColor(if(utils.sharedHelper.getBoolean(mainActivity,utils.dark))"#000000" else utils.sharedHelper.getString(mainActivity,utils.theme))) else Color.White, fontWeight = FontWeight.Bold)

                }
                Box(
                    modifier = Modifier
                        .background(if(termsandConditionAndPrivacypolicy.currentState)Color(0xFF196BFD) else  Color(
                            android.graphics.Color.parseColor(if(utils.sharedHelper.getBoolean(mainActivity,utils.dark))"#000000" else utils.sharedHelper.getString(mainActivity,utils.theme))
                        ))
                        .fillMaxSize()
                        .weight(1f)
                        .padding(3.dp)
                        .clickable {
                            // Writing 1 recomposes the screen; url becomes the terms URL and the
                            // update block reloads the WebView because its tag no longer matches.
                            pageis.value = 1
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    var terms = mainActivity.resources.getString(R.string.label_term)
                    terms = " " + terms + " "
                    // Uses the same inversion as the privacy tab but keyed on pageis 1; the text
                    // color condition is written negated, yet it gives the same result, theme
                    // color when not dark and black when dark.
                    Text(
                        text = terms, modifier =
                        Modifier
                            .clip(RoundedCornerShape(10.dp))
                            .background(
                                if (pageis.value == 1) Color.White else
                                    if(termsandConditionAndPrivacypolicy.currentState)Color(0xFF196BFD) else  Color(
                                        android.graphics.Color.parseColor(
                                            if (utils.sharedHelper.getBoolean(
                                                    mainActivity,
                                                    utils.dark
                                                )
                                            ) "#000000" else utils.sharedHelper.getString(
                                                mainActivity,
                                                utils.theme
                                            )
                                        )
                                    )
                            )
                            .align(Alignment.Center),
                        color = if (pageis.value == 1) Color(
                            android.graphics.Color.parseColor(
                                if (!utils.sharedHelper.getBoolean(
                                        mainActivity,
                                        utils.dark
                                    )
                                ) utils.sharedHelper.getString(
                                    mainActivity,
                                    utils.theme
                                ) else "#000000"
                            )
                        ) else Color.White, fontWeight = FontWeight.Bold,  textAlign = TextAlign.Center
                    )

                }
            }
        }
        // The indicator shows only while online and until loading reaches 100; it is hidden
        // offline because progress never advances without a WebView.
        if(internetstate.value && progress.value!=100){
            customProgressBar(progressstate = progress, modifier = Modifier.align(Alignment.Center))
        }
    }
}
