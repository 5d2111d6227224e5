/*
 * Shows church events as markers on a Google map, with a card for the tapped event, a timed
 * loading overlay and a fixed top bar with a back arrow. MapWithSwitchableProperties builds one
 * LatLng per entry of church_event_list and draws a CustomMapMarker for each. Each marker reports
 * its index through onClick into clickIndex, and that index selects the card's content. Marker
 * icons come from getMarkerIcon, which rasterizes a drawable through imageResourceToBitmap. The
 * overlay is animationspec, and both it and the screen run four-second timers, so the overlay's
 * growth ends about when it is removed.
 */
package com.velrovan.bibledarbyenfrancais.view.Church_Event

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.VectorDrawable
import androidx.appcompat.content.res.AppCompatResources
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInHorizontally
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowLeft
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MarkerInfoWindow
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import com.google.maps.android.compose.rememberMarkerState
import com.velrovan.bibledarbyenfrancais.R
import com.velrovan.bibledarbyenfrancais.getNonScaledSp
import com.velrovan.bibledarbyenfrancais.navigation.navigateBack
import com.velrovan.bibledarbyenfrancais.view.home.noRippleClickable
import com.velrovan.bibledarbyenfrancais.view.utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.delay

@Composable
fun MapWithSwitchableProperties(navHostController: NavHostController) {
    // The !! makes composition fail if utils.activity is null. isTab later chooses between the two
    // card heights.
    val isTab = utils.TabDevice(utils.activity!!)
    // Built in the same order as church_event_list, so a marker's index also indexes the event
    // list for its name and card content.
    val locationList = church_event_list.map { LatLng(it.latitude, it.longitude) }
    val cameraPositionState = rememberCameraPositionState {
        // first() throws on an empty list, and the catch then centres the camera on the fallback
        // point at zoom 14.
        val currentLocation = try {
            locationList.first()
        } catch (e: Exception) {
            LatLng(10.0, 76.9) // Default fallback location
        }
        position = CameraPosition.fromLatLngZoom(currentLocation, 14f)
    }

    // Held in remembered state so the properties survive recomposition; only the initial TERRAIN
    // type is set here.
    val isRoadEnabled = remember { mutableStateOf(MapProperties(mapType = MapType.TERRAIN)) }
    // -1 means no selection. The card is shown only while the value is a valid index of
    // church_event_list.
    val clickIndex = remember { mutableStateOf(-1) }
    val loader = remember { mutableStateOf(true) }

    // A constant key runs this once while the screen stays composed; after 4000 ms the overlay
    // below stops being drawn.
    LaunchedEffect(key1 = true) {
        delay(4000)
        loader.value = false // Simulate loading for 4 seconds
    }

    // Children are drawn in order: map, event card, loading overlay, then top bar, so the bar
    // stays above the overlay.
    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
        GoogleMap(
            modifier = Modifier.fillMaxSize(),
            cameraPositionState = cameraPositionState,
            properties = isRoadEnabled.value
        ) {
            locationList.forEachIndexed { index, latLng ->
                val place = church_event_list[index].event_name
                // Each marker gets its own index, which its click handler writes into clickIndex.
                CustomMapMarker(place, latLng,onClick = { clickIndex.value = it }, index = index)
            }
        }

        AnimatedVisibility(
            visible = clickIndex.value in church_event_list.indices,
            modifier = Modifier.align(Alignment.BottomCenter),
            enter = slideInHorizontally() + fadeIn()
        ) {


            // The timestamp is read as epoch milliseconds, and only the month name is kept. For
            // example, a March timestamp gives "mars" under a French default locale.
            val eventMonth = church_event_list[clickIndex.value].event_timestamp
            val calendar = Calendar.getInstance().apply { timeInMillis = eventMonth }
            val dateFormat = SimpleDateFormat("MMMM", Locale.getDefault())
            val formattedMonth = dateFormat.format(calendar.time)
            // Tablets get a 220 dp card and other devices 170 dp; padding is applied inside that
            // height.
            val descriptionHeight = if (isTab) 220.dp else 170.dp

            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(descriptionHeight)
                    .padding(utils.size10.dp)
                    .align(Alignment.BottomCenter),
                shape = RoundedCornerShape(10.dp),
            ) {
                // The whole clickIndex state is passed rather than its current value, so the
                // content can read or change the selection.
                monthCardContent(formattedMonth, clickIndex, isTab)
            }
        }

        if (loader.value) {
            animationspec()
        }

        // A 70 dp white bar pinned to the top of the Box, holding the back arrow on the start side
        // and the centred title.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White)
                .height(70.dp)
                .align(Alignment.TopCenter)
                .noRippleClickable { },
            contentAlignment = Alignment.Center
        ) {
            Icon(imageVector = Icons.Default.KeyboardArrowLeft,
                contentDescription = "",
                modifier = Modifier
                    .size(utils.iconfortopbar.dp)
                    .align(Alignment.CenterStart)
                    .noRippleClickable { navHostController.navigateBack() },
                tint = Color.Black
            )
            val font = FontFamily(Font(R.font.regular))
            val fontSize = getNonScaledSp(utils.fontsizefortoppar)
            Text(text = "Events", modifier = Modifier.align(Alignment.Center),
                color = Color.Black,  fontSize = fontSize ,
                fontWeight = FontWeight.Bold,
                fontFamily = font)
        }




    }


}

