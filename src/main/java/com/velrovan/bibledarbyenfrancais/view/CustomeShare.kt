/*
 * Builds a share overlay in Jetpack Compose: CustomShare draws the caller's content, blurs it
 * while the top-level customShare transition state targets true, and slides a sheet up from the
 * bottom. Setting customShare.targetState to true shows the sheet. customShareContent lists
 * options based on flags and on whether a bitmap is present; each option runs through
 * customShareExceptionHandling and then closes the sheet. whatsappShare and facebookShareShare
 * write the bitmap as a JPEG into the external cache, expose it through a FileProvider URI and
 * send it with text to one package. LoaderComponent is a separate full-screen spinner.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.FileProvider
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import java.io.File
import java.io.FileOutputStream

/**
 * Runs a share action and catches any Exception, SecurityException included, by printing its stack
 * trace, so a failing share never escapes the click handler that called it.
 */
fun customShareExceptionHandling(
    onTry: () -> Unit
) {
    try {
        onTry()
    } catch (ex: SecurityException) {
        ex.printStackTrace()
    } catch (ex: Exception) {
        ex.printStackTrace()
    }
}

/**
 * Top-level Compose state lives for the whole process, and composables that read it recompose when
 * it changes.
 */
var contenttest by mutableStateOf("")

var bitmaptest: Bitmap? by mutableStateOf(null)

/**
 * Shared by the AnimatedVisibility and the blur below; it starts false, so the sheet is hidden.
 * Because it is top-level, every CustomShare on screen reacts to the same state.
 */
var customShare = MutableTransitionState(false).apply {
    targetState = false
}

/**
 * option1 maps to WhatsApp, option2 to Facebook, option3 to text sharing and option4 to copying; a
 * null text becomes an empty string before it reaches the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CustomShare(
    bitmap: Bitmap? = null,
    text: String? = "",
    description: String,
    content: @Composable BoxScope.() -> Unit,
    mainActivity: MainActivity,
    option1: Boolean = false,
    option2: Boolean = false,
    option3: Boolean = true,
    option4: Boolean = true,
    onDismiss: (() -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
) {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        // Blur the underlying content while the share sheet is shown
        Box(modifier = Modifier.blur(if (customShare.targetState.not()) 0.dp else 16.dp)) {
            content()
        }
        // Both offsets equal the sheet's full height, so it enters from just below the screen edge
        // and leaves the same way.
        AnimatedVisibility(
            visibleState = customShare,
            enter = fadeIn() + slideInVertically(
                initialOffsetY = { fullHeight -> fullHeight },
            ),
            exit = fadeOut() + slideOutVertically(
                targetOffsetY = { fullHeight -> fullHeight },
            ),
        ) {
            customShareContent(
                onDismiss = onDismiss,
                activity = mainActivity,
                bitmap = bitmap,
                text = text ?: "",
                description = description,
                needTextShare = option3,
                needWhatsappShare = option1,
                needFacebookShare = option2,
                needCopyShare = option4,
            )
        }
        // Drawn last in the Box, so it stacks above both the content and the sheet.
        bottomContent?.invoke()
    }
}


// The share sheet: the chosen options share the image to WhatsApp, Facebook or any app, share the
// text or copy it; every choice closes the sheet.
@Composable
fun customShareContent(
    onDismiss: (() -> Unit)?,
    activity: MainActivity,
    bitmap: Bitmap?,
    text: String,
    description: String,
    needTextShare: Boolean,
    needWhatsappShare: Boolean,
    needFacebookShare: Boolean,
    needCopyShare: Boolean
) {
    // Setting the target to false starts the exit animation and drops the blur back to 0.dp, then
    // the optional onDismiss runs.
    val close = {
        customShare.targetState = false
        onDismiss?.invoke()
    }
    // The full-screen clickable Box works as a scrim: a tap that no option row handles closes the
    // sheet.
    Box(modifier = Modifier.fillMaxSize().clickable { close() }, contentAlignment = Alignment.BottomCenter) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .background(Color.White, RoundedCornerShape(topStart = 15.dp, topEnd = 15.dp))
                .padding(10.dp)
        ) {
            // Each row closes the sheet after its action, whether the action succeeded or its
            // exception was swallowed.
            val option = @Composable { label: String, onClick: () -> Unit ->
                Text(
                    text = label,
                    modifier = Modifier.fillMaxWidth().clickable {
                        customShareExceptionHandling(onClick)
                        close()
                    }.padding(15.dp),
                    color = Color.Black,
                    fontWeight = FontWeight.Bold
                )
            }
            // WhatsApp, Facebook and image rows appear only when a bitmap exists; the Facebook row
            // passes that app's package name so the intent targets it directly.
            if (needWhatsappShare && bitmap != null) option("WhatsApp") { whatsappShare(activity, bitmap, text) }
            if (needFacebookShare && bitmap != null) option("Facebook") {
                facebookShareShare(activity, bitmap, text, "com.facebook.katana")
            }
            if (bitmap != null) option(activity.resources.getString(R.string.share_as_image)) { utils.shareImageBitmap(bitmap, text, activity) }
            // Text sharing and copying use description, while the image options use text.
            if (needTextShare) option(activity.resources.getString(R.string.share_as_text)) {
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "text/plain"
                intent.putExtra(Intent.EXTRA_TEXT, description)
                activity.startActivity(Intent.createChooser(intent, activity.resources.getString(R.string.Share)))
            }
            if (needCopyShare) option(activity.resources.getString(R.string.daily_verse_copy)) {
                utils.CopyText(activity, description)
            }
            // Cancel has an empty action, so it only closes the sheet.
            option(activity.resources.getString(R.string.cancel)) {}
        }
    }
}

/**
 * Each call overwrites the same Image.jpg in the external cache at JPEG quality 100. If the bitmap
 * is recycled, nothing is written and whatever file is already there gets shared.
 */
