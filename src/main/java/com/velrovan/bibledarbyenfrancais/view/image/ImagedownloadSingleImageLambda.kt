/*
 * Draws the action row under one entry of a list that mixes images with ad entries: a favourite
 * button that adds or removes the image, a download button and a share button, all acting on the
 * entry at indexForQuotes. The class keeps the caller's ColumnScope and a set of MutableState
 * flags shared with the surrounding screen. invoke() reads those flags to pick the icons and
 * labels, and the click lambdas write them back. Favourite clicks go straight to
 * Favouriteviewmodel and refresh deleteChecker. Download and share clicks go through the two
 * private functions below, which check permission (download only) and connectivity before passing
 * the entry to Imagedownbitmap or Imagedownbitmapshare.
 */
package com.velrovan.bibledarbyenfrancais.view.image

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Build
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.app.ActivityCompat
import com.velrovan.bibledarbyenfrancais.Entity.gentral_model.nativead_model
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.favourite
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.view.adView_BannerAds_popup
import com.velrovan.bibledarbyenfrancais.view.checkForInternet
import com.velrovan.bibledarbyenfrancais.view.home.adchanger
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.view.wallpaper.wallpaper_watch_count_api
import com.velrovan.bibledarbyenfrancais.viewModel.Favouriteviewmodel
import kotlinx.coroutines.CoroutineScope
import java.util.Calendar

/**
 * Holds everything the row needs as constructor arguments, so the caller builds it with its own
 * state and then calls it like a composable function. Most of the MutableState arguments are
 * shared with the screen: this class writes toast, deleteChecker and the download flags, and other
 * code reacts to them. isDark is a plain Boolean captured at construction, so a change to it only
 * shows up when the caller builds a new instance.
 */
