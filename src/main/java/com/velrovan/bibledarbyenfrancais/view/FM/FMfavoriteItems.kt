/*
 * Builds the pieces of the favourite stations screen and the image helpers used by the player. The
 * search field writes each change both into the caller's searchtext and into the view model's
 * query. The heart on a card only stores the station id in unfavouritealert and leaves the caller
 * to act on it. The two messages share one centred text style. getBitmapFromUrl and
 * calculateDominantColor together turn an image URL into a backdrop colour: the first loads a
 * software bitmap, the second averages it.
 */
package com.velrovan.bibledarbyenfrancais.view.FM

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.ImageLoader
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.request.SuccessResult
import com.velrovan.bibledarbyenfrancais.Entity.roomEntity.Fm_fav_table
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.FMFav_viewmodel

// Search field over the favourite stations; each change filters the list.
@Composable
fun favoriteSearchHeader(viewModel: FMFav_viewmodel, isDark: Boolean, istabdevice: Boolean, searchtext: MutableState<String>) {
    // The field shows searchtext, so the caller's state and the view model's query must both be
    // updated on each keystroke to stay in step.
    OutlinedTextField(
        value = searchtext.value,
        onValueChange = {
            searchtext.value = it
            viewModel.onQueryChanged(it)
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = utils.size10.dp, vertical = if (istabdevice) 12.dp else 8.dp),
        leadingIcon = { Icon(Icons.Default.Search, contentDescription = null, tint = if (isDark) Color.White else Color.Gray) },
        singleLine = true
    )
}

// A favourite station card with the heart that asks to remove it.
@Composable
fun favoriteItem(activity: MainActivity, controller: NavController, isDark: Boolean, offsetY: Int, unfavouritealert: MutableState<String>, favCardDetails: Fm_fav_table) {
    // CenterEnd lays the heart over the right end of the station card rather than beside it.
    Box(modifier = Modifier.padding(horizontal = utils.size10.dp), contentAlignment = Alignment.CenterEnd) {
        FMFavStationcard(activity, controller, isDark, favCardDetails)
        Icon(
            Icons.Default.Favorite,
            contentDescription = null,
            tint = Color.Red,
            modifier = Modifier
                .padding(end = utils.size15.dp)
                .size((offsetY / 2).dp)
                .noRippleClickable { unfavouritealert.value = favCardDetails.id }
        )
    }
}

/**
 * Used when a search matches no favourite; favoriteEmpty covers a list with no favourites at all.
 */
@Composable
fun favoriteNoResults(isDark: Boolean) {
    FMfavoriteMessage(isDark, "Aucun résultat")
}

@Composable
fun favoriteEmpty(isDark: Boolean) {
    FMfavoriteMessage(isDark, "Aucune station favorite")
}

@Composable
private fun FMfavoriteMessage(isDark: Boolean, text: String) {
    // Dark mode switches the message to white text; otherwise it is black.
    Text(
        text,
        modifier = Modifier.fillMaxWidth().padding(30.dp),
        color = if (isDark) Color.White else Color.Black,
        fontSize = getNonScaledSp(utils.size16),
        textAlign = TextAlign.Center
    )
}

// The station's logo, the app logo while it loads or when it has none.
@Composable
fun fmFavStationLogo(FMdetails: Fm_fav_table) {
    // The app logo fills in both while loading and on failure, so the box is never blank.
    AsyncImage(
        model = FMdetails.fm_image,
        contentDescription = FMdetails.fm_name,
        placeholder = androidx.compose.ui.res.painterResource(R.drawable.applogo_foreground),
        error = androidx.compose.ui.res.painterResource(R.drawable.applogo_foreground),
        contentScale = ContentScale.Crop,
        modifier = Modifier.fillMaxSize()
    )
}

// Loads an image into a bitmap; null when it cannot be had.
suspend fun getBitmapFromUrl(context: Context, url: String): Bitmap? {
    // allowHardware(false) asks for a software bitmap. Hardware bitmaps cannot be read pixel by
    // pixel, which calculateDominantColor needs.
    val request = ImageRequest.Builder(context).data(url).allowHardware(false).build()
    // A new ImageLoader is made on each call. execute suspends until the request ends, with either
    // a success or an error result.
    val result = ImageLoader(context).execute(request)
    // An error result, or a drawable that is not a BitmapDrawable, gives null.
    return ((result as? SuccessResult)?.drawable as? BitmapDrawable)?.bitmap
}

// The average colour of the bitmap, as the player's backdrop.
fun Bitmap.calculateDominantColor(): Int = Bitmap.createScaledBitmap(this, 1, 1, true).getPixel(0, 0)
