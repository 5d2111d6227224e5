/*
 * Draws a row of action icons for the wallpaper at the current index and carries out what they
 * trigger: add or remove a favourite, download, share, and a fourth icon that only sets alertSet.
 * The caller builds WallpaperDownloadActions with the wallpaper list, a State holding the current
 * index and many MutableState flags it also reads, then calls the instance as a composable. Each
 * recomposition first re-checks whether the current image's file exists and whether it is a
 * favourite, writing the results into wallpaperDownload and deleteChecker, and the icons are drawn
 * from those flags. Clicks go through private helpers that read the index at tap time, call the
 * favourites view model or start a fetch through walldownbitmap or walldownbitmapshare, and report
 * back only by setting shared flags or showing toasts. A download must pass a storage permission
 * check chosen by Android version before any fetch starts, while a share goes straight to the list
 * and connection checks.
 */
package com.velrovan.bibledarbyenfrancais.view.wallpaper

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Build
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.nativead_model
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.wallpaper_favourite
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.wallpaperfavourite_viewmodel
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/**
 * Holds no state of its own: every MutableState passed in is owned by the caller and is both read
 * and written here, so the caller sees the results of a click by observing these same objects.
 * thisColumn is the caller's ColumnScope, kept so the row can take a weight inside that column.
 * urlWithAd entries whose image_id is "ad" are treated as non-wallpaper items: their icons get
 * inverted tints and most of their actions are disabled.
 */