class ImagedownloadSingleImageLambda(
    private val thisColumn: ColumnScope,
    private val urlwithad: ArrayList<nativead_model>,
    private val bool: MutableState<Boolean>,
    private val indexForQuotes: State<Int>,
    private val imagedownlodaded: MutableState<Boolean>,
    private val deleteChecker: MutableState<Boolean>,
    private val favouriteviewmodel: Favouriteviewmodel,
    private val context: Activity,
    private val mainActivity: MainActivity,
    private val coroutineScope: CoroutineScope,
    private val toast: MutableState<Boolean>,
    private val alert: MutableState<Boolean>,
    private val bitmapshare: MutableState<Bitmap?>,
    private val bitmapconvert: MutableState<Boolean>,
    private val circlealert: MutableState<Boolean>,
    private val hider: MutableState<Boolean>,
    private val isDark: Boolean
) {
    /**
     * Calling the object as a function emits the row. It must run inside a Column, because the
     * weight below comes from the captured ColumnScope.
     */
    @Composable
    operator fun invoke() {
        // Modifier.weight is an extension on ColumnScope, so it is reached through
        // `with(thisColumn)`. The row takes 0.2 of the parent column's weighted height, with 14 dp
        // of horizontal padding.
        Row(
            modifier = with(thisColumn) { Modifier.weight(0.2f) }
                .padding(
                    start = 14.dp,
                    end = 14.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {

            // Draws nothing unless the index points inside the list. For example, with 3 entries
            // and index 3 the row stays empty. The isNotEmpty test is implied by the size test
            // whenever the index is zero or more.
            if (urlwithad.isNotEmpty() && urlwithad.size > indexForQuotes.value) {
                // Entries whose image_id is "ad" get no buttons, and neither does any entry while
                // bool is true.
                if (urlwithad[indexForQuotes.value].image_id != "ad" && !bool.value) {
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val pathvalue = if (imagedownlodaded.value.not()) {
                            R.drawable.download
                        } else {
                            R.drawable.check
                        }

                        // deleteChecker being true selects the remove-from-favourites button, and
                        // false selects the add button. Each click handler reassigns it from
                        // checkfavimage, so the two buttons swap after a click.
                        if (deleteChecker.value) {
                            val enable =
                                !(!(urlwithad.isNotEmpty() && urlwithad.size > indexForQuotes.value) || !(urlwithad[if (urlwithad.size > indexForQuotes.value
                                ) indexForQuotes.value else 0].image_id != "ad"))
                            val buttonColors = ButtonDefaults.buttonColors(
                                backgroundColor = ComposeColor(Color.parseColor("#F0F0F0"))
                            )

                            // The lambda is rebuilt only when the list, view model or activity
                            // instance changes. It reads indexForQuotes.value when clicked rather
                            // than when created, so it always acts on the entry shown at click
                            // time even though the index is not a key.
                            val onClickC = remember(
                                key1 = urlwithad,
                                key2 = favouriteviewmodel,
                                key3 = context
                            ) {
                                {

                                    // Every lookup in these handlers uses the clamped index: the
                                    // current index if it is inside the list, otherwise 0. With 5
                                    // entries and index 7, entry 0 would be used.
                                    if (urlwithad.isNotEmpty()) {
                                        favouriteviewmodel.deleteimage(
                                            urlwithad[if (urlwithad.size > indexForQuotes.value
                                            ) indexForQuotes.value else 0].image_id
                                        )
                                        // Called after deleteimage, so the value it returns
                                        // decides which favourite button the next composition
                                        // shows.
                                        deleteChecker.value = favouriteviewmodel.checkfavimage(
                                            urlwithad[if (urlwithad.size > indexForQuotes.value
                                            ) indexForQuotes.value else 0].image_id
                                        )

                                        // The removal toast is shown directly through
                                        // utils.ToastMessage, while the add path below signals
                                        // through the shared toast flag instead.
                                        utils.ToastMessage(
                                            context,
                                            context.resources.getString(R.string.label_remove_from_favourites)
                                        )


                                    }



                                }

                            }
                            // The favourite button takes weight 0.9 against 1 for download and 0.8
                            // for share. Of the 2.7 total, that is about 33%, 37% and 30% of the
                            // inner row's width left after the spacers.
                            OutlinedButton(
                                modifier = Modifier.weight(0.9f),
                                onClick = onClickC,
                                enabled = enable,
                                colors = buttonColors,
                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                ) {
                                    Icon(
                                        imageVector = Icons.Default.Favorite,
                                        contentDescription = null,
                                        tint = ComposeColor.Red,
                                        modifier = Modifier.size(18.dp)
                                    )

                                    // A padding-only spacer gives a 3 dp gap between the heart
                                    // icon and the label.
                                    Spacer(modifier = Modifier.padding(start = 3.dp))
                                    Text(
                                        text = stringResource(R.string.label_remove_fav),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Bold,
                                        color = ComposeColor.Black
                                    )
                                }
                            }

                        } else {
                            val buttonColors = ButtonDefaults.buttonColors(
                                backgroundColor = ComposeColor(Color.parseColor("#F0F0F0"))
                            )
                            // Same test as the remove button without the bounds check: false for
                            // an empty list, otherwise true unless the entry at the clamped index
                            // is "ad".
                            val enable =
                                if (urlwithad.isNotEmpty()) urlwithad[if (urlwithad.size > indexForQuotes.value
                                ) indexForQuotes.value else 0].image_id != "ad" else false
                            // Keyed on the activity, list and view model like the remove handler,
                            // and it also reads indexForQuotes when clicked.
                            val onclick = remember(
                                key1 = mainActivity,
                                key2 = urlwithad,
                                key3 = favouriteviewmodel
                            )
                            {
                                {

                                    // The message text is stored in the shared utils.ALERTCONTENT
                                    // before toast is raised, so whatever displays the toast finds
                                    // the added-to-favourites text there.
                                    utils.ALERTCONTENT = mainActivity.resources.getString(R.string.label_Added_To_Favourites)

                                    toast.value = true
                                    // Clears the top-level banner popup reference and resets
                                    // adchanger before the insert. Both are shared state defined
                                    // elsewhere in the view package.
                                    adView_BannerAds_popup = null
                                    adchanger.value = false

                                    // The insert and the watch count call both need an entry to
                                    // index into, so they are skipped for an empty list.
                                    if (urlwithad.isNotEmpty()) {
                                        // The row stores the image id, its URL and the current
                                        // time in milliseconds from Calendar, with 0 as the first
                                        // field.
                                        favouriteviewmodel.insertimages(
                                            favourite(
                                                0,
                                                urlwithad[if (urlwithad.size > indexForQuotes.value
                                                ) indexForQuotes.value else 0].image_id,
                                                urlwithad[if (urlwithad.size > indexForQuotes.value
                                                ) indexForQuotes.value else 0].image_url,
                                                Calendar.getInstance().timeInMillis
                                            )

                                        )
                                        // Reports the image id to the watch-count call each time
                                        // it is added to favourites.
                                        wallpaper_watch_count_api(
                                            mainActivity,
                                            urlwithad[if (urlwithad.size > indexForQuotes.value
                                            ) indexForQuotes.value else 0].image_id
                                        )
                                    }

                                    // Refreshes the flag from the database check after the insert,
                                    // so the button can switch to its remove form.
                                    deleteChecker.value =
                                        favouriteviewmodel.checkfavimage(
                                            urlwithad[if (urlwithad.size > indexForQuotes.value
                                            ) indexForQuotes.value else 0].image_id
                                        )

                                }
                            }

                            // Add button. It keeps the same weight and colours as the remove
                            // button so the layout does not shift when they swap.
                            OutlinedButton(
                                modifier = Modifier.weight(0.9f),
                                onClick = onclick,
                                enabled = enable,
                                colors = buttonColors,
                            ) {
                                Row(
                                    verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.Start
                                ) {
                                    Icon(
                                        painter = painterResource(id = R.drawable.favourite),
                                        contentDescription = null,
                                        tint = ComposeColor.Red
                                    )

                                    Spacer(modifier = Modifier.padding(start = 3.dp))
                                    Text(
                                        text = mainActivity.resources.getString(R.string.label_add_fav),
                                        fontSize = 10.sp,
                                        fontWeight = FontWeight.Bold,
                                        color = ComposeColor.Black
                                    )
                                }

                            }

                        }

                        Spacer(modifier = Modifier.padding(1.dp))

                        val buttonColors = ButtonDefaults.buttonColors(
                            backgroundColor = ComposeColor(Color.parseColor("#F0F0F0"))
                        )

                        // Shared by the download and share buttons. True only when the index is
                        // inside the list and that entry is not an ad. The clamp inside the index
                        // expression never picks 0 here, because the size test runs first and
                        // short-circuits.
                        val enable = urlwithad.size > indexForQuotes.value && urlwithad[if (urlwithad.size > indexForQuotes.value) indexForQuotes.value else 0].image_id != "ad"
                        // coroutineScope is a key because downloadImage passes it on to
                        // Imagedownbitmap. The index is again read at click time.
                        val onclick = remember(key1 = mainActivity, key2 = urlwithad, key3 = coroutineScope) {
                            {


                                    // Every check and the actual download happen inside
                                    // downloadImage, so the button itself does no validation
                                    // beyond `enable`.
                                    downloadImage(
                                        mainActivity,
                                        alert,
                                        urlwithad,
                                        imagedownlodaded,
                                        bitmapshare,
                                        bitmapconvert,
                                        circlealert,
                                        hider,
                                        toast,
                                        coroutineScope,
                                            indexForQuotes
                                    )


                            }
                        }

                        // The share handler needs no coroutine scope, because shareImage does not
                        // take one.
                        val oonclick = remember(key1 = mainActivity, key2 = urlwithad) {
                            {
                                // Share has no permission step and no check for an existing file.
                                // It only needs connectivity, as shown in shareImage.
                                shareImage(
                                    mainActivity,
                                    urlwithad,
                                    bitmapshare,
                                    bitmapconvert,
                                    circlealert,
                                    hider,
                                    imagedownlodaded,
                                    indexForQuotes
                                )
                            }
                        }


                        // The download button's icon and label both follow imagedownlodaded: a
                        // download arrow with the Download text before the download, a check mark
                        // with the Dwnld_ text after.
                        OutlinedButton(
                            modifier = Modifier.weight(1f),
                            onClick = onclick,
                            enabled = enable,
                            colors = buttonColors,
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.SpaceBetween
                            ) {
                                Icon(
                                    painter = painterResource(id = if (imagedownlodaded.value.not()) R.drawable.download else R.drawable.check),
                                    contentDescription = null,
                                    tint = ComposeColor(0xFF4CAF50), // This sets the color to green
                                    modifier = Modifier.size(18.dp)
                                )
                                Spacer(modifier = Modifier.padding(start = 2.dp))
                                Text(
                                    text = if (imagedownlodaded.value.not()) mainActivity.resources.getString(R.string.Download) else mainActivity.resources.getString(
                                        R.string.Dwnld_),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = if (isDark) {
                                        ComposeColor.Black
                                    } else {
                                        if (isSystemInDarkTheme()) ComposeColor.Black else ComposeColor.Black

                                    }

                                )
                            }
                        }



                        Spacer(modifier = Modifier.padding(1.dp))


                        // Share button colours use the same light grey background as the other two
                        // buttons.
                        val buttonColors2 = ButtonDefaults.buttonColors(
                            backgroundColor = ComposeColor(Color.parseColor("#F0F0F0"))
                        )

                        // Enabled on the same condition as the download button.
                        OutlinedButton(
                            modifier = Modifier.weight(0.8f),
                            onClick = oonclick,
                            enabled = enable,
                            colors = buttonColors2,
                        ) {
                            Row(
                                verticalAlignment = Alignment.CenterVertically,
                                horizontalArrangement = Arrangement.End
                            ) {
                                // Tinted with android.graphics.Color.BLUE, converted from its ARGB
                                // int into a Compose Color.
                                Icon(
                                    painter = painterResource(id = R.drawable.share),
                                    contentDescription = null,
                                    tint = ComposeColor(Color.BLUE),
                                    modifier = Modifier.size(18.dp)
                                )

                                Spacer(modifier = Modifier.padding(start = 2.dp))

                                Text(
                                    text = stringResource(R.string.Share),
                                    fontSize = 10.sp,
                                    fontWeight = FontWeight.Bold,
                                    color = if (isDark) {
                                        if (isSystemInDarkTheme()) ComposeColor.Black else ComposeColor.Black
                                    } else {
                                        if (isSystemInDarkTheme()) ComposeColor.Black else ComposeColor.Black

                                    }
                                )
                            }
                        }


                    }
                }
            }
        }
    }
}

