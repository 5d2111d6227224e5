/*
 * Holds composable lambdas for the active plan screen: top-bar back and search icons, a cover
 * image, a cancel icon and two reminder images. Each lambda is a field of a singleton object, so
 * it is created once and every read returns the same instance. All of them pass a null content
 * description, so accessibility services treat them as decorative.
 */
package com.velrovan.bibledarbyenfrancais.view.readingplans

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowLeft
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.utils

object `ComposableSingletons_ActivePlanScreenKt` {
    /**
     * The auto-mirrored arrow flips to point right in right-to-left layouts; its size is
     * utils.iconfortopbar read as dp.
     */
    internal val backArrowIcon: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.KeyboardArrowLeft,
            null,
            Modifier.size(utils.iconfortopbar.dp),
            Color.White
        )
    }
    internal val searchIcon: @Composable () -> Unit = {
        Icon(
            Icons.Default.Search,
            null,
            tint = Color.White
        )
    }
    /**
     * LocalContext is read inside the lambda, so it only works when invoked during composition.
     * The same placeholder drawable shows while planImage loads and if the request fails, so the
     * slot is never left empty. FillBounds stretches the result to its bounds without keeping the
     * aspect ratio.
     */
    internal val planCoverImage: @Composable () -> Unit = {
        val context = LocalContext.current
        val builder = ImageRequest.Builder(context).data(planImage)
        builder.placeholder(R.drawable.placeholder_reading_plan)
        builder.error(R.drawable.placeholder_reading_plan)
        Image(
            rememberAsyncImagePainter(builder.build()),
            null,
            contentScale = ContentScale.FillBounds
        )
    }
    internal val cancelIcon: @Composable () -> Unit = {
        Icon(
            painterResource(R.drawable.cancel),
            null,
            tint = Color.White
        )
    }
    /**
     * With no modifier or tint, both reminder images render at their drawable's intrinsic size and
     * colours; only the drawable differs between them.
     */
    internal val reminderOnImage: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.active),
            null
        )
    }
    internal val reminderOffImage: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.ic_notification_disable),
            null
        )
    }
}
