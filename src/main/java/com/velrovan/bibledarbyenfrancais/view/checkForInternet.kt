/*
 * Answers whether the device is online by checking which transports the active network runs on.
 */
package com.velrovan.bibledarbyenfrancais.view

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

// True when the active network can reach the internet (Wi-Fi, mobile data or ethernet).
fun checkForInternet(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // No active network, or no capabilities reported for it, counts as offline.
    val network = connectivityManager.activeNetwork ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
    // Only the transport type is tested; a network on any other transport returns false.
    return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
}
