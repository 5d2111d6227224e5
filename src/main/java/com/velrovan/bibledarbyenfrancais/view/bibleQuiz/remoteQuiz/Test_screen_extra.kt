/*
 * Provides the Compose pieces of the remote quiz test screen: a countdown state, an end-of-quiz
 * confirmation dialog, a remaining-time badge, an elapsed-time label, a video player and two
 * WebView hosts. TimeView drives rememberCountdownTimerState from total_time. It reports the
 * result to its caller through scoreCheck and soundSec, and it also writes the hours, minutes and
 * seconds variables. Timetaken formats the gap between now and starttimestramp through
 * getDuration. VideoPlayer keeps its player and view in utils: it builds them when utils.exoPlayer
 * is null and releases the player when it leaves composition, so two VideoPlayer calls on screen
 * at once would share and release the same player.
 */
package com.velrovan.bibledarbyenfrancais.view.bibleQuiz.remoteQuiz

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.text.format.DateUtils
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.utils
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Returns a writable state that counts down from totalMillis to zero in steps of stepMillis, and
 * calls onCompleted once the loop ends.
 */
@Composable
fun rememberCountdownTimerState(
    totalMillis: Long,
    stepMillis: Long = 100L,
    onCompleted: (() -> Unit)? = null
): MutableState<Long> {
    // The remember call has no key, so a later change to totalMillis is ignored while this call
    // stays in composition; the caller can still write the returned state directly.
    val timeLeft = remember { mutableLongStateOf(totalMillis) }
    LaunchedEffect(timeLeft, stepMillis) {
        // The loop subtracts first and then waits, so the first drop shows at once. With
        // totalMillis 1000 and a step of 100, it runs ten times: 900, 800 … 0, about one second in
        // all.
        while (isActive && timeLeft.value > 0L) {
            // coerceAtLeast keeps the value from going negative when totalMillis is not a multiple
            // of stepMillis. For example, 250 with a step of 100 goes 150, 50, 0.
            timeLeft.value = (timeLeft.value - stepMillis).coerceAtLeast(0L)
            delay(stepMillis)
        }
        // If totalMillis is already zero or negative, the loop body never runs and onCompleted
        // fires at once.
        onCompleted?.invoke()
    }
    return timeLeft
}