/**
 * Gates the download on permission, then connectivity, then whether the file already exists. It
 * only starts Imagedownbitmap when all three pass. API 33 and later check READ_MEDIA_IMAGES, and
 * older versions check WRITE_EXTERNAL_STORAGE. Both branches otherwise follow the same steps.
 */
private fun downloadImage(
    context: MainActivity,
    alert: MutableState<Boolean>,
    urlwithad: ArrayList<nativead_model>,
    imagedownlodaded: MutableState<Boolean>,
    bitmapshare: MutableState<Bitmap?>,
    bitmapconvert: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    toast: MutableState<Boolean>,
    coroutineScope: CoroutineScope,
    indexForQuotes: State<Int>
) {

    // shareImage sets the same top-level variable to 0, so its value records which of the two
    // functions ran last.
    indexsforscreen = 1
    val version = Build.VERSION.SDK_INT
    // On Android 13 (API 33, TIRAMISU) and later, READ_MEDIA_IMAGES is the permission checked and
    // requested. Older releases use the storage write permission.
    if (version >= Build.VERSION_CODES.TIRAMISU) {
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_DENIED
        ) {
            // shouldShowRequestPermissionRationale is true after the user has declined once
            // without choosing not to be asked again. In that case the shared alert flag is raised
            // instead of asking again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            ) {
                alert.value = true
            } else {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.READ_MEDIA_IMAGES
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (checkForInternet(context)) {
                        // folderpath maps the entry's image id to a File. Its existence is the
                        // only thing checked, and it decides whether this image counts as already
                        // downloaded.
                        val f = folderpath(
                            urlwithad[if (urlwithad.size > indexForQuotes.value) indexForQuotes.value else 0].image_id.toString(), context
                        )
                        // If the file exists, the watch-count call and the download are both
                        // skipped, and only the already-downloaded toast appears.
                        if (f.exists().not()) {
                            wallpaper_watch_count_api(
                                context,
                                urlwithad[if (urlwithad.size > indexForQuotes.value) indexForQuotes.value else 0].image_id
                            )
                            // Clears any bitmap left from an earlier download or share, so the
                            // shared state holds nothing until Imagedownbitmap produces the new
                            // one.
                            bitmapshare.value = null

                            // The index value is passed as a plain Int read now. Imagedownbitmap
                            // works on the entry selected at click time even if the user moves on
                            // afterwards.
                            Imagedownbitmap(
                                context,
                                indexForQuotes.value,
                                urlwithad,
                                imagedownlodaded,
                                bitmapconvert,
                                circlealert,
                                hider,
                                bitmapshare,
                                toast,
                                coroutineScope
                            )
                        } else {
                            utils.ToastMessage(
                                context,
                                context.resources.getString(R.string.label_image_already_download)
                            )
                        }
                    } else {
                        // Without connectivity nothing is requested and the no-internet message is
                        // shown.
                        utils.ToastMessage(
                            context,
                            context.resources.getString(R.string.no_internet_desc)
                        )
                    }

                } else {
                    // Request code 100 is what the activity's onRequestPermissionsResult receives.
                    // This function does not retry after the result, so the user has to tap again.
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                        100
                    )
                }
            }
        } else if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // Permission already granted: check connectivity, then the file, then download. This
            // is the usual path once the user has allowed access.
            if (checkForInternet(context)) {

                val f = folderpath(
                    urlwithad[if (urlwithad.size > indexForQuotes.value) indexForQuotes.value else 0].image_id.toString(), context
                )
                if (f.exists().not()) {
                    wallpaper_watch_count_api(
                        context,
                        urlwithad[if (urlwithad.size > indexForQuotes.value) indexForQuotes.value else 0].image_id
                    )
                    bitmapshare.value = null
                    Imagedownbitmap(
                        context,
                        indexForQuotes.value,
                        urlwithad,
                        imagedownlodaded,
                        bitmapconvert,
                        circlealert,
                        hider,
                        bitmapshare,
                        toast,
                        coroutineScope
                    )

                } else {
                    utils.ToastMessage(
                        context,
                        context.resources.getString(R.string.label_image_already_download)
                    )
                }
            } else {
                utils.ToastMessage(
                    context,
                    context.resources.getString(R.string.no_internet_desc)
                )
            }
        } else {
            // Reached only when checkSelfPermission returns neither granted nor denied. It asks
            // for the permission with the same request code.
            ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.READ_MEDIA_IMAGES),
                100
            )
        }


    } else {

        // Below API 33 the same flow is used with WRITE_EXTERNAL_STORAGE in place of
        // READ_MEDIA_IMAGES.
        if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_DENIED
        ) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(
                    context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                // Raises the shared alert flag, as on newer devices, when a rationale should be
                // shown.
                alert.value = true
            } else {
                if (ActivityCompat.checkSelfPermission(
                        context,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    if (checkForInternet(context)) {
                        val f = folderpath(
                            urlwithad[if (urlwithad.size > indexForQuotes.value) indexForQuotes.value else 0].image_id.toString(), context
                        )
                        if (f.exists().not()) {
                            wallpaper_watch_count_api(
                                context,
                                urlwithad[if (urlwithad.size > indexForQuotes.value) indexForQuotes.value else 0].image_id
                            )
                            bitmapshare.value = null

                            Imagedownbitmap(
                                context,
                                indexForQuotes.value,
                                urlwithad,
                                imagedownlodaded,
                                bitmapconvert,
                                circlealert,
                                hider,
                                bitmapshare,
                                toast,
                                coroutineScope
                            )
                        } else {
                            utils.ToastMessage(
                                context,
                                context.resources.getString(R.string.label_image_already_download)
                            )
                        }
                    } else {
                        utils.ToastMessage(
                            context,
                            context.resources.getString(R.string.no_internet_desc)
                        )
                    }
                } else {
                    // Asks for storage write access with the same request code 100 used for the
                    // media permission.
                    ActivityCompat.requestPermissions(
                        context,
                        arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                        100
                    )
                }
            }
        } else if (ActivityCompat.checkSelfPermission(
                context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (checkForInternet(context)) {

                val f = folderpath(
                    urlwithad[if (urlwithad.size > indexForQuotes.value) indexForQuotes.value else 0].image_id.toString(), context
                )
                if (f.exists().not()) {
                    wallpaper_watch_count_api(
                        context,
                        urlwithad[if (urlwithad.size > indexForQuotes.value) indexForQuotes.value else 0].image_id
                    )
                    bitmapshare.value = null

                    Imagedownbitmap(
                        context,
                        indexForQuotes.value,
                        urlwithad,
                        imagedownlodaded,
                        bitmapconvert,
                        circlealert,
                        hider,
                        bitmapshare,
                        toast,
                        coroutineScope
                    )

                } else {
                    utils.ToastMessage(
                        context,
                        context.resources.getString(R.string.label_image_already_download)
                    )
                }
            } else {
                utils.ToastMessage(
                    context,
                    context.resources.getString(R.string.no_internet_desc)
                )
            }
        } else {
            ActivityCompat.requestPermissions(
                context,
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                100
            )
        }

    }


}