fun whatsappShare(activity: MainActivity, bitmap: Bitmap, text: String) {

    try {
        val filename: String = "Image.jpg"

        val file = File(activity.externalCacheDir, "/" + filename)
        if (!bitmap.isRecycled) {
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
        }
        val emailIntent = Intent(Intent.ACTION_SEND)

        // getUriForFile throws if the provider's configured paths do not cover this file; the
        // outer catch prints that failure.
        val bmpUri = FileProvider.getUriForFile(activity, "com.velrovan.bibledarbyenfrancais", file)

        emailIntent.type = "text/plain"
        emailIntent.setPackage("com.whatsapp")
        // When utils.APPTYPE equals 2, the videoshareapplink_quran string follows the text,
        // otherwise the bible one; the app URL comes after a blank line.
        if (utils.APPTYPE == 2) {
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                text + activity.resources.getString(R.string.videoshareapplink_quran) + "\n\n" + utils.appurl
            )
        } else {
            emailIntent.putExtra(
                Intent.EXTRA_TEXT,
                text + activity.resources.getString(R.string.videoshareapplink_bible) + "\n\n" + utils.appurl
            )
        }
        emailIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)

        // This replaces the earlier text/plain type, so the intent is sent as image/jpeg.
        emailIntent.type = "image/jpeg"

        // Lets the receiving app read the content URI without the provider being exported.
        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // Because setPackage pins a single app, an uninstalled target raises
        // ActivityNotFoundException, which shows a toast instead of a chooser.
        try {
            activity.startActivity(emailIntent)

        } catch (ex: ActivityNotFoundException) {
            utils.ToastMessage(activity, "Whatsapp have not been installed.")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

}


/**
 * Follows the same cache-file and FileProvider steps as whatsappShare, but the target package
 * comes from the caller and Image_Share_Content is appended with a single newline before the app
 * URL.
 */
fun facebookShareShare(
    activity: MainActivity,
    bitmap: Bitmap,
    text: String,
    package_name: String
) {
    try {
        val filename: String = "Image.jpg"
        val file = File(activity.externalCacheDir, "/" + filename)
        // A recycled bitmap is skipped here too, leaving the previous Image.jpg in place.
        if (!bitmap.isRecycled) {
            FileOutputStream(file).use { stream ->
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
            }
        }
        val emailIntent = Intent(Intent.ACTION_SEND)

        val bmpUri = FileProvider.getUriForFile(activity, "com.velrovan.bibledarbyenfrancais", file)

        emailIntent.type = "text/plain"
        emailIntent.setPackage(package_name)
        emailIntent.putExtra(
            Intent.EXTRA_TEXT,
            text + activity.resources.getString(R.string.Image_Share_Content) + "\n" + utils.appurl
        )
        emailIntent.putExtra(Intent.EXTRA_STREAM, bmpUri)

        emailIntent.type = "image/jpeg"

        emailIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(emailIntent)
        } catch (ex: ActivityNotFoundException) {
            utils.ToastMessage(activity, "Whatsapp have not been installed.")
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Fills the screen with the bottom-sheet scrim color and centres a white progress indicator over
 * whatever is behind it.
 */
@Composable
fun LoaderComponent() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ModalBottomSheetDefaults.scrimColor),
        contentAlignment = Alignment.Center
    ) {
        CircularProgressIndicator(
            color = Color.White
        )
    }
}