@Composable
fun CustomMapMarker(fullName: String, location: LatLng, onClick: (Int) -> Unit, index: Int) {
    // Create a RoundedCornerShape with custom corner sizes
    val customShape = RoundedCornerShape(
        topStart = 20.dp,
        topEnd = 20.dp,
        bottomStart = 20.dp,
        bottomEnd = 0.dp // Set bottom right corner to 0 to eliminate curvature
    )

    // The icon is built once per marker and kept across recompositions, so the drawable is not
    // rasterized again.
    val bitmapDescriptor = remember {
        mutableStateOf(getMarkerIcon(utils.activity!!, R.drawable.map_maker))
    }

    val markerState = remember { MarkerState(position = location) }

    val showDetails = remember { mutableStateOf(false) }

    // The remember keyed on onClick and index makes a new click lambda only when one of them
    // changes.
    MarkerInfoWindow(state = rememberMarkerState(position = location),
        icon = bitmapDescriptor.value,
        title = "Some stuff",
        onClick = remember(onClick, index) {
            {
                onClick(index)
                // Returning true tells the map the click was consumed, so its default behaviour of
                // moving the camera and opening the info window is skipped.
                true
            }
        })
}

/**
 * Returns a bitmap for a drawable resource, or null when the resource can't be loaded or any step
 * throws.
 */
fun imageResourceToBitmap(context: Context, resourceId: Int): Bitmap? {
    return try {
        // A missing drawable returns null from the whole function, not just from this expression.
        val drawable = AppCompatResources.getDrawable(context, resourceId) ?: return null
        when (drawable) {
            is BitmapDrawable -> drawable.bitmap
            is VectorDrawable, is VectorDrawableCompat -> {
                // The bitmap takes the drawable's intrinsic size, and drawing covers the whole
                // bitmap. A non-positive intrinsic size makes createBitmap
                // throw, and the catch then returns null.
                val bitmap = Bitmap.createBitmap(
                    (drawable.intrinsicWidth * 1),
                    (drawable.intrinsicHeight * 1),
                    Bitmap.Config.ARGB_8888
                )
                // Bounds are set to the full canvas, so the vector is scaled to fill a bitmap of
                // its own intrinsic size.
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            }
            else -> {
                // Other drawables are rasterized the same way. A drawable without an intrinsic
                // size reports -1, which makes createBitmap throw and leads to null.
                val bitmap = Bitmap.createBitmap(drawable.intrinsicWidth, drawable.intrinsicHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)
                bitmap
            }
        }
    } catch (e: Exception) {
        null
    }
}

/**
 * When no bitmap can be made, the standard pin is used, with hue 0f giving the red default.
 */
fun getMarkerIcon(context: Context, resourceId: Int): BitmapDescriptor {
    val bitmap = imageResourceToBitmap(context, resourceId)
    return bitmap?.let {
        BitmapDescriptorFactory.fromBitmap(it)
    } ?: BitmapDescriptorFactory.defaultMarker(0f)
}


/**
 * Loading overlay: a church icon and a bar grow while their colour cycles. The size value eases
 * from 0 to 200 over 4000 ms.
 */
@Composable
fun animationspec() {

    var targetSize by remember {
        mutableStateOf(0)
    }

    val size by animateIntAsState(
        targetValue = targetSize,
        animationSpec = tween(durationMillis = 4000), label = ""
    )

    // Setting the target after the first composition starts the tween from 0 rather than beginning
    // at 200.
    LaunchedEffect(key1 = true) {
        targetSize = 200
    }

    val infiniteTransition = rememberInfiniteTransition()

    // Each 4000 ms cycle starts red and passes through blue at 1000, red at 2000, yellow at 3000
    // and green at 4000. Restart then jumps back to red.
    val color by infiniteTransition.animateColor(
        initialValue = Color(0xFFEA4335),
        targetValue = Color(0xFF4285F4),
        animationSpec = infiniteRepeatable(
            animation = keyframes {
                durationMillis = 4000
                Color(0xFF4285F4) at 1000
                Color(0xFFEA4335) at 2000
                Color(0xFFFBBC05) at 3000
                Color(0xFF34A853) at 4000
            },
            repeatMode = RepeatMode.Restart
        )
    )


    // A full-size white column covers the map, with its contents centred on both axes.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
            .noRippleClickable {

            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {


        // Both children appear only once size passes 20. The icon slides in from one full width to
        // the left.
        AnimatedVisibility(visible = size > 20, enter = slideInHorizontally(
            initialOffsetX = { -it }
        ) + fadeIn()) {
            Icon(painter = painterResource(id = R.drawable.locationicon_church),
                contentDescription = "",
                modifier = Modifier
                    .size(if (size < 100) 100.dp else size.dp),
                tint = color
            )
        }


        // The bar slides in from the opposite side to the icon, starting one full width to the
        // right.
        AnimatedVisibility(visible = size > 20, enter = slideInHorizontally(
            initialOffsetX = { it }
        ) + fadeIn()) {
            Spacer(
                modifier = Modifier
                    .padding(top = utils.size10.dp)
                    .size(
                        width = if (size < 100) 100.dp else size.dp,
                        height = (if (size < 100) 10.dp else size.dp / 10)  // Height slightly increases
                    )
                    .clip(RoundedCornerShape(50.dp))
                    .background(color)
            )
        }

    }
}