/**
 * Prepares a share of the current entry. Unlike downloadImage it needs no permission and skips the
 * existing-file check: with connectivity it always reports the view and starts
 * Imagedownbitmapshare.
 */
private fun shareImage(
    context: MainActivity,
    urlwithad: ArrayList<nativead_model>,
    bitmapshare: MutableState<Bitmap?>,
    bitmapconvert: MutableState<Boolean>,
    circlealert: MutableState<Boolean>,
    hider: MutableState<Boolean>,
    imagedownlodaded: MutableState<Boolean>,
    indexForQuotes: State<Int>
) {
    // Marks this as the most recent of the two actions, the counterpart of the 1 set in
    // downloadImage.
    indexsforscreen = 0
    if (checkForInternet(context)) {
        // Reported on every share with connectivity, even for an image that has already been
        // downloaded.
        wallpaper_watch_count_api(
            context,
            urlwithad[if (urlwithad.size > indexForQuotes.value) indexForQuotes.value else 0].image_id
        )
        // Cleared before Imagedownbitmapshare runs, as in the download path, so no earlier bitmap
        // is left in the shared state.
        bitmapshare.value = null
        // Gets the index value and the shared flags, but no toast or coroutine scope, unlike
        // Imagedownbitmap.
        Imagedownbitmapshare(
            context,
            indexForQuotes.value,
            urlwithad,
            imagedownlodaded,
            bitmapconvert,
            circlealert,
            hider,
            bitmapshare
        )
    } else {
        // Without connectivity the share stops here and only the no-internet message is shown.
        utils.ToastMessage(context, context.resources.getString(R.string.no_internet_desc))
    }
}
