/*
 * Shows a web-hosted FAQ page inside a WebView, themed from saved preferences, with an offline
 * fallback and a custom back-and-share flow. BibleFAQ reads the saved theme color and dark flag,
 * builds a form-encoded POST body from them and posts it to Development().FAGQuestionUrl when the
 * WebView is created. After each page finishes, a script reads the page's back link and stores a
 * back action in onBackHandlingCondition. onBackPress, reached from the system back key and from
 * the page's JavaScript bridge, first clears the share flag, then runs that stored action, and
 * only then leaves the screen. The bridge also fills contenttest and sets customShare.targetState,
 * while a loading overlay with a top bar covers the page until it reports full progress.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleFAQ

import android.graphics.Bitmap
import android.os.Message
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavHostController
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.Utils.Development
import com.velrovan.bibledarbyenfrancais.commonUI.NoInternetOfflineComponent
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.CustomShare
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.contenttest
import com.velrovan.bibledarbyenfrancais.view.customShare
import com.velrovan.bibledarbyenfrancais.view.utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.jsoup.Jsoup

/**
 * Builds the whole FAQ screen and must run inside composition, because it creates remembered
 * state, a coroutine scope, a DisposableEffect and a BackHandler. mainActivity serves as the
 * Context for preference reads, connectivity checks and CustomShare, and navHostController is used
 * to leave the screen. Nothing is returned; every outcome is a side effect on the WebView, the
 * shared customShare and contenttest values, or the navigation stack.
 */
