/*
 * Plays a video from a URL inside a Compose screen, builds the file path for a stored video, and
 * shows a dialog that opens the app's system settings page. The player and its view live in the
 * shared utils object and are created together only when no player exists. Each composition of
 * video loads the current URL into that player and hosts the shared view through AndroidView. The
 * player is prepared once when the screen enters the composition; when the screen leaves, it is
 * released and cleared, so the next entry builds a new pair. The dialog is shown only while its
 * MutableState flag is true.
 */
package com.velrovan.bibledarbyenfrancais.view.video

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.AlertDialog
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.nonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import java.io.File

/**
 * Shows the player in a box of fixed height and full width. url1.value is read on each
 * recomposition, so a new value loads a new media item into the same player.
 */
@Composable
fun video(url1:MutableState<String>,mainActivity: MainActivity) {

    Column(
        modifier = Modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        val context = LocalContext.current

        Column(
            modifier = Modifier,
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.SpaceEvenly
        ) {

            Column(
                modifier = Modifier
                    .height(utils.videoplayerheight.dp)
                    .fillMaxWidth(),

                horizontalAlignment = Alignment.Start,
                verticalArrangement = Arrangement.Top
            ) {


                // The HTTP source follows redirects between http and https. DefaultDataSource
                // wraps it so the same factory also serves local file and content URIs.
                val  dataSourceFactory =
                    DefaultHttpDataSource.Factory().setAllowCrossProtocolRedirects(true);

          val      dataSourceFactory2 =DefaultDataSource.Factory(
                        mainActivity,
                        dataSourceFactory
                    )


// Creating the player and the view only when the player is null keeps both alive across
// recompositions. Once onDispose sets the player to null, the next composition builds a fresh
// player and view.
if ( utils.exoPlayer == null){
    utils.exoPlayer =  ExoPlayer.Builder(mainActivity).setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory2)).build()

    utils.playerView =  StyledPlayerView(mainActivity)
    utils.playerView!!.setPlayer(utils.exoPlayer)


}


  // This runs on every recomposition. setMediaItem replaces whatever was loaded, and playWhenReady
  // starts playback as soon as prepare has run.
  val       mediaItem =MediaItem.fromUri(Uri.parse(url1.value))
                utils.exoPlayer!!.setMediaItem(mediaItem)
                utils.exoPlayer!!.playWhenReady = true

                utils.playerView!!.setShowNextButton(false)
                utils.playerView!!.setShowPreviousButton(false)
                utils.playerView!!.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
                // RESIZE_MODE_FILL stretches the video to fill the box and ignores its aspect
                // ratio.
                utils.playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL;



                AndroidView(
                    factory = { context: Context ->
                        // The shared player view may still be attached to an earlier parent
                        if ( utils.playerView!!.getParent() != null) {

                           // Android throws when a view that already has a parent is added to
                           // another one, so the view is detached before it is returned to
                           // AndroidView.
                           val parent = utils.playerView!!.parent as ViewGroup
                            parent.removeView( utils.playerView!!)
                        }
                        utils.playerView!!
                    },)


                // Keyed on Unit, prepare runs once when the effect enters the composition, not on
                // each recomposition, and onDispose runs when it leaves.
                DisposableEffect(Unit) {
                    utils.exoPlayer!!.prepare()

                    onDispose {
                        // Setting the reference to null after release makes the null check above
                        // build a new player next time rather than reuse a released one.
                        utils.exoPlayer!!.pause()
                        utils.exoPlayer!!.release()
                        utils.exoPlayer = null
                    }
                }


            }
        }
    }
}

/**
 * Builds the path <public Movies directory>/<app_name>/Videos/<video_id>.mp4. For example,
 * video_id "abc" gives .../Movies/<app_name>/Videos/abc.mp4. The path is only built; no folder or
 * file is created or checked.
 */
fun folderpathvideo(video_id: String, mainActivity: MainActivity): File {
    return  File(File(Environment.getExternalStoragePublicDirectory( Environment.DIRECTORY_MOVIES ).toString() + File.separator + mainActivity.getResources().getString(R.string.app_name) + File.separator + "Videos")
        ,"$video_id.mp4")

}

/**
 * Emits two icons with empty content descriptions and no layout of its own, so where they appear
 * depends on the caller's container.
 */
@Composable
fun icons() {

    Icon(painterResource(R.drawable.download), "")
    Icon(painterResource(R.drawable.check), "")


}

private val REQUEST_CODE =100
/**
 * Shows a title, a description and an allow label inside a 300 by 150 dp card. Tapping outside the
 * dialog or tapping the label sets openDialog to false, which removes the dialog on the next
 * composition.
 */
@Composable
fun SimpleAlertDialogvideo(mainActivity: MainActivity, openDialog: MutableState<Boolean> ) {


    // Used with indication = null on the allow label, so tapping it shows no ripple.
    val interactionSource = MutableInteractionSource()

    if (openDialog.value) {
        AlertDialog(onDismissRequest = {
            openDialog.value = false
        }, buttons = {


            Card(modifier = Modifier
                .width(300.dp)
                .height(150.dp)) {



                Text(text = stringResource(R.string.label_info),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    fontWeight = FontWeight.Black ,
                    fontSize = utils.default_fontSize.nonScaledSp,
                    modifier = Modifier
                        .padding(start = 20.dp, top = 10.dp),

                    )
Spacer(modifier = Modifier.padding(10.dp))
                Text(text = stringResource(R.string.label_info_dec),
                    fontFamily = FontFamily(Font(R.font.regular)),

                    modifier = Modifier
                        .padding(start = 20.dp, end = 10.dp, top = 40.dp),

                    )
Spacer(modifier = Modifier.padding(20.dp))
                Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {


                    Text(text = stringResource(R.string.label_allow), color = Color.Green,
                        fontSize = utils.default_fontSize.nonScaledSp,
                        fontFamily = FontFamily(Font(R.font.regular)),
                        textAlign = TextAlign.End,
                        modifier = Modifier
                            .padding(0.dp, 0.dp, 15.dp, 10.dp)
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null
                            ) {
                                // The dialog is closed first, then the app details screen for this
                                // package is opened through a package: URI. The user can change
                                // permissions there, but the call returns no result, so this code
                                // never learns what was chosen.
                                openDialog.value = false
                                val intent = Intent()

                                intent.action = ACTION_APPLICATION_DETAILS_SETTINGS

                                intent.data = Uri.fromParts("package", mainActivity.packageName, null)

                                mainActivity.startActivity(intent)


                            }
                    )
                }
            }
        })
    }

}
