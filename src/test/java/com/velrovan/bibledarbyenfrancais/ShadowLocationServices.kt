package com.velrovan.bibledarbyenfrancais

import android.app.Activity
import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Tasks
import java.lang.reflect.Proxy
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * Stands in for the device's location service behind Play services' fused location provider, which
 * has no host under Robolectric: its client reports the fix of the `device.location` setting
 * ("latitude,longitude"), or none when it is not set. Registered in robolectric.properties.
 */
@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client()

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client()

        private fun fix() = System.getProperty("device.location")?.split(",")?.let {
            Location("fused").apply { latitude = it[0].toDouble(); longitude = it[1].toDouble() }
        }

        // The last location, and one update for each request of updates with a callback
        private fun client() = Proxy.newProxyInstance(
            ShadowLocationServices::class.java.classLoader, arrayOf(FusedLocationProviderClient::class.java)
        ) { proxy, method, args ->
            when (method.name) {
                "getLastLocation", "getCurrentLocation" -> Tasks.forResult(fix())
                "requestLocationUpdates" -> {
                    val callback = args.firstOrNull { it is LocationCallback } as LocationCallback?
                    val fix = fix()
                    if (callback != null && fix != null) Handler(Looper.getMainLooper()).post {
                        callback.onLocationResult(LocationResult.create(listOf(fix)))
                    }
                    Tasks.forResult(null)
                }
                "equals" -> proxy === args[0]
                "hashCode" -> System.identityHashCode(proxy)
                "toString" -> "location stand-in"
                else -> Tasks.forResult(null)
            }
        } as FusedLocationProviderClient
    }
}
