/*
 * Shows a full-screen screen that pushes the user toward another app, filled from strings read
 * through sharedHelper under IS_BLOCKAPP_* keys. isblockedScreen colors the status bar once, then
 * stacks a header image, a title, an optional round logo, the app name, an optional short
 * description and a download button. The button passes the stored link to isBlockApp, which opens
 * it with an ACTION_VIEW intent. The close icon (from closecircle) and the back key both clear the
 * shared isBlockedpopup flag, each under a different value of IS_BLOCKAPP_CANCEL_BUTTON.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Intent
import android.net.Uri
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.navigation.isBlockedpopup
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.isTabDevice
import com.velrovan.bibledarbyenfrancais.view.utils.Companion.sharedHelper
import kotlinx.coroutines.launch

@Composable
fun isblockedScreen(mainActivity:MainActivity) {
    val scope = rememberCoroutineScope()
    // The remembered flag makes the status bar assignment below run on the first composition only,
    // not again on every recomposition of this screen.
    var isstatuscolorchanged = remember { mutableStateOf(false) }
    if (!isstatuscolorchanged.value) {
        // Same blue as the app name span and the download button background.
        mainActivity.window.statusBarColor = android.graphics.Color.parseColor("#2E496C")
        isstatuscolorchanged.value = true
    }
    // Box children are drawn in order, so the Column declared last is laid over the header image,
    // which lets its white title sit on the picture.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .padding(0.dp)
            .clip(RoundedCornerShape(0.dp)),

        ){
        // Takes the full width and 70% of the screen height for the header image.
        Card(
            modifier = Modifier
                .padding(0.dp)
                .fillMaxWidth(1f)
                .fillMaxHeight(0.7f),
            elevation = 0.dp,
            shape = RoundedCornerShape(0.dp)
        ) {
            // Tablets get their own drawable; FillBounds stretches it to the card bounds without
            // keeping its aspect ratio.
            Image(
                painter = if(isTabDevice(mainActivity)){painterResource(id = R.drawable.isbloacked_tab)}else{painterResource(id = R.drawable.isblockedimage)},
                contentScale = ContentScale.FillBounds,
                contentDescription = null,
                modifier = Modifier
            )

        }
        // The close icon appears only when the stored value is exactly "1"; any other value,
        // including a missing one, hides it.
        if (sharedHelper.getString(mainActivity,"IS_BLOCKAPP_CANCEL_BUTTON")=="1"){

            IconButton(onClick = {
                scope.launch {
                    isBlockedpopup = false
                }
            },
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .padding(6.dp),
                content = {
                    closecircle()
                }
            )

        }
        Column(
            modifier=Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding on a Spacer sets its size, so this leaves a 40 dp gap (20 dp on each side)
            // above the title.
            Spacer(modifier =  Modifier.padding(20.dp))


            val  stillusingoldverseion = mainActivity.resources.getString(R.string.stillusingoldverseion)
        // White text is readable only because the header image lies behind it; the Box background
        // itself is white.
        Text(text = stillusingoldverseion, fontSize = 26.sp, color =Color.White, fontWeight = FontWeight.W800)
            // Takes half of the height still left below the title, pushing the logo card down into
            // the lower part of the layout.
            Spacer(modifier =  Modifier.fillMaxHeight(0.5f))
            Card(
                modifier=Modifier,
                shape = CircleShape,
                elevation = 6.dp,
                backgroundColor = Color.White
            ) {
                // With no stored logo URL the circular card is composed with no content.
                if(sharedHelper.getString(mainActivity,"IS_BLOCKAPP_APP_LOGO").isNullOrEmpty()){

                }else{

                    // Coil loads the URL asynchronously, showing the reading-plan placeholder
                    // while loading and also when loading fails.
                    Image(

                        painter = rememberAsyncImagePainter(ImageRequest.Builder(LocalContext.current).data(data = sharedHelper.getString(mainActivity,"IS_BLOCKAPP_APP_LOGO")).apply(block = fun ImageRequest.Builder.() {
                            placeholder(R.drawable.placeholder_reading_plan)
                            error(R.drawable.placeholder_reading_plan)
                        }).build()),
                        contentDescription = null,
                        modifier = Modifier
                            .size(
                                size = if (isTabDevice(mainActivity)) {
                                    280.dp
                                } else {
                                    155.dp
                                }
                            )
                            .padding(if (isTabDevice(mainActivity)) 45.dp else 30.dp),
                        contentScale = ContentScale.Crop
                    )

                }


            }
            // Two spans in one Text: the localized lead-in plus a space in black, then the stored
            // app name in heavier brand blue; tablets use 26 sp for both, phones 20 sp and 23 sp.
            val text =buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight(700),
                        color =  Color.Black,
                        fontSize = if(isTabDevice(mainActivity)){26.sp}else{20.sp}
                    )
                ) {
                    append("${mainActivity.resources.getString(R.string.diveinto)} ")
                }
                withStyle(
                    style = SpanStyle(
                        fontWeight = FontWeight(800),
                        color =  Color(android.graphics.Color.parseColor("#2E496C")),
                        fontSize = if(isTabDevice(mainActivity)){26.sp}else{23.sp}
                    )
                ) {
                    append(sharedHelper.getString(mainActivity,"IS_BLOCKAPP_APPNAME" ))
                }
            }
            // SpaceEvenly spreads the leftover height evenly around the title, the description and
            // the button.
            Column(
                modifier = Modifier
                    .padding(top = 6.dp)
                    .fillMaxSize(),
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                Text(
                    text = text,
                    modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp),
                    textAlign = TextAlign.Center
                )
                // The description is shown only when non-empty, clipped to two lines with an
                // ellipsis, using 20 dp padding and 18 sp on tablets, 7 dp and 14 sp on phones.
                if (sharedHelper.getString(mainActivity,"IS_BLOCKAPP_SHORT_DESCRIPTION").isNullOrEmpty()) {
                } else {
                    sharedHelper.getString(mainActivity,"IS_BLOCKAPP_SHORT_DESCRIPTION" )?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .padding(start =if(isTabDevice(mainActivity)){20.dp}else{7.dp}, end =  if(isTabDevice(mainActivity)){20.dp}else{7.dp}),
                            fontSize = if(isTabDevice(mainActivity)){18}else{14}.sp,
                            textAlign = TextAlign.Center,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2)
                    }


                }
                Button(
                    onClick = {

                        if (sharedHelper.getString(mainActivity,"IS_BLOCKAPP_APPLINK").isNullOrEmpty()) {

                        } else {
                            sharedHelper.getString(mainActivity,"IS_BLOCKAPP_APPLINK" )?.let {
                                isBlockApp(mainActivity, it)
                            }
                        }


                    },
                    shape = RoundedCornerShape(6.dp),
                    colors = ButtonDefaults.buttonColors(backgroundColor = Color(android.graphics.Color.parseColor("#2E496C"))),
                ) {
                    Row(
                        modifier = Modifier,
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.download),

                            contentDescription = null,
                            tint = Color.White
                        )
                        val download_now =
                            mainActivity.resources.getString(R.string.download_now)

                        Text(
                            text = download_now,
                            fontSize = 18.sp,
                            color = Color.White,
                            modifier = Modifier.padding(start = 4.dp)
                        )
                    }
                }


            }

        }
    }


    // Back closes the popup only when no cancel button is shown
    BackHandler {
        // BackHandler is enabled unconditionally, so for any value other than "0" the back press
        // is still consumed and nothing happens.
        if (sharedHelper.getString(mainActivity,"IS_BLOCKAPP_CANCEL_BUTTON")=="0"){
            isBlockedpopup = false
        }


    }


}
/**
 * Opens appurl with whatever activity handles an ACTION_VIEW of that URI, such as a browser or a
 * store app.
 */
fun isBlockApp(mainActivity: MainActivity, appurl :String){

    val intent = Intent()
    intent.action= Intent.ACTION_VIEW
    intent.setData(Uri.parse(appurl))
    // Any exception from startActivity, for example when no activity can handle the URI, is caught
    // and printed, so the click fails quietly and the screen stays as it is.
    try {

        mainActivity.startActivity(intent)

    } catch (e: Exception) {
        e.printStackTrace()
    }

}

// The round close button of the blocked-app sheet.
@Composable
fun closecircle() {
    // Color.Unspecified leaves the drawable's own colors untinted.
    Icon(painter = painterResource(R.drawable.close_button), contentDescription = null, tint = Color.Unspecified)
}
