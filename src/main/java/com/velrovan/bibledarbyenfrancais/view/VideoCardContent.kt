package com.velrovan.bibledarbyenfrancais.view

import android.view.ViewGroup
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AddCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout

/**
 * Shows the shared player in a fixed-height black card. utils.playerView must be non-null before
 * this is composed, or both the factory and the effect below throw.
 */
@Composable
fun VideoCardContent(videoplay: MutableState<String>) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(3.dp),
        shape = RoundedCornerShape(10.dp), // Rounded corners
        backgroundColor = Color.Black // Card background color
    ) {
        // Close icon on top right
        Box(modifier = Modifier
            .padding(top = 10.dp, end = 10.dp)
            .fillMaxWidth(),
            contentAlignment = Alignment.TopEnd // Align icon at the top end (right)
        ) {
            // Rotate the plus icon by 45 degrees clockwise to look like an "X"
            Icon(
                imageVector = Icons.Filled.AddCircle,
                contentDescription = "Subscription Icon",
                modifier = Modifier
                    .rotate(45f) // Rotate by 45 degrees to form an "X"
                    .size(utils.size25.dp)
                    .clickable {
                        // Closing only writes into the caller's state; releasing the player is
                        // left to onDispose below.
                        videoplay.value = ""
                    },
                tint = Color.White // Set the color of the icon to white (change as needed)
            )
        }

        Column (
            modifier = Modifier
                .padding(
                    start = utils.size10Padding.dp, // Left padding (margin)
                    top = 16.dp, // Top padding (margin)
                    end = utils.size10Padding.dp, // Right padding (margin)
                    bottom = utils.size10Padding.dp // Bottom padding (margin)
                )
                .fillMaxWidth() // Ensure the column takes the full width
                .height(utils.videoplayerheight.dp), // Fixed height for consistent player size
            verticalArrangement = Arrangement.Center, // Vertically center the content
            horizontalAlignment = Alignment.CenterHorizontally // Horizontally center the content
        ) {
            // Reuse the shared player view, detaching it from any previous parent first
            AndroidView(
                factory = {
                    utils.playerView?.let { view ->
                        if (view.parent != null) {
                            (view.parent as ViewGroup).removeView(view)
                        }
                        // A View can have only one parent, so returning one still attached
                        // elsewhere would make addView throw IllegalStateException.
                        view
                    }!!
                })

            // Keyed on Unit, so prepare runs once when the card enters composition, not on every
            // recomposition.
            DisposableEffect(Unit) {
                // A null player skips prepare, yet playerView is still dereferenced
                // unconditionally below.
                if (utils.exoPlayer != null) {
                    utils.exoPlayer!!.prepare() // Prepare player
                }
                utils.playerView!!.resizeMode =
                    AspectRatioFrameLayout.RESIZE_MODE_FIT
                onDispose {
                    // Runs once, when this card leaves composition: the shared player is released.
                    utils.exoPlayer?.release()
                    utils.exoPlayer = null
                }
            }
        }
    }
}
