/*
 * Shows either a support page or an FAQ page inside a WebView, under a top bar whose color comes
 * from stored theme preferences. For the support screen it builds a URL by appending device,
 * locale, app and theme details as query parameters. For any other screen it loads the FAQ URL.
 * Network availability is checked once and held in remembered state. When offline, a retry view
 * re-runs the check, and once it returns true the screen recomposes into the WebView branch. The
 * WebChromeClient writes page-load progress into remembered state, which hides the progress bar at
 * 100. It also sends file-chooser requests to the activity, parking the WebView callback in
 * utils.mFilePathCallback.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Intent
import android.net.Uri
import android.os.Build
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
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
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
import java.util.Locale

/**
 * screenType picks the page: only a value equal to the customer_support_screen_Key string resource
 * gives the support URL; every other value, including an empty one, gives Development().faqUrl.
 */
@Composable
fun talktosupport(
    mainActivity: MainActivity,
    navController: NavHostController,
    screenType: String
) {
    // Takes the region of the first configured locale (for example "FR" for fr-FR) and sends it as
    // country_code.
    val country = mainActivity.resources.configuration.locales.get(0).country
    val primary =
        utils.sharedHelper.getString(mainActivity, utils.theme).toString()
    primary.replace("#" + primary, primary.toString())

    val isDarkMode =
        utils.sharedHelper.getBoolean(mainActivity, utils.dark)
    // Encodes the stored dark flag as "1" for dark and "0" for light in theme_mode.
    val themeMode = if (isDarkMode) "1" else "0"

    val osVersion = Build.VERSION.RELEASE

    val budelid = "com.velrovan.bibledarbyenfrancais"
    // utils.isTabDevice chooses between the two device_model labels; no other label is ever sent.
    val deviceModel =
        if (utils.isTabDevice(mainActivity)) "Android Tab" else "Android Mobile"
    // Example: with the support key on a French phone in light mode, the support URL ends with
    // "&package_name=com.velrovan.bibledarbyenfrancais&device_model=Android
    // Mobile&language=français&country_code=FR&app_version=1.1.6&os_version=13&theme_mode=0".
    // displayLanguage names the language in the default locale, so a French locale yields
    // "français".
    val url =
        if (screenType == mainActivity.resources.getString(
                R.string.customer_support_screen_Key
            )
        ) Development().talktoSupport +
                "&package_name=" + budelid +
                "&device_model=" + deviceModel +
                "&language=" + Locale.getDefault().displayLanguage +
                "&country_code=" + country +
                "&app_version=" + "1.1.6" +

                "&os_version=" + osVersion +
                "&theme_mode=" + themeMode
        else Development().faqUrl
    // remember keeps the first check across recompositions, so connectivity is re-read only when
    // the Retry button writes a new value.
    val isInternetAvailable = remember {
        mutableStateOf<Boolean>(checkForInternet(mainActivity))
    }
    // Holds page-load progress from 0 to 100, written by onProgressChanged and read to decide
    // whether customProgressBar is shown.
    val progress = remember { mutableStateOf<Int>(0) }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // The background is black in dark mode; otherwise it is the stored theme string, which
        // must be a color that parseColor accepts, such as "#RRGGBB", or parseColor throws
        // IllegalArgumentException.
        TopAppBar(
            backgroundColor = Color(
                android.graphics.Color.parseColor(
                    if (utils.sharedHelper.getBoolean(mainActivity, utils.dark)) "#000000" else
                        utils.sharedHelper.getString(mainActivity, utils.theme)
                )
            ),
            elevation = 0.dp,

            ) {
            // Repeats the same color choice so the whole bar area, not only the app bar surface,
            // is painted with it.
            Box(
                Modifier
                    .fillMaxSize()
                    .background(
                        Color(
                            android.graphics.Color.parseColor(
                                if (utils.sharedHelper.getBoolean(
                                        mainActivity,
                                        utils.dark
                                    )
                                ) "#000000" else
                                    utils.sharedHelper.getString(mainActivity, utils.theme)
                            )
                        )
                    ), contentAlignment = Alignment.TopStart,
            ) {
                // indication = null removes the ripple on the back arrow. imdown is set to false
                // before navigateBack pops this screen.
                Icon(
                    Icons.Default.KeyboardArrowLeft, "",
                    modifier = Modifier
                        .size(utils.iconfortopbar.dp)
                        .align(Alignment.CenterStart)
                        .clickable(
                            interactionSource = utils.interactionSource,
                            indication = null,
                            onClick = {
                                imdown = false
                                navController.navigateBack()
                            }
                        ),
                    Color.White
                )


                Text(
                    screenName, modifier = Modifier
                        .align(Alignment.Center),
                    Color.White,
                    fontSize = getNonScaledSp(utils.fontsizefortoppar),
                    fontFamily = FontFamily(Font(R.font.regular))

                )

            }
        }
        // Any value other than true, here only false, shows the offline view instead of the
        // WebView.
        if (isInternetAvailable.value != true) {
            Column(
                modifier = Modifier
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Inside this 100 dp box, each child is placed by its own align: the icon at the
                // top, the message in the center and the button at the bottom.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(100.dp), contentAlignment = Alignment.TopStart
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.nowifi),
                        contentDescription = "",
                        modifier = Modifier
                            .size(40.dp)
                            .align(Alignment.TopCenter),
                    )
                    Spacer(modifier = Modifier.padding(10.dp))
                    Text(
                        stringResource(id = R.string.no_internet_desc),
                        fontSize = getNonScaledSp(utils.default_fontSize),
                        fontFamily = FontFamily(Font(R.font.regular)),
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.Center),
                        textAlign = TextAlign.Center,

                        )
                    // Writing the new check result into state triggers recomposition, which
                    // switches to the WebView branch when the device is back online.
                    OutlinedButton(
                        onClick = {
                            isInternetAvailable.value = checkForInternet(mainActivity)
                        },
                        modifier = Modifier.align(Alignment.BottomCenter),
                        border = BorderStroke(2.dp, fer), shape = RoundedCornerShape(20.dp)
                    ) {
                        Row(
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {

                            Icon(
                                painter = painterResource(id = R.drawable.refresh),
                                "",
                                modifier = Modifier.padding(end = 4.dp),
                                tint = fer
                            )
                            Text(
                                mainActivity.resources.getString(R.string.feedbace_Retry),
                                color = fer,
                                fontSize = getNonScaledSp(utils.default_fontSize),
                                fontFamily = FontFamily(Font(R.font.regular))
                            )

                        }

                    }

                }
            }

        } else {
            // The bar stays visible until the WebView reports 100, then leaves the composition.
            if (progress.value != 100) {
              customProgressBar(progress)
            }
            // The factory builds the WebView once. Its transparent background lets the white
            // Column show through, and JavaScript is enabled for the page's scripts. The update
            // block calls loadUrl(url) again whenever AndroidView reapplies it.
            AndroidView(factory = {
                val webview = WebView(it)
                webview.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
                val webSettings = webview.settings
                webview.setBackgroundColor(Color.Transparent.toArgb())
                webSettings.javaScriptEnabled = true
                webview.webChromeClient = object : WebChromeClient() {

                    // Each progress report recomposes the screen through progress, which is what
                    // hides the bar at 100.
                    override fun onProgressChanged(view: WebView, newProgress: Int) {
                        // Progress value (0 to 100) is received here
                        progress.value = newProgress
                    }
                    // Returning true tells WebView that the app owns filePathCallback. Under the
                    // WebChromeClient contract, that callback must be invoked, with null if the
                    // user cancels, before the page can open another chooser.
                    override fun onShowFileChooser(
                        webView: WebView?,
                        filePathCallback: ValueCallback<Array<Uri>>?,
                        fileChooserParams: FileChooserParams?,

                    ): Boolean {
                        // The callback is stored where activity code can reach it after the picker
                        // returns its result.
                        utils.mFilePathCallback = filePathCallback
                        val i = Intent()
                        i.action = Intent.ACTION_GET_CONTENT
                        i.addCategory(Intent.CATEGORY_OPENABLE)
                        i.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                        i.type = "*/*"
                        (mainActivity as MainActivity).startActivityForResult(
                            Intent.createChooser(
                                i, "File Chooser"
                            ), 100
                        )
                        // The chooser is started under request code 100, so the activity's result
                        // handling must use that same code to find this request.
                        return true
                    }
                }

                webview.webViewClient = WebViewClient()
                webview.loadUrl(url)
                if (webview.parent != null) {
                    (webview.parent as ViewGroup).removeView(webview)
                }
                webview
            }, update = {
                it.loadUrl(url)
            })


        }

    }


}