class WallpaperDownloadActions(
    private val urlWithAd: ArrayList<nativead_model>,
    private val mainActivity: MainActivity,
    private val wallpaperDownload: MutableState<Boolean>,
    private val favouriteViewModel: wallpaperfavourite_viewmodel,
    private val deleteChecker: MutableState<Boolean>,
    private val thisColumn: ColumnScope,
    private val indexForWallpaperDelegate: State<Int>,
    private val ifImageShowDelegate: State<Boolean>,
    private val bool: MutableState<Boolean>,
    private val isDark: Boolean,
    private val coroutineScope: CoroutineScope,
    private val toast: MutableState<Boolean>,
    private val alert: MutableState<Boolean>,
    private val bitmapShare: MutableState<Bitmap?>,
    private val bitmapConvert: MutableState<Boolean>,
    private val circleAlert: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val bitmapConver: MutableState<Boolean>,
    private val alertSet: MutableState<Boolean>
) {

    /**
     * Makes the instance callable as a composable. It refreshes wallpaperDownload and
     * deleteChecker, then draws the icons only when the list is non-empty, ifImageShowDelegate is
     * true and bool is false. Every padding uses 0.dp on a tablet with a live connection and
     * utils.toppaddingforiconsindownloadpage.dp otherwise; every icon is utils.iconfortopbar.dp
     * square with weight 1f, so the visible icons split the row evenly.
     */
    @Composable
    operator fun invoke() {
        // The check itself is remembered; it is evaluated again on every recomposition
        val imageExistsCheck = remember(urlWithAd, mainActivity) {
            {
                // The remember keys are only the list and the activity, and the index is passed as
                // a State that is read inside imageExists, so a change of index is picked up on
                // the next call without rebuilding the lambda.
                imageExists(
                    urlWithAd,
                    mainActivity,
                    indexForWallpaperDelegate
                )
            }
        }
        // The download icon below picks its drawable from this flag, so it must be written before
        // the icons are composed; true shows the check drawable, false the download drawable.
        wallpaperDownload.value = imageExistsCheck()
        // With an empty list nothing is drawn, and deleteChecker keeps whatever value it last had.
        if (!urlWithAd.isNullOrEmpty()) {
            // Keyed like the existing-file check: the view model and the list are fixed in the
            // lambda, and the index is read through the State each time it runs.
            val favouriteCheck = remember(urlWithAd, favouriteViewModel) {
                {
                    isFavourite(
                        urlWithAd,
                        favouriteViewModel,
                        indexForWallpaperDelegate
                    )
                }
            }
            // Decides which heart is drawn: true gives the filled, tinted heart that removes on
            // tap, false the outline heart that adds on tap.
            deleteChecker.value = favouriteCheck()
            if (ifImageShowDelegate.value)
                // weight is an extension inside ColumnScope, so the modifier is built
                // with(thisColumn) to give this row 0.2 of the caller's column.
                Row(
                    modifier = with(thisColumn) { Modifier.weight(0.2f) }
                        .padding(
                            start = 14.dp,
                            top = 10.dp,
                            end = 14.dp,
                            bottom = 0.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // While bool is true the outer row is still laid out with its weight and
                    // padding, but it holds no icons.
                    if (!bool.value) {
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // A favourite is drawn with a fixed colour parsed from a hex string,
                            // whatever the theme; tapping it deletes the favourite without
                            // checking for "ad".
                            if (deleteChecker.value) {
                                Image(
                                    painter = painterResource(id = R.drawable.faved),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(
                                            top =
                                            if (utils.isTabDevice(mainActivity) && checkForInternet(
                                                    mainActivity
                                                )
                                            ) 0.dp
                                            else utils.toppaddingforiconsindownloadpage.dp
                                        )
                                        .clickable(
                                            interactionSource = utils.interactionSource,
                                            indication = null
                                        ) {
                                            // Tapping a favourited heart always removes; re-adding
                                            // goes through the other branch after deleteChecker
                                            // turns false.
                                            toggleFavourite(
                                                urlWithAd,
                                                mainActivity,
                                                favouriteViewModel,
                                                deleteChecker,
                                                indexForWallpaperDelegate
                                            )
                                        }
                                        .size(size = utils.iconfortopbar.dp)
                                        .weight(1f),
                                    alpha = DefaultAlpha,
                                    colorFilter = ColorFilter.tint(
                                        Color(
                                            android.graphics.Color.parseColor(
                                                "#fb3958"
                                            )
                                        )
                                    )
                                )
                            } else if (!urlWithAd.isNullOrEmpty() && urlWithAd.size > indexValue()) {
                                // The tap is enabled only for a real wallpaper; an "ad" entry
                                // shows the heart but it does nothing.
                                Image(
                                    painter = painterResource(id = R.drawable.fav),
                                    contentDescription = "",
                                    modifier = Modifier
                                        .padding(
                                            top =
                                            if (utils.isTabDevice(mainActivity) && checkForInternet(
                                                    mainActivity
                                                )
                                            ) 0.dp
                                            else utils.toppaddingforiconsindownloadpage.dp
                                        )
                                        .clickable(
                                            interactionSource = utils.interactionSource,
                                            indication = null,
                                            enabled = !urlWithAd.isNullOrEmpty() && urlWithAd.get(
                                                if (urlWithAd.size > indexValue()) indexValue()
                                                else 0
                                            ).image_id != "ad"
                                        ) {
                                            // Adds the current wallpaper and re-reads
                                            // deleteChecker, which switches this icon to the
                                            // filled heart on the next recomposition.
                                            removeOrAddFromFavourite(
                                                urlWithAd,
                                                toast,
                                                favouriteViewModel,
                                                deleteChecker,
                                                mainActivity,
                                                indexForWallpaperDelegate
                                            )
                                        }
                                        .size(size = utils.iconfortopbar.dp)
                                        .weight(1f),
                                    alpha = DefaultAlpha,
                                    colorFilter = when {
                                        // Tints follow one pattern for every icon here: a normal
                                        // item gets white on dark and black on light, an "ad" item
                                        // gets the opposite (black on dark, white on light).
                                        !urlWithAd.isNullOrEmpty() && urlWithAd.size > indexValue() -> {
                                            when {
                                                urlWithAd[if (urlWithAd.size > indexValue()) indexValue() else 0].image_id == "ad" -> ColorFilter.tint(
                                                    if (isDark) Color.Black else Color.White
                                                )
                                                else -> ColorFilter.tint(
                                                    if (isDark) Color.White else Color.Black
                                                )
                                            }
                                        }
                                        else -> ColorFilter.tint(
                                            if (isDark) Color.White else Color.Black
                                        )
                                    }
                                )
                            }

                            // Uses the drawable picked by wallpaperDownload; the icon stays
                            // clickable when the file already exists, and downloadIfAllowed then
                            // shows the already-downloaded toast instead of fetching.
                            Icon(
                                painter = painterResource(
                                    id = if (!wallpaperDownload.value) R.drawable.download else R.drawable.check
                                ),
                                contentDescription = "Www",
                                tint = if ((!urlWithAd.isNullOrEmpty() && urlWithAd.size > indexValue() && urlWithAd[if (urlWithAd.size > indexValue()) indexValue() else 0].image_id == "ad")) {
                                    if (isDark) Color.Black else Color.White
                                } else {
                                    if (isDark) Color.White else Color.Black
                                },
                                modifier = Modifier
                                    .padding(
                                        top = if (utils.isTabDevice(mainActivity)
                                            && checkForInternet(mainActivity)
                                        ) 0.dp else utils.toppaddingforiconsindownloadpage.dp
                                    )
                                    .clickable(
                                        interactionSource = utils.interactionSource,
                                        indication = null,
                                        enabled = !urlWithAd.isNullOrEmpty() && urlWithAd.size > indexValue() && urlWithAd[if (urlWithAd.size > indexValue()) indexValue() else 0].image_id != "ad",
                                        onClick = {
                                            downloadOrSave(
                                                mainActivity,
                                                alert,
                                                urlWithAd,
                                                bitmapShare,
                                                wallpaperDownload,
                                                bitmapConvert,
                                                circleAlert,
                                                hider,
                                                bitmapConver,
                                                toast,
                                                coroutineScope,
                                                indexForWallpaperDelegate
                                            )
                                        }
                                    )
                                    .size(size = utils.iconfortopbar.dp)
                                    .weight(1f)
                                    .clip(shape = RoundedCornerShape(10.dp)),
                            )

                            // Sharing has no file-existence check and no permission check; tapping
                            // always goes to shareWallpaper, which only needs an in-range index
                            // and a connection.
                            Icon(
                                imageVector = Icons.Default.Share,
                                contentDescription = "Wee",
                                tint = if (!urlWithAd.isNullOrEmpty() && urlWithAd.size > indexValue()) {
                                    // The index is clamped to 0 when it is past the end, but this
                                    // branch is taken only when size > index, so the current item
                                    // is always the one examined.
                                    when (urlWithAd[if (urlWithAd.size > indexValue()) indexValue() else 0].image_id) {
                                        "ad" -> {
                                            if (isDark) Color.Black else Color.White
                                        }
                                        else -> {
                                            if (isDark) Color.White else Color.Black
                                        }
                                    }
                                } else {
                                    if (isDark) Color.White else Color.Black
                                },
                                modifier = Modifier
                                    .padding(
                                        top = if (utils.isTabDevice(mainActivity) && checkForInternet(
                                                mainActivity
                                            )
                                        ) 0.dp else utils.toppaddingforiconsindownloadpage.dp
                                    )
                                    .size(size = utils.iconfortopbar.dp)
                                    .weight(1f)
                                    .clickable(
                                        interactionSource = utils.interactionSource,
                                        indication = null,
                                        enabled = urlWithAd[if (urlWithAd.size > indexValue()) indexValue() else 0].image_id != "ad",
                                        onClick = {

                                            shareWallpaper(
                                                urlWithAd,
                                                mainActivity,
                                                bitmapShare,
                                                wallpaperDownload,
                                                bitmapConvert,
                                                circleAlert,
                                                hider,
                                                bitmapConver,
                                                indexForWallpaperDelegate
                                            )

                                        }
                                    )
                            )

                            // The nested if chooses white when (item is "ad") differs from isDark:
                            // for example isDark = true with a normal item gives true and white,
                            // and isDark = true with an "ad" item gives false and black, matching
                            // the tints of the other icons.
                            Icon(
                                painter = painterResource(id = R.drawable.ic_baseline_wallpaper_24),
                                contentDescription = null,
                                tint = if (
                                    if (!urlWithAd.isNullOrEmpty() && urlWithAd.size > indexValue() && urlWithAd.get(if (urlWithAd.size > indexValue()) indexValue() else 0).image_id == "ad") !isDark else isDark
                                ) {
                                    // Tapping only sets alertSet to true; whatever reacts to it is
                                    // owned by the code that observes that state.
                                    Color.White
                                } else {
                                    Color.Black
                                },
                                modifier = Modifier
                                    .padding(
                                        top = if (utils.isTabDevice(mainActivity)
                                            && checkForInternet(mainActivity)
                                        ) 0.dp
                                        else utils.toppaddingforiconsindownloadpage.dp
                                    )
                                    .size(size = utils.iconfortopbar.dp)
                                    .weight(1f)
                                    .clickable(
                                        interactionSource = utils.interactionSource,
                                        indication = null,
                                        enabled = !urlWithAd.isNullOrEmpty() && urlWithAd.size > indexValue() && urlWithAd[if (urlWithAd.size > indexValue()) indexValue() else 0].image_id != "ad",
                                        onClick = {
                                            alertSet.value = true
                                        }
                                    )
                            )
                        }
                    }
                }
        }
    }

    /**
     * Reads the State at call time, so click handlers use the index current when the tap happens,
     * not the one from the last composition.
     */
    private fun indexValue(): Int {
        return indexForWallpaperDelegate.value
    }


    /**
     * Builds the file name from the img_ string resource followed by the current image_id and asks
     * wallpaperFile for it. When the index is out of range the suffix is empty, so only the bare
     * img_ name is looked up; for example, with 3 items and index 5 the name is just that resource
     * string. An empty list skips the lookup and returns false.
     */
    private fun imageExists(images: ArrayList<nativead_model>, mainActivity: MainActivity, index: State<Int>): Boolean {
        var exists = false
        if (!images.isNullOrEmpty())
            exists = wallpaperFile(
                mainActivity.resources.getString(R.string.img_) + if (images.size > index.value) images[if (images.size > index.value) index.value else 0].image_id.toString() else "",
                mainActivity
            ).exists()
        return exists
    }

    /**
     * Returns false for an empty list or an out-of-range index; otherwise returns what
     * checkfavimage reports for the current image_id, read synchronously as a Boolean.
     */
    private fun isFavourite(
        images: ArrayList<nativead_model>,
        favouriteViewModel: wallpaperfavourite_viewmodel,
        index: State<Int>
    ): Boolean {
        var favouriteImage = false
        // The lookup runs only when the index is within the list.
        if (!images.isNullOrEmpty() && images.size > index.value) {
            favouriteImage =
                favouriteViewModel.checkfavimage(images[index.value].image_id)
        }
        return favouriteImage
    }

    /**
     * Removes the current wallpaper from favourites. The removal toast is shown first, as soon as
     * the list is non-empty, even when the index check below then skips the delete.
     */
    private fun toggleFavourite(
        images: ArrayList<nativead_model>,
        mainActivity: MainActivity,
        favouriteViewModel: wallpaperfavourite_viewmodel,
        deleteChecker: MutableState<Boolean>,
        index: State<Int>
    ) {
        if (!images.isNullOrEmpty()) {
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.label_remove_from_favourites)
            )

            if (!images.isNullOrEmpty() && images.size > index.value) {
                // Deletes by image_id only, so every favourite row stored under that id is
                // addressed, whatever its other fields hold.
                favouriteViewModel.deleteimage(
                    images[if (images.size > index.value) index.value else 0].image_id
                )
            }

            if (!images.isNullOrEmpty() && images.size > index.value) {
                // Reads the favourite status back after the delete call instead of setting false
                // directly, so deleteChecker shows whatever checkfavimage reports at that point.
                deleteChecker.value =
                    favouriteViewModel.checkfavimage(
                        images[if (images.size > index.value) index.value else 0].image_id
                    )
            }
        }
    }

    /**
     * Adds the current wallpaper to favourites. The message is passed through utils.ALERTCONTENT
     * and shown by setting the caller's toast flag rather than by a direct toast. If the index has
     * moved past the end by the time of the tap, every lookup here falls back to item 0.
     */
    private fun removeOrAddFromFavourite(
        images: ArrayList<nativead_model>,
        toast: MutableState<Boolean>,
        favouriteViewModel: wallpaperfavourite_viewmodel,
        deleteChecker: MutableState<Boolean>,
        mainActivity: MainActivity,
        index: State<Int>
    ) {
        if (!images.isNullOrEmpty()) {
            utils.ALERTCONTENT = utils.activity!!.resources.getString(R.string.label_Added_To_Favourites)
            toast.value = true

            // The popup banner reference and adchanger are cleared before the insert, on every
            // add.
            adView_BannerAds_popup = null
            adchanger.value = false
            // The record takes 0 as its first field, then the image_id, the image_url and the
            // current time in milliseconds from Calendar.
            favouriteViewModel.insertimages(
                wallpaper_favourite(
                    0,
                    images[if (images.size > index.value) index.value else 0].image_id,
                    images[if (images.size > index.value) index.value else 0].image_url,
                    Calendar.getInstance().timeInMillis
                )
            )

            if (!images.isNullOrEmpty()) {
                // deleteChecker is refreshed from the view model right after the insert, so the
                // heart switches to the filled one on the next recomposition.
                deleteChecker.value =
                    favouriteViewModel.checkfavimage(
                        images[if (images.size > index.value) index.value else 0].image_id
                    )
            }
            // The watch-count call comes last, after the insert and the status refresh, and runs
            // on every add.
            wallpaper_watch_count_api(
                mainActivity,
                images[if (images.size > index.value) index.value else 0].image_id
            )
        }
    }

    /**
     * Runs the download flow. indexsforscreenn is set to 1 here and to 0 by shareWallpaper, before
     * any check, so it keeps that value even when the flow stops at a permission step. Which
     * permission is checked depends on the Android version; a fetch is attempted only when that
     * permission is granted.
     */
    private fun downloadOrSave(
        mainActivity: MainActivity,
        alert: MutableState<Boolean>,
        images: ArrayList<nativead_model>,
        bitmapShare: MutableState<Bitmap?>,
        wallpaperDownload: MutableState<Boolean>,
        bitmapConvert: MutableState<Boolean>,
        circleAlert: MutableState<Boolean>,
        hider: MutableState<Boolean>,
        bitmapConver: MutableState<Boolean>,
        toast: MutableState<Boolean>,
        coroutineScope: CoroutineScope,
        index: State<Int>
    ) {
        indexsforscreenn = 1
        // TIRAMISU is Android 13, from which the media-read permission is checked; below it the
        // write-storage permission is checked instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    Manifest.permission.READ_MEDIA_IMAGES
                ) == PackageManager.PERMISSION_DENIED
            ) {
                // When Android says a rationale should be shown, the flow stops by setting alert
                // to true and leaves the follow-up to whatever observes alert.
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mainActivity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    )
                ) {
                    alert.value = true
                } else {
                    if (ActivityCompat.checkSelfPermission(
                            mainActivity,
                            Manifest.permission.READ_MEDIA_IMAGES
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        downloadIfAllowed(
                            images,
                            mainActivity,
                            bitmapShare,
                            wallpaperDownload,
                            bitmapConvert,
                            circleAlert,
                            hider,
                            bitmapConver,
                            toast,
                            coroutineScope,
                            index,
                            mainActivity
                        )
                    } else {
                        // Every permission request here uses request code 100, so the user's
                        // answer reaches the activity's permission-result callback under that
                        // code; no download happens until the icon is tapped again.
                        ActivityCompat.requestPermissions(
                            mainActivity, arrayOf(Manifest.permission.READ_MEDIA_IMAGES), 100
                        )
                    }
                }
            } else {
                // The already-granted path on Android 13 and later is the only one that keeps
                // downloadIfAllowed's result, which decides whether the saving toast follows.
                if (ActivityCompat.checkSelfPermission(
                        mainActivity,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    val startsSaving = downloadIfAllowed(
                        images,
                        mainActivity,
                        bitmapShare,
                        wallpaperDownload,
                        bitmapConvert,
                        circleAlert,
                        hider,
                        bitmapConver,
                        toast,
                        coroutineScope,
                        index,
                        mainActivity
                    )
                    // The saving toast appears only on this Android 13+ granted path, only when a
                    // fetch was started, and only after the download call returns.
                    if (startsSaving) {
                        utils.ToastMessage(
                            mainActivity,
                            mainActivity.resources.getString(R.string.saving)
                        )
                    }
                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity,
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                        100
                    )
                }
            }
        } else {
            // Below Android 13 the same three-way flow runs with WRITE_EXTERNAL_STORAGE: rationale
            // sets alert, otherwise a request with code 100, and a granted permission goes to
            // downloadIfAllowed.
            if (ActivityCompat.checkSelfPermission(
                    mainActivity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_DENIED
            ) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                        mainActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    alert.value = true
                } else {
                    if (ActivityCompat.checkSelfPermission(
                            mainActivity,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        ) == PackageManager.PERMISSION_GRANTED
                    ) {
                        downloadIfAllowed(
                            images,
                            mainActivity,
                            bitmapShare,
                            wallpaperDownload,
                            bitmapConvert,
                            circleAlert,
                            hider,
                            bitmapConver,
                            toast,
                            coroutineScope,
                            index,
                            mainActivity
                        )
                    } else {
                        ActivityCompat.requestPermissions(
                            mainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100
                        )
                    }
                }
            } else {
                if (ActivityCompat.checkSelfPermission(
                        mainActivity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // On older versions the returned Boolean is ignored, so no saving toast is
                    // shown after a fetch starts.
                    downloadIfAllowed(
                        images,
                        mainActivity,
                        bitmapShare,
                        wallpaperDownload,
                        bitmapConvert,
                        circleAlert,
                        hider,
                        bitmapConver,
                        toast,
                        coroutineScope,
                        index,
                        mainActivity
                    )
                } else {
                    ActivityCompat.requestPermissions(
                        mainActivity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), 100
                    )
                }
            }
        }
    }

    /**
     * Requires a non-empty list, an in-range index and a live connection. The index passed to
     * walldownbitmap comes from indexValue(), which reads the same delegate the caller passes as
     * index. Returns true when a fetch was started.
     */
    private fun downloadIfAllowed(
        images: ArrayList<nativead_model>,
        mainActivity: MainActivity,
        bitmapShare: MutableState<Bitmap?>,
        wallpaperDownload: MutableState<Boolean>,
        bitmapConvert: MutableState<Boolean>,
        circleAlert: MutableState<Boolean>,
        hider: MutableState<Boolean>,
        bitmapConver: MutableState<Boolean>,
        toast: MutableState<Boolean>,
        coroutineScope: CoroutineScope,
        index: State<Int>,
        currentContext: Context
    ): Boolean {
        // Any failed condition here, including an empty list or an index past the end, leads to
        // the no-internet toast, not to a separate message.
        if (!images.isNullOrEmpty() && images.size > index.value && checkForInternet(
                mainActivity
            )
        ) {
            // Uses the same img_ plus image_id name as imageExists, so a file that makes the check
            // icon appear also blocks a second fetch here.
            if (!wallpaperFile(
                    mainActivity.resources.getString(R.string.img_) + images[if (images.size > index.value) index.value else 0].image_id,
                    mainActivity
                ).exists()
            ) {
                // The watch count is reported only for a fetch that is actually started, not for
                // an already-downloaded image.
                wallpaper_watch_count_api(
                    mainActivity,
                    images[if (images.size > index.value) index.value else 0].image_id
                )

                // The shared bitmap state is set to null before the fetch starts, so no bitmap
                // left from an earlier download or share is held in it when walldownbitmap begins.
                bitmapShare.value = null
                walldownbitmap(
                    mainActivity,
                    indexValue(),
                    images,
                    wallpaperDownload,
                    bitmapConvert,
                    circleAlert,
                    hider,
                    bitmapConver,
                    bitmapShare,
                    toast,
                    coroutineScope
                )
                // true means a fetch was started, not that the image was saved; walldownbitmap
                // runs on the given coroutineScope and reports through the shared flags.
                return true
            } else {
                // An existing file shows a toast and returns false, so the Android 13+ caller
                // shows no saving toast.
                utils.ToastMessage(
                    currentContext,
                    mainActivity.resources.getString(R.string.label_image_already_download)
                )
            }
        } else {
            utils.ToastMessage(
                currentContext,
                mainActivity.resources.getString(R.string.no_internet_desc)
            )
        }
        return false
    }

    /**
     * Starts a share fetch for the current wallpaper. Unlike a download it checks neither
     * permission nor an existing file: with a non-empty list, an in-range index and a connection
     * it always reports a watch and fetches again. It returns nothing, and no coroutineScope or
     * toast state is passed on to walldownbitmapshare.
     */
    private fun shareWallpaper(
        images: ArrayList<nativead_model>,
        mainActivity: MainActivity,
        bitmapShare: MutableState<Bitmap?>,
        wallpaperDownload: MutableState<Boolean>,
        bitmapConvert: MutableState<Boolean>,
        circleAlert: MutableState<Boolean>,
        hider: MutableState<Boolean>,
        bitmapConver: MutableState<Boolean>,
        index: State<Int>,
    ) {
        // Set to 0 before any check, so it changes even when the share stops at the connection
        // check.
        indexsforscreenn = 0
        if (!images.isNullOrEmpty() && images.size > index.value && checkForInternet(
                mainActivity
            )
        ) {
            // As with a download, the watch count is sent before the fetch, here on every share
            // that passes the checks.
            wallpaper_watch_count_api(
                mainActivity,
                images[if (images.size > index.value) index.value else 0].image_id
            )
            // The bitmap state is cleared first, so no bitmap from an earlier action is held in it
            // when walldownbitmapshare starts.
            bitmapShare.value = null
            walldownbitmapshare(
                mainActivity,
                indexValue(),
                images,
                wallpaperDownload,
                bitmapConvert,
                circleAlert,
                hider,
                bitmapConver,
                bitmapShare
            )
        } else {
            // As in downloadIfAllowed, an empty list or an out-of-range index also ends in the
            // no-internet toast.
            utils.ToastMessage(
                mainActivity,
                mainActivity.resources.getString(R.string.no_internet_desc)
            )
        }
    }
}