@Composable
fun TestEndAlert(
    darkmode: Boolean,
    colorRefresh: String,
    onClickCancelButton: () -> Unit,
    onClickEndButton: () -> Unit,
) {
    // The empty dismiss handler means that tapping outside the dialog or pressing back does not
    // close it; only the two buttons act.
    AlertDialog(onDismissRequest = {},
        buttons = {
            Column(
                modifier = Modifier.fillMaxSize().padding(start = 15.dp, top = 10.dp, end = 15.dp, bottom = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                Spacer(modifier = Modifier.height(20.dp))
                Text(
                    stringResource(id = R.string.end_quiz_cnfrm),
                    color = if (darkmode)Color.White else Color.Black,
                    fontSize = getNonScaledSp(utils.text_size_18),
                    fontFamily = FontFamily(Font(R.font.regular)),
                    textAlign = TextAlign.Center
                )

                Spacer(modifier = Modifier.height(20.dp))
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceEvenly,
                    verticalAlignment = Alignment.Top
                ) {
                    Button(
                        onClick = { onClickCancelButton() }, shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(android.graphics.Color.parseColor(if (darkmode) "#333646" else "#E6E6E6"))
                        ),
                    ) {
                        Text(
                            stringResource(id = R.string.cancel),
                            color = Color(android.graphics.Color.parseColor(if (darkmode) "#FFFFFF" else "#808080")),
                            fontSize = getNonScaledSp(utils.text_size_18),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                    Button(
                        onClick = {onClickEndButton() }, shape = RoundedCornerShape(10.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = Color(android.graphics.Color.parseColor(if (darkmode) "#202932" else colorRefresh))
                        ),
                    ) {
                        Text(
                            stringResource(id = R.string.end_quiz),
                            color = Color(android.graphics.Color.parseColor(if (darkmode) "#FFFFFF" else "#FFFFFF")),
                            fontSize = getNonScaledSp(utils.text_size_18),
                            fontFamily = FontFamily(Font(R.font.regular))
                        )
                    }
                }

            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp),
        shape = RoundedCornerShape(10.dp),
        backgroundColor = Color(android.graphics.Color.parseColor(if (darkmode) "#333646" else "#FFFFFF"))
    )
}

@Composable
fun TimeView(
    mainActivity: MainActivity,
    scoreCheck: MutableState<Boolean>,
    soundSec: MutableState<String>
) {

    // Reading remainingTime.value in this composable makes it recompose on every 100 ms tick of
    // the countdown, which keeps the badge and the checks below current.
    val remainingTime = rememberCountdownTimerState(total_time)
    val secPerMin = 60
    val msPerMin = secPerMin * 1000
    val msPerHour = secPerMin * msPerMin
    val msPerDay = 24 * msPerHour

    // Splits the remaining milliseconds into parts. For example, 125 400 ms gives hours 0, minutes
    // 2 and seconds 5, which shows as "02:05 s".
    hours = ((remainingTime.value % msPerDay) / msPerHour).toInt()
    minutes = ((remainingTime.value % msPerDay) % msPerHour / msPerMin).toInt()
    seconds = ((remainingTime.value % msPerDay) % msPerHour % msPerMin / 1000).toInt()
    // The dark-mode flag is read from shared preferences once, when this call enters composition,
    // so a later change only applies after it is composed again.
    val darkState = remember { mutableStateOf(utils.sharedHelper.getBoolean(mainActivity, utils.dark)) }
    val padding = 5
    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        // timer_check only hides the badge. The countdown and the soundSec and scoreCheck updates
        // below still run when it is false.
        if (utils.timer_check) {
            Box(
                modifier = Modifier
                    .clip(shape = RoundedCornerShape(padding.dp))
                    .background(
                        Color(
                            android.graphics.Color.parseColor(
                                if (darkState.value) "#333646" else "#121212"
                            )
                        )
                    )
                    .width(utils.test_timer_box.dp)
                    .height(25.dp)
                    .align(Alignment.CenterEnd)
                    .padding(start = padding.dp, end = padding.dp),
                contentAlignment = Alignment.TopStart
            ) {
                Row(
                    modifier = Modifier.fillMaxSize(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically
                ) {

                    Text(
                        stringResource(id = R.string.time_remaining),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.text_size_14),
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                    Spacer(modifier = Modifier.width(5.dp))
                    // Hours are computed but not shown, so a countdown of one hour or more would
                    // display only its minutes and seconds.
                    Text(
                        String.format("%02d:%02d s", minutes, seconds),
                        color = Color.White,
                        fontSize = getNonScaledSp(utils.text_size_14),
                        fontFamily = FontFamily(Font(R.font.regular))
                    )
                }
            }
        }
    }

    // Seconds come from integer division, so this holds for every tick from 4999 down to 4000 ms.
    // It writes the same "4" again on each of those ticks.
    if (minutes == 0 && seconds == 4) {
        soundSec.value = "4"
    }

    // This holds from 999 ms down to 0, so scoreCheck turns true up to a second before the state
    // itself reaches zero. soundSec is cleared at the same point.
    if (minutes == 0 && seconds == 0) {
        scoreCheck.value = true
        soundSec.value = ""
    }
}

/**
 * Formats the gap between two millisecond timestamps as a short text with at most two units, the
 * larger first.
 */
fun getDuration(endTimeStamp: Long, initialTimeStamp: Long): String {
    val duration = endTimeStamp - initialTimeStamp
    var durationToMills = duration

    // Whole days are removed before hours are taken, so hour stays in the range 0 to 23 and days
    // never show in the result.
    val day = (durationToMills / DateUtils.DAY_IN_MILLIS).toInt()
    durationToMills -= DateUtils.DAY_IN_MILLIS * day

    val hour = (durationToMills / DateUtils.HOUR_IN_MILLIS).toInt()
    durationToMills -= DateUtils.HOUR_IN_MILLIS * hour

    val minutes = (durationToMills / DateUtils.MINUTE_IN_MILLIS).toInt()
    durationToMills -= DateUtils.MINUTE_IN_MILLIS * minutes

    val seconds = (durationToMills / DateUtils.SECOND_IN_MILLIS).toInt()


    // The first nonzero unit wins. For example, 3 725 000 ms gives "1 h 2 m", 125 000 ms gives "2
    // m 5 s", and anything under one second, including zero, gives "1 s".
    return when {
        hour != 0 -> "$hour h $minutes m"
        minutes != 0 -> "$minutes m $seconds s"
        seconds != 0 -> "$seconds s"
        else -> "1 s"
    }

}

@Composable
fun Timetaken(darkmode: MutableState<Boolean>) {
    // The current time is read only when this composes, so the label does not tick by itself and
    // shows the time elapsed as of its last recomposition.
    Text(
        text = stringResource(id = R.string.total_time_taken) + " : " + getDuration(
            Calendar.getInstance().timeInMillis,
            starttimestramp
        ),
        color = if (darkmode.value) Color.White else Color.Black,
        fontSize = getNonScaledSp(utils.text_size_18),
        fontFamily = FontFamily(Font(R.font.regular))
    )
}

@Composable
fun VideoPlayer(url1: String, mainActivity: MainActivity) {


    // Cross-protocol redirects let an http URL redirect to https, or the reverse, instead of
    // failing.
    val dataSourceFactory: HttpDataSource.Factory = DefaultHttpDataSource.Factory()
        .setAllowCrossProtocolRedirects(true)

    // DefaultDataSource wraps the HTTP factory, so the player can also open local file, asset and
    // content URIs, not just network ones.
    val dataSourceFactory1: DataSource.Factory =
        DefaultDataSource.Factory(mainActivity, dataSourceFactory)
    // The player and its view live in utils and are built together only when no player exists.
    // This reuses them across recompositions, and the next entry after a release builds them
    // fresh.
    if (utils.exoPlayer == null) {
        utils.exoPlayer = ExoPlayer.Builder(mainActivity)
            .setMediaSourceFactory(DefaultMediaSourceFactory(dataSourceFactory1))
            .build()
        utils.playerView = StyledPlayerView(mainActivity)
        utils.playerView!!.player = utils.exoPlayer
    }

    // Runs on entry and when the URL changes, and resets the player to this URL. Playback waits
    // for the user because playWhenReady is false.
    remember(url1) {
        val mediaItem =
            MediaItem.fromUri(Uri.parse(url1))
        utils.exoPlayer!!.setMediaItem(mediaItem)
        utils.exoPlayer!!.playWhenReady = false
        mediaItem
    }

    // These view settings are applied again on every recomposition; each call is idempotent.
    utils.playerView!!.setShowNextButton(false)
    utils.playerView!!.setShowPreviousButton(false)
    utils.playerView!!.setShowBuffering(StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING)
    utils.playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
    utils.playerView!!.setShowFastForwardButton(true)
    AndroidView(
        factory = {
            utils.playerView!!.apply {
                // The shared player view may still be attached to a previous host
                if (parent != null) {
                    (parent as ViewGroup).removeView(utils.playerView)
                }
            }
        }
    )

    // The Unit key makes prepare run once per entry into composition. This happens after the
    // remember block above has already set the media item.
    DisposableEffect(
        Unit
    ) {
        utils.exoPlayer!!.prepare()
        onDispose {
            utils.exoPlayer!!.pause()
            utils.exoPlayer!!.release()
            // Setting the player to null after release makes the check above build a fresh player
            // the next time this composable enters composition.
            utils.exoPlayer = null
        }
    }


}


@SuppressLint("SetJavaScriptEnabled")
@Composable
fun webview_content(mainActivity: MainActivity,colorCode:String,webdata:MutableState<String>) {


    var backEnabled by remember { mutableStateOf(false) }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                // Full width and content height let the page size itself to its HTML inside the
                // wrapContentHeight modifier.
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(
                        view: WebView,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        backEnabled = view.canGoBack()
                    }
                }
                settings.javaScriptEnabled = true
                // Text is scaled to 130 percent on devices that utils.isTabDevice reports as
                // tablets, and to 100 percent on others.
                settings.textZoom = if (utils.isTabDevice(mainActivity)) 130 else 100
                setBackgroundColor(android.graphics.Color.parseColor(colorCode))
                loadData(webdata.value, "text/html", "UTF-8")
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }

        },
        modifier = Modifier
            .wrapContentHeight(),
        update = { view ->
            view.loadData(webdata.value, "text/html", "UTF-8")

            view.setBackgroundColor(android.graphics.Color.parseColor(colorCode))

        }

    )
}

@SuppressLint("SetJavaScriptEnabled")
@Composable
fun webview_contentPrivacy(mainActivity: MainActivity,colorCode:String,webdata:MutableState<String>) {


    var backEnabled by remember { mutableStateOf(false) }
    AndroidView(
        factory = { context ->
            WebView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                webViewClient = object : WebViewClient() {
                    override fun onPageStarted(
                        view: WebView,
                        url: String?,
                        favicon: Bitmap?
                    ) {
                        backEnabled = view.canGoBack()
                    }
                }
                settings.javaScriptEnabled = true
                settings.textZoom = if (utils.isTabDevice(mainActivity)) 130 else 100
                setBackgroundColor(android.graphics.Color.parseColor(colorCode))
                // Here webdata holds a URL to load, not HTML markup.
                loadUrl(webdata.value)
                if (parent != null) {
                    (parent as ViewGroup).removeView(this)
                }
            }

        },
        modifier = Modifier
            .wrapContentHeight(),
        update = {

        }

    )
}