@Composable
fun BibleFAQ(mainActivity: MainActivity, navHostController: NavHostController) {
        // Target address for every POST the WebView makes; the factory and the update block both
        // use it.
        val BibleFAQUrl = Development().FAGQuestionUrl
        // The scope is tied to this composable, so coroutines launched from the JavaScript bridge
        // are cancelled when the screen leaves composition.
        val scope = rememberCoroutineScope()
        // Read from shared preferences on each recomposition rather than remembered, so the colors
        // follow the stored flag whenever the screen redraws.
        val isDark = utils.sharedHelper.getBoolean(mainActivity, utils.dark)
        // The fallback "#454545" applies only to the POST parameters built below; the top bar
        // reads the theme string again on its own, without this default.
        val theme = utils.sharedHelper.getString(mainActivity, utils.theme) ?: "#454545"

        // Starts from a single connectivity check. Later it is refreshed only by the offline
        // refresh button and by onReceivedError, and flipping it swaps the whole content branch
        // below.
        var isInternetAvailable = remember {
            mutableStateOf(
                checkForInternet(mainActivity)
            )
        }
        // True until onPageFinished sees progress 100; while it is true, the spinner and top bar
        // are drawn over the WebView. Nothing sets it back to true, so later page loads show no
        // spinner.
        var loading = remember { mutableStateOf(true) }
        // Strips every '#' so the color travels as bare hex digits, for example "#1E88E5" becomes
        // "1E88E5".
        val codeHighlightingTheme = theme.replace("#", "")
        // Encodes the dark flag as 1 or 0 for the form body.
        val isNightThemeOn = if (isDark) 1 else 0
        // Form-encoded POST body; with theme "#1E88E5" and dark mode on, it reads
        // "theme_code=1E88E5&dark_mode=1&device_type=1". The device_type value is fixed.
        val paramsVersion = "theme_code=$codeHighlightingTheme&dark_mode=$isNightThemeOn&device_type=1"
        // Holds the live WebView so the DisposableEffect can destroy it; the factory sets it and
        // dispose clears it.
        val webViewState = remember { mutableStateOf<WebView?>(null) }

        // State to control if the back press should be handled
        val onBackHandlingCondition = remember { mutableStateOf<(() -> Unit)?>(null) }

        // Function to handle back press
        val onBackPress = remember(navHostController) {
                {
                        // First priority: if customShare.targetState is set, a back press only
                        // resets it. The screen stays and the page is not navigated. The same
                        // function serves both BackHandler and the bridge's onBackButtonClick.
                        if (customShare.targetState) {
                                customShare.targetState = false
                        } else if (onBackHandlingCondition.value != null) {
                                // Second priority: the action stored by onPageFinished, which
                                // either loads the page's back link inside the WebView or leaves
                                // the screen. It stays null until the first page finishes, and
                                // again after dispose.
                                onBackHandlingCondition.value?.invoke()
                        } else {
                                // Fallback when nothing else claims the back press, for example
                                // before any page has finished loading or while offline.
                                navHostController.navigateBack()
                        }
                }
        }


        // The bottom corners of the top bar and its inner box use this radius in dp, while the top
        // corners stay square.
        val topCornersRadius = 10F // Short constant for the corner radius

        // The top bar is a lambda so it can be placed both in the offline column and over the
        // loading spinner, with the caller choosing its modifier. Once the page has loaded and the
        // overlay is gone, no top bar is drawn in the online branch.
        val topAppBar: @Composable (Modifier) -> Unit = { modifier ->
                val containerColor =
                        if (!isDark) {
                                // In light mode the bar color is parsed from the stored theme
                                // string, for example "#1E88E5"; in dark mode it is plain black.
                                Color(
                                        android.graphics.Color.parseColor(
                                                utils.sharedHelper.getString(
                                                        mainActivity,
                                                        utils.theme
                                                )
                                        )
                                )
                        } else {
                                Color.Black
                        }

                TopAppBar(
                        modifier = modifier
                                .clip(
                                        RoundedCornerShape(
                                                topStart = 0.dp,
                                                topEnd = 0.dp,
                                                bottomStart = topCornersRadius.dp,
                                                bottomEnd = topCornersRadius.dp
                                        )
                                ),
                        backgroundColor = containerColor
                ) {
                        // Same color choice as the outer bar, repeated so the inner Box fills the
                        // bar's content area with a matching color.
                        val innerBackground =
                                if (!isDark) {
                                        Color(
                                                android.graphics.Color.parseColor(
                                                        utils.sharedHelper.getString(
                                                                mainActivity,
                                                                utils.theme
                                                        )
                                                )
                                        )
                                } else {
                                        Color.Black
                                }

                        // TopStart alignment is only the default; the icon and the title each
                        // override it with their own align modifiers.
                        Box(
                                modifier =
                                        Modifier.background(innerBackground)
                                                .fillMaxWidth()
                                                .clip(
                                                        RoundedCornerShape(
                                                                topStart = 0.dp,
                                                                topEnd = 0.dp,
                                                                bottomStart =
                                                                        topCornersRadius.dp,
                                                                bottomEnd =
                                                                        topCornersRadius.dp
                                                        )
                                                ),
                                contentAlignment = Alignment.TopStart
                        ) {
                                // The icon's size comes from utils.iconfortopbar in dp. Tapping it
                                // calls navigateBack directly, unlike the system back key, which
                                // goes through onBackPress and may first clear the share flag or
                                // follow the page's back link.
                                Icon(
                                        imageVector = Icons.Default.KeyboardArrowLeft,
                                        contentDescription = "back arrow",
                                        modifier =
                                                Modifier.align(Alignment.CenterStart)
                                                        .size(
                                                                utils.iconfortopbar.dp
                                                        )
                                                        .clickable {
                                                                // Exceptions from navigateBack are caught and
                                                                // printed, so a failed navigation from the icon does
                                                                // not crash the app.
                                                                try {
                                                                        navHostController.navigateBack()
                                                                } catch (e: Exception) {
                                                                        e.printStackTrace()
                                                                }
                                                        },
                                        tint = Color.White
                                )
                                // The title's size comes from getNonScaledSp applied to
                                // utils.fontsizefortoppar, and it is centered independently of the
                                // icon on the left.
                                Text(
                                        text = stringResource(id = R.string.bible_faq),
                                        modifier = Modifier.align(Alignment.Center),
                                        color = Color.White,
                                        fontSize =
                                                getNonScaledSp(
                                                        utils.fontsizefortoppar
                                                ),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = FontFamily(Font(R.font.regular))
                                )
                        }
                }
        }

        // CustomShare wraps the screen content and receives contenttest as its description.
        // contenttest is the same value that the bridge's onShareButtonClick rewrites just before
        // setting customShare.targetState.
        CustomShare(
                description = contenttest,
                content = {
                        if (!isInternetAvailable.value) {
                                // Offline branch: shows the top bar above the offline component.
                                // No WebView exists here, so switching to this branch disposes the
                                // one from the online branch.
                                Column(
                                        modifier = Modifier.fillMaxSize(),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                ) {
                                        topAppBar(Modifier)
                                        // The refresh button re-runs the connectivity check. If it
                                        // now returns true, the state change recomposes into the
                                        // online branch, and a new WebView is created that posts
                                        // the form again.
                                        NoInternetOfflineComponent(
                                                onClickRefreshButton = {
                                                        isInternetAvailable
                                                                .value = checkForInternet(
                                                                mainActivity
                                                        )
                                                },
                                                whitetext = isDark,
                                                backGround =
                                                        if (isDark) Color(0xFF454545)
                                                        else Color.White
                                        )
                                }
                        } else {
                                // Online branch: the background color matches the offline
                                // component, dark grey in dark mode and white otherwise. It shows
                                // through the WebView, whose own background is set transparent.
                                Box(
                                        modifier = Modifier.fillMaxSize()
                                                .background(if (isDark) Color(0xFF454545) else Color.White),
                                        contentAlignment = Alignment.Center
                                ) {
                                        // Keyed on Unit, so it runs once when the online branch
                                        // enters composition. Its cleanup runs when the branch
                                        // leaves, either because the connection is lost or because
                                        // the screen is left.
                                        DisposableEffect(Unit) {
                                                onDispose {
                                                        // Cleared before destroying, so a later back press
                                                        // falls through to navigateBack instead of running a
                                                        // stored action that would call loadUrl on the
                                                        // destroyed WebView.
                                                        onBackHandlingCondition.value = null
                                                        // destroy releases the WebView's resources; the null
                                                        // assignment after it drops the reference.
                                                        webViewState.value?.destroy()
                                                        webViewState.value = null
                                                }
                                        }
                                        // The factory runs once per WebView: it registers the
                                        // bridge, configures settings and the client, then posts
                                        // the form. The update block runs after the factory. Each
                                        // time it runs, it posts the same body to the same address
                                        // and sets a fixed desktop browser user agent string, a
                                        // wide viewport and overview mode.
                                        AndroidView(
                                                factory = { context ->
                                                        val webview =
                                                                WebView(context)

                                                        webViewState.value =
                                                                webview // save WebView instance

                                                        // Add JavaScript interface
                                                        webview.addJavascriptInterface(
                                                                object {
                                                                        // These are the methods that page scripts reach
                                                                        // through the name "AndroidInterface", for example
                                                                        // AndroidInterface.onBackButtonClick(...). Only
                                                                        // methods marked with @JavascriptInterface are
                                                                        // callable from the page.
                                                                        @JavascriptInterface
                                                                        fun onBackButtonClick(
                                                                                src: String
                                                                        ) {
                                                                                // Only the exact string "1" triggers a back press;
                                                                                // any other value is ignored.
                                                                                if (src == "1"
                                                                                ) {
                                                                                        // Bridge calls arrive on a WebView background
                                                                                        // thread, not the main thread. The work is therefore
                                                                                        // moved to Dispatchers.Main before it touches
                                                                                        // navigation, Compose state or the WebView.
                                                                                        scope.launch(
                                                                                                Dispatchers
                                                                                                        .Main
                                                                                        ) {
                                                                                                onBackPress()
                                                                                        }
                                                                                }
                                                                        }

                                                                        // The page passes three strings: imageSrc is only
                                                                        // compared against "2", while title and description
                                                                        // build the shared text.
                                                                        @JavascriptInterface
                                                                        fun onShareButtonClick(
                                                                                imageSrc: String,
                                                                                title: String,
                                                                                description: String
                                                                        ) {
                                                                                // Only the exact string "2" continues; any other
                                                                                // value leaves contenttest and the share flag
                                                                                // unchanged.
                                                                                if (imageSrc == "2"
                                                                                ) {
                                                                                        scope.launch(
                                                                                                Dispatchers
                                                                                                        .Main
                                                                                        ) {
                                                                                                // Jsoup parses the description as HTML and keeps
                                                                                                // only the body's visible text, for example
                                                                                                // "<p>Hello <b>world</b></p>" becomes "Hello world".
                                                                                                var cleanText = Jsoup
                                                                                                        .parse(
                                                                                                                description
                                                                                                        )
                                                                                                        .body()
                                                                                                        .text()
                                                                                                // Caps the text at 200 characters: a 250-character
                                                                                                // text keeps its first 200, while a 120-character
                                                                                                // one passes through whole.
                                                                                                cleanText =
                                                                                                        if (cleanText
                                                                                                                        .length >
                                                                                                                        200
                                                                                                        )
                                                                                                                cleanText.substring(
                                                                                                                        0,
                                                                                                                        200
                                                                                                                )
                                                                                                        else
                                                                                                                cleanText
                                                                                                // The result is the title, a blank line, a space,
                                                                                                // the capped text and seven dots, for example
                                                                                                // "Psalms\n\n Hello world.......". It is written to
                                                                                                // the shared contenttest before the flag is raised.
                                                                                                contenttest =
                                                                                                        "$title\n\n $cleanText.......";
                                                                                                // Set after contenttest, so the new text is already
                                                                                                // in place when the flag is read. The next back
                                                                                                // press clears it first, per onBackPress.
                                                                                                customShare
                                                                                                        .targetState =
                                                                                                        true
                                                                                        }
                                                                                }
                                                                        }
                                                                },
                                                                "AndroidInterface"
                                                        )

                                                        webview.layoutParams =
                                                                ViewGroup.LayoutParams(
                                                                        ViewGroup.LayoutParams
                                                                                .MATCH_PARENT,
                                                                        ViewGroup.LayoutParams
                                                                                .MATCH_PARENT
                                                                )
                                                        webview.settings
                                                                .safeBrowsingEnabled =
                                                                true //Sets whether Safe Browsing is enabled. Safe Browsing allows WebView to protect against malware and phishing attacks by verifying the links.

                                                        webview.settings
                                                        webview.setBackgroundColor(
                                                                Color.Transparent.toArgb()
                                                        ) //Sets the background color for this view.
                                                        webview.settings.javaScriptEnabled =
                                                                true
                                                        webview.webViewClient =
                                                                object : WebViewClient() {
                                                                        // This is the older error callback, which takes an
                                                                        // error code and the failing URL. On any reported
                                                                        // load error it re-checks connectivity; if the check
                                                                        // now fails, the screen switches to the offline
                                                                        // branch and the WebView is disposed.
                                                                        override fun onReceivedError(
                                                                                view:
                                                                                        WebView?,
                                                                                errorCode:
                                                                                        Int,
                                                                                description:
                                                                                        String
                                                                                        ?,
                                                                                failingUrl:
                                                                                        String
                                                                                        ?
                                                                        ) {
                                                                                super.onReceivedError(
                                                                                        view,
                                                                                        errorCode,
                                                                                        description,
                                                                                        failingUrl
                                                                                )
                                                                                // A failing check turns the state false. If the
                                                                                // device still counts as online, the value stays
                                                                                // true and the WebView stays on screen.
                                                                                isInternetAvailable
                                                                                        .value =
                                                                                        checkForInternet(
                                                                                                mainActivity
                                                                                        )
                                                                        }

                                                                        // Decides which link navigations the WebView handles
                                                                        // itself: returning true cancels the load, and
                                                                        // returning false lets the WebView follow the link.
                                                                        override fun shouldOverrideUrlLoading(
                                                                                view:
                                                                                        WebView?,
                                                                                request:
                                                                                        WebResourceRequest?
                                                                        ): Boolean {
                                                                                // Any URL whose text contains "received" is blocked,
                                                                                // so ".../payment-received" would not load. A null
                                                                                // request becomes the text "null", which does not
                                                                                // contain it, so false is returned.
                                                                                return "${request?.url}".contains(
                                                                                        "received"
                                                                                )
                                                                        }

                                                                        // Forwards to the default handler, which does not
                                                                        // resend. Because the page was reached by POST, a
                                                                        // reload of it can lead here.
                                                                        override fun onFormResubmission(
                                                                                view:
                                                                                        WebView?,
                                                                                dontResend:
                                                                                        Message
                                                                                        ?,
                                                                                resend:
                                                                                        Message
                                                                                        ?
                                                                        ) {
                                                                                super.onFormResubmission(
                                                                                        view,
                                                                                        dontResend,
                                                                                        resend
                                                                                )
                                                                        }

                                                                        // Forwards to the default handler and changes no
                                                                        // state.
                                                                        override fun onPageStarted(
                                                                                view:
                                                                                        WebView?,
                                                                                url:
                                                                                        String
                                                                                        ?,
                                                                                favicon: Bitmap?
                                                                        ) {
                                                                                super.onPageStarted(
                                                                                        view,
                                                                                        url,
                                                                                        favicon
                                                                                )
                                                                        }

                                                                        // Runs for every page the WebView finishes,
                                                                        // including pages reached through the back link. The
                                                                        // script takes the first link inside a span with
                                                                        // class back-btn and returns its resolved absolute
                                                                        // href, or null when the link has no href attribute.
                                                                        // The page's progress then decides whether the
                                                                        // loading overlay is hidden.
                                                                        override fun onPageFinished(
                                                                                view:
                                                                                        WebView?,
                                                                                url: String
                                                                                        ?
                                                                        ) {
                                                                                super.onPageFinished(
                                                                                        view,
                                                                                        url
                                                                                )
                                                                                // Evaluate
                                                                                // the
                                                                                // back
                                                                                // button
                                                                                // href
                                                                                // when
                                                                                // page
                                                                                // loading
                                                                                // finishes
                                                                                view?.evaluateJavascript(
                                                                                        "(function(){var a=document.querySelector('span.back-btn a');return a.getAttribute('href')===null?null:a.href;})();"
                                                                                ) {
                                                                                        // The script's result arrives as JSON text. An
                                                                                        // absolute link comes wrapped in double quotes,
                                                                                        // which removeSurrounding strips, while a missing
                                                                                        // href comes back as the bare text "null". The
                                                                                        // lambda built below captures this href together
                                                                                        // with the view.
                                                                                        result
                                                                                        ->
                                                                                        val href =
                                                                                                mutableStateOf(
                                                                                                        result
                                                                                                                ?.removeSurrounding(
                                                                                                                        "\""
                                                                                                                )
                                                                                                )

                                                                                        // Update the onBackHandlingCondition based on the href value
                                                                                        onBackHandlingCondition
                                                                                                .value =
                                                                                                {
                                                                                                        if (href.value !=
                                                                                                                        "null"
                                                                                                        ) {
                                                                                                                // A real link loads inside the same WebView as a
                                                                                                                // plain GET, without the POST body sent on the first
                                                                                                                // load.
                                                                                                                view!!
                                                                                                                        .loadUrl(
                                                                                                                                href.value!!
                                                                                                                        )
                                                                                                        } else {
                                                                                                                // When the page reports no back link, a back press
                                                                                                                // leaves the screen.
                                                                                                                navHostController.navigateBack()
                                                                                                        }
                                                                                                }
                                                                                }
                                                                                // Only a reading of exactly 100 hides the overlay.
                                                                                // Any lower reading at this moment leaves it up
                                                                                // until a later finish reports 100.
                                                                                if (webview.progress ==
                                                                                                100
                                                                                ) { //progress 100 means page loaded
                                                                                        loading
                                                                                                .value =
                                                                                                false //hide the progress bar
                                                                                }
                                                                        }
                                                                }
                                                        webview.postUrl(
                                                                BibleFAQUrl,
                                                                paramsVersion.toByteArray()
                                                        )
                                                        return@AndroidView webview
                                                },
                                                update = { webview ->

                                                        webview.postUrl(
                                                                BibleFAQUrl,
                                                                paramsVersion.toByteArray()
                                                        )

                                                        webview.settings.userAgentString =
                                                                "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/91.0.4472.124 Safari/537.36"
                                                        webview.settings
                                                                .useWideViewPort =
                                                                true //desktop view of website
                                                        webview.settings
                                                                .loadWithOverviewMode =
                                                                true //desktop view of website
                                                }
                                        )

                                        // The overlay sits on top of the WebView in the same Box.
                                        // The page loads underneath and stays hidden until loading
                                        // turns false.
                                        if (loading.value) {
                                                Box(
                                                        modifier = Modifier.fillMaxSize(),
                                                        contentAlignment =
                                                                Alignment.TopStart
                                                ) {
                                                        // Aligned to TopCenter, so the bar spans the top
                                                        // edge while the spinner sits in the middle.
                                                        topAppBar(
                                                                Modifier.align(
                                                                        Alignment.TopCenter
                                                                )
                                                        )

                                                        // The spinner is centered over the loading page and
                                                        // disappears together with the top bar once loading
                                                        // is false.
                                                        CircularProgressIndicator(
                                                                modifier =
                                                                        Modifier.align(
                                                                                Alignment
                                                                                        .Center
                                                                        )
                                                        )
                                                }
                                        }
                                }
                        }
                },
                mainActivity = mainActivity
        )

        // Handle back press using BackHandler

        BackHandler(
                onBack = {
                        onBackPress()
                }
        )
}
