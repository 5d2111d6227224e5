package com.velrovan.bibledarbyenfrancais.view.nearbychurch

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.os.Looper
import androidx.compose.runtime.MutableState
import androidx.core.app.ActivityCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.velrovan.bibledarbyenfrancais.MainActivity
import com.velrovan.bibledarbyenfrancais.view.utils
import com.velrovan.bibledarbyenfrancais.viewModel.nearbychutch.nearbychurchApi_viewmodel

// Starts location updates and loads the nearby churches once the first usable position is known.
@SuppressLint("MissingPermission")
fun createLocationRequest(mainActivity:MainActivity, nearbychurchapiViewmodel:nearbychurchApi_viewmodel, ApiLoader:MutableState<Boolean>) {
    val fusedLocationClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(mainActivity)

    // Updates every 2 s, never faster than 1 s, and batched for at most 3 s. The first fix waits
    // for an accurate location.
    val locationRequest = LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 2000)
        .setWaitForAccurateLocation(true)
        .setMinUpdateIntervalMillis(1000) // Fastest update interval
        .setMaxUpdateDelayMillis(3000)
        .build()

    val locationCallback = object : LocationCallback() {
        override fun onLocationResult(locationResult: LocationResult) {
            // Every update overwrites the shared position, even after the church search has run.
            currentLocation = locationResult.lastLocation!!
            utils.latitude.value =  currentLocation.latitude
            utils.longitude.value = currentLocation.longitude

            // Only the first valid position triggers the nearby church request
            if (utils.latitude.value != 0.0 && utils.longitude.value != 0.0 && oneTimeChurchbyLat_Long == 0){
                // Set the flag before the request so later updates arriving during the call cannot
                // trigger a second church search.
                oneTimeChurchbyLat_Long = 1
                getnearchrch_by_using_lat_Long("2", nearbychurchapiViewmodel,ApiLoader )

            }
        }
    }
    // Either fine or coarse permission is enough; with neither, the function returns without
    // starting updates. The lint suppression relies on this check.
    if (ActivityCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED &&
        ActivityCompat.checkSelfPermission(
            mainActivity,
            Manifest.permission.ACCESS_COARSE_LOCATION
        ) != PackageManager.PERMISSION_GRANTED
    ) {
        // TODO: Consider calling
        //    ActivityCompat#requestPermissions
        // here to request the missing permissions, and then overriding
        //   public void onRequestPermissionsResult(int requestCode, String[] permissions,
        //                                          int[] grantResults)
        // to handle the case where the user grants the permission. See the documentation
        // for ActivityCompat#requestPermissions for more details.
        return
    }
    // Results are delivered on the main looper, so the callback's writes to the shared position
    // and the Compose state happen on the UI thread.
    fusedLocationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.getMainLooper())

    // Get last location
    fusedLocationClient.lastLocation.addOnSuccessListener { location ->
    }
}
